/*
 * Holds only a class logger and declares no methods.
 */
package com.belrano.core.ulo.common.util;

import org.apache.log4j.Logger;

public class ElementUtil {
	private static transient Logger logger = Logger.getLogger(ElementUtil.class);
}
