/*
 * Extends CacheDataHelper with a field name, a sub-form name and an audit flag, all held as plain
 * text with no checks.
 */
package com.belrano.cache.data;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one mandatory field row of a sub-form with its audit flag.
 */
public class MandatoryCacheDataM extends CacheDataHelper {
	private String fieldName;
	private String subFormName;
	/**
	 * Held as text. Its accepted values are not checked here.
	 */
	private String auditFlag;

	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getSubFormName() {
		return subFormName;
	}
	public void setSubFormName(String subFormName) {
		this.subFormName = subFormName;
	}
	public String getAuditFlag() {
		return auditFlag;
	}
	public void setAuditFlag(String auditFlag) {
		this.auditFlag = auditFlag;
	}
}
