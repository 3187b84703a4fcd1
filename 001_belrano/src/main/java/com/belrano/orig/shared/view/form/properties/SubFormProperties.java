/*
 * Plain bean for one sub-form of a form, keyed by form id and sub-form id, with its class name,
 * tab, file name, description and position. All seven fields are strings stored as given, with no
 * validation or defaults, so an unset field reads as null.
 */
package com.belrano.orig.shared.view.form.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one sub-form definition row of a form.
 */
public class SubFormProperties extends CacheDataHelper {
	private String formID;
	private String subFormID;
	private String subFormClass;
	private String formTab;
	private String fileName;
	private String subformDesc;
	/**
	 * Kept as text, so if positions are sorted as strings "10" comes before "9".
	 */
	private String subFormPosition;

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
	public String getSubFormClass() {
		return subFormClass;
	}
	public void setSubFormClass(String subFormClass) {
		this.subFormClass = subFormClass;
	}
	public String getFormTab() {
		return formTab;
	}
	public void setFormTab(String formTab) {
		this.formTab = formTab;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getSubformDesc() {
		return subformDesc;
	}
	public void setSubformDesc(String subformDesc) {
		this.subformDesc = subformDesc;
	}
	public String getSubFormPosition() {
		return subFormPosition;
	}
	public void setSubFormPosition(String subFormPosition) {
		this.subFormPosition = subFormPosition;
	}
}
