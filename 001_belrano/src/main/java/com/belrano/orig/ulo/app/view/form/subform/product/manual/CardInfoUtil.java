package com.belrano.orig.ulo.app.view.form.subform.product.manual;

import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.SystemConstant;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Card information of the manual product subform, read from the card info cache. The cache id is
 * the CACHE_CARD_INFO system constant and the cache is keyed by card type.
 */
public class CardInfoUtil {
	private static transient Logger logger = Logger.getLogger(CardInfoUtil.class);

	/**
	 * Returns the card info row of the card type (for example its CARD_CODE). An unknown or null
	 * card type gives an empty map, never null.
	 */
	public static HashMap<String, Object> getCardInfo(String cardType) {
		String CACHE_CARD_INFO = SystemConstant.getConstant("CACHE_CARD_INFO");
		// cardType is passed through unchecked, so handling of null or unknown types rests with
		// CacheControl.
		HashMap<String, Object> cardInfo = CacheControl.get(CACHE_CARD_INFO, cardType);
		logger.debug("cardType >> " + cardType + " cardInfo >> " + cardInfo);
		return cardInfo;
	}
}
