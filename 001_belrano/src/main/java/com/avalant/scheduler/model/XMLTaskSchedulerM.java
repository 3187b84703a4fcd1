/*
 * A serializable bean that ties a task name and a started flag to one TaskFrequenceM and one
 * TaskFunctionM. The nested beans are held by reference.
 */
package com.avalant.scheduler.model;

import java.io.Serializable;

/**
 * Holds one batch-schedule element: task name, started flag, frequence and function.
 */
public class XMLTaskSchedulerM implements Serializable,Cloneable {
	private String xmlTaskName;
	/**
	 * false until set.
	 */
	private boolean startedFlag;
	/**
	 * Null until set. The getter returns this same object, so changes made through it change this
	 * schedule.
	 */
	private TaskFrequenceM taskFrequence;
	/**
	 * Null until set. It is held by reference, like taskFrequence.
	 */
	private TaskFunctionM taskFunction;

	public String getXmlTaskName() {
		return xmlTaskName;
	}
	public void setXmlTaskName(String xmlTaskName) {
		this.xmlTaskName = xmlTaskName;
	}
	public boolean isStartedFlag() {
		return startedFlag;
	}
	public void setStartedFlag(boolean startedFlag) {
		this.startedFlag = startedFlag;
	}
	public TaskFrequenceM getTaskFrequence() {
		return taskFrequence;
	}
	public void setTaskFrequence(TaskFrequenceM taskFrequence) {
		this.taskFrequence = taskFrequence;
	}
	public TaskFunctionM getTaskFunction() {
		return taskFunction;
	}
	public void setTaskFunction(TaskFunctionM taskFunction) {
		this.taskFunction = taskFunction;
	}
}
