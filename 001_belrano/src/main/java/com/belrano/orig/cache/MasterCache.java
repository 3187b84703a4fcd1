package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.ORIGCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads a code and description list (titles, addresses), one entry per row; the query names its
 * columns CODE, TH_DESC, EN_DESC and ACTIVE_STATUS.
 */
public class MasterCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			ORIGCacheDataM dataM = new ORIGCacheDataM();
			// Column names are fixed, so each query feeding this loader must alias its columns to
			// CODE, TH_DESC, EN_DESC and ACTIVE_STATUS.
			dataM.setCode(resultSet.getString("CODE"));
			// The Thai text also serves as short description.
			dataM.setShortDesc(resultSet.getString("TH_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));

			this.getCacheObjects().add(dataM);
		}
	}
}
