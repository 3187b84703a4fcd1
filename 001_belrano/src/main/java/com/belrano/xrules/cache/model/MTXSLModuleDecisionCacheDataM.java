package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One XSL module decision entry, keyed by its ruleset name.
 */
public class MTXSLModuleDecisionCacheDataM implements Serializable,Cloneable {
	/**
	 * The ruleset name is the whole entry and is null until set.
	 */
	private String ruleSetName;

	public String getRuleSetName() {
		return ruleSetName;
	}
	public void setRuleSetName(String ruleSetName) {
		this.ruleSetName = ruleSetName;
	}
}
