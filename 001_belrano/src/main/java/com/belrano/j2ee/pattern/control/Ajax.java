/*
 * Dispatches AJAX calls for any HTTP method. It instantiates the AjaxInf class named by the
 * "className" request parameter, runs processAction on the request and writes the result as JSON.
 * A session with no logged-in user gets a timeout response instead. Every call is bracketed by a
 * TraceController keyed by the session's transactionId and the class name.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.core.ulo.common.model.ResponseData;
import com.belrano.core.ulo.common.performance.TraceController;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.profile.model.UserDetailM;
import com.google.gson.Gson;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Servlet implementation class Ajax
 */
@WebServlet("/Ajax")
public class Ajax extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private static transient Logger logger = Logger.getLogger(Ajax.class);

    /**
     * Instantiates the AjaxInf named by the "className" parameter and writes its result as JSON.
     *
     * @param request
     * @param response
     * @throws ServletException
     * @throws IOException
     */
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        String className = request.getParameter("className");
        // The transactionId comes from the session and may be null, and it only labels the trace.
        String transactionId = (String) request.getSession().getAttribute("transactionId");

        logger.debug("className >> " + className);
        logger.debug("transactionId >> " + transactionId);

        TraceController trace = new TraceController("Ajax", transactionId);
        trace.create(className);

        ResponseDataController controller = new ResponseDataController();
        UserDetailM userM = (UserDetailM) request.getSession(true).getAttribute("ORIGUser");
        // A missing user or a blank user name ends the request with a timeout response, and no
        // class is loaded.
        if (userM == null || Util.empty(userM.getUserName())) {
            controller.timeout(response);
        } else {
            AjaxInf ajax = null;
            try {
                // only classes implementing AjaxInf may be instantiated from the request
                Class<?> ajaxClass = Class.forName(className, false, Ajax.class.getClassLoader());
                if (!AjaxInf.class.isAssignableFrom(ajaxClass)) {
                    throw new ClassCastException(className);
                }
                // A public no-argument constructor is required, and each request gets a fresh
                // instance.
                ajax = (AjaxInf) ajaxClass.newInstance();
            } catch (Exception e) {
                logger.fatal("ERROR", e);
                // After a load or instantiation failure, ajax stays null, so the processing step
                // below is skipped and only the error response is sent.
                controller.error(response, e);
            }

            request.setCharacterEncoding("UTF-8");
            if (ajax != null) {
                try {
                    ResponseData responseData = ajax.processAction(request);
                    logger.debug("response.Result : " + responseData.getResponseCode());
                    logger.debug("responseData : " + responseData);

                    // Gson serializes the whole ResponseData, and the resulting JSON string is
                    // written through the controller.
                    controller.response(response, new Gson().toJson(responseData));
                } catch (Exception e) {
                    logger.fatal("ERROR", e);
                    controller.error(response, e);
                }
            }
        }

        // The trace is closed and emitted whichever branch ran above.
        trace.end(className);
        trace.trace();
    }

}
