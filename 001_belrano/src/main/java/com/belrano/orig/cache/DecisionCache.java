package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.ORIGCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the decisions each role may take per business class, one entry per row; the role goes
 * into SystemID5.
 */
public class DecisionCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			ORIGCacheDataM dataM = new ORIGCacheDataM();
			// The role is stored in SystemID5, so readers must look for it there.
			dataM.setSystemID5(resultSet.getString("ROLE_ID"));
			dataM.setCode(resultSet.getString("DECISION_CODE"));
			// DECISION_DESC fills both short and Thai description; no English description is set.
			dataM.setShortDesc(resultSet.getString("DECISION_DESC"));
			dataM.setThDesc(resultSet.getString("DECISION_DESC"));
			dataM.setBusinessClassID(resultSet.getString("BUS_CLASS_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));

			this.getCacheObjects().add(dataM);
		}
	}
}
