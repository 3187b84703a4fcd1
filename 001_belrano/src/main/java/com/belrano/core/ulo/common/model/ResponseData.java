/*
 * Every property is a plain get and set pair with no default and no check, so a property that is
 * never set stays null. The data travels as a single String, so a structured result must be turned
 * into text before setData. Failure details go in the nested ErrorData.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Result of an Ajax action, written to the client as JSON: who called, when, the response code
 * and text, the data and any error details.
 */
public class ResponseData implements Serializable,Cloneable{
	private String functionId;
	private String userId;
	private String roleId;
	/**
	 * A java.sql.Timestamp, the same type as ErrorData.errorTime.
	 */
	private Timestamp time;
	private String responseCode;
	private String responseDesc;
	private String responseFunction;
	private String nextActionFlag;
	private String data;
	/**
	 * Held by reference: getErrorData returns the very ErrorData that was set, so changes made to
	 * it afterwards are seen here.
	 */
	private ErrorData errorData;
	
	public String getFunctionId() {
		return functionId;
	}
	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public Timestamp getTime() {
		return time;
	}
	public void setTime(Timestamp time) {
		this.time = time;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getResponseDesc() {
		return responseDesc;
	}
	public void setResponseDesc(String responseDesc) {
		this.responseDesc = responseDesc;
	}
	public String getResponseFunction() {
		return responseFunction;
	}
	public void setResponseFunction(String responseFunction) {
		this.responseFunction = responseFunction;
	}
	public String getNextActionFlag() {
		return nextActionFlag;
	}
	public void setNextActionFlag(String nextActionFlag) {
		this.nextActionFlag = nextActionFlag;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public ErrorData getErrorData() {
		return errorData;
	}
	public void setErrorData(ErrorData errorData) {
		this.errorData = errorData;
	}
}
