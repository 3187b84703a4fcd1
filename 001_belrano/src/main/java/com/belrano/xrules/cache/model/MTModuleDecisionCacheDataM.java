/*
 * A mutable bean that pairs a long rqServiceID, 0 until set, with a ruleset String, null until
 * set, through plain getters and setters.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One request service ID to ruleset row.
 */
public class MTModuleDecisionCacheDataM implements Serializable,Cloneable {
	private long rqServiceID;
	private String ruleset;

	public long getRqServiceID() {
		return rqServiceID;
	}
	public void setRqServiceID(long rqServiceID) {
		this.rqServiceID = rqServiceID;
	}
	public String getRuleset() {
		return ruleset;
	}
	public void setRuleset(String ruleset) {
		this.ruleset = ruleset;
	}
}
