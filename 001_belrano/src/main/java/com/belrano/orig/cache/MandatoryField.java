package com.belrano.orig.cache;

import com.belrano.cache.data.MandatoryCacheDataM;
import com.belrano.cache.data.TableLookupCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the mandatory fields of each sub-form with their audit flag, one entry per row; the field
 * name is the code.
 */
public class MandatoryField extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			MandatoryCacheDataM dataM = new MandatoryCacheDataM();
			dataM.setFieldName(resultSet.getString("FIELD_NAME"));
			dataM.setSubFormName(resultSet.getString("FORM_NAME_ID"));
			// The audit flag is kept as read, as text.
			dataM.setAuditFlag(resultSet.getString("AUDIT_FLAG"));
			// FIELD_NAME is the code, so the same field on two sub-forms gives two entries sharing
			// one code.
			dataM.setCode(resultSet.getString("FIELD_NAME"));

			this.getCacheObjects().add(dataM);
		}
	}
}
