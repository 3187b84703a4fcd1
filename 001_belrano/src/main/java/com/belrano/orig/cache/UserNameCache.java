/*
 * Builds one UserNameProperties entry per row of a user query and appends it to the inherited
 * cache list. A user with several roles appears once for each role row.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.UserNameProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads users, one entry per user and role row; the status is the user's active status.
 */
public class UserNameCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			UserNameProperties dataM = new UserNameProperties();
			dataM.setUserName(resultSet.getString("USER_NAME"));
			dataM.setRole(resultSet.getString("ROLE_ID"));
			// ACTIVE_STATUS is stored twice, as status and as the inherited active status.
			// DESCRIPTION likewise fills both description and ThDesc.
			dataM.setStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setDescription(resultSet.getString("DESCRIPTION"));
			// The user name is the lookup code, so the code is not unique when a user has several
			// role rows.
			dataM.setCode(resultSet.getString("USER_NAME"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setThDesc(resultSet.getString("DESCRIPTION"));

			this.getCacheObjects().add(dataM);
		}
	}
}
