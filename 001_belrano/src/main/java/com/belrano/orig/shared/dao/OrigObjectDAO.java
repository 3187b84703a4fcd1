package com.belrano.orig.shared.dao;

import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.orig.shared.service.ServiceLocatorException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Base class of the ORIG DAOs: hands out connections from OrigServiceLocator and closes what the
 * subclasses opened. Close failures are thrown to the caller, which decides whether to log or
 * rethrow them.
 */
public class OrigObjectDAO {
	/**
	 * Static, so every subclass logs under the OrigObjectDAO category unless it declares its own
	 * logger.
	 */
	protected static transient Logger logger = Logger.getLogger(OrigObjectDAO.class);

	/**
	 * A connection to the ORIG database.
	 */
	public Connection getConnection() throws ServiceLocatorException {
		return getConnection(OrigServiceLocator.ORIG_DB);
	}

	/**
	 * A connection to the database of dbType, one of the OrigServiceLocator constants.
	 */
	public Connection getConnection(int dbType) throws ServiceLocatorException {
		// The caller owns the returned connection and must close it, for example with
		// closeConnection.
		return OrigServiceLocator.getInstance().getConnection(dbType);
	}

	public void closeConnection(Connection conn) throws SQLException {
		// Null is accepted so that a finally block can close a resource whose opening failed.
		if (conn != null) {
			conn.close();
		}
	}

	public void closeConnection(PreparedStatement ps) throws SQLException {
		if (ps != null) {
			ps.close();
		}
	}

	/**
	 * Closes the statement, then the connection, even when the statement fails to close. A
	 * CallableStatement is closed through this overload too.
	 */
	public void closeConnection(Connection conn, PreparedStatement ps) throws SQLException {
		try {
			closeConnection(ps);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Closes the result set, then the statement; the connection stays open for the caller.
	 */
	public void closeConnection(ResultSet rs, PreparedStatement ps) throws SQLException {
		try {
			if (rs != null) {
				rs.close();
			}
		} finally {
			closeConnection(ps);
		}
	}

	/**
	 * Closes the result set, the statement and then the connection. Each is closed even when an
	 * earlier close fails; when several fail, the last failure is the one thrown.
	 */
	public void closeConnection(Connection conn, ResultSet rs, PreparedStatement ps) throws SQLException {
		try {
			closeConnection(rs, ps);
		} finally {
			closeConnection(conn);
		}
	}
}
