/*
 * Holds message key strings, each value identical to its constant name.
 */
package com.belrano.orig.shared.constant;

public class ERROR {
	public static final String MSG_CANNOT_CLAIM =				"MSG_CANNOT_CLAIM";
	public static final String MSG_WORKING_APPLICATION =		"MSG_WORKING_APPLICATION";


}
