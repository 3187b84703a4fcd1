/*
 * Declares the data-access contract for XRules records of one loan application. Every lookup and
 * update takes an application number, except the dedup delete, which takes the list of dedup rows
 * itself. Reads return one verification-result object or a Vector of NCB entries. Writes return
 * nothing and declare no checked exceptions, so implementations can report failure only through
 * unchecked exceptions.
 */
package com.belrano.xrules.ulo.pl.dao.util;

import com.belrano.xrules.ulo.pl.model.app.rule.PLXRulesDedupDataM;
import com.belrano.xrules.ulo.pl.model.app.rule.PLXRulesNCBDataM;
import com.belrano.xrules.ulo.pl.model.app.rule.PLXRulesVerificationResultDataM;

import java.util.Vector;

/**
 * <p>Data access operations for XRules verification, NCB and dedup results.</p>
 *
 * @see PLXRulesVerificationResultDataM
 * @see PLXRulesDedupDataM
 * @see PLXRulesNCBDataM
 */

public interface XRulesRemoteDAOUtilManager {
	

	public PLXRulesVerificationResultDataM loadPLXRulesVerificationResults(String application_no);
	
	public Vector<PLXRulesNCBDataM> loadNCBAccoutGroup(String applicationNo,
			String finalCodeResult);
	
	public void UpdateNcbResultVerification(PLXRulesVerificationResultDataM pLXRulesVerificationResultDataM, String applicationNo);
	
	public void updateTableXRules_Verification_Result(PLXRulesVerificationResultDataM verificationResult, String applicationNumber);
	
	public void daleteTableDeDup(Vector<PLXRulesDedupDataM> dedupList);
	
	public PLXRulesVerificationResultDataM selectTable_XrulesVeririficationResult(String applicationNumber);
	
	public void ClearDeDupResult(String applicationNumber);
	
	public void updateSavePLXRulesVerificationResult(PLXRulesVerificationResultDataM verificationResultData, String applicationNumber); 
}
