package com.belrano.core.mf.common.util;

import java.math.BigDecimal;

/**
 * Number helpers for values read from uploaded files.
 */
public class MfDowloadFileUtil {

	/**
	 * The text without thousands separators, e.g. "1,200.50" gives "1200.50". Null stays null.
	 */
	public static String removeComma(String data) {
		if (data == null) {
			return null;
		}
		// Only commas are dropped, so text with dot grouping such as "1.200,50" becomes "1.20050".
		return data.replace(",", "");
	}

	/**
	 * True when the text is a decimal number, e.g. "1200", "-3.5" or "1E3"; false for null, empty
	 * or other text.
	 */
	public static boolean isBigdecimal(String data) {
		if (data == null) {
			return false;
		}
		try {
			// Spaces and commas make the text invalid, so "1,200" gives false until removeComma is
			// applied.
			new BigDecimal(data);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
