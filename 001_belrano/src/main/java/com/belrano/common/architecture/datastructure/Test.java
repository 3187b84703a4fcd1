/*
 * Servlet that builds one sample table with headers "Test0" to "Test9" and four cells, prints
 * parts of it to standard output, and writes it as sheet main of an Excel file.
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

public class Test extends HttpServlet {
	
	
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
			// Prints 10, one for each header added in the loop above.
			System.out.println(data.headers.size());
			//SET VALUE
			String text = "???????";
			data.setValue(1, 0,text);
			data.setValue(11, 5,"999.99");
			data.setValue(5, 2,"Bara Advanced");
			data.setValue(20, 13,"11-01-2002");
			
			System.out.println("value : " + (String)data.getValue(1, 0));
			System.out.println("value : " + (String)data.getValue(1, 1));
			System.out.println("value : " + (String)data.getValue(9, 13));
			
			//EXPORT TO EXCEL
			ExcelTable excel = new ExcelTable();
			// The largest key row is 20 and the largest key column is 13. ExporttoExcel therefore
			// writes rows 1 to 21 and columns 0 to 14 under the header row, and the file reaches
			// disk only at WriteFile.
			excel.ExporttoExcel("c:/AIS/test.xls", "main", data,0);
			excel.WriteFile();
			excel.CloseFile();
		}
}
