/*
 * Reads error texts from the "/properties/getError" bundle, using the same locale and base-name
 * rules as LabelUtil. getText(request, code) follows the session locale, while getText(code)
 * always uses Thai/Thailand and needs no request. write prints every entry through
 * LabelUtil.printVariable. Each method wraps its whole body in a try, so a missing bundle, a null
 * request or a session value that is not a Locale yields "" or writes nothing rather than throwing
 * to the caller.
 */
package com.belrano.core.ulo.common.message;

import com.belrano.core.ulo.common.util.Util;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

public class MessageErrorUtil {
	private static MessageErrorUtil me = null;
	static Logger logger = Logger.getLogger(MessageErrorUtil.class);

	public static synchronized MessageErrorUtil getInstance() {
		if (me == null) {
			me = new MessageErrorUtil();
		}
		return me;
	}

	public static String getText(HttpServletRequest request, String textCode) {
		try {
			Locale locale = new Locale("th", "TH");
			Locale currentLocale = (Locale) request.getSession().getAttribute("LOCALE");
			if (currentLocale != null) {
				locale = currentLocale;
			}

			ResourceBundle resource = null;
			String baseName = "" + locale + "/properties/getError";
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
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Has no session to read, so it always resolves "th_TH/properties/getError". Unlike the
	 * request overload, it logs the failure message at error level before returning "".
	 */
	public static String getText(String textCode) {
		try {
			Locale locale = new Locale("th", "TH");

			ResourceBundle resource = null;
			String baseName = "" + locale + "/properties/getError";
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
		} catch (Exception e) {
			logger.error("Error " + e.getMessage());
			return "";
		}
	}

	/**
	 * The outer try means a missing bundle leaves the page output unchanged instead of failing the
	 * JSP.
	 */
	public static void write(HttpServletRequest request, JspWriter out) {
		try {
			Locale locale = new Locale("th", "TH");
			Locale currentLocale = (Locale) request.getSession().getAttribute("LOCALE");
			if (currentLocale != null) {
				locale = currentLocale;
			}
			ResourceBundle resource = null;
			String baseName = "" + locale + "/properties/getError";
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
							LabelUtil.printVariable(out, key, value);
						} catch (Exception e) {

						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
