// Stand-in for the WebSphere scheduler's com.ibm.websphere.scheduler.BeanTaskInfo: a task to
// create, run by the handler its TaskHandlerHome creates, at its start time and then every repeat
// interval ("<n>minutes", "<n>hours" or "<n>days"), the number of repeats times.
package com.ibm.websphere.scheduler;

import java.util.Date;
import java.util.TimerTask;

/**
 * This is a class that also serves as its own TaskStatus. In WebSphere, both are interfaces.
 */
public class BeanTaskInfo implements TaskInfo, TaskStatus {
	String taskId;
	String name;
	Date startTime;
	String repeatInterval;
	int numberOfRepeats;
	TaskHandlerHome taskHandler;
	TimerTask timerTask;

	public String getTaskId() {
		return taskId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setRepeatInterval(String repeatInterval) {
		this.repeatInterval = repeatInterval;
	}

	public void setNumberOfRepeats(int numberOfRepeats) {
		this.numberOfRepeats = numberOfRepeats;
	}

	public void setTaskHandler(TaskHandlerHome taskHandler) {
		this.taskHandler = taskHandler;
	}
}
