package com.belrano.core.ulo.common.properties;

import com.belrano.ulo.cache.controller.CacheController;

import org.apache.log4j.Logger;

public class SystemCache {	
	private static transient Logger logger = Logger.getLogger(SystemCache.class);
	
	/**
	 * Start-up: loads the caches that MS_CACHE_DEFINITION defines for the system SYS. A failure is
	 * logged and leaves the caches loaded so far.
	 */
	public static void init(String SYS){
		try{
			CacheController.load(SYS);
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
	}
	
	public static void clear(){
		
	}

}
