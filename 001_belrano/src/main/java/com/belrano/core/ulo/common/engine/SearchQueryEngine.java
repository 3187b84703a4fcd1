/*
 * Runs a paged search described by a SearchFormHandler. It copies the form's paging and SQL
 * settings into a SearchDataM, passes that to a search DAO, and writes the total count and result
 * rows back onto the form. Pre- and post-search hooks on the form run around the query, and their
 * exceptions are logged rather than thrown. The refresh methods keep the form in the HTTP session
 * under "SearchForm", creating one from the request when it is missing.
 */
package com.belrano.core.ulo.common.engine;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.factory.EngineFactory;
import com.belrano.core.ulo.common.model.SearchDataM;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class SearchQueryEngine {
	private static transient Logger logger = Logger.getLogger(SearchQueryEngine.class);
	
	public void search(SearchFormHandler searchForm) throws Exception{
		logger.debug("SearchQueryEngine >> ");
		
		// If this hook fails, the query still runs with whatever settings the form holds.
		try{
			searchForm.preSearchResult();
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		
		SearchDataM searchM = new SearchDataM();
		searchM.setCount(searchForm.getCount());
		searchM.setAtPage(searchForm.getAtPage());
		searchM.setDbType(searchForm.getDbType());
		searchM.setIndex(searchForm.getIndex());
		searchM.setItemsPerPage(searchForm.getItemsPerPage());
		searchM.setSQL(searchForm.getSQL());
		searchM.setSubSQL(searchForm.getSubSQL());
		searchM.setSqlCriteria(searchForm.getSqlCriteria());
		searchM.setNextPage(searchForm.isNextPage());
		
		// Each call builds a new DAO, and the returned map is read by its "TOTAL" and "RESULT"
		// keys.
		HashMap<String, Object> result = EngineFactory.getSearchDAO().search(searchM);
		
		String totalRecord = (String) result.get("TOTAL");
		logger.debug("TOTAL >> "+totalRecord);
		ArrayList<HashMap<String, Object>> List = (ArrayList) result.get("RESULT");
		// TOTAL arrives as a String and is converted with FormatUtil.getInt before it replaces the
		// form's count.
		searchForm.setCount(FormatUtil.getInt(totalRecord));
		searchForm.setResults(List);
		try{
			searchForm.postSearchResult(List);
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
	}

	@SuppressWarnings("unlikely-arg-type")
	public void refresh(HttpServletRequest request,boolean resetPage) throws Exception{
		SearchFormHandler searchForm = (SearchFormHandler)request.getSession().getAttribute("SearchForm"); 
		if(searchForm == null){
			searchForm = new SearchFormHandler(request);
		}
		// With true, the search restarts at page 1 and the next-page flag is cleared; with false,
		// the stored page is reused.
		if(resetPage){
			searchForm.setAtPage(1);
			searchForm.setNextPage(false);
		}
		search(searchForm);
		
		// The form is stored back every time, so a newly created form is kept for later refreshes.
		request.getSession().setAttribute("SearchForm", searchForm);
	}
	
	/**
	 * Behaves like refresh(request, true).
	 */
	@SuppressWarnings("unlikely-arg-type")
	public void refresh(HttpServletRequest request) throws Exception{
		SearchFormHandler searchForm = (SearchFormHandler)request.getSession().getAttribute("SearchForm"); 
		if(searchForm == null){
			searchForm = new SearchFormHandler(request);
		}
		searchForm.setAtPage(1);
		searchForm.setNextPage(false);
		search(searchForm);
		request.getSession().setAttribute("SearchForm", searchForm);
	}
}
