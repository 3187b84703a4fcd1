/*
 * Servlet that writes a sample table into one Excel file twice, as sheets First and Second, then
 * answers "END". Both sheets go into the same workbook, so WriteFile and CloseFile run only after
 * the second one is added.
 */
package com.belrano.common.architecture.datastructure;

import com.belrano.common.architecture.excel.ExcelTable;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Write extends HttpServlet{
	
	
	public void service(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
			
			
			
			PrintWriter out = response.getWriter();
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
			//SET VALUE
			data.setValue(1, 0,"??????? ?????????");
			data.setValue(11, 5,"999.99");
			data.setValue(5, 2,"Bara Advanced");
			data.setValue(20, 13,"11-01-2002");

			//EXPORT TO EXCEL
			ExcelTable excel = new ExcelTable();
			excel.ExporttoExcel("c:/AIS/excel.xls", "First", data,0);
			
			// This cell is set after First was already written, so only Second gets a value at row
			// 1, column 1.
			data.setValue(1, 1,"??????");
			excel.ExporttoExcelAddSheet("c:/AIS/excel.xls", "Second", data,1);
			
			excel.WriteFile();
			excel.CloseFile();
			out.println("END");	
		}
		
		
		
		
}
