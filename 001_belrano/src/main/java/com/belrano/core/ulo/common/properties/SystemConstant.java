/*
 * Reads named constants from the SYSTEM_CONSTANT cache as strings, ints, comma-split arrays or
 * lists, or a quoted SQL list. Failures are logged and turned into "" or 0 instead of being
 * thrown.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.log4j.Logger;

public class SystemConstant {
	private static transient Logger logger = Logger.getLogger(SystemConstant.class);
	
	public static String getConstant(String CONSTANT_ID){
		String constantValue = "";
		try{
			constantValue = (String) CacheController.getCacheData("SYSTEM_CONSTANT", CONSTANT_ID);
			if(Util.empty(constantValue)){
				constantValue = "";
			}
		}catch (Exception e) {
			logger.fatal("ERROR",e);
		}
		return constantValue; 
	}

	public static int getIntConstant(String CONSTANT_ID){
		int constantValue = 0;
		try{
			String dataValue = (String) CacheController.getCacheData("SYSTEM_CONSTANT", CONSTANT_ID);
			// A missing or non-numeric value throws and returns 0, which cannot be told apart from
			// a real 0.
			constantValue = Integer.parseInt(dataValue);
		}catch (Exception e) {
			logger.fatal("ERROR",e);
		}
		return constantValue;
	}
	
	public static String[] getArrayConstant(String CONSTANT_ID){
		// An empty constant gives a one-element array holding "". Trailing empty parts are
		// dropped, so "A,B," gives [A, B].
		return getConstant(CONSTANT_ID).split("\\,");
	}
	
	public static ArrayList<String> getArrayListConstant(String CONSTANT_ID){
		String constantValue = getConstant(CONSTANT_ID);
		if(!Util.empty(constantValue)){
			return new ArrayList<String>(Arrays.asList(constantValue.split("\\,")));
		}else{
			return new ArrayList<String>();					
		}
	}
	
	public static boolean lookup(String CONSTANT_ID,String VALUE){
		ArrayList<String> configs = new ArrayList<String>(Arrays.asList(getArrayConstant(CONSTANT_ID)));
		if(configs!=null){
			if(configs.contains(VALUE)){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	public static String getSQLParameter(String CONSTANT_ID){
		// Example: "A,B" gives "'A','B'". An empty constant gives "''".
		return "'"+getConstant(CONSTANT_ID).replaceAll("\\,", "','")+"'";
	}
}
