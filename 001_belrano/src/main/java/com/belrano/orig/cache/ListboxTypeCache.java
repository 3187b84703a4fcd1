/*
 * Turns each list box row into a ListboxProperties entry appended to the inherited cache
 * collection, copying the field ID, choice number and eight system ID columns as read.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.ListboxProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads every list box choice with its system ID mappings, one entry per row.
 */
public class ListboxTypeCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		// Each pass reads one row, so an empty result adds nothing. A column missing from the
		// query raises SQLException, with earlier entries already added.
		while (resultSet.next()) {
			ListboxProperties dataM = new ListboxProperties();
			dataM.setFieldID(resultSet.getString("FIELD_ID"));
			dataM.setChoiceNo(resultSet.getString("CHOICE_NO"));
			dataM.setSystemID1(resultSet.getString("SYSTEM_ID1"));
			dataM.setSystemID2(resultSet.getString("SYSTEM_ID2"));
			dataM.setSystemID3(resultSet.getString("SYSTEM_ID3"));
			dataM.setSystemID4(resultSet.getString("SYSTEM_ID4"));
			dataM.setSystemID5(resultSet.getString("SYSTEM_ID5"));
			dataM.setSystemID6(resultSet.getString("SYSTEM_ID6"));
			dataM.setSystemID7(resultSet.getString("SYSTEM_ID7"));
			dataM.setSystemID8(resultSet.getString("SYSTEM_ID8"));
			// CHOICE_NO is also the code, and DISPLAY_NAME goes only into the Thai description.
			dataM.setCode(resultSet.getString("CHOICE_NO"));
			dataM.setThDesc(resultSet.getString("DISPLAY_NAME"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));

			this.getCacheObjects().add(dataM);
		}
	}
}
