package com.belrano.cache.data;

import com.belrano.orig.cache.CacheDataInf;

import java.io.Serializable;

/**
 * Holds one mandatory field row of a sub-form with its audit flag.
 */
public class MandatoryCacheDataM implements Serializable,Cloneable,CacheDataInf {
	private String fieldName;
	private String subFormName;
	private String auditFlag;
	private String code;
	private String businessClass;
	private String activeStatus;
	private String enDesc;
	private String thDesc;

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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getBusinessClass() {
		return businessClass;
	}
	public void setBusinessClass(String businessClass) {
		this.businessClass = businessClass;
	}
	public String getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}
	public String getEnDesc() {
		return enDesc;
	}
	public void setEnDesc(String enDesc) {
		this.enDesc = enDesc;
	}
	public String getThDesc() {
		return thDesc;
	}
	public void setThDesc(String thDesc) {
		this.thDesc = thDesc;
	}
}
