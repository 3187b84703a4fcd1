/*
 * Hands out JDBC connections for a fixed set of databases, each named by an int code.
 * getConnection(int) asks CacheStoreManager for the runtime and sends "JAVA" to
 * getRuntimeConnection and "SERVER" to getJdbcConnection. getJdbcConnection maps the code to a
 * JNDI name, puts the static JAVA_ENV prefix in front of it and narrows the lookup result to a
 * DataSource. getRuntimeConnection uses the Oracle pool, except for DIH, which gets a direct
 * DriverManager connection built from the cached settings that getDatabaseProperties reads.
 * JAVA_ENV is static, so setJAVA_ENV changes the prefix for every later lookup made through the
 * instance.
 */
package com.belrano.orig.shared.service;

import com.belrano.core.ulo.flp.util.FLPPasswordUtil;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.ulo.cache.dao.OracleConnectionPoolController;
import com.belrano.ulo.cache.lookup.model.DatabaseProperties;
import com.belrano.ulo.cache.store.CacheStoreManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class OrigServiceLocator {
	/**
	 * Instance logger; it is only reached through the single instance that getInstance returns.
	 */
	Logger logger = Logger.getLogger(OrigServiceLocator.class);
    
    /**
     * Holds the shared instance; getInstance fills it on first use and returns it after that.
     */
    public static OrigServiceLocator serviceLocator;
    /**
     * Database codes passed as dbType; the switches in getJdbcConnection and getDatabaseProperties
     * match on these values.
     */
    public static final int ORIG_DB = 1;
	public static final int IM_DB = 2;
	public static final int SCHEDULER_DB = 3;
	public static final int XRULES_DB = 4;
	public static final int EXT_DB = 5;
	public static final int BPC_DB = 6;
	public static final int WORKFLOW_DB = 7;
	
	public final static int WAREHOUSE_DB = 8;
	public final static int DIH = 9;
	public static final int WIDGET = 10;
	public static final int BPM = 11;
	public static final int OL_DB = 12;
	public static final int CVRS_DB = 13;
	public static final int ORIG_IAS = 14;
	
    /**
     * Prefix put in front of every JNDI name before lookup, in both getJdbcConnection and
     * getConnection(String); only setJAVA_ENV changes it.
     */
    private static String JAVA_ENV = "";
    
    
    /**
     * JNDI names, each paired with the dbType code of the same meaning inside getJdbcConnection.
     */
    public static final String ORIG_DATA_SOURCE = "jdbc/orig";
	public static final String IM_DATA_SOURCE = "jdbc/im";
	public static final String SCHEDULER_DATA_SOURCE = "jdbc/scheduler";
	public static final String XRULES_DATA_SOURCE = "jdbc/xrules";
	public static final String EXT_DATA_SOURCE = "jdbc/ext";
	public static final String BPC_DATA_SOURCE = "jdbc/bpc";
	public static final String WORKFLOW_DATA_SOURCE = "jdbc/origwf";
	public static final String WAREHOUSE_DATA_SOURCE = "jdbc/dm";
    public static final String DIH_DATA_SOURCE = "jdbc/dih";
    public static final String WIDGET_DATA_SOURCE = "jdbc/widget";
    public static final String BPM_DATA_SOURCE = "jdbc/bpm";
    public static final String OL_DATA_SOURCE = "jdbc/ol";
    public static final String CVRS_DATA_SOURCE = "jdbc/cvrs";
    public static final String ORIG_IAS_DATA_SOURCE = "jdbc/ias";
     
    private OrigServiceLocator(){
    }

    /**
     * @return OrigServiceLocator
     */
    public static OrigServiceLocator getInstance(){
		// Creates the instance on the first call only; later calls return the same object.
		if(null == serviceLocator){
            serviceLocator = new OrigServiceLocator();
        }
		return serviceLocator;
    }	

    /**
     * @param dbType
     * @throws ServiceLocatorException
     * @return Connection
     */
    public Connection getConnection(int dbType) throws ServiceLocatorException {
    	// Any failure in either branch, including a checked SQLException from the pool path, is
    	// logged and rethrown as ServiceLocatorException.
    	try {
    		//JAVA runtime uses the Oracle connection pool,
    		//SERVER runtime uses a JNDI data source
    		String runtime = CacheStoreManager.getRuntime();
    		logger.debug("Runtime >> "+runtime);
    		// The runtime string must match "JAVA" or "SERVER" exactly, with case counting.
    		if("JAVA".equals(runtime)){
    			return getRuntimeConnection(dbType);
    		}else if("SERVER".equals(runtime)){
    			return getJdbcConnection(dbType);
    		}
    		// Any other runtime value, null included, gives a null connection and no exception, so
    		// callers must check for null.
    		return null;
		}catch (Exception e) {
			 logger.fatal("ERROR ",e);
	         // The new exception carries only the toString text of the original error, not the
	         // error itself.
	         throw new ServiceLocatorException(e.toString());
		}
    }

    /**
	 * @param dbType
	 * @return jdbc dataSourceConnection
	 * @throws ServiceLocatorException
	 */
	public Connection getJdbcConnection(int dbType) throws ServiceLocatorException {
		try{
			InitialContext ctx = new InitialContext();
			Object obj = null;
			// Every defined code from ORIG_DB to ORIG_IAS has its own JNDI name here.
			switch(dbType){
				case OrigServiceLocator.ORIG_DB:
					 obj = ctx.lookup(JAVA_ENV + ORIG_DATA_SOURCE);
					 break;
				case OrigServiceLocator.IM_DB:
					 obj = ctx.lookup(JAVA_ENV + IM_DATA_SOURCE);
					 break;
				case OrigServiceLocator.SCHEDULER_DB:
					 obj = ctx.lookup(JAVA_ENV + SCHEDULER_DATA_SOURCE);
					 break;
				case OrigServiceLocator.XRULES_DB:
					 obj = ctx.lookup(JAVA_ENV + XRULES_DATA_SOURCE);
					 break;
				case OrigServiceLocator.EXT_DB:
					 obj = ctx.lookup(JAVA_ENV + EXT_DATA_SOURCE);
					 break;
				case OrigServiceLocator.BPC_DB:
					 obj = ctx.lookup(JAVA_ENV + BPC_DATA_SOURCE);
					 break;
				case OrigServiceLocator.WORKFLOW_DB:
					 obj = ctx.lookup(JAVA_ENV + WORKFLOW_DATA_SOURCE);
					 break;
				case OrigServiceLocator.WAREHOUSE_DB:
					 obj = ctx.lookup(JAVA_ENV + WAREHOUSE_DATA_SOURCE);
					 break;
				case OrigServiceLocator.DIH:
					 obj = ctx.lookup(JAVA_ENV + DIH_DATA_SOURCE);
					 break;
				case OrigServiceLocator.WIDGET:
					 obj = ctx.lookup(JAVA_ENV + WIDGET_DATA_SOURCE);
					 break;

				case OrigServiceLocator.BPM:
					 obj = ctx.lookup(JAVA_ENV + BPM_DATA_SOURCE);
					 break;
				case OrigServiceLocator.OL_DB:
					 obj = ctx.lookup(JAVA_ENV + OL_DATA_SOURCE);
					 break;
				case OrigServiceLocator.CVRS_DB:
					 obj = ctx.lookup(JAVA_ENV + CVRS_DATA_SOURCE);
					 break;
				case OrigServiceLocator.ORIG_IAS:
					 obj = ctx.lookup(JAVA_ENV + ORIG_IAS_DATA_SOURCE);
					 break;
				// An unknown code does not fail; it falls back to the orig data source, so a
				// mistyped code silently connects to that database.
				default :
					 obj = ctx.lookup(JAVA_ENV + ORIG_DATA_SOURCE);
					 break;
			}
			// The looked-up object is narrowed before the cast; a non-DataSource result fails
			// there and ends in the catch below.
			DataSource dataSrc = (DataSource) PortableRemoteObject.narrow(obj, DataSource.class);
			return dataSrc.getConnection();
		}catch (Exception e) {
			 logger.fatal("ERROR ",e);
	         throw new ServiceLocatorException(e.toString());
		}
	}
	
	/**
	 * @param dbType
	 * @throws SQLException
	 * @return Connection
	 */
	public Connection getRuntimeConnection(int dbType) throws SQLException {
		// Only DIH skips the pool. Its host value is passed to DriverManager as the connection
		// URL, and the stored password is decrypted before use.
		if(OrigServiceLocator.DIH == dbType){
			DatabaseProperties dbProp = getDatabaseProperties(dbType);
			logger.debug(dbProp);
			return DriverManager.getConnection(dbProp.getHost(),dbProp.getUser(),FLPPasswordUtil.decrypt(dbProp.getPassword()));
		}else{
			// Every other code, including ones the pool may not know, is passed to the pool
			// unchanged.
			return OracleConnectionPoolController.getConnection(dbType);
		}
	}
	
	/**
	 * @param dbType
	 * @return database properties
	 */
	public DatabaseProperties getDatabaseProperties(int dbType) {
		// Reads host, user and password from the INFBATCH_CONFIG cache group, using keys named by
		// database.
		DatabaseProperties dbProp = null;
		// Only ORIG_DB, IM_DB, WAREHOUSE_DB, DIH, BPM and OL_DB have their own keys; WAREHOUSE_DB
		// reads the DM_ keys and OL_DB the OL_DATA_ keys.
		switch(dbType){
			case OrigServiceLocator.ORIG_DB:
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "ORIG_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "ORIG_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "ORIG_DB_PASSWORD"));
				 break;
			case OrigServiceLocator.IM_DB:
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "IM_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "IM_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "IM_DB_PASSWORD"));
				 break;
			case OrigServiceLocator.WAREHOUSE_DB:
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "DM_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "DM_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "DM_DB_PASSWORD"));
				 break;
			case OrigServiceLocator.DIH:
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "DIH_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "DIH_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "DIH_DB_PASSWORD"));
				 break;

			case OrigServiceLocator.BPM:
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "BPM_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "BPM_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "BPM_DB_PASSWORD"));
				 break;
			case OrigServiceLocator.OL_DB:
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "OL_DATA_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "OL_DATA_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "OL_DATA_DB_PASSWORD"));
				 break;
			// Any other code, for example SCHEDULER_DB, gets the ORIG_DB settings.
			default :
				 dbProp = new DatabaseProperties((String)CacheController.getCacheData("INFBATCH_CONFIG", "ORIG_DB_HOST")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "ORIG_DB_USER")
						,(String)CacheController.getCacheData("INFBATCH_CONFIG", "ORIG_DB_PASSWORD"));
				 break;
		}
		return dbProp;
	}

    /**
     * @param jndiName
     * @throws ServiceLocatorException
     * @return Connection
     */
    public Connection getConnection(String jndiName)throws ServiceLocatorException {
		try{
			InitialContext ctx = new InitialContext();
			// The caller's name is looked up as given, with only the JAVA_ENV prefix added, so no
			// dbType mapping or fallback applies here.
			Object obj = ctx.lookup(JAVA_ENV + jndiName);
			DataSource dataSrc = (DataSource) PortableRemoteObject.narrow(obj, DataSource.class);
			return dataSrc.getConnection();
		}catch (Exception e) {
			 logger.fatal("ERROR ",e);
	         throw new ServiceLocatorException(e.toString());
		}
	}
    
    /**
	 * @return java environment
	 */
	public static String getJAVA_ENV() {
		return JAVA_ENV;
	}

	/**
	 * Set JAVA environment 
	 * @param javaEnv
	 */
	public static void setJAVA_ENV(String javaEnv) {
		// Static, so the new prefix applies to every lookup made after this call.
		JAVA_ENV = javaEnv;
	}
}
