package com.belrano.orig.ulo.model.search;

import java.io.Serializable;

/**
 * Holds the Thai full name and ID number of one applicant in a search result.
 */
public class SearchApplicantDataM implements Serializable,Cloneable {
	private String thFullName;
	/**
	 * Kept as text, so leading zeros survive; no length or check digit is tested here.
	 */
	private String idno;

	public String getThFullName() {
		return thFullName;
	}
	public void setThFullName(String thFullName) {
		this.thFullName = thFullName;
	}
	public String getIdno() {
		return idno;
	}
	public void setIdno(String idno) {
		this.idno = idno;
	}
}
