package com.belrano.orig.menu.DAO.exception;

/**
 * Checked exception, so callers must catch or declare it; it carries only a message and keeps no
 * cause.
 */
public class MenuMException extends Exception {

	public MenuMException() {
        super();
    }
	   /**
     * Creates a new instance of <code>MenuMException</code> with specified detail message.
     * @param msg the detail message
     */
    public MenuMException(String msg) {
        super(msg);
    }

}
