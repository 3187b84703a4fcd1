package com.belrano.orig.ulo.app.view.util.dih.model;

import com.belrano.core.ulo.common.model.ErrorData;

import java.io.Serializable;

/**
 * Holds the result of a DIH query, with its error data when the query failed.
 */
public class DIHQueryResult<T> implements Serializable,Cloneable {
	/**
	 * This is null when no error data was set.
	 */
	private ErrorData errorData;

	public ErrorData getErrorData() {
		return errorData;
	}
	public void setErrorData(ErrorData errorData) {
		this.errorData = errorData;
	}
}
