/*
 * Serializable bean for one row that links a combination of bus class, card type, customer type,
 * group ID and module type to a matrix service ID. It holds no logic and checks nothing. Every
 * field is a String, set and read through its own accessor pair, and any field never set stays
 * null.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One matrix service mapping row.
 */
public class MTServiceDataM implements Serializable,Cloneable {
	private String busClass;
	private String cardType;
	private String customerType;
	private String groupID;
	/**
	 * Kept as text, as SensitiveFieldCacheDataM also keeps it, apart from the numeric service IDs
	 * of the other beans.
	 */
	private String matrixServiceID;
	private String moduleType;

	public String getBusClass() {
		return busClass;
	}
	public void setBusClass(String busClass) {
		this.busClass = busClass;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getCustomerType() {
		return customerType;
	}
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	public String getMatrixServiceID() {
		return matrixServiceID;
	}
	public void setMatrixServiceID(String matrixServiceID) {
		this.matrixServiceID = matrixServiceID;
	}
	public String getModuleType() {
		return moduleType;
	}
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}
}
