/*
 * A mutable bean of three String fields with plain getters and setters; each reads null until set,
 * and no setter validates or trims its argument, so errorType is independent of resultCode.
 */
package com.belrano.orig.ulo.model.decison;

import java.io.Serializable;

/**
 * Holds the result code, description and error type of a decision call.
 */
public class DecisionApplication implements Serializable,Cloneable {
	private String resultCode;
	private String resultDesc;
	private String errorType;

	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	public String getErrorType() {
		return errorType;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
}
