/*
 * A serializable bean for one parameter of a task function. Its four values are plain fields with
 * no checks.
 */
package com.avalant.scheduler.model;

import java.io.Serializable;

/**
 * Holds one param element of a task function: 1-based sequence, name, type and text value.
 */
public class TaskParamM implements Serializable,Cloneable {
	/**
	 * 0 until set. Nothing here enforces the one-based numbering or uniqueness.
	 */
	private int paramSequenceNo;
	private String paramName;
	private String paramType;
	/**
	 * Held as text, whatever paramType says. Any conversion is left to the reader.
	 */
	private String paramValue;

	public int getParamSequenceNo() {
		return paramSequenceNo;
	}
	public void setParamSequenceNo(int paramSequenceNo) {
		this.paramSequenceNo = paramSequenceNo;
	}
	public String getParamName() {
		return paramName;
	}
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	public String getParamType() {
		return paramType;
	}
	public void setParamType(String paramType) {
		this.paramType = paramType;
	}
	public String getParamValue() {
		return paramValue;
	}
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
}
