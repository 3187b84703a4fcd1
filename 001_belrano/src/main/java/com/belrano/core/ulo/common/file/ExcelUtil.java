/*
 * Reads an .xls or .xlsx workbook into a map from sheet index string to a list of row maps, using
 * column mappings loaded from the METAB_EXCEL table for an excel id. read loads the mappings once
 * and walks every sheet and row. For each cell position it looks up the mapping for that sheet and
 * column, converts the cell by its cell type and the mapped FIELD_TYPE through the clean
 * overloads, and stores the value under FIELD_NAME. Rows whose values are all empty are dropped,
 * and sheets that no mapping names are left out. Any exception adds an error marker row under
 * sheet "0".
 */
package com.belrano.core.ulo.common.file;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.model.ExcelDataM;
import com.belrano.core.ulo.common.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtil {
	private static transient Logger logger = Logger.getLogger(ExcelUtil.class);

	/**
	 * location is the file that is opened, while fileName is used only to pick the workbook format
	 * from its extension.
	 */
	public HashMap<String, ArrayList<HashMap<String, Object>>> read(String location, String excelId, String fileName) {
		HashMap<String, ArrayList<HashMap<String, Object>>> excel = new HashMap<String, ArrayList<HashMap<String, Object>>>();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(new File(location));
			Workbook workbook = null;
			// The extension test ignores case; any other extension leaves workbook null, so
			// getNumberOfSheets throws and the catch block adds the error marker.
			if (fileName.toLowerCase().endsWith("xlsx")) {
				workbook = new XSSFWorkbook(fis);
			} else if (fileName.toLowerCase().endsWith("xls")) {
				workbook = new HSSFWorkbook(fis);
			}

			ArrayList<ExcelDataM> excels = getExcel(excelId);
			int sheets = workbook.getNumberOfSheets();
			logger.debug("workbook.getNumberOfSheets >>" + sheets);
			for (int i = 0; i < sheets; i++) {
				Sheet sheet = workbook.getSheetAt(i);
				Iterator<Row> rowIterator = sheet.iterator();
				ArrayList<HashMap<String, Object>> sheetRows = new ArrayList<HashMap<String, Object>>();
				logger.debug("process sheet >> " + i);
				while (rowIterator.hasNext()) {
					Row row = rowIterator.next();
					HashMap<String, Object> rowMap = new HashMap<String, Object>();
					
					int column = 0;
					int columns = 0;
					// Example: mappings at sheet 0 columns 0 and 2 and at sheet 1 column 5 give
					// columns = 6, so each row of every sheet reads cells 0 to 5.
					for (ExcelDataM mapped : excels) {
						if (mapped.getColumn() >= columns) {
							columns = mapped.getColumn() + 1;
						}
					}
					logger.debug("columns " + columns);
					// The loop covers the highest mapped column for the whole excel id, not per
					// sheet, so it reads columns 0 to (highest mapped column) even when this sheet
					// maps fewer columns.
					for (int cells = 0; cells < columns; cells++) {
						// CREATE_NULL_AS_BLANK returns a blank cell for a missing one, so gaps in
						// a row reach the BLANK case instead of failing on null.
						Cell cell = row.getCell(cells, Row.CREATE_NULL_AS_BLANK);
						// column rises in step with cells, so this finds the mapping for the
						// current sheet and cell position; unmapped positions store nothing.
						ExcelDataM excelM = getExcel(excels, i, column);
						if (excelM == null) {
							column++;
							continue;
						}
						String type = excelM.getType();
						logger.debug("excelM.getField >> " + excelM.getField());
						logger.debug("cell.getCellType >> " + cell.getCellType());
						// Cell types without a case here, such as formula or error cells, add no
						// entry for the field.
						switch (cell.getCellType()) {
						case Cell.CELL_TYPE_BOOLEAN:
							rowMap.put(excelM.getField(), Boolean.toString(cell.getBooleanCellValue()));
							break;
						case Cell.CELL_TYPE_NUMERIC:
							if ("VARCHAR".equalsIgnoreCase(type)) {
								// A numeric cell mapped as VARCHAR becomes display text through
								// the cellType overload, e.g. 12345 is read as 12345.0 and passed
								// on as BigDecimal("12345.0") to FormatUtil.display.
								rowMap.put(excelM.getField(), clean(cell.getNumericCellValue(), type, cell.getCellType()));
							} else if(DateUtil.isCellDateFormatted(cell)) {
								// clean(Date) goes through the one-argument overload, which
								// returns the Date unchanged because it is neither a String nor a
								// Double.
								rowMap.put(excelM.getField(), clean(cell.getDateCellValue()));
							}else {
								// Other numbers become a BigDecimal built straight from the
								// double.
								rowMap.put(excelM.getField(), clean(cell.getNumericCellValue()));
							}
							break;
						case Cell.CELL_TYPE_STRING:
							if ("VARCHAR".equalsIgnoreCase(type)) {
								rowMap.put(excelM.getField(), clean(cell.getStringCellValue()));
							} else if ("DATE".equalsIgnoreCase(type)) {
								// Text in a DATE field is parsed with the fixed pattern
								// dd/MM/yyyy, not with the mapping's FIELD_FORMAT.
								rowMap.put(excelM.getField(), clean(cell.getStringCellValue(), type, "dd/MM/yyyy"));
							} else {
								rowMap.put(excelM.getField(), clean(cell.getStringCellValue()));
							}
							break;
						case Cell.CELL_TYPE_BLANK:
							// Blank cells still add the key, with a null value.
							rowMap.put(excelM.getField(), null);
							break;
						}
						column++;
					}
					logger.debug("ROW >> "+rowMap);
					// keep only rows that have at least one non-empty value
					boolean addSheet = false;
					for (String key : rowMap.keySet()) {
						if (!Util.empty(rowMap.get(key))) {
							addSheet = true;
						}
					}
					if(addSheet)
					{
						sheetRows.add(rowMap);
					}
				}
				// Rows of a sheet that no mapping names are read but discarded here; the key is
				// the sheet index turned into a string by FormatUtil.getString.
				if (SET_SHEET(excels, i)) {
					excel.put(FormatUtil.getString(i), sheetRows);
				}

			}

			return excel;
		} catch (Exception e) {
			// Any failure leaves a marker row {"ERROR":"ERROR"} under sheet "0"; one whose cause is
			// an InvocationTargetException is logged once more.
			if (e.getCause() instanceof InvocationTargetException) {

				logger.fatal("ERROR ###############", e);
			}

			ArrayList<HashMap<String, Object>> sheetRows = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> rowMap = new HashMap<String, Object>();
			rowMap.put("ERROR", "ERROR");
			sheetRows.add(rowMap);
			// Sheets stored before the failure stay in the map, and a sheet already stored as "0"
			// is replaced by the marker.
			excel.put(FormatUtil.getString(0), sheetRows);
			logger.fatal("ERROR ", e);

		} finally {
			if (fis != null) {
				try {
					// Only the input stream is closed here; a close failure is logged at debug
					// level and does not change the result.
					fis.close();
				} catch (Exception ex) {
					logger.debug("close failed", ex);
				}
			}
		}
		return excel;
	}

	/**
	 * Returns true when any mapping names the given sheet index, compared directly with the
	 * zero-based workbook sheet index.
	 */
	public boolean SET_SHEET(ArrayList<ExcelDataM> excels, int sheets) {
		for (ExcelDataM excelM : excels) {
			if (excelM.getSheet() == sheets) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds one ExcelDataM per METAB_EXCEL row for the id, with EXCEL_SHEET and EXCEL_COLUMN
	 * parsed by FormatUtil.getInt; an empty result gives an empty list, which makes read return an
	 * empty map.
	 */
	public ArrayList<ExcelDataM> getExcel(String excelId) {
		ArrayList<ExcelDataM> excels = new ArrayList<>();
		SQLQueryEngine query = new SQLQueryEngine();
		String modQuery = "SELECT * FROM METAB_EXCEL WHERE EXCEL_ID = ?";
		Vector<HashMap> vResult = query.LoadModuleList(modQuery, excelId);
		if (!Util.empty(vResult)) {
			for (HashMap table : vResult) {
				ExcelDataM excelM = new ExcelDataM();
				excelM.setExcelId(SQLQueryEngine.display(table, "EXCEL_ID"));
				excelM.setSheet(FormatUtil.getInt(SQLQueryEngine.display(table, "EXCEL_SHEET")));
				excelM.setColumn(FormatUtil.getInt(SQLQueryEngine.display(table, "EXCEL_COLUMN")));
				excelM.setField(SQLQueryEngine.display(table, "FIELD_NAME"));
				excelM.setType(SQLQueryEngine.display(table, "FIELD_TYPE"));
				excelM.setFormat(SQLQueryEngine.display(table, "FIELD_FORMAT"));
				excels.add(excelM);
			}
		} else {
			return excels;
		}
		return excels;
	}

	/**
	 * Linear search that returns the first mapping for the sheet and column, so a duplicate
	 * mapping for the same cell is never used; null means the cell is unmapped.
	 */
	public ExcelDataM getExcel(ArrayList<ExcelDataM> excels, int sheets, int column) {
		for (ExcelDataM excelM : excels) {
			if (excelM.getSheet() == sheets && excelM.getColumn() == column) {
				return excelM;
			}
		}
		return null;
	}

	/**
	 * Passes an empty type, so strings go through FormatUtil.replece, doubles become BigDecimal,
	 * and any other object, such as a Date, comes back unchanged.
	 */
	public static Object clean(Object obj) {
		return clean(obj, "");
	}

	/**
	 * Same conversions as the two-argument overload, except that format is passed to
	 * FormatUtil.toDate for DATE strings and to FormatUtil.display for VARCHAR doubles.
	 */
	public static Object clean(Object obj, String type, String format) {
		if (obj != null) {
			if (obj instanceof String) {
				if ("DATE".equalsIgnoreCase(type)) {
					String value = (String) obj;
					return FormatUtil.toDate(value, "en", format);
				} else {
					return FormatUtil.replece((String) obj);
				}
			} else if (obj instanceof Double) {
				if ("VARCHAR".equalsIgnoreCase(type)) {
					return FormatUtil.display(new BigDecimal((java.lang.Double) obj), format);
				} else {
					return new BigDecimal((java.lang.Double) obj);
				}
			}
		}
		return obj;
	}

	/**
	 * DATE strings go to FormatUtil.toDate with "en", and VARCHAR doubles are shown from a
	 * BigDecimal of the exact binary value; null and other objects are returned as they are.
	 */
	public static Object clean(Object obj, String type) {
		if (obj != null) {
			if (obj instanceof String) {
				if ("DATE".equalsIgnoreCase(type)) {
					String value = (String) obj;
					return FormatUtil.toDate(value, "en");
				} else {
					return FormatUtil.replece((String) obj);
				}
			} else if (obj instanceof Double) {
				if ("VARCHAR".equalsIgnoreCase(type)) {
					return FormatUtil.display(new BigDecimal((java.lang.Double) obj));
				} else {
					return new BigDecimal((java.lang.Double) obj);
				}
			}
		}
		return obj;
	}

	/**
	 * Differs from the two-argument overload only in the VARCHAR double branch; the cellType
	 * argument does not affect the result.
	 */
	public static Object clean(Object obj, String type, int cellType) {
		if (obj != null) {
			if (obj instanceof String) {
				if ("DATE".equalsIgnoreCase(type)) {
					String value = (String) obj;
					return FormatUtil.toDate(value, "en");
				} else {
					return FormatUtil.replece((String) obj);
				}
			} else if (obj instanceof Double) {
				if ("VARCHAR".equalsIgnoreCase(type)) {
					// Example: new BigDecimal(0.1) is
					// 0.1000000000000000055511151231257827021181583404541015625, while
					// Double.toString gives "0.1" and so BigDecimal 0.1.
					logger.debug("new BigDecimal((java.lang.Double)obj) = " + new BigDecimal((java.lang.Double) obj));
					// built from the string form to avoid binary floating-point digits
					return FormatUtil.display(new BigDecimal(((java.lang.Double) obj).toString()));
				} else {
					return new BigDecimal((java.lang.Double) obj);
				}
			}
		}
		return obj;
	}
}
