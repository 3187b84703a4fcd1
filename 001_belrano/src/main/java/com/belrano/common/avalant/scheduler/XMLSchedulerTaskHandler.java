package com.belrano.common.avalant.scheduler;

import com.ibm.websphere.scheduler.TaskHandler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskStatus;

/**
 * The task handler the scheduler calls when a task fires, and its home (bound in JNDI as
 * ejb/XMLSchedulerTaskHandler): runs the fired task of the loaded XML batch schedule by its name.
 */
public class XMLSchedulerTaskHandler implements TaskHandlerHome, TaskHandler {

	/**
	 * Each call gives a fresh handler with no state.
	 */
	public TaskHandler create() {
		return new XMLSchedulerTaskHandler();
	}

	public void process(TaskStatus status) throws Exception {
		// Any exception from the run is not caught here and leaves process.
		new XMLSchedulerProcessor(null).processXMLTaskScheduler(status.getName());
	}
}
