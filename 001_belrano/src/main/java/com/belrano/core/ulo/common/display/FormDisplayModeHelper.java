/*
 * Default field display-mode handler. initFormDisplayMode stores the subform, field config, role,
 * role subform and display mode config values in public fields, and setObjectElement keeps the
 * element. Its own decision methods return false and null, so the stored state only matters to
 * code that overrides them.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormDisplayModeHelper implements FormDisplayModeInf, Serializable{
	private static Logger logger = Logger.getLogger(FormDisplayModeHelper.class);
	public String subformId;
	public String fieldConfigId;
	public String roleId;
	public String roleSubFormId;
	public String displayModeConfig;
	public Object objectElement;
	public String elementId;
	
	/**
	 * Returns false here; together with the null from displayMode, this class on its own yields no
	 * display mode.
	 */
	@Override
	public boolean invokeDisplayMode() {
		return false;
	}
	@Override
	public String displayMode(Object objectElement, HttpServletRequest request) {
		return null;
	}
	@Override
	public void initFormDisplayMode(String subformId, String fieldConfigId, 
			String roleId,	String roleSubFormId, String displayModeConfig) {
		this.subformId = subformId;
		this.fieldConfigId = fieldConfigId;
		this.roleId = roleId;
		this.roleSubFormId = roleSubFormId;
		this.displayModeConfig = displayModeConfig;
	}

	@Override
	public void setObjectElement(Object objectElement) {
		this.objectElement = objectElement;
	}
}
