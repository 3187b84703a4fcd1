/*
 * Value holder for the four keys of a display mode row: form, sub-form, job state and role ID. The
 * display mode itself lives in the inherited code field, which SubFormDisplayModeCache sets.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one sub-form display mode row of a form, sub-form, job state and role.
 */
public class SubFormDisplayModeProperties extends CacheDataHelper {
	private String subFormID;
	private String roleID;
	/**
	 * Kept as the raw string read from the row, with no check against any set of states.
	 */
	private String jobState;
	private String formID;

	public String getSubFormID() {
		return subFormID;
	}
	public void setSubFormID(String subFormID) {
		this.subFormID = subFormID;
	}
	public String getRoleID() {
		return roleID;
	}
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}
	public String getJobState() {
		return jobState;
	}
	public void setJobState(String jobState) {
		this.jobState = jobState;
	}
	public String getFormID() {
		return formID;
	}
	public void setFormID(String formID) {
		this.formID = formID;
	}
}
