/*
 * Declares form validation: single-letter flag constants, a flag query per request, boolean
 * switches for flag and form validation, validateForm returning a result map, and initialisation
 * with mandatory configuration and an optional master form.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public interface ValidateFormInf extends Serializable {
	
	public static final String VALIDATE_YES = "Y";
	public static final String VALIDATE_NO = "N";
	public static final String VALIDATE_SAVE = "E";
	public static final String VALIDATE_SUBMIT = "M";
	public static final String VALIDATE_DEFAULT = "D";
	
	public boolean invokeValidateFlag();
	
	/**
	 * @return	VALIDATE_YES				For invoke validateForm method
	 * 			VALIDATE_SAVE				For save action
	 * 			VALIDATE_SUBMIT				For submit action
	 * 			VALIDATE_NO					For normal case
	 */
	public String validateFlag(HttpServletRequest request, Object objectForm);

	public boolean invokeValidateForm();

	public HashMap<String, Object> validateForm(HttpServletRequest request,	Object objectForm);

	public void initValidateForm(String mandatoryConfig);

	/**
	 * Takes the master form as well as the mandatory config, while initValidateForm takes the
	 * config alone.
	 */
	public void init(Object masterObjectForm, String mandatoryConfig);
	
	public void setProcessForm(String processForm);

	public void setRequestData(HashMap<String, String> requestData);

}
