/*
 * Reads rows of field names and message names into SensitiveFieldCacheDataM objects, one per row,
 * and appends them to the inherited cache collection.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.SensitiveFieldCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MandatoryMessage extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			
			SensitiveFieldCacheDataM dataM = new SensitiveFieldCacheDataM();
			
			dataM.setFieldName(resultSet.getString("FIELD_NAME"));
			// MESSAGE_NAME is stored through setMessage.
			dataM.setMessage(resultSet.getString("MESSAGE_NAME"));
			
			this.getCacheObjects().add(dataM);
		}
	}
}
