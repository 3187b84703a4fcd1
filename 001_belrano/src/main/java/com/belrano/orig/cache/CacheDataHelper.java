/*
 * A plain serializable bean carrying five string fields, read through the CacheDataInf getters and
 * written by matching setters. It does no validation, so any field may stay null.
 */
package com.belrano.orig.cache;

import java.io.Serializable;

/**
 * The members every ORIG cache row shares, which ORIGCache indexes the rows by.
 */
public class CacheDataHelper implements Serializable,Cloneable,CacheDataInf {
	/**
	 * Unset fields stay null; nothing here checks, trims or defaults a value.
	 */
	private String code;
	private String businessClass;
	private String activeStatus;
	private String enDesc;
	private String thDesc;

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
