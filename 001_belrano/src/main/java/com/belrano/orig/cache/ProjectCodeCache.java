/*
 * Turns each row of a project code query into a ProjectCodeProperties entry and appends it to the
 * inherited cache list. The result set is read to its end but is not closed here.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.ProjectCodeProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads project codes, one entry per row.
 */
public class ProjectCodeCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			ProjectCodeProperties dataM = new ProjectCodeProperties();
			// PROJECT_CODE fills both the project code and the inherited lookup code, so the entry
			// matches a lookup by either one.
			dataM.setProjectcode(resultSet.getString("PROJECT_CODE"));
			dataM.setCode(resultSet.getString("PROJECT_CODE"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
