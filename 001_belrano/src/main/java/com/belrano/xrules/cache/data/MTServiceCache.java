/*
 * Converts each service row into an MTServiceDataM and appends it to the inherited cache
 * collection in row order. Each object holds the business class, card type, customer type, group,
 * matrix service id and module type.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTServiceDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTServiceCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet rs) throws SQLException {
		while(rs.next()) {
			MTServiceDataM mtDataM = new MTServiceDataM();
			// BUSINESS_CLASS is stored through setBusClass. All six columns are read as strings,
			// so NULL values stay null.
			mtDataM.setBusClass(rs.getString("BUSINESS_CLASS"));
			mtDataM.setCardType(rs.getString("CARD_TYPE"));
			mtDataM.setCustomerType(rs.getString("CUSTOMER_TYPE"));
			mtDataM.setGroupID(rs.getString("GROUP_ID"));
			mtDataM.setMatrixServiceID(rs.getString("MATRIX_SERVICE_ID"));
			mtDataM.setModuleType(rs.getString("MODULE_TYPE"));
			
			this.getCacheObjects().add(mtDataM);
		}
	}
}
