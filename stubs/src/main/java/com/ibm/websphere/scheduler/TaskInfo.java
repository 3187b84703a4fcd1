// Stand-in for the WebSphere scheduler's com.ibm.websphere.scheduler.TaskInfo: a task the
// Scheduler stand-in keeps, known by its id and name.
package com.ibm.websphere.scheduler;

/**
 * Only the id and name are kept from WebSphere's much larger TaskInfo.
 */
public interface TaskInfo {

	public String getTaskId();

	public String getName();
}
