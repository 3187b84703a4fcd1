/*
 * Looks up label text in a resource bundle chosen by the session locale, and writes every label in
 * that bundle into a JSP as JavaScript variables. getText and write pick the locale the same way:
 * Thai/Thailand by default, replaced by any Locale stored in the session attribute "LOCALE". The
 * bundle base name is that locale's string plus "/properties/getLabel". When
 * ResourceBundleUtil.isUsed() is true, the bundle is loaded with what ResourceBundleUtil.get
 * returns for that name. The other message classes also call printVariable, and through it
 * jsEscape, for their JavaScript output.
 */
package com.belrano.core.ulo.common.message;

import com.belrano.core.ulo.common.util.Util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

public class LabelUtil {
	/**
	 * Single shared instance, created on the first getInstance call; the method is synchronized so
	 * concurrent first calls create only one.
	 */
	private static LabelUtil me = null;
	static Logger logger = Logger.getLogger(LabelUtil.class);

	public static synchronized LabelUtil getInstance() {
		if (me == null) {
			me = new LabelUtil();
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
		// Locale.toString supplies the prefix: the default locale gives
		// "th_TH/properties/getLabel", so each locale resolves to its own bundle path.
		String baseName = "" + locale + "/properties/getLabel";
		if (ResourceBundleUtil.isUsed()) {
			resource = ResourceBundle.getBundle(baseName, locale, ResourceBundleUtil.get(baseName));
		}else {
			resource = ResourceBundle.getBundle(baseName, locale);
		}
		
		// A null or empty code returns "" without a lookup; an unknown code makes getString throw,
		// and that also becomes "".
		if (!Util.empty(textCode)) {
			try {
				return resource.getString(textCode);
			} catch (Exception ex) {
				return "";
			}
		}
		return "";
	}

	/**
	 * Emits one JavaScript line per bundle entry through printVariable; entries with an empty key
	 * or value are skipped.
	 */
	public static void write(HttpServletRequest request, JspWriter out) {
		Locale locale = new Locale("th", "TH");
		Locale currentLocale = (Locale) request.getSession().getAttribute("LOCALE");
		if (currentLocale != null) {
			locale = currentLocale;
		}
		ResourceBundle resource = null;
		String baseName = "" + locale + "/properties/getLabel";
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
						// A write failure on one entry is swallowed, so the loop still tries the
						// remaining entries.
						printVariable(out, key, value);
					} catch (Exception e) {

					}
				}
			}
		}
	}

	/**
	 * Prints "var key = 'value';", or "window['key'] = 'value';" for a key that is no plain
	 * JavaScript name, with key and value escaped for a JavaScript string.
	 */
	static void printVariable(JspWriter out, String key, String value) throws IOException {
		// Only keys that are valid JavaScript identifiers become var declarations: "btnSave" does,
		// while "btn.save" falls to the window[...] form.
		if (key.matches("[A-Za-z_$][A-Za-z0-9_$]*")) {
			out.println("var " + key + " = '" + jsEscape(value) + "';");
		} else {
			out.println("window['" + jsEscape(key) + "'] = '" + jsEscape(value) + "';");
		}
	}

	private static String jsEscape(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			// Backslash and both quote characters are prefixed with a backslash so the value
			// cannot end the single-quoted literal early.
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == 0x2028 || c == 0x2029) {
				sb.append(String.format("\\u%04X", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
