/*
 * Serializable bean for one system-admin setting, made of a numeric key with its text value and
 * description. The accessors store and return values without checks.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One system-admin key/value row.
 */
public class MTSysAdminCacheDataM implements Serializable,Cloneable {
	/**
	 * A primitive long, so a key that was never set reads as 0 rather than null.
	 */
	private long mtKey;
	private String mtValue;
	private String mtDesc;

	public long getMtKey() {
		return mtKey;
	}
	public void setMtKey(long mtKey) {
		this.mtKey = mtKey;
	}
	public String getMtValue() {
		return mtValue;
	}
	public void setMtValue(String mtValue) {
		this.mtValue = mtValue;
	}
	public String getMtDesc() {
		return mtDesc;
	}
	public void setMtDesc(String mtDesc) {
		this.mtDesc = mtDesc;
	}
}
