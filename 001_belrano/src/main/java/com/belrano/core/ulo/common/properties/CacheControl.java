package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.ulo.cache.inf.CachePropertiesInf;
import com.belrano.ulo.cache.util.CacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * CacheControl class will receive code id and Cache id and return Cache
 * Name
 */
public class CacheControl {

	private static transient Logger logger = Logger.getLogger(CacheControl.class);

	/**
	 * Find field value of the cache entry identified by cache id & code
	 * 
	 * @param cacheId
	 * @param code
	 * @param id
	 * @return {@link String}
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static String getName(String cacheId, String code, String id) {
		// Looks up one entry by code and returns the field named by id from it.
		HashMap<String, Object> cacheResult = (HashMap<String, Object>) CacheController.getCacheData(cacheId, code);
		return CacheUtil.getValue(cacheResult, id);
	}

	/**
	 * The request is not used; this delegates to the request-free overload.
	 */
	public static String getName(String cacheId, String code, String id, HttpServletRequest request) {
		return CacheControl.getName(cacheId, code, id);
	}

	/**
	 * Find cache name from cache id & code
	 * 
	 * @param cacheId
	 * @param code
	 * @return {@link String}
	 */
	public static String getName(String cacheId, String code) {
		CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
		if (cacheProperties != null) {
			// Returns "" rather than null when the cache id has no registered properties.
			return cacheProperties.getValue(code);
		}
		return "";
	}

	/**
	 * The request is not used; behaviour matches getName(cacheId, code).
	 */
	public static String getName(String cacheId, String code, HttpServletRequest request) {
		CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
		if (cacheProperties != null) {
			return cacheProperties.getValue(code);
		}
		return "";
	}

	/**
	 * Logs a warning when "VALUE" is missing but still returns whatever SQLQueryEngine.display
	 * produces for it.
	 */
	public static String checkValue(String cacheId, String code, HashMap<String, Object> attrbute) {
		String value = null;
		if (attrbute.get("VALUE") == null) {
			logger.warn(String.format("Cache ID: %s, Code: %s Value is not exist.", cacheId, code));
		}
		value = SQLQueryEngine.display(attrbute, "VALUE");
		return value;
	}
	
	/**
	 * Linear scan over the "ALL" data; the first entry whose search field equals searchValue wins,
	 * and "" is returned when none matches.
	 */
	public static String getName(String cacheId, String searchFieldName, String searchValue,String getFieldName) {
		CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
		if (cacheProperties != null) {
			ArrayList<HashMap<String, Object>> cacheTypeResults = cacheProperties.getCacheTypeData("ALL");
			if (cacheTypeResults != null) {
				for (HashMap<String, Object> cacheResult : cacheTypeResults) {
					String codeValue = CacheUtil.getValue(cacheResult, searchFieldName);
					if (codeValue != null && codeValue.equals(searchValue)) {
						return CacheUtil.getValue(cacheResult, getFieldName);
					}
				}
			}
		}
		return "";
	}

	public static String displayName(String cacheId, String code) {
		return CacheControl.getName(cacheId, code, "DISPLAY_NAME");
	}

	public static String displayName(String cacheId, String code, HttpServletRequest request) {
		return CacheControl.getName(cacheId, code, "DISPLAY_NAME");
	}

	/**
	 * Find all cache data from cache id & code
	 * 
	 * @param cacheId
	 * @param code
	 * @return {@link HashMap}
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static HashMap<String, Object> get(String cacheId, String code) {
		// A missing entry becomes an empty map so callers can read fields without a null check.
		HashMap<String, Object> cacheResult = (HashMap<String, Object>) CacheController.getCacheData(cacheId, code);
		if (cacheResult == null) {
			cacheResult = new HashMap<String, Object>();
		}
		return cacheResult;
	}

	/**
	 * Find all cache entries whose search field equals code
	 * 
	 * @param cacheId
	 * @param search
	 * @param code
	 * @return {@link ArrayList}
	 */
	public static ArrayList<HashMap<String, Object>> search(String cacheId, String search, String code) {
		// Collects every entry in the "ALL" data whose search field equals code; the result is
		// empty, never null, when nothing matches.
		ArrayList<HashMap<String, Object>> searchResults = new ArrayList<HashMap<String, Object>>();
		CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
		if (cacheProperties != null) {
			ArrayList<HashMap<String, Object>> cacheTypeResults = cacheProperties.getCacheTypeData("ALL");
			if (cacheTypeResults != null) {
				for (HashMap<String, Object> cacheResult : cacheTypeResults) {
					String codeValue = CacheUtil.getValue(cacheResult, search);
					if (codeValue != null && codeValue.equals(code)) {
						searchResults.add(cacheResult);
					}
				}
			}
		}

		return searchResults;
	}

