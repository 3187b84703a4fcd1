package com.belrano.test;

import com.belrano.orig.shared.service.OrigServiceLocator;

import java.sql.Connection;

/**
 * Runs a test's own statements on the database the application uses.
 */
public class Database {

	/**
	 * Starts the web application first, then runs each statement in turn on one connection, which
	 * is closed even when a statement fails.
	 */
	public static void execute(String... statements) throws Exception {
		WebAppServer.start();
		Connection conn = OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.ORIG_DB);
		try {
			for (String statement : statements) {
				conn.createStatement().execute(statement);
			}
		} finally {
			conn.close();
		}
	}
}
