/*
 * A mutable bean with a plain getter and setter for each of its nine fields and no logic. It
 * shares matrixServiceID and groupDisplayCode with MTDisplayGroupDataM, but neither class links
 * rows through them.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One display-detail row: a field shown in a display group of a matrix service.
 */
public class MTDisplayDetailDataM implements Serializable,Cloneable {
	private String matrixServiceID;
	private String groupDisplayCode;
	/**
	 * displaySequence is a primitive int, so a row left unset reads 0 rather than empty.
	 */
	private int displaySequence;
	private String fieldType;
	private String popupType;
	/**
	 * serviceID is an int while matrixServiceID is text; the two are held separately and nothing
	 * here converts one to the other.
	 */
	private int serviceID;
	private String position;
	/**
	 * system01 is plain text, and the bean puts no rule on it.
	 */
	private String system01;
	private String displayType;

	public String getMatrixServiceID() {
		return matrixServiceID;
	}
	public void setMatrixServiceID(String matrixServiceID) {
		this.matrixServiceID = matrixServiceID;
	}
	public String getGroupDisplayCode() {
		return groupDisplayCode;
	}
	public void setGroupDisplayCode(String groupDisplayCode) {
		this.groupDisplayCode = groupDisplayCode;
	}
	public int getDisplaySequence() {
		return displaySequence;
	}
	public void setDisplaySequence(int displaySequence) {
		this.displaySequence = displaySequence;
	}
	public String getFieldType() {
		return fieldType;
	}
	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
	public String getPopupType() {
		return popupType;
	}
	public void setPopupType(String popupType) {
		this.popupType = popupType;
	}
	public int getServiceID() {
		return serviceID;
	}
	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getSystem01() {
		return system01;
	}
	public void setSystem01(String system01) {
		this.system01 = system01;
	}
	public String getDisplayType() {
		return displayType;
	}
	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}
}
