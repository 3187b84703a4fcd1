/*
 * Looks up a province's Thai or English name by its ID in the METAB_PROVINCE table. Each lookup
 * gets a fresh connection from a JNDI data source, runs a one-parameter query and closes
 * everything before returning. A found name replaces the ID as the return value, a missing row
 * returns the ID unchanged, and any exception returns null.
 */
package com.belrano.common.utility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Province {

  /**
   * JNDI name that getConnection looks up each time it is called.
   */
  static String DataSource = "jdbc/MNIMSDAO";
  static Connection con;

  /**
   * Returns the THAI_NAME of the first matching row; the provinceID parameter doubles as the
   * result holder.
   */
  public static String thaiName(String provinceID) {
    Connection con = null;
    PreparedStatement ps = null;
    try {
    	con = getConnection();

      ResultSet rs = null;

      String dSql = null;
      double uprow = 0;
      dSql = " 	SELECT DISTINCT THAI_NAME FROM METAB_PROVINCE 	WHERE PROVINCE_ID = ?	";
      ps = con.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE
                                        ,ResultSet.CONCUR_READ_ONLY);
      ps.setString(1, provinceID);

      rs = ps.executeQuery();

      // With no matching row the input ID is returned as is, so callers cannot tell "not found"
      // from a name equal to the ID.
      if (rs.next()) {
    	  provinceID = rs.getString("THAI_NAME");
      }

      ps.close();
      con.close();

    } catch (Exception e) {
      e.printStackTrace();
      // Null signals a lookup or SQL failure; the finally block still runs before this return.
      return null;
    } finally {
      // Also closes on the exception path; on the normal path these objects are already closed,
      // and JDBC close on a closed object has no effect.
      try { if (ps != null) ps.close(); if (con != null) con.close(); } catch (SQLException e) { e.printStackTrace(); }
    }
    return provinceID;
  }

  /**
   * Same flow as thaiName but reads ENG_NAME.
   */
  public static String engName(String provinceID) {
    Connection con = null;
    PreparedStatement ps = null;
    try {
    	con = getConnection();

      ResultSet rs = null;

      String dSql = null;
      double uprow = 0;
      dSql = " 	SELECT DISTINCT ENG_NAME FROM METAB_PROVINCE 	WHERE PROVINCE_ID = ?	";
      ps = con.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE
                                        ,ResultSet.CONCUR_READ_ONLY);
      ps.setString(1, provinceID);

      rs = ps.executeQuery();

      if (rs.next()) {
    	  provinceID = rs.getString("ENG_NAME");
      }

      ps.close();
      con.close();

    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      try { if (ps != null) ps.close(); if (con != null) con.close(); } catch (SQLException e) { e.printStackTrace(); }
    }
    return provinceID;
  }

  /**
   * A new InitialContext and lookup happen on every call; an unbound name raises NamingException,
   * which the callers turn into a null result.
   */
  static Connection getConnection() throws SQLException, NamingException {
    InitialContext context = new InitialContext();
    javax.sql.DataSource ds = (javax.sql.DataSource) context.lookup(DataSource);
    return ds.getConnection();
  }

}
