package com.belrano.cache;

import com.belrano.cache.data.MetabCacheM;
import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Process-wide cache from cache name to Vector of rows. Which caches exist and how they are loaded
 * is defined by rows in ORIG_METABCACHE.
 */
public class TableLookupCache {
  static HashMap cacheStructure = new HashMap();
  static boolean started = false;
  static final String CLASS_NAME = "com.belrano.orig.cache.";
  static final String METABCACHE = "ORIG_METABCACHE";
  public static Logger logger = Logger.getLogger(TableLookupCache.class);
  public TableLookupCache() {
  }
  /*
   * Loads all caches on the first call only; later calls return at once.
   */
  public static void startup() throws SQLException {
      // The check and set are not synchronized, so two threads may both load. The flag is set
      // only when refreshAll managed to read the metadata, so a failed load is tried again.
      if (started)
          return;
      else {
         refreshAll();
      }
  }
  /*
   * Loads all caches from the given connection type on the first call only;
   * later calls return at once.
   *
   * @param connectType the type of DB to be connected
   */
  public static void startup(int connectType) throws SQLException {
      if (started)
          return;
      else {
         refreshAll(connectType);
      }
  }
  public static void refreshCache(String cacheName) {
      refresh(cacheName);
  }
  public static Vector fetch(String cacheName) {
    // After clear() the map is never null, so this reload branch does not run in practice.
    if (cacheStructure == null)
    	refreshAll();
    return (Vector)cacheStructure.get(cacheName);
  }
  /**
   * Clears the cache, then reads CLASS_NAME, CACHE_NAME and SQL statement from
   * METABCACHE DB on the default connection type and instantiates the objects. The cache counts
   * as started afterwards if the metadata was read, so the first getCacheStructure does not load it again.
   */
  public static void refreshAll() {
	  // Clearing first means readers see an empty map until every cache is loaded again.
	  clear();
	  refreshAll(OrigServiceLocator.ORIG_DB);
  }
  
  public static void clear() {
	  cacheStructure.clear();
	  // Swaps in a new map, so references got earlier from getCacheStructure keep the old one.
	  cacheStructure = null;
	  cacheStructure = new HashMap();
	  System.gc();
  }
  
