package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataInf;

import java.io.Serializable;

/**
 * Holds one parameter detail code row of a parameter type.
 */
public class ParameterDetailCodeProperties implements Serializable,Cloneable,CacheDataInf {
	private String PRMTYP;
	private String PRMCDE;
	private String THDESC;
	private String code;
	private String businessClass;
	private String activeStatus;
	private String enDesc;
	private String thDesc;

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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getBusinessClass() {
		return businessClass;
	}
	public void setBusinessClass(String businessClass) {
		this.businessClass = businessClass;
	}
	public String getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}
	public String getEnDesc() {
		return enDesc;
	}
	public void setEnDesc(String enDesc) {
		this.enDesc = enDesc;
	}
	public String getThDesc() {
		return thDesc;
	}
	public void setThDesc(String thDesc) {
		this.thDesc = thDesc;
	}
}
