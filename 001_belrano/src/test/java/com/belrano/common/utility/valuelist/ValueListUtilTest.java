/*
 * Test of ValueListUtil paging over a small ValueListable defined here. LoanList supplies two
 * queries: one lists every primary key, and one loads the display names for a given set of keys.
 * It also maps each result row to a key or a value. The test seeds twelve rows and registers
 * LoanList through a temporary config loaded by LoadXML. It then checks the record and page
 * counts, the second page, the page-link and page-size HTML, and that the pager can be serialized.
 */
package com.belrano.common.utility.valuelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrano.j2ee.system.LoadXML;
import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.test.Database;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import org.junit.Test;

public class ValueListUtilTest {

	/** The loans of LIST_BOX_MASTER field 901, keyed by CHOICE_NO. */
	public static class LoanList extends ValueListable {
		public String getQueryAllPrimaryDataSQL(int valueListType, Object o) {
			return "SELECT CHOICE_NO FROM LIST_BOX_MASTER WHERE FIELD_ID = '901' ORDER BY CHOICE_NO";
		}
		/**
		 * condition is taken as the keys of one page, as produced by
		 * mapPrimaryQueryResult2PrimaryString, and is joined into a quoted IN list.
		 */
		public String getQueryPageDataSQL(int valueListType, Vector condition) {
			return "SELECT CHOICE_NO, DISPLAY_NAME FROM LIST_BOX_MASTER WHERE FIELD_ID = '901' AND CHOICE_NO IN ('"
					+ String.join("','", condition) + "') ORDER BY CHOICE_NO";
		}
		public String mapPrimaryQueryResult2PrimaryString(int valueListType, HashMap columnValue, Object o) {
			return (String) columnValue.get("CHOICE_NO");
		}
		public Object mapPageQueryResult2DataModelObj(int valueListType, HashMap columnValue) {
			return columnValue.get("DISPLAY_NAME");
		}
		/**
		 * A failure to get a connection is rethrown unchecked, since this method declares no
		 * checked exceptions.
		 */
		public Connection getSQLConnection() {
			try {
				return OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.ORIG_DB);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Test
	public void pagesTheRowsWithTheSettingsOfTheConfig() throws Exception {
		for (int i = 1; i <= 12; i++) {
			// Keys are zero padded, L01 to L12, so ORDER BY CHOICE_NO sorts them in number order;
			// unpadded, L10 would sort before L2.
			String no = String.format("L%02d", i);
			Database.execute("MERGE INTO LIST_BOX_MASTER (FIELD_ID, CHOICE_NO, DISPLAY_NAME) KEY(FIELD_ID, CHOICE_NO) VALUES ('901', '" + no + "', 'Loan " + no + "')");
		}
		// the application's config (loaded at start) with this value list added to its mapping
		File config = File.createTempFile("struts-config", ".xml");
		config.deleteOnExit();
		Files.writeString(config.toPath(), "<config><value-list-impl-mapping v-web-action-path=\"ValueListWebAction\">"
				+ "<value-list-impl vname=\"LoanList\" vtype=\"" + LoanList.class.getName() + "\"/></value-list-impl-mapping></config>");
		// Loading this file makes LoanList known under its vname before ValueListUtil looks it up
		// by that name.
		new LoadXML(config.getPath());

		ValueListUtil loans = new ValueListUtil("LoanList");
		assertEquals(12, loans.getRecordCount());
		// Twelve rows at a page size of 10 give 2 pages, and the second page holds only L11 and
		// L12.
		assertEquals(2, loans.getPageCount());
		assertEquals(Arrays.asList("Loan L11", "Loan L12"), loans.goPageData(2));
		String pages = loans.getPageSequence("loan.jsp", "LoanList");
		assertTrue(pages, pages.contains("FrontController?action=ValueListWebAction&NextURL=loan.jsp&ValueListName=LoanList"));
		assertTrue(pages, pages.contains("GoPageValueList(\"GO\", 2)'><B>2</B></a>"));
		String sizes = loans.getPageListBox("loan.jsp", "LoanList");
		// The option 10 is marked selected, matching the page size that produced two pages above.
		assertTrue(sizes, sizes.endsWith("<Option selected value=10>10</option><Option value=20>20</option><Option value=50>50</option> </Select>"));
		// the pager is kept in the session, so it serializes with its value list
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(loans);
	}
}
