/*
 * Copies each row of an action parameter query into a MetabActionParamProperties entry appended to
 * the inherited cache collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.MetabActionParamProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the action parameter of each role, search type and menu, one entry per row.
 */
public class MetabActionParamCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MetabActionParamProperties dataM = new MetabActionParamProperties();
			dataM.setRoleName(resultSet.getString("ROLE_NAME"));
			dataM.setSearchType(resultSet.getString("SEARCH_TYPE"));
			dataM.setMenuId(resultSet.getString("MENU_ID"));
			dataM.setActionParam(resultSet.getString("ACTION_PARAM"));
			// MENU_ID doubles as the code, so rows of different roles or search types for one menu
			// produce entries that share a code.
			dataM.setCode(resultSet.getString("MENU_ID"));

			this.getCacheObjects().add(dataM);
		}
	}
}
