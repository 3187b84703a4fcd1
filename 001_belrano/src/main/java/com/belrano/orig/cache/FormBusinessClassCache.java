/*
 * Maps each row of a form query to a FormBusinessClassProperties entry appended to the inherited
 * cache collection, with no status or descriptions.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.shared.view.form.properties.FormBusinessClassProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the form of each business class, one entry per row.
 */
public class FormBusinessClassCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			FormBusinessClassProperties dataM = new FormBusinessClassProperties();
			dataM.setFormID(resultSet.getString("FORM_ID"));
			dataM.setBusClassID(resultSet.getString("BUS_CLASS_ID"));
			// FORM_ID and BUS_CLASS_ID are each stored twice, once in the form's own fields and
			// again in code and business class.
			dataM.setCode(resultSet.getString("FORM_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));

			this.getCacheObjects().add(dataM);
		}
	}
}
