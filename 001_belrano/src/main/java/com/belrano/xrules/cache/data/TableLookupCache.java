/*
 * Holds named row lists loaded from the database. A METABCACHE table gives, per cache, a loader
 * class name, a database type and a SQL query; refreshAll reads all those rows and refresh reads
 * one name, then populateCache runs each query, lets the named TableLookupCacheDataM subclass turn
 * the results into objects, and stores the list in cacheStructure. getCacheStructure triggers a
 * full load while started is false.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.MetabCacheM;
import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.shared.service.XRulesServiceLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TableLookupCache {
	
	private static Logger log = Logger.getLogger(TableLookupCache.class);
	/**
	 * Cache name, the CLASSNAME value, to the Vector its loader built; returned directly by
	 * getCacheStructure.
	 */
	static HashMap cacheStructure = new HashMap();
	public static boolean started=false; 
	static final String CLASS_NAME = "com.belrano.xrules.cache.data.";
	static final String METABCACHE = "METABCACHE";
	
	/**
	 * Loads until a load succeeds; refreshAll swallows SQL errors and sets started only after a
	 * successful load.
	 */
	public static void startup() throws SQLException {
		if(!started) {
			refreshAll();
		}
	}
	
	public static void refreshCache(String cacheName) {
		refresh(cacheName);
	}
	
	/**
	 * Unlike getCacheStructure it ignores started, so before any load, or for a name never loaded,
	 * it returns null.
	 */
	public static Vector fetch(String cacheName){
		if(cacheStructure==null)
			refreshAll();
		return (Vector)cacheStructure.get(cacheName);
	}
	
	/**
	 * Reads the METABCACHE rows, then loads each listed cache. Entries are added or replaced,
	 * never removed, so a name dropped from METABCACHE keeps its old data. The cache counts as
	 * started once the load succeeds.
	 */
	public static void refreshAll(){
		PreparedStatement ps = null;
		String dSql = null;
		ResultSet rs = null;
		Connection xenozConn = null;
		String key = null;
		int dbType=0;
		String sql="";
		Vector metabCacheMs = null;
		MetabCacheM metabCacheM = null;
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement ps2 = null;
		TableLookupCacheDataM model = null;
		
		xenozConn = getConnection(1);
		metabCacheMs = new Vector();
		
		try{
			dSql = "select * from "+METABCACHE;
			ps = xenozConn.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			while(rs.next()){
				key = rs.getString("CLASSNAME");
				dbType = rs.getInt("CS_DB");
				sql = rs.getString("CS_SQL");
					
				metabCacheM = new MetabCacheM();
				metabCacheM.setClassName(key);
				metabCacheM.setDbType(dbType);
				metabCacheM.setSql(sql);
				
				metabCacheMs.add(metabCacheM);
				
			}
			ps.close();
			populateCache(metabCacheMs);
			// Set even when some caches failed, because populateCache logs each failing entry and
			// carries on.
			started = true;
			
		}catch(SQLException e){
			System.out.println("MetaDataCache>>Error querying from METADATA_CACHE_STRUCTURE table>>"+e.getMessage());
			log.error("Error:", e);
		}finally{
			try{ 
				xenozConn.commit();
				xenozConn.close();
			} catch (Exception ex) { 
				log.error("Error:", ex);
			} 
		}
	}
	
	/**
	 * Reloads only caches whose METABCACHE row has this CLASSNAME; with no match nothing changes,
	 * and with several rows the last list wins. It leaves started untouched.
	 */
	private static void refresh(String cacheName){
		PreparedStatement ps = null;
		String dSql = null;
		ResultSet rs = null;
		Connection xenozConn = null;
		int dbType=0;
		String sql="";
		Vector metabCacheMs = null;
		MetabCacheM metabCacheM = null;
		ResultSet resultSet = null;
		PreparedStatement ps2 = null;
		TableLookupCacheDataM model = null;
		
		xenozConn = getConnection(1);
		metabCacheMs = new Vector();
		
		try{
			dSql = "select * from "+METABCACHE+" where CLASSNAME=?";
			ps = xenozConn.prepareStatement(dSql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			ps.setString(1, cacheName);
			rs = ps.executeQuery();
			while(rs.next()){
				dbType = rs.getInt("CS_DB");
				sql = rs.getString("CS_SQL");
					
				metabCacheM = new MetabCacheM();
				metabCacheM.setClassName(cacheName);
				metabCacheM.setDbType(dbType);
				metabCacheM.setSql(sql);
				
				metabCacheMs.add(metabCacheM);
			}
			rs.close();
			ps.close();
			populateCache(metabCacheMs);
		}catch(SQLException e){
			System.out.println("MetaDataCache>>Error querying from "+METABCACHE+" table>>"+e.getMessage());
			log.error("Error:", e);
		}finally{
			try{ 
				xenozConn.commit();
				xenozConn.close();
			} catch (Exception ex) { 
				log.error("Error:", ex);
			} 
		}
	}
	
	/**
	 * Each entry runs in its own try block, so a failing query or loader is logged and skipped
	 * while earlier entries stay stored.
	 */
	private static void populateCache(Vector metabCacheMs){
		if(metabCacheMs==null)
			return;
		
		Connection conn = null;
		ResultSet resultSet = null;
		TableLookupCacheDataM model = null;
		MetabCacheM metabCacheM = null;
		String sql=null;
		String key=null;
		int dbType=0;
		Statement statement = null;
		
		for(int i=0;i<metabCacheMs.size();i++){
			try{
				metabCacheM = (MetabCacheM)metabCacheMs.get(i);
				key = metabCacheM.getClassName(); 
				dbType = metabCacheM.getDbType();
				sql = metabCacheM.getSql();
				
				// Only CS_DB value 1 opens a connection; each is committed and closed in the
				// finally block.
				if(dbType==1){
					conn = getConnection(1);
				}
				
				statement = conn.createStatement();
				resultSet =
						statement.executeQuery(sql); 
				

				System.out.println("conn :" + conn);
				System.out.println("resultSet :" + resultSet);

				
				// the CLASSNAME column names the loader class under CLASS_NAME that fills this cache
				if(key!=null && sql!=null){
					// CLASSNAME "SensitiveGroupCache" loads
					// com.belrano.xrules.cache.data.SensitiveGroupCache, and its list is stored
					// under "SensitiveGroupCache", the key MatrixCache reads.
					model = (TableLookupCacheDataM)Class.forName(CLASS_NAME+key).newInstance();
					model.setClassName(CLASS_NAME+key);
					model.setSql(sql);
					
					model.populateCacheObjects(resultSet);
					
					Vector cacheResult = model.getCacheObjects();
					
					System.out.println("Class Name > " + key);
					System.out.println("dbType > " + dbType);
					System.out.println("sql >" + sql);
					
					// Replaces any earlier list under this name; a holder of the old Vector keeps
					// the old rows.
					cacheStructure.put(key,cacheResult);
					log.info("cache " + key + " loaded: " + cacheResult.size() + " rows");
				}
				
				resultSet.close();
				statement.close();
			}catch(ClassNotFoundException ce){
				System.out.println("ClassNotFoundException error>> "+ce);
				continue;
			}catch(Exception e){
				log.error("Error:", e);
			}finally{
				try{ 
					conn.commit();
					conn.close();
				} catch (Exception ex) { 
					log.error("Error:", ex);
				} 
			}
		}
	}
	
	/**
	 * Only CS_DB value 1 is handled; other values or a lookup error yield null.
	 */
	public static Connection getConnection(int dbType){
		
		Connection conn = null;
		
		try{
			XRulesServiceLocator service = XRulesServiceLocator.getInstance();
			switch(dbType){
				case 1:
				conn = service.getConnection();
				break;
			}	
		}catch(Exception e){
			log.error("Error:", e);
		}
		return conn;
	}
	
	public static HashMap getCacheStructure(){
		if(!started) {
			refreshAll();
		}
		return cacheStructure;
	}
}
