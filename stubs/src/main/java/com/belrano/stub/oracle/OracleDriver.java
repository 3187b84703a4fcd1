// Stand-in for Oracle's JDBC driver, in front of the H2 database (Oracle mode) that stands in for
// Oracle. URLs jdbc:h2oracle:<rest> open jdbc:h2:<rest>. It accepts the Oracle forms of the given
// SQL that H2 rejects: SELECT UNIQUE (read as SELECT DISTINCT), a MERGE whose INSERT list names the
// target's alias (the alias is dropped), and executeQuery() on a statement that is not a query
// (run, answered with an empty result, as Oracle's driver does).
package com.belrano.stub.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class OracleDriver implements Driver {
	public static final String PREFIX = "jdbc:h2oracle:";
	private static final Pattern SELECT_UNIQUE = Pattern.compile("(?i)\\bSELECT(\\s+)UNIQUE\\b");
	private static final Pattern MERGE_INSERT = Pattern.compile("(?i)(\\bWHEN\\s+NOT\\s+MATCHED\\s+THEN\\s+INSERT\\s*\\()([^)]*)");

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Connection conn = org.h2.Driver.load().connect("jdbc:h2:" + url.substring(PREFIX.length()), info);
		return (Connection) wrap(conn, Connection.class);
	}

	static String oracleSql(String sql) {
		String result = SELECT_UNIQUE.matcher(sql).replaceAll("SELECT$1DISTINCT");
		Matcher m = MERGE_INSERT.matcher(result);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + m.group(2).replaceAll("\\w+\\s*\\.\\s*", "")));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	private static Object wrap(Object target, Class<?> type) {
		InvocationHandler handler = (proxy, method, args) -> {
			if (args != null && args.length > 0 && args[0] instanceof String) {
				args[0] = oracleSql((String) args[0]);
			}
			try {
				if ("executeQuery".equals(method.getName()) && target instanceof Statement) {
					Statement st = (Statement) target;
					boolean query = args == null ? ((PreparedStatement) st).execute() : st.execute((String) args[0]);
					return query ? st.getResultSet() : new SimpleResultSet();
				}
				Object result = method.invoke(target, args);
				Class<?> returns = method.getReturnType();
				if (result != null && (returns == Statement.class || returns == PreparedStatement.class || returns == CallableStatement.class)) {
					return wrap(result, returns);
				}
				return result;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		};
		return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	/**
	 * Only jdbc:h2oracle: URLs are taken. Oracle's driver accepts jdbc:oracle: URLs, which this
	 * stub declines, so connect returns null for them.
	 */
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
