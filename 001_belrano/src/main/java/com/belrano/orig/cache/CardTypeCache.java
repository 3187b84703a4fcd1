/*
 * Builds one CardTypeProperties entry per card type row and appends it to the inherited cache
 * collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.CardTypeProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads card types, one entry per row.
 */
public class CardTypeCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		// Runs the cursor to its end; this method clears nothing before adding.
		while (resultSet.next()) {
			CardTypeProperties dataM = new CardTypeProperties();
			dataM.setCardTypeId(resultSet.getString("CARD_TYPE_ID"));
			// CARD_TYPE_ID is read twice: once as the card type ID and once as the code the entry
			// is keyed by.
			dataM.setCode(resultSet.getString("CARD_TYPE_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
