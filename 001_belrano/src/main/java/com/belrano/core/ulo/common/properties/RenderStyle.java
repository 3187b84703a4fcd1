/*
 * Chooses a text box style for a recommended decision: "complete-textbox" when it equals the
 * FINAL_APP_DECISION_APPROVE constant, otherwise "required-textbox", including for null.
 */
package com.belrano.core.ulo.common.properties;

import org.apache.log4j.Logger;

public class RenderStyle {

	private static transient Logger logger = Logger.getLogger(RenderStyle.class);
	
	public static String getRecommendDecisionStyle(String recommendDecision)
	{
		String FINAL_APP_DECISION_APPROVE = SystemConstant.getConstant("FINAL_APP_DECISION_APPROVE");
		return (FINAL_APP_DECISION_APPROVE.equals(recommendDecision))?"complete-textbox":"required-textbox";
	}
}
