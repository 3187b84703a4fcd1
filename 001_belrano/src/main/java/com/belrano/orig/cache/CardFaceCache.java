package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.CardFaceProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads card faces of each card type, with the applicant type where the query gives one, one
 * entry per row.
 */
public class CardFaceCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			CardFaceProperties dataM = new CardFaceProperties();
			dataM.setCode(resultSet.getString("CARD_FACE_ID"));
			dataM.setCardTypeId(resultSet.getString("CARD_TYPE_ID"));
			// APPLICANT_TYPE must still be a column of the query even when null; getString throws
			// SQLException for an unknown column.
			dataM.setApplicant(resultSet.getString("APPLICANT_TYPE"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
