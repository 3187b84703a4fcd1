/*
 * Tests that HtmlUtil widgets take their edit or view mode from the display-mode rows of the
 * subform named in FormUtil, and that dropdowns get their options from a ListBoxFilterInf class
 * found by config ID. PurposeFilter is that filter. It returns one option whose code is the
 * element passed to init and whose value is the config ID, so the rendered JSON shows what reached
 * it. The short search overload is checked to keep its cache and mode arguments in their places.
 */
package com.belrano.core.ulo.common.display;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.orig.ulo.model.control.FlowControlDataM;
import com.belrano.test.Database;
import com.belrano.test.FakeRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class HtmlUtilTest {

	/** Offers one option whose code is the object element it was given. */
	public static class PurposeFilter implements ListBoxFilterInf {
		/**
		 * Set by init and read in filter, so filter reports null as the code unless init ran
		 * first.
		 */
		private Object element;
		public void init(Object obj) { element = obj; }
		public void setFilterProperties(String inputName, String className, String roleId, HttpServletRequest request) {}
		public void setElementDisplayMode(String mode) {}
		public ArrayList<HashMap<String, Object>> filter(String configId, String cacheId, String typeId, HttpServletRequest request) {
			HashMap<String, Object> row = new HashMap<String, Object>();
			row.put("CODE", element);
			row.put("VALUE", configId);
			ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
			rows.add(row);
			return rows;
		}
	}

	@Test
	public void widgetsFollowTheDisplayModeRowsOfTheirSubform() throws Exception {
		// LOAN_AMOUNT is EDIT with a class that does not ask to decide; the rest of the subform is VIEW
		Database.execute("MERGE INTO MS_DISPLAY_MODE (CONFIG_ID, CONFIG_TYPE, ELEMENT_ID, DISPLAY_MODE, CLASS_NAME) KEY(CONFIG_ID, CONFIG_TYPE, ELEMENT_ID) VALUES"
				+ " ('LOAN_SUBFORM', 'INPUT', 'LOAN_AMOUNT', 'EDIT', 'com.belrano.core.ulo.common.display.FormDisplayModeHelper'),"
				+ " ('LOAN_SUBFORM', 'INPUT', 'LOAN_PURPOSE', 'EDIT', NULL), ('LOAN_SUBFORM', 'INPUT', 'ALL', 'VIEW', NULL)",
				"MERGE INTO MS_LISTBOX_FILTER KEY(CONFIG_ID) VALUES ('PURPOSE_FILTER', '" + PurposeFilter.class.getName() + "')");
		// Loads the cache after the rows are merged, so the display modes and the filter mapping
		// are present.
		SystemCache.init("ORIG");
		FormUtil form = new FormUtil("LOAN_SUBFORM", request());

		String edit = HtmlUtil.numberBox("LOAN_AMOUNT", "", "", "LOAN_AMOUNT", new BigDecimal("1234.5"), "", "#,##0.00", "50000", "1000", false, "12", "", "", form);
		assertTrue(edit, edit.contains("minvalue=\"1000\" maxvalue=\"50000\""));
		// 1234.5 formatted with #,##0.00 gives 1,234.50.
		assertTrue(edit, edit.contains("value=\"1,234.50\""));
		assertFalse(edit, edit.contains("readonly"));

		// TERM has no row of its own, so the ALL row gives it VIEW and it renders readonly.
		String view = HtmlUtil.numberBox("TERM", "", "", "TERM", new BigDecimal("12"), "", "", "", "", false, "3", "", "", form);
		assertTrue(view, view.contains("readonly=\"readonly\""));

		String dropdown = HtmlUtil.dropdown("LOAN_PURPOSE", "", "", "LOAN_PURPOSE", "PURPOSE_FILTER", "HOME", "", "102", "", "", "", "HOME", form);
		// The code HOME is the element argument passed on to PurposeFilter.init, and the value is
		// the config ID PURPOSE_FILTER.
		assertTrue(dropdown, dropdown.contains("{\"code\":\"HOME\",\"value\":\"PURPOSE_FILTER\"}"));
		// LOAN_PURPOSE has its own EDIT row, so no lock() call is rendered.
		assertFalse(dropdown, dropdown.contains("lock()"));
		// the form without a suffix hands its element on to the filter too
		String noSuffix = HtmlUtil.dropdown("LOAN_PURPOSE", "", "LOAN_PURPOSE", "PURPOSE_FILTER", "HOME", "", "102", "", "", "", (Object) "HOME", form);
		assertTrue(noSuffix, noSuffix.contains("{\"code\":\"HOME\",\"value\":\"PURPOSE_FILTER\"}"));
	}

	static HttpServletRequest request() {
		FlowControlDataM flowControl = new FlowControlDataM();
		// The request carries an Update action type, with the flow control stored under the name
		// FORM.
		flowControl.setActionType("Update");
		return FakeRequest.withForm(flowControl, "FORM");
	}

	@Test
	public void theShortSearchKeepsItsCacheAndModeInTheirPlaces() {
		String view = HtmlUtil.search("CUSTOMER", "", "", "CACHE", "", "VIEW", "", request());
		// VIEW lands in the mode slot, so the search is locked, and CACHE must not turn up as a
		// dropdown class.
		assertTrue(view, view.contains("lock()"));
		assertFalse(view, view.contains("dropdown CACHE"));
	}
}
