package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.GeneralParamProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads general parameters with their value, one entry per row. BUS_CLASS_ID may list several
 * business classes separated by commas; it fills both bus class fields.
 */
public class GeneralParamCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			GeneralParamProperties dataM = new GeneralParamProperties();
			dataM.setCode(resultSet.getString("PARAM_CODE"));
			// The raw column, commas included, goes unsplit into both fields, e.g. "A,B" stays one
			// string.
			dataM.setBusClass(resultSet.getString("BUS_CLASS_ID"));
			dataM.setBusinessClass(resultSet.getString("BUS_CLASS_ID"));
			// PARAM_VALUE is kept as text; any parsing is left to the reader.
			dataM.setParamvalue(resultSet.getString("PARAM_VALUE"));
			dataM.setActiveStatus(resultSet.getString("ACTIVE_STATUS"));
			dataM.setEnDesc(resultSet.getString("EN_DESC"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
