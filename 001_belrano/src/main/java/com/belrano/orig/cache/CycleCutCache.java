package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.CycleCutProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the cycle-cut days of each business class, one entry per row; the day is also the code.
 */
public class CycleCutCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			CycleCutProperties dataM = new CycleCutProperties();
			dataM.setBusClassId(resultSet.getString("BUS_CLASS_ID"));
			// getInt turns SQL NULL into 0, while the code line reads the same column as text and
			// gets null.
			dataM.setCycleCutDate(resultSet.getInt("CYCLE_CUT_DATE"));
			// e.g. day 15 gives cycleCutDate 15 and code "15".
			dataM.setCode(resultSet.getString("CYCLE_CUT_DATE"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));

			this.getCacheObjects().add(dataM);
		}
	}
}
