/*
 * Value holder pairing a marketing code with a scheme code, one instance per campaign-scheme row.
 * Neither value is checked.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one campaign-to-scheme pairing row.
 */
public class CampaignSchemeCacheProperties extends CacheDataHelper {
	private String mktCode;
	private String schemeCode;

	public String getMktCode() {
		return mktCode;
	}
	public void setMktCode(String mktCode) {
		this.mktCode = mktCode;
	}
	public String getSchemeCode() {
		return schemeCode;
	}
	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}
}
