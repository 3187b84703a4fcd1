/*
 * Checks that OrigServiceLocator hands out working connections under both runtimes that
 * CacheStoreManager names. Under JAVA, SystemControl.init sets up connections from the decrypted
 * settings. Under SERVER, names are looked up as the container's data sources. Each connection is
 * proved by reading one known MS_SYSTEM_CONFIG row.
 */
package com.belrano.orig.shared.service;

import static org.junit.Assert.assertEquals;

import com.belrano.core.ulo.common.properties.SystemControl;
import com.belrano.test.WebAppServer;
import com.belrano.ulo.cache.store.CacheStoreManager;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class OrigServiceLocatorTest {

	/**
	 * Closes the connection it is given, so each call needs a fresh one.
	 */
	private static String maxRecord(Connection conn) throws Exception {
		try {
			ResultSet rs = conn.createStatement().executeQuery("SELECT CONFIG_VALUE FROM MS_SYSTEM_CONFIG WHERE CONFIG_ID = 'SEARCH_FILTER_MAX_RECORD'");
			rs.next();
			return rs.getString(1);
		} finally {
			conn.close();
		}
	}

	@Test
	public void javaRuntimeConnectsWithTheDecryptedSettings() throws Exception {
		String runtime = System.getProperty(CacheStoreManager.RUNTIME_PROPERTY);
		System.setProperty(CacheStoreManager.RUNTIME_PROPERTY, "JAVA");
		try {
			SystemControl.init();
			assertEquals("100", maxRecord(OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.ORIG_DB)));
			assertEquals("100", maxRecord(OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.DIH)));
		} finally {
			// Restores the runtime property as it was, and clears it when it was unset, so later
			// tests see the runtime they expect.
			if (runtime == null) {
				System.clearProperty(CacheStoreManager.RUNTIME_PROPERTY);
			} else {
				System.setProperty(CacheStoreManager.RUNTIME_PROPERTY, runtime);
			}
		}
	}

	@Test
	public void serverRuntimeLooksUpTheContainerDataSources() throws Exception {
		WebAppServer.start();
		assertEquals("SERVER", CacheStoreManager.getRuntime());
		assertEquals("100", maxRecord(OrigServiceLocator.getInstance().getConnection(OrigServiceLocator.WIDGET)));
		assertEquals("100", maxRecord(OrigServiceLocator.getInstance().getConnection("jdbc/MNIMS")));
	}
}
