/*
 * A mutable bean for one display group whose detail rows are gathered through add into a Vector
 * created with the object, so the list is never null.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * One display group of a matrix service, with the detail rows attached to it.
 */
public class MTDisplayGroupDataM implements Serializable,Cloneable {
	private String matrixServiceID;
	private String groupDisplayCode;
	private String groupLabel;
	private int sequence;
	private Vector<MTDisplayDetailDataM> displayDetails = new Vector<MTDisplayDetailDataM>();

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
	public String getGroupLabel() {
		return groupLabel;
	}
	public void setGroupLabel(String groupLabel) {
		this.groupLabel = groupLabel;
	}
	public int getSequence() {
		return sequence;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	/**
	 * Appends the detail as given: there is no check that its matrixServiceID or groupDisplayCode
	 * match this group, and duplicates or null are kept.
	 */
	public void add(MTDisplayDetailDataM displayDetail) {
		displayDetails.add(displayDetail);
	}
}
