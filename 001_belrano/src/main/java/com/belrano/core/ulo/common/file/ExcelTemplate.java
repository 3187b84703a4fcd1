/*
 * Fills fixed cells on the first sheet of an Excel template and saves the result as a new report
 * file. The main method picks the POI workbook class from the template's extension, reads the
 * template, and writes numbers, text, a boolean and current-date strings into hard-coded row
 * indices and lettered columns. Column letters go through getCell(String) to become zero-based
 * indexes. The static helpers for column conversion, date stamps and extensions do not depend on
 * one another and can be called on their own.
 */
package com.belrano.core.ulo.common.file;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Only static members, so the class is never instantiated by the code shown.
 */
public class ExcelTemplate implements Serializable{

  /**
   * Fills cellTypeHash with names for the integer cell-type codes 0 to 5; main calls it first, and
   * calling it again just overwrites the same six keys.
   */
  public static void init() {
    cellTypeHash.put(0, "CELL_TYPE_NUMERIC");
    cellTypeHash.put(1, "CELL_TYPE_STRING");
    cellTypeHash.put(2, "CELL_TYPE_FORMULA");
    cellTypeHash.put(3, "CELL_TYPE_BLANK");
    cellTypeHash.put(4, "CELL_TYPE_BOOLEAN");
    cellTypeHash.put(5, "CELL_TYPE_ERROR");
  }
  
  public static class logger{
    public static void debug(Object obj) {
    }
  }

  /**
   * Static map shared by all callers, empty until init runs.
   */
  static HashMap<Integer, String> cellTypeHash = new HashMap<Integer, String>();

  /**
   * Reads the template, edits cells in place in memory, then writes the whole workbook to
   * reportFile; the template file itself is only read.
   */
  public static void main(String[] args) throws Exception {
    init();
    logger.debug("ExcelTemplate..");

    // Absolute Windows path using escaped backslashes.
    String templateFile = "C:\\Excel\\Template\\Mapping_NF1065_Instruction_Memo_for_UNSECURED_LOAN_(TCB)_ADJ_FOR_R3_personal_loan.xls";
    // FormatUtil.token(4) is inserted before the .xls extension, so the report name differs from
    // the template name.
    String reportFile = "C:\\Excel\\Report\\NF1065_Instruction_Memo_for_UNSECURED_LOAN_(TCB)_ADJ_FOR_R3_personal_loan_"+FormatUtil.token(4)+".xls";
    // For this path getFileType returns "xls", so the HSSF branch below is taken.
    String templateFileType = getFileType(templateFile);

    logger.debug("templateFile >> " + templateFile);
    logger.debug("reportFile >> " + reportFile);
    logger.debug("templateFileType >> " + templateFileType);

    FileInputStream fis = new FileInputStream(new File(templateFile));
    Workbook workbook = null;

    // XSSFWorkbook reads the .xlsx format and HSSFWorkbook reads the older binary .xls format.
    if (templateFileType.toLowerCase().endsWith("xlsx")) {
      workbook = new XSSFWorkbook(fis);
    } else if (templateFileType.toLowerCase().endsWith("xls")) {
      workbook = new HSSFWorkbook(fis);
    }

    // Only the count is logged; every edit below targets sheet index 0.
    int sheets = workbook.getNumberOfSheets();
    logger.debug("workbook.getNumberOfSheets >>" + sheets);

    // Row and column indexes from here on are zero-based, so getRow(5) is the sixth spreadsheet
    // row and column "F" maps to index 5.
    Sheet sheet = workbook.getSheetAt(0);
    Row row;
    Cell cell;
    
    // The template must already define every row used here, since POI's getRow returns null for a
    // row that has no cells.
    row = sheet.getRow(5);
    // CREATE_NULL_AS_BLANK makes getCell create a blank cell when none exists, so setCellValue
    // always has a cell to write into; an existing cell is reused and overwritten.
    cell = row.getCell(getCell("F"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1504280001);
				
    row = sheet.getRow(7);
    cell = row.getCell(getCell("AD"), Row.CREATE_NULL_AS_BLANK);
    // The date is stored as formatted text, not as an Excel date, so the sheet shows it exactly as
    // "dd/MM/yyyy".
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "dd/MM/yyyy"));
				
