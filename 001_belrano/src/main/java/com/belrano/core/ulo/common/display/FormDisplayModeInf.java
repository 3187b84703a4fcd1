/*
 * Contract for field display-mode handlers: initFormDisplayMode and setObjectElement supply
 * context, invokeDisplayMode returns a flag, and displayMode returns a mode string.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public abstract interface FormDisplayModeInf extends Serializable{
	public boolean invokeDisplayMode();
	public String displayMode(Object objectElement, HttpServletRequest request);
	public void initFormDisplayMode(String subformId, String fieldConfigId, String roleId, String roleSubFormId, String displayModeConfig);
	public void setObjectElement(Object objectElement);
}
