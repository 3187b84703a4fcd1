/*
 * Reads rows that pair a request-service id with a ruleset name, and appends one
 * MTModuleDecisionCacheDataM per row to the inherited cache collection.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTModuleDecisionCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTModuleDecisionCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTModuleDecisionCacheDataM decisionCacheData = new MTModuleDecisionCacheDataM();
			
			// A NULL RQ_SERVICE_ID is stored as 0 by getLong.
			decisionCacheData.setRqServiceID(resultSet.getLong("RQ_SERVICE_ID"));
			decisionCacheData.setRuleset(resultSet.getString("RULESET"));
						
			this.getCacheObjects().add(decisionCacheData);
		}
	}

}
