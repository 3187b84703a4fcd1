/*
 * Turns each row of a licence type query into an HPTBIS06Properties entry appended to the
 * inherited cache collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.HPTBIS06Properties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the insurance data of each licence type, one entry per row.
 */
public class HPTBIS06Cache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			HPTBIS06Properties dataM = new HPTBIS06Properties();
			dataM.setLICTYP(resultSet.getString("LICTYP"));
			// LICTYP serves as both the licence type and the code. No active status or business
			// class is read, so those stay unset.
			dataM.setCode(resultSet.getString("LICTYP"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
