/*
 * A plain serializable bean that holds when a schedule starts and how it repeats. Its values are
 * set and read only through getters and setters, with no checks.
 */
package com.avalant.scheduler.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds the frequence-variable of a batch schedule: start time, repeat interval and repeat count.
 */
public class TaskFrequenceM implements Serializable,Cloneable {
	/**
	 * Null until set. The setter keeps the caller's Date object itself, so a later change to that
	 * Date changes this value too.
	 */
	private Date startDateTime;
	/**
	 * 0 until set. No range is checked, so zero or negative values are kept as given.
	 */
	private int repeatIntervalNumber;
	/**
	 * Kept as the given text. Nothing here checks it against a fixed set of values.
	 */
	private String repeatIntervalType;
	/**
	 * 0 until set. No range is checked.
	 */
	private int numberOfRepeat;

	public Date getStartDateTime() {
		return startDateTime;
	}
	public void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}
	public int getRepeatIntervalNumber() {
		return repeatIntervalNumber;
	}
	public void setRepeatIntervalNumber(int repeatIntervalNumber) {
		this.repeatIntervalNumber = repeatIntervalNumber;
	}
	public String getRepeatIntervalType() {
		return repeatIntervalType;
	}
	public void setRepeatIntervalType(String repeatIntervalType) {
		this.repeatIntervalType = repeatIntervalType;
	}
	public int getNumberOfRepeat() {
		return numberOfRepeat;
	}
	public void setNumberOfRepeat(int numberOfRepeat) {
		this.numberOfRepeat = numberOfRepeat;
	}
}
