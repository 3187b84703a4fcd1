/*
 * Returns the audit trail configuration cached under "AuditTrail" with the key subformId + "_" +
 * elementId, for example "F1_E2".
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.model.AuditTrailConfigDataM;
import com.belrano.ulo.cache.controller.CacheController;

public class AuditTrailControl {

	public static AuditTrailConfigDataM getAuditTrailConfig(String subformId,String elementId) {
		return (AuditTrailConfigDataM) CacheController.getCacheData("AuditTrail", subformId+"_"+elementId);
	}
}
