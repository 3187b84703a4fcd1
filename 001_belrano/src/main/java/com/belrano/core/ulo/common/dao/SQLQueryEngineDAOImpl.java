/*
 * The four-argument LoadModule and QueryResult open and close their own connection; the
 * five-argument LoadModule uses the caller's connection and leaves it open. Every statement is
 * bound through setParameters, and each row is turned into a label-keyed map by getRow. The static
 * setParameters, getRow and close are also used by the save, search and date DAO classes. Failures
 * are logged and rethrown as EngineException carrying only the message.
 */
package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.core.ulo.common.model.ModuleMSGDataM;
import com.belrano.core.ulo.common.model.SQLDataM;
import com.belrano.core.ulo.common.model.SQLResultDataM;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Runs the statement of an SQLDataM with its bound values. MODULE_ONE puts the first row into the
 * map passed as sqlCondition, MODULE_LIST adds one map per row to resultList; rows are keyed by
 * column label. Without a connection from the caller it opens one by jndiName when given, else by
 * dbType, and closes it again.
 */
public class SQLQueryEngineDAOImpl implements SQLQueryEngineDAO {
	private static transient Logger logger = Logger.getLogger(SQLQueryEngineDAOImpl.class);
	/**
	 * One of the two runType values LoadModule acts on. With any other runType, the query still
	 * runs but nothing is filled.
	 */
	private static final String MODULE_ONE = "MODULE_ONE";
	private static final String MODULE_LIST = "MODULE_LIST";
	/**
	 * Stays ORIG_DB under the jndiName constructor, but there it is never used, because jndiName
	 * takes precedence.
	 */
	private int dbType = OrigServiceLocator.ORIG_DB;
	/**
	 * Null unless the String constructor is used. When it is set, getConnection looks the
	 * connection up by this name instead of by dbType.
	 */
	private String jndiName;

	public SQLQueryEngineDAOImpl() {
		this.dbType = OrigServiceLocator.ORIG_DB;
	}

	public SQLQueryEngineDAOImpl(int dbType) {
		this.dbType = dbType;
	}

	public SQLQueryEngineDAOImpl(String jndiName) {
		this.jndiName = jndiName;
	}

	/**
	 * Wraps a lookup failure as EngineException, so callers only see that type.
	 */
	private Connection getConnection() throws EngineException {
		try {
			if (jndiName != null) {
				return OrigServiceLocator.getInstance().getConnection(jndiName);
			}
			return OrigServiceLocator.getInstance().getConnection(dbType);
		} catch (Exception e) {
			logger.fatal("ERROR", e);
			throw new EngineException(e.getMessage());
		}
	}

	/**
	 * Binds each value at its one-based position with the JDBC setter of its Java type name.
	 */
	static void setParameters(PreparedStatement ps, HashMap<Integer, ModuleMSGDataM> sqlCriteria) throws Exception {
		// Entries are bound in HashMap order, not key order. Order does not matter because each
		// entry carries its own position. A null map throws NullPointerException, which callers
		// wrap as EngineException.
		for (Map.Entry<Integer, ModuleMSGDataM> entry : sqlCriteria.entrySet()) {
			int index = entry.getKey().intValue();
			String objectType = entry.getValue().getObjectType();
			Object objectValue = entry.getValue().getObjectValue();
			logger.debug("index >> " + index + " type >> " + objectType + " value >> " + objectValue);
			// Types are matched by fully qualified name, e.g. "java.lang.String". Date here means
			// java.sql.Date, so "java.util.Date" falls through to setObject.
			if (String.class.getName().equals(objectType)) {
				ps.setString(index, (String) objectValue);
			} else if (Timestamp.class.getName().equals(objectType)) {
				ps.setTimestamp(index, (Timestamp) objectValue);
			} else if (Date.class.getName().equals(objectType)) {
				ps.setDate(index, (Date) objectValue);
			} else if (BigDecimal.class.getName().equals(objectType)) {
				ps.setBigDecimal(index, (BigDecimal) objectValue);
			} else if (Double.class.getName().equals(objectType)) {
				// The value is unboxed, so a null Double or Integer throws NullPointerException.
				ps.setDouble(index, ((Double) objectValue).doubleValue());
			} else if (Integer.class.getName().equals(objectType)) {
				ps.setInt(index, ((Integer) objectValue).intValue());
			} else if (Array.class.getName().equals(objectType)) {
				ps.setArray(index, (Array) objectValue);
			} else {
				// Any other type name, including null, goes to setObject, which leaves the SQL
				// type to the driver.
				ps.setObject(index, objectValue);
			}
		}
	}

