package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds one income entry: its income type and compare flag.
 */
public class IncomeInfoDataM implements Serializable,Cloneable {
	private String incomeType;
	/**
	 * Both fields are plain text and start null, and no allowed values are enforced here.
	 */
	private String compareFlag;

	public String getIncomeType() {
		return incomeType;
	}
	public void setIncomeType(String incomeType) {
		this.incomeType = incomeType;
	}
	public String getCompareFlag() {
		return compareFlag;
	}
	public void setCompareFlag(String compareFlag) {
		this.compareFlag = compareFlag;
	}
}
