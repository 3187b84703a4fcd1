/*
 * A mutable bean of two String fields, groupID and jobState, each with a plain getter and setter
 * and null until set.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One job state to job state group mapping row.
 */
public class MTJobStateGroupCacheDataM implements Serializable,Cloneable {
	private String groupID;
	private String jobState;

	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	public String getJobState() {
		return jobState;
	}
	public void setJobState(String jobState) {
		this.jobState = jobState;
	}
}
