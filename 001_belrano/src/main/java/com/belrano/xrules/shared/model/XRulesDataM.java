package com.belrano.xrules.shared.model;

import java.io.Serializable;

/**
 * Holds the XRules request values used to pick module services.
 */
public class XRulesDataM implements Serializable,Cloneable {
	/**
	 * Both values are null until set, so callers that pick services by them must handle null.
	 */
	private String cardType;
	private String jobState;

	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getJobState() {
		return jobState;
	}
	public void setJobState(String jobState) {
		this.jobState = jobState;
	}
}
