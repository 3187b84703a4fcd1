/*
 * Value holder adding an slaId string to the inherited cache fields; the value is stored without
 * checks.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one SLA row.
 */
public class MSSLAProperties extends CacheDataHelper {
	private String slaId;

	public String getSlaId() {
		return slaId;
	}
	public void setSlaId(String slaId) {
		this.slaId = slaId;
	}
}
