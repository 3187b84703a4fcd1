/*
 * A mutable bean with a plain getter and setter for each of its ten fields and no logic or
 * validation.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One manual-verification row of a module service.
 */
public class MTManualVerCacheDataM implements Serializable,Cloneable {
	/**
	 * serviceID and manualVerID are longs and manVerSeq is an int, so any of them left unset reads
	 * 0, not empty.
	 */
	private long serviceID;
	private long manualVerID;
	private String manualVerDesc;
	private String businessClass;
	private String applicantType;
	private int manVerSeq;
	/**
	 * priorityFlag and requiredFlg are kept as the exact text set; the bean does not turn them
	 * into booleans, so callers compare the raw strings.
	 */
	private String priorityFlag;
	private String cardType;
	private String requiredFlg;
	/**
	 * jobState is plain text, the same type MTJobStateGroupCacheDataM uses for its jobState.
	 */
	private String jobState;

	public long getServiceID() {
		return serviceID;
	}
	public void setServiceID(long serviceID) {
		this.serviceID = serviceID;
	}
	public long getManualVerID() {
		return manualVerID;
	}
	public void setManualVerID(long manualVerID) {
		this.manualVerID = manualVerID;
	}
	public String getManualVerDesc() {
		return manualVerDesc;
	}
	public void setManualVerDesc(String manualVerDesc) {
		this.manualVerDesc = manualVerDesc;
	}
	public String getBusinessClass() {
		return businessClass;
	}
	public void setBusinessClass(String businessClass) {
		this.businessClass = businessClass;
	}
	public String getApplicantType() {
		return applicantType;
	}
	public void setApplicantType(String applicantType) {
		this.applicantType = applicantType;
	}
	public int getManVerSeq() {
		return manVerSeq;
	}
	public void setManVerSeq(int manVerSeq) {
		this.manVerSeq = manVerSeq;
	}
	public String getPriorityFlag() {
		return priorityFlag;
	}
	public void setPriorityFlag(String priorityFlag) {
		this.priorityFlag = priorityFlag;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getRequiredFlg() {
		return requiredFlg;
	}
	public void setRequiredFlg(String requiredFlg) {
		this.requiredFlg = requiredFlg;
	}
	public String getJobState() {
		return jobState;
	}
	public void setJobState(String jobState) {
		this.jobState = jobState;
	}
}
