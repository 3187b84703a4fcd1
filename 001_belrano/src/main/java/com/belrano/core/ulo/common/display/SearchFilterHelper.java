/*
 * Base class for search filters; a subclass supplies getSQLQuery for a value and a flag.
 * searchResult reads the request's searchValue parameter and queries with FLAG_NO, while getValue
 * queries with FLAG_YES; both load options through SQLQueryController into a JSONArray. Exceptions
 * are logged and swallowed, so callers get an empty array instead. The two mappingSearchResult
 * overloads copy options whose VALUE contains the search text into a ListboxJsonUtil, up to
 * SEARCH_FILTER_MAX_RECORD matches.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.ListboxJsonUtil;
import com.belrano.core.ulo.common.properties.SystemConfig;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.dao.engine.SQLQueryController;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.json.JSONArray;

public abstract class SearchFilterHelper {
	
	private static transient Logger logger = Logger.getLogger(SearchFilterHelper.class);	
	/**
	 * Parsed when each instance is constructed; a missing or non-numeric property makes
	 * Integer.parseInt throw, and construction fails.
	 */
	public int SEARCH_FILTER_MAX_RECORD = Integer.parseInt(SystemConfig.getProperty("SEARCH_FILTER_MAX_RECORD"));
	public String FLAG_YES = SystemConstant.getConstant("FLAG_YES");
	public String FLAG_NO = SystemConstant.getConstant("FLAG_NO");

	@SuppressWarnings("static-access")
	public String searchResult(HttpServletRequest request) throws Exception {
		JSONArray jsonOptions = new JSONArray();
		try{
			String searchValue = request.getParameter("searchValue");
			if(!Util.empty(searchValue)){
				SQLQueryController query = new SQLQueryController();
				SQLQueryDataM sqlQuery = getSQLQuery(searchValue, FLAG_NO);
				jsonOptions = query.loadOptions(sqlQuery);
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		return jsonOptions.toString();
	}
	
	@SuppressWarnings("static-access")
	public JSONArray getValue(String value) throws Exception{
		JSONArray jsonOptions = new JSONArray();
		try{
			if(!Util.empty(value)){
				SQLQueryController query = new SQLQueryController();
				SQLQueryDataM sqlQuery = getSQLQuery(value, FLAG_YES);
				// getValue skips an empty query object, while searchResult passes it to
				// loadOptions unchecked.
				if(!Util.empty(sqlQuery)){
					jsonOptions = query.loadOptions(sqlQuery);
				}
			}		
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		return jsonOptions;
	}
	
	public abstract SQLQueryDataM getSQLQuery(String value, String flag) throws Exception;
	
	public void mappingSearchResult(ListboxJsonUtil listboxJson,String cacheId,String searchValue){
		try{
			ArrayList<HashMap> options = CacheControl.getCacheList(cacheId);	
			if(!Util.empty(options)){
				int count = 0;
				for(HashMap<String, Object> option : options){
					// The cap counts matches, not scanned rows: with a limit of 20, the loop stops
					// after the 20th matching option.
					if(count >= SEARCH_FILTER_MAX_RECORD){
						break;
					}
					String CODE = SQLQueryEngine.display(option, "CODE");
					String VALUE = SQLQueryEngine.display(option, "VALUE");
					
					// StringUtils.contains is case-sensitive and returns false if either argument
					// is null, so a null searchValue matches nothing.
					if(StringUtils.contains(VALUE, searchValue)){
						listboxJson.put(CODE, VALUE);
						count++;
					}
				}
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
	}
	
	/**
	 * Same filtering and cap as the cache-based overload, applied to a list the caller supplies.
	 */
	public void mappingSearchResult(ListboxJsonUtil listboxJson,ArrayList<HashMap<String, Object>> options,String searchValue){
		try{
			if(!Util.empty(options)){
				int count = 0;
				for(HashMap<String, Object> option : options){
					if(count >= SEARCH_FILTER_MAX_RECORD){
						break;
					}
					String CODE = SQLQueryEngine.display(option, "CODE");
					String VALUE = SQLQueryEngine.display(option, "VALUE");
					
					if(StringUtils.contains(VALUE, searchValue)){
						listboxJson.put(CODE, VALUE);
						count++;
					}
				}
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
	}
	
}
