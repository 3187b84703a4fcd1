/*
 * Tests XMLSchedulerProcessor by registering, once per class, an XML batch configuration with four
 * schedules on the embedded server. These are a started schedule without a frequence element, a
 * started Java task due at the next minute, and two unstarted tasks that the tests run directly.
 * The tests wait up to 150 seconds for the Java task's printed parameters, check that the schedule
 * without a frequence was not registered, check how date parameters are parsed, and run a PL-SQL
 * task through a database alias bound to proc. Both receive and proc write the shared received
 * list that the tests then read.
 */
package com.belrano.common.avalant.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrano.test.Database;
import com.belrano.test.WebAppServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class XMLSchedulerProcessorTest {
	/**
	 * Minute-precision US-English format used both to write start times and parameters and to
	 * compare parsed dates; HH puts it on the 24-hour clock.
	 */
	private static final SimpleDateFormat MINUTE = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US);
	private static XMLSchedulerProcessor processor;
	private static List<Object> received;

	/**
	 * Builds one batch-schedule element that repeats once at a one-minute interval from start.
	 * function holds the raw attributes of function-variable, and params holds its nested param
	 * elements.
	 */
	private static String task(String name, String started, String start, String function, String params) {
		return "<batch-schedule name='" + name + "' started='" + started + "'><frequence-variable startDateTime='" + start
				+ "' repeatIntervalNumber='1' repeatIntervalType='minutes' numberOfRepeat='1'/><function-variable " + function + ">"
				+ params + "</function-variable></batch-schedule>";
	}

	private static String param(int sequence, String type, String value) {
		// Each param is named p plus its sequence; the plsql task writes sequence 2 before
		// sequence 1, so the order of the elements and the sequence numbers differ.
		return "<param sequence='" + sequence + "' name='p" + sequence + "' type='" + type + "' value='" + value + "'/>";
	}

	@BeforeClass
	public static void registerSchedule() throws Exception {
		WebAppServer.start();
		// Formatting drops the seconds, so the start falls between 0 and 60 seconds from now, well
		// inside the first test's 150 second wait.
		String nextMinute = MINUTE.format(new Date(System.currentTimeMillis() + 60000));
		processor = new XMLSchedulerProcessor(new SchedulerProcessor("sched/Scheduler", "ejb/XMLSchedulerTaskHandler"));
		processor.createXMLTaskScheduler("<batch-config>"
				+ "<batch-schedule name='noFrequence' started='true'><function-variable type='JAVA' className='x' methodName='y'/></batch-schedule>"
				+ task("valueCalling", "true", nextMinute, "type='JAVA' className='" + SchedulerTester.class.getName()
						+ "' methodName='testBatchScheduleValueCalling'", param(1, "java.lang.String", "fired")
						+ param(2, "java.lang.Integer", "42") + param(3, "java.util.Date", "12 Dec 2026 09:15") + param(4, "int", "7"))
				+ task("dates", "false", "now", "type='JAVA' className='" + XMLSchedulerProcessorTest.class.getName()
						+ "' methodName='receive'", param(1, "java.util.Date", "12 Dec 2026 12:30")
						+ param(2, "java.util.Date", "tomorrow 21:05") + param(3, "java.util.Date", "now - 2(h)"))
				+ task("plsql", "false", "now", "type='PL-SQL' RefName='jdbc/orig' methodName='BATCH_TEST_PROC'",
						param(2, "int", "5") + param(1, "java.lang.String", "closing"))
				+ "</batch-config>");
	}

	/**
	 * Target of the dates task. It is an instance method, so calling it needs an instance of this
	 * class.
	 */
	public void receive(Date first, Date second, Date third) {
		received = Arrays.asList(first, second, third);
	}

	/**
	 * Java body behind the BATCH_TEST_PROC alias; the CREATE ALIAS in the PL-SQL test points at it
	 * by class and method name.
	 */
	public static void proc(String text, int number) {
		received = Arrays.asList(text, number);
	}

	@Test
	public void registeredJavaTaskFiresAndRunsWithItsParameters() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// Polls once a second for up to 150 seconds and stops as soon as the line for the last
			// parameter has been printed.
			for (int i = 0; i < 150 && !printed.toString().contains("varInt is"); i++) {
				Thread.sleep(1000);
			}
		} finally {
			System.setOut(out);
		}
		// The expected text fixes the order String, Integer, Date, int, matching sequences 1 to 4.
		// The Date is printed in the same dd MMM yyyy HH:mm form it was given in.
		assertTrue(printed.toString(), printed.toString().contains("varStr is fired\n...............varInteger is 42\n"
				+ "...............varDate is 12 Dec 2026 09:15\n...............varInt is 7\n"));
	}

	@Test
	public void aStartedTaskWithoutFrequenceIsLeftOutWhileTheTasksAfterItAreScheduled() throws Exception {
		// valueCalling, which comes after it, fires in registeredJavaTaskFiresAndRunsWithItsParameters
		assertNull(new SchedulerProcessor("sched/Scheduler", "ejb/XMLSchedulerTaskHandler").getTaskSchedulerInfo("noFrequence"));
	}

	@Test
	public void dateParametersAreReadOnTheTwentyFourHourClock() throws Exception {
		processor.processXMLTaskScheduler("dates");
		assertEquals("12 Dec 2026 12:30", MINUTE.format(received.get(0)));
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		// The date part is tomorrow by the local calendar and only the time comes from the
		// parameter, so "tomorrow 21:05" must read as 21:05 on the next day.
		assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(tomorrow.getTime()) + " 21:05", MINUTE.format(received.get(1)));
		// "now - 2(h)" is checked against 2 × 3,600,000 = 7,200,000 ms ago, with one minute of
		// tolerance for the time the run took.
		long twoHoursAgo = System.currentTimeMillis() - 7200000;
		assertTrue(Math.abs(((Date) received.get(2)).getTime() - twoHoursAgo) < 60000);
	}

	@Test
	public void plSqlTaskCallsTheProcedureWithItsParametersInSequence() throws Exception {
		// IF NOT EXISTS keeps alias creation from failing when the test runs again against the
		// same database.
		Database.execute("CREATE ALIAS IF NOT EXISTS BATCH_TEST_PROC FOR '" + XMLSchedulerProcessorTest.class.getName() + ".proc'");
		processor.processXMLTaskScheduler("plsql");
		// "closing" has sequence 1 and comes first although it is written second in the XML, so
		// the parameters are passed in sequence order.
		assertEquals(Arrays.asList("closing", 5), received);
	}
}
