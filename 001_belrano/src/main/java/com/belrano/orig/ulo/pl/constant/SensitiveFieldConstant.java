/*
 * Deprecated holder of two rule names whose values equal their field names.
 */
package com.belrano.orig.ulo.pl.constant;

@Deprecated
public class SensitiveFieldConstant {
	public static final String CLEAR_RULE ="CLEAR_RULE";

	public static final String ROLLBACK_RULE ="ROLLBACK_RULE";

}
