/*
 * Builds screen form handlers from cached form configuration and works out which form id applies
 * to a product, role, request or application group. Keys are made by joining parts with
 * underscores and looked up in the "Form", "SubForm", "FormSubForm", "RoleSubForm" and
 * "FormCondition" cache regions. getFormHandler and getFormHandlerAppGroup create the handler
 * class named in the form row, attach request data and load sub-forms by the form's level. When a
 * form action class is configured, it then supplies the object form, filters the sub-forms and
 * loads display values. refreshFromAction repeats the sub-form steps on an existing handler, and
 * the session helpers read the current or master handler, the "ORIGForm" attribute and the
 * "FlowControl" role.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.display.ProcessActionInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.model.FormControlDataM;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.j2ee.pattern.control.FormAction;
import com.belrano.j2ee.pattern.view.form.FormHandleManager;
import com.belrano.j2ee.pattern.view.form.FormHandler;
import com.belrano.orig.shared.utility.SerializeUtil;
import com.belrano.orig.shared.view.form.ORIGSubForm;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.control.FlowControlDataM;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.ulo.cache.util.CacheUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class FormControl {
	/**
	 * Shared by all the static methods; the debug calls trace each key and configuration value as
	 * it is read.
	 */
	private static transient Logger logger = Logger.getLogger(FormControl.class);
	/**
	 * Values of the FORM_LEVEL column: "FORM" loads sub-forms from FormSubForm keyed by form id,
	 * "ROLE" from RoleSubForm keyed by form id plus role id, and any other level leaves the
	 * sub-form list null.
	 */
	public static final String CONFIG_FORM_SUBFORM_LEVEL = "FORM";
	public static final String CONFIG_ROLE_SUBFORM_LEVEL = "ROLE";

	/**
	 * Joins form id and role id with an underscore, e.g. "APP" and "CA" give "APP_CA"; this is the
	 * key both getSubForm overloads use for the RoleSubForm cache.
	 */
	public static String formId(String FORM_ID, String ROLE_ID){
		return FORM_ID + "_"+ ROLE_ID;
	}

	/**
	 * Tries the product-and-bundle key first, e.g. prefix "F", product "P1", bundling "B" gives
	 * "F_P1_B"; if the Form cache yields no FORM_ID for it, the result is "F_ALL_ALL" without a
	 * second lookup.
	 */
	public static String getFormId(String prefixId , String product , String bunding){
		String keyId = prefixId+"_"+product+"_"+bunding;
		String formId = FormControl.getFormId(keyId);

		if(Util.empty(formId)){
			formId = prefixId+"_ALL_ALL";
		}

		return formId;
	}

	/**
	 * Only concatenates, with no cache lookup unlike the three-argument overload: "F" and "P1"
	 * give "F_P1".
	 */
	public static String getFormId(String prefixId , String product){
		String keyId = prefixId+"_"+product;
		return keyId;
	}

	/*
	 * GET FORM ID from the form cache
	 */
	public static String getFormId(String FORM_ID){
		// Returns the FORM_ID value of the cached Form row for the key; the three-argument
		// overload treats an empty result as no product-specific form.
		HashMap<String,Object> cacheResult = (HashMap<String,Object>)CacheController.getCacheData("Form",FORM_ID);
		return CacheUtil.getValue(cacheResult,"FORM_ID");
	}

	/*
	 * GET FORM ID from session
	 */
	public static String getOrigFormId(HttpServletRequest request){
		// Reads the handler stored under the session attribute "ORIGForm", which is separate from
		// the handler picked through formHandlerManager; an empty string is returned when none is
		// stored.
		FormHandler form = (FormHandler) request.getSession().getAttribute("ORIGForm");

		if(form != null){
			return form.getFormId();
		}else{
			return "";
		}

	}

	public static ApplicationGroupDataM getOrigObjectForm(HttpServletRequest request){
		FormHandler form = (FormHandler) request.getSession().getAttribute("ORIGForm");
		// The object form is cast to ApplicationGroupDataM, so a handler holding another type
		// raises ClassCastException.
		return (ApplicationGroupDataM)form.getObjectForm();
	}


	public static String getFormRoleSubForm(String FORM_ID, String ROLE_ID ,String SUBFORM_ID){
		// Only builds the key, e.g. "F", "R" and "S" give "F_R_S"; nothing is looked up.
		String ret = String.format("%s_%s_%s",FORM_ID, ROLE_ID, SUBFORM_ID);
		logger.debug("getFormRoleSubForm : "+ret);
		return ret;
	}


	public static HashMap getForm(String formId){
		// The builder methods read FORM_HANDLER_NAME, FORM_HANDLER_CLASS_NAME, FORM_LEVEL,
		// FORM_CLASS_NAME, FORM_BUTTON_FILE_NAME and FORM_OTHER_FILE_NAME from this one row.
		return (HashMap)CacheController.getCacheData("Form",formId);
	}


	public static HashMap getSubForm(String subformId){
		HashMap SubForm = (HashMap)CacheController.getCacheData("SubForm",subformId);
		return SubForm;
	}

	public static ORIGSubForm getSubformObject(String subformId){
		// Builds a single sub-form by reflection and returns null when there is no row, when the
		// class name is empty, or when creating or filling it throws; unlike the list loaders it
		// sets neither form id nor action flag.
		HashMap SubForm = (HashMap)CacheController.getCacheData("SubForm",subformId);
		ORIGSubForm subForm = null;
		if(SubForm != null ){
			try{
				logger.debug("SubForm >> "+SubForm);
				String className = SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME");
				if( !Util.empty(className) ){
					// The configured class must implement ORIGSubForm and have an accessible
					// no-argument constructor, otherwise the exception is caught below.
					subForm = (ORIGSubForm)Class.forName(className).newInstance();
					subForm.setSubFormClass(  SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME") );
					subForm.setSubFormID(SQLQueryEngine.display(SubForm,"SUBFORM_ID")  );
					subForm.setSubformDesc( SQLQueryEngine.display(SubForm,"SUBFORM_DESC") );
					String GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"GROUP_SUBFORM_ID");

					// Without a group id the sub-form's own id is used, so an ungrouped sub-form
					// forms a group of one.
					if(Util.empty(GROUP_SUBFORM_ID)){
						GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"SUBFORM_ID");
					}
					subForm.setGroupSubFormId(GROUP_SUBFORM_ID);
					subForm.setFileName(  SQLQueryEngine.display(SubForm,"SUBFORM_FILE_NAME") );
				}
			}catch(Exception e){
				logger.fatal("ERROR ",e);
				// Drops a partly configured instance so callers get either a complete sub-form or
				// null.
				subForm = null;
			}
		}
		return subForm;
	}

	public static ArrayList<ORIGSubForm> getFormSubForm(String formId){
		// Walks the FormSubForm rows in cache order; rows with an empty class name are skipped and
		// a row that throws is logged and skipped, so the result can be shorter than the cached
		// list but is never null.
		ArrayList<ORIGSubForm> subForms = new ArrayList<ORIGSubForm>();

		ArrayList<HashMap>  vForm = (ArrayList<HashMap>)CacheController.getCacheData("FormSubForm",formId);

		if(!Util.empty(vForm)){
			for(HashMap SubForm : vForm ){
				try{
					logger.debug("SubForm >> "+SubForm);
					String className = SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME");
					if( !Util.empty(className) ){
						ORIGSubForm subFrom = (ORIGSubForm)Class.forName(className).newInstance();
						// Sets the owning form id on each sub-form, which getSubformObject does
						// not do.
						subFrom.setFormId(formId);
						subFrom.setSubFormClass(  SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME") );
						subFrom.setSubFormID(SQLQueryEngine.display(SubForm,"SUBFORM_ID")  );
						subFrom.setSubformDesc( SQLQueryEngine.display(SubForm,"SUBFORM_DESC") );
						String GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"GROUP_SUBFORM_ID");
						if(Util.empty(GROUP_SUBFORM_ID)){
							GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"SUBFORM_ID");
						}
						subFrom.setGroupSubFormId(GROUP_SUBFORM_ID);
						subFrom.setFileName( SQLQueryEngine.display(SubForm,"SUBFORM_FILE_NAME") );
						subForms.add(subFrom);
					}
				}catch(Exception e){
					logger.fatal("ERROR ",e);
				}
			}
		}
		return subForms;
	}

	public static ArrayList<ORIGSubForm> getRoleSubForm(String formId, String roleId){
		// Alias of the two-argument getSubForm; the builders call it when FORM_LEVEL is "ROLE".
		return getSubForm(formId,roleId);
	}

	public static ArrayList<ORIGSubForm> getSubForm(String formId, String roleId){
		// Same loop as getFormSubForm but reads RoleSubForm under formId_roleId, e.g. form "F1"
		// and role "R2" read key "F1_R2", and also copies ACTION_FLAG.
		ArrayList<ORIGSubForm> subForms = new ArrayList<ORIGSubForm>();
		String formRoleId = formId(formId,roleId);
		ArrayList<HashMap>  vForm = (ArrayList<HashMap>)CacheController.getCacheData("RoleSubForm",formRoleId);
		if(!Util.empty(vForm)){
			for(HashMap SubForm : vForm ){
				try{
					logger.debug("SubForm >> "+SubForm);
					String className = SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME");
					if( !Util.empty(className) ){
						ORIGSubForm subFrom = (ORIGSubForm)Class.forName(className).newInstance();
						subFrom.setFormId(formId);
						subFrom.setSubFormClass(  SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME") );
						subFrom.setSubFormID(SQLQueryEngine.display(SubForm,"SUBFORM_ID")  );
						subFrom.setSubformDesc( SQLQueryEngine.display(SubForm,"SUBFORM_DESC") );
						// Only this loader copies ACTION_FLAG; the form-level loader and
						// getSubformObject leave it unset.
						subFrom.setActionFlag( SQLQueryEngine.display(SubForm,"ACTION_FLAG") );
						String GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"GROUP_SUBFORM_ID");
						if(Util.empty(GROUP_SUBFORM_ID)){
							GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"SUBFORM_ID");
						}
						subFrom.setGroupSubFormId(GROUP_SUBFORM_ID);
						subFrom.setFileName( SQLQueryEngine.display(SubForm,"SUBFORM_FILE_NAME") );
						subForms.add(subFrom);
					}
				}catch(Exception e){
					logger.fatal("ERROR ",e);
				}
			}
		}
		return subForms;
	}

	public static ArrayList<ORIGSubForm> getSubForm(String formId, String roleId,Object objectForm ,HttpServletRequest request){
		// Role-level loader that does not copy ACTION_FLAG and keeps a sub-form only when
		// renderSubformFlag for this request and object form returns exactly "Y"; any other value,
		// including null, leaves it out.
		ArrayList<ORIGSubForm> subForms = new ArrayList<ORIGSubForm>();
		String formRoleId = formId(formId,roleId);
		ArrayList<HashMap>  vForm = (ArrayList<HashMap>)CacheController.getCacheData("RoleSubForm",formRoleId);

		if(!Util.empty(vForm)){
			for(HashMap SubForm : vForm ){
				try{
					logger.debug("SubForm >> "+SubForm);
					String className = SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME");
					if( !Util.empty(className) ){
						ORIGSubForm subFrom = (ORIGSubForm)Class.forName(className).newInstance();
						subFrom.setFormId(formId);
						subFrom.setSubFormClass(  SQLQueryEngine.display(SubForm,"SUBFORM_CLASS_NAME") );
						subFrom.setSubFormID(SQLQueryEngine.display(SubForm,"SUBFORM_ID")  );
						subFrom.setSubformDesc( SQLQueryEngine.display(SubForm,"SUBFORM_DESC") );
						String GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"GROUP_SUBFORM_ID");
						if(Util.empty(GROUP_SUBFORM_ID)){
							GROUP_SUBFORM_ID = SQLQueryEngine.display(SubForm,"SUBFORM_ID");
						}
						subFrom.setGroupSubFormId(GROUP_SUBFORM_ID);
						subFrom.setFileName( SQLQueryEngine.display(SubForm,"SUBFORM_FILE_NAME") );

						// Called after all fields are set so the sub-form can decide from its own
						// id, group and file name; the constant-first equals cannot throw on a
						// null flag.
						if("Y".equals(subFrom.renderSubformFlag(request,objectForm))){
							subForms.add(subFrom);
						}
					}
				}catch(Exception e){
					logger.fatal("ERROR ",e);
				}
			}
		}
		return subForms;
	}


	public static Object getObjectForm(HttpServletRequest request){
		// Object form of the handler the session currently marks as current.
		return getFormHandler(request).getObjectForm();
	}

	public static FormHandler getFormHandler(HttpServletRequest request) {
		// Two-step lookup: the session's "formHandlerManager" names the current handler, and the
		// handler itself is stored in the session under that name.
		FormHandleManager formHandlerManager = (FormHandleManager)request.getSession().getAttribute("formHandlerManager");
        return (FormHandler)request.getSession().getAttribute(formHandlerManager.getCurrentFormHandler());
    }

	public static String getFormId(HttpServletRequest request) {
		// Form id of the current handler, whereas getOrigFormId reads the handler under
		// "ORIGForm".
		FormHandler formHandler = getFormHandler( request);
        return formHandler.getFormId();
    }


	public static Object getMasterObjectForm(HttpServletRequest request){
		// Object form of the master handler rather than the current one.
		return getMasterFormHandler(request).getObjectForm();
	}

	public static FormHandler getMasterFormHandler(HttpServletRequest request) {
		FormHandleManager formHandlerManager = (FormHandleManager)request.getSession().getAttribute("formHandlerManager");
		// The manager resolves the master name from the request, so it can differ from the current
		// handler name.
		String formHandlerName = formHandlerManager.getMasterFormName(request);
		logger.debug("formHandlerName >> "+formHandlerName);
		return (FormHandler)request.getSession().getAttribute(formHandlerName);
    }

	/*
	 * GET FormHandler (Screen)
	 * Return FormHandler
	 */
	public static FormHandler getFormHandler(FormControlDataM formControlM){
		// Creates a fresh handler for formControlM's form and role; reflection, clone and
		// displayValueForm failures are logged and building goes on with whatever was set. mode
		// and rowId are only logged.
		String formId   = formControlM.getFormId();
		String roleId   = formControlM.getRoleId();
		String mode     = formControlM.getMode();
		String rowId    = formControlM.getRowId();
		HttpServletRequest request = formControlM.getRequest();
		HttpServletResponse response = formControlM.getResponse();

		logger.debug("formId >> "+formId);
		logger.debug("roleId >> "+roleId);
		logger.debug("mode >> "+mode);
		logger.debug("rowId >> "+rowId);

		//Form
		FormHandler currentForm = null;

		HashMap Form = getForm(formId);

		String formHandlerName = SQLQueryEngine.display(Form,"FORM_HANDLER_NAME");
		String formHandlerClassName = SQLQueryEngine.display(Form,"FORM_HANDLER_CLASS_NAME");
		logger.debug("formHandlerName >> "+formHandlerName);
		logger.debug("formHandlerClassName >> "+formHandlerClassName);
		try{
			// Handler class comes from FORM_HANDLER_CLASS_NAME; a failure here is only logged.
			currentForm = (FormHandler)Class.forName(formHandlerClassName).newInstance();
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}

		//INIT FormHandler
		currentForm.setFormId(formId);
		currentForm.setRoleId(roleId);
		// A form name is set only when one is configured; otherwise the instance keeps the name it
		// already has.
		if (!Util.empty(formHandlerName)) {
			currentForm.setFormName(formHandlerName);
		}

		// With manual request data the caller's own data is attached instead of the live request.
		if(formControlM.isManualRequestData()){
			currentForm.setRequestData(formControlM.getRequestData());
		}else{
			currentForm.setRequestData(request);
		}

		//SubForm => Form Level
		ArrayList<ORIGSubForm> subForms = null;
		String formLevel = SQLQueryEngine.display(Form,"FORM_LEVEL");
		logger.debug("formLevel >>. "+formLevel);
		// Stored on the handler so getFormLevel(request) can read it later.
		currentForm.setFormLevel(formLevel);

		// Constant-first equals means a null level matches neither branch and subForms stays null.
		if(FormControl.CONFIG_FORM_SUBFORM_LEVEL.equals(formLevel)){
			subForms = getFormSubForm(formId);
		}else if(FormControl.CONFIG_ROLE_SUBFORM_LEVEL.equals(formLevel)){
			subForms = getRoleSubForm(formId,roleId);
		}

		String formClassName = SQLQueryEngine.display(Form,"FORM_CLASS_NAME");
		logger.debug("formClassName >> "+formClassName);
		// Without a form class the unfiltered sub-form list is assigned directly in the else
		// branch.
		if( !Util.empty(formClassName) ){
			FormAction formAction = null;
			try{
				formAction = (FormAction)Class.forName(formClassName).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
			}

			if(formAction == null){

			}else{

				// The action receives request, response, ids and data before getObjectForm is
				// called, so it can use them to produce the object form.
				formAction.setRequest(request);
				formAction.setResponse(response);

				formAction.setFormId(formId);
				formAction.setRequestData(currentForm.getRequestData());
				formAction.setFormData(currentForm.getFormData());
				formAction.setProcessForm(formControlM.getProcessForm());
				formAction.setUniqueIds(currentForm.getUniqueIds());
				formAction.formInfo(formId,formLevel,roleId);

				Object objectForm = null;
				Object lastObjectForm = null;
				logger.debug("formAction.getProcessForm() : "+formAction.getProcessForm());
				try{
					Object masterObjectForm = formAction.getObjectForm();
					// Two clones of the action's object are made, one set as the object form and
					// one as the last object form; an object that is not Serializable fails the
					// cast, is logged and leaves both null.
					objectForm = SerializeUtil.clone((Serializable)masterObjectForm);
					lastObjectForm = SerializeUtil.clone((Serializable)masterObjectForm);

					currentForm.setObjectForm(objectForm);
					currentForm.setLastObjectForm(lastObjectForm);

				}catch(Exception e){
					logger.fatal("ERROR ",e);
				}
				// Set after the try so the action and handler hold the same object form; if
				// cloning failed the action receives null.
				formAction.setObjectForm(objectForm);
				// filterSubform decides the handler's sub-forms, while displayValueForm below is
				// given the unfiltered list.
				currentForm.setSubForm(formAction.filterSubform(request, subForms, objectForm));

				//FORMACTION
				try {
					formAction.displayValueForm(request, subForms, objectForm);
				} catch (Exception e) {
					logger.fatal("ERROR ",e);
				}

				HashMap<String,ArrayList<String>> notifyForm = formAction.onLoadNotifyForm();
				// The notify map is stored only when the action returns one.
				if(notifyForm != null){
					currentForm.setNotifyForm(notifyForm);
				}
			}
		}else{
			currentForm.setSubForm(subForms);
		}

		// Button file and other file name, set as the form JS, are applied whether or not a form
		// action ran.
		String FORM_BUTTON_FILE_NAME = SQLQueryEngine.display(Form,"FORM_BUTTON_FILE_NAME");
		String FORM_OTHER_FILE_NAME = SQLQueryEngine.display(Form,"FORM_OTHER_FILE_NAME");
		logger.debug("FORM_BUTTON_FILE_NAME >> "+FORM_BUTTON_FILE_NAME);
		logger.debug("FORM_OTHER_FILE_NAME >> "+FORM_OTHER_FILE_NAME);
		currentForm.setFormJS(FORM_OTHER_FILE_NAME);
		currentForm.setButtonFile(FORM_BUTTON_FILE_NAME);
		// Form type comes from the request model, not from the cached form row.
		currentForm.setFormType(formControlM.getFormType());

		return currentForm;
	}

	public static FormHandler getFormHandlerAppGroup(FormControlDataM formControlM)throws Exception{
		// Same build steps as getFormHandler, but failures creating the handler or action,
		// cloning, or in displayValueForm are logged and rethrown, so callers stop rather than
		// receive a partly built handler.
		String formId   = formControlM.getFormId();
		String roleId   = formControlM.getRoleId();
		String mode     = formControlM.getMode();
		String rowId    = formControlM.getRowId();
		HttpServletRequest request = formControlM.getRequest();
		HttpServletResponse response = formControlM.getResponse();

		logger.debug("formId >> "+formId);
		logger.debug("roleId >> "+roleId);
		logger.debug("mode >> "+mode);
		logger.debug("rowId >> "+rowId);

		//Form
		FormHandler currentForm = null;

		HashMap Form = getForm(formId);

		String formHandlerName = SQLQueryEngine.display(Form,"FORM_HANDLER_NAME");
		String formHandlerClassName = SQLQueryEngine.display(Form,"FORM_HANDLER_CLASS_NAME");
		logger.debug("formHandlerName >> "+formHandlerName);
		logger.debug("formHandlerClassName >> "+formHandlerClassName);
		try{
			currentForm = (FormHandler)Class.forName(formHandlerClassName).newInstance();
		}catch(Exception e){
			logger.fatal("ERROR ",e);
			// The new Exception carries only the message; the original stack trace is kept only in
			// the log.
			throw new Exception(e.getMessage());
		}

		//INIT FormHandler
		currentForm.setFormId(formId);
		currentForm.setRoleId(roleId);
		if (!Util.empty(formHandlerName)) {
			currentForm.setFormName(formHandlerName);
		}

		if(formControlM.isManualRequestData()){
			currentForm.setRequestData(formControlM.getRequestData());
		}else{
			currentForm.setRequestData(request);
		}

		//SubForm => Form Level
		ArrayList<ORIGSubForm> subForms = null;
		String formLevel = SQLQueryEngine.display(Form,"FORM_LEVEL");
		logger.debug("formLevel >>. "+formLevel);
		currentForm.setFormLevel(formLevel);

		if(FormControl.CONFIG_FORM_SUBFORM_LEVEL.equals(formLevel)){
			subForms = getFormSubForm(formId);
		}else if(FormControl.CONFIG_ROLE_SUBFORM_LEVEL.equals(formLevel)){
			subForms = getRoleSubForm(formId,roleId);
		}

		String formClassName = SQLQueryEngine.display(Form,"FORM_CLASS_NAME");
		logger.debug("formClassName >> "+formClassName);
		if( !Util.empty(formClassName) ){
			FormAction formAction = null;
			try{
				formAction = (FormAction)Class.forName(formClassName).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
				throw new Exception(e.getMessage());
			}

			if(formAction != null){

				formAction.setRequest(request);
				formAction.setResponse(response);

				formAction.setFormId(formId);
				formAction.setRequestData(currentForm.getRequestData());
				formAction.setFormData(currentForm.getFormData());
				formAction.setProcessForm(formControlM.getProcessForm());
				formAction.setUniqueIds(currentForm.getUniqueIds());
				formAction.formInfo(formId,formLevel,roleId);

				Object objectForm = null;
				Object lastObjectForm = null;
				logger.debug("formAction.getProcessForm() : "+formAction.getProcessForm());
				try{
					Object masterObjectForm = formAction.getObjectForm();
					objectForm = SerializeUtil.clone((Serializable)masterObjectForm);
					lastObjectForm = SerializeUtil.clone((Serializable)masterObjectForm);

					currentForm.setObjectForm(objectForm);
					currentForm.setLastObjectForm(lastObjectForm);

				}catch(Exception e){
					logger.fatal("ERROR ",e);
					throw new Exception(e.getMessage());
				}
				formAction.setObjectForm(objectForm);
				currentForm.setSubForm(formAction.filterSubform(request, subForms, objectForm));

				//FORMACTION
				try {
					formAction.displayValueForm(request, subForms, objectForm);
				} catch (Exception e) {
					logger.fatal("ERROR ",e);
					throw new Exception(e.getMessage());
				}

				HashMap<String,ArrayList<String>> notifyForm = formAction.onLoadNotifyForm();
				if(notifyForm != null){
					currentForm.setNotifyForm(notifyForm);
				}
			}
		}else{
			currentForm.setSubForm(subForms);
		}

		String FORM_BUTTON_FILE_NAME = SQLQueryEngine.display(Form,"FORM_BUTTON_FILE_NAME");
		String FORM_OTHER_FILE_NAME = SQLQueryEngine.display(Form,"FORM_OTHER_FILE_NAME");
		logger.debug("FORM_BUTTON_FILE_NAME >> "+FORM_BUTTON_FILE_NAME);
		logger.debug("FORM_OTHER_FILE_NAME >> "+FORM_OTHER_FILE_NAME);
		currentForm.setFormJS(FORM_OTHER_FILE_NAME);
		currentForm.setButtonFile(FORM_BUTTON_FILE_NAME);
		currentForm.setFormType(formControlM.getFormType());

		return currentForm;
	}

	public static void refreshFromAction(String formId,FormHandler currentForm,HttpServletRequest request){
		//Form
		HashMap Form = getForm(formId);
		String roleId = currentForm.getRoleId();

		//INIT FormHandler
		currentForm.setFormId(formId);
		String formHandlerName = SQLQueryEngine.display(Form,"FORM_HANDLER_NAME");
		if (!Util.empty(formHandlerName)) {
			currentForm.setFormName(formHandlerName);
		}
		// Request data always comes from the live request here, with no manual-data option.
		currentForm.setRequestData(request);

		//SubForm => Form Level
		ArrayList<ORIGSubForm> subForms = null;
		String formLevel = SQLQueryEngine.display(Form,"FORM_LEVEL");
		logger.debug("formLevel >>. "+formLevel);
		currentForm.setFormLevel(formLevel);

		if(FormControl.CONFIG_FORM_SUBFORM_LEVEL.equals(formLevel)){
			subForms = getFormSubForm(formId);
		}else if(FormControl.CONFIG_ROLE_SUBFORM_LEVEL.equals(formLevel)){
			subForms = getRoleSubForm(formId,roleId);
		}

		String formClassName = SQLQueryEngine.display(Form,"FORM_CLASS_NAME");
		logger.debug("formClassName >> "+formClassName);
		if( !Util.empty(formClassName) ){
			FormAction formAction = null;
			try{
				formAction = (FormAction)Class.forName(formClassName).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
			}

			// If the action cannot be created, the handler keeps the sub-forms it already had.
			if(formAction != null){
				formAction.setRequest(request);
				formAction.setFormId(formId);
				formAction.setRequestData(currentForm.getRequestData());
				formAction.setFormData(currentForm.getFormData());
				formAction.setUniqueIds(currentForm.getUniqueIds());
				// The handler's existing object form is passed as it is, so filtering sees the
				// current edits rather than a freshly loaded object.
				Object objectForm = currentForm.getObjectForm();
				formAction.setObjectForm(objectForm);
				currentForm.setSubForm(formAction.filterSubform(request, subForms, objectForm));
			}
		}else{
			currentForm.setSubForm(subForms);
		}

		String FORM_BUTTON_FILE_NAME = SQLQueryEngine.display(Form,"FORM_BUTTON_FILE_NAME");
		String FORM_OTHER_FILE_NAME = SQLQueryEngine.display(Form,"FORM_OTHER_FILE_NAME");
		logger.debug("FORM_BUTTON_FILE_NAME >> "+FORM_BUTTON_FILE_NAME);
		logger.debug("FORM_OTHER_FILE_NAME >> "+FORM_OTHER_FILE_NAME);
		currentForm.setFormJS(FORM_OTHER_FILE_NAME);
		currentForm.setButtonFile(FORM_BUTTON_FILE_NAME);
	}

	public static String getFormIdByApplicationType(String applicationType){
		// FormCondition maps an application type straight to a form id string.
		return (String)CacheController.getCacheData("FormCondition", applicationType);
	}

	public static String getApplicationFormId(String applicationGroupId ,String roleId , HttpServletRequest request){
		SQLQueryEngine Query = new SQLQueryEngine();
		// Loads the group's APPLICATION_TYPE, APPLICATION_TEMPLATE and JOB_STATE with a bound
		// parameter, then resolves as the map overload does.
		HashMap Table = Query.LoadModule("SELECT APPLICATION_TYPE,APPLICATION_TEMPLATE,JOB_STATE FROM ORIG_APPLICATION_GROUP WHERE APPLICATION_GROUP_ID = ?",applicationGroupId);

		String formId = getMasterFormId(Table,roleId,request);
		logger.debug("formId >> "+formId);
		return formId;
	}

	public static String getApplicationFormId(HashMap objectForm ,String roleId , HttpServletRequest request){
		// For callers already holding the application row as a map.
		logger.debug("objectForm : "+objectForm);
		String formId = getMasterFormId(objectForm,roleId,request);
		logger.debug("formId >> "+formId);
		return formId;
	}

	public static String getMasterFormId(HashMap objectForm ,String roleId , HttpServletRequest request){
		// Resolution order: a "LoadForm" process action for the role, given request and row, whose
		// String result is the form id; if there is no such action, FormCondition by
		// APPLICATION_TYPE; if still empty or anything throws, the DEFAULT_APPLICATION_FORM
		// constant.
		String implementId	= roleId;
		String formId = "";
		String applicationType = SQLQueryEngine.display(objectForm, "APPLICATION_TYPE");
		logger.debug("APPLICATION_TYPE >> "+applicationType);
		try{
			ProcessActionInf processActionInf = ImplementControl.getProcessAction("LoadForm",implementId);
			if(processActionInf != null){
				processActionInf.init(request, objectForm);
				Object objectFormId = processActionInf.processAction();
				// A null or non-String result fails instanceof, leaves formId empty and so ends at
				// the default.
				if(objectFormId instanceof String){
					formId = (String)objectFormId;
				}

			}else{
				formId = getFormIdByApplicationType(applicationType);
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}

		if(Util.empty(formId)){
			formId = SystemConstant.getConstant("DEFAULT_APPLICATION_FORM");
		}
		return formId;
	}


	public static String getFormLevel(HttpServletRequest request){
		// Returns null when no handler is stored under the current handler name.
		FormHandler formHandler = getFormHandler(request);
		return formHandler != null ? formHandler.getFormLevel():null;
	}

	public static String getMasterFormId(String applicationType ,String roleId , HttpServletRequest request){
		// Same order as the map overload, but the process action is initialised with the request
		// only, so the application type reaches just the FormCondition fallback.
		String implementId	= roleId;
		String formId = "";
		try{
			ProcessActionInf processActionInf = ImplementControl.getProcessAction("LoadForm",implementId);
			if(processActionInf != null){
				processActionInf.init(request);
				Object objectFormId = processActionInf.processAction();
				if(objectFormId instanceof String){
					formId = (String)objectFormId;
				}

			}else{
				formId = getFormIdByApplicationType(applicationType);
			}
		}catch(Exception e){
				logger.fatal("ERROR ",e);
			}

		if(Util.empty(formId)){
			formId = SystemConstant.getConstant("DEFAULT_APPLICATION_FORM");
		}
		return formId;
	}

	public static String getFormRoleId(HttpServletRequest request){
		// Role from the session "FlowControl"; only for an action type matching
		// ACTION_TYPE_ENQUIRY with a non-empty form role is it replaced, e.g. role "R1" and form
		// role "R9" give "R9" for an enquiry and "R1" otherwise.
		FlowControlDataM flowControl = (FlowControlDataM)request.getSession().getAttribute("FlowControl");
		String roleId = flowControl.getRole();
		if(SystemConstant.lookup("ACTION_TYPE_ENQUIRY", flowControl.getActionType())){
			if(!Util.empty(flowControl.getFormRole())){
				roleId = flowControl.getFormRole();
			}
		}
		return roleId;
	}
}
