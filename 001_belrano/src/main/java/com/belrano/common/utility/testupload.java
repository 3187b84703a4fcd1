/*
 * Handles POST requests as a servlet. It parses the multipart body through
 * ServletMultipartRequest, which is given a fixed upload directory, and writes its HTML table back
 * as the response. On any failure it reads and discards the rest of the request body, then prints
 * the stack trace into the response.
 */
package com.belrano.common.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class testupload extends HttpServlet {
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		PrintWriter objOut = null;
		try {
			objOut = response.getWriter();
			response.setContentType("text/html");

			MultipartRequestNew parser = new ServletMultipartRequest(request, "c:/UploadBean");
			objOut.println(parser.getHtmlTable());

		} catch(Exception e) {
			// drain the remaining request body
			try	{
				InputStream in = request.getInputStream();
				// Errors while draining are swallowed, so the original exception is still
				// reported.
				while(in.read()!=-1){}
			}catch(Exception ex){}

			e.printStackTrace( objOut );
		}

		objOut.flush();
	}
}
