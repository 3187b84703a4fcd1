/*
 * Records where one value of an Excel import is read from (a sheet and a column) and how it is
 * stored (a field, type and format). The accessors neither check nor convert anything.
 */
package com.belrano.core.ulo.common.model;

import java.io.Serializable;

/**
 * One column mapping of an Excel import: sheet and column index, target field, type and format.
 */
public class ExcelDataM implements Serializable,Cloneable{
	private String excelId;
	/**
	 * Both sheet and column are ints, so one that is never set reads as index 0, not as missing.
	 */
	private int sheet;
	private int column;
	private String field;
	private String type;
	private String format;
	
	public String getExcelId() {
		return excelId;
	}
	public void setExcelId(String excelId) {
		this.excelId = excelId;
	}
	public int getSheet() {
		return sheet;
	}
	public void setSheet(int sheet) {
		this.sheet = sheet;
	}
	public int getColumn() {
		return column;
	}
	public void setColumn(int column) {
		this.column = column;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
}
