// Stand-in for the WebSphere scheduler's com.ibm.websphere.scheduler.TaskStatus: the fired task,
// as its TaskHandler receives it.
package com.ibm.websphere.scheduler;

/**
 * Only getName is present. WebSphere's TaskStatus also gives the task id and state.
 */
public interface TaskStatus {

	public String getName();
}
