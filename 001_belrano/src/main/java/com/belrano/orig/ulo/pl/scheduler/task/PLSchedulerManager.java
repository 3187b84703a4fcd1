/*
 * Remote EJB business interface of a scheduler manager, with two ways to create a task (a start
 * date and interval, or a cron expression with a name) plus calls to cancel tasks and list their
 * information; clients get it from PLSchedulerManagerHome.create().
 */
package com.belrano.orig.ulo.pl.scheduler.task;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

public interface PLSchedulerManager extends EJBObject{
	
	public boolean createScheduleTask(Date startDate, int interval,String taskClass,String taskParam)throws RemoteException;

	public boolean createScheduleTaskCRON(String cronExpression,String cronName,String taskClass,String taskParam)throws RemoteException;

	public void cancelTaskScheduler(String params) throws EJBException, RemoteException;

	public Vector getAllTaskSchedulerInfo() throws EJBException, RemoteException;
	
}
