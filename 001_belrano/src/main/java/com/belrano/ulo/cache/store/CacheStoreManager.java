package com.belrano.ulo.cache.store;

/**
 * Tells where the caches and connections live: "SERVER" inside the container (JNDI data sources),
 * "JAVA" in a plain JVM (the connection pools of OracleConnectionPoolController). The container
 * sets the system property ulo.cache.runtime; a plain JVM runs as JAVA.
 */
public class CacheStoreManager {
	public static final String RUNTIME_PROPERTY = "ulo.cache.runtime";

	public static String getRuntime() {
		// Read on every call, so the property takes effect as soon as it is set. When it is
		// absent, the runtime is JAVA.
		return System.getProperty(RUNTIME_PROPERTY, "JAVA");
	}
}
