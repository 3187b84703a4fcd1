/*
 * Value holder for one list box entry: a numeric field ID, its business class, a short description
 * and several mapping columns, on top of the inherited cache fields. Every member is a plain
 * getter or setter, and none validates its value.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one list box entry row of a field ID.
 */
public class ORIGCacheDataM extends CacheDataHelper {
	/**
	 * Unlike ListboxProperties, the field ID here is an int, so a missing value reads as 0 and
	 * cannot be told apart from field 0.
	 */
	private int fieldID;
	private String businessClassID;
	private String shortDesc;
	private String AOU;
	private String mapping4;
	/**
	 * Only system ID slots 1, 2, 3 and 5 exist here. There is no systemID4, and mapping4 is a
	 * separate field.
	 */
	private String systemID1;
	private String systemID2;
	private String systemID3;
	private String systemID5;

	public int getFieldID() {
		return fieldID;
	}
	public void setFieldID(int fieldID) {
		this.fieldID = fieldID;
	}
	public String getBusinessClassID() {
		return businessClassID;
	}
	public void setBusinessClassID(String businessClassID) {
		this.businessClassID = businessClassID;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	public String getAOU() {
		return AOU;
	}
	public void setAOU(String AOU) {
		this.AOU = AOU;
	}
	public String getMapping4() {
		return mapping4;
	}
	public void setMapping4(String mapping4) {
		this.mapping4 = mapping4;
	}
	public String getSystemID1() {
		return systemID1;
	}
	public void setSystemID1(String systemID1) {
		this.systemID1 = systemID1;
	}
	public String getSystemID2() {
		return systemID2;
	}
	public void setSystemID2(String systemID2) {
		this.systemID2 = systemID2;
	}
	public String getSystemID3() {
		return systemID3;
	}
	public void setSystemID3(String systemID3) {
		this.systemID3 = systemID3;
	}
	public String getSystemID5() {
		return systemID5;
	}
	public void setSystemID5(String systemID5) {
		this.systemID5 = systemID5;
	}
}
