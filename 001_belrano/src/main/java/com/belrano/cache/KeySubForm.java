/*
 * Builds sub-form cache keys the same way as the other key helpers: each part is trimmed, the
 * parts are joined with underscores, spaces become underscores, and null is returned if any part
 * is null. The overloads that take property or data objects read the needed fields and delegate to
 * the String versions.
 */
package com.belrano.cache;

import com.belrano.cache.data.MandatoryCacheDataM;
import com.belrano.orig.cache.properties.SubFormDisplayModeProperties;
import com.belrano.orig.shared.view.form.properties.SubFormRoleProperties;

public class KeySubForm {

	public static String getKeyDisplayMode(SubFormDisplayModeProperties data){
		String subFormID = data.getSubFormID();
		String roleID = data.getRoleID();
		String jobState = data.getJobState();
		String formID = data.getFormID();

		return getKeyDisplayMode(subFormID, roleID, jobState, formID);
	}
	/**
	 * The parameters arrive as sub-form, role, job state, form, but the key is laid out form,
	 * sub-form, job state, role: ("S1", "R", "NEW", "F 1") gives "F 1_S1_NEW_R" and then
	 * "F_1_S1_NEW_R".
	 */
	public static String getKeyDisplayMode(String subFormID, String roleID, String jobState, String formID){
		if(formID == null || subFormID == null || jobState == null || roleID == null)
			return null;
		String key = new StringBuilder()
									.append(formID.trim())
									.append("_")
									.append(subFormID.trim())
									.append("_")
									.append(jobState.trim())
			                        .append("_")
			                        .append(roleID.trim())
									.toString().replaceAll(" ", "_");
		return key;
	}

	public static String getKeySubFormRole(SubFormRoleProperties subFormRole){
		String roleID = subFormRole.getRoleID();
		String formID = subFormRole.getFormID();
		// The two values are passed in form-then-role order to match the String overload, even
		// though role is read first.
		return getKeySubFormRole(formID, roleID);
	}
	public static String getKeySubFormRole(String formID, String roleID){
		if(formID == null || roleID == null)
			return null;
		String key = new StringBuilder()
										.append(formID.trim())
										.append("_")
										.append(roleID.trim())
										.toString().replaceAll(" ", "_");
		return key;
	}
	
	/**
	 * The field name comes before the sub-form name; a null mandatoryM throws
	 * NullPointerException.
	 */
	public static String getKeyMandatory(MandatoryCacheDataM mandatoryM){
		String fieldName = mandatoryM.getFieldName();
		String subFormName = mandatoryM.getSubFormName();

		return getKeyMandatory(fieldName, subFormName);
	}
	
	public static String getKeyMandatory(String fieldName, String subFormName){
		if(fieldName == null || subFormName == null)
			return null;
		String key = new StringBuilder()
										.append(fieldName.trim())
										.append("_")
										.append(subFormName.trim())
										.toString().replaceAll(" ", "_");
		return key;
	}
	
}
