package com.belrano.j2ee.pattern.view.form.exception;

/**
 * Checked exception raised when no attribute matches; callers must catch it or declare it.
 */
public class NoMatchingAttributeFoundException extends java.lang.Exception{

	/**
	 * Creates a new instance of <code>NoMatchingAttributeFoundException</code> without detail message.
	 */
	public NoMatchingAttributeFoundException() {
	}

    /**
     * Constructs an instance of <code>NoMatchingAttributeFoundException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public NoMatchingAttributeFoundException(String msg) {
        super(msg);
    }
}
