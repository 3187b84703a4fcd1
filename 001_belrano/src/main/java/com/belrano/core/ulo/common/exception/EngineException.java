/*
 * Checked exception that can be built with or without a message.
 */
package com.belrano.core.ulo.common.exception;

public class EngineException extends Exception{
	public EngineException() {
		super();
	}
	public EngineException(String msg) {
		super(msg);
	}
	
}
