package com.belrano.orig.shared.service;

/**
 * Checked exception thrown when OrigServiceLocator cannot hand out a connection; it carries only
 * a message.
 */
public class ServiceLocatorException extends Exception {

	/**
	 * Creates a new instance of <code>ServiceLocatorException</code> with specified detail message.
	 * @param msg the detail message
	 */
	public ServiceLocatorException(String msg) {
		// No cause is passed on, so the stack trace of the underlying failure is lost here.
		super(msg);
	}

}
