package com.belrano.ulo.cache.dao.model;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * A query with its bound values by position and the database type it runs on.
 */
public class SQLQueryDataM implements Serializable,Cloneable {
	private String SQL;
	private int dbType;
	/**
	 * Parameters are kept sorted by position. Setting the same position twice keeps the last
	 * value.
	 */
	private TreeMap<Integer, Object> parameters = new TreeMap<Integer, Object>();

	public String getSQL() {
		return SQL;
	}
	public void setSQL(String sQL) {
		SQL = sQL;
	}
	public int getDbType() {
		return dbType;
	}
	public void setDbType(int dbType) {
		// A query whose type was never set runs against database type 0.
		this.dbType = dbType;
	}
	public TreeMap<Integer, Object> getParameters() {
		return parameters;
	}
	public void setString(int index, String value) {
		parameters.put(index, value);
	}
	public void setInt(int index, int value) {
		// The int is boxed to Integer, so setObject binds it as an integer, not as text.
		parameters.put(index, value);
	}
}
