package com.belrano.ulo.cache.dao;

import com.belrano.core.ulo.flp.util.FLPPasswordUtil;
import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.ulo.cache.lookup.model.DatabaseProperties;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.commons.dbcp2.BasicDataSource;

/**
 * Connections of the JAVA runtime: one pool per database type, opened on first use with the
 * settings the service locator reads from INFBATCH_CONFIG.
 */
public class OracleConnectionPoolController {
	/**
	 * One pool per dbType. Nothing here closes or replaces a pool, so new settings apply only to a
	 * type whose pool is not yet open.
	 */
	private static HashMap<Integer, BasicDataSource> pools = new HashMap<Integer, BasicDataSource>();

	/**
	 * Synchronized so two first callers cannot build two pools for one type. This also serializes
	 * every borrow from every pool.
	 */
	public static synchronized Connection getConnection(int dbType) throws SQLException {
		BasicDataSource pool = pools.get(dbType);
		if (pool == null) {
			DatabaseProperties dbProp = OrigServiceLocator.getInstance().getDatabaseProperties(dbType);
			pool = new BasicDataSource();
			pool.setUrl(dbProp.getHost());
			pool.setUsername(dbProp.getUser());
			// The password stays encrypted in DatabaseProperties and is decrypted only to hand it
			// to the pool.
			pool.setPassword(FLPPasswordUtil.decrypt(dbProp.getPassword()));
			pools.put(dbType, pool);
		}
		return pool.getConnection();
	}
}
