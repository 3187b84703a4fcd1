/*
 * Default ValidateFormInf. validateFlag returns VALIDATE_NO, both invoke checks return false and
 * validateForm returns null, so nothing is validated unless a subclass overrides them. The init
 * methods and setters only store their arguments.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class ValidateFormHelper implements ValidateFormInf, Serializable {

	private static transient Logger logger = Logger.getLogger(ValidateFormHelper.class);
	/**
	 * Written by both initValidateForm and init, so the later call wins.
	 */
	private String mandatoryConfig;
	private Object masterObjectForm;
	private String processForm;
	private HashMap<String, String> requestData;
	
	public String validateFlag(HttpServletRequest request, Object objectForm) {
		return VALIDATE_NO;
	}

	public boolean invokeValidateFlag() {
		return false;
	}

	public boolean invokeValidateForm() {
		return false;
	}

	public void initValidateForm(String mandatoryConfig) {
		this.mandatoryConfig = mandatoryConfig;
	}

	/**
	 * Unlike initValidateForm, this also stores the master form that getMasterObjectForm returns.
	 */
	public void init(Object masterObjectForm, String mandatoryConfig) {
		this.masterObjectForm = masterObjectForm;
		this.mandatoryConfig = mandatoryConfig;
	}

	public HashMap<String, Object> validateForm(HttpServletRequest request,	Object objectForm) {
		return null;
	}
	
	public String getMandatoryConfig(){
		return mandatoryConfig;
	}

	public Object getMasterObjectForm(){
		return masterObjectForm;
	}
	
	public void setProcessForm(String processForm){
		this.processForm = processForm;
	}
	
	public void setRequestData(HashMap<String, String> requestData) {
		this.requestData = requestData;
	}

}
