/*
 * Plain holder of one checklist entry. ApplicationGroupDataM.getDocumentCheckList returns the
 * first entry whose imPersonalType and documentCode equal its arguments. An entry with either
 * field null is therefore never found there, and a later entry with the same pair cannot be
 * reached through that method.
 */
package com.belrano.orig.ulo.model.app;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one document checklist entry (image personal type and document code) with its follow-up
 * reasons and remark.
 */
public class DocumentCheckListDataM implements Serializable,Cloneable {
	private String docCheckListId;
	private String imPersonalType;
	private String documentCode;
	/**
	 * Null until set. The getter returns the stored list itself, not a copy, so a caller that adds
	 * reasons to it changes this entry.
	 */
	private ArrayList<DocumentCheckListReasonDataM> documentCheckListReasons;
	private String remark;

	public String getDocCheckListId() {
		return docCheckListId;
	}
	public void setDocCheckListId(String docCheckListId) {
		this.docCheckListId = docCheckListId;
	}
	public String getImPersonalType() {
		return imPersonalType;
	}
	public void setImPersonalType(String imPersonalType) {
		this.imPersonalType = imPersonalType;
	}
	public String getDocumentCode() {
		return documentCode;
	}
	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}
	public ArrayList<DocumentCheckListReasonDataM> getDocumentCheckListReasons() {
		return documentCheckListReasons;
	}
	public void setDocumentCheckListReasons(ArrayList<DocumentCheckListReasonDataM> documentCheckListReasons) {
		this.documentCheckListReasons = documentCheckListReasons;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
