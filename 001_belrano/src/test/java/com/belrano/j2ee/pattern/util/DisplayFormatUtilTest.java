/*
 * Checks the HTML that DisplayFormatUtil builds for inputs and selects in EDIT mode, including how
 * quotes in values are escaped and which option is marked selected. It also checks date
 * formatting, the month number of a date, and the replacement of an empty quoted value with a
 * space.
 */
package com.belrano.j2ee.pattern.util;

import static org.junit.Assert.assertEquals;

import com.belrano.cache.data.CacheDataM;

import java.util.Vector;

import org.junit.Test;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DisplayFormatUtilTest {

	@Test
	public void editModeInputAndSelectCarryTheirValues() {
		// The apostrophe in the value is written backslash-escaped as \'. The rest of the tag,
		// including the spaced type value, must match exactly.
		assertEquals("<INPUT size=\"20\" type=\" text \" name=\"NAME\" id=\"NAME\" class=\"textbox\" value=\"O\\'Neil\" maxlength =\"50\">",
				DisplayFormatUtil.displayInputTag("O'Neil", "EDIT", "20", "NAME", "textbox", "50"));

		Vector<CacheDataM> results = new Vector<CacheDataM>();
		for (String[] row : new String[][] { { "AP", "Approve" }, { "RJ", "Reject" } }) {
			CacheDataM result = new CacheDataM();
			result.setCode(row[0]);
			result.setShortDesc(row[1]);
			results.add(result);
		}
		// A "Please Select" option with an empty value comes first. Only the option whose code
		// equals "RJ" gets selected.
		assertEquals("<select name=\"RESULT\" class=\"combobox\" ><option value=\"\">Please Select</option>"
				+ "<option value = \"AP\">Approve</option><option value = \"RJ\" selected>Reject</option></select>",
				DisplayFormatUtil.displaySelectTag(results, "RJ", "RESULT", "EDIT"));
	}

	@Test
	public void editModeSelectsByCodeOrNothingAndEscapesAStoredQuote() {
		Vector<CacheDataM> results = new Vector<CacheDataM>();
		for (String[] row : new String[][] { { "AP", "Approved" }, { "RJ", "Rejected" } }) {
			CacheDataM result = new CacheDataM();
			result.setCode(row[0]);
			result.setLongDesc(row[1]);
			results.add(result);
		}
		// A null selected code must mark no option.
		assertFalse(DisplayFormatUtil.displaySelectTagCodeLongDesc(results, null, "RESULT", "EDIT").contains("selected"));
		String selected = DisplayFormatUtil.displaySelectTagCodeLongDesc(results, "RJ", "RESULT", "EDIT");
		// In this variant the option value joins the code and the long description with a comma.
		assertTrue(selected, selected.contains("<option value = \"RJ,Rejected\" selected>Rejected</option>"));

		String input = DisplayFormatUtil.displayInputTag("12\" pipe", "EDIT", "20", "NAME", "textbox", "50");
		// A double quote in the value must be written as &quot; so it does not end the attribute.
		assertTrue(input, input.contains("value=\"12&quot; pipe\""));
	}

	@Test
	public void aDateInJanuaryIsInMonthOne() {
		java.util.Date date = java.sql.Date.valueOf("2024-01-31");
		assertEquals("31/01/2024", DisplayFormatUtil.datetoString(date));
		// The month comes back 1-based, so January is "1", not "0".
		assertEquals("1", DisplayFormatUtil.getMonthofDate(date));
	}

	/**
	 * The ten-second timeout fails the test if the replacement does not finish.
	 */
	@Test(timeout = 10000)
	public void anEmptyQuotedValueGetsASpaceInside() {
		// The two quotes "" are replaced by a quote, a space and a quote.
		assertEquals("value=\" \"", DisplayFormatUtil.convertEmptyValueToSpace("value=\"\"", "\"\""));
	}
}
