/*
 * Builds in-memory lookup caches from database queries and serves them from two static maps shared
 * by the whole JVM. The public load(systemId) reads the definition rows and, for each one, runs
 * its query through rows and the private load. The private load shapes the result according to its
 * kind and stores it in caches, with the raw rows wrapped in CacheProperties under the same id.
 * Until load has run for an id, getCacheData and getCacheProperties answer null for it.
 */
package com.belrano.ulo.cache.controller;

import com.belrano.core.ulo.common.dao.SQLQueryEngineDAOImpl;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.model.AuditTrailConfigDataM;
import com.belrano.core.ulo.common.model.FieldMandatoryDataM;
import com.belrano.core.ulo.common.model.FormEffectsObjectDataM;
import com.belrano.core.ulo.common.model.FormMandatoryDataM;
import com.belrano.core.ulo.common.model.SQLDataM;
import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.ulo.cache.inf.CachePropertiesInf;
import com.belrano.ulo.cache.util.CacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.store.ByteBuffersDirectory;

/**
 * The registry of the application caches. Each cache is defined by one row of
 * MS_CACHE_DEFINITION (its SQL, the column that keys it and the kind of value it holds) and is
 * loaded once at start-up; INFBATCH_CONFIG comes from a settings file instead.
 */
public class CacheController {
	private static transient Logger logger = Logger.getLogger(CacheController.class);
	private static HashMap<String, HashMap<String, Object>> caches = new HashMap<String, HashMap<String, Object>>();
	private static HashMap<String, CacheProperties> properties = new HashMap<String, CacheProperties>();

	/**
	 * Answers null both for an unknown cache id and for a key missing from a known cache, so
	 * callers cannot tell the two cases apart.
	 */
	public static Object getCacheData(String cacheId, String key) {
		HashMap<String, Object> cache = caches.get(cacheId);
		return cache == null ? null : cache.get(key);
	}

	/**
	 * Returns the stored map itself, not a copy, so a caller that writes to it changes what every
	 * later reader of that cache sees.
	 */
	public static HashMap getCacheData(String cacheId) {
		return caches.get(cacheId);
	}

	public static CachePropertiesInf getCacheProperties(String cacheId) {
		return properties.get(cacheId);
	}

	/**
	 * Replaces the whole map for the id, so a reload swaps in a new map instead of editing the old
	 * one.
	 */
	public static synchronized void putCache(String cacheId, HashMap<String, Object> cache) {
		caches.put(cacheId, cache);
	}

	/**
	 * Loads every cache that MS_CACHE_DEFINITION defines for the system.
	 */
	public static synchronized void load(String systemId) throws Exception {
		SQLDataM definitionSql = new SQLDataM();
		definitionSql.setSQL("SELECT CACHE_ID, CACHE_KIND, KEY_FIELD, DB_TYPE, CACHE_SQL FROM MS_CACHE_DEFINITION WHERE SYSTEM_ID = ?");
		definitionSql.setString(1, systemId);
		for (HashMap<String, Object> definition : rows(OrigServiceLocator.ORIG_DB, definitionSql)) {
			String cacheId = CacheUtil.getValue(definition, "CACHE_ID");
			// Each definition loads on its own: a bad row, such as a DB_TYPE that is not a number
			// or a query that fails, is logged and skipped, and the loop continues with the next
			// definition.
			try {
				load(cacheId, CacheUtil.getValue(definition, "CACHE_KIND"), CacheUtil.getValue(definition, "KEY_FIELD"),
						Integer.parseInt(CacheUtil.getValue(definition, "DB_TYPE")), CacheUtil.getValue(definition, "CACHE_SQL"));
			} catch (Exception e) {
				logger.fatal("ERROR loading cache " + cacheId, e);
			}
		}
	}

