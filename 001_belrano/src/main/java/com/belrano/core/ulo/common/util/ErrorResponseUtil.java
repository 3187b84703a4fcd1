/*
 * Declares a public class with no fields or methods.
 */
package com.belrano.core.ulo.common.util;

public class ErrorResponseUtil {
}
