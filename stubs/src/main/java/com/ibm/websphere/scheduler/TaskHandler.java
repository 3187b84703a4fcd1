// Stand-in for the WebSphere scheduler's com.ibm.websphere.scheduler.TaskHandler: the Scheduler
// stand-in calls process each time a task fires.
package com.ibm.websphere.scheduler;

/**
 * This is a plain interface here. WebSphere's TaskHandler is an EJB remote interface.
 */
public interface TaskHandler {

	public void process(TaskStatus status) throws Exception;
}
