/*
 * Holds the state of one search. That state covers the request parameters copied into searchs,
 * paging settings, SQL text, positional bind values in sqlCriteria and the results as row maps.
 * The set methods store values in sqlCriteria at positions counted up from 1, and clearSqlCriteria
 * starts that count over. createSearchSQL, createSearchSubSQL, preSearchResult and
 * postSearchResult do nothing here, so a subclass can supply search-specific behaviour by
 * overriding them.
 */
package com.belrano.core.ulo.common.engine;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.model.ModuleMSGDataM;
import com.belrano.core.ulo.common.util.Util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class SearchFormHandler implements Serializable,Cloneable
{
    private static transient Logger logger = Logger.getLogger(SearchFormHandler.class);
	public static final String SearchForm = "SearchForm";
	public class Activity
	{
	    public static final String OnSearch = "OnSearch";
	    public static final String OnLoad = "OnLoad";
	}
	
	
	/**
	 * Page starts at 1 and itemsPerPage at 20; this class only stores them.
	 */
	public int atPage = 1;
	public int itemsPerPage = 20;
	public boolean nextPage = false;
	public int count = 0;
	/**
	 * No constructor sets this, so it is 0 until setDbType is called, unlike SQLQueryEngine's
	 * default of 1.
	 */
	public int dbType;
	/**
	 * The next bind position handed out by the set methods; after construction, only
	 * clearSqlCriteria resets it to 1.
	 */
	public int index = 1;
	/**
	 * Maps each bind position to an entry pairing a class name with its value.
	 */
	public HashMap<Integer,ModuleMSGDataM> sqlCriteria;
	public String searchId;
	public HashMap<String,String> searchs;
	public ArrayList<HashMap<String,Object>> results;
	public String SQL = "";
	public String SubSQL = "";
	public String activity="";
	public String returnAction;
	public String state = "";
	public Exception errorException = null;
	public Object searchObjectForm;
	public int CentralQueue = 0;
	
	
	public SearchFormHandler()
	{
	    this.searchs = new HashMap<String,String>();
	    this.results = new ArrayList<HashMap<String,Object>>();
	    this.sqlCriteria = new HashMap<Integer,ModuleMSGDataM>();
	    this.index = 1;
	    this.count = 0;
	    this.nextPage = false;
	}
	
    /**
     * Same defaults as the no-argument constructor, then copies the request parameters; request
     * must be non-null.
     */
    public SearchFormHandler(HttpServletRequest request)
	{
	    this.searchs = new HashMap<String,String>();
	    this.results = new ArrayList<HashMap<String,Object>>();
	    this.sqlCriteria = new HashMap<Integer,ModuleMSGDataM>();
	    this.index = 1;
	    this.count = 0;
	    this.nextPage = false;
	    this.setProperties(request);
	}

	public SearchFormHandler(String id)
	{
	    this.searchId = id;
	    this.searchs = new HashMap<String,String>();
	    this.results = new ArrayList<HashMap<String,Object>>();
	    this.sqlCriteria = new HashMap<Integer,ModuleMSGDataM>();
	    this.index = 1;
	    this.count = 0;
	    this.nextPage = false;
	}

	public void setProperties(HttpServletRequest request)
    {
        // A fresh map drops the values of earlier calls, so a parameter missing from this request
        // is not kept.
        this.searchs = new HashMap<String,String>();
        
        Enumeration<String> enumeration = request.getParameterNames();
        if(enumeration!=null)
        {
            while(enumeration.hasMoreElements())
            {
                String name = enumeration.nextElement();
                // getParameter returns only the first value of a multi-valued parameter, so the
                // other values are not stored.
                String value = request.getParameter(name);
                this.searchs.put(name, value);
            }
        }
        
        logger.debug("searchs >>"+searchs);
    }
	
	/**
	 * Returns "" here; a subclass can override it to build its query.
	 */
	public String createSearchSQL()
	{
	    return "";
	}
	
	public String createSearchSubSQL()
	{
	    return "";
	}

	public int getAtPage()
	{
		return atPage;
	}

	public void setAtPage(int atPage) {
		this.atPage = atPage;
	}

	public int getItemsPerPage() {
		return itemsPerPage;
	}

	public void setItemsPerPage(int itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}

	public boolean isNextPage() {
		return nextPage;
	}

	public void setNextPage(boolean nextPage) {
		this.nextPage = nextPage;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getDbType() {
		return dbType;
	}

	public void setDbType(int dbType) {
		this.dbType = dbType;
	}

	public String getSQL() {
		return SQL;
	}

	public void setSQL(String sQL) {
		SQL = sQL;
	}
	
	public String getSubSQL() {
		return SubSQL;
	}

	public void setSubSQL(String sQL) {
		SubSQL = sQL;
	}

	public HashMap<String, String> getSearchs() {
		return searchs;
	}

	public void setSearchs(HashMap<String, String> searchs) {
		this.searchs = searchs;
	}
	
	/**
	 * The fallback applies both to a missing key and to any value Util.empty treats as empty. For
	 * example, with no "status" parameter, getSearchs("status", "ALL") returns "ALL".
	 */
	public String getSearchs(String key,String replaceWhenNull) {
	    // Re-creates searchs if setSearchs(null) cleared it, so this getter and the two below do
	    // not throw on a null map.
	    if(searchs==null)searchs = new HashMap<String, String>();
	    String data = searchs.get(key);
		return Util.empty(data)?replaceWhenNull:data;
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public String getString(String key)
	{
	    if(searchs==null)searchs = new HashMap<String, String>();
		return searchs.get(key);
	}
	
	public String getStringUpper(String key)
	{
	    if(searchs==null)searchs = new HashMap<String, String>();
	    String value = searchs.get(key);
		// Returns "" rather than null for an empty value; otherwise it upper-cases with the
		// default locale, so "abc" gives "ABC".
		return !Util.empty(value)?value.toUpperCase():"";
	}
	
	public Date getDate(String key,String regional)
	{
	    if(searchs==null)searchs = new HashMap<String, String>();
		return FormatUtil.toDate(searchs.get(key),regional);
	}
	
	public ArrayList<HashMap<String, Object>> getResults() {
		return results;
	}

	public void setResults(ArrayList<HashMap<String, Object>> results) {
		this.results = results;
	}

	public void setSqlCriteria(HashMap<Integer, ModuleMSGDataM> sqlCriteria) {
		this.sqlCriteria = sqlCriteria;
	}

	public HashMap<Integer, ModuleMSGDataM> getSqlCriteria() {
		return sqlCriteria;
	}

	/**
	 * Resetting index starts positions at 1 for the next search. Without it, new values would
	 * continue at the old count, say 4, leaving positions 1 to 3 empty.
	 */
	public void clearSqlCriteria(){
		this.sqlCriteria.clear();
		this.index = 1;
	}
	
	public int getIndex() {
		return index;
	}

	/**
	 * True when the parameter is absent or Util.empty treats its value as empty.
	 */
	public boolean empty(String key)
	{
		return Util.empty(this.searchs.get(key));
	}

	/**
	 * Each setter stores its value at the current index and then increments it, so call order
	 * decides positions. For example, setString("A") then setInt(5) stores 1→String "A" and
	 * 2→Integer 5, leaving index at 3.
	 */
	public void setString(String x){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(String.class.getName(),x));}
	public void setArray(java.sql.Array arr){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(java.sql.Array.class.getName(),arr));}
	public void setTimestamp(Timestamp x){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(Timestamp.class.getName(),x));}
	public void setBigDecimal(BigDecimal x){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(BigDecimal.class.getName(),x));}
	public void setDate(java.sql.Date x){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(java.sql.Date.class.getName(),x));}
	public void setDouble(double x){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(Double.class.getName(),new Double(x)));}
	public void setInt(int x){this.sqlCriteria.put(new Integer(this.index++),new ModuleMSGDataM(Integer.class.getName(),new Integer(x)));}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}
	
	/**
	 * Empty hooks; a subclass can override postSearchResult to inspect or change the result list
	 * it receives.
	 */
	public void preSearchResult() {}
	
	public void postSearchResult(ArrayList<HashMap<String, Object>> List){}

	public String getReturnAction() {
		return returnAction;
	}

	public void setReturnAction(String returnAction) {
		this.returnAction = returnAction;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Exception getErrorException() {
		return errorException;
	}

	public void setErrorException(Exception errorException) {
		this.errorException = errorException;
	}

	public Object getSearchObjectForm() {
		return searchObjectForm;
	}

	public void setSearchObjectForm(Object searchObjectForm) {
		this.searchObjectForm = searchObjectForm;
	}
	
	public int getCentralQueue() {
		return CentralQueue;
	}

	public void setCentralQueue(int centralQueue) {
		CentralQueue = centralQueue;
	}
	
}
