/*
 * Builds the parameterised SQL that looks up branch codes in IP_SHR.VC_RC_CD. It finds either one
 * exact code or every code whose "code name" text contains the search value. Both modes keep only
 * rows whose EFF_ST_CD equals the configured DEFUALT_EFF_ST_CD and whose KBNK_BR_NO is set and is
 * not a single space.
 */
package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.display.SearchFilterHelper;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import org.apache.log4j.Logger;

public class BranchInfoSearchFilter extends SearchFilterHelper implements SearchFilterInf{
	  private static transient Logger logger = Logger.getLogger(BranchInfoSearchFilter.class);
	  /**
	   * Read from SystemConstant when the instance is created, and bound as parameter 2 in every
	   * query this class builds.
	   */
	  String DEFUALT_EFF_ST_CD = SystemConstant.getConstant("DEFUALT_EFF_ST_CD");
	  
@Override
	  public SQLQueryDataM getSQLQuery(String value, String getValueFlag) throws Exception { 
	    SQLQueryDataM sqlQuery = new SQLQueryDataM();
		   
		    String query = " SELECT VC_RC_CD.RC_CD \"CODE\",VC_RC_CD.RC_CD ||' '||VC_RC_CD.TH_CNTR_NM \"VALUE\",'A' ACTIVE_STATUS," +
	       		"VC_RC_CD.* " +
	       		"FROM IP_SHR.VC_RC_CD ";
	    if(FLAG_YES.equals(getValueFlag)){
	    	query += " WHERE VC_RC_CD.RC_CD = ? ";
	    	// Exact mode binds the code as an int, so "105" becomes 105; the text mode below binds
	    	// the raw string instead.
	    	int RC_CD = FormatUtil.getInt(value);
	    	sqlQuery.setInt(1, RC_CD);
	    }else{
	    	query += " WHERE VC_RC_CD.RC_CD ||' '||VC_RC_CD.TH_CNTR_NM LIKE('%'||?||'%') " ;
	    	sqlQuery.setString(1, value);
	    }
	    query += " AND  EFF_ST_CD = ?";
	    query += "AND VC_RC_CD.KBNK_BR_NO IS NOT NULL AND VC_RC_CD.KBNK_BR_NO <> ' ' ";
	    
	    sqlQuery.setString(2, DEFUALT_EFF_ST_CD);
	    logger.debug("query >> "+query);
	    logger.debug("value >>"+ value + " , " + DEFUALT_EFF_ST_CD);
	    sqlQuery.setSQL(query);
	    sqlQuery.setDbType(9);
	    
	    return sqlQuery;
	  }
}
