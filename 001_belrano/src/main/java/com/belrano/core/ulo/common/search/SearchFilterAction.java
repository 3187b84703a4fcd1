package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.SearchFilter;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.core.ulo.common.model.ResponseData;
import com.belrano.j2ee.pattern.control.AjaxInf;
import com.belrano.j2ee.pattern.control.ResponseDataController;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Ajax action of the search dropdowns (page function searchFilterAction): answers, as the data,
 * the options that the SearchFilterInf configured for the request's searchConfigId finds for its
 * searchValue.
 */
public class SearchFilterAction implements AjaxInf {
	private static transient Logger logger = Logger.getLogger(SearchFilterAction.class);

	public ResponseData processAction(HttpServletRequest request) {
		String searchConfigId = request.getParameter("searchConfigId");
		// getParameter returns null when searchConfigId is absent; it is passed on as given.
		ResponseDataController responseData = new ResponseDataController(request, searchConfigId);
		try {
			// A new instance per request through its no-argument constructor; a missing class, one
			// that is not a SearchFilterInf, or a failing search all end in the catch.
			SearchFilterInf searchFilter = (SearchFilterInf) Class.forName(SearchFilter.get(searchConfigId)).newInstance();
			return responseData.success(searchFilter.searchResult(request));
		} catch (Exception e) {
			// Answers with an error response instead of throwing.
			logger.fatal("ERROR ", e);
			return responseData.error(e);
		}
	}
}
