/*
 * Serializable bean describing one service to run: its numeric ID, name, class name, execution
 * sequence, system flag and wait time. It holds no logic and validates nothing, so ordering by
 * exeSeq or acting on waitTime is left to whoever reads it.
 */
package com.belrano.xrules.shared.model;

import java.io.Serializable;

/**
 * Holds the fields needed to run one module service.
 */
public class RequiredModuleServiceM implements Serializable,Cloneable {
	private int serviceID;
	private String serviceName;
	private String serviceClassName;
	/**
	 * A primitive int, so a service that is never given a sequence reads as 0.
	 */
	private int exeSeq;
	private String sysFlag;
	/**
	 * Nothing here fixes the unit of this wait; it is a plain long that defaults to 0.
	 */
	private long waitTime;

	public int getServiceID() {
		return serviceID;
	}
	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getServiceClassName() {
		return serviceClassName;
	}
	public void setServiceClassName(String serviceClassName) {
		this.serviceClassName = serviceClassName;
	}
	public int getExeSeq() {
		return exeSeq;
	}
	public void setExeSeq(int exeSeq) {
		this.exeSeq = exeSeq;
	}
	public String getSysFlag() {
		return sysFlag;
	}
	public void setSysFlag(String sysFlag) {
		this.sysFlag = sysFlag;
	}
	public long getWaitTime() {
		return waitTime;
	}
	public void setWaitTime(long waitTime) {
		this.waitTime = waitTime;
	}
}
