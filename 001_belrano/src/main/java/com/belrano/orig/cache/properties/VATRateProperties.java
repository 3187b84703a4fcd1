/*
 * Value holder adding a BigDecimal VAT rate to the inherited code and description. The rate is
 * null when the row's rate is NULL.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

import java.math.BigDecimal;

/**
 * Holds one VAT rate row.
 */
public class VATRateProperties extends CacheDataHelper {
	private BigDecimal VATRATE;

	public BigDecimal getVATRATE() {
		return VATRATE;
	}
	public void setVATRATE(BigDecimal VATRATE) {
		this.VATRATE = VATRATE;
	}
}