	/**
	 * An unknown or null kind still runs the query and stores its rows in properties, but leaves
	 * the cache map empty.
	 */
	private static void load(String cacheId, String kind, String keyField, int dbType, String sql) throws Exception {
		SQLDataM cacheSql = new SQLDataM();
		cacheSql.setSQL(sql);
		ArrayList<HashMap<String, Object>> rows = rows(dbType, cacheSql);
		HashMap<String, Object> cache = new HashMap<String, Object>();
		// For LUCENE the searcher is the only entry, because none of the kind branches in the loop
		// below matches LUCENE.
		if ("LUCENE".equals(kind)) {
			cache.put("ISEARCHER", index(rows));
		}
		for (HashMap<String, Object> row : rows) {
			// A row that lacks the key column gets a null key, which HashMap accepts, so all such
			// rows share one entry.
			String key = CacheUtil.getValue(row, keyField);
			// For VALUE and ROW, a later row with the same key overwrites an earlier one: rows
			// (K1, a) then (K1, b) leave K1 mapped to b.
			if ("VALUE".equals(kind)) {
				cache.put(key, CacheUtil.getValue(row, "VALUE"));
			} else if ("ROW".equals(kind)) {
				cache.put(key, row);
			} else if ("LIST".equals(kind)) {
				list(cache, key).add(row);
			} else if ("EFFECTS".equals(kind)) {
				// The first row of a key fixes the class name, condition type and object mode;
				// later rows for that key only add their CONDITION. Rows for key F with conditions
				// c1, null and c2 give one object whose conditions are [c1, c2].
				FormEffectsObjectDataM effects = (FormEffectsObjectDataM) cache.get(key);
				if (effects == null) {
					effects = new FormEffectsObjectDataM();
					effects.setClassName(CacheUtil.getValue(row, "CLASS_NAME"));
					effects.setConditionType(CacheUtil.getValue(row, "CONDITION_TYPE"));
					effects.setObjectMode(CacheUtil.getValue(row, "OBJECT_MODE"));
					effects.setConditions(new ArrayList<String>());
					cache.put(key, effects);
				}
				if (row.get("CONDITION") != null) {
					effects.getConditions().add(CacheUtil.getValue(row, "CONDITION"));
				}
			} else if ("ROLE_MANDATORY".equals(kind)) {
				FormMandatoryDataM formMandatory = (FormMandatoryDataM) cache.get(key);
				if (formMandatory == null) {
					formMandatory = new FormMandatoryDataM();
					formMandatory.setSubFormMandatorys(new HashMap<String, HashMap<String, FieldMandatoryDataM>>());
					cache.put(key, formMandatory);
				}
				// Under each key two maps nest, first by subform id from FORM_NAME_ID and then by
				// field name, so a field repeated in the same subform replaces the earlier one.
				String subformId = CacheUtil.getValue(row, "FORM_NAME_ID");
				HashMap<String, FieldMandatoryDataM> fields = formMandatory.getSubFormMandatorys().get(subformId);
				if (fields == null) {
					fields = new HashMap<String, FieldMandatoryDataM>();
					formMandatory.getSubFormMandatorys().put(subformId, fields);
				}
				FieldMandatoryDataM field = new FieldMandatoryDataM(subformId, CacheUtil.getValue(row, "FIELD_NAME"), CacheUtil.getValue(row, "CLASS_NAME"));
				field.setFlag(CacheUtil.getValue(row, "MANDATORY_FLAG"));
				String label = CacheUtil.getValue(row, "ERROR_DESCRIPTION");
				field.setErrorLabel(label == null ? field.getFieldName() : label);
				field.setConditionClassName(CacheUtil.getValue(row, "CONDITION_CLASSNAME"));
				// SEQ is set only when present; a value that Integer.parseInt rejects throws,
				// which abandons this whole cache and is caught in the public load.
				if (row.get("SEQ") != null) {
					field.setSeq(Integer.parseInt(CacheUtil.getValue(row, "SEQ")));
				}
				fields.put(field.getFieldName(), field);
			} else if ("AUDIT".equals(kind)) {
				AuditTrailConfigDataM auditTrail = new AuditTrailConfigDataM();
				auditTrail.setAuditFlag(CacheUtil.getValue(row, "AUDIT_FLAG"));
				auditTrail.setClassName(CacheUtil.getValue(row, "CLASS_NAME"));
				cache.put(key, auditTrail);
			}
		}
		// Both maps are written only after every row has been processed, so a failure above leaves
		// any earlier entries for this id in place.
		properties.put(cacheId, new CacheProperties(rows));
		putCache(cacheId, cache);
		logger.info("cache " + cacheId + " loaded: " + rows.size() + " rows");
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<HashMap<String, Object>> list(HashMap<String, Object> cache, String key) {
		ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) cache.get(key);
		if (list == null) {
			list = new ArrayList<HashMap<String, Object>>();
			cache.put(key, list);
		}
		return list;
	}

	/**
	 * An in-memory Lucene index of the VALUE column, searched in the field companyName.
	 */
	private static IndexSearcher index(ArrayList<HashMap<String, Object>> rows) throws Exception {
		ByteBuffersDirectory directory = new ByteBuffersDirectory();
		IndexWriter writer = new IndexWriter(directory, new IndexWriterConfig(new StandardAnalyzer()));
		for (HashMap<String, Object> row : rows) {
			Document document = new Document();
			document.add(new TextField("companyName", CacheUtil.getValue(row, "VALUE"), Field.Store.YES));
			writer.addDocument(document);
		}
		// Closing the writer commits the documents, so the reader opened on the next line sees
		// every row.
		writer.close();
		return new IndexSearcher(DirectoryReader.open(directory));
	}

	/**
	 * The rows of the query on the database of dbType, keyed by column label.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static ArrayList<HashMap<String, Object>> rows(int dbType, SQLDataM sqlData) throws Exception {
		// The rows are read back out of the Vector handed to LoadModule and copied, unchecked,
		// into a new ArrayList.
		Vector<HashMap> rows = new Vector<HashMap>();
		new SQLQueryEngineDAOImpl(dbType).LoadModule(sqlData, rows, null, SQLQueryEngine.TYPE.MODULE_LIST);
		return new ArrayList(rows);
	}
}
