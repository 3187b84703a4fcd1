/*
 * Looks up the Thai or English name of an amphur by its ID in the METAB_AMPHUR table, using a
 * connection taken from a JNDI data source on each call. Both lookups follow the same path: get a
 * connection, run one parameterised query, read the first row, then release the statement and
 * connection in finally.
 */
package com.belrano.common.utility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class Amphur {
	/**
	 * Each query method opens its own local connection, so calls made at the same time from
	 * different threads do not share this static field.
	 */
	static Connection con;
	/**
	 * The field shares its name with the imported DataSource type; Java reads the name as the type
	 * in the cast in getConnection and as this JNDI name in the lookup call.
	 */
	static String DataSource = "jdbc/MNIMSDAO";
	
	/**
	 * Returns the first row's THAI_NAME; when no row matches, the given ID itself comes back
	 * unchanged, and on any exception the result is null.
	 */
	public static String thaiName(String amphurID) {
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			String dSql = null ;
			double uprow = 0.0;
			
			dSql = " SELECT DISTINCT THAI_NAME FROM METAB_AMPHUR WHERE AMPHUR_ID =?";
		
			ps = con.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			ps.setString(1, amphurID);
			ResultSet rs = ps.executeQuery();
			if(rs.next()){
				amphurID = rs.getString("THAI_NAME");
			}
			// On an exception these close calls are skipped, and the finally block closes the statement and connection.
			ps.close();
			con.close();
			return amphurID;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			closeQuietly(ps, con);
		}
	}
	
	/**
	 * Works like thaiName but reads ENG_NAME, with the same fallback to the given ID and null on
	 * error.
	 */
	public static String engName(String amphurID) {
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			String dSql = null ;
			double uprow = 0.0;
			
			dSql = " SELECT DISTINCT ENG_NAME FROM METAB_AMPHUR WHERE AMPHUR_ID =?";
		
			ps = con.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			ps.setString(1, amphurID);
			ResultSet rs = ps.executeQuery();
			if(rs.next()){
				amphurID = rs.getString("ENG_NAME");
			}
			ps.close();
			con.close();
			return amphurID;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			closeQuietly(ps, con);
		}
	}
	
	/**
	 * Each close has its own try, so a failure closing the statement still lets the connection
	 * close.
	 */
	private static void closeQuietly(PreparedStatement ps, Connection con) {
		try { if (ps != null) ps.close(); } catch (SQLException e) { e.printStackTrace(); }
		try { if (con != null) con.close(); } catch (SQLException e) { e.printStackTrace(); }
	}
	
	static Connection getConnection() throws SQLException, NamingException {
		InitialContext cxt = new InitialContext();
		DataSource ds = (DataSource) cxt.lookup(DataSource);

		return ds.getConnection();
	}
	
}
