/*
 * Runs a SQL query on a caller-supplied connection and turns each row into a map from column name
 * to string value, which a subclass hook then converts into one result element. Subclasses supply
 * the SQL text, the connection and the per-row mappings. queryAllPrimaryData and queryPageData
 * follow the same path: querySQLData prepares and executes the statement, the statement is
 * recovered from the result set, rows are mapped in order, and both objects are closed in finally.
 * Either method returns null rather than an empty Vector when no row matches.
 */
package com.belrano.common.utility.valuelist;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class ValueListable implements Serializable{
	private static Logger log = Logger.getLogger(ValueListable.class);
	
	public abstract String getQueryAllPrimaryDataSQL(int valueListType,Object o);
	public abstract String getQueryPageDataSQL(int valueListType,Vector condition);
	/**
	 * The two mapping hooks are called once per row, in result order, with the map built by
	 * resultSet2HashMap.
	 */
	public abstract String mapPrimaryQueryResult2PrimaryString(int valueListType,HashMap columnValue,Object o)  throws Exception ;
	public abstract Object mapPageQueryResult2DataModelObj(int valueListType,HashMap columnValue) throws Exception;
	
	public abstract Connection getSQLConnection(); //abstract of Connection management, User must implement to return Connection
	
	// Closing the result set and statement
	private void closeSqlStatement(ResultSet rs,PreparedStatement ps){
		// Closes the result set before its statement. Close errors are only logged, so the
		// callers' finally blocks never replace an exception already in flight; nulling the
		// parameters affects only the local copies.
		log.info(".....[ValueListable] closePrepaerStatement(PreparedStatement ps)");
		try {  
			if (rs!=null){	
				rs.close(); rs = null;
			}
			if (ps!=null){	
				ps.close(); ps = null;
			}
		} catch (Exception e) {
			log.fatal(".....[ValueListable] closePrepaerStatement(PreparedStatement ps) Error >> "+e);
		}
	}
	
	/**
	 * JDBC columns are 1-based, hence i+1. Columns ID and NAME with values 7 and Ann give {ID="7",
	 * NAME="Ann"}. SQL NULL becomes a null value, and a repeated column name keeps the last
	 * column's value.
	 */
	private HashMap resultSet2HashMap(ResultSet rs)throws Exception{
		log.info(".....[ValueListable] resultSet2HashMap(ResultSet rs))");
		HashMap result = new HashMap();

		ResultSetMetaData rsCol = rs.getMetaData(); //column metadata of the result
		for(int i=0; i < rsCol.getColumnCount(); i++) {
			result.put(rsCol.getColumnName(i+1),rs.getString(i+1));
		}
		
		return result;
	}

	
	/**
	 * The prepared statement is assigned only to the parameter, so callers get it back through
	 * rs.getStatement(). The returned result set is open, and closing it is the caller's job.
	 */
	private ResultSet querySQLData(String sql,Connection connV,PreparedStatement vPS) throws Exception{
		log.info( ".....[ValueListable] querySQLData(<String sql>"+sql+", Connection connV)");
		ResultSet vSqlResult = null;
		
		try {
			vPS = connV.prepareStatement(sql);

			vSqlResult = vPS.executeQuery();

			return vSqlResult;

		}catch (Exception e) {
			log.fatal(".....[ValueListable] querySQLData(String sql, Connection connV) Error >> "+e);
			e.printStackTrace();
			throw e;
		}
	}
	
public Vector queryAllPrimaryData(Connection connV,String sql,int valueListType,Object queryConditionObj) throws Exception{
		log.info( ".....[ValueListable] queryAllPrimaryData(Connection connV, String sql, int valueListType, Object queryConditionObj)");
		Vector result = null;
		
		PreparedStatement vPS = null;
		ResultSet rs = null;
		
		try{
			rs = querySQLData(sql,connV,vPS);
			// keep the statement so it is closed together with the result set
			vPS = (PreparedStatement) rs.getStatement();
			
			while(rs.next()){
				// The Vector is created on the first row only.
				if(result == null){
					result = new Vector(); 
				}
				HashMap recordData = resultSet2HashMap(rs);
				// The condition object passed in by the caller reaches every row's mapping
				// unchanged.
				result.add(mapPrimaryQueryResult2PrimaryString(valueListType,recordData,queryConditionObj));
			}
			
			return result;

		}catch (Exception e) {
			log.fatal(".....[ValueListable] queryAllPrimaryData(Connection connV, String sql) Error >> "+e);
			throw e;
		}finally{
			closeSqlStatement(rs,vPS);
		}
}

/**
 * Same flow as queryAllPrimaryData, except that each row is mapped to a data model object and no
 * condition object is involved.
 */
public Vector queryPageData(Connection connV,String sql,int valueListType) throws Exception{
	log.info( ".....[ValueListable] queryAllPrimaryData(Connection connV, String sql)");
	Vector result = null;
	
	PreparedStatement vPS = null;
	ResultSet rs = null;
	
	try{
		rs = querySQLData(sql,connV,vPS);
		// keep the statement so it is closed together with the result set
		vPS = (PreparedStatement) rs.getStatement();
		while(rs.next()){
			if(result == null){
				result = new Vector(); 
			}
			HashMap recordData = resultSet2HashMap(rs);
			result.add(mapPageQueryResult2DataModelObj(valueListType,recordData));
		}
		
		return result;

	}catch (Exception e) {
		log.fatal(".....[ValueListable] queryAllPrimaryData(Connection connV, String sql) Error >> "+e);
		throw e;
	}finally{
		closeSqlStatement(rs,vPS);
	}
}
	
}
