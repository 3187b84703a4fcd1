package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds one follow-up reason code of a document checklist entry.
 */
public class DocumentCheckListReasonDataM implements Serializable,Cloneable {
	/**
	 * This is a code only, stored as given with no validation.
	 */
	private String docReason;

	public String getDocReason() {
		return docReason;
	}
	public void setDocReason(String docReason) {
		this.docReason = docReason;
	}
}