	/**
	 * One map per row, keyed by column label.
	 */
	static HashMap<String, Object> getRow(ResultSet rs) throws Exception {
		ResultSetMetaData metaData = rs.getMetaData();
		HashMap<String, Object> row = new HashMap<String, Object>();
		// Columns are one-based. Keys are labels, so two columns with the same alias keep only the
		// later value.
		for (int i = 1; i <= metaData.getColumnCount(); i++) {
			row.put(metaData.getColumnLabel(i), rs.getObject(i));
		}
		return row;
	}

	/**
	 * Runs the statement; SQLResultDataM holds only an error message, so a failure is thrown and
	 * the caller records it there.
	 */
	@Override
	public void QueryResult(SQLDataM sqlData, SQLResultDataM resultData) throws EngineException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = getConnection();
			logger.debug("SQL >> " + sqlData.getSQL());
			ps = conn.prepareStatement(sqlData.getSQL());
			setParameters(ps, sqlData.getSqlCriteria());
			// Any result is discarded. Whether a change is committed depends on the connection's
			// auto-commit setting, since nothing commits here.
			ps.execute();
		} catch (Exception e) {
			logger.fatal("ERROR", e);
			throw new EngineException(e.getMessage());
		} finally {
			// The connection is closed here because this method opened it.
			close(null, ps, conn);
		}
	}

	@Override
	public void LoadModule(SQLDataM sqlData, Vector<HashMap> resultList, HashMap sqlCondition, String runType) throws EngineException {
		// Opened outside the try, so if the lookup fails there is nothing to close.
		Connection conn = getConnection();
		try {
			LoadModule(sqlData, resultList, sqlCondition, runType, conn);
		} finally {
			// Only the connection is closed here. The five-argument form has already closed the
			// result set and statement.
			close(null, null, conn);
		}
	}

	/**
	 * Runs and fills exactly as LoadModule does.
	 */
	@Override
	public void LoadModuleEAFModel(SQLDataM sqlTemp, Vector<HashMap> resulList, HashMap sqlCondition, String runType) throws EngineException {
		// Same behavior as LoadModule, including opening and closing its own connection.
		LoadModule(sqlTemp, resulList, sqlCondition, runType);
	}

	@Override
	public void LoadModuleEAFModel(SQLDataM sqlTemp, Vector<HashMap> resulList, HashMap sqlCondition, String runType, Connection conn)
			throws EngineException {
		// Same behavior as the five-argument LoadModule, and the caller's connection stays open.
		LoadModule(sqlTemp, resulList, sqlCondition, runType, conn);
	}

	@Override
	public void LoadModule(SQLDataM sqlData, Vector<HashMap> resultList, HashMap sqlCondition, String runType, Connection conn)
			throws EngineException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			logger.debug("SQL >> " + sqlData.getSQL());
			ps = conn.prepareStatement(sqlData.getSQL());
			setParameters(ps, sqlData.getSqlCriteria());
			rs = ps.executeQuery();
			if (MODULE_ONE.equals(runType)) {
				if (rs.next()) {
					// putAll overwrites keys of the same label and keeps the others. E.g. {ID=5}
					// merged with the row {ID=5, NAME=A} gives {ID=5, NAME=A}. With no row,
					// sqlCondition is unchanged.
					sqlCondition.putAll(getRow(rs));
				}
			} else if (MODULE_LIST.equals(runType)) {
				while (rs.next()) {
					// Rows are appended after any entries already in resultList, which is not
					// cleared first.
					resultList.add(getRow(rs));
				}
			}
		} catch (Exception e) {
			logger.fatal("ERROR", e);
			throw new EngineException(e.getMessage());
		} finally {
			// The connection is left open because the caller owns it.
			close(rs, ps, null);
		}
	}

	static void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null) rs.close();
			if (ps != null) ps.close();
		} catch (Exception e) {
			logger.fatal("ERROR", e);
		}
		// A separate try, so a failure while closing the result set or statement still lets the
		// connection be closed.
		try {
			if (conn != null) conn.close();
		} catch (Exception e) {
			logger.fatal("ERROR", e);
		}
	}
}