  /**
   * Read CLASS_NAME, CACHE_NAME and SQL statement from METABCACHE DB and
   * instantiates static the objects. The cache counts as started afterwards only if the metadata
   * was read.
   *
   * @param connect
   *            the type of DB to be connected.
   */
	public static void refreshAll(int connect) {
		logger.info("refreshAll >> "+connect);
		Connection xenozConn = null;
		boolean loaded = false;
		try {
			String dSql;
			// A null connection throws NullPointerException inside the try, and the close in
			// finally then fails too. Both are only logged.
			xenozConn = TableLookupCache.getConnection(connect);
			PreparedStatement ps = null;
			ResultSet rs = null;
			String name = "";
			String key = "";
			int dbType = 0;
			String sql = "";
			Connection conn = null;
			ResultSet resultSet = null;
			PreparedStatement ps2 = null;
			TableLookupCacheDataM model = null;
			Vector metabCacheMs = new Vector();
			dSql = "select * from " + METABCACHE;
			logger.info("metab sql="+dSql);
			// All metadata rows are read into memory and this statement is closed before
			// populateCache opens its own connections.
			ps = xenozConn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			while (rs.next()) {
				// Set parameters
				name = rs.getString("CACHENAME");
				key = rs.getString("CLASSNAME");
				dbType = rs.getInt("CS_DB");
				sql = rs.getString("CS_SQL");
				MetabCacheM metabCacheM = new MetabCacheM();
				metabCacheM.setCacheName(name);
				metabCacheM.setClassName(key);
				metabCacheM.setDbType(dbType);
				metabCacheM.setSql(sql);
				metabCacheMs.add(metabCacheM);
			}
			ps.close();
			populateCache(metabCacheMs);
			loaded = true;
		} catch (Exception e) {
			logger.fatal("ERROR ",e);
		} finally {
			try {
				xenozConn.close();
			} catch (Exception io2) {
				logger.fatal("ERROR ",io2);
			}
		}
		started = loaded;
	}
  private static void refresh(String cacheName) {
	  refresh(cacheName, 1);
  }
  /**
   * Reloads one cache only, without clearing others. If no metadata row matches, nothing changes
   * and the old entry stays.
   */
  private static void refresh(String cacheName, int connect) {
		String dSql;
		Connection xenozConn = TableLookupCache.getConnection(connect);
		PreparedStatement ps = null;
		ResultSet rs = null;
		String name = "";
		String key = "";
		int dbType = 0;
		String sql = "";
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement ps2 = null;
		TableLookupCacheDataM model = null;
		Vector metabCacheMs = new Vector();
		try {
			dSql = "select * from " + METABCACHE + " where CACHENAME=?";
			ps = xenozConn.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ps.setString(1, cacheName);
			rs = ps.executeQuery();
			while (rs.next()) {
				// Set parameters
				name = rs.getString("CACHENAME");
				key = rs.getString("CLASSNAME");
				dbType = rs.getInt("CS_DB");
				sql = rs.getString("CS_SQL");
				MetabCacheM metabCacheM = new MetabCacheM();
				metabCacheM.setCacheName(name);
				metabCacheM.setClassName(key);
				metabCacheM.setDbType(dbType);
				metabCacheM.setSql(sql);
				metabCacheMs.add(metabCacheM);
			}
			rs.close();
			ps.close();
			populateCache(metabCacheMs);
		} catch (Exception e) {
				logger.fatal("ERROR ", e);
		} finally {
				try {
					xenozConn.close();
				} catch (Exception io2) {
					logger.fatal("ERROR ",io2);
				}
			}
	}
	/**
	 * Each metadata row opens and closes its own connection on that row's CS_DB type. A failure on
	 * one row is logged and the loop moves on, so a cache may just be missing afterwards.
	 */
	private static void populateCache(Vector metabCacheMs) {
		if (metabCacheMs == null)
			return;
		String sql = "";
		Connection conn = null;
		ResultSet resultSet = null;
		Statement statement = null;
		TableLookupCacheDataM model = null;
		for (int i = 0; i < metabCacheMs.size(); i++) {
			try {
				MetabCacheM metabCacheM = (MetabCacheM)metabCacheMs.get(i);
				String key = metabCacheM.getClassName();
				String name = metabCacheM.getCacheName();
				int dbType = metabCacheM.getDbType();
				sql = metabCacheM.getSql();
				conn = TableLookupCache.getConnection(dbType);
				statement = conn.createStatement();
				logger.info("dbType :" + dbType);
				logger.info("SQL : " + sql);
				// The query runs before the class name and SQL are checked, so a null SQL fails
				// here and is caught below.
				resultSet = statement.executeQuery(sql);
				logger.info("resultSet :" + resultSet);
				if (key != null && sql != null) {
					logger.info("Class Name : " + CLASS_NAME + key);
					// CLASSNAME is a simple name appended to the package prefix, for example "X"
					// loads "com.belrano.orig.cache.X".
					model = (TableLookupCacheDataM) Class
							.forName(CLASS_NAME + key).newInstance();
					model.setClassName(CLASS_NAME + key);
					model.setSql(sql);
					model.populateCacheObjects(resultSet);
					Vector cacheResult = model.getCacheObjects();
					// Replaces any earlier entry under this cache name. If populating throws, the
					// earlier entry is left in place.
					cacheStructure.put(name, cacheResult);
					logger.info("cache " + name + " loaded: " + cacheResult.size() + " rows");
				}
				resultSet.close();
				statement.close();
			} catch (ClassNotFoundException cnfe) {
				logger.fatal("ERROR ", cnfe);
			} catch (Exception e) {
				logger.fatal("ERROR ", e);
			} finally {
				try {
					if (conn != null) {
						conn.close();
					}
				} catch (Exception io2) {
					logger.fatal("ERROR ", io2);
				}
			}
		}
	}
	/**
	 * Obtains a connection of the given DB type.
	 *
	 * @param dbType the type of DB to be connected
	 * @return the connection, or null if it could not be obtained
	 */
	public static Connection getConnection(int dbType) {
		try {
			OrigServiceLocator service = OrigServiceLocator.getInstance();
			return service.getConnection(dbType);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Loads all caches on first access. Later calls return the current map even if it was
	 * refreshed or cleared.
	 */
	public static HashMap getCacheStructure() {
		if(!started) {
			  refreshAll();
		}
		return cacheStructure;
	}
		
	public static Vector fetchNoRefresh(String cacheName) {
		// An absent name triggers a single-cache reload on every call, so a name with no metadata
		// row hits the database each time and still returns null.
		if (cacheStructure.get(cacheName) == null) {
			refresh(cacheName);
		}
		return (Vector)cacheStructure.get(cacheName);
	}
 }
