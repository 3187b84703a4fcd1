/*
 * Builds workbooks with Apache POI at the upload location and reads them through ExcelUtil.
 * ExcelUtil maps cells to named, typed values using METAB_EXCEL rows keyed by ID, sheet and
 * column. The tests cover trimming, number and date conversion, skipping of blank rows and
 * unmapped sheets, and columns that skip indexes. They also check the error row that ExcelUtil
 * returns for a missing file and the exception that ExcelController throws instead.
 */
package com.belrano.core.ulo.common.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrano.core.mf.common.util.MfValidateUtil;
import com.belrano.test.Database;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.io.FileUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Test;

public class ExcelUtilTest {

	@After
	public void removeFolder() throws Exception {
		// FileUtil.getLocation places files under c:/Upload, so the folder is removed after each
		// test to start the next one empty.
		FileUtils.deleteDirectory(new File("c:/Upload"));
		new File("c:").delete();
	}

	@Test
	public void importsAnUploadedWorkbookByTheMapping() throws Exception {
		// MERGE on the key columns makes the mapping rerunnable. Columns 0 to 2 of sheet 0 become
		// NAME, AMOUNT and DUE_DATE, and only the date carries a format.
		Database.execute("MERGE INTO METAB_EXCEL KEY(EXCEL_ID, EXCEL_SHEET, EXCEL_COLUMN) VALUES ('TEST_LOAN', 0, 0, 'NAME', 'VARCHAR', NULL),"
				+ " ('TEST_LOAN', 0, 1, 'AMOUNT', 'NUMBER', NULL), ('TEST_LOAN', 0, 2, 'DUE_DATE', 'DATE', 'dd/MM/yyyy')");
		String location = FileUtil.getLocation("loans.xlsx");
		assertTrue(location.startsWith("c:/Upload" + File.separator));
		try (XSSFWorkbook workbook = new XSSFWorkbook()) {
			Sheet sheet = workbook.createSheet();
			Row row = sheet.createRow(0);
			// The leading space and the trailing non-breaking space are both removed, so the value
			// is read as "Anan".
			row.createCell(0).setCellValue(" Anan\u00A0");
			row.createCell(1).setCellValue(1500.5);
			row.createCell(2).setCellValue("31/01/2024");
			// This row holds only an empty cell, so no record is produced for it and the sheet
			// yields one record.
			sheet.createRow(1).createCell(0);
			// The second sheet has no mapping rows, so the result contains only the key "0".
			workbook.createSheet().createRow(0).createCell(0).setCellValue("not mapped");
			workbook.write(new FileOutputStream(location));
		}

		HashMap<String, ArrayList<HashMap<String, Object>>> excel = new ExcelUtil().read(location, "TEST_LOAN", "loans.xlsx");
		assertEquals("[0]", excel.keySet().toString());
		assertEquals(1, excel.get("0").size());
		HashMap<String, Object> loan = excel.get("0").get(0);
		assertEquals("Anan", loan.get("NAME"));
		assertEquals(new BigDecimal("1500.5"), loan.get("AMOUNT"));
		assertEquals(java.sql.Date.valueOf("2024-01-31"), loan.get("DUE_DATE"));

		// The limit "1,000" is read with its comma as 1000. Because 1500.5 is larger, one message
		// naming both fields is added.
		assertEquals("[AMOUNT: Number is larger than LIMIT]", MfValidateUtil.compareInt(new ArrayList<String>(), loan.get("AMOUNT").toString(), "1,000", "AMOUNT", "LIMIT").toString());
	}

	@Test
	public void aColumnMappedPastTheNumberOfMappingsIsRead() throws Exception {
		// There are two mappings, but the second points at column 3, so reading must follow the
		// mapped column index, not the number of mappings.
		Database.execute("MERGE INTO METAB_EXCEL KEY(EXCEL_ID, EXCEL_SHEET, EXCEL_COLUMN) VALUES ('TEST_GAP', 0, 0, 'NAME', 'VARCHAR', NULL),"
				+ " ('TEST_GAP', 0, 3, 'AMOUNT', 'NUMBER', NULL)");
		String location = FileUtil.getLocation("gap.xlsx");
		try (XSSFWorkbook workbook = new XSSFWorkbook()) {
			Row row = workbook.createSheet().createRow(0);
			row.createCell(0).setCellValue("Anan");
			row.createCell(3).setCellValue(7);
			workbook.write(new FileOutputStream(location));
		}

		HashMap<String, Object> loan = new ExcelUtil().read(location, "TEST_GAP", "gap.xlsx").get("0").get(0);
		assertEquals(new BigDecimal("7"), loan.get("AMOUNT"));
	}

	@Test
	public void aFileThatCannotBeReadIsReportedAsAnError() throws Exception {
		String location = FileUtil.getLocation("missing.xlsx");
		// For a missing file, ExcelUtil returns one row whose ERROR key holds "ERROR", while
		// ExcelController throws.
		assertEquals("ERROR", new ExcelUtil().read(location, "TEST_LOAN", "missing.xlsx").get("0").get(0).get("ERROR"));
		ExcelRequest request = new ExcelRequest();
		request.setFilePath(location);
		try {
			new ExcelController<Object>().readExcel(request);
			fail();
		} catch (Exception e) {
			// the file is missing
		}
	}
}
