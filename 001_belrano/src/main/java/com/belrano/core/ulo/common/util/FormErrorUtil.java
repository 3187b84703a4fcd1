/*
 * Collects form messages for one request in a map keyed by category. ERROR, WARN, INFO and SUCCESS
 * hold message lists; ELEMENT, CLEAR_ELEMENT and ERROR_HIGHLIGHT hold element-id lists; RESPONSE
 * holds an id-to-value map. Callers add entries through the single-category methods, merge maps
 * from other validators with addAll or addAllFilterErrMsg, and read the result with getFormError.
 * The mandatory and mandatoryDate overloads all end in mandatoryProcess. It asks MandatoryUtil and
 * MandatoryControl whether a field is required, then either delegates to a configured
 * ValidateFormInf or reports an empty value, and it runs the date checks in validateDateElement.
 * PREFIX_ERROR is static, so every instance shares it and any instance can overwrite it.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.ValidateFormInf;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.belrano.core.ulo.common.model.FieldMandatoryDataM;
import com.belrano.core.ulo.common.model.FormControlDataM;
import com.belrano.core.ulo.common.model.FormErrorDataM;
import com.belrano.core.ulo.common.properties.FormControl;
import com.belrano.core.ulo.common.properties.MandatoryControl;
import com.belrano.j2ee.pattern.view.form.FormHandler;
import com.belrano.orig.shared.view.form.ORIGSubForm;
import com.google.gson.Gson;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormErrorUtil implements Serializable {

    private static transient Logger logger = Logger.getLogger(FormErrorUtil.class);

    public static final String ERROR = "ERROR";
    public static final String WARN = "WARN";
    public static final String INFO = "INFO";
    public static final String SUCCESS = "SUCCESS";
    public static final String ELEMENT = "ELEMENT";
    public static final String CLEAR_ELEMENT = "CLEAR_ELEMENT";
    public static final String ERROR_HIGHLIGHT = "ERROR_HIGHLIGHT";
    public static final String RESPONSE = "RESPONSE";

    /**
     * Text put before every mandatory message. It is loaded from the "PREFIX_ERROR" message on
     * first use if still empty, or set directly by the prefix constructor, which affects all
     * instances.
     */
    public static String PREFIX_ERROR = null;
    /**
     * Maps a category key to an ArrayList<String>, or to a HashMap for RESPONSE. The methods cast
     * by key, so a value of the other type under a key fails with ClassCastException.
     */
    private HashMap<String, Object> formErrors = null;
    
    /**
     * Passed to MandatoryUtil.getMandatoryFlag so the flag can depend on the enclosing form
     * object; it stays null unless the Object constructor is used.
     */
    private Object masterObjectForm;
    /**
     * processForm and requestData belong to this instance and are passed on to its mandatory
     * checks.
     */
    private String processForm;
    /**
     * Starts as an empty map; the two-argument constructor replaces it with the caller's map,
     * which is then shared with the caller, not copied.
     */
    private HashMap<String, String> requestData = new HashMap<String, String>();

    public FormErrorUtil() {
        this.formErrors = new HashMap<String, Object>();
    }
    
    public FormErrorUtil(String processForm, HashMap<String, String> requestData) {
        this.formErrors = new HashMap<String, Object>();
        this.processForm = processForm;
        this.requestData = requestData;
    }

    public FormErrorUtil(Object masterObjectForm) {
        this.masterObjectForm = masterObjectForm;
        this.formErrors = new HashMap<String, Object>();
    }

    /**
     * Resolves prefixError through MessageErrorUtil for this request and stores it in the static
     * PREFIX_ERROR, so later instances use the same prefix.
     */
    public FormErrorUtil(String prefixError, HttpServletRequest request) {
        PREFIX_ERROR = MessageErrorUtil.getText(request, prefixError);
        this.formErrors = new HashMap<String, Object>();
    }

    /**
     * Adds msg under ERROR at most once, so repeated calls with the same text leave one entry.
     * success, info and warning follow the same pattern for their own keys.
     */
    public void error(String msg) {
        ArrayList<String> errors = (ArrayList<String>) formErrors.get(ERROR);
        if (errors == null) {
            errors = new ArrayList<String>();
            formErrors.put(ERROR, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }

    public void success(String msg) {
        ArrayList<String> errors = (ArrayList<String>) formErrors.get(SUCCESS);
        if (errors == null) {
            errors = new ArrayList<String>();
            formErrors.put(SUCCESS, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }

    public void info(String msg) {
        ArrayList<String> errors = (ArrayList<String>) formErrors.get(INFO);
        if (errors == null) {
            errors = new ArrayList<String>();
            formErrors.put(INFO, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }

    public void warning(String msg) {
        ArrayList<String> errors = (ArrayList<String>) formErrors.get(WARN);
        if (errors == null) {
            errors = new ArrayList<String>();
            formErrors.put(WARN, errors);
        }
        if (!errors.contains(msg)) {
            errors.add(msg);
        }
    }

    /**
     * Records msg and marks elementId for highlighting; both lists ignore duplicates. A subclass
     * that overrides error(String) receives msg here.
     */
    public void errorHighLight(String elementId, String msg) {
        error(msg);
        errorHighLight(elementId);
    }

    public void errorHighLight(String elementId) {
        ArrayList<String> errorHighLights = (ArrayList<String>) formErrors.get(ERROR_HIGHLIGHT);
        if (errorHighLights == null) {
            errorHighLights = new ArrayList<String>();
            formErrors.put(ERROR_HIGHLIGHT, errorHighLights);
        }
        if (!errorHighLights.contains(elementId)) {
            errorHighLights.add(elementId);
        }
    }

    /**
     * Unlike errorHighLight, this puts the element id under ELEMENT, where duplicates are kept, so
     * calling it twice for one field lists that field twice.
     */
    public void error(String elementId, String msg) {
        error(msg);
        element(elementId);
    }

    public void element(String elementId) {
        ArrayList<String> errors = (ArrayList<String>) formErrors.get(ELEMENT);
        if (errors == null) {
            errors = new ArrayList<String>();
            formErrors.put(ELEMENT, errors);
        }
        errors.add(elementId);

    }

    /**
     * Ids are appended even when repeated; this list is separate from ELEMENT and does not remove
     * anything from it.
     */
    public void clearElement(String elementId) {
        ArrayList<String> clearElement = (ArrayList<String>) formErrors.get(CLEAR_ELEMENT);
        if (clearElement == null) {
            clearElement = new ArrayList<String>();
            formErrors.put(CLEAR_ELEMENT, clearElement);
        }
        clearElement.add(elementId);
    }

    /**
     * A later value for the same elementId replaces the earlier one.
     */
    public void response(String elementId, String elementValue) {
        HashMap responses = (HashMap) formErrors.get(RESPONSE);
        if (responses == null) {
            responses = new HashMap();
            formErrors.put(RESPONSE, responses);
        }
        responses.put(elementId, elementValue);
    }

    /**
     * Merges another validator's category map. RESPONSE entries are put into the local map, with
     * incoming values winning; every other category is appended as a list, duplicates kept. A
     * category is created locally even when the incoming value is empty, and a null argument is
     * ignored.
     */
    public void addAll(HashMap<String, Object> validateFormErrors) {
        if (validateFormErrors != null) {
            for (String errorType : validateFormErrors.keySet()) {
                if (RESPONSE.equals(errorType)) {
                    HashMap responses = (HashMap) formErrors.get(errorType);
                    if (responses == null) {
                        responses = new HashMap();
                        formErrors.put(errorType, responses);
                    }
                    HashMap validateFormError = (HashMap) validateFormErrors.get(errorType);
                    if (!Util.empty(validateFormError)) {
                        responses.putAll(validateFormError);
                    }
                } else {
                    ArrayList<String> errors = (ArrayList<String>) formErrors.get(errorType);
                    if (errors == null) {
                        errors = new ArrayList<String>();
                        formErrors.put(errorType, errors);
                    }
                    ArrayList<String> validateFormError = (ArrayList<String>) validateFormErrors.get(errorType);
                    if (!Util.empty(validateFormError)) {
                        errors.addAll(validateFormError);
                    }
                }
            }
        }
    }

    /**
     * Same merge as addAll, except list categories skip messages already present: a local ERROR
     * list [a] merged with [a, b] gives [a, b] rather than [a, a, b].
     */
    public void addAllFilterErrMsg(HashMap<String, Object> validateFormErrors) {
        if (validateFormErrors != null) {
            for (String errorType : validateFormErrors.keySet()) {
                if (RESPONSE.equals(errorType)) {
                    HashMap responses = (HashMap) formErrors.get(errorType);
                    if (responses == null) {
                        responses = new HashMap();
                        formErrors.put(errorType, responses);
                    }
                    HashMap validateFormError = (HashMap) validateFormErrors.get(errorType);
                    if (!Util.empty(validateFormError)) {
                        responses.putAll(validateFormError);
                    }
                } else {
                    ArrayList<String> errors = (ArrayList<String>) formErrors.get(errorType);
                    if (errors == null) {
                        errors = new ArrayList<String>();
                        formErrors.put(errorType, errors);
                    }
                    ArrayList<String> validateFormError = (ArrayList<String>) validateFormErrors.get(errorType);
                    if (!Util.empty(validateFormError)) {
                        for (String error:validateFormError) {
                            if (!errors.contains(error)) {
                                errors.add(error);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Presence check without configuration. An empty objectForm records PREFIX_ERROR plus the
     * label text for labelId under ERROR and ELEMENT; a non-empty one records elementId under
     * SUCCESS.
     */
    public void mandatoryElement(String elementId, String labelId, Object objectForm, HttpServletRequest request) {
        if (Util.empty(PREFIX_ERROR)) {
            PREFIX_ERROR = MessageErrorUtil.getText(request, "PREFIX_ERROR");
        }
        if (Util.empty(objectForm)) {
            error(elementId, PREFIX_ERROR + LabelUtil.getText(request, labelId));
        } else {
            success(elementId);
        }
    }

    /**
     * Plain mandatory checks pass an empty region, so validateDateElement never runs date
     * functions for them.
     */
    public void mandatory(String subformId, String configId, Object objectForm, HttpServletRequest request) {
        mandatory(subformId, configId, "", objectForm, request);
    }

    public void mandatory(String subformId, String configId, String elementId, Object objectForm, HttpServletRequest request) {
        mandatory(subformId, configId, elementId, "", objectForm, request);
    }

    public void mandatory(String subformId, String configId, String elementId, String text, Object objectForm, HttpServletRequest request) {
        mandatoryProcess(subformId, configId, elementId, text, objectForm, request, "");
    }

    /**
     * Date variants default the region to "th". When no function list is given they pass an empty
     * one, which validateDateElement replaces with its two default checks.
     */
    public void mandatoryDate(String subformId, String configId, Object objectForm, HttpServletRequest request) {
        mandatoryDate(subformId, configId, "", objectForm, request, "th", new ArrayList<String>());
    }

    public void mandatoryDate(String subformId, String configId, Object objectForm, HttpServletRequest request, ArrayList<String> functions) {
        mandatoryDate(subformId, configId, "", objectForm, request, "th", functions);
    }

    public void mandatoryDate(String subformId, String configId, String elementId, Object objectForm, HttpServletRequest request) {
        mandatoryProcess(subformId, configId, elementId, "", objectForm, request, "th");
    }

    public void mandatoryDate(String subformId, String configId, String elementId, String text, Object objectForm, HttpServletRequest request) {
        mandatoryProcess(subformId, configId, elementId, text, objectForm, request, "th");
    }

    public void mandatoryDate(String subformId, String configId, Object objectForm, HttpServletRequest request, String region) {
        mandatoryDate(subformId, configId, "", objectForm, request, region, new ArrayList<String>());
    }

    public void mandatoryDate(String subformId, String configId, Object objectForm, HttpServletRequest request, String region, ArrayList<String> functions) {
        mandatoryDate(subformId, configId, "", objectForm, request, region, functions);
    }

    public void mandatoryDate(String subformId, String configId, String elementId, Object objectForm, HttpServletRequest request, String region, ArrayList<String> functions) {
        mandatoryProcess(subformId, configId, elementId, "", objectForm, request, region, functions);
    }

    private void mandatoryProcess(String subformId, String configId, String elementId, String text, Object objectForm, HttpServletRequest request, String region) {
        mandatoryProcess(subformId, configId, elementId, text, objectForm, request, region, new ArrayList<String>());
    }

    /**
     * The flag is worked out first, from the request and this instance's masterObjectForm,
     * processForm and requestData; only a mandatory flag leads to the configuration lookup. With
     * no FieldMandatoryDataM nothing is checked, not even dates. A failed class load, or a
     * delegate whose invokeValidateForm is true, skips the built-in empty check; in the latter
     * case only the delegate's errors are merged.
     */
    private void mandatoryProcess(String subformId, String configId, String elementId, String text, Object objectForm, HttpServletRequest request, String region, ArrayList<String> functions) {
        if (Util.empty(PREFIX_ERROR)) {
            PREFIX_ERROR = MessageErrorUtil.getText(request, "PREFIX_ERROR");
        }
        // An empty elementId falls back to configId, so messages and highlights refer to the
        // configured field id.
        if (Util.empty(elementId)) {
            elementId = configId;
        }

        String roleId = FormControl.getFormRoleId(request);
        String mandatoryFlag = MandatoryUtil.getMandatoryFlag(subformId, configId, objectForm, masterObjectForm, processForm, requestData, request);
        String buttonAction = request.getParameter("buttonAction");
        logger.debug("mandatoryFlag >> " + mandatoryFlag);
        logger.debug("buttonAction >> " + buttonAction);
        logger.debug("configId >> " + configId);
        logger.debug("roleId >> " + roleId);
        logger.debug("mandatoryFlag >> " + mandatoryFlag);

        // When the field is not mandatory, only the date checks run, and they do nothing for an
        // empty region or a value that is not a java.sql.Date.
        if (MandatoryUtil.Mandatory(mandatoryFlag, buttonAction, roleId)) {
            FieldMandatoryDataM fieldMandatory = null;
            String formLevel = FormControl.getFormLevel(request);
            logger.debug("formLevel >> " + formLevel);
            // Role-level forms look up the field setting per role id; other levels use the subform
            // and config id alone.
            if ("ROLE".equals(formLevel)) {
                fieldMandatory = MandatoryControl.getFieldMandatory(roleId, subformId, configId, request);
            } else {
                fieldMandatory = MandatoryControl.getFieldMandatory(subformId, configId, request);
            }

            logger.debug("fieldMandatory >> " + fieldMandatory);

            if (fieldMandatory != null) {
                String className = fieldMandatory.getClassName();
                if (!Util.empty(className)) {
                    ValidateFormInf validateForm = null;
                    try {
                        Class classA = Class.forName(className);
                        validateForm = (ValidateFormInf) classA.newInstance();
                    } catch (Exception e) {
                        logger.fatal("ERROR", e);
                    }
                    if (validateForm != null) {
                        // The delegate gets the flag and this instance's process form and request
                        // data before validateForm, and its result map is merged with addAll,
                        // duplicates kept.
                        if (validateForm.invokeValidateForm()) {
                            validateForm.initValidateForm(mandatoryFlag);
                            validateForm.setProcessForm(processForm);
                            validateForm.setRequestData(requestData);

                            HashMap<String, Object> validateFormErrors = validateForm.validateForm(request, objectForm);
                            if (validateFormErrors != null) {
                                addAll(validateFormErrors);
                            }
                        } else {
                            // Message choice for an empty value: with no text, the configured
                            // error label is used. Otherwise text is tried as a label key and, if
                            // that lookup is empty, used as literal text after the prefix.
                            if (Util.empty(objectForm)) {
                                if (Util.empty(text)) {
                                    error(elementId, PREFIX_ERROR + LabelUtil.getText(request, fieldMandatory.getErrorLabel()));
                                } else {
                                    if (Util.empty(LabelUtil.getText(request, text))) {
                                        error(elementId, PREFIX_ERROR + text);
                                    } else {
                                        error(elementId, PREFIX_ERROR + LabelUtil.getText(request, text));
                                    }
                                }
                            } else {
                                validateDateElement(request, elementId, objectForm, region, functions);
                            }
                        }
                    }

                } else {
                    if (Util.empty(objectForm)) {
                        if (Util.empty(text)) {
                            error(elementId, PREFIX_ERROR + LabelUtil.getText(request, fieldMandatory.getErrorLabel()));
                        } else {
                            if (Util.empty(LabelUtil.getText(request, text))) {
                                error(elementId, PREFIX_ERROR + text);
                            } else {
                                error(elementId, PREFIX_ERROR + LabelUtil.getText(request, text));
                            }
                        }
                    } else {
                        validateDateElement(request, elementId, objectForm, region, functions);
                    }
                }

            }
        } else {
            validateDateElement(request, elementId, objectForm, region, functions);
        }
    }

    /**
     * Validates every subform of the handler built from formControlM against the same object form,
     * after turning on manual request data and giving each subform the process form and request
     * data. Subform errors are gathered in a local list and not added to formErrors. The result is
     * true when no subform returned a non-empty error map, including when there are no subforms.
     */
    public boolean mandatoryForm(FormControlDataM formControlM) {
        HttpServletRequest request = formControlM.getRequest();
        ArrayList<FormErrorDataM> errorForms = new ArrayList<FormErrorDataM>();
        formControlM.setManualRequestData(true);

        logger.debug("formControlM.processForm : " + formControlM.getProcessForm());
        FormHandler currentForm = FormControl.getFormHandler(formControlM);
        HashMap<String, String> requestData = formControlM.getRequestData();
        Object objectForm = currentForm.getObjectForm();
        ArrayList<ORIGSubForm> subForms = currentForm.getSubForm();

        if (!Util.empty(subForms)) {
            for (ORIGSubForm subForm : subForms) {
                logger.debug("subForm.getSubFormClass >> " + subForm.getSubFormClass());
                subForm.setProcessForm(formControlM.getProcessForm());
                subForm.setSubformData(requestData);
                HashMap<String, Object> errors = subForm.validateForm(request, objectForm);
                logger.debug("errors >> " + new Gson().toJson(errors));
                if (!Util.empty(errors)) {
                    FormErrorDataM formError = new FormErrorDataM();
                    formError.setSubformId(subForm.getSubFormID());
                    formError.setErrors(errors);
                    errorForms.add(formError);
                }
            }
        }

        return Util.empty(errorForms);
    }

    /**
     * Returns the live map, not a copy, so later additions show up in what the caller already
     * holds.
     */
    public HashMap<String, Object> getFormError() {
        return formErrors;
    }

    /**
     * Runs only for a non-empty region and a java.sql.Date value; a java.util.Date that is not a
     * java.sql.Date is skipped.
     */
    private void validateDateElement(HttpServletRequest request, String elementId, Object objectForm, String region, ArrayList<String> functions) {
        if (!Util.empty(region) && (objectForm instanceof Date)) {
            Date date = (Date)objectForm;
            logger.debug("elementId : " + elementId);
            logger.debug("value : " + date);
            logger.debug("functions : " + functions);
            // An empty or null list is replaced with the two default checks in a local variable
            // only; the caller's list is not changed.
            if (Util.empty(functions)) {
                functions = new ArrayList<String>(Arrays.asList("FORMAT_DATE_VALIDATE", "LIMIT_YEAR_DATE_VALIDATE"));
            }
            // report only the first failing date check
            for (String functionPoint:functions) {
                // A true result from validateDate means the check failed. The message is the
                // element's label text followed by the ERROR_DATE_FORMAT text.
                if (DateValidateUtil.validateDate(date, functionPoint, region)) {
                    error(elementId, LabelUtil.getText(request, elementId) + MessageErrorUtil.getText(request, "ERROR_DATE_FORMAT"));
                    break;
                }
            }
        }
    }

}
