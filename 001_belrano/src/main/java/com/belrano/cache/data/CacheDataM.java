/*
 * A serializable bean for one lookup row: a code with short and long descriptions, set and read
 * with no checks.
 */
package com.belrano.cache.data;

import java.io.Serializable;

/**
 * Holds one code and description row of a lookup list.
 */
public class CacheDataM implements Serializable,Cloneable {
	/**
	 * Null until set. Nothing here enforces unique codes.
	 */
	private String code;
	private String shortDesc;
	private String longDesc;

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	public String getLongDesc() {
		return longDesc;
	}
	public void setLongDesc(String longDesc) {
		this.longDesc = longDesc;
	}
}
