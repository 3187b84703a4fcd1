package com.belrano.core.ulo.common.file;

import java.io.Serializable;

/**
 * What ExcelController reads: the path of the Excel file.
 */
public class ExcelRequest implements Serializable,Cloneable{
	/**
	 * Stored as given; nothing here checks that the file exists.
	 */
	private String filePath;
	
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
