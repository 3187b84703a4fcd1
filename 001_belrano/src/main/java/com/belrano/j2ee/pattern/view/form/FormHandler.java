/*
 * Abstract base for form beans kept in the HTTP session and driven by FormHandleManager.
 * processForm clears all errors, calls the subclass's validateForm and runs postProcessForm only
 * when validation passes. Errors go into a keyed map and a message vector, which the concad
 * methods merge into and hasErrors and printFormErrors read. Static display helpers render a value
 * as plain text in VIEW mode, or as HTML input, select or textarea markup in edit mode. Many
 * accessors are hooks with empty or null defaults for subclasses to override.
 */
package com.belrano.j2ee.pattern.view.form;

import com.belrano.core.ulo.common.display.HtmlUtil;
import com.belrano.core.ulo.common.model.FormErrorDataM;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.j2ee.avale.cache.MetaDataCache;
import com.belrano.j2ee.pattern.util.DisplayFormatUtil;
import com.belrano.j2ee.pattern.view.form.exception.FatalConvertingErrorException;
import com.belrano.j2ee.pattern.view.form.exception.NoMatchingAttributeFoundException;
import com.belrano.j2ee.pattern.view.form.exception.NoMatchingModelFoundException;
import com.belrano.orig.shared.view.form.ORIGSubForm;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public abstract class FormHandler implements Serializable, Cloneable {

	private static transient Logger logger = Logger.getLogger(FormHandler.class);

	public static final String POPUP_FORM = "POPUP";
	public static final String MASTER_FORM = "MASTER";

	/**
	 * Keyed error store; concadErrors merges entries into it and hasErrors counts its values.
	 */
	@Deprecated
	HashMap errors;

	/**
	 * Ordered error messages that printFormErrors renders as HTML lines.
	 */
	@Deprecated
	Vector formErrors;
	TablesInHTMLForm tablesInHTMLForm;

	public static String DISPLAY_MODE_VIEW = "VIEW";
	public static String DISPLAY_MODE_EDIT = "EDIT";

	static String doubleQuote = "\"";

	/**
	 * MASTER by default. FormHandleManager.getMasterFormName looks for this value when it walks
	 * back through the handle trail.
	 */
	private String formType = MASTER_FORM;
	private HashMap<String, ArrayList<String>> notifyForm;
	private String formLevel;

	public FormHandler() {
		tablesInHTMLForm = new TablesInHTMLForm();
		errors = new HashMap();
		this.setFormErrors(new Vector());
		notifyForm = new HashMap<String, ArrayList<String>>();
	}

	/**
	 * This method is for collecting all update array table
	 * 
	 * @param request
	 */
	public void populateTablesInHTMLForm(HttpServletRequest request) {

		tablesInHTMLForm.toGetFormRequest(request);

	}

	public void populateFormFieldToModel(HttpServletRequest request) throws NoMatchingModelFoundException,
			NoMatchingAttributeFoundException, FatalConvertingErrorException {

		Enumeration paramNames = request.getParameterNames();
		@SuppressWarnings({ "static-access" })
		HTMLFormFieldToModelConverter h = new HTMLFormFieldToModelConverter();

		while (paramNames.hasMoreElements()) {
			String paramName = paramNames.nextElement().toString();

			// Matches "F_" anywhere in the parameter name, not only at the start.
			if (paramName.indexOf("F_") != -1) {
				String[] paramValues = request.getParameterValues(paramName);
				for (int i = 0; i < paramValues.length; i++) {
					
					// Every value of a multi-valued parameter goes to the converter with this form
					// as target and the same index 0.
					h.convert(paramName, this, paramValues[i], 0);
				}
			}
		}
	}

	public abstract boolean validInSessionScope();

	public abstract boolean validateForm(HttpServletRequest request);

	public abstract void postProcessForm(HttpServletRequest request);

	public abstract void setProperties(HttpServletRequest request);

	public abstract void clearForm();

	// validates the form and runs the post processing when it is valid
	public boolean processForm(HttpServletRequest req) {

		logger.info("FormHandler.processForm");
		// Errors are cleared before validation, so results left by an earlier request cannot leak
		// into hasErrors. postProcessForm runs only when validateForm returns true.
		clearAllErrors();

		if (validateForm(req)) {
			logger.info("FormHandler.processForm>validateForm = true");
			postProcessForm(req);
			return true;

		} else {
			logger.info("FormHandler.processForm>validateForm = false");
			return false;
		}
	}

	public void clearAllErrors() {

		if (getErrors() != null)
			getErrors().clear();
		if (getFormErrors() != null && getFormErrors().size() > 0)
			getFormErrors().removeAllElements();
		// clearErrorForm does nothing here; subclasses that keep their own error list override it
		// so it is cleared along with the two built-in stores.
		this.clearErrorForm();
	}

	public void concadErrors(HashMap pErrors) {

		if (pErrors == null || pErrors.isEmpty())
			return;
		Iterator keys = pErrors.keySet().iterator();
		while (keys.hasNext()) {
			Object newKey = keys.next();
			// An incoming entry replaces any existing error that has the same key.
			getErrors().put(newKey, pErrors.get(newKey));
		}

		return;

	}

	public void concadErrorsVector(Vector pErrors) {

		if (pErrors == null || pErrors.size() == 0)
			return;
		// Nothing is copied when this form's own vector is null.
		if (getFormErrors() != null) {
			for (int i = 0; i < pErrors.size(); i++) {
				getFormErrors().add(pErrors.get(i));
			}
		} else
			return;

	}

	public boolean hasErrors() {

		// True when either store holds at least one entry.
		if (getErrors() != null && getErrors().values() != null && getErrors().values().size() > 0)
			return true;
		if (getFormErrors() != null && getFormErrors().size() > 0)
			return true;
		return false;
	}

	public static String displayHTML(Object obj) {
		if (obj == null)
			return "";
		return obj.toString();
	}

	public static String displayInteger(int number) {
		return String.valueOf(number);
	}

	/**
	 * Always keeps two decimals, so 3.14159 gives "3.14" and 5 gives "5.00".
	 */
	public static String displayTwoDigitsNumber(double number) {
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(number);
	}

	@Deprecated
	public HashMap getErrors() {
		return errors;
	}

	@Deprecated
	public void setErrors(HashMap errors) {
		this.errors = errors;
	}

	public TablesInHTMLForm getTablesInHTMLForm() {
		return tablesInHTMLForm;
	}

	public void setTablesInHTMLForm(TablesInHTMLForm tablesInHTMLForm) {
		this.tablesInHTMLForm = tablesInHTMLForm;
	}

	public static String displayInputTag(String value, String mode, String inputSize, String inputFieldName,
			String inputStyle) {
		String returnStr = null;

		// The three branches are shared by the display helpers below. VIEW in any case returns the
		// value as text. A null, empty or EDIT mode builds the HTML control. Any other mode
		// returns "".
		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
			
			return value;
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT size=" + doubleQuote + inputSize + doubleQuote + "type=" + doubleQuote + "text"
					+ doubleQuote + "name=" + doubleQuote + inputFieldName + doubleQuote + "style=" + doubleQuote
					+ inputStyle + doubleQuote + "value=" + doubleQuote + HtmlUtil.escapeAttribute(value) + doubleQuote + ">";
			logger.debug("displayInputTag>> " + returnStr);
		} else {
			return "";
		}

		return returnStr;

	}

	public static String displayInputTagSelect(String value, String mode, String inputFieldName, String cacheFieldName) {
		String returnStr = null;

		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
		
			return value;
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {
			returnStr = "<SELECT  name=" + doubleQuote + inputFieldName + doubleQuote + ">";

			// Each cached entry serves as both option value and label. The entry equal to the
			// value, ignoring case, is marked selected. A null result from the cache yields an
			// empty SELECT.
			Vector tmpV = MetaDataCache.fetch(cacheFieldName);

			String tmp = "";
			if (tmpV != null) {
				for (int i = 0; i < tmpV.size(); i++) {

					tmp = (String) tmpV.get(i);
					if (tmp.equalsIgnoreCase(value)) {
						returnStr += "<option  value=" + doubleQuote + tmp + doubleQuote + "  selected>" + tmp
								+ "</option>";
					} else {
						returnStr += "<option  value=" + doubleQuote + tmp + doubleQuote + ">" + tmp + "</option>";
					}

				}
			}
			returnStr += "</SELECT>";
		} else {
			return "";
		}
		logger.debug("displayInputTag>> " + returnStr);

		return returnStr;

	}

	// Display when user want to use text area editor.
	public static String displayInputTagTextArea(String value, String mode, String inputSize, String inputFieldName,
			String inputStyle) {
		String returnStr = null;
		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
			
			// Unlike the other helpers, VIEW mode here passes the value through
			// HtmlUtil.escapeAttribute before returning it.
			return HtmlUtil.escapeAttribute(value);
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {
			returnStr = "<textarea size=" + doubleQuote + inputSize + doubleQuote + "name=" + doubleQuote + inputFieldName
					+ doubleQuote + "style=" + doubleQuote + inputStyle + doubleQuote + ">" + HtmlUtil.escapeAttribute(value) + "</textarea>";
			logger.debug("displayInputTagTextArea>> " + returnStr);
		} else {
			return "";
		}

		return returnStr;

	}

	// selection without id from cache data
	public static String displayInputTagSelection(String value, String mode, String inputFieldName,
			String cacheFieldName) {
		String returnStr = null;

		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
		
			return value;
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {

			returnStr = "<SELECT  name=" + doubleQuote + inputFieldName + doubleQuote + ">";
			// Differs from displayInputTagSelect only by this leading option with an empty value,
			// placed before the cached entries.
			returnStr += "<option value=\"\">Please Select";

			Vector tmpV = MetaDataCache.fetch(cacheFieldName);

			String tmp = "";

			if (tmpV != null) {
				for (int i = 0; i < tmpV.size(); i++) {

					tmp = (String) tmpV.get(i);
					if (tmp.equalsIgnoreCase(value)) {
						returnStr += "<option  value=" + doubleQuote + tmp + doubleQuote + "  selected>" + tmp
								+ "</option>";

					} else {
						returnStr += "<option  value=" + doubleQuote + tmp + doubleQuote + ">" + tmp + "</option>";
					}
				}
			}
			returnStr += "</SELECT>";
		} else {
			return "";
		}
		logger.debug("displayInputTag>> " + returnStr);

		return returnStr;
	}

	public static String displayInputTagDate(String formName, String value, String mode, String inputSize,
			String inputFieldName, String inputStyle) {
		String returnStr = null;
		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
		
			return value;
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT size=" + doubleQuote + inputSize + doubleQuote + "type=" + doubleQuote + "text"
					+ doubleQuote + "name=" + doubleQuote + inputFieldName + doubleQuote + "style=" + doubleQuote
					+ inputStyle + doubleQuote + "value=" + doubleQuote + HtmlUtil.escapeAttribute(value) + doubleQuote + ">";
			// The calendar link passes "formName.inputFieldName" to the page's show_calendar
			// script, so formName must match the HTML form name.
			returnStr += "<a href=\"javascript:show_calendar('" + formName + "." + inputFieldName + "');\""
					+ " onmouseover=\"window.status='Date Picker';return true;\" onmouseout=\"window.status='';return true;\">"
					+ "<img src=\"images/show-calendar.gif\" width=24 height=22 border=0></a>";
			logger.debug("displayInputTagDate>> " + returnStr);
		} else {
			return "";
		}

		return returnStr;

	}

	public static String displayInputTagDate(String formName, Date valueDate, String mode, String inputSize,
			String inputFieldName, String inputStyle) {
		String returnStr = null;
		String value = "";

		// A null date is shown as "", both as view text and as the field value; otherwise
		// DisplayFormatUtil.datetoString formats it.
		if (valueDate != null)
			value = DisplayFormatUtil.datetoString(valueDate);

		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
		
			return value;
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT size=" + doubleQuote + inputSize + doubleQuote + "type=" + doubleQuote + "text"
					+ doubleQuote + "name=" + doubleQuote + inputFieldName + doubleQuote + "class=" + doubleQuote
					+ inputStyle + doubleQuote + "value=" + doubleQuote + value + doubleQuote + " >";
			returnStr += "<a href=\"javascript:show_calendar('" + formName + "." + inputFieldName + "');\""
					+ " onmouseover=\"window.status='Date Picker';return true;\" onmouseout=\"window.status='';return true;\">"
					+ "<img src=\"en_US/images/show-calendar.gif\" width=24 height=22 border=0></a>";
			logger.debug("displayInputTagDate>> " + returnStr);
		} else {
			return "";
		}

		return returnStr;

	}

	public static String displayInputTagSelectOnChange(String value, String mode, String inputFieldName,
			String cacheFieldName, String onChangeParam) {
		String returnStr = null;

		if (mode != null && mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_VIEW)) {
		
			return value;
		} else if (mode == null || mode.equals("") || mode.equalsIgnoreCase(FormHandler.DISPLAY_MODE_EDIT)) {
			returnStr = "<SELECT  name=" + doubleQuote + inputFieldName + doubleQuote + "   onchange=" + doubleQuote
					+ onChangeParam + doubleQuote + ">";

			Vector tmpV = MetaDataCache.fetch(cacheFieldName);

			String tmp = "";
			if (tmpV != null) {
				for (int i = 0; i < tmpV.size(); i++) {

					tmp = (String) tmpV.get(i);
					// Null entries and a null value never count as selected here, so the
					// comparison cannot fail on null.
					if (tmp != null && tmp.equalsIgnoreCase(value) && value != null) {
						returnStr += "<option  value=" + doubleQuote + tmp + doubleQuote + "  selected>" + tmp
								+ "</option>";
					} else {
						returnStr += "<option  value=" + doubleQuote + tmp + doubleQuote + ">" + tmp + "</option>";
					}

				}
			}

			returnStr += "</SELECT>";
		} else {
			return "";
		}

		logger.debug("displayInputTag>> " + returnStr);

		return returnStr;

	}

	public String printFormErrors() {

		String errorStr = "";

		String r = "<br>";
		String re = "</font>";

		// Each message is wrapped in a font element with class "error" and followed by a line
		// break. A null vector gives "".
		Vector vec = formErrors;
		if (vec != null) {
			for (int i = 0; i < vec.size(); i++) {
				errorStr += ("<font class=\"error\">");
				errorStr += vec.get(i);
				errorStr += (re + r);
			}
		} else {
			return errorStr;
		}

		return errorStr;

	}

	@Deprecated
	public Vector getFormErrors() {
		return formErrors;
	}

	@Deprecated
	public void setFormErrors(Vector formErrors) {
		this.formErrors = formErrors;
	}

	/**
	 * From here on, the accessors that return null or do nothing are default hooks; subclasses
	 * override them with real storage.
	 */
	public ArrayList<ORIGSubForm> getSubForm() {
		return null;
	}

	public ArrayList<FormErrorDataM> getErrorForm() {
		return null;
	}

	public void setErrorForm(ArrayList<FormErrorDataM> errorForm) {
	}

	public void setSubForm(ArrayList<ORIGSubForm> subForm) {
	}

	public void clearErrorForm() {
	}

	public void setProperties(HttpServletRequest request, String subformId) {

	}

	public String getFormName() {
		return "";
	}

	public void setFormName(String formName) {
	}

	public <T> Object getObjectForm() {
		return null;
	}

	public <T> Object getLastObjectForm() {
		return null;
	}

	public String getButtonFile() {
		return null;
	}

	public void setButtonFile(String buttonFile) {
	}

	public String getFormJS() {
		return null;
	}

	public void setFormJS(String jsFile) {
	}

	public String getFormId() {
		return null;
	}

	public void setFormId(String formId) {
	}

	public String getRoleId() {
		return null;
	}

	public void setRoleId(String roleId) {
	}

	public String getTabId() {
		return null;
	}

	public void setTabId(String tabId) {
	}

	public String getRowId() {
		return null;
	}

	public void setRowId(String rowId) {
	}

	public String getMode() {
		return null;
	}

	public void setMode(String mode) {
	}

	public HashMap<String, String> getRequestData() {
		return null;
	}

	public void setRequestData(HashMap<String, String> requestData) {
	}

	public void setRequestData(HttpServletRequest request) {
	}

	public void setObjectForm(Object objectForm) {
	}
	
	public void setLastObjectForm(Object lastObjectForm) {
	}

	public String getRequestData(String paramName) {
		return null;
	}

	public boolean validateForm(String formName) {
		// True for exactly "Y" or for any name that Util.empty treats as empty; for example, "N"
		// returns false.
		if ("Y".equals(formName) || Util.empty(formName))
			return true;
		return false;
	}

	public void setFormData(String keyName, Object value) {
	}

	public Object getFormData(String keyName) {
		return null;
	}

	public String getRequestDataString(String keyName) {
		return null;
	}

	public HashMap<String, Object> getFormData() {
		return null;
	}

	public void setFormData(HashMap<String, Object> formData) {
	}

	public ORIGSubForm getSubForm(String subFormId) {
		return null;
	}

	public void setUniqueId(String uniqueId) {
	}

	public ArrayList<String> getUniqueIds() {
		return null;
	}

	public void setUniqueIds(ArrayList<String> uniqueIds) {
	}

	public String getFormType() {
		return formType;
	}

	public void setFormType(String formType) {
		this.formType = formType;
	}

	public HashMap<String, ArrayList<String>> getNotifyForm() {
		return notifyForm;
	}

	public void setNotifyForm(HashMap<String, ArrayList<String>> notifyForm) {
		this.notifyForm = notifyForm;
	}

	public String getFormLevel() {
		return formLevel;
	}

	public void setFormLevel(String formLevel) {
		this.formLevel = formLevel;
	}
}
