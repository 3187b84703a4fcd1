/*
 * Declares the XRules service-execution contract, where every operation takes an
 * XrulesRequestDataM. One operation checks the request and returns a boolean, one returns a list
 * of integer codes, and the remaining six each return an XrulesResponseDataM.
 */
package com.belrano.xrules.ulo.pl.moduleservice.core.ejb;

import com.belrano.xrules.ulo.pl.model.XrulesRequestDataM;
import com.belrano.xrules.ulo.pl.model.XrulesResponseDataM;

import java.util.ArrayList;

public interface ExecuteServiceManager {
	
	boolean ValidateServiceExecute(XrulesRequestDataM requestData);
	public ArrayList<Integer> GetServiceExecute(XrulesRequestDataM requestData);
	public XrulesResponseDataM ExecuteManualService(XrulesRequestDataM requestData);
	public XrulesResponseDataM ExecuteServiceRules(XrulesRequestDataM requestData);
	public XrulesResponseDataM ExecuteKECOverideRules(XrulesRequestDataM requestData);
	public XrulesResponseDataM ExcuteRecommendCreditLine(XrulesRequestDataM requestData);
	public XrulesResponseDataM ExceuteNCBIlog(XrulesRequestDataM requestData);
	public XrulesResponseDataM ILOGServiceModule(XrulesRequestDataM requestData);
}
