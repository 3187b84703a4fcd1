/*
 * Defines report export keys: PARAM pairs a PATH and a TIME key for each of four exports, and
 * DOWNLOAD names one download key per export.
 */
package com.belrano.orig.shared.constant;

public class ReportConstant {

	/**
	 * PARAM and DOWNLOAD are inner rather than static classes, yet their fields are compile-time
	 * constants, so ReportConstant.PARAM.EXP_REPORT_PATH is read without any instance.
	 */
	public class PARAM {
		public static final String EXP_REPORT_PATH = "EXP_REPORT_PATH";
		public static final String EXP_REPORT_TIME = "EXP_REPORT_TIME";
		public static final String EXP_REJECT_LETTER_PATH = "EXP_REJECT_LETTER_PATH";
		public static final String EXP_REJECT_LETTER_TIME = "EXP_REJECT_LETTER_TIME";
		public static final String EXP_CONSENT_IMAGE_PATH = "EXP_CONSENT_IMAGE_PATH";
		public static final String EXP_CONSENT_IMAGE_TIME = "EXP_CONSENT_IMAGE_TIME";
		public static final String EXP_EXPORT_FILE_PATH = "EXP_EXPORT_FILE_PATH";
		public static final String EXP_EXPORT_FILE_TIME = "EXP_EXPORT_FILE_TIME";
	}
	
	public class DOWNLOAD {
		public static final String DOWNLOAD_REPORT = "DOWNLOAD_REPORT";
		public static final String DOWNLOAD_REJECT_LETTER = "DOWNLOAD_REJECT_LETTER";
		public static final String DOWNLOAD_CONSENT_IMAGE = "DOWNLOAD_CONSENT_IMAGE";
		public static final String DOWNLOAD_EXPORT_FILE = "DOWNLOAD_EXPORT_FILE";
	}
}
