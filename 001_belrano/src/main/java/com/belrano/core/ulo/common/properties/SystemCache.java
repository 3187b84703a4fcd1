package com.belrano.core.ulo.common.properties;

import com.belrano.cache.MandatoryFieldCache;
import com.belrano.cache.ORIGCache;
import com.belrano.cache.SubFormCache;
import com.belrano.cache.TableLookupCache;
import com.belrano.j2ee.avale.cache.MetaDataCache;
import com.belrano.orig.shared.utility.ORIGCacheUtil;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.xrules.cache.data.MatrixCache;

import org.apache.log4j.Logger;

public class SystemCache {	
	private static transient Logger logger = Logger.getLogger(SystemCache.class);
	
	/**
	 * Start-up: loads the caches that MS_CACHE_DEFINITION defines for the system SYS, then
	 * (re)loads the ORIG lookup caches of ORIG_METABCACHE with the indexes built on them, the
	 * mandatory fields, the xrules lookup caches of METABCACHE with the matrix indexes, and the
	 * metadata lists of METAB_CACHE_STRUCTURE. A failure is logged and leaves the caches of its
	 * group loaded so far; the other groups still load.
	 */
	public static void init(String SYS){
		try{
			CacheController.load(SYS);
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
		try{
			TableLookupCache.refreshAll();
			ORIGCache.create();
			SubFormCache.create();
			ORIGCacheUtil.LoadFiledIDCaches();
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
		MandatoryFieldCache.refreshAll();
		try{
			com.belrano.xrules.cache.data.TableLookupCache.refreshAll();
			MatrixCache.create();
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
		try{
			MetaDataCache.refreshAll();
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
	}
	
	public static void clear(){
		
	}

}
