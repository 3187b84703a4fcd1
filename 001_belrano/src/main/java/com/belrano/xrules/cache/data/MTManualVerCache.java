/*
 * Builds one MTManualVerCacheDataM per manual-verification row, copying ten columns, and appends
 * each to the inherited cache collection in result-set order.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTManualVerCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MTManualVerCache extends TableLookupCacheDataM{

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MTManualVerCacheDataM dataM = new MTManualVerCacheDataM();
			
			// Numeric columns read through getLong or getInt come back as 0 when the column is
			// NULL.
			dataM.setServiceID(resultSet.getLong("SERVICE_ID"));
			dataM.setManualVerID(resultSet.getLong("MANUAL_VER_ID"));
			dataM.setManualVerDesc(resultSet.getString("MANUAL_VER_DESC"));
			dataM.setBusinessClass(resultSet.getString("BUSINESS_CLASS"));
			dataM.setApplicantType(resultSet.getString("APPLICANT_TYPE"));
			dataM.setManVerSeq(resultSet.getInt("MAN_VER_SEQ"));
			dataM.setPriorityFlag(resultSet.getString("PRIORITY_FLAG"));
			dataM.setCardType(resultSet.getString("CARD_TYPE"));
			// Column REQUIRED_FLAG is stored through setRequiredFlg.
			dataM.setRequiredFlg(resultSet.getString("REQUIRED_FLAG"));
			dataM.setJobState(resultSet.getString("JOB_STATE"));
			
			this.getCacheObjects().add(dataM);
		}
		
	}

}
