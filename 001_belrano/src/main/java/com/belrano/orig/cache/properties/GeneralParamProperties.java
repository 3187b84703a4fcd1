package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one general parameter row with its value and business class list.
 */
public class GeneralParamProperties extends CacheDataHelper {
	/**
	 * busClass holds the business class list as one unparsed string.
	 */
	private String busClass;
	private String paramvalue;

	public String getBusClass() {
		return busClass;
	}
	public void setBusClass(String busClass) {
		this.busClass = busClass;
	}
	public String getParamvalue() {
		return paramvalue;
	}
	public void setParamvalue(String paramvalue) {
		this.paramvalue = paramvalue;
	}
}
