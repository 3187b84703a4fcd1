/*
 * A mutable bean of three String fields with plain getters and setters and no logic; the class
 * does no JSON work itself and only holds the triple, each part null until set.
 */
package com.belrano.orig.ulo.model.json;

import java.io.Serializable;

/**
 * Holds one element id, value and param triple for JSON export.
 */
public class ElementFormDataM implements Serializable,Cloneable {
	private String elementId;
	private String elementValue;
	private String elementParam;

	public String getElementId() {
		return elementId;
	}
	public void setElementId(String elementId) {
		this.elementId = elementId;
	}
	public String getElementValue() {
		return elementValue;
	}
	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}
	public String getElementParam() {
		return elementParam;
	}
	public void setElementParam(String elementParam) {
		this.elementParam = elementParam;
	}
}
