/*
 * Holds the string key MS_ZIPCODE_PK in a nested SeqNames holder class.
 */
package com.belrano.orig.shared.constant;

public class BatchConstant {

	
	public static class SeqNames {
		public static final String MS_ZIPCODE_PK = "MS_ZIPCODE_PK";
	}
}
