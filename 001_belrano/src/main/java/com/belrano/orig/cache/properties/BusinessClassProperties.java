package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataInf;

import java.io.Serializable;

/**
 * Holds one business class row (organisation, product and channel of a bus ID).
 */
public class BusinessClassProperties implements Serializable,Cloneable,CacheDataInf {
	private String busID;
	private String orgID;
	private String productID;
	private String channelID;
	private String code;
	private String businessClass;
	private String activeStatus;
	private String enDesc;
	private String thDesc;

	public String getBusID() {
		return busID;
	}
	public void setBusID(String busID) {
		this.busID = busID;
	}
	public String getOrgID() {
		return orgID;
	}
	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getChannelID() {
		return channelID;
	}
	public void setChannelID(String channelID) {
		this.channelID = channelID;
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
