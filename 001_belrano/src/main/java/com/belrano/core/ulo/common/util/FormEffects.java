/*
 * Resolves, from the HTTP session, the form context used to configure effects on screen objects.
 * The current FormHandler supplies the form id, level and role, and the session's "FlowControl"
 * supplies the user role. For the SUBFORM_ROLE type the config id is looked up in the
 * "FormRoleSubForm" cache; for any other type the given object id is used as is. Both constructors
 * and setFormId go through init, and callers attach condition strings afterwards with
 * setConditions.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.properties.FormControl;
import com.belrano.j2ee.pattern.view.form.FormHandleManager;
import com.belrano.j2ee.pattern.view.form.FormHandler;
import com.belrano.orig.ulo.model.control.FlowControlDataM;
import com.belrano.ulo.cache.controller.CacheController;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormEffects implements Serializable{
	private static transient Logger logger = Logger.getLogger(FormEffects.class);
	private String configId;
	private String configType;
	private String objectConfigId;
	/**
	 * Always the FlowControl role, whereas formRoleId prefers the form handler's role.
	 */
	private String objectRoleId;
	private String formRoleId;
	private String formId;
	private String formLevel;
	private ArrayList<String> conditions;
	private HttpServletRequest request;
	
	public class ConfigType{
		public static final String FORM = "FORM";
		public static final String SUBFORM = "SUBFORM";
		public static final String SUBFORM_ROLE = "SUBFORM_ROLE";
		public static final String SCREEN = "SCREEN";
		public static final String ELEMENT = "ELEMENT";
	}
	
	public class ObjectType{
		public static final String BUTTON = "BUTTON";
		public static final String ICON = "ICON";
		public static final String LINK_TEXT = "LINK_TEXT";
	}
	
	public class Effects{
		public static final String SHOW = "SHOW";
		public static final String HIDE = "HIDE";
		public static final String ENABLE = "ENABLE";
		public static final String DISABLED = "DISABLED";
	}
	
	public class ConditionType{
		public static final String ROLE = "ROLE";
		public static final String OBJECT_ROLE = "OBJECT_ROLE";
	}
	
	/**
	 * Treats the id as a subform id and resolves its role-specific config id.
	 */
	public FormEffects(String subformId, HttpServletRequest request){
		init(subformId, ConfigType.SUBFORM_ROLE,request);
	}
	
	/**
	 * Requires a "FlowControl" object in the session, which is dereferenced unconditionally.
	 * Without a formHandlerManager or a current handler, formId, formLevel and formRoleId keep
	 * their previous values.
	 */
	private void init(String objectConfigId, String configType, HttpServletRequest request){
		this.configType = configType;
		this.objectConfigId = objectConfigId;
		
		FlowControlDataM flowControl = (FlowControlDataM)request.getSession().getAttribute("FlowControl");
		FormHandleManager formHandlerManager = (FormHandleManager)request.getSession().getAttribute("formHandlerManager");
		if(formHandlerManager!=null){
			String currentForm = formHandlerManager.getCurrentFormHandler();
			FormHandler formHandler = (FormHandler)request.getSession().getAttribute(currentForm);
			if(formHandler!=null){
				// An already set formId wins over the handler's; this is how the value given to
				// setFormId survives the re-run of init.
				this.formId = formId ==null?formHandler.getFormId():formId;
				this.formLevel = formHandler.getFormLevel();
				this.formRoleId = formHandler.getRoleId();
			}
		}
		flowControl.getActionType();
		this.objectRoleId = flowControl.getRole();
		
		// An empty handler role falls back to the flow role, so in that case formRoleId equals
		// objectRoleId.
		if(Util.empty(formRoleId)){
			formRoleId = flowControl.getRole();
		}
		
		
		if(ConfigType.SUBFORM_ROLE.equals(configType)){
			String searchId = FormControl.getFormRoleSubForm(formId, formRoleId, objectConfigId);	
        	this.configId = (String)CacheController.getCacheData("FormRoleSubForm",searchId);
		}else{
			this.configId = objectConfigId;
		}
		this.request = request;
		logger.debug("configType >> "+this.configType);
		logger.debug("formId >> "+this.formId);
		logger.debug("formLevel >> "+this.formLevel);
		logger.debug("formRoleId >> "+this.formRoleId);
		logger.debug("objectRoleId >> "+this.objectRoleId);
		logger.debug("configId >> "+this.configId);
	}
	
	public FormEffects(String objectConfigId, String configType, HttpServletRequest request){
		init(objectConfigId, configType,request);
	}

	public String getConfigType() {
		return configType;
	}

	public String getFormId() {
		return formId;
	}
	
	/**
	 * Re-runs init with type SUBFORM_ROLE whatever type the instance was built with, so configType
	 * and configId are recomputed for the new form id.
	 */
	public void setFormId(String formId) {
		this.formId = formId;
		init(objectConfigId, ConfigType.SUBFORM_ROLE, request);
	}

	public String getFormLevel() {
		return formLevel;
	}
	
	public String getFormRoleId() {
		return formRoleId;
	}

	public String getObjectRoleId() {
		return objectRoleId;
	}

	public String getConfigId() {
		return configId;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public ArrayList<String> getConditions() {
		return conditions;
	}

	public void setConditions(ArrayList<String> conditions) {
		this.conditions = conditions;
	}
}
