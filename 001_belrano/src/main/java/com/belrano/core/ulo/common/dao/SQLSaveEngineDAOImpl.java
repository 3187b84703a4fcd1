package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.core.ulo.common.model.SQLDataM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Runs SQLDataM statements with their bound values on the caller's connection; the connection,
 * and so the commit, stays with the caller.
 */
public class SQLSaveEngineDAOImpl implements SQLSaveEngineDAO {
	private static transient Logger logger = Logger.getLogger(SQLSaveEngineDAOImpl.class);

	@Override
	public void SaveModelTable(SQLDataM sqlData, Connection conn) throws EngineException {
		PreparedStatement ps = null;
		try {
			logger.debug("SQL >> " + sqlData.getSQL());
			ps = conn.prepareStatement(sqlData.getSQL());
			SQLQueryEngineDAOImpl.setParameters(ps, sqlData.getSqlCriteria());
			// The updated row count is dropped; zero rows affected is not an error.
			ps.executeUpdate();
		} catch (Exception e) {
			logger.fatal("ERROR", e);
			throw new EngineException(e.getMessage());
		} finally {
			SQLQueryEngineDAOImpl.close(null, ps, null);
		}
	}

	/**
	 * Stops at the first statement that fails.
	 */
	@Override
	public void save(Vector<SQLDataM> sqlDataList, Connection conn) throws EngineException {
		// Statements before a failing one have already run on conn; undoing them is up to the
		// caller. An empty list does nothing.
		for (SQLDataM sqlData : sqlDataList) {
			SaveModelTable(sqlData, conn);
		}
	}
}
