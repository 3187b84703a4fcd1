package com.belrano.j2ee.pattern.util;

import static org.junit.Assert.assertEquals;

import com.belrano.cache.data.CacheDataM;

import java.util.Vector;

import org.junit.Test;

public class DisplayFormatUtilTest {

	@Test
	public void editModeInputAndSelectCarryTheirValues() {
		assertEquals("<INPUT size=\"20\" type=\" text \" name=\"NAME\" id=\"NAME\" class=\"textbox\" value=\"O\\'Neil\" maxlength =\"50\">",
				DisplayFormatUtil.displayInputTag("O'Neil", "EDIT", "20", "NAME", "textbox", "50"));

		Vector<CacheDataM> results = new Vector<CacheDataM>();
		for (String[] row : new String[][] { { "AP", "Approve" }, { "RJ", "Reject" } }) {
			CacheDataM result = new CacheDataM();
			result.setCode(row[0]);
			result.setShortDesc(row[1]);
			results.add(result);
		}
		assertEquals("<select name=\"RESULT\" class=\"combobox\" ><option value=\"\">Please Select</option>"
				+ "<option value = \"AP\">Approve</option><option value = \"RJ\" selected>Reject</option></select>",
				DisplayFormatUtil.displaySelectTag(results, "RJ", "RESULT", "EDIT"));
	}
}
