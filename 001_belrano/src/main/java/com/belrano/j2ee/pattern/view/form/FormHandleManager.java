/*
 * Tracks which session-stored form handler is active for a user and keeps an ordered trail of
 * handler names, so navigation can step back to an earlier form. Each name is a session attribute
 * key under which a FormHandler is stored. The static helpers find the manager under the session
 * key "formHandlerManager" and act on its current handler. processForm reads the current name,
 * fetches that form from the session, and then skips it, discards it or lets it validate the
 * request. setCurrentFormHandler keeps the trail ending at the current name, which
 * reverseFormHandle and getMasterFormName rely on.
 */
package com.belrano.j2ee.pattern.view.form;

import com.belrano.core.ulo.common.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormHandleManager implements Serializable, Cloneable {

	private static transient Logger logger = Logger.getLogger(FormHandleManager.class);

	/**
	 * Session attribute name of the active form. While it is null, processForm returns true and
	 * removeCurrentFormInSession returns without doing anything.
	 */
	String currentFormHandler;
	/**
	 * Handler names ordered oldest first; after a call to setCurrentFormHandler, the last entry is
	 * the current name.
	 */
	ArrayList<String> formHandles;

	public FormHandleManager() {
		formHandles = new ArrayList<String>();
	}

	public boolean processForm(HttpServletRequest request) {

		logger.debug("processForm>> start process form");

		if (this.currentFormHandler != null) {

			String handleForm = request.getParameter("handleForm");
			String refreshCurrentForm = request.getParameter("refreshCurrentForm");

			logger.debug("processForm>> handleForm=" + handleForm);
			logger.debug("processForm>> refreshCurrentForm=" + refreshCurrentForm);
			logger.debug("processForm>> this.currentFormHandler=" + this.currentFormHandler);

			FormHandler currentForm = (FormHandler) request.getSession(true)
					.getAttribute(this.currentFormHandler);

			// "Yes" in any letter case removes the stored form from the session and clears the
			// local reference, so the request continues as if no form existed and the method
			// returns true.
			if (refreshCurrentForm != null && refreshCurrentForm.equalsIgnoreCase("Yes")) {

				if (currentForm != null) {
					request.getSession().removeAttribute(this.getCurrentFormHandler());
				}

				currentForm = null;
			}

			if (currentForm != null) {

				logger.debug("processForm>> current Form " + currentForm);

				// With no handleForm parameter the form is left untouched. "N" in any case skips
				// validation. Any other value first copies request data into the form with
				// setProperties, then returns the form's own validation result.
				if (handleForm != null) {

					if (handleForm.equalsIgnoreCase("N")) {
						logger.debug("processForm>> handleForm = N Skipping form validation");
						return true;
					} else {
						
						currentForm.setProperties(request);
						logger.debug("processForm>> handleForm = Y Calling currentForm.processForm(request)");
						return currentForm.processForm(request);
					}
				} else {
					return true;
				}
			} else {
				logger.debug("processForm>> current Form = null");
				return true;
			}

		} else {
			logger.debug("processForm>> no current form set in FormHandlerManager");
			return true;
		}

	}

	public void removeCurrentFormInSession(HttpServletRequest request) {

		if (this.currentFormHandler == null) {
			return;
		}

		FormHandler form = (FormHandler) request.getSession(true).getAttribute(this.currentFormHandler);

		if (form != null) {
			// Only forms that report they should not outlive the current step are removed; forms
			// valid in session scope are kept.
			if (!form.validInSessionScope()) {
				request.getSession().removeAttribute(this.getCurrentFormHandler());
			}
		}
	}

	public static void removeCurrentForm(HttpServletRequest request) {

		logger.debug("removeCurrentForm>> start");

		// Unlike removeCurrentFormInSession, this removes the current form whatever
		// validInSessionScope returns.
		FormHandleManager formMgr = (FormHandleManager) request.getSession().getAttribute("formHandlerManager");

		if (formMgr != null && formMgr.currentFormHandler != null) {
			FormHandler form = (FormHandler) request.getSession(true).getAttribute(formMgr.currentFormHandler);
			if (form != null) {
				logger.debug("removeCurrentForm>> Form to be removed is " + formMgr.getCurrentFormHandler());
				request.getSession().removeAttribute(formMgr.getCurrentFormHandler());
			}
		}
	}

	public static void setCurrentFormHandlerInSession(HttpServletRequest request, String form) {

		logger.debug("setCurrentFormHandlerInSession>> (" + form + ")");

		FormHandleManager formMgr = (FormHandleManager) request.getSession().getAttribute("formHandlerManager");

		if (formMgr != null) {
			formMgr.setCurrentFormHandler(form);
		}
	}

	public String getCurrentFormHandler() {
		return currentFormHandler;
	}

	/**
	 * Sets the current form and drops every handle stacked after it.
	 * 
	 * @param formHandler
	 */
	public void setCurrentFormHandler(String formHandler) {

		logger.debug("FormHandler >> " + formHandler);
		this.currentFormHandler = formHandler;

		// For a known name, entries after its last occurrence are popped from the end. For
		// example, [A, B, C] set to B becomes [A, B], while a new name D turns [A, B] into [A, B,
		// D].
		if (formHandles.contains(formHandler)) {
			for (int index = formHandles.size() - 1; index >= 0; index--) {
				String formHandle = formHandles.get(index);
				if (formHandle != null && formHandle.equals(formHandler)) {
					break;
				} else {
					formHandles.remove(index);
				}
			}
		} else {
			formHandles.add(formHandler);
		}

		if (formHandles.size() == 0) {
			formHandles.add(formHandler);
		}
		logger.debug("formHandles >> " + formHandles);
	}

	// goes back to the previous form handle
	public void reverseFormHandle() {
		// For [A, B, D] this picks B, and the setter trims the trail to [A, B]. With one entry or
		// none, the empty name is used instead; it is appended, so [A] becomes [A, ""] and the
		// current name is "".
		String formName = "";
		if (formHandles.size() > 1) {
			formName = formHandles.get(formHandles.size() - 2);
		}
		this.setCurrentFormHandler(formName);
	}

	public void clear() {
		this.currentFormHandler = null;
		formHandles.clear();
	}

	public String getMasterFormName(HttpServletRequest request) {
		
		if (formHandles != null) {
			// Scans newest to oldest and skips empty names and names with no form in the session.
			// It returns the first handler whose form type is MASTER, or "" when none matches.
			for (int index = formHandles.size() - 1; index >= 0; index--) {
				String formHandlerName = formHandles.get(index);
				if (!Util.empty(formHandlerName)) {
					FormHandler formHandler = (FormHandler) request.getSession()
							.getAttribute(formHandlerName);
					if (formHandler == null) {
						continue;
					}
					String formType = formHandler.getFormType();
					if (FormHandler.MASTER_FORM.equals(formType)) {
						return formHandlerName;
					}
				}
			}
			return "";
		}
		return "";
	}

	
	/**
	 * Checks whether the form name is already in the form handle list.
	 * @param formName
	 * @return
	 */
	public boolean existFormName(String formName) {
		if (null != formHandles && formHandles.contains(formName)) {
			return true;
		}
		return false;
	}
	
}
