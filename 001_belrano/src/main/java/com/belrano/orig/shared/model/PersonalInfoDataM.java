package com.belrano.orig.shared.model;

import java.io.Serializable;

/**
 * Holds one person of an application; personal type "A" marks the applicant.
 */
public class PersonalInfoDataM implements Serializable,Cloneable {
	/**
	 * "A" marks the applicant. Compare with "A".equals(...), since the value may be null.
	 */
	private String personalType;

	public String getPersonalType() {
		return personalType;
	}
	public void setPersonalType(String personalType) {
		this.personalType = personalType;
	}
}
