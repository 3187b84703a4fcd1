package com.belrano.core.ulo.common.engine;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One notice shown to the user: its reference id, its text and when it was raised.
 */
public class NotifyDataM implements Serializable,Cloneable {
	private String refId;
	private String notifyMsg;
	/**
	 * Set by the caller; nothing here stamps the time, so an unset notice has a null time.
	 */
	private Timestamp notifyTime;

	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getNotifyMsg() {
		return notifyMsg;
	}
	public void setNotifyMsg(String notifyMsg) {
		this.notifyMsg = notifyMsg;
	}
	public Timestamp getNotifyTime() {
		return notifyTime;
	}
	public void setNotifyTime(Timestamp notifyTime) {
		this.notifyTime = notifyTime;
	}
}
