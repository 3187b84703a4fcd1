/*
 * Turns each row of a business class query into a BusinessClassProperties entry appended to the
 * inherited cache collection, keyed by the bus class ID.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.BusinessClassProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads business classes (organisation, product and channel of a bus ID), one entry per row.
 */
public class BusinessClassCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		// Consumes the cursor to its end, so an empty result adds nothing. A missing column throws
		// SQLException after earlier rows were already added.
		while (resultSet.next()) {
			BusinessClassProperties dataM = new BusinessClassProperties();
			dataM.setBusID(resultSet.getString("BUS_CLASS_ID"));
			dataM.setOrgID(resultSet.getString("ORG_ID"));
			dataM.setProductID(resultSet.getString("PRODUCT_ID"));
			dataM.setChannelID(resultSet.getString("CHANNEL_ID"));
			// Code and business class both repeat BUS_CLASS_ID, alongside the bus ID.
			dataM.setCode(resultSet.getString("BUS_CLASS_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
