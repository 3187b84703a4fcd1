/*
 * Reads a Java properties file named by a path and copies selected keys into public static fields,
 * so the values are process-wide and the latest construction wins. The nested Prop class supplies
 * the key strings, getPropertiesConfig loads the file, and getPropertiesValue looks each key up in
 * the instance's prop field, which the constructor must fill first. create separately sets only
 * the two SMS001 fields from a map.
 */
package com.belrano.orig.ulo.pl.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ORIGConfig {
	Logger logger = Logger.getLogger(this.getClass());
	/**
	 * Holds the loaded properties; getPropertiesValue reads from it, so it must be assigned before
	 * any lookup, as the constructor does.
	 */
	private Properties prop = null;
	public static String IMAGE_FAX_URL = null;
	public static String KCBS_URL      = null;
 	public static String EAI_CIS1011I01 = null;
	public static String EAI_CIS1015I01 = null;
	public static String EAI_CBS1183I01 = null;
	public static String EAI_CIS0367I01 = null;
	public static String EAI_CP0148I01 = null;
	public static String EMAIL_HOST = null;
	public static String EMAIL_PORT = null;
	public static String SMS_SERVICE_URL = null;
	public static String FTP_DB_HOST = null;
	public static String FTP_DB_USER = null;
	public static String FTP_DB_PASSWORD = null;
	public static String ILOG_SERVICE = null;
	public static String IAS_WSURL = null;
	public static String LOCAL_IMAGE_PATH = null;
	public static String LOCAL_IMAGE_TEMP_PATH = null;
	/**
	 * Set from MAX_FILE_SIZE in the constructor; a missing or empty value yields 0.0.
	 */
	public static double MAX_FILE_SIZE = 0.00;
	/**
	 * This default and TRACK_PERFORMANCE's "N" hold only until the constructor runs; if the file
	 * lacks the key, the field becomes null.
	 */
	public static String RETRIEVE_NCB_DATA_TIMEOUT = "5000";
	public static String SCHEDULER_EJB_URL = null;
	public static String SCHEDULER_EJB_PORT = null;
	public static String IMAGE_FILE_PATH = null;
	public static String TRACK_PERFORMANCE = "N";
	public static String REFRESH_CACHE_IMG_URL = null;
	public static String SMS001_LOG = "N";
	public static String SMS001_DATA = "N";
	
	/**
	 * Overwrites only the two SMS001 fields. Map.get returns null for an absent key, so a map
	 * without SMS001_LOG sets that field to null rather than keeping "N".
	 */
	public static void create(HashMap<String, String> data) {
		SMS001_LOG = data.get("SMS001_LOG");
		SMS001_DATA = data.get("SMS001_DATA");
	}
	
	/**
	 * The constructor does not assign these two, so they keep their defaults even though Prop
	 * names keys for them.
	 */
	public static String IAS_EJB_URL = "localhost";
	public static String IAS_EJB_PORT = "2811";
	
	/**
	 * Key names equal to the static field names; there are no keys for the SMS001 fields, which
	 * only create sets.
	 */
	public class Prop {
		public static final String IMAGE_FAX_URL = "IMAGE_FAX_URL";
		public static final String KCBS_URL = "KCBS_URL";
	
		public static final String EAI_CIS1011I01 = "EAI_CIS1011I01";
		public static final String EAI_CIS1015I01 = "EAI_CIS1015I01";
		public static final String EAI_CBS1183I01 = "EAI_CBS1183I01";
		public static final String EAI_CIS0367I01 = "EAI_CIS0367I01";
		public static final String EAI_CP0148I01 = "EAI_CP0148I01";
		public static final String EMAIL_HOST = "EMAIL_HOST";
        public static final String EMAIL_PORT = "EMAIL_PORT";
		public static final String SMS_SERVICE_URL = "SMS_SERVICE_URL";
		public static final String FTP_DB_HOST = "FTP_DB_HOST";
		public static final String FTP_DB_USER = "FTP_DB_USER";
		public static final String FTP_DB_PASSWORD = "FTP_DB_PASSWORD";
		public static final String ILOG_SERVICE = "ILOG_SERVICE";
		public static final String IAS_WSURL = "IAS_WSURL";	
		public static final String LOCAL_IMAGE_PATH = "LOCAL_IMAGE_PATH";
		public static final String LOCAL_IMAGE_TEMP_PATH = "LOCAL_IMAGE_TEMP_PATH";
		public static final String MAX_FILE_SIZE = "MAX_FILE_SIZE";
		public static final String RETRIEVE_NCB_DATA_TIMEOUT = "RETRIEVE_NCB_DATA_TIMEOUT";
		public static final String SCHEDULER_EJB_URL = "SCHEDULER_EJB_URL";
		public static final String SCHEDULER_EJB_PORT = "SCHEDULER_EJB_PORT";
		public static final String IMAGE_FILE_PATH = "IMAGE_FILE_PATH";
		public static final String TRACK_PERFORMANCE = "TRACK_PERFORMANCE";
		public static final String REFRESH_CACHE_IMG_URL = "REFRESH_CACHE_IMG_URL";
		
		public static final String IAS_EJB_URL = "IAS_EJB_URL";
		public static final String IAS_EJB_PORT = "IAS_EJB_PORT";
		
	}
	
	public ORIGConfig(String path){
		prop = new Properties();
	    // Never null: on a read failure an empty Properties comes back, so every lookup below
	    // yields null.
	    prop = getPropertiesConfig(path);
	    IMAGE_FAX_URL=getPropertiesValue(Prop.IMAGE_FAX_URL);
	    KCBS_URL = getPropertiesValue(Prop.KCBS_URL);
	    EAI_CIS1011I01 = getPropertiesValue(Prop.EAI_CIS1011I01);
	    EAI_CIS1015I01 = getPropertiesValue(Prop.EAI_CIS1015I01);
	    EAI_CBS1183I01 = getPropertiesValue(Prop.EAI_CBS1183I01);
	    EAI_CIS0367I01 = getPropertiesValue(Prop.EAI_CIS0367I01);
	    EAI_CP0148I01 = getPropertiesValue(Prop.EAI_CP0148I01);
	    EMAIL_HOST = getPropertiesValue(Prop.EMAIL_HOST);
	    EMAIL_PORT = getPropertiesValue(Prop.EMAIL_PORT);
	    SMS_SERVICE_URL = getPropertiesValue(Prop.SMS_SERVICE_URL);
	    FTP_DB_HOST = getPropertiesValue(Prop.FTP_DB_HOST);
	    FTP_DB_USER = getPropertiesValue(Prop.FTP_DB_USER);
	    FTP_DB_PASSWORD = getPropertiesValue(Prop.FTP_DB_PASSWORD);
	    ILOG_SERVICE = getPropertiesValue(Prop.ILOG_SERVICE);
	    IAS_WSURL = getPropertiesValue(Prop.IAS_WSURL);
	    LOCAL_IMAGE_PATH = getPropertiesValue(Prop.LOCAL_IMAGE_PATH);
	    LOCAL_IMAGE_TEMP_PATH = getPropertiesValue(Prop.LOCAL_IMAGE_TEMP_PATH);
	    String maxFileSize = getPropertiesValue(Prop.MAX_FILE_SIZE);
        // Guards Double.valueOf, which rejects null and empty text; for example an empty value
        // becomes "0" and then 0.0, while "2.5" gives 2.5.
        if(maxFileSize == null || maxFileSize.length() == 0){
        	maxFileSize = "0";
        }
        // Non-numeric text throws NumberFormatException out of the constructor, after the fields
        // above are assigned and before those below.
        MAX_FILE_SIZE = Double.valueOf(maxFileSize);
        RETRIEVE_NCB_DATA_TIMEOUT = getPropertiesValue(Prop.RETRIEVE_NCB_DATA_TIMEOUT);
        SCHEDULER_EJB_URL = getPropertiesValue(Prop.SCHEDULER_EJB_URL);
        SCHEDULER_EJB_PORT = getPropertiesValue(Prop.SCHEDULER_EJB_PORT);
        IMAGE_FILE_PATH = getPropertiesValue(Prop.IMAGE_FILE_PATH);
        TRACK_PERFORMANCE = getPropertiesValue(Prop.TRACK_PERFORMANCE);
        REFRESH_CACHE_IMG_URL = getPropertiesValue(Prop.REFRESH_CACHE_IMG_URL);
	}
	
	/**
	 * Any IOException, including a missing file, is logged at debug level and swallowed, and
	 * whatever was loaded is returned, usually nothing.
	 */
	public Properties getPropertiesConfig(String configPath){
		Properties prop = new Properties();
		try {
			File f = new File(configPath);
			 FileInputStream fis = new FileInputStream(f);
			 prop.load(fis);
			 fis.close();
		}catch (IOException e) {
			logger.debug("Error : "+e.getMessage());	
		}
		return prop;
	}
	public String getPropertiesValue(String PropName){
		String value =null;
		// A null key returns an empty string, whereas a key absent from the file returns null.
		if(PropName ==null) return "";
		value = prop.getProperty(PropName);
		// keep the password out of the log
		logger.debug("[ORIGConfig].."+"["+PropName+"]...value "+(Prop.FTP_DB_PASSWORD.equals(PropName) ? "******" : value));
		return value;
	}

}
