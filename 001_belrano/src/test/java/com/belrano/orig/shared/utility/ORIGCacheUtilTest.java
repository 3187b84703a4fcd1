/*
 * Checks that ORIGCacheUtil answers from caches filled by SystemCache.init: business classes,
 * general parameters, list boxes, cycle-cut dates, decisions, provinces and mandatory sub-form
 * fields. Each test merges its rows first and then initialises the cache so that those rows are
 * read.
 */
package com.belrano.orig.shared.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belrano.cache.KeySubForm;
import com.belrano.cache.SubFormCache;
import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.orig.cache.properties.ORIGCacheDataM;
import com.belrano.orig.shared.util.OrigUtil;
import com.belrano.test.Database;

import java.util.ArrayList;
import java.util.Vector;

import org.junit.Test;

public class ORIGCacheUtilTest {

	/**
	 * Reduces cache rows to their codes for comparison; each row must be an ORIGCacheDataM.
	 */
	private static ArrayList<String> codes(Vector rows) {
		ArrayList<String> codes = new ArrayList<String>();
		for (Object row : rows) {
			codes.add(((ORIGCacheDataM) row).getCode());
		}
		return codes;
	}

	@Test
	public void businessClassGeneralParamAndListBoxComeFromTheDatabase() throws Exception {
		Database.execute("MERGE INTO BUSINESS_CLASS (BUS_CLASS_ID, ORG_ID, PRODUCT_ID, CHANNEL_ID, ACTIVE_STATUS) KEY(BUS_CLASS_ID)"
				+ " VALUES ('T6_CC_BR', 'T6', 'CC', 'BR', 'A'), ('ALL_ALL_ALL', 'ALL', 'ALL', 'ALL', 'A')",
				"MERGE INTO GENERAL_PARAM (PARAM_CODE, BUS_CLASS_ID, PARAM_VALUE) KEY(PARAM_CODE, BUS_CLASS_ID) VALUES ('T6_MAX_AGE', 'T6_CC_ALL', '60')",
				"MERGE INTO LIST_BOX_MASTER (FIELD_ID, CHOICE_NO, DISPLAY_NAME, ACTIVE_STATUS, BUS_CLASS_ID) KEY(FIELD_ID, CHOICE_NO) VALUES"
				+ " ('9061', '01', 'Single', 'A', 'T6_CC_BR'), ('9061', '02', 'Married', 'I', 'ALL_ALL_ALL'), ('9061', '03', 'Other', 'A', 'X9_ZZ_ZZ')");
		SystemCache.init("ORIG");

		ORIGCacheUtil util = ORIGCacheUtil.getInstance();
		assertEquals("T6_CC_BR", util.getBusinessClass("T6", "CC", "BR").getBusID());
		assertEquals("T6", OrigUtil.getOrgID("T6_CC_BR"));
		// The parameter is stored under T6_CC_ALL, yet asking with T6_CC_BR is expected to find
		// it, so the lookup falls back from the channel to ALL.
		assertEquals("60", util.getGeneralParamValue("T6_MAX_AGE", "T6_CC_BR"));
		assertEquals("60", util.getGeneralParamByCode("T6_MAX_AGE"));
		// With status A, only choice 01 qualifies, since 02 is inactive and 03 belongs to
		// X9_ZZ_ZZ. With ALL, the inactive 02 of ALL_ALL_ALL joins, while 03 still stays out.
		assertEquals("[01]", codes(util.getNaosCacheDataMs("T6_CC_BR", 9061, "A")).toString());
		assertEquals("[01, 02]", codes(util.getNaosCacheDataMs("T6_CC_BR", 9061, "ALL")).toString());
		assertEquals("Single", util.GetListboxCacheDataM(9061, "T6_CC_BR", "01").getShortDesc());
		assertEquals("Married", util.getNaosCacheDisplayNameDataM(9061, "02"));
		// By field id alone, all three choices come back, whatever their class or status.
		assertEquals(3, util.getvListboxbyFieldID(9061).size());
	}

	@Test
	public void unknownClassEmptyDecisionAddressAndSubFormMandatoryAnswerFromTheIndexes() throws Exception {
		Database.execute("MERGE INTO BUSINESS_CLASS (BUS_CLASS_ID, ORG_ID, PRODUCT_ID, CHANNEL_ID) KEY(BUS_CLASS_ID)"
				+ " VALUES ('T6_PL_BR', 'T6', 'PL', 'BR'), ('ALL_ALL_ALL', 'ALL', 'ALL', 'ALL')",
				"MERGE INTO MS_CYCLE_CUT (BUS_CLASS_ID, CYCLE_CUT_DATE) KEY(BUS_CLASS_ID, CYCLE_CUT_DATE) VALUES ('ALL_ALL_ALL', 25)",
				"MERGE INTO MS_DECISION (ROLE_ID, DECISION_CODE, BUS_CLASS_ID, DECISION_DESC, ACTIVE_STATUS) KEY(ROLE_ID, DECISION_CODE, BUS_CLASS_ID)"
				+ " VALUES ('T6DE', 'RJ', 'T6_PL_BR', 'Reject', 'I'), ('T6CA', 'AP', 'T6_PL_ALL', 'Approve', 'A')",
				"MERGE INTO METAB_PROVINCE (PROVINCE_ID, THAI_NAME, ENG_NAME) KEY(PROVINCE_ID) VALUES ('T610', 'Krung Thep', 'Bangkok')",
				"MERGE INTO SC_MANDATORY_FIELDS (CUSTOMER_TYPE, FORM_NAME_ID, FIELD_NAME, SEQ, AUDIT_FLAG) KEY(CUSTOMER_TYPE, FORM_NAME_ID, FIELD_NAME)"
				+ " VALUES ('T6', 'T6_SUBFORM', 'T6_FIELD', 1, 'Y')");
		SystemCache.init("ORIG");

		ORIGCacheUtil util = ORIGCacheUtil.getInstance();
		// An unknown class gets the cycle cut of ALL_ALL_ALL, which is 25.
		assertEquals("[25]", codes(util.getCycleCutCacheCheckBusClass("NO_SUCH_CLASS")).toString());
		// T6DE's only decision is inactive, so the answer is a row with no code rather than null.
		// T6CA's AP, stored under T6_PL_ALL, is found for T6_PL_BR.
		assertNull(util.GetDecisionCacheDataM("T6DE", "T6_PL_BR").getCode());
		assertEquals("AP", util.GetDecisionCacheDataM("T6CA", "T6_PL_BR").getCode());
		assertEquals("Krung Thep", util.getManualORIGCache("T610", "Province"));
		assertNotNull(SubFormCache.getMandatory().get(KeySubForm.getKeyMandatory("T6_FIELD", "T6_SUBFORM")));
	}
}
