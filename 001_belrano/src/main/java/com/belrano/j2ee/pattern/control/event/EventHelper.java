/*
 * Serializable bean that carries an event's data: an int type, an untyped payload, a user name and
 * three boolean flags. Setters store values without checks, so until they are set the type is 0,
 * the payload and name are null and the flags are false.
 */
package com.belrano.j2ee.pattern.control.event;

import java.io.Serializable;

public class EventHelper implements java.io.Serializable {
	
	private int eventType;
	/**
	 * Consumers must cast this to the type they expect; a wrong cast fails with
	 * ClassCastException, and a payload that is not serializable makes serializing the helper
	 * fail.
	 */
	private Object object;	
	private String userName;
	
	private boolean requireWorkflow;
	private boolean requireMappingDC;
	private boolean requireMappingCA;

	public int getEventType() {
		return eventType;
	}

	public Object getObject() {
		return object;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public boolean isRequireMappingCA() {
		return requireMappingCA;
	}

	public boolean isRequireMappingDC() {
		return requireMappingDC;
	}

	public boolean isRequireWorkflow() {
		return requireWorkflow;
	}

	public void setRequireMappingCA(boolean requireMappingCA) {
		this.requireMappingCA = requireMappingCA;
	}

	public void setRequireMappingDC(boolean requireMappingDC) {
		this.requireMappingDC = requireMappingDC;
	}

	public void setRequireWorkflow(boolean requireWorkflow) {
		this.requireWorkflow = requireWorkflow;
	}

	public String getUserName() 
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}
}
