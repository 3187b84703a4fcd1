package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataInf;

import java.io.Serializable;

/**
 * Holds one cycle-cut date row of a business class.
 */
public class CycleCutProperties implements Serializable,Cloneable,CacheDataInf {
	private String busClassId;
	private int cycleCutDate;
	private String code;
	private String businessClass;
	private String activeStatus;
	private String enDesc;
	private String thDesc;

	public String getBusClassId() {
		return busClassId;
	}
	public void setBusClassId(String busClassId) {
		this.busClassId = busClassId;
	}
	public int getCycleCutDate() {
		return cycleCutDate;
	}
	public void setCycleCutDate(int cycleCutDate) {
		this.cycleCutDate = cycleCutDate;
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
