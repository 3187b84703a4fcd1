package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * One SQL parameter value with the Java type name that picks its JDBC setter.
 */
public class ModuleMSGDataM implements Serializable,Cloneable{
	private String objectType;
	private Object objectValue;
	
	/**
	 * objectType is a class name, as SQLDataM.setString passes String.class.getName(); the value
	 * is held as given and may be null.
	 */
	public ModuleMSGDataM(String objectType, Object objectValue) {
		this.objectType = objectType;
		this.objectValue = objectValue;
	}
	
	public String getObjectType() {
		return objectType;
	}
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	public Object getObjectValue() {
		return objectValue;
	}
	public void setObjectValue(Object objectValue) {
		this.objectValue = objectValue;
	}
}
