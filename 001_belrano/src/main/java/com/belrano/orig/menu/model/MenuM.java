/*
 * Plain bean for one menu row, made of string fields plus one boolean flag. It implements
 * Serializable and Cloneable, and every accessor simply stores or returns its value.
 */
package com.belrano.orig.menu.model;

import java.io.Serializable;

/**
 * Holds one menu row of METAB_PROCESS_MENU.
 */
public class MenuM implements Serializable,Cloneable {
	private String menuID;
	private String menuName;
	private String menuType;
	/**
	 * Level and sequence are stored as strings, so sorting them as text would put "10" before "9".
	 * ProcessMenuM.SEQUENCE_ORDER compares such sequences by number instead.
	 */
	private String menuLevel;
	private String menuSeq;
	private String menuReference;
	/**
	 * Points to the parent menu as a string; this class does not check that the parent exists.
	 */
	private String parentMenu;
	/**
	 * menuUrl and outsideURL are separate fields, and nothing in this class decides which one a
	 * link uses.
	 */
	private String menuUrl;
	private String menuAction;
	private String menuTarget;
	private String outsideURL;
	private String functionGroup;
	private String menuIcon;
	/**
	 * A primitive boolean, so it is false until setLastLevel is called.
	 */
	private boolean lastLevel;

	public String getMenuID() {
		return menuID;
	}
	public void setMenuID(String menuID) {
		this.menuID = menuID;
	}
	public String getMenuName() {
		return menuName;
	}
	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}
	public String getMenuType() {
		return menuType;
	}
	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}
	public String getMenuLevel() {
		return menuLevel;
	}
	public void setMenuLevel(String menuLevel) {
		this.menuLevel = menuLevel;
	}
	public String getMenuSeq() {
		return menuSeq;
	}
	public void setMenuSeq(String menuSeq) {
		this.menuSeq = menuSeq;
	}
	public String getMenuReference() {
		return menuReference;
	}
	public void setMenuReference(String menuReference) {
		this.menuReference = menuReference;
	}
	public String getParentMenu() {
		return parentMenu;
	}
	public void setParentMenu(String parentMenu) {
		this.parentMenu = parentMenu;
	}
	public String getMenuUrl() {
		return menuUrl;
	}
	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}
	public String getMenuAction() {
		return menuAction;
	}
	public void setMenuAction(String menuAction) {
		this.menuAction = menuAction;
	}
	public String getMenuTarget() {
		return menuTarget;
	}
	public void setMenuTarget(String menuTarget) {
		this.menuTarget = menuTarget;
	}
	public String getOutsideURL() {
		return outsideURL;
	}
	public void setOutsideURL(String outsideURL) {
		this.outsideURL = outsideURL;
	}
	public String getFunctionGroup() {
		return functionGroup;
	}
	public void setFunctionGroup(String functionGroup) {
		this.functionGroup = functionGroup;
	}
	public String getMenuIcon() {
		return menuIcon;
	}
	public void setMenuIcon(String menuIcon) {
		this.menuIcon = menuIcon;
	}
	public boolean isLastLevel() {
		return lastLevel;
	}
	public void setLastLevel(boolean lastLevel) {
		this.lastLevel = lastLevel;
	}
}
