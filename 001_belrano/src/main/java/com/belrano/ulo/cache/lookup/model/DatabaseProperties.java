package com.belrano.ulo.cache.lookup.model;

import java.io.Serializable;

/**
 * Connection settings of one database: the JDBC URL, the user and the encrypted password.
 */
public class DatabaseProperties implements Serializable,Cloneable {
	/**
	 * There are no setters, so the settings stay fixed once the object is built.
	 */
	private String host;
	private String user;
	/**
	 * Kept encrypted; it is decrypted only when a connection pool is built.
	 */
	private String password;

	public DatabaseProperties(String host, String user, String password) {
		this.host = host;
		this.user = user;
		this.password = password;
	}
	public String getHost() {
		return host;
	}
	public String getUser() {
		return user;
	}
	public String getPassword() {
		return password;
	}
	/**
	 * Logged by the service locator, so it leaves the password out.
	 */
	public String toString() {
		return "DatabaseProperties[host=" + host + ", user=" + user + "]";
	}
}
