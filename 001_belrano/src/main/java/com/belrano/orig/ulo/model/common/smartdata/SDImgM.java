/*
 * Plain holder of one page image: page number, image path, thumbnail path and document type id.
 */
package com.belrano.orig.ulo.model.common.smartdata;

import java.io.Serializable;

/**
 * Holds one page image of a smart data template.
 */
public class SDImgM implements Serializable,Cloneable {
	/**
	 * pageNo and doctypeId are ints, so an unset value reads as 0 rather than null, while the
	 * paths stay null until set.
	 */
	private int pageNo;
	private String imgPath;
	private String imgthumbPath;
	private int doctypeId;

	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public String getImgthumbPath() {
		return imgthumbPath;
	}
	public void setImgthumbPath(String imgthumbPath) {
		this.imgthumbPath = imgthumbPath;
	}
	public int getDoctypeId() {
		return doctypeId;
	}
	public void setDoctypeId(int doctypeId) {
		this.doctypeId = doctypeId;
	}
}
