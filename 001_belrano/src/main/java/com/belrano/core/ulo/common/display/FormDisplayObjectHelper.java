/*
 * Default handler for a form object's display mode. init copies the config, role, form, level,
 * request and condition values out of a FormEffects into public fields, together with the object
 * id and type. getObjectFormMode returns null here, so the copied state is only read by overriding
 * code.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.util.FormEffects;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormDisplayObjectHelper implements FormDisplayObjectInf, Serializable{
	private transient static Logger logger = Logger.getLogger(FormDisplayObjectHelper.class);
	public String configId;
	public String configType;
	public String objectRoleId;
	public String formRoleId;
	public String formId;
	public String formLevel;
	public HttpServletRequest request;
	public String objectId;
	public String objectType;
	public ArrayList<String> conditions;
	@Override
	public void init(String objectId, String objectType, FormEffects formEffect) {
		this.configId = formEffect.getConfigId();
		this.configType =formEffect.getConfigType();
		this.objectRoleId =formEffect.getObjectRoleId();
		this.formRoleId =formEffect.getFormRoleId();
		this.formId =formEffect.getFormId();
		this.formLevel =formEffect.getFormLevel();
		this.request =formEffect.getRequest();
		this.objectId = objectId;
		this.objectType = objectType;
		this.conditions = formEffect.getConditions();
	}

	@Override
	public String getObjectFormMode(String objectId, String objectType, Object objectForm) {
		return null;
	}
	
}
