/*
 * Maps each row of a sub-form query to a SubFormProperties entry and appends it to the inherited
 * cache list, so entries keep the row order of the result set. The result set is read to its end
 * but is not closed here.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.shared.view.form.properties.SubFormProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the sub-form definitions of each form, one entry per row in the query's order.
 */
public class SubFormPropertiesCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			SubFormProperties dataM = new SubFormProperties();
			dataM.setFormID(resultSet.getString("FORM_ID"));
			dataM.setSubFormID(resultSet.getString("SUBFORM_ID"));
			dataM.setSubFormClass(resultSet.getString("SUBFORM_CLASS_NAME"));
			dataM.setFormTab(resultSet.getString("FORM_TAB"));
			dataM.setFileName(resultSet.getString("SUBFORM_FILE_NAME"));
			dataM.setSubformDesc(resultSet.getString("SUBFORM_DESC"));
			// The position is kept as the raw string from SUBFORM_POSITION; nothing parses it
			// here.
			dataM.setSubFormPosition(resultSet.getString("SUBFORM_POSITION"));
			// SUBFORM_ID doubles as the lookup code and SUBFORM_DESC doubles as ThDesc, so a
			// generic lookup by code resolves to the sub-form.
			dataM.setCode(resultSet.getString("SUBFORM_ID"));
			dataM.setThDesc(resultSet.getString("SUBFORM_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
