/*
 * Collects audit records for form elements across repeated calls. auditForm looks up the
 * audit-trail config for a subform and element. When the flag passes audit and a class name is
 * configured, it creates that class by reflection as an AuditFormInf and calls auditInfo before
 * auditForm. It passes the current form, the last form and the shared objectValue, and appends any
 * returned records to audits. setObjectValue must be called before auditForm for the value to
 * reach the audit class.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.AuditFormInf;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.model.AuditDataM;
import com.belrano.core.ulo.common.model.AuditTrailConfigDataM;
import com.belrano.core.ulo.common.properties.AuditTrailControl;
import com.belrano.core.ulo.common.properties.SystemConstant;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class AuditFormUtil implements Serializable {
	public AuditFormUtil() {
		audits = new ArrayList<AuditDataM>();
	}
	/**
	 * Starts null and is handed unchanged to every later auditForm call until setObjectValue
	 * replaces it.
	 */
	private Object objectValue = null;
	private static transient Logger logger = Logger.getLogger(AuditFormUtil.class);
	/**
	 * Grows across auditForm calls and is never cleared here; getAuditForm returns this live list,
	 * not a copy.
	 */
	private ArrayList<AuditDataM> audits = null;


	public ArrayList<AuditDataM> getAuditForm() {
		return audits;
	}

	public void auditForm(String subformId, String elementId, Object objectForm , Object lastObjectForm, HttpServletRequest request) {
		AuditTrailConfigDataM auditTrailConfig = AuditTrailControl.getAuditTrailConfig(subformId, elementId);
		if (null != auditTrailConfig) {
			String auditFlag = auditTrailConfig.getAuditFlag();
			if (audit(auditFlag)) {
				String className = auditTrailConfig.getClassName();
				if (!Util.empty(className)) {
					AuditFormInf auditForm = null;
					try {
						Class formClass =Class.forName(className);
						// Any failure here, such as a missing class, no no-arg constructor or a
						// class that is not an AuditFormInf, is logged and the element is skipped
						// without adding records.
						auditForm = (AuditFormInf)formClass.newInstance();
					} catch(Exception e) {
						logger.fatal("ERROR",e);
					}
					if (null != auditForm){
						auditForm.auditInfo(subformId, elementId);
						ArrayList<AuditDataM> auditForms = auditForm.auditForm(request, objectForm, lastObjectForm, objectValue);
						if (!Util.empty(auditForms)) {
							audits.addAll(auditForms);
						}
					}
				}
			}
		}
	}
	/**
	 * Only the exact flags "D" and "Y" enable auditing; null or any other value returns false.
	 */
	public static boolean audit(String auditFlag) {
		if (!"D".equals(auditFlag) && !"Y".equals(auditFlag)) {
			return false;
		}
		return true;
	}
	/**
	 * Returns "" when either input is empty or the type matches neither constant; for the
	 * applicant type with label "Name" it returns the PERSONAL_MAIN label text, a space, then
	 * "Name".
	 */
	public static String getAuditFieldName(String personalType, String labelText, HttpServletRequest request) {
		String fieldName = "";
		if (!Util.empty(personalType) && !Util.empty(labelText)) {
			String PERSONAL_TYPE_APPLICANT = SystemConstant.getConstant("PERSONAL_TYPE_APPLICANT");
			String PERSONAL_TYPE_SUPPLEMENTARY = SystemConstant.getConstant("PERSONAL_TYPE_SUPPLEMENTARY");
			if (PERSONAL_TYPE_APPLICANT.equals(personalType)) {
				fieldName = LabelUtil.getText(request, "PERSONAL_MAIN")+" "+labelText;
			} else if (PERSONAL_TYPE_SUPPLEMENTARY.equals(personalType)) {
				fieldName = LabelUtil.getText(request, "PERSONAL_SUPPLEMENTARY")+" "+labelText;
			}
		}
		return fieldName;
	}
	public void setObjectValue(Object objectValue) {
		this.objectValue = objectValue;
	}
}
