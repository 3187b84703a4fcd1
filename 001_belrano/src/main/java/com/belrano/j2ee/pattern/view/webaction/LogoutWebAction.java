package com.belrano.j2ee.pattern.view.webaction;

import com.belrano.j2ee.pattern.control.PopupFrontController;
import com.belrano.j2ee.pattern.control.event.Event;
import com.belrano.j2ee.pattern.control.event.EventResponse;

/**
 * Web action of "logout": the front controller has already ended the session, so it only sends
 * the user back to the index page.
 */
public class LogoutWebAction extends WebActionHelper implements WebAction {

	public Event toEvent() {
		return null;
	}

	public boolean requiredModelRequest() {
		return false;
	}

	public boolean processEventResponse(EventResponse epr) {
		return defaultProcessResponse(epr);
	}

	/**
	 * Always succeeds: logout reads no input and nothing here can fail.
	 */
	public boolean preModelRequest() {
		return true;
	}

	/**
	 * Sends the user on as a page, as login does.
	 */
	public int getNextActivityType() {
		return PopupFrontController.PAGE;
	}
}
