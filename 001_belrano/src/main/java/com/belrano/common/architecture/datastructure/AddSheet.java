/*
 * Servlet that, on any request, fills two in-memory tables with fixed sample cells and writes them
 * as sheets main and main2 of one Excel file. The calls must come in this order: ExporttoExcel
 * opens the workbook and writes the first sheet, ExporttoExcelAddSheet adds to that same workbook,
 * and then WriteFile and CloseFile put it on disk.
 */
package com.belrano.common.architecture.datastructure;

import com.belrano.common.architecture.excel.ExcelTable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AddSheet  extends HttpServlet{
	public void service(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
			Vector v = new Vector();
			HashMap map = new HashMap();
			TwoDimensionTable data = new TwoDimensionTable();
			for(int i = 0;i<10;i++ ){
				v.addElement("Test" + i);
			}
			
			
			data.setHeader(v);
			System.out.println(data.getHeader(0));
			System.out.println(data.getHeaderList());
			System.out.println(data.headers.size());

			
			//	SET VALUE
			data.setValue(1, 0,"Witoon");
			data.setValue(11, 5,"999.99");
			data.setValue(5, 2,"Bara Advanced");
			data.setValue(20, 13,"11-01-2002");
			
			System.out.println("value : " + (String)data.getValue(1, 0));
			// No cell was set at row 1, column 1, so getValue returns null and this prints "value
			// : null".
			System.out.println("value : " + (String)data.getValue(1, 1));
			System.out.println("value : " + (String)data.getValue(9, 13));
			
			
			//EXPORT TO EXCEL
			ExcelTable excel = new ExcelTable();
			excel.ExporttoExcel("c:/AIS/test.xls", "main", data, 0);
			
			TwoDimensionTable data2 = new TwoDimensionTable();
			
			data2.setValue(1, 0,"abc");
			data2.setValue(11, 5,"def");
			data2.setValue(5, 2,"CGU");
			data2.setValue(20, 13,"11-01-2003");
			
			System.out.println("value : " + (String)data2.getValue(1, 0));
			System.out.println("value : " + (String)data2.getValue(1, 1));
			System.out.println("value : " + (String)data2.getValue(9, 13));
			
			// data2 never gets a header vector, so the header loop inside ExporttoExcelAddSheet
			// throws in its own try. Sheet main2 therefore has no header row, but its cells are
			// still written.
			excel.ExporttoExcelAddSheet("c:/AIS/test.xls", "main2", data2, 1);
			excel.WriteFile();
			excel.CloseFile();
			
			
			
		}
}
