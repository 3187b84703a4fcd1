/*
 * Holds six business-class keys as string constants whose values equal their field names, so a
 * lookup has to match the whole underscore-joined string exactly.
 */
package com.belrano.orig.ulo.pl.constant;

public class PLBusClassConstant {
	public class BusClass{
		public static final String ALL_ALL_ALL = "ALL_ALL_ALL";
		public static final String FCP_ALL_ALL = "FCP_ALL_ALL";
		public static final String FCP_KEC_ALL = "FCP_KEC_ALL";
		public static final String FCP_KEC_BD = "FCP_KEC_BD";
		public static final String FCP_KEC_NM = "FCP_KEC_NM";
		public static final String FCP_KEC_XS = "FCP_KEC_XS";
	}
}
