/*
 * A checked exception with an optional detail message, so callers must catch or declare it.
 */
package com.belrano.j2ee.control.action.db.exception;

public class QueryRecordException extends Exception {

    public QueryRecordException() {
        super();
    }

    /**
     * @param msg the detail message
     */
    public QueryRecordException(String msg) {
        super(msg);
    }

}
