package com.belrano.core.ulo.common.util;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Map;

/**
 * Small shared checks: whether a value is empty, and the current time as a Timestamp.
 */
public class Util {

	/**
	 * True for null, a String (or other CharSequence) that is empty or only whitespace, an empty
	 * collection, an empty map and an empty array. Any other non-null value, e.g. a BigDecimal, a
	 * Date, a boxed number or a data model, is not empty.
	 */
	public static boolean empty(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			// String.trim removes only characters up to U+0020, so a string of non-breaking spaces
			// counts as not empty.
			return obj.toString().trim().length() == 0;
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		// Works for primitive arrays too through reflection, e.g. new int[0] is empty.
		if (obj.getClass().isArray()) {
			return Array.getLength(obj) == 0;
		}
		return false;
	}

	/**
	 * The current date and time.
	 */
	public static Timestamp getCurrentTimestamp() {
		// Built from milliseconds, so the nanos part has no digits below the millisecond.
		return new Timestamp(System.currentTimeMillis());
	}
}
