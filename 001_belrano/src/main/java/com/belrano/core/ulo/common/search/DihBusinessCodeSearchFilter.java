/*
 * Builds the SQL that looks up industry classification codes in IP_SHR.VL_IDY_CL_CD, where CODE
 * and VALUE are both the code itself.
 */
package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.SearchFilterHelper;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import org.apache.log4j.Logger;

public class DihBusinessCodeSearchFilter extends SearchFilterHelper implements SearchFilterInf{
	private static transient Logger logger = Logger.getLogger(DihBusinessCodeSearchFilter.class);

	@Override
	public SQLQueryDataM getSQLQuery(String value, String getValueFlag) {
	   	SQLQueryDataM sqlQuery = new SQLQueryDataM();
	   	
	   	String query = " SELECT VL_IDY_CL_CD.IDY_CL_CD \"CODE\", VL_IDY_CL_CD.IDY_CL_CD \"VALUE\"," +
	   			" 'A' ACTIVE_STATUS," +
	       		" VL_IDY_CL_CD.* " +
	       		"from IP_SHR.VL_IDY_CL_CD ";
	   	
	   	// FLAG_YES asks for an exact match; any other flag, including null, gives a substring
	   	// match, so "12" finds both "012" and "120". Both modes bind the value as a string at
	   	// parameter 1.
	   	if(FLAG_YES.equals(getValueFlag)){
	 		query += " WHERE VL_IDY_CL_CD.IDY_CL_CD = ? ";
	 		sqlQuery.setString(1, value);
 	   	}else {
 	   		query += " WHERE VL_IDY_CL_CD.IDY_CL_CD LIKE('%'||?||'%') ";
 	   		sqlQuery.setString(1, value);
 	   	}
 	  logger.debug("query >> "+query);
 	  sqlQuery.setSQL(query);
 	  sqlQuery.setDbType(9);
 	  return sqlQuery;
	}

}
