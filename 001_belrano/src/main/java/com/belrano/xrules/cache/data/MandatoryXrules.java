/*
 * Fills one SensitiveFieldCacheDataM per row with the service id, action, matrix service id and
 * field name, and appends it to the inherited cache collection. The same model class is used by
 * MandatoryMessage, which sets other fields.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.SensitiveFieldCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MandatoryXrules extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()){
			
			SensitiveFieldCacheDataM dataM = new SensitiveFieldCacheDataM();
			// getInt stores a NULL SERVICE_ID as 0.
			dataM.setServiceID(resultSet.getInt("SERVICE_ID"));
			dataM.setActionExecute(resultSet.getString("ACTION_EXECUTE"));
			dataM.setMatrixServiceID(resultSet.getString("MATRIX_SERVICE_ID"));
			dataM.setFieldName(resultSet.getString("FIELD_NAME"));
			
			this.getCacheObjects().add(dataM);
		}
	}
}
