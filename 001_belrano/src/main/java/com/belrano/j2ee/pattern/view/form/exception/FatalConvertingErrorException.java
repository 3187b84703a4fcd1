package com.belrano.j2ee.pattern.view.form.exception;

/**
 * Checked exception, so callers must catch it or declare it.
 */
public class FatalConvertingErrorException extends java.lang.Exception{

	/**
	 * Creates a new instance of <code>FatalConvertingErrorException</code> without detail message.
	 */
	public FatalConvertingErrorException() {
	}

	/**
	 * Constructs an instance of <code>FatalConvertingErrorException</code> with the specified detail message.
	 * @param msg the detail message.
	 */
	public FatalConvertingErrorException(String msg) {
		super(msg);
	}
}
