/*
 * A checked exception with an optional detail message, so callers must catch or declare it.
 */
package com.belrano.j2ee.control.action.db.exception;

public class ExecuteSqlException extends Exception {

    public ExecuteSqlException() {
        super();
    }

    /**
     * @param msg the detail message
     */
    public ExecuteSqlException(String msg) {
        super(msg);
    }

}
