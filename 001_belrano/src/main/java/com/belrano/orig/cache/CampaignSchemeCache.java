package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.CampaignSchemeCacheProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the schemes of each campaign, one entry per row; the scheme is the code.
 */
public class CampaignSchemeCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			CampaignSchemeCacheProperties dataM = new CampaignSchemeCacheProperties();
			dataM.setMktCode(resultSet.getString("MKT_CODE"));
			dataM.setSchemeCode(resultSet.getString("SCHEME_CODE"));
			// SCHEME_CODE is read twice, as the scheme and as the code; no business class or
			// status is set.
			dataM.setCode(resultSet.getString("SCHEME_CODE"));

			this.getCacheObjects().add(dataM);
		}
	}
}
