/*
 * Keeps lookup lists read from a database in static maps that every caller of the class shares. A
 * structure table names each cache along with its source table, sort column and up to six value
 * columns. refresh runs one select per cache and stores the rows as a Vector of comma-joined
 * strings under the cache name, which fetch then returns. Every load reads through a connection
 * held in the shared conO field, so setOracleConnection must run before loading and
 * closeOracleConnection after.
 */
package com.belrano.j2ee.avale.cache;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class MetaDataCache {
	private static transient Logger logger = Logger.getLogger(MetaDataCache.class);
	/**
	 * The JNDI name that getConnection looks up.
	 */
	static String DataSource = "jdbc/MNIMS";
	/**
	 * Maps each cache name to the Vector of row strings built by refresh.
	 */
	static HashMap cache = new HashMap();
	/**
	 * Maps each cache name to its MetaDataCacheM, and stays null until the structure table is
	 * first read.
	 */
	static HashMap cacheStructure = null;
	static Connection conO = null;
	/**
	 * Set only after every startup step returns, so an exception thrown out of a step leaves it
	 * false and a later call tries again.
	 */
	static boolean started = false;

	public MetaDataCache() {
	}

	public static void startup() throws SQLException{
			if(!started){
				setOracleConnection() ;
				setMetaDataCacheStructure() ;
				refreshAll() ;
				closeOracleConnection() ;
				started = true ;
			}
	}

	/**
	 * cacheName must be a key of cacheStructure, because refresh uses the looked-up definition
	 * without a null check.
	 */
	public static void refreshCache(String cacheName){
		setOracleConnection() ;
		refresh(cacheName) ;
		closeOracleConnection() ;
	}
	
	/**
	 * Reads the cache definitions again, then reloads every cache they name.
	 */
	public static void refreshAll() {
		setOracleConnection() ;
		// Reading the structure again first means caches added to the table get loaded and changed
		// definitions take effect.
		setMetaDataCacheStructure() ;
		Vector v = new Vector( cacheStructure.values() );
		MetaDataCacheM m = null;
		for (int i=0; i<v.size(); i++) {
			m = (MetaDataCacheM) v.get(i);
			refresh(m.getCacheName());
		}
		closeOracleConnection() ;
		logger.info("MetaDataCache loaded: " + v.size() + " caches");
	}
	
	public static Vector fetch(String cacheName) {
		if (cache == null) refreshAll();
		// Returns null for a name that has no loaded cache. The returned Vector is the stored one,
		// so a caller who changes it changes the cache.
		return (Vector) cache.get(cacheName);
	}

	static void setMetaDataCacheStructure() {
			try {
				PreparedStatement ps = null;
				String dSql = null;
				ResultSet rs = null;
				// Rows go into a new map that replaces cacheStructure only after the whole result
				// set is read, so on an SQLException the previous definitions stay.
				HashMap cacheH = new HashMap();
				MetaDataCacheM model = null;
				dSql = "select distinct * from METAB_CACHE_STRUCTURE";
				ps = conO.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				rs = ps.executeQuery();
				while (rs.next()) {
					// The arguments follow the constructor order, with the sort column fourth,
					// ahead of VALUE_FIELD1. A repeated CS_NAME overwrites the earlier row in the
					// map.
					model = new MetaDataCacheM(rs.getString("CS_NAME")
							, rs.getString("CS_TABLE")
							, rs.getString("VALUE_FIELD")
							, rs.getString("SORT_FIELD")
							, rs.getString("VALUE_FIELD1")
							, rs.getString("VALUE_FIELD2")
							, rs.getString("VALUE_FIELD3")
							, rs.getString("VALUE_FIELD4")
							, rs.getString("VALUE_FIELD5")
							);
					cacheH.put(model.getCacheName(), model);
				}
				ps.close();
				cacheStructure = cacheH;
				return;
			}catch (SQLException e) {
				System.out.println("MetaDataCache>>Error querying from METADATA_CACHE_STRUCTURE table>>"
						+ e.getMessage());
				e.printStackTrace();
			}

	}

	static void refresh(String cacheName) {
		if (cacheStructure == null) setMetaDataCacheStructure();
		MetaDataCacheM m = (MetaDataCacheM) cacheStructure.get(cacheName);
		if (cache==null) cache = new HashMap();

		try {
			PreparedStatement ps = null;
			String dSql = null;
			ResultSet rs = null;
			HashMap cacheH = new HashMap();
			MetaDataCacheM model = null;
			// Table and column names from the structure table are joined straight into the SQL, so
			// each configured name must be a valid identifier in the source table.
			dSql = "select distinct "
					+ m.getValueField() + ","
					+ m.getValueField1() + ","
					+ m.getValueField2() + ","
					+ m.getValueField3() + ","
					+ m.getValueField4() + ","
					+ m.getValueField5()
					+ " from "+ m.getTableName()
					+ " order by " + m.getSortField()
					;
			System.out.println("MetaDataCache>>dSql = "
							+ dSql);
			ps = conO.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			String valueStr = null;
			Vector v = new Vector();
			// each row becomes one comma-separated string of its configured value fields
			while (rs.next()) {
				// With VALUE_FIELD CODE and VALUE_FIELD1 NAME, the row (A1, Alpha) becomes
				// "A1,Alpha". A SQL NULL value joins as the text "null" through string
				// concatenation. Fields whose configured name is null are left out.
				valueStr = rs.getString(m.getValueField());
				if (m.getValueField1()!=null) valueStr += "," + rs.getString(m.getValueField1());
				if (m.getValueField2()!=null) valueStr += "," + rs.getString(m.getValueField2());
				if (m.getValueField3()!=null) valueStr += "," + rs.getString(m.getValueField3());
				if (m.getValueField4()!=null) valueStr += "," + rs.getString(m.getValueField4());
				if (m.getValueField5()!=null) valueStr += "," + rs.getString(m.getValueField5());
				v.add(valueStr);
			}
			ps.close();
			// The new Vector replaces the old one whole, and callers that hold the earlier Vector
			// keep the old rows.
			cache.put(m.getCacheName(), v);
			logger.info("cache " + m.getCacheName() + " loaded: " + v.size() + " rows");
			return;
		}catch (SQLException e) {
			System.out.println("MetaDataCache>>Error querying from METAB_CACHE_STRUCTURE table>>"
					+ e.getMessage());
			e.printStackTrace();
		}

	}


	static void setOracleConnection() {
		try {
			// On failure only a message is printed, and conO keeps its previous value.
			conO = getConnection() ;
		}
		catch (Exception cnfe)    {
		    System.err.println ("Error loading driver Oracle: " + cnfe.getMessage() );
		}
	}


	static void closeOracleConnection() {
		try {
			// Closes whatever conO currently holds. If conO was never set, this throws
			// NullPointerException.
			conO.close() ;
		} catch (SQLException s) {
			System.out.println("MetaDataCache>>Error closing connection>>"+s.getMessage());
		}
	}
	
	public static HashMap getCache() {
		// Returns the live map, not a copy.
		return cache;
	}
	
    private static Connection getConnection()
			throws SQLException, NamingException
	{
		// Each call creates a new InitialContext and looks up the name held in the DataSource
		// field.
		InitialContext context = new InitialContext();
		DataSource ds = (DataSource) context.lookup(DataSource);
		Connection lCon = ds.getConnection();
		return lCon;
	}
	
}
