/*
 * Value holder adding an OFFCDE string to the inherited cache fields; neither the getter nor the
 * setter checks it.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one office information row.
 */
public class OfficeInformationProperties extends CacheDataHelper {
	private String OFFCDE;

	public String getOFFCDE() {
		return OFFCDE;
	}
	public void setOFFCDE(String OFFCDE) {
		this.OFFCDE = OFFCDE;
	}
}
