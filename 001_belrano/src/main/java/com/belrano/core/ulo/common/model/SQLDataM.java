package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One SQL statement and its parameters, keyed by one-based parameter position.
 */
public class SQLDataM implements Serializable,Cloneable{
	private String SQL;
	private HashMap<Integer,ModuleMSGDataM> sqlCriteria;
	
	public SQLDataM() {
		sqlCriteria = new HashMap<Integer,ModuleMSGDataM>();
	}
	
	public String getSQL() {
		return SQL;
	}
	public void setSQL(String sQL) {
		SQL = sQL;
	}
	public HashMap<Integer,ModuleMSGDataM> getSqlCriteria() {
		return sqlCriteria;
	}
	/**
	 * Replacing the map drops every binding made before through setString.
	 */
	public void setSqlCriteria(HashMap<Integer,ModuleMSGDataM> sqlCriteria) {
		this.sqlCriteria = sqlCriteria;
	}
	/**
	 * Binds x as a String to the one-based parameter position index.
	 */
	public void setString(int index, String x) {
		// Keyed by position, so a second call with the same index replaces the first: setString(1,
		// "a") then setString(1, "b") leaves only "b".
		this.sqlCriteria.put(Integer.valueOf(index), new ModuleMSGDataM(String.class.getName(), x));
	}
}
