/*
 * Holds one cache definition read from a structure table row. It stores the cache name, source
 * table, sort column, one leading value column and five optional value columns. MetaDataCache
 * builds its select and joins each row's values from these fields. A setter on a stored definition
 * therefore changes what the next refresh of that cache reads.
 */
package com.belrano.j2ee.avale.cache;

/**
 * Used for define property of cached data.
 */
public class MetaDataCacheM {
	String cacheName;

	String tableName;
	/**
	 * Always read first in each row, so its value starts the joined string.
	 */
	String valueField;
	/**
	 * valueField1 to valueField5 are optional. When one is null, its column is left out of the
	 * joined row string.
	 */
	String valueField1;
	String valueField2;
	String valueField3;
	String valueField4;
	String valueField5;

	/**
	 * Used in the ORDER BY clause, so it sets the order of the cached rows.
	 */
	String sortField;
	
    /**
     * sortField is the fourth parameter, ahead of valueField1, and callers must pass values in
     * that order. All values are stored as given, nulls included.
     */
    public MetaDataCacheM(String cacheName ,String tableName,String valueField ,String sortField ,String valueField1 ,String valueField2 ,String valueField3 ,String valueField4 ,String valueField5){
    	this.cacheName = cacheName;
    	this.tableName = tableName;
    	this.valueField = valueField;
    	this.sortField = sortField;
    	this.valueField1 = valueField1;
    	this.valueField2 = valueField2;
    	this.valueField3 = valueField3;
    	this.valueField4 = valueField4;
    	this.valueField5 = valueField5;
    }
    
	public String getCacheName() {
		return cacheName;
	}
	
	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}
	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getValueField() {
		return valueField;
	}

	public void setValueField(String valueField) {
		this.valueField = valueField;
	}

	public String getSortField() {
		return sortField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public String getValueField1() {
		return valueField1;
	}

	public void setValueField1(String valueField1) {
		this.valueField1 = valueField1;
	}

	public String getValueField2() {
		return valueField2;
	}

	public void setValueField2(String valueField2) {
		this.valueField2 = valueField2;
	}

	public String getValueField3() {
		return valueField3;
	}

	public void setValueField3(String valueField3) {
		this.valueField3 = valueField3;
	}

	public String getValueField4() {
		return valueField4;
	}

	public void setValueField4(String valueField4) {
		this.valueField4 = valueField4;
	}

	public String getValueField5() {
		return valueField5;
	}

	public void setValueField5(String valueField5) {
		this.valueField5 = valueField5;
	}
}
