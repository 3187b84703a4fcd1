/*
 * Builds one MTRqModuleServiceCacheDataM per row and appends each to the inherited cache
 * collection. Each object joins the request-module fields (wait time, synchronous flag, execution
 * order, previous service and action) with the service's name, class and flags.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTRqModuleServiceCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTRqModuleServiceCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTRqModuleServiceCacheDataM rqModuleServiceCacheData = new MTRqModuleServiceCacheDataM();
			
			// RQ_SERVICE_ID and MATRIX_SERVICE_ID are kept as strings here, while SERVICE_ID and
			// PREVIOUS_SERVICE_ID are read as ints.
			rqModuleServiceCacheData.setRqServiceID(resultSet.getString("RQ_SERVICE_ID"));
			// Column names differ from setter names here: WAITING_TIME goes to setWaitTime and
			// SYNCHRONOUS_FLAG goes to setSysFlag.
			rqModuleServiceCacheData.setWaitTime(resultSet.getLong("WAITING_TIME"));
			rqModuleServiceCacheData.setSysFlag(resultSet.getString("SYNCHRONOUS_FLAG"));
			rqModuleServiceCacheData.setExeSeq(resultSet.getInt("EXE_SEQ"));
			rqModuleServiceCacheData.setxRulesServiceID(resultSet.getString("MATRIX_SERVICE_ID"));
			// A NULL PREVIOUS_SERVICE_ID is read as 0 by getInt.
			rqModuleServiceCacheData.setPreviousServiceID(resultSet.getInt("PREVIOUS_SERVICE_ID"));
			rqModuleServiceCacheData.setActionExecute(resultSet.getString("ACTION_EXECUTE"));
			rqModuleServiceCacheData.setServiceID(resultSet.getInt("SERVICE_ID"));
			rqModuleServiceCacheData.setServiceName(resultSet.getString("SERVICE_NAME"));
			rqModuleServiceCacheData.setServiceClassName(resultSet.getString("SERVICE_CLASS_NAME"));
			rqModuleServiceCacheData.setRefreshFlag(resultSet.getString("REFRESH_FLAG"));
			rqModuleServiceCacheData.setMdXMLConvClass(resultSet.getString("MD_XML_CONV_CLASS"));
						
			this.getCacheObjects().add(rqModuleServiceCacheData);
		}
	}

}
