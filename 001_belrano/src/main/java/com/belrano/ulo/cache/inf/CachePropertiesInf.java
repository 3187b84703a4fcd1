package com.belrano.ulo.cache.inf;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The rows of one cache, read by type: "ALL" every row, "A" the active rows, any other type the
 * rows of that type.
 */
public interface CachePropertiesInf<T> {

	/**
	 * For "ALL", the list returned may be the stored one, so treat it as read-only.
	 */
	public ArrayList<T> getCacheTypeData(String type);

	/**
	 * The VALUE of the row whose CODE is code, or "" when there is none.
	 */
	public String getValue(String code);

	/**
	 * The rows of the type as [{code, value}] options.
	 */
	public JSONArray getJSON(String type);
}
