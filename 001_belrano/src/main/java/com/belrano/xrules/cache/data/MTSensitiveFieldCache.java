/*
 * Appends one MTSensitiveFieldCacheDataM per row to the inherited cache collection, pairing a
 * field name with the service id it belongs to.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTSensitiveFieldCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTSensitiveFieldCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTSensitiveFieldCacheDataM sensitiveFieldCacheData = new MTSensitiveFieldCacheDataM();
			
			sensitiveFieldCacheData.setFieldName(resultSet.getString("FIELD_NAME"));
			// A NULL SERVICE_ID becomes 0 through getLong.
			sensitiveFieldCacheData.setServiceID(resultSet.getLong("SERVICE_ID"));
						
			this.getCacheObjects().add(sensitiveFieldCacheData);
		}
	}

}
