package com.belrano.core.ulo.common.file;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Rows read by ExcelController, split into rows read successfully and rows in error.
 */
public class ExcelResponse<T> implements Serializable,Cloneable{
	private ArrayList<T> success;
	private ArrayList<T> error;
	
	/**
	 * Starts with empty lists so addSuccess and addError work without a prior setter call.
	 */
	public ExcelResponse() {
		success = new ArrayList<T>();
		error = new ArrayList<T>();
	}
	
	public ArrayList<T> getSuccess() {
		return success;
	}
	/**
	 * Replaces the list, dropping rows added before; the given list is held as is, not copied.
	 */
	public void setSuccess(ArrayList<T> success) {
		this.success = success;
	}
	/**
	 * Throws NullPointerException if setSuccess was given null.
	 */
	public void addSuccess(T row) {
		this.success.add(row);
	}
	public ArrayList<T> getError() {
		return error;
	}
	public void setError(ArrayList<T> error) {
		this.error = error;
	}
	public void addError(T row) {
		this.error.add(row);
	}
}
