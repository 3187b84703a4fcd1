package com.belrano.orig.ulo.model.control;

import java.io.Serializable;

/**
 * Holds the flow state kept in the session: action type, role and form role.
 */
public class FlowControlDataM implements Serializable,Cloneable {
	/**
	 * All three start null and take any string; nothing here checks a role or an action type.
	 */
	private String actionType;
	private String role;
	private String formRole;

	public String getActionType() {
		return actionType;
	}
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getFormRole() {
		return formRole;
	}
	public void setFormRole(String formRole) {
		this.formRole = formRole;
	}
}
