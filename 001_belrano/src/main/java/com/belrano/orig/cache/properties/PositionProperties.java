package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one position row of an occupation.
 */
public class PositionProperties extends CacheDataHelper {
	/**
	 * OCCCDE ties the position to its occupation and stays null until set.
	 */
	private String OCCCDE;

	public String getOCCCDE() {
		return OCCCDE;
	}
	public void setOCCCDE(String OCCCDE) {
		this.OCCCDE = OCCCDE;
	}
}
