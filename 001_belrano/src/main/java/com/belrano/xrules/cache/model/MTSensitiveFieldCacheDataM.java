/*
 * Serializable cache bean that pairs a field name with the numeric service ID it belongs to, and
 * holds no logic beyond plain get and set pairs.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One sensitive field name of a service.
 */
public class MTSensitiveFieldCacheDataM implements Serializable,Cloneable {
	private String fieldName;
	/**
	 * A long here, whereas SensitiveFieldCacheDataM keeps its serviceID as an int, so copying
	 * between the two needs a cast.
	 */
	private long serviceID;

	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public long getServiceID() {
		return serviceID;
	}
	public void setServiceID(long serviceID) {
		this.serviceID = serviceID;
	}
}
