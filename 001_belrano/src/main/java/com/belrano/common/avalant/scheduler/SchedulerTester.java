/*
 * Writes trace output to standard output when its methods are called: each prints a dotted banner
 * around a fixed message or the values of its arguments. The class keeps no state, so its methods
 * can be called in any order and on any instance.
 */
package com.belrano.common.avalant.scheduler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SchedulerTester {

	public void testBatchScheduleCalling() throws Exception {
		System.out.println("");
		System.out.println(
				"...............................................................................................................");
		System.out.println(".....[SchedulerTester] testBatchScheduleCalling is called.");
		System.out.println(
				"...............................................................................................................");
	}

	public void testBatchScheduleValueCalling(String varStr, Integer varInteger, java.util.Date varDate, int varInt)
			throws Exception {
		// The hh pattern is a 12-hour clock and no AM/PM marker is printed, so a time of 14:05
		// prints as 02:05; Locale.US fixes the month abbreviation whatever the server locale is.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy hh:mm", Locale.US);
		System.out.println("");
		System.out.println(
				"...............................................................................................................");
		System.out.println(".....[SchedulerTester] testBatchScheduleValueCalling is called.");
		System.out.println("...............varStr is " + varStr);
		// intValue() unboxes the argument, so a null varInteger throws NullPointerException here,
		// after the earlier lines have already printed.
		System.out.println("...............varInteger is " + varInteger.intValue());
		System.out.println("...............varDate is " + dateFormatter.format(varDate));
		System.out.println("...............varInt is " + varInt);
		System.out.println(
				"...............................................................................................................");
	}

	public void testBatchScheduleIntCalling(int varInt) throws Exception {

		System.out.println(
				"...............................................................................................................");
		System.out.println("...............varInt is " + varInt);
		System.out.println(
				"...............................................................................................................");
	}

}
