package com.belrano.ulo.cache.dao.engine;

import com.belrano.core.ulo.common.properties.SystemConfig;
import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the option queries of the search filters.
 */
public class SQLQueryController {
	private static transient Logger logger = Logger.getLogger(SQLQueryController.class);

	/**
	 * Runs the query with its bound values on its database and answers [{code, value}] from the
	 * CODE and VALUE columns, at most SEARCH_FILTER_MAX_RECORD options.
	 */
	public static JSONArray loadOptions(SQLQueryDataM sqlQuery) throws Exception {
		JSONArray options = new JSONArray();
		// A missing or non-numeric SEARCH_FILTER_MAX_RECORD throws here, before any connection is
		// taken.
		int maxRecord = Integer.parseInt(SystemConfig.getProperty("SEARCH_FILTER_MAX_RECORD"));
		Connection conn = OrigServiceLocator.getInstance().getConnection(sqlQuery.getDbType());
		try {
			PreparedStatement ps = conn.prepareStatement(sqlQuery.getSQL());
			// Positions come in ascending order from the TreeMap and are 1-based, as JDBC counts.
			for (Map.Entry<Integer, Object> parameter : sqlQuery.getParameters().entrySet()) {
				ps.setObject(parameter.getKey(), parameter.getValue());
			}
			// In JDBC, 0 means no limit, and a negative value is rejected with an SQLException.
			ps.setMaxRows(maxRecord);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				JSONObject option = new JSONObject();
				// A null CODE or VALUE leaves that key out of the option, since org.json drops
				// null values.
				option.put("code", rs.getString("CODE"));
				option.put("value", rs.getString("VALUE"));
				options.put(option);
			}
			rs.close();
			ps.close();
		} finally {
			// The connection goes back in every case, including when the query throws.
			conn.close();
		}
		logger.debug("options >> " + options.length());
		return options;
	}
}
