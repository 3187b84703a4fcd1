/*
 * Value holder tying a business class ID to a cycle-cut date.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one cycle-cut date row of a business class.
 */
public class CycleCutProperties extends CacheDataHelper {
	private String busClassId;
	/**
	 * A primitive int, so an unset date reads as 0 rather than null.
	 */
	private int cycleCutDate;

	public String getBusClassId() {
		return busClassId;
	}
	public void setBusClassId(String busClassId) {
		this.busClassId = busClassId;
	}
	public int getCycleCutDate() {
		return cycleCutDate;
	}
	public void setCycleCutDate(int cycleCutDate) {
		this.cycleCutDate = cycleCutDate;
	}
}
