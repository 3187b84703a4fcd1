/*
 * A mutable bean of four fields with plain getters and setters. Its policyID and rqServiceID are
 * longs, the same types as MTPolicyCacheDataM.policyID and MTModuleDecisionCacheDataM.rqServiceID,
 * so they compare without conversion.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One policy item row linking a policy to a request service.
 */
public class MTPolicyItemCacheDataM implements Serializable,Cloneable {
	/**
	 * itemSeq is a primitive long and reads 0 until set.
	 */
	private long itemSeq;
	private String moduleDecisionResult;
	private long policyID;
	private long rqServiceID;

	public long getItemSeq() {
		return itemSeq;
	}
	public void setItemSeq(long itemSeq) {
		this.itemSeq = itemSeq;
	}
	public String getModuleDecisionResult() {
		return moduleDecisionResult;
	}
	public void setModuleDecisionResult(String moduleDecisionResult) {
		this.moduleDecisionResult = moduleDecisionResult;
	}
	public long getPolicyID() {
		return policyID;
	}
	public void setPolicyID(long policyID) {
		this.policyID = policyID;
	}
	public long getRqServiceID() {
		return rqServiceID;
	}
	public void setRqServiceID(long rqServiceID) {
		this.rqServiceID = rqServiceID;
	}
}
