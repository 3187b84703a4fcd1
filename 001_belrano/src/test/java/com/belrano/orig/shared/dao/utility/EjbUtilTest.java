/*
 * Checks EjbUtil against the database: the recommended credit line, the REC_FORMULA lookups by
 * business class, the reset of running numbers, and the clearing of a calendar's time fields.
 */
package com.belrano.orig.shared.dao.utility;

import static org.junit.Assert.assertEquals;

import com.belrano.test.Database;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class EjbUtilTest {

	@Test
	public void creditLineIsWhatTheDatabaseFunctionAnswers() throws Exception {
		Database.execute("MERGE INTO REC_FORMULA KEY(BUS_CLASS_ID, APPLICANT_TYPE) VALUES ('TBUS', 'A', 'F4')");
		EjbUtil util = new EjbUtil();
		assertEquals(30000, util.getRecommendFormular4(80000, 30000, "C1", "TBUS", "A", "R1", 50000), 0);
		assertEquals("F4", util.getRecformular("TBUS", "A"));
		assertEquals("F4", util.getBusinessClassFromRecformular().get("TBUS"));
	}

	@Test
	public void resetRunningNoClearsBothRunningNumbers() throws Exception {
		Database.execute("MERGE INTO RUNNING_PARAM KEY(PARAM_TYPE) VALUES ('APP_KEC', 7), ('APP_NO', 9)");
		// Two RUNNING_PARAM rows are merged, APP_KEC and APP_NO, and the call is expected to
		// answer 2, one for each.
		assertEquals(2, new EjbUtil().resetRunningNo(1));
	}

	@Test
	public void clearCalendarTimeTakesAnAfternoonBackToMidnight() throws Exception {
		// GregorianCalendar counts months from 0, so 4 is May. The expected result is the same day
		// with hours, minutes and seconds at zero.
		Calendar cleared = new EjbUtil().clearCalendarTime(new GregorianCalendar(2024, 4, 17, 15, 30, 12));
		assertEquals(new GregorianCalendar(2024, 4, 17).getTime(), cleared.getTime());
	}
}
