/*
 * Loads policy rows into MTPolicyCacheDataM objects, converting both timestamp columns to
 * java.sql.Date, and appends each object to the inherited cache collection.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTPolicyCacheDataM;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MTPolicyCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			
			MTPolicyCacheDataM policyCacheDataM = new MTPolicyCacheDataM();
			
			policyCacheDataM.setPolicyID(resultSet.getLong("POLICY_ID"));
			policyCacheDataM.setPolicyDecisionResult(resultSet.getString("POLICY_DECISION_RESULT"));
			// The Date is built from the timestamp's milliseconds, so the time of day is kept. A
			// NULL START_DATE or END_DATE makes getTimestamp return null, and getTime() then
			// throws NullPointerException, which ends the load.
			policyCacheDataM.setStartDate(
					new Date(resultSet.getTimestamp("START_DATE").getTime()));
			policyCacheDataM.setEndDate(
					new Date(resultSet.getTimestamp("END_DATE").getTime()));
			policyCacheDataM.setEnableFlag(resultSet.getString("ENABLE_FLAG"));
			// MATRIX_SERVICE_ID is stored through setXRulesServiceID.
			policyCacheDataM.setXRulesServiceID(resultSet.getLong("MATRIX_SERVICE_ID"));
						
			this.getCacheObjects().add(policyCacheDataM);
		}
		
	}
}
