/*
 * A serializable bean that names the function a schedule runs and keeps its parameters in a raw
 * Vector. getParamListSize and getParamList read that Vector by position.
 */
package com.avalant.scheduler.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the function-variable of a batch schedule and its TaskParamM list.
 */
public class TaskFunctionM implements Serializable,Cloneable {
	private String functionType;
	private String refName;
	private String className;
	private String methodName;
	/**
	 * A raw Vector, so elements of any type can be added. getParamList casts each element to
	 * TaskParamM, so an element of another type throws ClassCastException when it is read.
	 */
	private Vector allParamLists;

	public String getFunctionType() {
		return functionType;
	}
	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}
	public String getRefName() {
		return refName;
	}
	public void setRefName(String refName) {
		this.refName = refName;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public Vector getAllParamLists() {
		return allParamLists;
	}
	/**
	 * Keeps the caller's Vector itself, so later changes the caller makes to it show here.
	 */
	public void setAllParamLists(Vector allParamLists) {
		this.allParamLists = allParamLists;
	}
	/**
	 * Number of params; 0 when no param list is held.
	 */
	public int getParamListSize() {
		return allParamLists == null ? 0 : allParamLists.size();
	}
	/**
	 * Reads by zero-based position. It throws NullPointerException when no list is set, and
	 * ArrayIndexOutOfBoundsException outside 0..getParamListSize()-1.
	 */
	public TaskParamM getParamList(int index) {
		return (TaskParamM) allParamLists.get(index);
	}
}
