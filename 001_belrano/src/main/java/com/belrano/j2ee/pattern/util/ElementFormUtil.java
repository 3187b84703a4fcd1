/*
 * Collects id, value and parameter triples and serialises them with Gson as a JSON array, one
 * object per `put` call, kept in insertion order.
 */
package com.belrano.j2ee.pattern.util;

import com.belrano.orig.ulo.model.json.ElementFormDataM;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ElementFormUtil {
	private ArrayList<ElementFormDataM> elementForms = new ArrayList();

	public ElementFormUtil() {
	}

	/**
	 * Duplicate ids are not merged; each call adds a new entry.
	 */
	public void put(String elementId, String elementValue, String elementParam) {
		ElementFormDataM elementForm = new ElementFormDataM();
		elementForm.setElementId(elementId);
		elementForm.setElementValue(elementValue);
		elementForm.setElementParam(elementParam);
		this.elementForms.add(elementForm);
	}

	public String toJson() {
		Gson gson = new Gson();
		String json = gson.toJson(this.elementForms);
		return json;
	}
}
