/*
 * Value holder for one action parameter row, identified by the combination of role name, search
 * type and menu ID, with the parameter string as its value.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one action parameter row of a role, search type and menu.
 */
public class MetabActionParamProperties extends CacheDataHelper {
	private String roleName;
	private String searchType;
	private String menuId;
	/**
	 * Stored as one string; this class does not parse or split it.
	 */
	private String actionParam;

	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getSearchType() {
		return searchType;
	}
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}
	public String getMenuId() {
		return menuId;
	}
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	public String getActionParam() {
		return actionParam;
	}
	public void setActionParam(String actionParam) {
		this.actionParam = actionParam;
	}
}
