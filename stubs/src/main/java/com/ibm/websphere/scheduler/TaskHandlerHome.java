// Stand-in for the WebSphere scheduler's com.ibm.websphere.scheduler.TaskHandlerHome: creates the
// TaskHandler that runs a fired task.
package com.ibm.websphere.scheduler;

/**
 * This is a plain interface here. WebSphere's TaskHandlerHome is an EJB home interface.
 */
public interface TaskHandlerHome {

	public TaskHandler create() throws Exception;
}
