/*
 * Test that getFOLLOWED_DOC_REASON chooses, among checklist entries of one document type related
 * to a person, the one related at level P rather than level A. It returns null for a document type
 * with no entry.
 */
package com.belrano.core.ulo.common.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrano.test.Database;

import org.junit.Test;

public class DocumentCheckListProxyTest {

	@Test
	public void followedDocumentIsTheChecklistEntryRelatedToThePerson() throws Exception {
		// the same document is related to PERSON_16 at the application level and at the personal level
		Database.execute("MERGE INTO ORIG_DOC_CHECK_LIST KEY(DOC_CHECK_LIST_ID) VALUES ('DCL_16A', 'PAYSLIP'), ('DCL_16P', 'PAYSLIP')",
				"DELETE FROM ORIG_DOCUMENT_RELATION WHERE REF_ID = 'PERSON_16'",
				"INSERT INTO ORIG_DOCUMENT_RELATION (DOC_CHECK_LIST_ID, REF_ID, REF_LEVEL) VALUES ('DCL_16A', 'PERSON_16', 'A'), ('DCL_16P', 'PERSON_16', 'P')");

		DocumentCheckListProxy proxy = new DocumentCheckListProxy();
		// Both entries are PAYSLIP for PERSON_16, and DCL_16P is returned because its REF_LEVEL is
		// P.
		assertEquals("DCL_16P", proxy.getFOLLOWED_DOC_REASON("PERSON_16", "PAYSLIP"));
		assertNull(proxy.getFOLLOWED_DOC_REASON("PERSON_16", "ID_CARD"));
	}
}
