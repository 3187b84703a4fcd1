/*
 * Builds the SQL that finds employees in IP_SHR.VC_EMP by ID. It returns the ID as CODE and "ID :
 * first last" as VALUE, along with contact and organisation columns.
 */
package com.belrano.core.ulo.common.search;

import com.belrano.core.ulo.common.display.SearchFilterHelper;
import com.belrano.core.ulo.common.display.SearchFilterInf;
import com.belrano.ulo.cache.dao.model.SQLQueryDataM;

import org.apache.log4j.Logger;

public class SaleIdSearchFilter extends SearchFilterHelper implements SearchFilterInf {
	private static transient Logger logger = Logger.getLogger(SaleIdSearchFilter.class);
	@Override
	public SQLQueryDataM getSQLQuery(String value, String getValueFlag) throws Exception {
		SQLQueryDataM sqlQuery = new SQLQueryDataM();
		// DECODE makes MOBILE fall back to MBL_PH2 when MBL_PH1 is null.
		String query = " SELECT VC_EMP.EMP_ID \"CODE\",VC_EMP.EMP_ID||' : '||VC_EMP.TH_FRST_NM||' '||VC_EMP.TH_SURNM \"VALUE\", 'A' ACTIVE_STATUS, VC_EMP.TH_FRST_NM||' '||VC_EMP.TH_SURNM TH_NAME, VC_EMP.KBNK_BR_NO, VC_EMP.TH_DEPT_NM, VC_EMP.EMP_ST_CD, VC_EMP.DEPT_ID, VC_EMP.RGON_CD, VC_EMP.ZON_CD, VC_EMP.OFFC_PH1, VC_EMP.FAX ,TH_BSN_LINE_DEPT_NM, DECODE(MBL_PH1,NULL,MBL_PH2,MBL_PH1) AS MOBILE  FROM IP_SHR.VC_EMP ";
		// Exact mode matches EMP_ID only; otherwise the text is searched inside the whole display
		// label, so a surname fragment also matches.
		if (FLAG_YES.equals(getValueFlag)) {
			query += " WHERE VC_EMP.EMP_ID = ? ";
			sqlQuery.setString(1, value);
		} else {
			query += " WHERE VC_EMP.EMP_ID||' : '||VC_EMP.TH_FRST_NM||' '||VC_EMP.TH_SURNM LIKE('%'||?||'%') ";
			sqlQuery.setString(1, value);
		}
		logger.debug("query >> " + query);
		sqlQuery.setSQL(query);
		sqlQuery.setDbType(9);
		return sqlQuery;
	}
}
