/*
 * A mutable value bean with ten private fields, each with a plain getter and setter and no checks,
 * defaults or derived values, so every String reads null and seq reads 0 until a caller sets it.
 */
package com.belrano.orig.ulo.model.compare;

import java.io.Serializable;

/**
 * Holds one compared field: its value, previous value, compare flag and the record it belongs to.
 */
public class CompareDataM implements Serializable,Cloneable {
	private String uniqueId;
	private String refId;
	private String refLevel;
	/**
	 * seq is a primitive int, so a record whose seq was never set cannot be told apart from one
	 * set to 0.
	 */
	private int seq;
	private String fieldName;
	private String fieldNameType;
	private String configData;
	private String value;
	/**
	 * value and oldValue sit side by side, but nothing in the class compares them; compareFlag
	 * keeps only what a caller stores, so it can disagree with the two values.
	 */
	private String oldValue;
	private String compareFlag;

	public String getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getRefLevel() {
		return refLevel;
	}
	public void setRefLevel(String refLevel) {
		this.refLevel = refLevel;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getFieldNameType() {
		return fieldNameType;
	}
	public void setFieldNameType(String fieldNameType) {
		this.fieldNameType = fieldNameType;
	}
	public String getConfigData() {
		return configData;
	}
	public void setConfigData(String configData) {
		this.configData = configData;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getOldValue() {
		return oldValue;
	}
	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}
	public String getCompareFlag() {
		return compareFlag;
	}
	public void setCompareFlag(String compareFlag) {
		this.compareFlag = compareFlag;
	}
}
