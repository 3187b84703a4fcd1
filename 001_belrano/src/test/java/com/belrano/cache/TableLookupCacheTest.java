package com.belrano.cache;

import static org.junit.Assert.assertFalse;

import com.belrano.test.Database;

import org.junit.Test;

public class TableLookupCacheTest {

	@Test
	public void aLoadThatFailedIsTriedAgainAtTheNextRead() throws Exception {
		Database.execute("ALTER TABLE ORIG_METABCACHE RENAME TO ORIG_METABCACHE_AWAY");
		try {
			// The table is back before the read, so a non-empty structure shows that the failed
			// load was tried again.
			TableLookupCache.refreshAll();
		} finally {
			Database.execute("ALTER TABLE ORIG_METABCACHE_AWAY RENAME TO ORIG_METABCACHE");
		}
		assertFalse(TableLookupCache.getCacheStructure().isEmpty());
	}
}
