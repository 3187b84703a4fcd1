/*
 * Plain bean pairing a form id with a business class id and inheriting from CacheDataHelper. Both
 * setters store the value as given, null included, with no checks.
 */
package com.belrano.orig.shared.view.form.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one form to business class row.
 */
public class FormBusinessClassProperties extends CacheDataHelper {
	private String formID;
	private String busClassID;

	public String getFormID() {
		return formID;
	}
	public void setFormID(String formID) {
		this.formID = formID;
	}
	public String getBusClassID() {
		return busClassID;
	}
	public void setBusClassID(String busClassID) {
		this.busClassID = busClassID;
	}
}
