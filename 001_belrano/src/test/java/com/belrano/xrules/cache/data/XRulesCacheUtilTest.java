/*
 * Seeds a job state group, two matrix services under it that differ only in customer type, two
 * module services and one request row for each, then loads the caches with SystemCache.init and
 * checks each lookup against those rows.
 */
package com.belrano.xrules.cache.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.test.Database;
import com.belrano.xrules.cache.model.MTRqModuleServiceCacheDataM;

import java.util.Vector;

import org.junit.Test;

public class XRulesCacheUtilTest {

	@Test
	public void moduleServicesResolveThroughTheMatrixServiceOfTheJobStateGroup() throws Exception {
		// MERGE ... KEY updates rows whose key already exists instead of adding new ones, so a
		// rerun keeps the single-row counts asserted below.
		Database.execute("MERGE INTO MT_JOB_STATE_GROUP (GROUP_ID, JOB_STATE) KEY(GROUP_ID, JOB_STATE) VALUES ('T6_DE', 'ST6000')",
				"MERGE INTO MT_SERVICE (MATRIX_SERVICE_ID, BUSINESS_CLASS, CARD_TYPE, CUSTOMER_TYPE, GROUP_ID) KEY(MATRIX_SERVICE_ID)"
				+ " VALUES (61, 'T6_CC_BR', 'VISA', 'RETAIL', 'T6_DE'), (62, 'T6_CC_BR', 'VISA', 'CORP', 'T6_DE')",
				"MERGE INTO MT_MODULE_SERVICE (SERVICE_ID, SERVICE_NAME, EXECUTE_ALL_FLAG) KEY(SERVICE_ID) VALUES (611, 'Blacklist', 'Y'), (621, 'Bureau', 'N')",
				"MERGE INTO MT_RQ_MODULE_SERVICE (RQ_SERVICE_ID, MATRIX_SERVICE_ID, SERVICE_ID, ACTION_EXECUTE, EXE_SEQ) KEY(RQ_SERVICE_ID)"
				+ " VALUES (6111, 61, 611, 'SAVE', 1), (6211, 62, 621, 'SAVE', 1)");
		SystemCache.init("ORIG");

		assertEquals(61, XRulesCacheUtil.MTServiceCache.getCacheDataMs("T6_CC_BR", "VISA", "ST6000"));
		// The lower-case visa still matches the VISA row, and RETAIL narrows the two services to
		// 61, which leaves only Blacklist.
		Vector rows = XRulesCacheUtil.MTRqModuleServiceCache.getCacheDataMs("T6_CC_BR", "visa", "ST6000", "RETAIL");
		assertEquals(1, rows.size());
		assertEquals("Blacklist", ((MTRqModuleServiceCacheDataM) rows.get(0)).getServiceName());
		assertEquals("Bureau", XRulesCacheUtil.MTRqModuleServiceCache.getCacheDataMs("T6_CC_BR", "VISA", "ST6000", "CORP", 621L).getServiceName());
		// No request row has execution sequence 2, so null comes back.
		assertNull(XRulesCacheUtil.MTRqModuleServiceCache.getMTRqModuleServiceCacheDataMs("T6_CC_BR", "VISA", "ST6000", "RETAIL", 2));
		// An unknown job state gives an empty Vector, not null.
		assertEquals(0, XRulesCacheUtil.MTRqModuleServiceCache.getCacheDataMs("T6_CC_BR", "VISA", "ST9999", "RETAIL").size());
		assertEquals("Blacklist", MatrixCache.getMatrixService().get("61").get("SAVE").get(0).getServiceName());
		assertEquals("Bureau", MatrixCache.getServiceCache().get(621).getServiceName());
	}
}
