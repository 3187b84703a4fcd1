/*
 * Checks that starting the web application fills the settings and constant caches from the
 * database, and that a later SystemCache.init reloads list-box rows written straight to the
 * database. Two choices of field 102 are merged through a raw connection, one active and one
 * inactive, and are then read back through ListBoxControl and CacheControl.
 */
package com.belrano.core.ulo.common.properties;

import static org.junit.Assert.assertEquals;

import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.test.WebAppServer;

import java.sql.Connection;

import org.junit.Test;

public class SystemCacheTest {

	@Test
	public void startUpLoadsSettingsAndListBoxesFromTheDatabase() throws Exception {
		WebAppServer.start();
		assertEquals("100", SystemConfig.getProperty("SEARCH_FILTER_MAX_RECORD"));
		assertEquals("Y", SystemConstant.getConstant("FLAG_YES"));

		Connection conn = OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.ORIG_DB);
		try {
			conn.createStatement().execute("MERGE INTO LIST_BOX_MASTER (FIELD_ID, CHOICE_NO, DISPLAY_NAME, ACTIVE_STATUS, SYSTEM_ID2) KEY(FIELD_ID, CHOICE_NO) VALUES"
					+ " ('102', 'AP', 'Approve', 'A', 'approve'), ('102', 'RJ', 'Reject', 'I', 'reject')");
		} finally {
			conn.close();
		}
		// The rows were merged after start-up had filled the cache, so the cache must be
		// initialised again to see them.
		SystemCache.init("ORIG");

		// Only AP has ACTIVE_STATUS 'A', so the ACTIVE list holds one entry while ALL holds both.
		assertEquals("[{\"code\":\"AP\",\"value\":\"Approve\"}]", ListBoxControl.getJsonListBox("102", "ACTIVE").toString());
		assertEquals(2, ListBoxControl.getJsonListBox("102", "ALL").length());
		assertEquals("reject", CacheControl.getName("102", "RJ", "SYSTEM_ID2"));
		assertEquals("Reject", CacheControl.getName("102", "RJ"));
	}
}