	/**
	 * Get lov from Cache.
	 * 
	 * @param cacheId
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static ArrayList<HashMap> getCacheList(String cacheId) {

		ArrayList<HashMap> cacheTypeResults = new ArrayList<HashMap>();

		try {
			CachePropertiesInf<HashMap> cacheProperties = CacheController.getCacheProperties(cacheId);

			if (cacheProperties == null) {
				return cacheTypeResults;
			}

			// May return null if the cache properties give no "ALL" data.
			return cacheProperties.getCacheTypeData("ALL");
		} catch (Exception e) {
			logger.fatal("ERROR", e);
		}
		return cacheTypeResults;
	}

	/**
	 * Get lov from Cache.
	 * 
	 * @param cacheId
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static Object getCache(String cacheId) {

		return getCacheList(cacheId);

	}

	/**
	 * Get Specific Field value in Cache master
	 * 
	 * @param cacheId
	 * @param fieldName
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static ArrayList<String> getCacheList(String cacheId, String fieldName) {
		// Keeps only non-empty values of fieldName, in cache order, duplicates included.
		ArrayList<String> cacheList = new ArrayList<String>();
		ArrayList<HashMap> cacheMasterList = getCacheList(cacheId);

		String fieldValue;
		if (!Util.empty(cacheMasterList)) {
			for (HashMap hashMap : cacheMasterList) {
				fieldValue = (String) hashMap.get(fieldName);
				if (!Util.empty(fieldValue)) {
					cacheList.add(fieldValue);
				}
			}
		} else
			return cacheList;

		return cacheList;
	}

	/**
	 * Get Specific Field value in Cache data
	 * 
	 * @param cacheId
	 * @param code
	 * @param codeFileName
	 * @param fieldName
	 * @return
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	public static ArrayList<String> getCacheNameList(String cacheId, String code, String codeFileName,
			String fieldName) {
		// Unlike getCacheList, duplicates are removed here, though a null field value can still be
		// added once.
		ArrayList<String> cacheList = new ArrayList<String>();
		ArrayList<HashMap> cacheMasterList = getCacheList(cacheId);

		if (!Util.empty(cacheMasterList)) {
			String codeValue;
			String fieldValue;
			for (HashMap hashMap : cacheMasterList) {

				codeValue = (String) hashMap.get(codeFileName);

				// get fieldvalue when search code is equal codevalue //
				if (!Util.empty(codeValue) && codeValue.equals(code)) {
					fieldValue = (String) hashMap.get(fieldName);
					if (!cacheList.contains(fieldValue)) {
						cacheList.add(fieldValue);
					}
				}
			}
		} else
			return cacheList;

		return cacheList;
	}

	/**
	 * Get array from cacheList
	 * 
	 * @param cacheId
	 * @return
	 */
	public static String[] getArrayCache(String cacheId) {
		// Collects the non-empty "CODE" values; an absent cache yields a zero-length array.
		ArrayList<String> codeList = new ArrayList<String>();
		ArrayList<HashMap> cacheList = getCacheList(cacheId);

		if (!Util.empty(cacheList)) {
			String CODE;
			for (HashMap hashMap : cacheList) {
				CODE = (String) hashMap.get("CODE");
				if (!Util.empty(CODE)) {
					codeList.add(CODE);
				}
			}
		}
		return codeList.toArray(new String[codeList.size()]);
	}
}
