/*
 * Checks that a failed load of the lookup tables does not leave the cache stuck. Each test renames
 * a cache table so the load fails, then renames it back in a finally block. The first test checks
 * that the next read loads the data again. The second checks that the started flag stays false so
 * startup can run again.
 */
package com.belrano.cache;

import static org.junit.Assert.assertFalse;

import com.belrano.test.Database;

import org.junit.Test;

public class TableLookupCacheTest {

	@Test
	public void aLoadThatFailedIsTriedAgainAtTheNextRead() throws Exception {
		Database.execute("ALTER TABLE ORIG_METABCACHE RENAME TO ORIG_METABCACHE_AWAY");
		try {
			TableLookupCache.refreshAll();
		} finally {
			Database.execute("ALTER TABLE ORIG_METABCACHE_AWAY RENAME TO ORIG_METABCACHE");
		}
		assertFalse(TableLookupCache.getCacheStructure().isEmpty());
	}

	@Test
	public void anXRulesLoadThatFailedLeavesTheCacheToStartAgain() throws Exception {
		Database.execute("ALTER TABLE METABCACHE RENAME TO METABCACHE_AWAY");
		try {
			// Setting the static flag to false first means the assertion below reflects this
			// failed startup and not an earlier successful run.
			com.belrano.xrules.cache.data.TableLookupCache.started = false;
			com.belrano.xrules.cache.data.TableLookupCache.startup();
		} finally {
			Database.execute("ALTER TABLE METABCACHE_AWAY RENAME TO METABCACHE");
		}
		assertFalse(com.belrano.xrules.cache.data.TableLookupCache.started);
	}
}
