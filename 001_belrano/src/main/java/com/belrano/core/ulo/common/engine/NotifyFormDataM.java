/*
 * Holds a list of NotifyDataM entries under one notify type string; NotifyFormHandler creates one
 * of these per type and appends to it through add.
 */
package com.belrano.core.ulo.common.engine;

import java.io.Serializable;
import java.util.ArrayList;

public class NotifyFormDataM  implements Serializable,Cloneable {
	
	private String notifyType;
	
	private ArrayList<NotifyDataM> listNotify = new ArrayList<NotifyDataM>();

	public String getNotifyType() {
		return notifyType;
	}

	public void setNotifyType(String notifyType) {
		this.notifyType = notifyType;
	}

	public ArrayList<NotifyDataM> getListNotify() {
		return listNotify;
	}

	public void setListNotify(ArrayList<NotifyDataM> listNotify) {
		this.listNotify = listNotify;
	}

	/**
	 * Rebuilds the list when setListNotify was given null, so adding still works after that;
	 * duplicate entries are kept.
	 */
	public void add(NotifyDataM notify) {
		if(this.listNotify == null){
			this.listNotify = new ArrayList<NotifyDataM>();
		}
		this.listNotify.add(notify);
	}

	
}
