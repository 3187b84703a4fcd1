/*
 * Wraps SQLQueryEngineDAOImpl for one-row and many-row queries that return rows as HashMap
 * objects, and adds static helpers that turn row values into display text. Each loader builds a
 * fresh DAO per call. It uses jndiName when that is set and dbType otherwise, except that the
 * Connection overloads always use dbType and the static queryResult always uses type 1. The
 * loaders without a Connection log any exception at fatal level and return what they gathered, and
 * QueryResult also stores the message. The Connection overloads log the exception and rethrow it.
 */
package com.belrano.core.ulo.common.engine;

import com.belrano.core.ulo.common.dao.SQLQueryEngineDAO;
import com.belrano.core.ulo.common.dao.SQLQueryEngineDAOImpl;
import com.belrano.core.ulo.common.model.SQLDataM;
import com.belrano.core.ulo.common.model.SQLResultDataM;
import com.belrano.core.ulo.common.util.Util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SQLQueryEngine implements Serializable 
{

	static Logger logger = Logger.getLogger(SQLQueryEngine.class);
	/**
	 * Private, so a subclass keeps its own copy. Only the int constructor changes it from 1.
	 */
	private int dbType = 1;
	/**
	 * Empty means "not configured"; when set, the loaders that open their own connection use it
	 * instead of dbType.
	 */
	protected String jndiName = "";

	public SQLQueryEngine() {
		this.dbType = 1;
	}

	public SQLQueryEngine(int type) {
		this.dbType = type;
	}

	/**
	 * dbType stays 1 here; with a non-empty name that matters only for the Connection overloads.
	 */
	public SQLQueryEngine(String jndiName) {
		this.jndiName = jndiName;
	}

	/**
	 * The mode strings passed to the DAO. Each loader returns its map when it passes MODULE_ONE
	 * and its Vector when it passes MODULE_LIST.
	 */
	public class TYPE
	{
		public static final String MODULE_ONE = "MODULE_ONE";
		public static final String MODULE_LIST = "MODULE_LIST";
	}
	
	/**
	 * Returns an empty map when the query throws, so callers cannot tell a failed query from one
	 * that found nothing.
	 */
	public HashMap LoadModule(SQLDataM sqlM)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{
			SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
			DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_ONE);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return Module;
	}
	
	/**
	 * Same as LoadModule(SQLDataM), but goes through the DAO's LoadModuleEAFModel.
	 */
	public HashMap LoadModuleEAFModel(SQLDataM sqlM)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{
			SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
			DAO.LoadModuleEAFModel(sqlM,vModuleList,Module,TYPE.MODULE_ONE);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return Module;
	}
	
	
	 /**
	  * Uses the caller's Connection and always takes dbType, ignoring jndiName; errors are logged
	  * and then rethrown.
	  */
	 public HashMap LoadModule(SQLDataM sqlM,Connection conn) throws Exception
	  {
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
	    try
	    {
	      SQLQueryEngineDAO DAO = new SQLQueryEngineDAOImpl(this.dbType);
	      DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_ONE,conn);
	    }
	    catch(Exception e)	{
	      logger.fatal("ERROR",e);
	      throw e;
	    } 
	    
	    return Module;
	  }
	 
	 /**
	  * List form of the Connection overload above; it returns the Vector of rows.
	  */
	 public Vector<HashMap> LoadModuleList(SQLDataM sqlM,Connection conn) throws Exception
	  {
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
	    try
	    {
	      SQLQueryEngineDAO DAO = new SQLQueryEngineDAOImpl(this.dbType);
	      DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_LIST,conn);
	    }
	    catch(Exception e)	{
	      logger.fatal("ERROR",e);
	      throw e;
	    } 
	    
	    return vModuleList;
	  }
	 
   
    /**
     * Projects one column: each row adds row.get(FIELD_ID), so a row lacking that key adds null.
     * For example, rows {ID=1,NAME=a} and {ID=2,NAME=b} with FIELD_ID "ID" give [1, 2]. The result
     * is never null; with no rows it is empty.
     */
    public ArrayList LoadModuleList(SQLDataM sqlM,String FIELD_ID)
    {
        Vector<HashMap>  vModuleList = new Vector<HashMap>();
        HashMap Module = new HashMap();
        
        try
        {
            SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
            DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_LIST);
        }
        catch(Exception e)  {
            logger.fatal("ERROR",e);
        } 
        
        ArrayList vList = new ArrayList();
        if(!Util.empty(vModuleList))
        {
            for(HashMap Field:vModuleList)
                vList.add(Field.get(FIELD_ID));
            
            return vList;
        }
        
        return vList;
    }
    
    /**
     * Same projection, with the rows coming from LoadModuleEAFModel.
     */
    public ArrayList LoadModuleListEafModule(SQLDataM sqlM,String FIELD_ID)
    {
        Vector<HashMap>  vModuleList = new Vector<HashMap>();
        HashMap Module = new HashMap();
        
        try
        {
            SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
            DAO.LoadModuleEAFModel(sqlM,vModuleList,Module,TYPE.MODULE_LIST);
            
        }
        catch(Exception e)  {
            logger.fatal("ERROR",e);
        } 
        
        ArrayList vList = new ArrayList();
        if(!Util.empty(vModuleList))
        {
            for(HashMap Field:vModuleList)
                vList.add(Field.get(FIELD_ID));
            
            return vList;
        }
        
        return vList;
    }
	
	/**
	 * Errors are only logged, so an empty Vector may mean the query failed.
	 */
	public Vector<HashMap> LoadModuleList(SQLDataM sqlM)
    {
        Vector<HashMap>  vModuleList = new Vector<HashMap>();
        HashMap Module = new HashMap();
        
        try
        {
            SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
            DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_LIST);
        }
        catch(Exception e)  {
            logger.fatal("ERROR",e);
        } 
        
        return vModuleList;
    }
    
    /**
     * Chooses the DAO the same way as the other loaders. On failure it stores the exception's
     * localized message in errorMsg and still returns the result object, so callers check that
     * field instead of catching.
     */
    public SQLResultDataM QueryResult(SQLDataM sqlM)
    {
        SQLResultDataM sqlResult = new SQLResultDataM();
        try
        {
        	if(!Util.empty(jndiName)){
        		SQLQueryEngineDAO sqlQueryDAO = new SQLQueryEngineDAOImpl(jndiName);
    			sqlQueryDAO.QueryResult(sqlM, sqlResult);
        	}else{
        		SQLQueryEngineDAO sqlQueryDAO = new SQLQueryEngineDAOImpl(dbType);
        		sqlQueryDAO.QueryResult(sqlM, sqlResult);
        	}
        }catch(Exception e)  {
            logger.fatal("ERROR",e);
            String errorMsg = e.getLocalizedMessage();
            sqlResult.setErrorMsg(errorMsg);
        } 
        
        return sqlResult;
    }
    
	/**
	 * Binds CONDITION at position 1 before running the single-row query.
	 */
	public HashMap LoadModule(String SQL,String CONDITION)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{	
			logger.debug("SQL >> "+SQL);
			SQLDataM sqlM = new SQLDataM();
			sqlM.setSQL(SQL);
			sqlM.setString(1, CONDITION);
			SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
			DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_ONE);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return Module;
	}
	
	/**
	 * No parameters are set on the SQLDataM, so any values must already be written into SQL.
	 */
	public HashMap LoadModule(String SQL)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{	
			logger.debug("SQL >> "+SQL);
			SQLDataM sqlM = new SQLDataM();
			sqlM.setSQL(SQL);
			SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
			DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_ONE);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return Module;
	}
	
	/**
	 * List form of LoadModule(String).
	 */
	public Vector<HashMap> LoadModuleList(String SQL)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{	
			logger.debug("SQL >> "+SQL);
			SQLDataM sqlM = new SQLDataM();
			sqlM.setSQL(SQL);
			SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
			DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_LIST);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return vModuleList;
	}
	
	/**
	 * Static, so it cannot see jndiName or dbType; it always builds the DAO with type 1.
	 */
	public static Vector<HashMap> queryResult(String SQL)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{	
			logger.debug("SQL >> "+SQL);
			SQLDataM sqlM = new SQLDataM();
			sqlM.setSQL(SQL);
			SQLQueryEngineDAO DAO = new SQLQueryEngineDAOImpl(1);
			DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_LIST);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return vModuleList;
	}
	
	/**
	 * List form of LoadModule(String,String), binding CONDITION at position 1.
	 */
	public Vector<HashMap> LoadModuleList(String SQL,String CONDITION)
	{
	    Vector<HashMap>  vModuleList = new Vector<HashMap>();
	    HashMap Module = new HashMap();
		try
		{	
			logger.debug("SQL >> "+SQL);
			logger.debug("CONDITION >> "+CONDITION);
			SQLDataM sqlM = new SQLDataM();
			sqlM.setSQL(SQL);
			sqlM.setString(1, CONDITION);
			SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
			DAO.LoadModule(sqlM,vModuleList,Module,TYPE.MODULE_LIST);
		}
    	catch(Exception e)	{
    	    logger.fatal("ERROR",e);
    	} 
		
		return vModuleList;
	}

	
 	/**
 	 * Turns field.get(KEY) into display text. A String is returned as is, a date becomes
 	 * dd/MM/yyyy with the time dropped, a BigDecimal goes through format with "###0", and a Double
 	 * through String.valueOf. A null map, a missing key or any other type, such as Integer, gives
 	 * "".
 	 */
 	public static String display(HashMap<String,Object> field,String KEY)
	{	
 	    if(field!=null){
 	    	Object obj =  field.get(KEY);
 	    	if(obj!=null)
 	    	{
 	    		if(obj instanceof String)return (String)obj;
 	    		else if (obj instanceof Date){
 	    			Date date = (Date)obj;
 	    			SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
 	    			return format.format(date);
 	    		} 
 	    		else if (obj instanceof java.sql.Date){
 	    			java.sql.Date date = (java.sql.Date)obj;
 	    			SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
 	    			return format.format(new Date(date.getTime()));
 	    		}
 	    		else if (obj instanceof Timestamp){
 	    			Timestamp date = (Timestamp)obj;
 	    			SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
 	    			return format.format(new Date(date.getTime()));
 	    		}
 	    		else if (obj instanceof BigDecimal)
 	    		    return format((BigDecimal)obj, "###0",null); 
 	    		else if (obj instanceof Double)
 	                return String.valueOf(obj);
 	    	}
 	    }
 	    return "";
	}
 	
 	/**
 	 * Same conversion, with a BigDecimal pattern chosen by the caller; for example, "0.00" turns 7
 	 * into "7.00". The map is read without a null check, so field must be non-null.
 	 */
 	public static String display(HashMap<String,Object> field,String KEY,String pattern)
  	{	
  	    Object obj =  field.get(KEY);
  	    if(obj!=null){
  	    	if(obj instanceof String){
  	    		return (String)obj;
  	    	}else if (obj instanceof Date){
  	    		Date date = (Date)obj;
  	    		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
  	    		return format.format(date);
  	    	} else if (obj instanceof java.sql.Date){
  	    		java.sql.Date date = (java.sql.Date)obj;
  	    		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
  	    		return format.format(new Date(date.getTime()));
  	    	}else if (obj instanceof Timestamp){
  	    		Timestamp date = (Timestamp)obj;
  	    		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
  	    		return format.format(new Date(date.getTime()));
  	    	}else if (obj instanceof BigDecimal){
  	    	    return format((BigDecimal)obj, pattern,null);
  	    	}else if (obj instanceof Double){
                return String.valueOf(obj);
  	    	}
  	    }
  	    return "";
 	}
 	
 	/**
 	 * Two decimal places: 1234.567 gives "1234.57", and null gives "0.00" through the overload
 	 * below.
 	 */
 	public static String format(BigDecimal number){
        return format(number, "###0.00");
    }
    
    public static String format(BigDecimal number,String format){
        // Null counts as zero, so callers always get a formatted number.
        if(number==null) number = BigDecimal.ZERO;
        DecimalFormat f = new DecimalFormat(format);
        return f.format(number);
    }
    
    /**
     * Null returns defaultValue unchanged. display passes null here, but only with a value it has
     * already checked is non-null.
     */
    public static String format(BigDecimal number,String format,String defaultValue){
        if(number==null) return defaultValue;
        DecimalFormat f = new DecimalFormat(format);

        return f.format(number);
    }
}
