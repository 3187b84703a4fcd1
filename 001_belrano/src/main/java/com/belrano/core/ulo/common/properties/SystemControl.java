package com.belrano.core.ulo.common.properties;

import com.belrano.ulo.cache.controller.CacheController;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.Logger;

public class SystemControl {
	private static transient Logger logger = Logger.getLogger(SystemControl.class);

	/**
	 * Start-up: loads INFBATCH_CONFIG, the connection settings of the JAVA runtime, from
	 * infbatch.properties on the class path. The other overloads are empty and have no effect.
	 */
	public static void init(){
		try{
			Properties settings = new Properties();
			InputStream in = SystemControl.class.getResourceAsStream("/infbatch.properties");
			try{
				settings.load(in);
			}finally{
				in.close();
			}
			CacheController.putCache("INFBATCH_CONFIG", new HashMap<String,Object>((java.util.Map)settings));
			logger.info("cache INFBATCH_CONFIG loaded: "+settings.size()+" rows");
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
	}
	public static void init(int dbType){
		
	}
	public static void dm(int dbType){
		
	}
	public static void orig(){
		
	}
}
