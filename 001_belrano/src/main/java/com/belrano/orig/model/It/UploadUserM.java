/*
 * Bean carrying one uploaded user's identity, names in TH and EN forms, and organisation, contact
 * and access fields. OrigImportDAO.importUser takes a list of these, and loadUserDataM returns
 * one. Every field is a String with a plain accessor, so no value is checked or trimmed here.
 */
package com.belrano.orig.model.It;

import java.io.Serializable;

/**
 * Holds one uploaded user row imported into US_USER_DETAIL.
 */
public class UploadUserM implements Serializable,Cloneable {
	/**
	 * userName and empId are separate strings. Nothing here keeps them consistent with each other
	 * or unique across a list of uploads.
	 */
	private String userName;
	private String empId;
	/**
	 * Each name part is held on its own, so the TH and EN names are set independently and either
	 * pair may be null.
	 */
	private String nameTH;
	private String surnameTH;
	private String nameEN;
	private String surnameEN;
	private String department;
	private String organizePosition;
	private String workPosition;
	/**
	 * Telephone and extension are separate String fields, so leading zeros in either are kept.
	 */
	private String telephone;
	private String telephoneEXT;
	private String mobile;
	/**
	 * The lower-case leading e gives the accessors geteMail and seteMail, and java.beans
	 * introspection names the property eMail.
	 */
	private String eMail;
	/**
	 * Kept in upper case, so the accessors are getDLA and setDLA, and java.beans introspection
	 * names the property DLA.
	 */
	private String DLA;
	private String jobLevel;
	private String skill;
	private String profile;
	/**
	 * Role and status are free strings; no set of allowed values is enforced here.
	 */
	private String role;
	private String status;
	private String createBy;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getEmpId() {
		return empId;
	}
	public void setEmpId(String empId) {
		this.empId = empId;
	}
	public String getNameTH() {
		return nameTH;
	}
	public void setNameTH(String nameTH) {
		this.nameTH = nameTH;
	}
	public String getSurnameTH() {
		return surnameTH;
	}
	public void setSurnameTH(String surnameTH) {
		this.surnameTH = surnameTH;
	}
	public String getNameEN() {
		return nameEN;
	}
	public void setNameEN(String nameEN) {
		this.nameEN = nameEN;
	}
	public String getSurnameEN() {
		return surnameEN;
	}
	public void setSurnameEN(String surnameEN) {
		this.surnameEN = surnameEN;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getOrganizePosition() {
		return organizePosition;
	}
	public void setOrganizePosition(String organizePosition) {
		this.organizePosition = organizePosition;
	}
	public String getWorkPosition() {
		return workPosition;
	}
	public void setWorkPosition(String workPosition) {
		this.workPosition = workPosition;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getTelephoneEXT() {
		return telephoneEXT;
	}
	public void setTelephoneEXT(String telephoneEXT) {
		this.telephoneEXT = telephoneEXT;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String geteMail() {
		return eMail;
	}
	public void seteMail(String eMail) {
		this.eMail = eMail;
	}
	public String getDLA() {
		return DLA;
	}
	public void setDLA(String DLA) {
		this.DLA = DLA;
	}
	public String getJobLevel() {
		return jobLevel;
	}
	public void setJobLevel(String jobLevel) {
		this.jobLevel = jobLevel;
	}
	public String getSkill() {
		return skill;
	}
	public void setSkill(String skill) {
		this.skill = skill;
	}
	public String getProfile() {
		return profile;
	}
	public void setProfile(String profile) {
		this.profile = profile;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCreateBy() {
		return createBy;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
}
