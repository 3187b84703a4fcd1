package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one card face row with its card type and applicant type.
 */
public class CardFaceProperties extends CacheDataHelper {
	/**
	 * cardTypeId and applicant are free strings. Nothing here checks them against card type
	 * entries.
	 */
	private String cardTypeId;
	private String applicant;

	public String getCardTypeId() {
		return cardTypeId;
	}
	public void setCardTypeId(String cardTypeId) {
		this.cardTypeId = cardTypeId;
	}
	public String getApplicant() {
		return applicant;
	}
	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}
}
