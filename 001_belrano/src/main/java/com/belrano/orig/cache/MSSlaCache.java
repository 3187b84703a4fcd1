/*
 * Maps each row of an SLA query to an MSSLAProperties entry appended to the inherited cache
 * collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.MSSLAProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads SLAs, one entry per row.
 */
public class MSSlaCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MSSLAProperties dataM = new MSSLAProperties();
			dataM.setSlaId(resultSet.getString("SLA_ID"));
			// SLA_ID is both the SLA ID and the code the entry is found by; BUS_CLASS_ID becomes
			// the business class.
			dataM.setCode(resultSet.getString("SLA_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
