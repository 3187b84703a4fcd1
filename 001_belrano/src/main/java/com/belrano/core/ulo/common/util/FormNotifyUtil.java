/*
 * Deprecated variant of FormErrorUtil whose error, success, info and warning methods write into a
 * separate formNotify map, read through getFormNotification, instead of the inherited formErrors.
 * Inherited methods that call error(msg), such as error(elementId, msg) and
 * errorHighLight(elementId, msg), therefore put the message here, while the element id still goes
 * to formErrors.
 */
package com.belrano.core.ulo.common.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

@Deprecated
public class FormNotifyUtil extends FormErrorUtil implements Serializable{
    private static transient Logger logger = Logger.getLogger(FormNotifyUtil.class);
    
    public FormNotifyUtil() {
        formNotify = new HashMap<String, ArrayList<String>>();
    }

    /**
     * The null initialiser runs before the constructor body, which then creates the map, so the
     * map is ready before any of these methods can be called.
     */
    private HashMap<String, ArrayList<String>> formNotify = null;

    public void error(String msg) {
        ArrayList<String> errors = formNotify.get(ERROR);
        if (errors == null) {
            errors = new ArrayList<String>();
            formNotify.put(ERROR, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }

    public void success(String msg) {
        ArrayList<String> errors = formNotify.get(SUCCESS);
        if (errors == null) {
            errors = new ArrayList<String>();
            formNotify.put(SUCCESS, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }

    public void info(String msg) {
        ArrayList<String> errors = formNotify.get(INFO);
        if (errors == null) {
            errors = new ArrayList<String>();
            formNotify.put(INFO, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }


    public void warning(String msg) {
        ArrayList<String> errors = formNotify.get(WARN);
        if (errors == null) {
            errors = new ArrayList<String>();
            formNotify.put(WARN, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }


    public HashMap<String, ArrayList<String>> getFormNotification() {
        return formNotify;
    }

}
