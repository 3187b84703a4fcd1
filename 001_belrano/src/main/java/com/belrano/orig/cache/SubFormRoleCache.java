package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.shared.view.form.properties.SubFormRoleProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the sub-forms each role sees on a form, with their sequence, one entry per row.
 */
public class SubFormRoleCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			SubFormRoleProperties dataM = new SubFormRoleProperties();
			dataM.setFormID(resultSet.getString("FORM_ID"));
			dataM.setSubFormID(resultSet.getString("SUBFORM_ID"));
			dataM.setRoleID(resultSet.getString("ROLE_ID"));
			// getInt returns 0 for a NULL SEQ, so a missing sequence cannot be told from a real 0.
			dataM.setSeq(resultSet.getInt("SEQ"));
			// The sub-form ID is the code, so it repeats once per role and form.
			dataM.setCode(resultSet.getString("SUBFORM_ID"));

			this.getCacheObjects().add(dataM);
		}
	}
}
