package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one car model row with its brand.
 */
public class CarModelProperties extends CacheDataHelper {
	/**
	 * Only the brand is held here. It stays null until setBRAND is called.
	 */
	private String BRAND;

	public String getBRAND() {
		return BRAND;
	}
	public void setBRAND(String BRAND) {
		this.BRAND = BRAND;
	}
}
