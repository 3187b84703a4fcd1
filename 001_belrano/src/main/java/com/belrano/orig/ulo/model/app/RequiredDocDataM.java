/*
 * Plain holder of one group of required documents. VerificationResultDataM keeps a list of these
 * for each person, and both codes are strings stored without checks.
 */
package com.belrano.orig.ulo.model.app;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the required documents of one document group and scenario.
 */
public class RequiredDocDataM implements Serializable,Cloneable {
	private String documentGroupCode;
	private String scenarioType;
	/**
	 * Null until set. The getter returns the stored list itself, not a copy, so a caller's changes
	 * show here.
	 */
	private ArrayList<RequiredDocDetailDataM> requiredDocDetails;

	public String getDocumentGroupCode() {
		return documentGroupCode;
	}
	public void setDocumentGroupCode(String documentGroupCode) {
		this.documentGroupCode = documentGroupCode;
	}
	public String getScenarioType() {
		return scenarioType;
	}
	public void setScenarioType(String scenarioType) {
		this.scenarioType = scenarioType;
	}
	public ArrayList<RequiredDocDetailDataM> getRequiredDocDetails() {
		return requiredDocDetails;
	}
	public void setRequiredDocDetails(ArrayList<RequiredDocDetailDataM> requiredDocDetails) {
		this.requiredDocDetails = requiredDocDetails;
	}
}
