/*
 * Resolves mandatory-field rules for a form element from cached configuration. The role-based
 * lookups walk a FormMandatoryDataM cached under "RoleMandatoryFields" by role, keyed by subform
 * id and then element id. The role-less lookup scans the flat "MandatoryFields" row list, builds a
 * FieldMandatoryDataM from the first row matching subform and field, and resolves its condition
 * class name from the "ProcessCondition" cache.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.model.FieldMandatoryDataM;
import com.belrano.core.ulo.common.model.FormMandatoryDataM;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class MandatoryControl {

	/**
	 * Returns null if the role, subform or element has no entry at any of the three levels.
	 */
	public static FieldMandatoryDataM getFieldMandatory(String roleId,String subformId,String elementId, HttpServletRequest request){		
		FieldMandatoryDataM fieldMandatory = null;
		FormMandatoryDataM formMandatory = (FormMandatoryDataM)CacheController.getCacheData("RoleMandatoryFields", roleId);
		if(formMandatory!=null){
			HashMap<String,HashMap<String,FieldMandatoryDataM>> subFormMandatorys =  formMandatory.getSubFormMandatorys();
			if(subFormMandatorys!=null){
				HashMap<String ,FieldMandatoryDataM > fields = subFormMandatorys.get(subformId);
				if(fields!=null){
					fieldMandatory = fields.get(elementId);
				}
			}
		}
		return fieldMandatory;
	}
	
	/**
	 * Returns at the first row matching both ids, so later duplicate rows are ignored; null when
	 * none match.
	 */
	public static FieldMandatoryDataM getFieldMandatory(String subformId,String elementId,HttpServletRequest request){
		FieldMandatoryDataM fieldMandatory = null;			
		ArrayList<HashMap> mandatoryForms = CacheControl.getCacheList("MandatoryFields");
		if(mandatoryForms!=null){
			for(HashMap mandatoryForm : mandatoryForms){
				String FORM_NAME_ID = SQLQueryEngine.display(mandatoryForm,"FORM_NAME_ID");
				String FIELD_NAME = SQLQueryEngine.display(mandatoryForm,"FIELD_NAME");
				if(subformId!=null && subformId.equals(FORM_NAME_ID)){
					if(elementId!=null && elementId.equals(FIELD_NAME)){
						String CLASS_NAME = SQLQueryEngine.display(mandatoryForm,"CLASS_NAME");
						String SEQ = SQLQueryEngine.display(mandatoryForm,"SEQ");
						fieldMandatory = new FieldMandatoryDataM(FORM_NAME_ID, FIELD_NAME,CLASS_NAME);
						String LABEL = SQLQueryEngine.display(mandatoryForm,"ERROR_DESCRIPTION");
						// An empty ERROR_DESCRIPTION falls back to the field name as the error
						// label.
						if(Util.empty(LABEL)){
							LABEL = SQLQueryEngine.display(mandatoryForm,"FIELD_NAME");
						}
						fieldMandatory.setErrorLabel(LABEL);
						// SEQ must hold an integer string; an empty or non-numeric value makes
						// parseInt throw NumberFormatException out of this method.
						fieldMandatory.setSeq(Integer.parseInt(SEQ));
						String conditionId = SQLQueryEngine.display(mandatoryForm,"CONDITION_ID");
						// CONDITION_ID is resolved through the "ProcessCondition" cache to the
						// class name stored in its CONDITION_CLASSNAME column.
						String conditionClassName = CacheControl.getName("ProcessCondition",conditionId, "CONDITION_CLASSNAME");
						fieldMandatory.setConditionClassName(conditionClassName);
						return fieldMandatory;
					}
				}	
			}
		}
		
		return fieldMandatory;
	}
	
	/**
	 * Returns the element-to-rule map for one subform of the role, or null when the role or
	 * subform has no entry.
	 */
	public static HashMap<String,FieldMandatoryDataM> getFieldMandatories(String roleId ,String subformId, HttpServletRequest request){
		FormMandatoryDataM formMandatory = (FormMandatoryDataM)CacheController.getCacheData("RoleMandatoryFields", roleId);
		if(formMandatory!=null){
			HashMap<String,HashMap<String,FieldMandatoryDataM>> subFormMandatorys =  formMandatory.getSubFormMandatorys();
			if(subFormMandatorys!=null){
				HashMap<String ,FieldMandatoryDataM > fields = subFormMandatorys.get(subformId);
				if(fields!=null){
					return fields;
				}
			}
		}
		return null;
	}
}
