/*
 * Checks the HTML built by FormHandler's static helpers: a select filled from a
 * METAB_CACHE_STRUCTURE entry that points at MS_TITLE, and a text input whose value is escaped.
 */
package com.belrano.j2ee.pattern.view.form;

import static org.junit.Assert.assertEquals;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.test.Database;

import org.junit.Test;

public class FormHandlerTest {

	@Test
	public void selectListsTheValuesOfTheMetaDataCache() throws Exception {
		Database.execute("MERGE INTO METAB_CACHE_STRUCTURE (CS_NAME, CS_TABLE, VALUE_FIELD, SORT_FIELD, VALUE_FIELD1) KEY(CS_NAME)"
				+ " VALUES ('T6_TITLE', 'MS_TITLE', 'TITLE_CODE', 'TITLE_CODE', 'EN_DESC')",
				"MERGE INTO MS_TITLE (TITLE_CODE, EN_DESC) KEY(TITLE_CODE) VALUES ('T6MRS', 'Mrs'), ('T6MR', 'Mr')");
		SystemCache.init("ORIG");

		// Options come in code order, T6MR before T6MRS. Each value is the code and the
		// description joined by a comma, and the option equal to the given value is marked
		// selected.
		assertEquals("<SELECT  name=\"title\"><option  value=\"T6MR,Mr\">T6MR,Mr</option><option  value=\"T6MRS,Mrs\"  selected>T6MRS,Mrs</option></SELECT>",
				FormHandler.displayInputTagSelect("T6MRS,Mrs", "EDIT", "title", "T6_TITLE"));
	}

	@Test
	public void noModeDrawsTheEditInputWithTheValueEscaped() {
		assertEquals("<INPUT size=\"10\"type=\"text\"name=\"F\"style=\"s\"value=\"a&quot;b&lt;\">",
				FormHandler.displayInputTag("a\"b<", null, "10", "F", "s"));
	}
}
