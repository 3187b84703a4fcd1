/*
 * Default field property object combining validation, audit and display-mode contracts. Init
 * methods and setters store configuration in public fields, while each decision method returns a
 * fixed default. validateFlag and auditFlag give "D", displayMode gives VIEW, and the three invoke
 * checks give false. validateForm and auditForm give null.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.model.AuditDataM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FieldPropertyHelper implements FieldPropertyInf,ValidateFormInf,AuditFormInf,FormDisplayModeInf ,Serializable{
	private static Logger logger = Logger.getLogger(FieldPropertyHelper.class);
	
	/**
	 * fieldInfo, auditInfo and initFormDisplayMode all write subformId, so the last call wins.
	 */
	public String elementId;
	public String subformId;
	
	public String roleId;
	public String roleSubFormId;
	public String displayModeConfig;
	public String mandatoryConfig;
	public String fieldConfigId;
	
	public Object masterObjectForm;
	public Object objectElement;

	public String processForm;
	
	public HashMap<String,String> requestData;
	
	@Override
	public String validateFlag(HttpServletRequest request, Object objectForm) {
		// Same value as AUDIT_DEFAULT, so validation and audit share one default flag.
		return "D";
	}

	@Override
	public HashMap<String, Object> validateForm(HttpServletRequest request, Object objectForm) {
		return null;
	}

	@Override
	public void fieldInfo(String subformId, String elementId) {
		this.subformId = subformId;
		this.elementId = elementId;
	}

	@Override
	public String auditFlag(HttpServletRequest request,Object objectForm) {
		return AUDIT_DEFAULT;
	}


	@Override
	public ArrayList<AuditDataM> auditForm(HttpServletRequest request, Object objectForm, Object lastObjectForm, Object objectValue) {
		// Null rather than an empty list, so callers must check before iterating.
		return null;
	}

	
	public String getElementId() {
		return elementId;
	}
	
	public String getSubformId() {
		return subformId;
	}

	@Override
	public void auditInfo(String subformId, String elementId) {
		this.subformId = subformId;
		this.elementId = elementId;
	}
	
	
	@Override
	public boolean invokeValidateFlag(){
		return false;
	}

	@Override
	public boolean invokeValidateForm(){
		return false;
	}
	@Override
	public boolean invokeDisplayMode(){
		return false;
	}
	
	@Override
	public String displayMode(Object objectForm,HttpServletRequest request) {
		return "VIEW";
	}
	
	public String getMandatoryConfig(){
		return this.mandatoryConfig;
	}

	@Override
	public void  initFormDisplayMode(String subformId,String fieldConfigId,String roleId,String roleSubFormId,String displayModeConfig) {
		this.subformId = subformId;
		this.fieldConfigId = fieldConfigId;
		this.roleId = roleId;
		this.roleSubFormId = roleSubFormId;
		this.displayModeConfig = displayModeConfig;
	}

	@Override
	public void initValidateForm(String mandatoryConfig){
		this.mandatoryConfig = mandatoryConfig;
	}	

	/**
	 * init and initValidateForm both set mandatoryConfig; init also stores the master form that
	 * getMasterObjectForm returns.
	 */
	@Override
	public void init(Object masterObjectForm, String mandatoryConfig) {
		this.mandatoryConfig = mandatoryConfig;
		this.masterObjectForm = masterObjectForm;
	}
	
	public Object getMasterObjectForm(){
		return this.masterObjectForm;
	}
	
	@Override
	public void setObjectElement(Object objectElement){
		this.objectElement = objectElement;
	}

	@Override
	public void setProcessForm(String processForm){
		this.processForm = processForm;
	}

	/**
	 * Stores the map itself, not a copy, so later changes made by the caller are visible here.
	 */
	@Override
	public void setRequestData(HashMap<String,String> requestData) {
		this.requestData =requestData; 
	}

}
