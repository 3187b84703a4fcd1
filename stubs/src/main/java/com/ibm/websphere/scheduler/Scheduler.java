// Stand-in for the WebSphere scheduler (com.ibm.websphere.scheduler.Scheduler), bound in JNDI by
// WEB-INF/jetty-env.xml: it keeps the tasks it is given in memory and fires each on its timer
// thread at its start time and then every repeat interval, the number of repeats times (a number
// below 1 repeats until the task is cancelled), each time calling process on the handler that the
// task's TaskHandlerHome creates. cancel removes the task.
package com.ibm.websphere.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class Scheduler {
	private static transient Logger logger = Logger.getLogger(Scheduler.class);
	private static final String[] UNITS = { "minutes", "hours", "days" };
	private static final long[] UNIT_MILLIS = { 60000L, 3600000L, 86400000L };

	private final Timer timer = new Timer("Scheduler", true);
	private final Map<String, BeanTaskInfo> tasks = new LinkedHashMap<String, BeanTaskInfo>();
	private int lastTaskId = 0;

	public BeanTaskInfo createBeanTaskInfo() {
		return new BeanTaskInfo();
	}

	public synchronized Iterator findTasksByName(String name) {
		List<TaskInfo> found = new ArrayList<TaskInfo>();
		for (BeanTaskInfo task : tasks.values()) {
			if (task.name.equals(name)) {
				found.add(task);
			}
		}
		return found.iterator();
	}

	public synchronized void create(final BeanTaskInfo task) throws Exception {
		long period = repeatMillis(task.repeatInterval);
		task.taskId = String.valueOf(++lastTaskId);
		task.timerTask = new TimerTask() {
			private int runs = 0;

			public void run() {
				logger.info("Task " + task.taskId + " (" + task.name + ") fires");
				try {
					task.taskHandler.create().process(task);
				} catch (Exception e) {
					logger.error("Task " + task.taskId + " (" + task.name + ") failed", e);
				}
				if (++runs == task.numberOfRepeats) {
					Scheduler.this.cancel(task.taskId, true);
				}
			}
		};
		tasks.put(task.taskId, task);
		timer.schedule(task.timerTask, task.startTime, period);
	}

	/**
	 * purgeAlso is ignored here, and the task is always removed. WebSphere keeps a cancelled task
	 * unless purgeAlso is true.
	 */
	public synchronized void cancel(String taskId, boolean purgeAlso) {
		BeanTaskInfo task = tasks.remove(taskId);
		if (task != null) {
			task.timerTask.cancel();
		}
	}

	private static long repeatMillis(String repeatInterval) {
		String interval = repeatInterval.trim();
		for (int i = 0; i < UNITS.length; i++) {
			if (interval.endsWith(UNITS[i])) {
				return Long.parseLong(interval.substring(0, interval.length() - UNITS[i].length()).trim()) * UNIT_MILLIS[i];
			}
		}
		throw new IllegalArgumentException("Repeat interval " + repeatInterval + " is not <n>minutes, <n>hours or <n>days");
	}
}
