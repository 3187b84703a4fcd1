/*
 * Accumulates list-box entries as JSON objects with "code" and "value" keys in one JSONArray that
 * callers read back through getJSONArray.
 */
package com.belrano.core.ulo.common.properties;

import java.io.Serializable;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class ListboxJsonUtil implements Serializable{

private static transient Logger logger = Logger.getLogger(ListboxJsonUtil.class);
private JSONArray  jsons = null;

	public ListboxJsonUtil() {
		this.jsons = new JSONArray();
	}

	/**
	 * The given array is stored, not copied, so put appends to the caller's array; with null, each
	 * put fails and only logs the error.
	 */
	public ListboxJsonUtil(JSONArray jsons) {
		this.jsons = jsons;
	}

	
	/**
	 * Failures while building or appending the entry are logged and swallowed, so a failed put
	 * leaves the array unchanged.
	 */
	public void put(String code ,String value) {
		JSONObject json = new JSONObject();
		try{
			json.put("code", code);
			json.put( "value",value);
			jsons.put(json);
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
	}
	
	public JSONArray getJSONArray() {
		return jsons;
	}
}
