/*
 * Holds a sparse grid in rowH, with each cell stored under a "row,column" string key, plus an
 * optional header vector and an optional map keyed by row number. headers and table start null, so
 * getHeader and the table methods need setHeader or setTable first.
 */
package com.belrano.common.architecture.datastructure;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public class TwoDimensionTable implements Serializable{
	public HashMap table ;
	public Vector headers;

	/**
	 * Example: setValue(11, 5, v) stores v under "11,5". The comma keeps it apart from row 1,
	 * column 15, which is stored under "1,15".
	 */
	public HashMap rowH = new HashMap();

	public Object getValue(int row, int column) {
		String rowNumber = String.valueOf(row);
		String columnNumber = String.valueOf(column);
		Object value;
		value = rowH.get(rowNumber+","+columnNumber);
		return value; 
	}

	public void setValue(int row, int column, Object value) {
		String rowNumber = String.valueOf(row);
		String columnNumber = String.valueOf(column);
		
		rowH.put(rowNumber+","+columnNumber,value);
		
	}
	
	public String getHeader(int index) {
		
		return (String)headers.elementAt(index);
	}
	
	public void setHeader(Vector v) {
		headers = v;

	}
	
	public Vector getHeaderList() {
		return headers;
	}


	public HashMap getColumnName(){
	  // The map stored under key "0" holds the column names; setColumnName writes the same slot.
	  return (HashMap)table.get(String.valueOf(0));
	}

	public void setColumnName(HashMap colmap){
		table.put(String.valueOf(0),colmap);
	}


	public HashMap getRow(int row){
	  String rowNumber = String.valueOf(row);
	  return (HashMap)table.get(rowNumber);
	}



	public HashMap getTable(){
	  return this.table;
	}

	public void setTable(HashMap table){
		this.table = table;
	}
}
