/*
 * Returns multiplier as a percentage of divisor to 34 significant digits (DECIMAL128); for
 * example, 25 and 200 give 12.5. A null or zero divisor yields zero, and a null multiplier is
 * logged and rethrown wrapped in Exception.
 */
package com.belrano.core.ulo.common.util;

import java.math.BigDecimal;
import java.math.MathContext;

import org.apache.log4j.Logger;

public class MathUtil
{
    private static transient Logger logger = Logger.getLogger(MathUtil.class);
    
    public static BigDecimal findPercentRemaining(BigDecimal multiplier, BigDecimal divisor) throws Exception{
    	try{
	    	if(divisor != null && BigDecimal.ZERO.compareTo(divisor) != 0){
	    		return multiplier.multiply(new BigDecimal(100)).divide(divisor,  MathContext.DECIMAL128);
	    	}
    	}catch(Exception ae){
    		logger.fatal("ERROR",ae);
    		throw new Exception(ae);
    	}
    	return BigDecimal.ZERO;
    }
}
