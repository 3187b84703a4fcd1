/*
 * Checked exception with the four usual constructors, so callers can pass a message, a cause,
 * both, or neither.
 */
package com.belrano.mf.dao.exception;

@SuppressWarnings("serial")
public class UploadManualFileException  extends Exception{
	public UploadManualFileException () {
		super();
	}
	
	public UploadManualFileException (String message) {
		super(message);
	}
	
	public UploadManualFileException (String message,Throwable cause){
		super(message, cause);
	}
	
	public UploadManualFileException (Throwable cause){
		super(cause);
	}
}
