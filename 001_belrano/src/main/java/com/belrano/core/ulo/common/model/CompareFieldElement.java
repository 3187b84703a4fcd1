/*
 * Serializable holder that ties an implementation id and a compare field type to a list of
 * CompareDataM entries, an arbitrary element object and two boolean flags. The constructor creates
 * an empty list, so addCompareDatas can append straight away. setCompareDatas swaps in the
 * caller's list. addCompareDatas needs the current list to be non-null.
 */
package com.belrano.core.ulo.common.model;

import com.belrano.orig.ulo.model.compare.CompareDataM;

import java.io.Serializable;
import java.util.ArrayList;

public class CompareFieldElement implements Serializable,Cloneable{
	private String implementId;
	private String compareFieldType;
	private ArrayList<CompareDataM> compareDatas;
	private Object objectElement;
	private boolean isDisplayMessage;
	private boolean isUseCompareFieldElement;
	
	
	public String getImplementId() {
		return implementId;
	}
	public void setImplementId(String implementId) {
		this.implementId = implementId;
	}
	public String getCompareFieldType() {
		return compareFieldType;
	}
	public void setCompareFieldType(String compareFieldType) {
		this.compareFieldType = compareFieldType;
	}
	/**
	 * Returns the live list, so changes the caller makes to it show up in this element.
	 */
	public ArrayList<CompareDataM> getCompareDatas() {
		return compareDatas;
	}
	public void setCompareDatas(ArrayList<CompareDataM> compareDatas) {
		this.compareDatas = compareDatas;
	}
	/**
	 * Null entries are dropped, so this method never adds null to the list.
	 */
	public void addCompareDatas(CompareDataM compareData){
		if(compareData != null){
			this.compareDatas.add(compareData);
		}
	}
	public Object getObjectElement() {
		return objectElement;
	}
	public void setObjectElement(Object objectElement) {
		this.objectElement = objectElement;
	}
	public boolean isDisplayMessage() {
		return isDisplayMessage;
	}
	public void setDisplayMessage(boolean isDisplayMessage) {
		this.isDisplayMessage = isDisplayMessage;
	}
	public boolean isUseCompareFieldElement() {
		return isUseCompareFieldElement;
	}
	public void setUseCompareFieldElement(boolean isUseCompareFieldElement) {
		this.isUseCompareFieldElement = isUseCompareFieldElement;
	}
	
	public CompareFieldElement() {
		super();
		// The list exists from construction onward; until setCompareDatas replaces it,
		// getCompareDatas returns an empty list rather than null.
		compareDatas = new ArrayList<CompareDataM>();
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CompareFieldElement [implementId=");
		builder.append(implementId);
		builder.append(", compareFieldType=");
		builder.append(compareFieldType);
		builder.append(", objectElement=");
		builder.append(objectElement);
		builder.append(", isDisplayMessage=");
		builder.append(isDisplayMessage);
		builder.append(", isUseCompareFieldElement=");
		builder.append(isUseCompareFieldElement);
		builder.append(", compareDatas=");
		builder.append(compareDatas);
		builder.append("]");
		return builder.toString();
	}


}
