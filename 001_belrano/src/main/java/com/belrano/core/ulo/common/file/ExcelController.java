package com.belrano.core.ulo.common.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads the first sheet of an Excel file row by row, sorting rows that readRow returns into
 * success and error lists; a failure to read the file is thrown to the caller.
 */
public class ExcelController<T>{
	private static transient Logger logger = Logger.getLogger(ExcelController.class);
	
	public ExcelController(){
		
	}
	
	public ExcelResponse<T> readExcel(ExcelRequest request) throws Exception{
		ExcelResponse<T> response = new ExcelResponse<T>();
		FileInputStream fis = null;
		try{
			
			//Get file path from the request
			String filePath = request.getFilePath();
			logger.debug("filePath : "+filePath);
			fis = new FileInputStream(new File(filePath));

			//Get the appropriate object of class based on Excel version
			Workbook workbook = null;
			// The extension picks the format: "xlsx" is checked before "xls", and any other ending
			// leaves workbook null.
			if(filePath.toLowerCase().endsWith("xlsx")){
				workbook = new XSSFWorkbook(fis);
			}else if(filePath.toLowerCase().endsWith("xls")){
				workbook = new HSSFWorkbook(fis);
			}

			//Get first sheet from the workbook
			Sheet sheet = workbook.getSheetAt(0);
			Row row;
			Iterator<Row> rowIterator = sheet.iterator();			
			while (rowIterator.hasNext()){				
				row = rowIterator.next();	
				//process row
				ExcelRow excelRow = readRow(row);
				// Rows for which readRow returns null are skipped and counted nowhere.
				if(excelRow != null && excelRow.isSuccess()){
					response.addSuccess(excelRow.getRow());
				}else if(excelRow != null){
					response.addError(excelRow.getRow());
				}
			}
			
		}catch (Exception e){
			logger.fatal("ERROR ",e);
			throw e;
		}finally{
			if(fis != null){
				try{
					fis.close();
				}catch (Exception e){
					logger.debug("close failed ",e);
				}
			}
		}
	  	return response;
	}
	
	/**
	 * Returns null here, so every row is skipped unless a subclass overrides it.
	 */
	public ExcelRow readRow(Row row){
		return null;
	}
	
	/**
	 * Holds one parsed row; success stays false unless set, so such rows go to the error list.
	 */
	public class ExcelRow implements Serializable,Cloneable{
		private T row;
		private boolean success=false;
		public T getRow() {
			return row;
		}
		public void setRow(T row) {
			this.row = row;
		}
		public boolean isSuccess() {
			return success;
		}
		public void setSuccess(boolean success) {
			this.success = success;
		}
		
		
	}
}
