/*
 * Turns each policy-item row into an MTPolicyItemCacheDataM and appends it to the inherited cache
 * collection. Each object holds the row's sequence, module decision result, policy id and
 * request-service id.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTPolicyItemCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTPolicyItemCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTPolicyItemCacheDataM policyItemCacheData = new MTPolicyItemCacheDataM();
			
			// The three long columns read as 0 when they are NULL.
			policyItemCacheData.setItemSeq(resultSet.getLong("ITEM_SEQ"));
			policyItemCacheData.setModuleDecisionResult(resultSet.getString("MODULE_DECISION_RESULT"));
			policyItemCacheData.setPolicyID(resultSet.getLong("POLICY_ID"));
			policyItemCacheData.setRqServiceID(resultSet.getLong("RQ_SERVICE_ID"));
									
			this.getCacheObjects().add(policyItemCacheData);
		}
	}

}
