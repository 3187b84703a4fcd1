/*
 * Reads each row of a car model query into a CarModelProperties entry and appends it to the
 * inherited cache collection, with the model code as its key.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.CarModelProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the car models of each brand, one entry per row.
 */
public class CarModelCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		// An empty result set adds no entries, and SQL NULL columns arrive as null strings.
		while (resultSet.next()) {
			CarModelProperties dataM = new CarModelProperties();
			dataM.setBRAND(resultSet.getString("BRAND"));
			dataM.setCode(resultSet.getString("MODEL_CODE"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
