/*
 * Serializable bean that carries a field name tied to a matrix service ID and a numeric service
 * ID, together with an action text and a message. It has no logic, and each value is stored and
 * returned as given. String fields never set stay null.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One sensitive or mandatory field row of a matrix service, or a field's mandatory message.
 */
public class SensitiveFieldCacheDataM implements Serializable,Cloneable {
	private String matrixServiceID;
	/**
	 * An int, whereas MTSensitiveFieldCacheDataM keeps serviceID as a long, so a value beyond the
	 * int range cannot be held here.
	 */
	private int serviceID;
	private String fieldName;
	private String actionExecute;
	private String message;

	public String getMatrixServiceID() {
		return matrixServiceID;
	}
	public void setMatrixServiceID(String matrixServiceID) {
		this.matrixServiceID = matrixServiceID;
	}
	public int getServiceID() {
		return serviceID;
	}
	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getActionExecute() {
		return actionExecute;
	}
	public void setActionExecute(String actionExecute) {
		this.actionExecute = actionExecute;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
