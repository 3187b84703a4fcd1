/*
 * A mutable bean with a plain getter and setter for each of its six fields; no method compares the
 * dates with each other or with the current day.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * One policy row with its validity window.
 */
public class MTPolicyCacheDataM implements Serializable,Cloneable {
	private long policyID;
	private String policyDecisionResult;
	/**
	 * startDate and endDate are java.sql.Date, which is mutable, and the accessors pass the same
	 * object in and out, so changes made after set show through.
	 */
	private Date startDate;
	private Date endDate;
	private String enableFlag;
	private long xRulesServiceID;

	public long getPolicyID() {
		return policyID;
	}
	public void setPolicyID(long policyID) {
		this.policyID = policyID;
	}
	public String getPolicyDecisionResult() {
		return policyDecisionResult;
	}
	public void setPolicyDecisionResult(String policyDecisionResult) {
		this.policyDecisionResult = policyDecisionResult;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getEnableFlag() {
		return enableFlag;
	}
	public void setEnableFlag(String enableFlag) {
		this.enableFlag = enableFlag;
	}
	public long getXRulesServiceID() {
		return xRulesServiceID;
	}
	public void setXRulesServiceID(long xRulesServiceID) {
		this.xRulesServiceID = xRulesServiceID;
	}
}
