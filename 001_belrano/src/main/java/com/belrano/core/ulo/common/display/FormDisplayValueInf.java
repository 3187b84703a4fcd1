/*
 * Contract for field value handlers: initFormDisplayValue, setComparisonGroups and setObjectForm
 * supply context, and getValue returns the value to show.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.orig.ulo.model.app.ComparisonGroupDataM;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public abstract interface FormDisplayValueInf extends Serializable {
	/**
	 * These are the valueType codes. FormDisplayValueHelper converts comparison values for the
	 * first four, and any other code, OBJECT included, keeps the raw string.
	 */
	public final static String TYPE_STRING = "STRING";
	public final static String TYPE_DATE = "DATE";
	public final static String TYPE_DECIMAL = "DECIMAL";
	public final static String TYPE_INT = "INT";
	public final static String TYPE_OBJECT = "OBJECT";
	
	public abstract Object getValue(String elementFieldId, Object elementValue, HttpServletRequest request);
	public abstract void initFormDisplayValue(String subformId, String fieldConfigId, String roleId, String roleSubFormId, String valueType);
	public abstract void setComparisonGroups(ArrayList<ComparisonGroupDataM> comparisonGroups);
	public abstract void setObjectForm(Object objectValue);
}
