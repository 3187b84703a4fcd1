/*
 * Reads each list box row into an ORIGCacheDataM entry appended to the inherited cache collection,
 * with the choice number as code and the bus class ID in two fields.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.ORIGCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the list box choices of numeric field IDs, one entry per row; the display name is both
 * the short and the Thai description.
 */
public class ORIGListBoxCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		// An empty result adds nothing.
		while (resultSet.next()) {
			ORIGCacheDataM dataM = new ORIGCacheDataM();
			// getInt yields 0 for an SQL NULL field ID, so such a row files under field 0.
			dataM.setFieldID(resultSet.getInt("FIELD_ID"));
			dataM.setCode(resultSet.getString("CHOICE_NO"));
			dataM.setShortDesc(resultSet.getString("DISPLAY_NAME"));
			dataM.setThDesc(resultSet.getString("DISPLAY_NAME"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			// BUS_CLASS_ID fills both businessClassID and businessClass. AOU, MAPPING4 and the
			// system IDs are copied exactly as read.
			dataM.setBusinessClassID(resultSet.getString("BUS_CLASS_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setAOU(resultSet.getString("AOU"));
			dataM.setMapping4(resultSet.getString("MAPPING4"));
			dataM.setSystemID1(resultSet.getString("SYSTEM_ID1"));
			dataM.setSystemID2(resultSet.getString("SYSTEM_ID2"));
			dataM.setSystemID3(resultSet.getString("SYSTEM_ID3"));
			dataM.setSystemID5(resultSet.getString("SYSTEM_ID5"));

			this.getCacheObjects().add(dataM);
		}
	}
}
