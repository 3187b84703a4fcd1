/*
 * Builds one VATRateProperties entry per row of a VAT rate query, keyed by VAT_CODE, and appends
 * it to the inherited cache list.
 */
package com.belrano.orig.cache;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.cache.properties.VATRateProperties;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads VAT rates by code, one entry per row.
 */
public class VATRateCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		while (resultSet.next()) {
			VATRateProperties dataM = new VATRateProperties();
			dataM.setCode(resultSet.getString("VAT_CODE"));
			// Read as BigDecimal so the rate keeps its exact decimal digits; a SQL NULL gives
			// null.
			dataM.setVATRATE(resultSet.getBigDecimal("VATRATE"));
			dataM.setThDesc(resultSet.getString("TH_DESC"));

			this.getCacheObjects().add(dataM);
		}
	}
}
