/*
 * Maps each query row to a SensitiveGroupCacheDataM holding seven string columns and appends it to
 * the cache list; MatrixCache later groups these rows by FIELD_NAME.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.SensitiveGroupCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SensitiveGroupCache extends TableLookupCacheDataM{

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		SensitiveGroupCacheDataM data;
		// Rows are appended in result-set order, which MatrixCache keeps within each field group.
		while(resultSet.next()) {
			data = new SensitiveGroupCacheDataM();
			data.setFieldNameGroup(resultSet.getString("FIELD_NAME_GROUP"));
			data.setFieldName(resultSet.getString("FIELD_NAME"));
			data.setObjModelName(resultSet.getString("OBJ_MODEL_NAME"));
			data.setObjFieldName(resultSet.getString("OBJ_FIELD_NAME"));
			data.setSystem01(resultSet.getString("SYSTEM01"));
			data.setSystem02(resultSet.getString("SYSTEM02"));
			data.setSystem03(resultSet.getString("SYSTEM03"));
			getCacheObjects().add(data);
		}
	}
}
