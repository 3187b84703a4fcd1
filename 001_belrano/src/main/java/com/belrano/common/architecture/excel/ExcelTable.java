/*
 * Moves TwoDimensionTable data to and from Excel files, writing with jxl and reading with Apache
 * POI HSSF. A write runs ExporttoExcel, then any ExporttoExcelAddSheet calls on the same workbook,
 * then WriteFile and CloseFile. A read needs getExporttoExcel or getDataFromExcel to load the
 * sheet field before getAllHeader, getAllCell or getCellValue. Read results build up in the shared
 * data, header and table fields.
 */
package com.belrano.common.architecture.excel;

import com.belrano.common.architecture.datastructure.TwoDimensionTable;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Vector;

import jxl.CellType;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ExcelTable {
  /**
   * Created by ExporttoExcel; the add-sheet, write and close methods use it, so that call must
   * come first.
   */
  public WritableWorkbook workbookwrite;
  /**
   * Every setCellValue call writes to this sheet, which is the one created most recently.
   */
  public WritableSheet sheetexcel = null;
  //For read
  public FileInputStream in = null;
  public HSSFWorkbook workbook = new HSSFWorkbook();
  /**
   * Starts as a blank sheet of a new workbook until a loading method replaces it.
   */
  public HSSFSheet sheet = workbook.createSheet();
  public HSSFRow hrow = null;
  public HSSFCell cell = null;
  /**
   * getAllHeader and getAllCell both fill and return this same object.
   */
  public TwoDimensionTable data = new TwoDimensionTable();
  public Vector header = new Vector();
  public HashMap table = new HashMap();
  public ExcelTable() {
  }

  // set value to excel file for modify.
  public void modify(WritableWorkbook w , TwoDimensionTable two , String sheetName) {
    // Walks the rectangle from 0,0 to the largest key row and column plus one, and writes each
    // non-null value into the named sheet. Label cells are changed in place, and empty, number and
    // date cells are replaced by a new label. Cells of any other type are left unchanged.
    System.out.println("Modifying...");
    int row = 0;
    int column = 0;
    Vector v = new Vector(two.rowH.keySet());
    row = Min(v) + 1; // + 1 DUE TO START FROM 0
    column = Max(v) + 1; //+ 1 DUE TO START FROM 0
    System.out.println("row : "+row);
    System.out.println("column : "+column);
    WritableSheet sheet = w.getSheet(sheetName);
    WritableCell cell = null;
    for(int i = 0;i <= row;i++){
      for(int j = 0;j<=column;j++){
        if((String)two.getValue(i,j) != null){
          String temp = (String)two.getValue(i,j);
          cell = sheet.getWritableCell(j,i);
          if(cell.getType() == CellType.LABEL){
            Label lab = (Label)cell;
            System.out.println(j + " : " + i +"   " + temp);
            lab.setString(temp);
          }
          else if((cell.getType() == CellType.EMPTY) || (cell.getType() == CellType.NUMBER) || (cell.getType() == CellType.DATE)){
            Label label = new Label(j,i,temp);
            System.out.println(j + " : " + i +"   " + temp);

            try{
              sheet.addCell(label);
            }
            catch(Exception e){
              e.printStackTrace();
            }
          }
        }
      }
    }
  }

  //export data to excel file with divide page
  public boolean ExporttoExcelAddSheet(String fileName,String workSheet,TwoDimensionTable two,int indexSheet) {
    try{
     System.out.println("Start");

     // Adds the sheet at position indexSheet to the workbook that ExporttoExcel opened.
     sheetexcel = workbookwrite.createSheet(workSheet,indexSheet);
     try{
      for (int i=0;i<two.headers.size();i++)
	     setCellValue(0,i,(String)two.headers.elementAt(i)); // Header
     	}
     	catch(Exception e){
      		e.printStackTrace();
     	}
      int row = 0;//For calculate row
      int column = 0;// for calculate column
      Vector v = new Vector(two.rowH.keySet());
      row = Min(v) + 1; // + 1 DUE TO START FROM 0
      column = Max(v) + 1; //+ 1 DUE TO START FROM 0
      for(int col= 0;col <= column;col++){
		for(int j = 1;j<=row;j++){
	  		setCellValue(j,col,(String)two.getValue(j,col));
	  	}
      }
      return true;
    }
    catch(Exception e)
    {
      System.out.println("Error : "+ e);
    }
    // Reached after a caught error, so the method returns true whether or not the sheet was
    // filled.
    return true;
  }

  //export data to excel file used this class as view table
  public boolean ExporttoExcel(String fileName,String workSheet,TwoDimensionTable two,int indexSheet) {
    try{
      workbookwrite = Workbook.createWorkbook(new File(fileName)); //create workbook
      sheetexcel = workbookwrite.createSheet(workSheet,indexSheet);
      try{
   	for (int i=0;i<two.headers.size();i++)
    		setCellValue(0,i,(String)two.headers.elementAt(i)); // Header
         }catch(Exception e){
	   System.out.println(e);
	}

		int row = 0;//For calculate row
		int column = 0;// for calculate column
		Vector v = new Vector(two.rowH.keySet());
		// Example: keys "1,0", "11,5", "5,2" and "20,13" give Min 20 and Max 13, so row is 21 and
		// column is 14.
		row = Min(v) + 1; // + 1 DUE TO START FROM 0
		column = Max(v) + 1; //+ 1 DUE TO START FROM 0
		for(int col= 0;col <= column;col++){
	  		// Data starts at row 1 because row 0 holds the headers. Cells that were never set are
	  		// passed on as null.
	  		for(int j = 1;j<=row;j++){
				setCellValue(j,col,(String)two.getValue(j,col));
	   		}
		}
     		return true;
     	} catch(Exception e){
				System.out.println(e);
	}
		return true;
  }
	
	// set cell value 
	public void setCellValue(int row,int column,String value){
    	// An error from addCell is printed and dropped, so the rest of the export keeps running.
    	try{
      		Label label = new Label(column,row,value); // column,row
      		sheetexcel.addCell(label);
      	}catch(Exception e){
	  		System.out.println(e);
   		}
 	}
 
 	//get all cell from excel
	public TwoDimensionTable getAllCell(int rowStart,int columnStart,int rowEnd,int columnEnd){
 		// Reads the columns one by one, each from rowStart to rowEnd-1, across columns columnStart
 		// to columnEnd-1. Both end bounds are exclusive.
 		String value = null;
 			for(int j = columnStart;j<columnEnd;j++){
				for(int i = rowStart;i<rowEnd;i++){
    			try{
	    			value = null;
	    			hrow = sheet.getRow(i);
	    			cell = hrow.getCell((short)(j));
		    		// Any cell type not listed here, such as formula or boolean, leaves value
		    		// null.
		    		switch (cell.getCellType()){
						case HSSFCell.CELL_TYPE_NUMERIC:
			    			value = String.valueOf(cell.getNumericCellValue());
			    		break;
		    			case HSSFCell.CELL_TYPE_STRING:
			    			value = cell.getStringCellValue();
	
			    		break;
		    			case HSSFCell.CELL_TYPE_BLANK:
			    			value = "";
		    				break;
		    		}
			    	
				// table is keyed by row only, so each later column overwrites that row's entry. At
				// the end it holds the values from column columnEnd-1.
				table.put(String.valueOf(i),value);
	    		data.setValue(i,j,value);
	    		System.out.println("position : " + i + "," + j);
	    		System.out.println("value : " + value);
	    		}catch(Exception e){
	    			table.put(String.valueOf(i)," ");
						// On a failure value is null, and that is what gets stored.
						data.setValue(i,j,value);
	    		}
	
	    	}
    	}

		data.setTable(table);
		return data;
  }
  
 /**
  * The first argument is both the row that is read and the first column, and the loop stops before
  * column. So getAllHeader(0,5) reads row 0, columns 0 to 4. Each value, or " " on failure, is
  * appended to the shared header vector, which also keeps entries from earlier calls.
  */
 public TwoDimensionTable getAllHeader(int row,int column){
 
		String value = null;
		for(int i = row;i<column;i++){
    		try{
					value = null;
					System.out.println("i : "+i);
    				hrow = sheet.getRow(row);
					System.out.println("start");
		    		cell = hrow.getCell((short)(i));
					System.out.println("end");
		    		switch (cell.getCellType()){
						case HSSFCell.CELL_TYPE_NUMERIC:
			    			value = String.valueOf(cell.getNumericCellValue());
						break;
		    			case HSSFCell.CELL_TYPE_STRING:
			    			value = cell.getStringCellValue();
						break;
		    			case HSSFCell.CELL_TYPE_BLANK:
			    			value = "";
		    			break;
		    		}
					
					header.addElement(value);
					System.out.println("value : "+ value);
	    		}catch(Exception e){
 					header.addElement(" ");
					System.out.println(e);
	    		}
		}
		
		data.setHeader(header);
		return data;
  }
	
	//get excel table for export
	public HSSFSheet getExporttoExcel(String fileNameIn,String workSheet) {
		TwoDimensionTable two = new TwoDimensionTable();
    	Vector er= new Vector();

    	// Replaces the workbook and sheet fields with the loaded ones. getSheet returns null for
    	// an unknown sheet name, and after a read error the previous sheet is returned.
    	try {
    		POIFSFileSystem fs =
			new POIFSFileSystem(new FileInputStream(fileNameIn));

			workbook = new HSSFWorkbook(fs);
			System.out.println("workbook : "+workbook+workSheet);
			sheet = workbook.getSheet(workSheet);
			System.out.println("Sheet : "+sheet);
			
			sheet = sheet;
			in = in;
    	}
    	catch(Exception e){
    		System.out.println(e);
    	}
    	return sheet;
  }
	
	// largest row number (part before the first comma) of the "row,column" keys in v, at least 1
	public int Min(Vector v){
		// Each character before the first comma is appended and the prefix parsed, so "20,13"
		// gives 2 and then 20. minimum starts at 1 and only grows.
		String value = null;
		String valueMin = "";
		int minus = 0;
		int minimum = 1;
		
		for(int k = 0;k<v.size();k++){
			value =(String) v.elementAt(k);
			valueMin = "";
				
				for(int i = 0,i2 = 1;i<value.length();i++,i2++){
					if(value.substring(i,i2).equals(",")){
						break;
					}
					else{
						valueMin = valueMin + value.substring(i,i2);
						minus = Integer.parseInt(valueMin);
						
						if(minimum<=minus ){
							minimum = minus;
						}
					}
				}
		}
		return minimum;
	}
	
	// largest column number (part after the last comma) of the "row,column" keys in v, at least 1
	public int Max(Vector v){
		// Each comma clears the collected text, so only the part after the last comma is parsed;
		// "20,13" gives 13. The result is never below 1.
		String value = null;
		String valueMax = "";
		int max = 0;
		int maximum = 1;
		
		for(int k = 0;k<v.size();k++){
			value =(String) v.elementAt(k);
			valueMax = "";
				for(int i = 0,i2 = 1;i<value.length();i++,i2++){
					if(value.substring(i,i2).equals(",")){
						valueMax = "";
					}
					else{
						valueMax = valueMax + value.substring(i,i2);
					}
				}
			max = Integer.parseInt(valueMax.trim());
				
			if(maximum<=max ){
				maximum = max;
			}
		}
		return maximum;
	}
	
	//get excel table for Import
	public HSSFSheet getDataFromExcel(String fileNameIn,String workSheet) {
		try {
			POIFSFileSystem fs =
			new POIFSFileSystem(new FileInputStream(fileNameIn));
			workbook = new HSSFWorkbook(fs);
			sheet = workbook.getSheet(workSheet);
			
			sheet = sheet;
			in = in;
		}
		catch(Exception e){
			System.out.println(e);
		}
		return sheet;
  }
  
  	//get result value from excel
  	public String getCellValue(int row,int column){
    	// A missing row or cell gives "" here, where getAllCell would throw. Numbers come back in
    	// double form, so 5 gives "5.0", and other cell types return null.
    	String value = null;
    	hrow = sheet.getRow(row);
    	if(hrow == null)return "";
		cell = hrow.getCell((short)(column));
			if(cell == null){
				return "";
			}
		else{
			switch (cell.getCellType()){
				case HSSFCell.CELL_TYPE_NUMERIC:
			    		value = String.valueOf(cell.getNumericCellValue());
			    	break;
		    		case HSSFCell.CELL_TYPE_STRING:
			    		value = cell.getStringCellValue();
			    	break;
		    		case HSSFCell.CELL_TYPE_BLANK:
		    			value = "";
		    		break;
			}
    		}
		return value;
  	}
  
  	/**
  	 * Only here does jxl put the workbook on disk; call this after all sheets are filled and
  	 * before CloseFile.
  	 */
  	public void WriteFile(){
	    	try{
    			workbookwrite.write();
	    	}
	    	catch(Exception e){
    			System.out.println(e);
    		}
  	}
  
  	public void CloseFile(){
	    	try{
    			workbookwrite.close();
	    	}
	    	catch(Exception e){
    	    		System.out.println(e);
    		}
  	}
}
