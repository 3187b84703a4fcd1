/*
 * Carries one paged search from the search form to the search DAO: counts and page position,
 * database type, main and sub SQL with their parameters, and whether another page follows. No
 * field is derived from another here. Keeping count, atPage, index and itemsPerPage consistent is
 * up to the code that sets them.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Paging and SQL settings of one search, copied from the search form for the search DAO.
 */
public class SearchDataM implements Serializable,Cloneable{
	/**
	 * Every int field starts at 0, and nextPage at false, until set.
	 */
	private int count;
	private int atPage;
	private int dbType;
	private int index;
	private int itemsPerPage;
	private String SQL;
	private String subSQL;
	/**
	 * Same key and value types as the map in SQLDataM. It is null until setSqlCriteria is called,
	 * since no constructor creates it.
	 */
	private HashMap<Integer,ModuleMSGDataM> sqlCriteria;
	private boolean nextPage;
	
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getAtPage() {
		return atPage;
	}
	public void setAtPage(int atPage) {
		this.atPage = atPage;
	}
	public int getDbType() {
		return dbType;
	}
	public void setDbType(int dbType) {
		this.dbType = dbType;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getItemsPerPage() {
		return itemsPerPage;
	}
	public void setItemsPerPage(int itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}
	public String getSQL() {
		return SQL;
	}
	public void setSQL(String sQL) {
		SQL = sQL;
	}
	public String getSubSQL() {
		return subSQL;
	}
	public void setSubSQL(String subSQL) {
		this.subSQL = subSQL;
	}
	public HashMap<Integer,ModuleMSGDataM> getSqlCriteria() {
		return sqlCriteria;
	}
	public void setSqlCriteria(HashMap<Integer,ModuleMSGDataM> sqlCriteria) {
		this.sqlCriteria = sqlCriteria;
	}
	public boolean isNextPage() {
		return nextPage;
	}
	public void setNextPage(boolean nextPage) {
		this.nextPage = nextPage;
	}
}
