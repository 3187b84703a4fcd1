/*
 * Bean holding a user name and one current role. A single value is kept, so setCurrentRole
 * replaces any earlier role.
 */
package com.belrano.orig.profile.model;

import java.io.Serializable;

/**
 * Holds the logged-on user kept in the session.
 */
public class UserDetailM implements Serializable,Cloneable {
	private String userName;
	private String currentRole;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getCurrentRole() {
		return currentRole;
	}
	public void setCurrentRole(String currentRole) {
		this.currentRole = currentRole;
	}
}
