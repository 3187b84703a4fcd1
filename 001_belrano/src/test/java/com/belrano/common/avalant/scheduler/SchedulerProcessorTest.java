/*
 * Tests how SchedulerProcessor handles a task whose start time lies five hours in the past. When
 * the interval is written as "5 minutes", exactly one scheduler entry must exist afterwards. When
 * it is written as "30seconds", the call must return, or be refused with IllegalArgumentException,
 * within the 30 second timeout.
 */
package com.belrano.common.avalant.scheduler;

import static org.junit.Assert.assertEquals;

import com.belrano.test.WebAppServer;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class SchedulerProcessorTest {
	/**
	 * Fixed when the class loads, 5 × 3,600,000 ms = 18,000,000 ms before that moment.
	 */
	private static final Date FIVE_HOURS_AGO = new Date(System.currentTimeMillis() - 5 * 3600000L);
	private static SchedulerProcessor scheduler;

	@BeforeClass
	public static void lookUpTheScheduler() throws Exception {
		WebAppServer.start();
		scheduler = new SchedulerProcessor("sched/Scheduler", "ejb/XMLSchedulerTaskHandler");
	}

	@Test(timeout = 30000)
	public void aPastStartMovesOnByAnIntervalWrittenWithASpace() throws Exception {
		scheduler.createTaskScheduler("pastSpaced", FIVE_HOURS_AGO, "5 minutes", 1);
		try {
			assertEquals(1, scheduler.getTaskSchedulerInfo("pastSpaced").size());
		} finally {
			// Cancelled in finally so the task does not stay registered after the test.
			scheduler.cancelTaskScheduler("pastSpaced");
		}
	}

	@Test(timeout = 30000)
	public void aPastStartWithAnotherUnitEndsInsteadOfLoopingForever() throws Exception {
		try {
			scheduler.createTaskScheduler("pastSeconds", FIVE_HOURS_AGO, "30seconds", 1);
		} catch (IllegalArgumentException refusedByTheScheduler) {
		}
	}
}
