/*
 * Builds string cache keys by trimming each part, joining the parts with underscores and then
 * turning any remaining spaces into underscores. Any null part yields null instead of a key. The
 * overloads that take a properties object read their fields and delegate to the String version.
 * Because underscore is both the separator and the space replacement, ("A B", "C") and ("A", "B
 * C") both give "A_B_C".
 */
package com.belrano.cache;

import com.belrano.orig.cache.properties.BusinessClassProperties;
import com.belrano.orig.cache.properties.MetabActionParamProperties;

public class KeyORIGCache {

	/**
	 * Reads the org, product and channel IDs and delegates; a null data argument throws
	 * NullPointerException before any null check runs.
	 */
	public static String getKeyBusClass(BusinessClassProperties data){
		String orgID = data.getOrgID();
		String productID = data.getProductID();
		String channelID = data.getChannelID();

		return getKeyBusClass(orgID, productID, channelID);
	}
	public static String getKeyBusClass(String orgID, String productID, String channelID){
		if(orgID == null  || productID == null || channelID == null)
			return null;
		// Parts stay in argument order org, product, channel: ("A1 ", " P 2", "C") trims to A1, P
		// 2 and C, joins to "A1_P 2_C" and ends as "A1_P_2_C".
		String key = new StringBuilder()
		.append(orgID.trim())
		.append("_")
		.append(productID.trim())
		.append("_")
		.append(channelID.trim())
		.toString().replaceAll(" ", "_");
		return key;
	}
	public static String getKeyActionParam(MetabActionParamProperties metabM){
		String roleName = metabM.getRoleName();
		String searchType = metabM.getSearchType();
		String menuID = metabM.getMenuId();

		return getKeyActionParam(roleName, searchType, menuID);
	}
	/**
	 * The key is laid out role, search type, menu ID, so code that fills a cache and code that
	 * reads it must pass the parts in this same order.
	 */
	public static String getKeyActionParam(String roleName, String searchType, String menuID){
		if(roleName == null || searchType == null || menuID == null)
			return null;
		String key = new StringBuilder()
		.append(roleName.trim())
		.append("_")
		.append(searchType.trim())
		.append("_")
		.append(menuID.trim())
		.toString().replaceAll(" ", "_");
		return key;
	}

	/**
	 * Two-part keys here and in the methods below share one layout, so identical inputs give
	 * identical strings whichever method built them.
	 */
	public static String getKeyFieldIDBusClass(String fieldID, String busClassID){
		if(fieldID == null || busClassID == null)
			return null;
		String key = new StringBuilder()
		.append(fieldID.trim())
		.append("_")
		.append(busClassID.trim())
		.toString().replaceAll(" ", "_");
		return key;
	}
	public static String getGenaralParamBusClass(String paramID, String busClassID){
		if(paramID == null || busClassID == null)
			return null;

		String key = new StringBuilder()
		.append(paramID.trim())
		.append("_")
		.append(busClassID.trim())
		.toString().replaceAll(" ", "_");
		return key;
	}
	public static String getKeyCacheBusClass(String cacheName, String busClassID) {
		if(cacheName == null || busClassID == null)
			return null;

		String key = new StringBuilder()
		.append(cacheName.trim())
		.append("_")
		.append(busClassID.trim())
		.toString().replaceAll(" ", "_");
		return key;
	}
	public static String getKeyDecision (String role, String busClassID) {
		if (role == null || busClassID == null)
			return null;
		String key = new StringBuilder()
		.append(role.trim())
		.append("_")
		.append(busClassID.trim())
		.toString().replaceAll(" ", "_");
		return key;
	}
}
