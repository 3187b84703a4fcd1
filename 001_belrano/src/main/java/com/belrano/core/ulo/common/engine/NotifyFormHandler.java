/*
 * Groups NotifyDataM objects by a type string into NotifyFormDataM buckets held in one map. create
 * is the writing path, getNotifyForm(String) reads a bucket, and clear resets the whole grouping.
 */
package com.belrano.core.ulo.common.engine;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class NotifyFormHandler  implements Serializable,Cloneable {
	
	private static transient Logger logger = Logger.getLogger(NotifyFormHandler.class);
	
	private HashMap<String,NotifyFormDataM> notifyForm = new HashMap<String,NotifyFormDataM>();

	/**
	 * Empties the old map before replacing it, so a caller still holding the map from
	 * getNotifyForm() sees it emptied too.
	 */
	public void clear(){
		if(notifyForm!=null){
			notifyForm.clear();
		}
		this.notifyForm = new HashMap<String,NotifyFormDataM>();
	}
	
	
	/**
	 * Makes the bucket on the first call for a type, then appends to it; the new bucket's
	 * notifyType is left unset. For example, two calls with "A" give one bucket holding two
	 * entries.
	 */
	public void create(String notifyType,NotifyDataM notify) {
		NotifyFormDataM notifyFormType = this.notifyForm.get(notifyType);
		if(notifyFormType==null){
			notifyFormType = new NotifyFormDataM();
			this.notifyForm.put(notifyType, notifyFormType);
		}
		notifyFormType.add(notify);
		
	}


	public HashMap<String, NotifyFormDataM> getNotifyForm() {
		return notifyForm;
	}


	public void setNotifyForm(HashMap<String, NotifyFormDataM> notifyForm) {
		this.notifyForm = notifyForm;
	}
	
	/**
	 * Returns null both for an unknown type and when the map was set to null.
	 */
	public NotifyFormDataM getNotifyForm(String notifyType) {
		return this.notifyForm!=null?this.notifyForm.get(notifyType):null;
	}
	
}
