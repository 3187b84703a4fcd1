package com.belrano.core.ulo.flp.security.exception;

/**
 * Checked exception through which an FLPEncryptor signals a failed encryption or decryption; it
 * carries only a message.
 */
public class FLPEncryptionException extends Exception {

	/**
	 * Without a message, getMessage() returns null.
	 */
	public FLPEncryptionException() {
		super();
	}
	/**
	 * Creates a new instance of <code>FLPEncryptionException</code> with specified detail message.
	 * @param msg the detail message
	 */
	public FLPEncryptionException(String msg) {
		super(msg);
	}

}
