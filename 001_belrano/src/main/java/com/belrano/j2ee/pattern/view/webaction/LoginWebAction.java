package com.belrano.j2ee.pattern.view.webaction;

import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.belrano.core.ulo.common.util.SessionControl;
import com.belrano.j2ee.pattern.control.PopupFrontController;
import com.belrano.j2ee.pattern.control.event.Event;
import com.belrano.j2ee.pattern.control.event.EventResponse;
import com.belrano.j2ee.pattern.util.ErrorUtil;
import com.belrano.j2ee.pattern.util.LDAPAccess;
import com.belrano.orig.profile.model.UserDetailM;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Web action of "login": signs the posted userName and password in against the directory. On
 * success the session holds the user as "ORIGUser", with the user's group as current role; a
 * failed sign-in leaves its message in the session. Either way the user lands on the index page.
 */
public class LoginWebAction extends WebActionHelper implements WebAction {
	private static transient Logger logger = Logger.getLogger(LoginWebAction.class);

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
	 * Returns true only when the directory accepts the password.
	 */
	public boolean preModelRequest() {
		String userName = getRequest().getParameter("userName");
		LDAPAccess ldap = new LDAPAccess();
		try {
			// An exception from the directory is logged and falls through to the same failure path
			// as a wrong password.
			if (ldap.authenticateUser(userName, getRequest().getParameter("password"))) {
				UserDetailM userM = new UserDetailM();
				userM.setUserName(userName);
				// Only the first key the group map yields becomes the current role; with no group
				// the role stays unset.
				Iterator groups = ldap.searchMemberGroup(userName).keySet().iterator();
				if (groups.hasNext()) {
					userM.setCurrentRole((String) groups.next());
				}
				// Set only after a successful sign-in; a failed one leaves the session attribute
				// untouched.
				getRequest().getSession().setAttribute(SessionControl.ORIGUser, userM);
				return true;
			}
		} catch (Exception e) {
			logger.fatal("ERROR ", e);
		}
		// Reached by a rejected password and by any exception alike.
		logger.debug("sign-in failed for " + userName);
		ErrorUtil.setErrorInSession(getRequest(), MessageErrorUtil.getText(getRequest(), "ERROR_SIGN_IN"));
		return false;
	}

	public int getNextActivityType() {
		return PopupFrontController.PAGE;
	}
}
