/*
 * Opens an ORIG connection through OrigServiceLocator and runs one query. All resources are then
 * closed with SQLQueryEngineDAOImpl.close, whether the query succeeds or fails. Any failure is
 * logged and rethrown as EngineException.
 */
package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

/**
 * Reads the business date from the one-row table APPLICATION_DATE of the ORIG database.
 */
public class ApplicationDateDAOImpl implements ApplicationDateDAO {
	private static transient Logger logger = Logger.getLogger(ApplicationDateDAOImpl.class);

	/**
	 * Null when the table has no row.
	 */
	@Override
	public Date getApplicationDate() throws EngineException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.ORIG_DB);
			ps = conn.prepareStatement("SELECT APP_DATE FROM APPLICATION_DATE");
			rs = ps.executeQuery();
			Date applicationDate = null;
			// Only the first row is read. Any further rows are ignored.
			if (rs.next()) {
				// A null APP_DATE in that row also gives null, the same result as no row.
				applicationDate = rs.getDate("APP_DATE");
			}
			logger.debug("applicationDate >> " + applicationDate);
			return applicationDate;
		} catch (Exception e) {
			logger.fatal("ERROR", e);
			// Only the message is carried over, so the full cause is kept only in the log.
			throw new EngineException(e.getMessage());
		} finally {
			// Runs on success and on failure. Null resources are skipped by close.
			SQLQueryEngineDAOImpl.close(rs, ps, conn);
		}
	}
}
