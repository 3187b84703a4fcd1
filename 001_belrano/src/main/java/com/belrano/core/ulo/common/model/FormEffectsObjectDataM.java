/*
 * Keeps, without checking them, the values that decide how one form object is shown. The condition
 * type and the list of condition values sit side by side, and this class never combines or
 * evaluates them.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Cached display effect of one form object: display class, condition type and values, and the
 * object mode.
 */
public class FormEffectsObjectDataM implements Serializable,Cloneable{
	private String className;
	private String conditionType;
	/**
	 * Null until setConditions is called, because no constructor creates an empty list.
	 */
	private ArrayList<String> conditions;
	private String objectMode;
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getConditionType() {
		return conditionType;
	}
	public void setConditionType(String conditionType) {
		this.conditionType = conditionType;
	}
	public ArrayList<String> getConditions() {
		return conditions;
	}
	public void setConditions(ArrayList<String> conditions) {
		this.conditions = conditions;
	}
	public String getObjectMode() {
		return objectMode;
	}
	public void setObjectMode(String objectMode) {
		this.objectMode = objectMode;
	}
}
