/*
 * Contract for form helpers that report an audit flag for a form, take a subform and element id,
 * and build a list of audit records from current and last form objects.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.model.AuditDataM;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public interface AuditFormInf extends Serializable{
	public static final String AUDIT_DEFAULT = "D";
	public static final String AUDIT_YES= "Y";
	
	public String auditFlag(HttpServletRequest request,Object objectForm);
	public void auditInfo(String subformId,String elementId);
	public ArrayList<AuditDataM> auditForm(HttpServletRequest request,Object objectForm,Object lastObjectForm,Object objectValue);
}
