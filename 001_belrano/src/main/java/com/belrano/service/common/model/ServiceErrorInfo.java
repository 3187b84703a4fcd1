package com.belrano.service.common.model;

import java.io.Serializable;

/**
 * Holds the error of a service call: service id, error information and the system that raised it.
 */
public class ServiceErrorInfo implements Serializable,Cloneable {
	/**
	 * All three start null and take any string; nothing here links serviceId to errorSystem.
	 */
	private String serviceId;
	private String errorInformation;
	private String errorSystem;

	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getErrorInformation() {
		return errorInformation;
	}
	public void setErrorInformation(String errorInformation) {
		this.errorInformation = errorInformation;
	}
	public String getErrorSystem() {
		return errorSystem;
	}
	public void setErrorSystem(String errorSystem) {
		this.errorSystem = errorSystem;
	}
}
