/*
 * Turns each office row into an OfficeInformationProperties entry appended to the inherited cache
 * collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.OfficeInformationProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads offices, one entry per row.
 */
public class OfficeInformationCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			OfficeInformationProperties dataM = new OfficeInformationProperties();
			dataM.setOFFCDE(resultSet.getString("OFFCDE"));
			// OFFCDE is both the office code field and the cache code. No business class is read
			// here, so it stays unset.
			dataM.setCode(resultSet.getString("OFFCDE"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
