/*
 * Base implementation of ProcessActionInf. Each init overload only copies its arguments into the
 * public fields, filling a different subset and leaving the rest as they were. Every action hook
 * returns null or does nothing, so a subclass overrides the hooks it needs and reads the stored
 * fields.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProcessActionHelper implements ProcessActionInf, Serializable{

	/**
	 * These fields are public and shared by all init overloads; a field an overload does not set
	 * keeps its earlier value, or null.
	 */
	public HttpServletRequest request;
	public HttpServletResponse response;
	public Object objectForm;
	public String subformId;
	public String elementId;
	public String roleId;
	public String buttonAction;
	
	public void init(HttpServletRequest request,HttpServletResponse response, Object objectForm) {
		this.request = request;
		this.response = response;
		this.objectForm = objectForm;
	}
	
	public Object processAction(){
		return null;
	}
	/**
	 * Sets the subform, element and role ids, but leaves response untouched.
	 */
	public void init(HttpServletRequest request, Object objectForm, String subformId,String elementId, String roleId) {
		this.request = request;
		this.objectForm = objectForm;
		this.subformId = subformId;
		this.elementId = elementId;
		this.roleId = roleId;
	}

	public void init(HttpServletRequest request) {
		this.request = request;
	}
	
	public void init(HttpServletRequest request, Object objectForm) {
		this.request = request;
		this.objectForm = objectForm;
	}

	public void init(Object objectForm) {
		this.objectForm = objectForm;
	}
	
	public Object preProcessAction() {
		return null;
	}

	public Object postProcessAction() {
		return null;
	}

	public HashMap<String, Object> validateAction(HttpServletRequest request,
			Object objectForm) {
		return null;
	}

	public void propertiesAction(HttpServletRequest request, Object objectForm) {
		
	}
	
	/**
	 * This is the only overload that sets buttonAction, which getButtonAction returns.
	 */
	public void init(HttpServletRequest request,String buttonAction , Object objectForm) {
		this.request = request;
		this.objectForm = objectForm;
		this.buttonAction = buttonAction;
	}
	
	public String getButtonAction(){
		return this.buttonAction;
	}

}
