/*
 * Plain holder of one field of a smart data template, together with the page it sits on. It stores
 * its own page number and image paths instead of an SDImgM. Its accessors are spelled getPageno,
 * getImgpath and getImgthumbpath, unlike SDImgM's getPageNo, getImgPath and getImgthumbPath.
 */
package com.belrano.orig.ulo.model.common.smartdata;

import java.io.Serializable;

/**
 * Holds one field box of a smart data template with its page image and group.
 */
public class SDMainM implements Serializable,Cloneable {
	private long sdId;
	private String fieldId;
	private int pageno;
	private String imgpath;
	private String imgthumbpath;
	/**
	 * x, y, w and h are unchecked ints, so nothing keeps them non-negative, and unset they read as
	 * 0.
	 */
	private int x;
	private int y;
	private int w;
	private int h;
	/**
	 * groupName is set apart from groupId, so nothing keeps the two in step, and an unset groupId
	 * reads as 0.
	 */
	private long groupId;
	private String groupName;

	public long getSdId() {
		return sdId;
	}
	public void setSdId(long sdId) {
		this.sdId = sdId;
	}
	public String getFieldId() {
		return fieldId;
	}
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
	public int getPageno() {
		return pageno;
	}
	public void setPageno(int pageno) {
		this.pageno = pageno;
	}
	public String getImgpath() {
		return imgpath;
	}
	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}
	public String getImgthumbpath() {
		return imgthumbpath;
	}
	public void setImgthumbpath(String imgthumbpath) {
		this.imgthumbpath = imgthumbpath;
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
	public int getW() {
		return w;
	}
	public void setW(int w) {
		this.w = w;
	}
	public int getH() {
		return h;
	}
	public void setH(int h) {
		this.h = h;
	}
	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
