/*
 * Gathers the form context of the current request once, at construction: the role, form id and
 * form level of the form handler that the session marks as current, the action type from the
 * session's flow control, and, for role-level forms, a role sub-form id from the "FormRoleSubForm"
 * cache. The two constructors share these steps. The three-argument one takes the form id from its
 * caller and reads the level from that form's record rather than from the handler. After
 * construction the fields are only read, through the getters.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.properties.FormControl;
import com.belrano.j2ee.pattern.view.form.FormHandleManager;
import com.belrano.j2ee.pattern.view.form.FormHandler;
import com.belrano.orig.ulo.model.control.FlowControlDataM;
import com.belrano.ulo.cache.controller.CacheController;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

@SuppressWarnings("unchecked")
public class FormUtil implements Serializable{
	private static transient Logger logger = Logger.getLogger(FormUtil.class);
	private String subFormId;
	private HttpServletRequest request;
	private String roleId;
	private String formId;
	private String formLevel;
	private String actionType;
	/**
	 * Stays null unless formLevel is "ROLE", because only that branch fills it.
	 */
	private String roleSubFormId;
	
	/**
	 * The session must hold "FlowControl", "formHandlerManager" and the handler named by the
	 * manager's current entry. A missing one leaves a null that the following calls dereference,
	 * so construction fails with a NullPointerException.
	 */
	public FormUtil(String subFormId,HttpServletRequest request){
		this.subFormId = subFormId;
		this.request = request;
		FlowControlDataM flowControl = (FlowControlDataM) request.getSession().getAttribute("FlowControl");
		FormHandleManager formHandlerManager = (FormHandleManager) request.getSession().getAttribute("formHandlerManager");
		// The current handler's name doubles as the session attribute key under which the handler
		// object itself is stored.
		String currentForm = formHandlerManager.getCurrentFormHandler();
		FormHandler formHandler = (FormHandler) request.getSession().getAttribute(currentForm);
		this.roleId = formHandler.getRoleId();
		this.formId = formHandler.getFormId();
		this.formLevel = formHandler.getFormLevel();
		if("ROLE".equals(formLevel)){
			// The cache key is built from form, role and sub-form ids, so each role can map the
			// same sub-form to its own entry.
			String searchId = FormControl.getFormRoleSubForm(formId, roleId, subFormId);
			logger.debug("searchId : "+searchId);
			roleSubFormId = (String) CacheController.getCacheData("FormRoleSubForm", searchId);
		}
		this.actionType = flowControl.getActionType();
		logger.debug("formId : "+formId);
		logger.debug("formLevel : "+formLevel);
		logger.debug("roleId : "+roleId);
		logger.debug("subFormId : "+subFormId);
		logger.debug("roleSubFormId : "+roleSubFormId);
		logger.debug("actionType : "+actionType);
	}
	
	/**
	 * The role still comes from the session's current handler, while form id and level come from
	 * the given formId, so the role can belong to a different form than the one described here.
	 */
	public FormUtil(String formId,String subFormId,HttpServletRequest request){
		this.subFormId = subFormId;
		this.request = request;
		FlowControlDataM flowControl = (FlowControlDataM) request.getSession().getAttribute("FlowControl");
		FormHandleManager formHandlerManager = (FormHandleManager) request.getSession().getAttribute("formHandlerManager");
		String currentForm = formHandlerManager.getCurrentFormHandler();
		FormHandler formHandler = (FormHandler) request.getSession().getAttribute(currentForm);
		this.roleId = formHandler.getRoleId();
		this.formId = formId;
		HashMap Form = FormControl.getForm(formId);
		// The level is the FORM_LEVEL value of the form record, and it drives the same "ROLE"
		// lookup as the other constructor.
		this.formLevel = SQLQueryEngine.display(Form, "FORM_LEVEL");
		if("ROLE".equals(formLevel)){
			String searchId = FormControl.getFormRoleSubForm(formId, roleId, subFormId);
			logger.debug("searchId : "+searchId);
			roleSubFormId = (String) CacheController.getCacheData("FormRoleSubForm", searchId);
		}
		this.actionType = flowControl.getActionType();
		logger.debug("formId : "+formId);
		logger.debug("formLevel : "+formLevel);
		logger.debug("roleId : "+roleId);
		logger.debug("subFormId : "+subFormId);
		logger.debug("roleSubFormId : "+roleSubFormId);
		logger.debug("actionType : "+actionType);
	}
	
	public String getSubFormId() {
		return subFormId;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getFormId() {
		return formId;
	}

	public String getFormLevel() {
		return formLevel;
	}

	public String getRoleSubFormId() {
		return roleSubFormId;
	}

	public String getActionType() {
		return actionType;
	}

}
