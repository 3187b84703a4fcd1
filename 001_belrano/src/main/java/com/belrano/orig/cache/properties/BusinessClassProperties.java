/*
 * Value holder for one business class row, mapping a bus ID to an organisation, product and
 * channel on top of the code and description fields inherited from CacheDataHelper.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one business class row (organisation, product and channel of a bus ID).
 */
public class BusinessClassProperties extends CacheDataHelper {
	/**
	 * The key the other three IDs belong to; no setter checks its value, so any of the four fields
	 * may be null.
	 */
	private String busID;
	private String orgID;
	private String productID;
	private String channelID;

	public String getBusID() {
		return busID;
	}
	public void setBusID(String busID) {
		this.busID = busID;
	}
	public String getOrgID() {
		return orgID;
	}
	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getChannelID() {
		return channelID;
	}
	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}
}
