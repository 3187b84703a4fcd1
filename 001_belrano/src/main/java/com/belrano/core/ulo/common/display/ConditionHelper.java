/*
 * Default condition check that answers FLAG_NO for every request and form, whatever the arguments
 * hold.
 */
package com.belrano.core.ulo.common.display;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class ConditionHelper implements ConditionInf{
	private static transient Logger logger = Logger.getLogger(ConditionHelper.class);
	
	public ConditionHelper(){
	}

	@Override
	public String getConditionFlag(HttpServletRequest request, Object objectForm) {
		return FLAG_NO;
	}

}
