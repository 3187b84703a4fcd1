/*
 * Menu tree node: each instance has its own fields plus a TreeMap of child entries keyed by
 * sequence string and ordered by SEQUENCE_ORDER. Three boolean flags start false and change only
 * through their setters.
 */
package com.belrano.orig.shared.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.TreeMap;

/**
 * Holds one process menu entry and its child menus, keyed by menu sequence.
 */
public class ProcessMenuM implements Serializable,Cloneable {
	/**
	 * Orders menu sequences by number, as the menu queries do; equal numbers written apart, such
	 * as 2 and 02, stay apart.
	 */
	public static final Comparator SEQUENCE_ORDER = new SequenceOrder();
	/**
	 * Serializable because the TreeMap keeps a reference to its comparator, which is serialized
	 * along with a ProcessMenuM.
	 */
	private static class SequenceOrder implements Comparator, Serializable {
		public int compare(Object a, Object b) {
			// Both keys must be numeric strings. trim lets " 3" and "3" compare equal by number. A
			// non-numeric key makes parseDouble throw NumberFormatException, so inserting it into
			// the map fails. For example, "9" against "10" compares 9.0 with 10.0 and puts "9"
			// first.
			int byNumber = Double.compare(Double.parseDouble(((String) a).trim()), Double.parseDouble(((String) b).trim()));
			// On a numeric tie, plain string order decides. " 3" against "3" compares a space with
			// '3', which is negative, so both keys stay in the map with " 3" first and neither
			// replaces the other.
			return byNumber != 0 ? byNumber : ((String) a).compareTo((String) b);
		}
	}
	private String menuID;
	private String menuName;
	private String parentMenu;
	private String functionGroup;
	private String businessClassID;
	private String menuUrl;
	private String outsideURL;
	private String shiftRight;
	/**
	 * Starts as an empty map with SEQUENCE_ORDER rather than null. setSubMenu replaces the whole
	 * map, including its comparator. getSubMenu returns the same map object, so children added
	 * through it land in this node.
	 */
	private TreeMap subMenu = new TreeMap(SEQUENCE_ORDER);
	/**
	 * currentMenu, expandSubMenu and lastLevel are primitives, so a new node starts with all three
	 * false.
	 */
	private boolean currentMenu;
	private boolean expandSubMenu;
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
	public String getParentMenu() {
		return parentMenu;
	}
	public void setParentMenu(String parentMenu) {
		this.parentMenu = parentMenu;
	}
	public String getFunctionGroup() {
		return functionGroup;
	}
	public void setFunctionGroup(String functionGroup) {
		this.functionGroup = functionGroup;
	}
	public String getBusinessClassID() {
		return businessClassID;
	}
	public void setBusinessClassID(String businessClassID) {
		this.businessClassID = businessClassID;
	}
	public String getMenuUrl() {
		return menuUrl;
	}
	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}
	public String getOutsideURL() {
		return outsideURL;
	}
	public void setOutsideURL(String outsideURL) {
		this.outsideURL = outsideURL;
	}
	public String getShiftRight() {
		return shiftRight;
	}
	public void setShiftRight(String shiftRight) {
		this.shiftRight = shiftRight;
	}
	public TreeMap getSubMenu() {
		return subMenu;
	}
	public void setSubMenu(TreeMap subMenu) {
		this.subMenu = subMenu;
	}
	public boolean isCurrentMenu() {
		return currentMenu;
	}
	public void setCurrentMenu(boolean currentMenu) {
		this.currentMenu = currentMenu;
	}
	public boolean isExpandSubMenu() {
		return expandSubMenu;
	}
	public void setExpandSubMenu(boolean expandSubMenu) {
		this.expandSubMenu = expandSubMenu;
	}
	public boolean isLastLevel() {
		return lastLevel;
	}
	public void setLastLevel(boolean lastLevel) {
		this.lastLevel = lastLevel;
	}
}
