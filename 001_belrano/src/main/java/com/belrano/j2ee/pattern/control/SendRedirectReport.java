/*
 * Servlet that overrides service, so every HTTP method reaches the same handler, which reads the
 * ReportID request parameter.
 */
package com.belrano.j2ee.pattern.control;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SendRedirectReport extends HttpServlet {

    public SendRedirectReport()
    {
    }

    public void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // After getWriter is called, the servlet API forbids getOutputStream on this response.
        PrintWriter out = response.getWriter();
        String strReportID = request.getParameter("ReportID");
    }
}
