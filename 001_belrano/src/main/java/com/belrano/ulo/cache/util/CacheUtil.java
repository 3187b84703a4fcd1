package com.belrano.ulo.cache.util;

import java.util.HashMap;

public class CacheUtil {

	/**
	 * The field of a cached row as text; null for a null row or a missing field.
	 */
	public static String getValue(HashMap<String, Object> row, String field) {
		if (row == null || row.get(field) == null) {
			return null;
		}
		// Uses toString of whatever was stored, so a number or date comes back in its own default
		// text form.
		return row.get(field).toString();
	}
}