    // Cells in this row are written one per column; columns left out keep whatever the template
    // holds.
    row = sheet.getRow(14);
    cell = row.getCell(getCell("F"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("G"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("H"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("J"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("L"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("M"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("N"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("O"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("P"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("R"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("AB"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("L");
    cell = row.getCell(getCell("AC"), Row.CREATE_NULL_AS_BLANK);
    // Numeric literals are stored as double values in the cell, even when written as ints.
    cell.setCellValue(5);
    cell = row.getCell(getCell("AD"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(0);
    cell = row.getCell(getCell("AE"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1);
    cell = row.getCell(getCell("AG"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(0);
    cell = row.getCell(getCell("AH"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(0);
    cell = row.getCell(getCell("AI"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(9);
    
    row = sheet.getRow(16);
    cell = row.getCell(getCell("F"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("K-Credit Card");
    cell = row.getCell(getCell("V"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "dd/MM/yyyy"));
				
    row = sheet.getRow(18);
    cell = row.getCell(getCell("I"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("K"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("L"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("M"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("N"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("P"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("Q"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("R"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("S"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("T"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("V"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("W"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2);
    cell = row.getCell(getCell("Y"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(7);
				
    row = sheet.getRow(20);
    cell = row.getCell(getCell("F"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("จิตใจ ทำด้วยอะไร");
				
    row = sheet.getRow(22);
    cell = row.getCell(getCell("F"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("สาขาเจ้าของบัญชี");
				
    row = sheet.getRow(31);
    cell = row.getCell(getCell("J"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(12);
    cell = row.getCell(getCell("AA"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2.001);
				
    row = sheet.getRow(33);
    cell = row.getCell(getCell("AA"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("Jidjai Tumdoy A-Rai");
				
    row = sheet.getRow(35);
    cell = row.getCell(getCell("J"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(36);
				
    row = sheet.getRow(46);
    cell = row.getCell(getCell("J"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1500000);
				
    row = sheet.getRow(52);
    cell = row.getCell(getCell("Z"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(41666.66);
    
    row = sheet.getRow(55);
    cell = row.getCell(getCell("Z"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(41666.66);
    
    row = sheet.getRow(57);
    cell = row.getCell(getCell("Z"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(41666.66);
				
    row = sheet.getRow(63);
    cell = row.getCell(getCell("O"), Row.CREATE_NULL_AS_BLANK);
    // A boolean becomes a Excel TRUE value in the cell, not the text "true".
    cell.setCellValue(true);
    cell = row.getCell(getCell("W"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1.004);
				
    row = sheet.getRow(65);
    cell = row.getCell(getCell("W"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("MOR");
    cell = row.getCell(getCell("AD"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(0.001);
				
    row = sheet.getRow(76);
    cell = row.getCell(getCell("W"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1.004);
				
    row = sheet.getRow(78);
    cell = row.getCell(getCell("W"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("MRR");
    cell = row.getCell(getCell("AD"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(0.001);
				
    row = sheet.getRow(131);
    cell = row.getCell(getCell("I"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(999);
				
    row = sheet.getRow(134);
    cell = row.getCell(getCell("S"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("T"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("U"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("W"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("Y"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("Z"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("AA"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("AB"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("AC"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
    cell = row.getCell(getCell("AE"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(8);
				
    row = sheet.getRow(147);
    cell = row.getCell(getCell("K"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(2200);
				
    row = sheet.getRow(148);
    cell = row.getCell(getCell("L"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1000);
    cell = row.getCell(getCell("R"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(1000);
    cell = row.getCell(getCell("AF"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(50);
				
    row = sheet.getRow(149);
    cell = row.getCell(getCell("K"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(4400);
				
    row = sheet.getRow(204);
    cell = row.getCell(getCell("C"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("ชื่อเจ้าหน้าที่สนับสนุน นามสกุล");
    cell = row.getCell(getCell("L"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("ชื่อผู้อนุมัติ นามสกุล");
    cell = row.getCell(getCell("T"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("ชื่อผู้ปฏิบัติ นามสกุล");
    cell = row.getCell(getCell("AC"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("ชื่อผู้อนุมัติ นามสกุล");
				
    row = sheet.getRow(205);
    cell = row.getCell(getCell("D"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("K000000");
    cell = row.getCell(getCell("M"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("K000000");
    cell = row.getCell(getCell("U"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("K000000");
    cell = row.getCell(getCell("AD"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue("K000000");
    
    // Day, month and year go into separate cells, each from its own getCurrentTimestamp call, so a
    // run that crosses midnight could mix two dates.
    row = sheet.getRow(206);
    cell = row.getCell(getCell("C"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "dd"));
    cell = row.getCell(getCell("E"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "MM"));
    cell = row.getCell(getCell("G"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "yyyy"));
    cell = row.getCell(getCell("L"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "dd"));
    cell = row.getCell(getCell("N"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "MM"));
    cell = row.getCell(getCell("P"), Row.CREATE_NULL_AS_BLANK);
    cell.setCellValue(FormatUtil.getDate(Util.getCurrentTimestamp(), "yyyy"));
    
    //Write the Workbook in file system
    workbook.write(new FileOutputStream(reportFile));
    // Closing the workbook happens before the input stream is closed.
    workbook.close();
    if (fis != null)
      fis.close();
  }

  // Column letters to zero-based column index ("A" -> 0)
  public static int getCell(String var) {
    // Treats the letters as a base-26 number where A to Z count 1 to 26; expects uppercase A to Z
    // only, since each character is offset by 65.
    int num = 0;
    for (int i = 0; i < var.length(); i++) {
      num = num * 26;
      // For "AD": after 'A' num is 1, after 'D' num is 1*26 + 4 = 30.
      num = num + (((int) var.charAt(i)) - 65 + 1);
    }
    // Subtracting one turns the one-based count into the zero-based POI index, so "AD" returns 29
    // and "A" returns 0.
    return num - 1;
  }

  // One-based column number to column letters (1 -> "A")
  public static String getCell(int num) {
    // Inverse of getCell(String) shifted by one: getCell(30) returns "AD", which getCell(String)
    // maps back to 29.
    int mod;
    StringBuilder sb = new StringBuilder();
      // Working with num - 1 makes each digit range 0 to 25, which is needed because this
      // numbering has no zero digit.
      int fact = num - 1;
      
      // For 30: fact 29 gives 29 % 26 = 3, 'D', then fact becomes 29 / 26 - 1 = 0, which gives
      // 'A', then -1 ends the loop; a num of 0 or less skips the loop and returns "".
      while(fact >= 0) {
          mod = (fact % 26) + 65;
          sb.append((char)mod);
          fact = (fact / 26) - 1;
      }
      
      // Digits are produced least significant first, so the builder is reversed before returning.
      return sb.reverse().toString();
  }

  /**
   * Current time as an eight-digit yyyyMMdd string, such as one used for a dated folder name.
   */
  public static String folderDate() {
    String date = FormatUtil.getDate(Util.getCurrentTimestamp(), "yyyyMMdd");
    return date;
  }
  
  /**
   * Returns the text after the last dot, or "" when there is no dot; "a.xls" gives "xls".
   */
  public static String getFileType(String location) {
    String type = "";
    int i = location.lastIndexOf('.');

    // A dot at index 0, as in ".xls", is not treated as an extension, so that case also returns
    // "".
    if (i > 0) {
        type = location.substring(i+1);
    }
    
    return type;
  }
}
