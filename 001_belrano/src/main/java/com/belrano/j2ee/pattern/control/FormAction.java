/*
 * Defines the contract for form handlers, which receive the request and response, a mode, a row
 * id, a form id and a form object. They answer with form processing results, subform filtering and
 * display, and on-load notifications. Keyed request data and form data are kept in maps, and
 * unique ids are gathered into a list.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.orig.shared.view.form.ORIGSubForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface FormAction {

    void setRequest(HttpServletRequest request);

    void setResponse(HttpServletResponse response);

    void setMode(String mode);

    void setRowId(String rowId);

    void setFormId(String formId);

    void setObjectForm(Object objectForm);

    void setRequestData(HashMap<String, String> requestData);

    /**
     * Looks up a single entry from the map given to setRequestData.
     */
    String getRequestData(String paramName);

    Object getObjectForm() throws Exception;

    String processForm();

    ArrayList<ORIGSubForm> filterSubform(HttpServletRequest request, ArrayList<ORIGSubForm> subforms, Object objectForm);

    /**
     * Stores one entry in the form data map, while the overload below replaces the whole map.
     */
    void setFormData(String keyName, Object value);

    Object getFormData(String keyName);

    void setFormData(HashMap<String, Object> formData);

    void setUniqueIds(ArrayList<String> uniqueIds);

    ArrayList<String> getUniqueIds();

    /**
     * Adds a single id to the list set by setUniqueIds, whereas setUniqueIds replaces that list.
     */
    void setUniqueId(String uniqueId);

    HashMap<String, ArrayList<String>> onLoadNotifyForm();

    void displayValueForm(HttpServletRequest request, ArrayList<ORIGSubForm> subforms, Object objectForm);

    void formInfo(String formId, String formLevel, String roleId);

    void setProcessForm(String processForm);

    String getProcessForm();
}
