/*
 * Builds a fixed query for shareholder percentages from IP_SHR.V_BOL_ORG_X_SHRHLR. It is
 * left-joined to the individual view on shareholder ID, so shareholders without a matching
 * individual are still returned.
 */
package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.SearchFilterHelper;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import org.apache.log4j.Logger;

public class ShareHolderInfoSearchFilter extends SearchFilterHelper implements SearchFilterInf{
	private static transient Logger logger = Logger.getLogger(ShareHolderInfoSearchFilter.class);

	@Override
	public SQLQueryDataM getSQLQuery(String value, String getValueFlag) {
	   	SQLQueryDataM sqlQuery = new SQLQueryDataM();
	     
	     String query = " SELECT SHR.SHR_PCT FROM IP_SHR.V_BOL_ORG_X_SHRHLR SHR " +
	   			"LEFT OUTER JOIN IP_SHR.V_BOL_IDV IDV ON SHR.SHRHLR_ID = IDV.PSN_ID  " ; 
	   	   
	   	  logger.debug("query >> "+query);
	 	  sqlQuery.setSQL(query);
	 	  sqlQuery.setDbType(9);
	 	
	 	return sqlQuery;
	}

}
