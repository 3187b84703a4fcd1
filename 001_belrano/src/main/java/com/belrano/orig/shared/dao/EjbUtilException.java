package com.belrano.orig.shared.dao;

/**
 * Checked wrapper for failures; the constructors that take a Throwable keep the cause for stack
 * traces.
 */
public class EjbUtilException extends Exception {

    public EjbUtilException() {
        super();
    }
    /**
     * Creates a new instance of <code>EjbUtilException</code> with specified detail message.
     * @param msg the detail message
     */
    public EjbUtilException(String msg) {
        super(msg);
    }

    /**
     * Creates a new instance of <code>EjbUtilException</code> with specified detail message and throwable cause.
     * @param msg the detail message
     * @param throwable the cause
     */
    public EjbUtilException(String msg, Throwable throwable) {
        super(msg, throwable);
    }

    /**
     * Creates a new instance of <code>EjbUtilException</code> with specified throwable cause.
     * @param throwable the cause
     */
    public EjbUtilException(Throwable throwable) {
        super(throwable);
    }
}
