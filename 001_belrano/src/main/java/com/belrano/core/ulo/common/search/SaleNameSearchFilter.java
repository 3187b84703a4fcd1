/*
 * Looks up sales staff from two sources, each with its own query builder: the IP_SHR.VC_EMP
 * employee view and the local MS_SALES_INFO table. searchResult runs a substring search against
 * both sources and returns both result sets. getValue resolves one exact ID and consults
 * MS_SALES_INFO only when the employee view returns nothing. Both methods catch and log every
 * exception and still return a JSON result.
 */
package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.SearchFilterHelper;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.dao.engine.SQLQueryController;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.json.JSONArray;

public class SaleNameSearchFilter extends SearchFilterHelper implements SearchFilterInf {
	private static transient Logger logger = Logger.getLogger(SaleNameSearchFilter.class);

	@Override
	public String searchResult(HttpServletRequest request) throws Exception {
		JSONArray jsonOptions = new JSONArray();
		try {
			String searchValue = request.getParameter("searchValue");
			logger.debug("searchValue>>>" + searchValue);

			if (!Util.empty(searchValue)) {
				SQLQueryController query = new SQLQueryController();
				
				// The two sources stay apart: the response is a two-element array, with employees
				// first and MS_SALES_INFO rows second, as in [[...],[...]].
				SQLQueryDataM sqlQuerySaleInfo = getSQLQuery(searchValue,FLAG_NO);
				jsonOptions.put(query.loadOptions(sqlQuerySaleInfo));
				
				SQLQueryDataM sqlQueryMsSaleInfo = getSQLQueryMsSaleInfo(searchValue,FLAG_NO);
				jsonOptions.put(query.loadOptions(sqlQueryMsSaleInfo));
			}
		} catch (Exception e) {
			logger.fatal("ERROR ", e);
		}
		return jsonOptions.toString();
	}

	@Override
	public JSONArray getValue(String value) throws Exception {
		JSONArray jsonOptions = new JSONArray();

		try {
			SQLQueryController query = new SQLQueryController();
			SQLQueryDataM sqlQuery = getSQLQuery(value, FLAG_YES);

			if (!Util.empty(sqlQuery)) {
				jsonOptions = query.loadOptions(sqlQuery);
			}
			logger.debug("jsonOptions>>" + jsonOptions.length());

			// fall back to the local sales table when the employee view has no match
			if (Util.empty(jsonOptions) || jsonOptions.length() == 0) {
				sqlQuery = getSQLQueryMsSaleInfo(value, FLAG_YES);

				if (!Util.empty(sqlQuery)) {
					jsonOptions = query.loadOptions(sqlQuery);
				}
			}

		} catch (Exception e) {
			// After a failure, the method returns whatever jsonOptions held at that point, which
			// is the empty array if the first query failed.
			logger.fatal("ERROR ", e);
		}
		logger.debug("value>>>" + value);
		logger.debug("jsonOptions>>>" + jsonOptions.toString());
		return jsonOptions;
	}

	@Override
	public SQLQueryDataM getSQLQuery(String value, String getValueFlag) {
	   	SQLQueryDataM sqlQuery = new SQLQueryDataM();
		
			String query = " SELECT VC_EMP.EMP_ID AS CODE,VC_EMP.EMP_ID||' : '||VC_EMP.TH_FRST_NM||' '||VC_EMP.TH_SURNM AS \"VALUE\" , 'A' AS ACTIVE_STATUS, VC_EMP.TH_FRST_NM||' '||VC_EMP.TH_SURNM TH_NAME, VC_EMP.KBNK_BR_NO, VC_EMP.TH_DEPT_NM, VC_EMP.EMP_ST_CD, VC_EMP.DEPT_ID, VC_EMP.RGON_CD, VC_EMP.ZON_CD, VC_EMP.OFFC_PH1, VC_EMP.FAX ,TH_BSN_LINE_DEPT_NM, DECODE(MBL_PH1,NULL,MBL_PH2,MBL_PH1) AS MOBILE  FROM IP_SHR.VC_EMP ";
		   if(FLAG_YES.equals(getValueFlag)){
			   query += " WHERE VC_EMP.EMP_ID = ? ";
			   sqlQuery.setString(1, value);
		   }else{
			   query += " WHERE VC_EMP.EMP_ID||' : '||VC_EMP.TH_FRST_NM||' '||VC_EMP.TH_SURNM LIKE('%'||?||'%') ";
			   sqlQuery.setString(1, value);
		   }
		   logger.debug("query >> "+query);
		   logger.debug("value >> "+value);
		   sqlQuery.setSQL(query);
		   sqlQuery.setDbType(9);
	   	return sqlQuery;
	}
	
	/**
	 * Builds the MS_SALES_INFO query. Its VALUE uses the same "ID : name" form, so options from
	 * both sources look alike, but it sets database type 1 rather than 9.
	 */
	private SQLQueryDataM getSQLQueryMsSaleInfo(String value, String getValueFlag) {
	   	SQLQueryDataM sqlQuery = new SQLQueryDataM();
	   	
	   	String query = " SELECT SALE_ID AS CODE , SALE_ID||' : '||SALE_NAME AS VALUE,MS_SALES_INFO.* " +
	 		   "FROM MS_SALES_INFO ";
	 		   
	   	   if(FLAG_YES.equals(getValueFlag)){
	 		    	query += " WHERE SALE_ID = ? ";
	 		    	sqlQuery.setString(1, value);
	 		   }else{
	 		    	query += " WHERE SALE_ID||' : '||SALE_NAME LIKE('%'||?||'%') " ;
	 		    	sqlQuery.setString(1, value);
	 		   }
	 	   logger.debug("query >> "+query);
	 	   logger.debug("value >> "+value);
	 	   sqlQuery.setSQL(query);
	 	   sqlQuery.setDbType(1);
	   	return sqlQuery;
	}
	
}
