package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.SubFormDisplayModeProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the display mode of a sub-form per form, job state and role; the mode is the code.
 */
public class SubFormDisplayModeCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			SubFormDisplayModeProperties dataM = new SubFormDisplayModeProperties();
			dataM.setFormID(resultSet.getString("FORM_ID"));
			dataM.setSubFormID(resultSet.getString("SUBFORM_ID"));
			dataM.setJobState(resultSet.getString("JOB_STATE"));
			dataM.setRoleID(resultSet.getString("ROLE_ID"));
			// DISPLAY_MODE is the lookup code, so codes repeat across rows. Find an entry by form,
			// sub-form, job state and role, not by code.
			dataM.setCode(resultSet.getString("DISPLAY_MODE"));

			this.getCacheObjects().add(dataM);
		}
	}
}
