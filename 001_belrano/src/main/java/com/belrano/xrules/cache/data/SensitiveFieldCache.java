/*
 * Turns each row of a lookup query into a SensitiveFieldCacheDataM appended to the cache list;
 * TableLookupCache creates it by class name and stores that list.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.SensitiveFieldCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SensitiveFieldCache extends TableLookupCacheDataM{

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		SensitiveFieldCacheDataM data;
		while(resultSet.next()) {
			data = new SensitiveFieldCacheDataM();
			data.setMatrixServiceID(resultSet.getString("MATRIX_SERVICE_ID"));
			// Per JDBC, getInt yields 0 for a NULL SERVICE_ID.
			data.setServiceID(resultSet.getInt("SERVICE_ID"));
			data.setFieldName(resultSet.getString("FIELD_NAME"));
			data.setActionExecute(resultSet.getString("ACTION_EXECUTE"));
			getCacheObjects().add(data);
		}
	}
}
