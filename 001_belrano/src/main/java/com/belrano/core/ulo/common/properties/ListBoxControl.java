/*
 * Reads list-box option rows from cache properties, looked up by cache id and split into
 * partitions by a type key. getTypeListBox turns caller type ids into those keys, and every read
 * here passes through it except the four-argument getName, which always reads the ALL partition.
 * Rows are plain string-keyed maps, and searches compare one field for exact string equality.
 * searchListBox may instead get its rows from a ListBoxFilterInf class whose name comes from
 * ListBoxFilter for a config id, then flattens one column into a string array.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.display.ListBoxFilter;
import com.belrano.core.ulo.common.display.ListBoxFilterInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;
import com.belrano.ulo.cache.inf.CachePropertiesInf;
import com.belrano.ulo.cache.util.CacheUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.json.JSONArray;

public class ListBoxControl {

    /**
     * Partition keys used to select cached rows: "A" for active entries, "ALL" for every entry.
     */
    public class Type {
        public static final String ACTIVE = "A";
        public static final String ALL = "ALL";
    }
    private static transient Logger logger = Logger.getLogger(ListBoxControl.class);

    /**
     * Returns null, not an empty list, when no cache properties exist for cacheId.
     */
    public static ArrayList<HashMap<String, Object>> getListBox(String cacheId, String typeId) {
        String propertiesType = getTypeListBox(typeId);
        CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
        if (cacheProperties != null) {
            return cacheProperties.getCacheTypeData(propertiesType);
        }
        return null;
    }

    /**
     * An empty id becomes "ALL"; "ACTIVE", "DEFAULT" or "ALL_ALL_ALL" become "A"; anything else
     * passes through unchanged, so "ALL" and "A" map to themselves and normalising twice is
     * harmless.
     */
    public static String getTypeListBox(String typeId) {
        if (Util.empty(typeId)) {
            typeId = Type.ALL;
        } else if ("ACTIVE".equals(typeId)
                || "DEFAULT".equals(typeId)
                || "ALL_ALL_ALL".equals(typeId)) {
            typeId = Type.ACTIVE;
        }
        return typeId;
    }

    /**
     * JSON form of getListBox, also null when the cache id is unknown.
     */
    @SuppressWarnings("unchecked")
    public static JSONArray getJsonListBox(String cacheId, String typeId) {
        String propertiesType = getTypeListBox(typeId);
        CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
        if (cacheProperties != null) {
            return cacheProperties.getJSON(propertiesType);
        }
        return null;
    }

    /**
     * Returns every row in the partition whose compareField equals compareValue as a string; rows
     * lacking the field are skipped, and the result is empty, never null, when nothing matches.
     */
    public static ArrayList<HashMap<String, Object>> search(String cacheId, String typeId, String compareField, String compareValue) {
        String propertiesType = getTypeListBox(typeId);
        CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(cacheId);
        ArrayList<HashMap<String, Object>> searchResults = new ArrayList<HashMap<String, Object>>();
        if (cacheProperties != null) {
            ArrayList<HashMap<String, Object>> cacheResults = cacheProperties.getCacheTypeData(propertiesType);
            if (cacheResults != null) {
                for (HashMap<String, Object> cacheResult : cacheResults) {
                    String codeValue = CacheUtil.getValue(cacheResult, compareField);
                    if (codeValue != null) {
                        if (codeValue.equals(compareValue)) {
                            searchResults.add(cacheResult);
                        }
                    }
                }
            }
        }
        return searchResults;
    }

    /**
     * A null type normalises to "ALL", so this searches every entry.
     */
    public static HashMap<String, Object> get(String fieldId, String compareField, String compareValue) {
        return get(fieldId, null, compareField, compareValue);
    }

    /**
     * Copies every matching row into one map, so with two matches the later row's values overwrite
     * shared keys; no match gives an empty map.
     */
    public static HashMap<String, Object> get(String fieldId, String typeId, String compareField, String compareValue) {
        String propertiesType = getTypeListBox(typeId);
        HashMap<String, Object> rowResult = new HashMap<String, Object>();
        CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(fieldId);
        if (cacheProperties != null) {
            ArrayList<HashMap<String, Object>> cacheTypeResults = cacheProperties.getCacheTypeData(propertiesType);
            if (cacheTypeResults != null) {
                for (HashMap<String, Object> cacheResult : cacheTypeResults) {
                    String codeValue = CacheUtil.getValue(cacheResult, compareField);
                    if (codeValue != null) {
                        if (codeValue.equals(compareValue)) {
                            rowResult.putAll(cacheResult);
                        }
                    }
                }
            }
        }
        return rowResult;
    }

    /**
     * Looks up the "VALUE" column for the given code.
     */
    public static String getName(String cacheId, String code) {
        return CacheControl.getName(cacheId, code, "VALUE");
    }

    public static String getName(String cacheId, String code, String id) {
        return CacheControl.getName(cacheId, code, id);
    }

    /**
     * Defaults to no filter config and the "DEFAULT" type, which normalises to the active
     * partition.
     */
    public static String[] searchListBox(String cacheId, String fieldId, HttpServletRequest request) {
        return searchListBox(cacheId, null, "DEFAULT", fieldId, request);
    }

    public static String[] searchListBox(String cacheId, String configId, String fieldId, HttpServletRequest request) {
        return searchListBox(cacheId, configId, "DEFAULT", fieldId, request);
    }

    /**
     * Returns the non-empty values of column fieldId from the chosen rows, in row order with
     * duplicates kept; an empty array results when no rows are found or the filter class cannot be
     * built.
     */
    public static String[] searchListBox(String cacheId, String configId, String typeId, String fieldId, HttpServletRequest request) {
        String filter = ListBoxFilter.get(configId);

        ArrayList<HashMap<String, Object>> listBoxArray = null;
        String propertiesType = getTypeListBox(typeId);
        // With no filter class configured for configId, rows come straight from the cache;
        // otherwise the named class decides which rows to offer and may read the request.
        if (Util.empty(filter)) {
            listBoxArray = getListBox(cacheId, propertiesType);
        } else {
            ListBoxFilterInf FilterInf = null;
            try {
                FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
            } catch (Exception e) {
                logger.fatal("ERROR ", e);
            }
            if (FilterInf != null) {
                listBoxArray = FilterInf.filter(configId, cacheId, propertiesType, request);
            }
        }
        ArrayList<String> searchArray = new ArrayList<String>();
        if (!Util.empty(listBoxArray)) {
            for (HashMap<String, Object> listBox : listBoxArray) {
                String listBoxValue = SQLQueryEngine.display(listBox, fieldId);
                if (!Util.empty(listBoxValue)) {
                    searchArray.add(listBoxValue);
                }
            }
        }
        return searchArray.toArray(new String[searchArray.size()]);
    }

    /**
     * Always searches the ALL partition and returns searchFieldId from the first row whose
     * compareField equals compareValue, or null.
     */
    public static String getName(String fieldId, String compareField, String compareValue, String searchFieldId) {
        String propertiesType = ListBoxControl.Type.ALL;
        CachePropertiesInf<HashMap<String, Object>> cacheProperties = CacheController.getCacheProperties(fieldId);
        if (cacheProperties != null) {
            ArrayList<HashMap<String, Object>> cacheTypeResults = cacheProperties.getCacheTypeData(propertiesType);
            if (cacheTypeResults != null) {
                for (HashMap<String, Object> cacheResult : cacheTypeResults) {
                    String codeValue = CacheUtil.getValue(cacheResult, compareField);
                    if (codeValue != null) {
                        if (codeValue.equals(compareValue)) {
                            return CacheUtil.getValue(cacheResult, searchFieldId);
                        }
                    }
                }
            }
        }
        return null;
    }
}
