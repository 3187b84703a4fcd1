/*
 * Value holder adding a card type ID to the inherited cache fields; the setter stores the value
 * unchecked.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one card type row.
 */
public class CardTypeProperties extends CacheDataHelper {
	private String cardTypeId;

	public String getCardTypeId() {
		return cardTypeId;
	}
	public void setCardTypeId(String cardTypeId) {
		this.cardTypeId = cardTypeId;
	}
}
