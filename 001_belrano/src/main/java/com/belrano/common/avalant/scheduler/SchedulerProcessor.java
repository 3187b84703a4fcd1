package com.belrano.common.avalant.scheduler;

import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Wraps one WebSphere Scheduler and one TaskHandlerHome, both looked up once in the constructor,
 * and creates, cancels or finds tasks by name.
 */
public class SchedulerProcessor {


	static private Logger log = Logger.getLogger(SchedulerProcessor.class);

	private Scheduler scheduler = null;
	private TaskHandlerHome taskHandlerHome = null;

	private String currentScheduleJNDI = "";
	private String currentTaskScheduleJNDI = "";

	/**
	 * 
	 * @param scheduleJndi
	 *            : use for creating Scheduler instance.
	 * @param taskScheduleJndi
	 *            : use for creating TaskScheduler instance
	 */
	public SchedulerProcessor(String scheduleJndi, String taskScheduleJndi) throws Exception {
		log.info(".....[SchedulerProcessor] SchedulerProcessor(<String scheduleJNDI>" + scheduleJndi
				+ ", <String taskScheduleJNDI>" + taskScheduleJndi + ")");

		// If either lookup fails, the constructor rethrows and no object is built.
		scheduler = (Scheduler) lookupSchedulerJNDI(scheduleJndi);
		taskHandlerHome = (TaskHandlerHome) lookupTaskSchedulerJNDI(taskScheduleJndi);
	}

	/**
	 * Perform the JNDI lookup for Scheduler interface.
	 * 
	 * @param jndiStr
	 *            - JNDI name to lookup the Scheduler EJB instance.
	 * @return Object - an instance of the Scheduler.
	 * @throws Exception
	 *             Any exception caught.
	 */
	private Object lookupSchedulerJNDI(String jndiStr) throws Exception {
		log.info(".....[SchedulerProcessor] lookupSchedulerJNDI(<String jndiStr>" + jndiStr + ")");
		try {
			// The JNDI name is recorded before the lookup and reset to empty if the lookup fails.
			currentScheduleJNDI = jndiStr;
			Context initialContext = new InitialContext();
			Object schedulerObj = initialContext.lookup(jndiStr);
			Object result = PortableRemoteObject.narrow(schedulerObj, Scheduler.class);
			return result;
		} catch (Exception ex) {
			currentScheduleJNDI = "";
			log.fatal(".....[SchedulerProcessor] lookupSchedulerJNDI(String jndiStr) Error >> " + ex);
			throw ex;
		}
	}

	/**
	 * Perform the JNDI lookup for TaskScheduler interface.
	 * 
	 * @param jndiStr
	 *            - JNDI name to lookup the TaskScheduler EJB instance.
	 * @return Object - an instance of the TaskScheduler.
	 * @throws Exception
	 *             Any exception caught.
	 */
	private Object lookupTaskSchedulerJNDI(String jndiStr) throws Exception {
		log.info(".....[SchedulerProcessor] lookupTaskSchedulerJNDI(<String jndiStr>" + jndiStr + ")");
		try {
			currentTaskScheduleJNDI = jndiStr;
			Context initialContext = new InitialContext();
			Object taskHandlerObj = initialContext.lookup(jndiStr);
			Object result = PortableRemoteObject.narrow(taskHandlerObj, TaskHandlerHome.class);
			return result;
		} catch (Exception ex) {
			currentTaskScheduleJNDI = "";
			log.fatal(".....[SchedulerProcessor] lookupTaskSchedulerJNDI(String jndiStr) Error >> " + ex);
			throw ex;
		}
	}

