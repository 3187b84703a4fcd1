/*
 * Turns each display-group row of the result set into an MTDisplayGroupDataM and appends it to the
 * inherited cache collection, in the order the rows arrive.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTDisplayGroupDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTDisplayGroupCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet rs) throws SQLException {
		while (rs.next()) {
			
			MTDisplayGroupDataM mtDisplayGroupDataM = new MTDisplayGroupDataM();
			mtDisplayGroupDataM.setMatrixServiceID(rs.getString("MATRIX_SERVICE_ID"));
			mtDisplayGroupDataM.setGroupDisplayCode(rs.getString("GROUP_DISPLAY_CODE"));
			mtDisplayGroupDataM.setGroupLabel(rs.getString("GROUP_LABEL"));
			// A NULL SEQUENCE is read as 0 by getInt.
			mtDisplayGroupDataM.setSequence(rs.getInt("SEQUENCE"));
			
			this.getCacheObjects().add(mtDisplayGroupDataM);
		}
	}

	
}
