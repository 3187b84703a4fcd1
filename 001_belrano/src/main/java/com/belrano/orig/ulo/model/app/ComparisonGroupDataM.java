/*
 * Plain holder of one data source's compare entries. CompareSensitiveFieldUtil reads only groups
 * whose srcOfData equals the COMPARE_SENSITIVE_SRC_OF_DATA constant, skips a null map, and sorts
 * the values itself because a HashMap keeps no order.
 */
package com.belrano.orig.ulo.model.app;

import com.belrano.orig.ulo.model.compare.CompareDataM;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the compare data of one data source, keyed by element field id.
 */
public class ComparisonGroupDataM implements Serializable,Cloneable {
	private String srcOfData;
	/**
	 * The getter returns the stored map itself, so a caller's changes show here.
	 */
	private HashMap<String, CompareDataM> comparisonFields;

	public String getSrcOfData() {
		return srcOfData;
	}
	public void setSrcOfData(String srcOfData) {
		this.srcOfData = srcOfData;
	}
	public HashMap<String, CompareDataM> getComparisonFields() {
		return comparisonFields;
	}
	public void setComparisonFields(HashMap<String, CompareDataM> comparisonFields) {
		this.comparisonFields = comparisonFields;
	}
}
