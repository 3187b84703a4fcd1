/*
 * Records an action error as a pair of session attributes and looks up short or long error texts
 * in a locale-specific resource bundle. The error code gets a `_SHORT_DESC` or `_LONG_DESC` suffix
 * before the lookup. A key missing from the bundle gives "".
 */
package com.belrano.j2ee.pattern.util;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class ErrorUtil {
	public ErrorUtil() {
	}

	/**
	 * The flag and the message are always set together, so pages can test the flag and then read
	 * the message.
	 */
	public static void setErrorInSession(HttpServletRequest request,
			String msg) {
		request.getSession(true).setAttribute("hasActionError",
				new Boolean(true));
		request.getSession(true).setAttribute("actionErrorMessage", msg);
	}

	/**
	 * Clears by storing false and an empty message rather than removing the attributes.
	 */
	public static void clearErrorInSession(HttpServletRequest request) {
		request.getSession(true).setAttribute("hasActionError",
				new Boolean(false));
		request.getSession(true).setAttribute("actionErrorMessage", "");
	}

	/**
	 * Uses the session's "LOCALE" attribute if set, else the JVM default. The bundle base name is
	 * the locale's text followed by "/properties/getError", for example
	 * "en_US/properties/getError". `getBundle` sits outside the try, so a missing bundle is not
	 * turned into "".
	 */
	public static String getShortErrorMessage(HttpServletRequest request, String errorCode) {
		Locale locale = java.util.Locale.getDefault();

		Locale currentLocale = (Locale)request.getSession().getAttribute("LOCALE");
		
		String bundlePath = "/properties/getError";

		if(currentLocale != null){
			locale = currentLocale;
		}

		ResourceBundle resource= ResourceBundle.getBundle(locale + bundlePath, locale);

		errorCode = errorCode + "_SHORT_DESC";

		if (errorCode == null || errorCode.equals("")) {
			return "";
		} else {
			try {
				return resource.getString(errorCode);
			} catch (Exception e) {
				return "";
			}
		}
	}

	/**
	 * Same lookup as `getShortErrorMessage`, with the `_LONG_DESC` suffix.
	 */
	public static String getLongErrorMessage(HttpServletRequest request, String errorCode) {
		Locale locale = java.util.Locale.getDefault();

		Locale currentLocale = (Locale)request.getSession().getAttribute("LOCALE");
		
		String bundlePath = "/properties/getError";

		if(currentLocale != null){
			locale = currentLocale;
		}

		ResourceBundle resource= ResourceBundle.getBundle(locale + bundlePath, locale);
		
		errorCode = errorCode + "_LONG_DESC";

		if (errorCode == null || errorCode.equals("")) {
			return "";
		} else {
			try {
				return resource.getString(errorCode);
			} catch (Exception e) {
				return "";
			}
		}
	}
}