	/**
	 * Perform the call to create the TaskScheduler
	 * 
	 * @param taskName
	 *            - TaskScheduler object will be created with a task name. -
	 *            Cannot be null.
	 * @param startDateTime
	 *            - TaskScheduler task running start time - Cannot be null.
	 * @param repeatInterval
	 *            - TaskScheduler object will be created with a repeat interval.
	 *            :                 - 1 minutes -> Repeat every 1 minute. - 5 hours -> Repeat
	 *            every 5 hours. - 1 days -> Repeat every 1 day. - Cannot be
	 *            null.
	 * @param numberOfRepeats
	 *            - Repeat interval counts.
	 */
	public void createTaskScheduler(String taskName, java.util.Date startDateTime, String repeatInterval,
			int numberOfRepeats) throws Exception {
		log.info(".....[SchedulerProcessor] createTaskScheduler(<String taskName>" + taskName
				+ ", <Date startDateTime>" + startDateTime.toString() + ", <String repeatInterval>" + repeatInterval
				+ ", <int numberOfRepeats>" + numberOfRepeats + ")");
		try {

			// A task is created only when no task with this name exists, so calling this again for
			// a name that is already scheduled only logs a warning.
			Iterator taskInfoList = scheduler.findTasksByName(taskName);
			boolean taskStratedFlg = false;
			while (taskInfoList.hasNext()) {
				taskStratedFlg = true;
				break;
			}

			if (!taskStratedFlg) {
				BeanTaskInfo taskInfo = scheduler.createBeanTaskInfo();
				taskInfo.setTaskHandler(taskHandlerHome);
				taskInfo.setRepeatInterval(repeatInterval);
				taskInfo.setNumberOfRepeats(numberOfRepeats);

				// This copies the start time so that moving it forward never changes the caller's
				// Date.
				Date newStartDateTime = new Date(startDateTime.getTime());

				Calendar tCal = null;
				log.debug(
						"[SchedulerProcessor] createTaskScheduler()..... startDateTime : " + startDateTime.toString()
								+ "  sysdate :" + new Date().toString() + " newStartDateTime :"
								+ newStartDateTime.toString() + " is " + newStartDateTime.before(new Date()));

				// Move a past start time forward by the repeat interval until it lies in the future
				while (newStartDateTime.before(new Date())) {
					tCal = Calendar.getInstance();
					tCal.setTime(newStartDateTime);

					// The interval is trimmed before parsing, but setRepeatInterval above has
					// already received the untrimmed value.
					repeatInterval = repeatInterval.trim();
					log.debug("repeatInterval :" + repeatInterval);
					String varStr = "";
					String timeStr = "";
					// The unit word must come after at least one character, because a match at
					// index 0 fails "> 0". The number is the whole text before the unit, trimmed
					// before parsing.
					if (repeatInterval.indexOf("minutes") > 0) {
						varStr = "minutes";
						timeStr = repeatInterval.substring(0, repeatInterval.indexOf("minutes"));
						log.debug("[SchedulerProcessor] createTaskScheduler()..... repeatInterval : " + timeStr + "  "
								+ varStr);
						tCal.add(Calendar.MINUTE, Integer.parseInt(timeStr.trim()));
					} else if (repeatInterval.indexOf("hours") > 0) {
						varStr = "hours";
						timeStr = repeatInterval.substring(0, repeatInterval.indexOf("hours"));
						log.debug("[SchedulerProcessor] createTaskScheduler()..... repeatInterval : " + timeStr + "  "
								+ varStr);
						tCal.add(Calendar.HOUR, Integer.parseInt(timeStr.trim()));
					} else if (repeatInterval.indexOf("days") > 0) {
						varStr = "days";
						timeStr = repeatInterval.substring(0, repeatInterval.indexOf("days"));
						log.debug("[SchedulerProcessor] createTaskScheduler()..... repeatInterval : " + timeStr + "  "
								+ varStr);
						tCal.add(Calendar.DATE, Integer.parseInt(timeStr.trim()));
					} else {
						break;
					}
					newStartDateTime = tCal.getTime();
				}
				log.debug("[SchedulerProcessor] createTaskScheduler()..... Time to wake up : "
						+ newStartDateTime.toString());

				taskInfo.setStartTime(newStartDateTime);
				taskInfo.setName(taskName);

				scheduler.create(taskInfo);
				log.debug("..........Create Task name : " + taskName + " completely.");
			} else {
				log.warn("..........The task " + taskName + " has been already created.");
			}
		} catch (Exception ex) {
			log.fatal(".....[SchedulerProcessor] createTaskScheduler(String schedulerJNDI, String taskSchedulerJNDI,"
					+ ", String taskName, Date startDateTime, String repeatInterval, int numberOfRepeats)"
					+ " Error >> " + ex);
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * Perform the call to cancel the TaskScheduler.
	 * 
	 * @param taskName
	 *            - name of the tasks which will be cancelled.
	 */
	public void cancelTaskScheduler(String taskName) throws Exception {
		log.info(".....[SchedulerProcessor] cancelTaskScheduler(<String taskName>" + taskName + ")");
		try {

			Iterator taskInfoList = scheduler.findTasksByName(taskName);
			while (taskInfoList.hasNext()) {
				TaskInfo taskInfo = (TaskInfo) taskInfoList.next();

				log.debug("..........try to cancel the task ID : " + taskInfo.getTaskId() + "( has a name be "
						+ taskInfo.getName() + ")");
				// Every task with this name is cancelled, and an unknown name does nothing.
				scheduler.cancel(taskInfo.getTaskId(), true);
			}
		} catch (Exception ex) {
			log.fatal(".....[SchedulerProcessor] cancelTaskScheduler(String schedulerJNDI, String taskName) Error >> "
					+ ex);
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * Get Task schedule information by task name.
	 * 
	 * @param taskName
	 * @return the found tasks, or null if none are found
	 */
	public Vector getTaskSchedulerInfo(String taskName) throws Exception {
		log.info(".....[SchedulerProcessor] getTaskSchedulerInfo(<String taskName>" + taskName + ")");
		// This stays null when no task matches, so callers must check for null before using the
		// result.
		Vector result = null;
		try {

			Iterator taskInfoList = scheduler.findTasksByName(taskName);
			while (taskInfoList.hasNext()) {
				if (result == null) {
					result = new Vector();
				}
				TaskInfo taskInfo = (TaskInfo) taskInfoList.next();
				result.add(taskInfo);
				log.debug("..........Get Task Scheduler ID : " + taskInfo.getTaskId() + " that name is "
						+ taskInfo.getName());
			}
		} catch (Exception ex) {
			log.fatal(".....[SchedulerProcessor] getTaskSchedulerInfo(String taskName) Error >> " + ex);
			ex.printStackTrace();
			throw ex;
		}
		return result;
	}
}
