/*
 * Offers company-name suggestions from a cached Lucene index rather than from the database.
 * searchResult reads the searchValue request parameter and hands it to seachFromIndex. That method
 * runs a wildcard query over the companyName field and turns up to 100 hits into code/value
 * objects. getSQLQuery separately supplies a plain list of every company name in MS_COMPANY_NAME.
 */
package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.SearchFilterHelper;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.json.JSONArray;
import org.json.JSONObject;

public class CompanyNameSearchFilter extends SearchFilterHelper implements SearchFilterInf {
	private static transient Logger logger = Logger.getLogger(CompanyNameSearchFilter.class);
	
	@Override
	public String searchResult(HttpServletRequest request) throws Exception {
		JSONArray jsonOptions = new JSONArray();
		try{
			String searchValue = request.getParameter("searchValue");
			if(!Util.empty(searchValue)){
				JSONArray tmp = seachFromIndex(searchValue);
				// The hit array is added as a single element, so the response is a nested array
				// such as [[{...}]]; a blank search value yields [].
				jsonOptions.put(tmp);
				
				logger.debug("searchValue>>>"+searchValue);
			}
		}catch (Exception e) {
			logger.fatal("ERROR ",e);
		}
		return jsonOptions.toString();
	}
	
	public JSONArray seachFromIndex(String searchString) {
		String postFix = "*";
		logger.debug("Action SeachFromIndex");
		// wildcard on both sides so the term matches anywhere in the company name
		String useSearch = postFix + searchString + postFix;

		try {
			Analyzer analyzer = new StandardAnalyzer();

			// Any failure from fetching the searcher, parsing or searching is logged, and the
			// method then returns an empty array instead of throwing.
			IndexSearcher isearcher = (IndexSearcher) CacheController.getCacheData("LUCENE_COMPANYNAME", "ISEARCHER");
			QueryParser parser = new QueryParser("companyName", analyzer);
			// Needed because the term starts with "*"; for input "abc" the query text is "*abc*".
			parser.setAllowLeadingWildcard(true);
			Query query = parser.parse(useSearch);
			ScoreDoc[] hits = isearcher.search(query, 100).scoreDocs;

			JSONArray tmpArray = new JSONArray();
			for (int i = 0; i < hits.length; i++) {
				Document hitDoc = isearcher.doc(hits[i].doc);
				JSONObject tmpObject = new JSONObject();
				tmpObject.put("value", hitDoc.get("companyName"));
				// Code and value are both the company name, so choosing an option stores the name
				// itself.
				tmpObject.put("code", hitDoc.get("companyName"));
				tmpArray.put(tmpObject);
			}
			return tmpArray;
		}catch (Exception e) {
			logger.fatal("ERROR ",e);
		}

		return new JSONArray();
	}

	@Override
	public SQLQueryDataM getSQLQuery(String value, String getValueFlag) throws Exception {
		SQLQueryDataM sqlQuery = new SQLQueryDataM();
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT  COMPANY_NAME as VALUE FROM MS_COMPANY_NAME "); 
		sqlQuery.setSQL(sql.toString());
		sqlQuery.setDbType(1);
		
		return sqlQuery;
	}
	
}
