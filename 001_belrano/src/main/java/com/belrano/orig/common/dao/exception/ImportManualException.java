package com.belrano.orig.common.dao.exception;

/**
 * Checked exception for failures while importing users or reading and writing running-param
 * stacks; it carries only a message.
 */
public class ImportManualException extends Exception {

	/**
	 * Creates a new instance of <code>ImportManualException</code> with specified detail message.
	 * @param msg the detail message
	 */
	public ImportManualException(String msg) {
		// No constructor takes a cause, so an underlying exception survives only through its text
		// in msg.
		super(msg);
	}

}
