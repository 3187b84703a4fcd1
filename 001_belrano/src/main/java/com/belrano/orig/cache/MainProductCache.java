/*
 * Reads each product row into a MainProductProperties entry and appends it to the inherited cache
 * collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.MainProductProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads main products, one entry per row.
 */
public class MainProductCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MainProductProperties dataM = new MainProductProperties();
			// PRODUCT_CODE is kept only as the code; there is no separate product field. SQL NULL
			// values come through as null.
			dataM.setCode(resultSet.getString("PRODUCT_CODE"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
