/*
 * The error map is null until setErrors is called. getErrors hands back that same map, so entries
 * put into it later show up here.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Validation errors of one subform, keyed by element id.
 */
public class FormErrorDataM implements Serializable,Cloneable{
	private String subformId;
	private HashMap<String,Object> errors;
	
	public String getSubformId() {
		return subformId;
	}
	public void setSubformId(String subformId) {
		this.subformId = subformId;
	}
	public HashMap<String,Object> getErrors() {
		return errors;
	}
	public void setErrors(HashMap<String,Object> errors) {
		this.errors = errors;
	}
}
