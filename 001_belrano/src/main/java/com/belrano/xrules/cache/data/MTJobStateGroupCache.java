/*
 * Maps each row's GROUP_ID and JOB_STATE into an MTJobStateGroupCacheDataM and appends it to the
 * inherited cache collection. It makes one object per row, so repeated pairs are kept as separate
 * entries.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTJobStateGroupCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTJobStateGroupCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTJobStateGroupCacheDataM jobStateGroupData = new MTJobStateGroupCacheDataM();
			
			jobStateGroupData.setGroupID(resultSet.getString("GROUP_ID"));
			jobStateGroupData.setJobState(resultSet.getString("JOB_STATE"));
			
			this.getCacheObjects().add(jobStateGroupData);
		}
	}

}
