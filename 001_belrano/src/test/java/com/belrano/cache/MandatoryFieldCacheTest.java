/*
 * Test that seeds one customer type and two fields of one form into the database, loads the system
 * cache, and checks that MandatoryFieldCache answers per role from the DE and CA flag columns. It
 * then makes a cache reload fail by renaming the table. After putting the table back, it checks
 * that a later lookup still returns the stored flag.
 */
package com.belrano.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.test.Database;

import org.junit.Test;

public class MandatoryFieldCacheTest {

	@Test
	public void mandatoryFlagsComeFromTheDatabasePerCustomerTypeAndRole() throws Exception {
		Database.execute("MERGE INTO LIST_BOX_MASTER (FIELD_ID, CHOICE_NO, DISPLAY_NAME) KEY(FIELD_ID, CHOICE_NO) VALUES ('1', 'T6RETAIL', 'Retail')",
				"MERGE INTO SC_MANDATORY_FIELDS (CUSTOMER_TYPE, FORM_NAME_ID, FIELD_NAME, SEQ, DE_MANDATORY_FLAG, CA_MANDATORY_FLAG) KEY(CUSTOMER_TYPE, FORM_NAME_ID, FIELD_NAME)"
				+ " VALUES ('T6RETAIL', 'T6_APPLICANT', 'idNo', 1, 'Y', 'N'), ('T6RETAIL', 'T6_APPLICANT', 'phone', 2, 'N', 'N')");
		// Runs after the MERGE statements so the seeded rows are already in place when the cache
		// loads.
		SystemCache.init("ORIG");

		assertTrue(MandatoryFieldCache.isMandatory_ORIG("T6RETAIL", "DE", "T6_APPLICANT", "idNo"));
		assertFalse(MandatoryFieldCache.isMandatory_ORIG("T6RETAIL", "DE", "T6_APPLICANT", "phone"));
		// idNo has Y in the DE column but N in the CA column, so the role argument chooses which
		// column is read.
		assertFalse(MandatoryFieldCache.isMandatory_ORIG("T6RETAIL", "CA", "T6_APPLICANT", "idNo"));
		// Only idNo carries DE flag Y; phone, with N, is left out of the list.
		assertEquals("[idNo]", MandatoryFieldCache.getMandatoryFieldsInOneForm("T6RETAIL", "DE", "T6_APPLICANT", "Y").toString());

		// a reload that failed is tried again at the next lookup
		Database.execute("ALTER TABLE SC_MANDATORY_FIELDS RENAME TO SC_MANDATORY_FIELDS_AWAY");
		try {
			MandatoryFieldCache.refreshAll();
		} finally {
			// Runs in finally, so the table is restored even when refreshAll throws, and the
			// lookup below and later tests find it.
			Database.execute("ALTER TABLE SC_MANDATORY_FIELDS_AWAY RENAME TO SC_MANDATORY_FIELDS");
		}
		assertTrue(MandatoryFieldCache.isMandatory_ORIG("T6RETAIL", "DE", "T6_APPLICANT", "idNo"));
	}
}
