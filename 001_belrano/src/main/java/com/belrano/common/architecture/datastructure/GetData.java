/*
 * Servlet that loads the sheet named Second from an Excel file and reads its header row and a
 * block of cells into a TwoDimensionTable. getExporttoExcel must run first, because both reads use
 * the sheet it stores.
 */
package com.belrano.common.architecture.datastructure;

import com.belrano.common.architecture.excel.ExcelTable;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFSheet;

public class GetData extends HttpServlet{
	public void service(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
			TwoDimensionTable data = new TwoDimensionTable();
			HSSFSheet sheet =null;
			
			ExcelTable excel = new ExcelTable();
			sheet = excel.getExporttoExcel("c:/AIS/excel.xls","Second");
			// Reads row 0, columns 0 to 4. getAllCell then reads rows 1 to 21 and columns 0 to 14
			// into the same returned object.
			data = excel.getAllHeader(0,5);
			data = excel.getAllCell(1,0,22,15);
			
		}
}
