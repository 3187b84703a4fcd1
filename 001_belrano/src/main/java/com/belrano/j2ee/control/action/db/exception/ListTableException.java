/*
 * A checked exception with an optional detail message, so callers must catch or declare it.
 */
package com.belrano.j2ee.control.action.db.exception;

public class ListTableException extends Exception {

    public ListTableException() {
        super();
    }

    /**
     * @param msg the detail message
     */
    public ListTableException(String msg) {
        super(msg);
    }

}
