package com.belrano.core.ulo.common.display;

import java.io.Serializable;

/**
 * Receives the subform and element a field is shown for.
 */
public abstract interface FieldPropertyInf extends Serializable {
	public void fieldInfo(String subformId, String elementId);
}
