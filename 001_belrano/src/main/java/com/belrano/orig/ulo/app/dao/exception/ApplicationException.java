package com.belrano.orig.ulo.app.dao.exception;

/**
 * Checked exception for failures of the application DAOs; it carries only a message.
 */
public class ApplicationException extends Exception {

	/**
	 * This form leaves the message null, so getLocalizedMessage returns null.
	 */
	public ApplicationException() {
		super();
	}
	/**
	 * Creates a new instance of <code>ApplicationException</code> with specified detail message.
	 * @param msg the detail message
	 */
	public ApplicationException(String msg) {
		super(msg);
	}

}
