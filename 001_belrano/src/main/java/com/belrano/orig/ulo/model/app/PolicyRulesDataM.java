package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds one policy rule result with its reason code.
 */
public class PolicyRulesDataM implements Serializable,Cloneable {
	/**
	 * This is a reason code as text, and it is null until set.
	 */
	private String reason;

	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
}
