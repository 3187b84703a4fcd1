package com.belrano.orig.shared.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds an application and the personal records that belong to it.
 */
public class ApplicationDataM implements Serializable,Cloneable {
	/**
	 * An untyped Vector: entries come back as Object and must be cast by the reader.
	 */
	private Vector personalInfoVect;

	public Vector getPersonalInfoVect() {
		return personalInfoVect;
	}
	public void setPersonalInfoVect(Vector personalInfoVect) {
		this.personalInfoVect = personalInfoVect;
	}
}
