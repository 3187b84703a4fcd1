package com.belrano.orig.shared.key.dao.exception;

/**
 * Checked exception for key generation failures, so callers must catch or declare it. Every
 * constructor passes its arguments straight to Exception.
 */
public class UniqueIDGeneratorException extends Exception {

	/**
	 * Constructs a new key generator exception.
	 */

	public UniqueIDGeneratorException() {
		super();
	}

	/**
	 * Constructs a new key generator exception with the given message.
	 * 
	 * @param message
	 *            the detail message
	 */

	public UniqueIDGeneratorException(String message) {
		super(message);
	}

	/**
	 * Constructs a new key generator exception with the given message and root
	 * cause.
	 * 
	 * @param message
	 *            the detail message
	 * @param cause
	 *            the root cause
	 */

	public UniqueIDGeneratorException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructs a new key generator exception from the given root cause.
	 * 
	 * @param cause
	 *            the root cause
	 */

	public UniqueIDGeneratorException(Throwable cause) {
		super(cause);
	}

}
