package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Mandatory rules of one role: subform id to (element id to field rule).
 */
public class FormMandatoryDataM implements Serializable,Cloneable{
	/**
	 * Starts null; get(subformId).get(elementId) throws NullPointerException when the subform key
	 * is missing.
	 */
	private HashMap<String,HashMap<String,FieldMandatoryDataM>> subFormMandatorys;
	
	public HashMap<String,HashMap<String,FieldMandatoryDataM>> getSubFormMandatorys() {
		return subFormMandatorys;
	}
	public void setSubFormMandatorys(HashMap<String,HashMap<String,FieldMandatoryDataM>> subFormMandatorys) {
		this.subFormMandatorys = subFormMandatorys;
	}
}
