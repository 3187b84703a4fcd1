/*
 * Declares the search filter operations: search from a request, fetch options for a value, and
 * build the query for a value and flag.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONArray;

public interface SearchFilterInf {
	public String searchResult(HttpServletRequest request) throws Exception;
	public JSONArray getValue(String value) throws Exception;
	public SQLQueryDataM getSQLQuery(String value, String flag) throws Exception;
}
