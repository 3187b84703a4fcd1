package com.belrano.j2ee.pattern.util;

import com.belrano.j2ee.system.LoadXML;

/**
 * Console trace of the framework, printed only while the printout switch of the config is on.
 */
public class DebugUtil {

	public static void println(String message) {
		// Case is ignored; a null or any other switch value keeps output off.
		if ("on".equalsIgnoreCase(LoadXML.getPrintConsole())) {
			System.out.println(message);
		}
	}
}
