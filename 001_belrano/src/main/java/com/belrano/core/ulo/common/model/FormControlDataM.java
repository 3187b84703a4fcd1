/*
 * Gathers what a form handler is built from: the ids of the form, role, row and process form, the
 * mode and form type, and the servlet request and response of the current call. The class only
 * keeps these values between setters and getters; it doesn't validate them or relate them to each
 * other.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * What is needed to build a form handler: form, role, mode, row, form type, process form, the
 * request and response, and request data given by hand.
 */
public class FormControlDataM implements Serializable,Cloneable{
	private String formId;
	private String roleId;
	private String mode;
	private String rowId;
	private String formType;
	private String processForm;
	private HttpServletRequest request;
	private HttpServletResponse response;
	/**
	 * A separate flag, false until setManualRequestData(true) is called. Setting requestData
	 * doesn't turn it on, and turning it on doesn't create a map.
	 */
	private boolean manualRequestData;
	/**
	 * Maps a field name to one String value. It is null until set. As in any HashMap, putting a
	 * name twice keeps only the last value.
	 */
	private HashMap<String,String> requestData;
	
	public String getFormId() {
		return formId;
	}
	public void setFormId(String formId) {
		this.formId = formId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getRowId() {
		return rowId;
	}
	public void setRowId(String rowId) {
		this.rowId = rowId;
	}
	public String getFormType() {
		return formType;
	}
	public void setFormType(String formType) {
		this.formType = formType;
	}
	public String getProcessForm() {
		return processForm;
	}
	public void setProcessForm(String processForm) {
		this.processForm = processForm;
	}
	public HttpServletRequest getRequest() {
		return request;
	}
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}
	public HttpServletResponse getResponse() {
		return response;
	}
	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}
	public boolean isManualRequestData() {
		return manualRequestData;
	}
	public void setManualRequestData(boolean manualRequestData) {
		this.manualRequestData = manualRequestData;
	}
	public HashMap<String,String> getRequestData() {
		return requestData;
	}
	public void setRequestData(HashMap<String,String> requestData) {
		this.requestData = requestData;
	}
}
