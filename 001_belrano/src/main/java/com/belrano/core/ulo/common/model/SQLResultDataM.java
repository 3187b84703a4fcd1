package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * Outcome of a SQL query run; holds the error message when it failed.
 */
public class SQLResultDataM implements Serializable,Cloneable{
	/**
	 * Stays null unless a failure message is set.
	 */
	private String errorMsg;
	
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
