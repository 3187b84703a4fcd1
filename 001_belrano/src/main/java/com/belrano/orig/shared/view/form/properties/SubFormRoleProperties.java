/*
 * Plain bean tying a role to one sub-form of a form, with a sequence number. The strings are null
 * until set.
 */
package com.belrano.orig.shared.view.form.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one sub-form role row with its sequence.
 */
public class SubFormRoleProperties extends CacheDataHelper {
	private String formID;
	private String subFormID;
	private String roleID;
	/**
	 * An int with no range check: an unset sequence reads as 0, not null, and negative values are
	 * stored as given.
	 */
	private int seq;

	public String getFormID() {
		return formID;
	}
	public void setFormID(String formID) {
		this.formID = formID;
	}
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
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
}
