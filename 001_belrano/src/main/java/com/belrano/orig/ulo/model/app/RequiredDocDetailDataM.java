/*
 * Plain holder of one document row inside a RequiredDocDataM.
 */
package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds one required document code with its mandatory and received flags.
 */
public class RequiredDocDetailDataM implements Serializable,Cloneable {
	private String documentCode;
	/**
	 * Both flags are kept as strings. Nothing here limits or converts their values, and both are
	 * null until set.
	 */
	private String mandatoryFlag;
	private String receivedFlag;

	public String getDocumentCode() {
		return documentCode;
	}
	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}
	public String getMandatoryFlag() {
		return mandatoryFlag;
	}
	public void setMandatoryFlag(String mandatoryFlag) {
		this.mandatoryFlag = mandatoryFlag;
	}
	public String getReceivedFlag() {
		return receivedFlag;
	}
	public void setReceivedFlag(String receivedFlag) {
		this.receivedFlag = receivedFlag;
	}
}
