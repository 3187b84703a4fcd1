/*
 * Checked exception for logon data-access failures, carrying an optional message and cause through
 * the four standard Exception constructors.
 */
package com.belrano.orig.logon.dao.exception;

public class OrigLogonDAOException extends Exception {

	public OrigLogonDAOException() {
		super();
		
	}

	public OrigLogonDAOException(String message) {
		super(message);
		
	}

	public OrigLogonDAOException(String message, Throwable cause) {
		super(message, cause);
		
	}

	public OrigLogonDAOException(Throwable cause) {
		super(cause);
		
	}

}
