/*
 * Value holder for one parameter detail row: a PRMCDE within a PRMTYP, with its THDESC text.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one parameter detail code row of a parameter type.
 */
public class ParameterDetailCodeProperties extends CacheDataHelper {
	private String PRMTYP;
	private String PRMCDE;
	/**
	 * A field of its own, separate from the ThDesc inherited from CacheDataHelper; setting one
	 * does not set the other.
	 */
	private String THDESC;

	public String getPRMTYP() {
		return PRMTYP;
	}
	public void setPRMTYP(String PRMTYP) {
		this.PRMTYP = PRMTYP;
	}
	public String getPRMCDE() {
		return PRMCDE;
	}
	public void setPRMCDE(String PRMCDE) {
		this.PRMCDE = PRMCDE;
	}
	public String getTHDESC() {
		return THDESC;
	}
	public void setTHDESC(String THDESC) {
		this.THDESC = THDESC;
	}
}
