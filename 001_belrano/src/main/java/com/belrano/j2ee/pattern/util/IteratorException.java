/*
 * Checked exception that carries only a message, passed straight to `Exception`.
 */
package com.belrano.j2ee.pattern.util;

public class IteratorException extends Exception{
	public IteratorException(String msg) {
		super(msg);
	}
}
