/*
 * Converts a WebAction into an Event, passes it to a new EventProcessor and returns the response.
 * It returns null when the action gives no event or processing throws; in the second case it also
 * stores an error message in the session.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.j2ee.pattern.control.event.Event;
import com.belrano.j2ee.pattern.control.event.EventProcessor;
import com.belrano.j2ee.pattern.control.event.EventResponse;
import com.belrano.j2ee.pattern.util.ErrorUtil;
import com.belrano.j2ee.pattern.view.webaction.WebAction;

import javax.servlet.http.HttpServletRequest;

public class RequestProcessor {
	HttpServletRequest request;

	public RequestProcessor(HttpServletRequest request) {
		this.request = request;
	}

	public EventResponse processRequest(WebAction pWebAction) {
		// Binds the request again so toEvent reads from this request, even if the caller already
		// bound one.
		pWebAction.setRequest(request);
		Event ev = pWebAction.toEvent();
		EventProcessor ep = new EventProcessor();
		if (ev == null) {
			return null;
		} else {
			try {
				return ep.processEvent(ev);
			} catch (Exception e) {
                e.printStackTrace();
                ErrorUtil.setErrorInSession(request,"System error in Request Processor: Exception is " + e);
                // A null return leaves PopupFrontController's result false, so the user lands on
                // the popup index page.
                return null;
            }
		}
	}

}
