package com.belrano.orig.cache;

/**
 * Common view of an ORIG cache row: code, business class, active status and descriptions.
 */
public interface CacheDataInf {
	/**
	 * The interface declares getters only, so it gives a read-only view.
	 */
	public String getCode();
	public String getBusinessClass();
	public String getActiveStatus();
	public String getEnDesc();
	public String getThDesc();
}
