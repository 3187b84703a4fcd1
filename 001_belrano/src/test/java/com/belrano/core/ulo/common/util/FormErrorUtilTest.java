/*
 * Checks FormErrorUtil.mandatory against an SC_MANDATORY_FIELDS row for role DE: an empty value
 * records the element id and an error text, while a filled value records no error. The row is
 * merged and the cache initialised before the request is built. The request's session carries a
 * flow control with role DE and a current form of level ROLE.
 */
package com.belrano.core.ulo.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.orig.ulo.model.control.FlowControlDataM;
import com.belrano.test.Database;
import com.belrano.test.FakeRequest;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FormErrorUtilTest {

	@Test
	public void mandatoryFieldErrsWhenEmptyAndPassesWhenFilled() throws Exception {
		Database.execute("MERGE INTO SC_MANDATORY_FIELDS (ROLE_ID, FORM_NAME_ID, FIELD_NAME, SEQ, MANDATORY_FLAG, ERROR_DESCRIPTION) KEY(ROLE_ID, FORM_NAME_ID, FIELD_NAME)"
				+ " VALUES ('DE', 'CUSTOMER_SUBFORM', 'CUSTOMER_NAME', 1, 'Y', 'PERSONAL_MAIN')");
		SystemCache.init("ORIG");

		FlowControlDataM flowControl = new FlowControlDataM();
		flowControl.setRole("DE");
		HttpServletRequest request = FakeRequest.withForm(flowControl, "ROLE");

		FormErrorUtil empty = new FormErrorUtil();
		empty.mandatory("CUSTOMER_SUBFORM", "CUSTOMER_NAME", "CUSTOMER_NAME_1", "", request);
		assertEquals(Arrays.asList("CUSTOMER_NAME_1"), empty.getFormError().get(FormErrorUtil.ELEMENT));
		// The message is not the raw ERROR_DESCRIPTION value PERSONAL_MAIN but the text looked up
		// for it.
		assertEquals(Arrays.asList("Please fill in Main applicant"), empty.getFormError().get(FormErrorUtil.ERROR));

		FormErrorUtil filled = new FormErrorUtil();
		filled.mandatory("CUSTOMER_SUBFORM", "CUSTOMER_NAME", "CUSTOMER_NAME_1", "Somchai", request);
		assertNull(filled.getFormError().get(FormErrorUtil.ERROR));
	}
}
