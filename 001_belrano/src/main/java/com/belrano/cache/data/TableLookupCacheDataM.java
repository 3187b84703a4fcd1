package com.belrano.cache.data;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Base of the table lookup loaders. TableLookupCache creates one loader per cache definition row
 * from its class name, gives it that name and the row's SQL, hands it the SQL's result set and
 * keeps the rows the loader added to getCacheObjects() under the cache name.
 */
public abstract class TableLookupCacheDataM implements Serializable {
	private String className;
	private String sql;
	/**
	 * Created once and never replaced, so a second populateCacheObjects on the same loader appends
	 * to the rows already held.
	 */
	private Vector cacheObjects = new Vector();

	/**
	 * Reads every row of the result set and adds one entry per row (or whatever the cache holds)
	 * to getCacheObjects().
	 */
	public abstract void populateCacheObjects(ResultSet resultSet) throws SQLException;

	public Vector getCacheObjects() {
		return cacheObjects;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
}
