/*
 * Implements FormAction as a base of plain defaults. The setters store state in fields, while the
 * processing hooks return null, return their input unchanged or do nothing. The form data and
 * unique id collections are supplied from outside, and only the request data map is created on
 * demand.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.orig.shared.view.form.ORIGSubForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class FormHelper implements FormAction, Cloneable, Serializable {

    private static transient Logger logger = Logger.getLogger(FormHelper.class);

    public HttpServletRequest request;
    public HttpServletResponse response;

    public Object objectForm;
    public String rowId;
    public String mode;
    public String formId;
    public String formLevel;
    public String roleId;
    public String processForm;
    /**
     * Stays null until setRequestData is called or getRequestData first runs.
     */
    private HashMap<String, String> requestData;
    /**
     * Nothing here creates this map, so setFormData with a map must run before the keyed
     * setFormData or getFormData, or those calls throw NullPointerException.
     */
    private HashMap<String, Object> formData;
    /**
     * setUniqueIds must supply the list before setUniqueId, or adding an id throws
     * NullPointerException.
     */
    private ArrayList<String> uniqueIds;
    //Constants for Insert,Update,Delete

    public static final String INSERT = "INSERT";
    public static final String UPDATE = "UPDATE";
    public static final String DELETE = "DELETE";

    public FormHelper() {
    }

    @Override
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    @Override
    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    @Override
    public String processForm() {
        // The default processing result is null.
        return null;
    }

    @Override
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    @Override
    public void setFormId(String formId) {
        this.formId = formId;
    }

    @Override
    public void setObjectForm(Object objectForm) {
        this.objectForm = objectForm;
    }

    @Override
    public void setRequestData(HashMap<String, String> requestData) {
        this.requestData = requestData;
    }

    @Override
    public String getRequestData(String paramName) {
        if (requestData == null) {
            // An empty map is created on first use, so lookups before setRequestData return null
            // instead of failing.
            requestData = new HashMap<String, String>();
        }
        return requestData.get(paramName);
    }

    @Override
    public Object getObjectForm() throws Exception {
        return null;
    }

    @Override
    public ArrayList<ORIGSubForm> filterSubform(HttpServletRequest request, ArrayList<ORIGSubForm> subforms, Object objectForm) {
        // The default filter keeps every subform and returns the same list.
        return subforms;
    }

    @Override
    public void setFormData(String keyName, Object value) {
        formData.put(keyName, value);
    }

    @Override
    public Object getFormData(String keyName) {
        return formData.get(keyName);
    }

    @Override
    public void setFormData(HashMap<String, Object> formData) {
        this.formData = formData;
    }

    @Override
    public void setUniqueIds(ArrayList<String> uniqueIds) {
        this.uniqueIds = uniqueIds;
    }

    @Override
    public ArrayList<String> getUniqueIds() {
        return uniqueIds;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        // Appends to the caller's list, so the caller sees each added id in its own list.
        uniqueIds.add(uniqueId);
    }

    @Override
    public HashMap<String, ArrayList<String>> onLoadNotifyForm() {
        return null;
    }

    @Override
    public void displayValueForm(HttpServletRequest request, ArrayList<ORIGSubForm> subforms, Object objectForm) {
    }

    @Override
    public void formInfo(String formId, String formLevel, String roleId) {
        // Sets the form id, level and role together, and it overwrites any form id already given
        // to setFormId.
        this.formId = formId;
        this.formLevel = formLevel;
        this.roleId = roleId;
    }

    @Override
    public void setProcessForm(String processForm) {
        this.processForm = processForm;
    }

    @Override
    public String getProcessForm() {
        // Returns whatever setProcessForm last stored, which is null before any such call.
        return this.processForm;
    }

}
