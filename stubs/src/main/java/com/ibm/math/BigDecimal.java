// Stand-in for com.ibm.math.BigDecimal (IBM's decimal class, not served): the code only builds it
// from text and compares it, which java.math.BigDecimal does.
package com.ibm.math;

/**
 * Arithmetic inherited from java.math returns java.math.BigDecimal, whereas IBM's class returns
 * its own type.
 */
public class BigDecimal extends java.math.BigDecimal {

	public BigDecimal(String val) {
		super(val);
	}
}
