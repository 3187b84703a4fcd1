/*
 * Runs as a servlet that, on start, configures log4j from WEB-INF, loads the WEB-INF struts config
 * through LoadXML, and initialises SystemControl and SystemCache for "ORIG". Each request reads
 * the "page" and "action" parameters and clears errors stored in the session. It looks up a
 * WebAction for the action and runs its pre-model step. When the action needs the model, it sends
 * the action through RequestProcessor and lets the action judge the EventResponse. The outcome
 * decides between a redirect to a fixed popup page and a redirect back to this controller with the
 * action's next parameter.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.core.ulo.common.properties.SystemControl;
import com.belrano.j2ee.pattern.control.event.EventResponse;
import com.belrano.j2ee.pattern.util.ErrorUtil;
import com.belrano.j2ee.pattern.view.webaction.WebAction;
import com.belrano.j2ee.pattern.view.webaction.WebActionFinder;
import com.belrano.j2ee.system.LoadXML;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class PopupFrontController extends HttpServlet {
	/**
	 * Activity type that redirects to POPUP_INDEX_PAGE; it is also the default whenever no action
	 * succeeded.
	 */
	public static final int PAGE = 0;

	/**
	 * Activity type that redirects back to this controller, with the query string taken from the
	 * WebAction's next action parameter.
	 */
	public static final int ACTION = 1;

	/**
	 * Target of the PAGE redirect, also used for any activity type other than PAGE or ACTION.
	 */
	private static final String POPUP_INDEX_PAGE = "/NaosImageSGWeb/img/FaxAdminControl.jsp";

	/**
	 * Set in init, which the container runs before any service call, so service can log through
	 * it.
	 */
	private static Logger logger = null;

	/**
	 * Applies the log4j properties before the XML is loaded and the system singletons are
	 * initialised; all paths are resolved against the deployed web application root.
	 */
	public void init() throws ServletException {
		System.out.println("=>start init PopupFrontController ");
		String log40rig = getServletContext().getRealPath("/WEB-INF/log4j.properties");
		String configFile = getServletContext().getRealPath("/WEB-INF/naosimg_struts-config.xml");
		logger = Logger.getLogger(getClass());
		PropertyConfigurator.configure(log40rig);

		System.out.println("===================== initial XML ====================");
		// Only the constructor's side effects are kept; ScreenFlowManager later reads action
		// forwards through LoadXML's static getters.
		new LoadXML(configFile);
		SystemControl.init();
		SystemCache.init("ORIG");
		System.out.println("=>end init PopupFrontController ");
	}

	public void service(HttpServletRequest request, HttpServletResponse servletResponse)
			throws ServletException, IOException {

		String defaultPath = "http://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/PopupFrontController?";
		String nextScreen = "";
		String page = request.getParameter("page");
		String action = request.getParameter("action");

		logger.info("FrontController>> start service===================================================");
		logger.debug("Server Name >> " + request.getServerName());

		// Clears errors left from an earlier request before this one runs; RequestProcessor may
		// store a new error in the session further on.
		ErrorUtil.clearErrorInSession(request);

		logger.debug("page=" + page);
		logger.debug("action=" + action);

		// Matches "logout" in any letter case and drops the session, but processing carries on
		// with the same action value afterwards.
		if (action != null && action.equalsIgnoreCase("logout")) {
			request.getSession().invalidate();
		}

		// If there is an action to carry out
		WebAction webAction = null;
		boolean eventResponseResult = false;
		// A missing or empty action leaves webAction null, so the request falls through to the
		// PAGE redirect.
		if (action != null && !action.equals("")) {
			// If no form validation errors then proceed to create and process
			// event
			boolean hasNoFormErrors = true;
			logger.debug("hasNoFormErrors=" + hasNoFormErrors);
			if (hasNoFormErrors) {
				webAction = WebActionFinder.find(action);
				logger.debug("WebAction to be found :" + webAction);
				logger.debug("Get Remote User: " + request.getRemoteUser());

				// The request is bound before preModelRequest so the action can read parameters
				// and session there.
				webAction.setRequest(request);
				boolean frontEndResult = webAction.preModelRequest();
				// Three outcomes: if the model is needed and the pre-model step passed, the result
				// comes from processEventResponse, and stays false when no response came back; if
				// no model is needed and the pre-model step passed, the result is true; otherwise
				// it is false.
				if (webAction.requiredModelRequest() && frontEndResult) {
					EventResponse eventResp = new RequestProcessor(request).processRequest(webAction);

					// Check if eventResp exists but result in event is false

					if (eventResp == null) {
						logger.debug("EvenResponse is null");
					} else {
						boolean result = webAction.processEventResponse(eventResp);
						eventResponseResult = result;
						logger.debug("ProcessEventResponse: result is " + result);
						logger.debug("RESULT " + result);
					}
				} else if (frontEndResult) {
					eventResponseResult = true;
				} else {
					eventResponseResult = false;
				}
			}else {
				logger.debug("Form Error : hasNoFormErrors = false");
			}

		}

		// Only an action that finished with a true result may choose the next activity type; every
		// other path keeps PAGE.
		int nextActivityType = PopupFrontController.PAGE;
		if (webAction != null) {
			if (eventResponseResult) {
					logger.debug(" getting next Activity Type");
					nextActivityType = webAction.getNextActivityType();
			} else {
				logger.debug("eventResponseResult is false");
			}
		} else {
			logger.debug(" webaction is null");
		}

		logger.debug("nextActivityType = " + nextActivityType);
		logger.info("end service==================================================");
		System.out.print("=>nextScreen=>" + nextScreen);
		switch (nextActivityType) {
		case PopupFrontController.PAGE:
		    servletResponse.sendRedirect(POPUP_INDEX_PAGE);
			break;
		case PopupFrontController.ACTION:
			// webAction is non-null here, because ACTION can only be chosen by a WebAction that
			// was found.
			String redirectedAction = webAction.getNextActionParameter();
			System.out.println("PopupFrontController>> redirecting....." + defaultPath + redirectedAction);
			servletResponse.sendRedirect(defaultPath + redirectedAction);
			break;
		default:
			servletResponse.sendRedirect(POPUP_INDEX_PAGE);
			break;
		}
	}

}
