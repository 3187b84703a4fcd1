package com.belrano.j2ee.pattern.view.form.exception;

/**
 * Checked exception raised when no model matches; callers must catch it or declare it.
 */
public class NoMatchingModelFoundException extends java.lang.Exception{

	/**
	 * Creates a new instance of <code>NoMatchingModelFoundException</code> without detail message.
	 */
	public NoMatchingModelFoundException() {
	}

    /**
     * Constructs an instance of <code>NoMatchingModelFoundException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public NoMatchingModelFoundException(String msg) {
        super(msg);
    }
}
