/*
 * Works like LabelUtil, but against the "/properties/getMessage" bundle. getText returns one
 * message for a code, and write prints every entry through LabelUtil.printVariable. Neither method
 * has an outer try, so an exception from getBundle, for example when no bundle exists for the
 * locale, reaches the caller. Only per-key misses in getText and per-entry write failures are
 * absorbed.
 */
package com.belrano.core.ulo.common.message;

import com.belrano.core.ulo.common.util.Util;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

public class MessageUtil {
	private static MessageUtil me = null;
	static Logger logger = Logger.getLogger(MessageUtil.class);

	public static synchronized MessageUtil getInstance() {
		if (me == null) {
			me = new MessageUtil();
		}

		return me;
	}

	public static String getText(HttpServletRequest request, String textCode) {
		Locale locale = new Locale("th", "TH");
		Locale currentLocale = (Locale) request.getSession().getAttribute("LOCALE");
		if (currentLocale != null) {
			locale = currentLocale;
		}

		ResourceBundle resource = null;
		// A session locale of en_US gives "en_US/properties/getMessage"; without one it is
		// "th_TH/properties/getMessage".
		String baseName = "" + locale + "/properties/getMessage";
		if (ResourceBundleUtil.isUsed()) {
			resource = ResourceBundle.getBundle(baseName, locale, ResourceBundleUtil.get(baseName));
		}else {
			resource = ResourceBundle.getBundle(baseName, locale);
		}

		if (!Util.empty(textCode)) {
			try {
				return resource.getString(textCode);
			} catch (Exception ex) {
				return "";
			}
		}
		return "";
	}

	public static void write(HttpServletRequest request, JspWriter out) {
		Locale locale = new Locale("th", "TH");
		Locale currentLocale = (Locale) request.getSession().getAttribute("LOCALE");
		if (currentLocale != null) {
			locale = currentLocale;
		}
		ResourceBundle resource = null;
		String baseName = "" + locale + "/properties/getMessage";
		if (ResourceBundleUtil.isUsed()) {
			resource = ResourceBundle.getBundle(baseName, locale, ResourceBundleUtil.get(baseName));
		}else {
			resource = ResourceBundle.getBundle(baseName, locale);
		}

		Enumeration<String> keys = resource.getKeys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			String value = resource.getString(key);
			if (!Util.empty(key)) {
				if (!Util.empty(value)) {
					try {
						// Errors while printing a single entry are ignored, so one bad write does
						// not stop the remaining entries.
						LabelUtil.printVariable(out, key, value);
					} catch (Exception e) {

					}
				}
			}
		}
	}
}
