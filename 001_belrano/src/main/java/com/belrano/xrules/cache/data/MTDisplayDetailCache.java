/*
 * Loads display-detail rows into the cache. Each row of the result set becomes one
 * MTDisplayDetailDataM, filled column by column and appended to the collection from the inherited
 * getCacheObjects().
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTDisplayDetailDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTDisplayDetailCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet rs) throws SQLException {
		// Reads until next() returns false, so an empty result set adds nothing, and rows are
		// appended in result-set order.
		while(rs.next()) {
			MTDisplayDetailDataM mtDataM = new MTDisplayDetailDataM();
			mtDataM.setMatrixServiceID(rs.getString("MATRIX_SERVICE_ID"));
			mtDataM.setGroupDisplayCode(rs.getString("GROUP_DISPLAY_CODE"));
			// getInt returns 0 for a SQL NULL, so a missing sequence looks the same as 0;
			// SERVICE_ID behaves the same way.
			mtDataM.setDisplaySequence(rs.getInt("DISPLAY_SEQUENCE"));
			mtDataM.setFieldType(rs.getString("FIELD_TYPE"));
			mtDataM.setPopupType(rs.getString("POPUP_TYPE"));
			mtDataM.setServiceID(rs.getInt("SERVICE_ID"));
			mtDataM.setPosition(rs.getString("POSITION"));
			// Column SYSTEM_ID1 is stored through setSystem01.
			mtDataM.setSystem01(rs.getString("SYSTEM_ID1"));
			mtDataM.setDisplayType(rs.getString("DISPLAY_TYPE"));
			
			this.getCacheObjects().add(mtDataM);
		}
	}
}
