package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one insurance data row keyed by licence type.
 */
public class HPTBIS06Properties extends CacheDataHelper {
	/**
	 * LICTYP stays null until setLICTYP is called.
	 */
	private String LICTYP;

	public String getLICTYP() {
		return LICTYP;
	}
	public void setLICTYP(String LICTYP) {
		this.LICTYP = LICTYP;
	}
}
