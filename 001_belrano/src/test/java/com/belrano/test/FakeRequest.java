/*
 * Builds HttpServletRequest and HttpSession objects with java.lang.reflect.Proxy, backed by the
 * caller's maps, so framework code can run without a container. create answers parameter and
 * attribute calls from those maps. withForm builds on create to put a flow control, a
 * FormHandleManager and a current form into the session, the way the form classes look them up.
 */
package com.belrano.test;

import com.belrano.j2ee.pattern.view.form.FormHandleManager;
import com.belrano.j2ee.pattern.view.form.FormHandler;
import com.belrano.orig.ulo.model.control.FlowControlDataM;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * A request with parameters and a session, for code that reads only those.
 */
public class FakeRequest {

	public static HttpServletRequest create(HashMap<String, String> parameters, HashMap<String, Object> session) {
		// Session calls go straight to the given map, so attributes that the code under test sets
		// are visible to the test afterwards. Any method other than the three attribute calls
		// answers null.
		HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(FakeRequest.class.getClassLoader(), new Class[] { HttpSession.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getAttribute": return session.get(args[0]);
					case "setAttribute": return session.put((String) args[0], args[1]);
					case "removeAttribute": return session.remove(args[0]);
					default: return null;
					}
				});
		return (HttpServletRequest) Proxy.newProxyInstance(FakeRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					// The same session object comes back on every call, whatever arguments
					// getSession receives.
					case "getSession": return httpSession;
					case "getParameter": return parameters.get(args[0]);
					// Each parameter has one value, so this answers a one-element array, or null
					// when the name is absent.
					case "getParameterValues": return parameters.containsKey(args[0]) ? new String[] { parameters.get(args[0]) } : null;
					case "getParameterNames": return Collections.enumeration(parameters.keySet());
					default: return null;
					}
				});
	}

	/**
	 * A request whose session holds the flow control and a current form handler of the form level,
	 * as the form framework reads them.
	 */
	public static HttpServletRequest withForm(FlowControlDataM flowControl, String formLevel) {
		// A FormHandler whose callbacks do nothing or answer true; only its form level is read.
		FormHandler form = new FormHandler() {
			public boolean validInSessionScope() { return true; }
			public boolean validateForm(HttpServletRequest request) { return true; }
			public void postProcessForm(HttpServletRequest request) {}
			public void setProperties(HttpServletRequest request) {}
			public void clearForm() {}
		};
		form.setFormLevel(formLevel);
		FormHandleManager formHandlerManager = new FormHandleManager();
		// The name made current is the session key the form is stored under, so the manager can
		// find the form there.
		formHandlerManager.setCurrentFormHandler("CurrentForm");
		HashMap<String, Object> session = new HashMap<String, Object>();
		session.put("FlowControl", flowControl);
		session.put("formHandlerManager", formHandlerManager);
		session.put("CurrentForm", form);
		return create(new HashMap<String, String>(), session);
	}
}
