/*
 * Serializable bean for one tab of a form. It holds the owning form's ID, the tab's own ID, its
 * display name, its URL and an active flag, each stored and returned unchanged through plain
 * accessors with no validation.
 */
package com.belrano.orig.shared.view.form;

import java.io.Serializable;

public class ORIGFormTab implements Serializable
{
	String formID;
	String formTabID;
	String formTabName;
	String formTabURL;
	/**
	 * False until setIsActive is called.
	 */
	boolean isActive;
	
	public String getFormID() {
		return formID;
	}
	public String getFormTabID() {
		return formTabID;
	}
	public String getFormTabName() {
		return formTabName;
	}
	public String getFormTabURL() {
		return formTabURL;
	}
	
	public boolean isActive() {
		return isActive;
	}
	public void setFormID(String formID) {
		this.formID = formID;
	}
	public void setFormTabID(String formTabID) {
		this.formTabID = formTabID;
	}
	public void setFormTabName(String formTabName) {
		this.formTabName = formTabName;
	}
	public void setFormTabURL(String formTabURL) {
		this.formTabURL = formTabURL;
	}
	public void setIsActive(boolean activeStatus) {
		this.isActive = activeStatus;
	}
}
