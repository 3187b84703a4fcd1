/*
 * Holds the rule for one subform field; FormMandatoryDataM stores these by element id inside its
 * per-subform map. The constructor sets the form, field and validator class. The condition class,
 * flag, error label and order must be set afterwards through the setters. With no no-argument
 * constructor, an instance can't be made without those three values.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * Mandatory rule of one subform field: validator and condition classes, flag, error label and
 * order.
 */
public class FieldMandatoryDataM implements Serializable,Cloneable{
	private String formNameId;
	private String fieldName;
	private String className;
	private String conditionClassName;
	private String flag;
	private String errorLabel;
	/**
	 * An int, so a rule whose order is never set reads as 0 and ties with every other unset rule.
	 */
	private int seq;
	
	public FieldMandatoryDataM(String formNameId, String fieldName, String className) {
		this.formNameId = formNameId;
		this.fieldName = fieldName;
		this.className = className;
	}
	
	public String getFormNameId() {
		return formNameId;
	}
	public void setFormNameId(String formNameId) {
		this.formNameId = formNameId;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getConditionClassName() {
		return conditionClassName;
	}
	public void setConditionClassName(String conditionClassName) {
		this.conditionClassName = conditionClassName;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getErrorLabel() {
		return errorLabel;
	}
	public void setErrorLabel(String errorLabel) {
		this.errorLabel = errorLabel;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
}
