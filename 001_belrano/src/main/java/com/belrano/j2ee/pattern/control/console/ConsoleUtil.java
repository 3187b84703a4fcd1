/*
 * Looks up one key in a properties file. CONFIG_ENDPOINT logs its arguments, builds the path with
 * getPATH, then getCONFIG loads the file through read and returns the key's value. A null key, a
 * missing key or an unreadable file each end in an empty string rather than null or an exception.
 */
package com.belrano.j2ee.pattern.control.console;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.servlet.ServletConfig;

import org.apache.log4j.Logger;

public class ConsoleUtil
{
    static Logger logger = Logger.getLogger(ConsoleUtil.class);

    public static String CONFIG_ENDPOINT(String PROJECT,String FILE,String CONFIG,ServletConfig config)
    {

    	logger.debug("PROJECT >> "+PROJECT);
    	logger.debug("FILE >> "+FILE);
    	logger.debug("CONFIG >> "+CONFIG);


    	String PATH = getPATH(PROJECT,FILE,config);

    	return getCONFIG(PATH,CONFIG);
    }
    /**
    * Path resolution is not implemented; always returns an empty path.
    */
    public static String getPATH(String PROJECT,String FILE,ServletConfig config)
    {
        StringBuilder PATH = new StringBuilder("");
        return PATH.toString();
    }

    public static String getCONFIG(String path,String CONFIG)
    {
    	// Returns before any file access, so a null key costs no read.
    	if(CONFIG==null)return "";
    	String VALUE = read(path).getProperty(CONFIG);

    	logger.debug("CONFIG >> "+VALUE);

    	if(VALUE==null)VALUE = "";

    	return VALUE;
    }




    public static Properties read(String path)
    {
        Properties prop = new Properties();
        try
        {
            File f = new File(path);
            FileInputStream fis = new FileInputStream(f);
            prop.load(fis);
            fis.close();
        }
        catch(IOException e)
        {
          // Read failures are logged, not thrown, so callers receive an empty Properties object
          // and getProperty returns null.
          logger.fatal("ERROR",e);
        }
        return prop;
    }
}
