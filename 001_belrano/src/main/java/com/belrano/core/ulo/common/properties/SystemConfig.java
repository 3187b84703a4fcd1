/*
 * Reads configuration values through CacheController, from two caches. SYSTEM_CONFIG holds plain
 * strings, and GENERAL_PARAM holds maps whose PARAM_VALUE is the value. Each reader catches and
 * logs any exception and returns "" or an empty list, so callers never see a failure. The list and
 * membership helpers build on getGeneralParam and split values on commas without trimming.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.ulo.cache.util.CacheUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class SystemConfig {
	private static transient Logger logger = Logger.getLogger(SystemConfig.class);
	
	public static String getProperty(String CONFIG_ID){
		String configValue = "";
		try{
			// A cached value that is not a String makes the cast throw. It is then logged and ""
			// is returned.
			configValue = (String) CacheController.getCacheData("SYSTEM_CONFIG", CONFIG_ID);
			if(Util.empty(configValue)){
				configValue = "";
			}
		}catch (Exception e) {
			logger.fatal("ERROR",e);
		}
		logger.debug(CONFIG_ID+" : "+configValue);
		return configValue; 
	}
	
	public static String getGeneralParam(String CONFIG_ID){
		String paramValue = "";
		try{
			// The GENERAL_PARAM entry is a map, and only its PARAM_VALUE key is used.
			HashMap<String, Object>  cacheResult = (HashMap<String, Object> ) CacheController.getCacheData("GENERAL_PARAM", CONFIG_ID);
			paramValue  = CacheUtil.getValue(cacheResult,"PARAM_VALUE");
			if(Util.empty(paramValue)){
				paramValue = "";
			}
		}catch (Exception e) {
			logger.fatal("ERROR",e);
		}
		logger.debug(CONFIG_ID+" : "+paramValue);
		return paramValue;
	}
	
	public static ArrayList<String> getArrayListGeneralParam(String CONFIG_ID){
		ArrayList<String> paramValues = new ArrayList<String>();
		try{
			HashMap<String, Object>  cacheResult = (HashMap<String, Object> ) CacheController.getCacheData("GENERAL_PARAM", CONFIG_ID);
			String paramValue  = CacheUtil.getValue(cacheResult,"PARAM_VALUE");
			logger.debug(CONFIG_ID+" : "+paramValue);
			if(!Util.empty(paramValue)){
				// Example: "A,B" gives [A, B], but "A, B" gives [A, " B"], since spaces are kept.
				// An empty value gives an empty list.
				paramValues = new ArrayList<String>(Arrays.asList(paramValue.split("\\,")));	
			}
		}catch (Exception e) {
			logger.fatal("ERROR",e);
		}
		return paramValues;
	}
	
	public static boolean containsGeneralParam(String paramCode, String paramValue){
		try{
			// A missing or empty param makes the split yield a single empty string. So the only
			// value found in that case is "".
			ArrayList<String> paramValues = new ArrayList<String>(Arrays.asList(getGeneralParam(paramCode).split("\\,")));
			logger.debug("paramValues >> "+paramValues);
			return paramValues.contains(paramValue);
		}catch (Exception e) {
			logger.fatal("ERROR",e);
		}
		return false;
	}
	
	/**
	 * Gives the GENERAL_PARAM value of each non-null id, keeping input order and duplicates. A
	 * null array gives an empty list.
	 */
	public static ArrayList<String> getGeneralParamList(String [] configIds){
		ArrayList<String> paramValues = new ArrayList<String>();
		if(configIds!=null){
			for(String configId:configIds){
				if(configId!=null){
					// Each non-null id adds exactly one entry, "" when the param is missing. So
					// positions line up with the ids given.
					paramValues.addAll(new ArrayList<String>(Arrays.asList(new String[]{getGeneralParam(configId)})));	
				}	
			}
			return paramValues;
		}
		return paramValues;
	}
}
