/*
 * Declares the rules manager contract: recommended module services, a decision for an XRulesDataM,
 * a module service output string, and sensitive fields by record id.
 */
package com.belrano.xrules.service.manager;

import com.belrano.xrules.shared.model.XRulesDataM;

import java.util.Vector;

public interface XRulesServiceManager {
	public XRulesDataM getRecommendedModuleServicesItem(XRulesDataM xrules);
	public Vector getRecommendedModuleService(XRulesDataM xrules);
	public XRulesDataM getXRulesDecision(XRulesDataM xrules);
	public String getModuleServiceOutput(String appRecId);
	public Vector getSensitiveFields(long appRecId);
}
