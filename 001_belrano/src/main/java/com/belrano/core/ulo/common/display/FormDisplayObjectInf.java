/*
 * Contract for object display handlers: init supplies the object id, type and FormEffects context,
 * and getObjectFormMode returns a mode string.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.util.FormEffects;

import java.io.Serializable;

public abstract interface FormDisplayObjectInf extends Serializable{
	public abstract void init(String objectId, String objectType, FormEffects formEffect);
	public abstract String getObjectFormMode(String objectId, String objectType, Object objectForm);
}
