/*
 * Value holder for one user and role row. UserNameCache fills one per role, so several instances
 * can share one userName.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one user row with role, status and description.
 */
public class UserNameProperties extends CacheDataHelper {
	private String userName;
	private String role;
	/**
	 * Set from the same ACTIVE_STATUS column as the inherited active status, so the two match
	 * after a cache load.
	 */
	private String status;
	private String description;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
