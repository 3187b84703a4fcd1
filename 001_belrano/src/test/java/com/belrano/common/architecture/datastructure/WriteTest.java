/*
 * Tests for two servlets that write Excel workbooks under c:/AIS. /Write and /AddSheet are called
 * through the embedded web server, and the saved .xls files are opened with Apache POI to check
 * sheet names and cell text. The first test also calls /GetData and captures System.out to check
 * the position and value lines it prints. Each test creates the folder first, and the @After
 * method deletes it.
 */
package com.belrano.common.architecture.datastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrano.test.WebAppServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Test;

public class WriteTest {

	@After
	public void removeFolder() throws Exception {
		// Removes the output folder after each test, so a workbook left by one test cannot satisfy
		// the other's checks.
		FileUtils.deleteDirectory(new File("c:/AIS"));
		// Then tries to delete the drive-root File as well; File.delete returns false instead of
		// throwing when it cannot.
		new File("c:").delete();
	}

	@Test
	public void getDataReadsBackBothSheetsThatWriteSaved() throws Exception {
		new File("c:/AIS").mkdirs();
		// The trimmed response body of /Write is expected to be END.
		assertEquals("END", IOUtils.toString(WebAppServer.get("/Write", null).getInputStream(), "UTF-8").trim());

		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream("c:/AIS/excel.xls"))) {
			assertEquals("First", workbook.getSheetName(0));
			assertEquals("Test9", workbook.getSheet("First").getRow(0).getCell(9).getStringCellValue());
			// the cell set after "First" was filled shows only in "Second"
			assertEquals("", workbook.getSheet("First").getRow(1).getCell(1).getStringCellValue());
			assertEquals("??????", workbook.getSheet("Second").getRow(1).getCell(1).getStringCellValue());
		}

		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// /GetData reports cell contents by printing them, not in its response, so System.out is
		// swapped for a UTF-8 capture and put back in finally.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			assertEquals(200, WebAppServer.get("/GetData", null).getResponseCode());
		} finally {
			System.setOut(out);
		}
		// Carriage returns are dropped so the expected \n line breaks match whatever line ending
		// was printed.
		String read = printed.toString("UTF-8").replace("\r", "");
		assertTrue(read.contains("value : Test4\n"));
		assertTrue(read.contains("position : 1,1\nvalue : ??????\n"));
		// Each cell prints as a position line followed by its value line, so the two are matched
		// as one string: row 11, column 5 holds 999.99.
		assertTrue(read.contains("position : 11,5\nvalue : 999.99\n"));
		assertTrue(read.contains("position : 20,13\nvalue : 11-01-2002\n"));
	}

	@Test
	public void addSheetSavesItsSecondSheetBesideTheFirst() throws Exception {
		new File("c:/AIS").mkdirs();
		assertEquals(200, WebAppServer.get("/AddSheet", null).getResponseCode());

		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream("c:/AIS/test.xls"))) {
			assertEquals("main", workbook.getSheetName(0));
			assertEquals("main2", workbook.getSheetName(1));
			assertEquals("Witoon", workbook.getSheet("main").getRow(1).getCell(0).getStringCellValue());
			assertEquals("CGU", workbook.getSheet("main2").getRow(5).getCell(2).getStringCellValue());
		}
	}
}
