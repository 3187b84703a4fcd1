package com.belrano.orig.ulo.model.app;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the verification result of one person: the required documents.
 */
public class VerificationResultDataM implements Serializable,Cloneable {
	/**
	 * The list is null until set, so callers must check it before iterating.
	 */
	private ArrayList<RequiredDocDataM> requiredDocs;

	public ArrayList<RequiredDocDataM> getRequiredDocs() {
		return requiredDocs;
	}
	public void setRequiredDocs(ArrayList<RequiredDocDataM> requiredDocs) {
		this.requiredDocs = requiredDocs;
	}
}
