/*
 * Loads key, value and description rows into MTSysAdminCacheDataM objects and appends each one to
 * the inherited cache collection, without merging duplicate keys.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTSysAdminCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTSysAdminCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTSysAdminCacheDataM sysAdminCacheData = new MTSysAdminCacheDataM();
			
			// MT_KEY is numeric, and a NULL key becomes 0 through getLong.
			sysAdminCacheData.setMtKey(resultSet.getLong("MT_KEY"));
			sysAdminCacheData.setMtValue(resultSet.getString("MT_VALUE"));
			sysAdminCacheData.setMtDesc(resultSet.getString("MT_DESC"));
					
			this.getCacheObjects().add(sysAdminCacheData);
		}
	}

}
