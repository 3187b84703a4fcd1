/*
 * Reads each position row into a PositionProperties entry appended to the inherited cache
 * collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.PositionProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the positions of each occupation, one entry per row.
 */
public class PositionCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			PositionProperties dataM = new PositionProperties();
			dataM.setOCCCDE(resultSet.getString("OCCCDE"));
			// POSCDE is the code while OCCCDE stays in its own field, so one position code under
			// two occupations gives two entries with the same code.
			dataM.setCode(resultSet.getString("POSCDE"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
