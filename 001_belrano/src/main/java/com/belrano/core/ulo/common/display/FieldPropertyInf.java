package com.belrano.core.ulo.common.display;

import java.io.Serializable;

/**
 * Receives the element and role a field is shown for.
 */
public abstract interface FieldPropertyInf extends Serializable {
	public void fieldInfo(String elementId, String roleId);
}
