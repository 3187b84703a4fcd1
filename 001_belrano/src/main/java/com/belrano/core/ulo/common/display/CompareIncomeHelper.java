/*
 * Default holder for compare-screen settings: setCompareScreenInfo stores four strings that the
 * getters return unchanged. maskField does nothing and compareField returns null, so any real
 * masking or comparison has to come from an override.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class CompareIncomeHelper implements CompareIncomeInf , Serializable {
	private static transient Logger logger = Logger.getLogger(CompareIncomeHelper.class);
	
	private String compareFieldId;
	private String compareScreen;
	private String fieldName;
	private String clearFlag;
	
	
	@Override
	public String getCompareFieldId() {
		return this.compareFieldId;
	}

	@Override
	public String getCompareScreen() {
		return this.compareScreen;
	}

	@Override
	public String getFieldName() {
		return this.fieldName;
	}

	@Override
	public String getClearFlag() {
		return this.clearFlag;
	}

	@Override
	public void setCompareScreenInfo(String compareFieldId, String compareScreen, String fieldName,String clearFlag) {
		this.compareFieldId = compareFieldId;
		this.compareScreen = compareScreen;
		this.fieldName = fieldName;
		this.clearFlag = clearFlag;
	}

	@Override
	public void maskField(HttpServletRequest request, Object objectForm) {}

	@Override
	public HashMap<String, Object> compareField(HttpServletRequest request, Object objectElement) {
		return null;
	}
	

}
