/*
 * Plain holder of a single reason code, stored as given with no check and null until set.
 */
package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds one reason code.
 */
public class ReasonDataM implements Serializable,Cloneable {
	private String reasonCode;

	public String getReasonCode() {
		return reasonCode;
	}
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}
}
