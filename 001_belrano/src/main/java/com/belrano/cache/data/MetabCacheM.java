/*
 * A serializable bean for one cache definition row. Its four values are set and read with no
 * checks.
 */
package com.belrano.cache.data;

import java.io.Serializable;

/**
 * Holds one cache definition row: cache name, loader class, DB type and SQL.
 */
public class MetabCacheM implements Serializable,Cloneable {
	private String cacheName;
	private String className;
	/**
	 * 0 until set. It is not checked against any known database types.
	 */
	private int dbType;
	/**
	 * Held as the given text. Nothing here runs or checks it.
	 */
	private String sql;

	public String getCacheName() {
		return cacheName;
	}
	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public int getDbType() {
		return dbType;
	}
	public void setDbType(int dbType) {
		this.dbType = dbType;
	}
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
}
