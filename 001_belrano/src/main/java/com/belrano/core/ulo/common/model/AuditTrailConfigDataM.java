package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * Cached audit trail setting for one subform element: its audit flag and audit class.
 */
public class AuditTrailConfigDataM implements Serializable,Cloneable{
	/**
	 * Both values are kept as given; nothing here checks the flag or loads the class.
	 */
	private String auditFlag;
	private String className;
	
	public String getAuditFlag() {
		return auditFlag;
	}
	public void setAuditFlag(String auditFlag) {
		this.auditFlag = auditFlag;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
}
