package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.core.ulo.common.model.SearchDataM;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Runs a paged search on the database of its dbType: the number of rows the search SQL gives, and
 * the rows of one page.
 */
public class SearchDAOImpl implements SearchDAO {
	private static transient Logger logger = Logger.getLogger(SearchDAOImpl.class);

	/**
	 * Answers the row count under "TOTAL" as a String and the rows of page atPage (one-based, of
	 * itemsPerPage rows) under "RESULT" as an ArrayList of maps keyed by column label. The page
	 * bounds are bound after the search values, from position index on.
	 */
	@Override
	public HashMap<String, Object> search(SearchDataM searchData) throws EngineException {
		HashMap<String, Object> result = new HashMap<String, Object>();
		ArrayList<HashMap<String, Object>> results = new ArrayList<HashMap<String, Object>>();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = OrigServiceLocator.getInstance().getConnection(searchData.getDbType());
			// The same criteria are bound to this count query and again to the page query.
			String countSQL = "SELECT COUNT(*) FROM (" + searchData.getSQL() + ")";
			logger.debug("countSQL >> " + countSQL);
			ps = conn.prepareStatement(countSQL);
			SQLQueryEngineDAOImpl.setParameters(ps, searchData.getSqlCriteria());
			rs = ps.executeQuery();
			int total = 0;
			if (rs.next()) {
				total = rs.getInt(1);
			}
			// Closed before ps and rs are reused, since the finally only sees the last pair.
			rs.close();
			ps.close();

			String pageSQL = searchData.getSQL() + " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY";
			logger.debug("pageSQL >> " + pageSQL);
			ps = conn.prepareStatement(pageSQL);
			SQLQueryEngineDAOImpl.setParameters(ps, searchData.getSqlCriteria());
			// Offset is (atPage - 1) * itemsPerPage, e.g. page 3 of 20 rows skips 40 and fetches
			// rows 41 to 60. index must follow the last search value, e.g. 3 when two values are
			// bound. atPage below 1 gives a negative offset.
			ps.setInt(searchData.getIndex(), (searchData.getAtPage() - 1) * searchData.getItemsPerPage());
			ps.setInt(searchData.getIndex() + 1, searchData.getItemsPerPage());
			rs = ps.executeQuery();
			while (rs.next()) {
				results.add(SQLQueryEngineDAOImpl.getRow(rs));
			}
			result.put("TOTAL", String.valueOf(total));
			result.put("RESULT", results);
		} catch (Exception e) {
			logger.fatal("ERROR", e);
			throw new EngineException(e.getMessage());
		} finally {
			SQLQueryEngineDAOImpl.close(rs, ps, conn);
		}
		return result;
	}
}
