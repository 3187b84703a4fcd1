/*
 * Copies each module-service row into an MTModuleServiceCacheDataM and appends it to the inherited
 * cache collection, one entry per row. Each row holds the id, name and class name, plus the
 * refresh flag, the conversion class and the execute-all flag.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTModuleServiceCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTModuleServiceCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTModuleServiceCacheDataM moduleServiceCacheData = new MTModuleServiceCacheDataM();
			
			// SERVICE_ID is read with getInt, so a NULL becomes 0.
			moduleServiceCacheData.setServiceID(resultSet.getInt("SERVICE_ID"));
			moduleServiceCacheData.setServiceName(resultSet.getString("SERVICE_NAME"));
			moduleServiceCacheData.setServiceClassName(resultSet.getString("SERVICE_CLASS_NAME"));
			// The flags are kept as raw strings, and no value check is made here.
			moduleServiceCacheData.setRefreshFlag(resultSet.getString("REFRESH_FLAG"));
			moduleServiceCacheData.setMdXmlConvClass(resultSet.getString("MD_XML_CONV_CLASS"));
			moduleServiceCacheData.setExecuteAllFlag(resultSet.getString("EXECUTE_ALL_FLAG"));
			
			this.getCacheObjects().add(moduleServiceCacheData);
		}
	}

}
