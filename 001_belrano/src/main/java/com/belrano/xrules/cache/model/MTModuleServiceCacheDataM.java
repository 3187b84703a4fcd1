/*
 * A mutable bean with a plain getter and setter for each of its six fields and no logic.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One module service definition row.
 */
public class MTModuleServiceCacheDataM implements Serializable,Cloneable {
	/**
	 * serviceID is an int here, while MTManualVerCacheDataM holds its serviceID as a long;
	 * comparing them widens the int to long, so equal values still match.
	 */
	private int serviceID;
	private String serviceName;
	private String serviceClassName;
	/**
	 * refreshFlag and executeAllFlag are stored as the raw text set, not as booleans.
	 */
	private String refreshFlag;
	private String mdXmlConvClass;
	private String executeAllFlag;

	public int getServiceID() {
		return serviceID;
	}
	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getServiceClassName() {
		return serviceClassName;
	}
	public void setServiceClassName(String serviceClassName) {
		this.serviceClassName = serviceClassName;
	}
	public String getRefreshFlag() {
		return refreshFlag;
	}
	public void setRefreshFlag(String refreshFlag) {
		this.refreshFlag = refreshFlag;
	}
	public String getMdXmlConvClass() {
		return mdXmlConvClass;
	}
	public void setMdXmlConvClass(String mdXmlConvClass) {
		this.mdXmlConvClass = mdXmlConvClass;
	}
	public String getExecuteAllFlag() {
		return executeAllFlag;
	}
	public void setExecuteAllFlag(String executeAllFlag) {
		this.executeAllFlag = executeAllFlag;
	}
}
