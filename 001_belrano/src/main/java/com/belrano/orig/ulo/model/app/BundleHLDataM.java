package com.belrano.orig.ulo.model.app;

import java.io.Serializable;

/**
 * Holds the HL bundle data checked by the income compare screens.
 */
public class BundleHLDataM implements Serializable,Cloneable {
	/**
	 * The flag is held as text, and no flag values are checked here.
	 */
	private String compareFlag;

	public String getCompareFlag() {
		return compareFlag;
	}
	public void setCompareFlag(String compareFlag) {
		this.compareFlag = compareFlag;
	}
}
