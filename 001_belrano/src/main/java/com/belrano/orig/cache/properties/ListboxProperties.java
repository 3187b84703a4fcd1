/*
 * Value holder for one list box choice: the field it belongs to, the choice number, and eight
 * parallel system ID slots. Each slot is an independent string with a plain getter and setter.
 * Nothing ties one slot to another, and no slot has to be set.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one list box choice row of a field with its system ID mappings.
 */
public class ListboxProperties extends CacheDataHelper {
	private String fieldID;
	/**
	 * Held as a string, so choice numbers compare as text: in string order "10" sorts before "2".
	 */
	private String choiceNo;
	/**
	 * The eight slots, systemID1 to systemID8, are positions only. This class gives them no
	 * meaning, and each one defaults to null.
	 */
	private String systemID1;
	private String systemID2;
	private String systemID3;
	private String systemID4;
	private String systemID5;
	private String systemID6;
	private String systemID7;
	private String systemID8;

	public String getFieldID() {
		return fieldID;
	}
	public void setFieldID(String fieldID) {
		this.fieldID = fieldID;
	}
	public String getChoiceNo() {
		return choiceNo;
	}
	public void setChoiceNo(String choiceNo) {
		this.choiceNo = choiceNo;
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
	public String getSystemID4() {
		return systemID4;
	}
	public void setSystemID4(String systemID4) {
		this.systemID4 = systemID4;
	}
	public String getSystemID5() {
		return systemID5;
	}
	public void setSystemID5(String systemID5) {
		this.systemID5 = systemID5;
	}
	public String getSystemID6() {
		return systemID6;
	}
	public void setSystemID6(String systemID6) {
		this.systemID6 = systemID6;
	}
	public String getSystemID7() {
		return systemID7;
	}
	public void setSystemID7(String systemID7) {
		this.systemID7 = systemID7;
	}
	public String getSystemID8() {
		return systemID8;
	}
	public void setSystemID8(String systemID8) {
		this.systemID8 = systemID8;
	}
}
