/*
 * Answers filtered views, code lookups and JSON options by scanning the row list handed in at
 * construction; nothing here changes that list.
 */
package com.belrano.ulo.cache.controller;

import com.belrano.ulo.cache.inf.CachePropertiesInf;
import com.belrano.ulo.cache.util.CacheUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The rows of a cache as its SQL answered them; a row is active when its ACTIVE_STATUS is "A" and
 * of a type when its TYPE_ID is that type.
 */
public class CacheProperties implements CachePropertiesInf<HashMap<String, Object>> {
	private ArrayList<HashMap<String, Object>> rows;

	public CacheProperties(ArrayList<HashMap<String, Object>> rows) {
		this.rows = rows;
	}

	public ArrayList<HashMap<String, Object>> getCacheTypeData(String type) {
		// ALL returns the stored list itself. Any other type returns a new list, filtered on
		// ACTIVE_STATUS for "A" and on TYPE_ID otherwise, so rows with TYPE_ID X, Y, X give two
		// rows for X, and a null type gives none.
		if ("ALL".equals(type)) {
			return rows;
		}
		String field = "A".equals(type) ? "ACTIVE_STATUS" : "TYPE_ID";
		ArrayList<HashMap<String, Object>> typeRows = new ArrayList<HashMap<String, Object>>();
		for (HashMap<String, Object> row : rows) {
			if (type != null && type.equals(CacheUtil.getValue(row, field))) {
				typeRows.add(row);
			}
		}
		return typeRows;
	}

	public String getValue(String code) {
		for (HashMap<String, Object> row : rows) {
			if (code != null && code.equals(CacheUtil.getValue(row, "CODE"))) {
				String value = CacheUtil.getValue(row, "VALUE");
				// The first row whose CODE matches wins; a null VALUE and no match at all both
				// give the empty string.
				return value == null ? "" : value;
			}
		}
		return "";
	}

	public JSONArray getJSON(String type) {
		JSONArray options = new JSONArray();
		for (HashMap<String, Object> row : getCacheTypeData(type)) {
			JSONObject option = new JSONObject();
			option.put("code", CacheUtil.getValue(row, "CODE"));
			option.put("value", CacheUtil.getValue(row, "VALUE"));
			options.put(option);
		}
		return options;
	}
}
