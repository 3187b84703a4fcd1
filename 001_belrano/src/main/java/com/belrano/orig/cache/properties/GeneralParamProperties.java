package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataInf;

import java.io.Serializable;

/**
 * Holds one general parameter row with its value and business class list.
 */
public class GeneralParamProperties implements Serializable,Cloneable,CacheDataInf {
	private String busClass;
	private String paramvalue;
	private String code;
	private String businessClass;
	private String activeStatus;
	private String enDesc;
	private String thDesc;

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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getBusinessClass() {
		return businessClass;
	}
	public void setBusinessClass(String businessClass) {
		this.businessClass = businessClass;
	}
	public String getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}
	public String getEnDesc() {
		return enDesc;
	}
	public void setEnDesc(String enDesc) {
		this.enDesc = enDesc;
	}
	public String getThDesc() {
		return thDesc;
	}
	public void setThDesc(String thDesc) {
		this.thDesc = thDesc;
	}
}
