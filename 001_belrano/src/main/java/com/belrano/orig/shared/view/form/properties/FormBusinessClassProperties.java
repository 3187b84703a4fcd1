package com.belrano.orig.shared.view.form.properties;

import java.io.Serializable;

/**
 * Holds one form to business class row.
 */
public class FormBusinessClassProperties implements Serializable,Cloneable {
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
