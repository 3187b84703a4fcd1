package com.belrano.j2ee.pattern.view.form.exception;

/**
 * Checked exception, so callers must catch it or declare it.
 */
public class InvalidDateFormatException extends java.lang.Exception{

	/**
	 * Creates a new instance of <code>InvalidDateFormatException</code> without detail message.
	 */
	public InvalidDateFormatException() {
	}

    /**
     * Constructs an instance of <code>InvalidDateFormatException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public InvalidDateFormatException(String msg) {
        super(msg);
    }
}
