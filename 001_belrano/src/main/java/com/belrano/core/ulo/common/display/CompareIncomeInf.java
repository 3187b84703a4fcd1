/*
 * Contract for compare-field helpers: setCompareScreenInfo supplies the field id, screen, field
 * name and clear flag that the getters later read back, while maskField and compareField act on
 * request data.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public interface CompareIncomeInf extends Serializable{
	public String getCompareFieldId();
	public String getCompareScreen();
	public String getFieldName();
	public String getClearFlag();
	public void setCompareScreenInfo(String compareFieldId,String compareScreen,String fieldName,String clearFlag);
	public void maskField(HttpServletRequest request,Object objectForm);
	public HashMap<String,Object> compareField(HttpServletRequest request,Object objectElement);
}
