/*
 * A mutable bean with a plain getter and setter for each of its twelve fields and no logic; unset
 * Strings read null and unset numbers read 0.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One request module service row joined with its service details.
 */
public class MTRqModuleServiceCacheDataM implements Serializable,Cloneable {
	/**
	 * rqServiceID is a String here but a long in MTModuleDecisionCacheDataM and
	 * MTPolicyItemCacheDataM, so matching rows across them needs a parse or a toString.
	 */
	private String rqServiceID;
	private long waitTime;
	private String sysFlag;
	private int exeSeq;
	/**
	 * xRulesServiceID is likewise text here but a long in MTPolicyCacheDataM; its accessors are
	 * getxRulesServiceID and setxRulesServiceID.
	 */
	private String xRulesServiceID;
	private int previousServiceID;
	private String actionExecute;
	/**
	 * serviceID, serviceName, serviceClassName and refreshFlag mirror fields of
	 * MTModuleServiceCacheDataM, with serviceID an int in both, but this class neither holds nor
	 * refers to one.
	 */
	private int serviceID;
	private String serviceName;
	private String serviceClassName;
	private String refreshFlag;
	private String mdXMLConvClass;

	public String getRqServiceID() {
		return rqServiceID;
	}
	public void setRqServiceID(String rqServiceID) {
		this.rqServiceID = rqServiceID;
	}
	public long getWaitTime() {
		return waitTime;
	}
	public void setWaitTime(long waitTime) {
		this.waitTime = waitTime;
	}
	public String getSysFlag() {
		return sysFlag;
	}
	public void setSysFlag(String sysFlag) {
		this.sysFlag = sysFlag;
	}
	public int getExeSeq() {
		return exeSeq;
	}
	public void setExeSeq(int exeSeq) {
		this.exeSeq = exeSeq;
	}
	public String getxRulesServiceID() {
		return xRulesServiceID;
	}
	public void setxRulesServiceID(String xRulesServiceID) {
		this.xRulesServiceID = xRulesServiceID;
	}
	public int getPreviousServiceID() {
		return previousServiceID;
	}
	public void setPreviousServiceID(int previousServiceID) {
		this.previousServiceID = previousServiceID;
	}
	public String getActionExecute() {
		return actionExecute;
	}
	public void setActionExecute(String actionExecute) {
		this.actionExecute = actionExecute;
	}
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
	public String getMdXMLConvClass() {
		return mdXMLConvClass;
	}
	public void setMdXMLConvClass(String mdXMLConvClass) {
		this.mdXMLConvClass = mdXMLConvClass;
	}
}
