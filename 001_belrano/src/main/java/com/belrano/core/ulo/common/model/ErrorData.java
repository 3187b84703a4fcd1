/*
 * Holds the error details that a ResponseData carries in its errorData field. Each property has
 * its own getter and setter, and nothing is derived, checked or defaulted, so a property stays
 * null until its setter is called.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Error details carried by a ResponseData: id, type, text, service and time.
 */
public class ErrorData implements Serializable,Cloneable{
	private String errorId;
	private String errorType;
	private String errorInformation;
	private String serviceId;
	/**
	 * A java.sql.Timestamp, the same type Util.getCurrentTimestamp returns, so it keeps the date
	 * and the time of day together.
	 */
	private Timestamp errorTime;
	
	public String getErrorId() {
		return errorId;
	}
	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}
	public String getErrorType() {
		return errorType;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
	public String getErrorInformation() {
		return errorInformation;
	}
	public void setErrorInformation(String errorInformation) {
		this.errorInformation = errorInformation;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public Timestamp getErrorTime() {
		return errorTime;
	}
	public void setErrorTime(Timestamp errorTime) {
		this.errorTime = errorTime;
	}
}
