/*
 * Turns each parameter row into a ParameterDetailCodeProperties entry appended to the inherited
 * cache collection.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.ParameterDetailCodeProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the detail codes of each parameter type, one entry per row.
 */
public class ParameterDetailCodeCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			ParameterDetailCodeProperties dataM = new ParameterDetailCodeProperties();
			dataM.setPRMTYP(resultSet.getString("PRMTYP"));
			dataM.setPRMCDE(resultSet.getString("PRMCDE"));
			dataM.setTHDESC(resultSet.getString("THDESC"));
			// PRMCDE becomes the code. THDESC fills both the Thai description and the THDESC
			// field, so the two always match; ENDESC fills only the English description.
			dataM.setCode(resultSet.getString("PRMCDE"));
			dataM.setThDesc(resultSet.getString("THDESC"));
			dataM.setEnDesc(resultSet.getString("ENDESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
