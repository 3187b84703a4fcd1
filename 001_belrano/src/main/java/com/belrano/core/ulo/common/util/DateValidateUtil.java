/*
 * Checks a date against one rule chosen by name and returns true when the date fails that rule.
 * The rules cover the future, an impossible day or month, a year outside configured bounds, a date
 * already past, and a year too far from now. The two profile lists name rule sequences for birth
 * and expiry dates, each starting with the year and format checks. The year bounds and the limit
 * are read from SystemConstant once, when the class loads.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.date.ApplicationDate;
import com.belrano.core.ulo.common.properties.SystemConstant;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.apache.log4j.Logger;

public class DateValidateUtil {
	private static transient Logger logger = Logger.getLogger(DateValidateUtil.class);
	public static final String CURRENT_DATE_VALIDATE = "CURRENT_DATE_VALIDATE";
	public static final String FORMAT_DATE_VALIDATE = "FORMAT_DATE_VALIDATE";
	public static final String YEAR_VALIDATE = "YEAR_DATE_VALIDATE";
	public static final String EXPIRE_DATE_VALIDATE = "EXPIRE_DATE_VALIDATE";
	public static final String LIMIT_YEAR_DATE_VALIDATE = "LIMIT_YEAR_DATE_VALIDATE";
	public static final ArrayList<String> BIRTH_DATE_VALIDATE_PROFILE = new ArrayList<String>( Arrays.asList( YEAR_VALIDATE, FORMAT_DATE_VALIDATE, CURRENT_DATE_VALIDATE) );
	public static final ArrayList<String> EXPIRE_DATE_VALIDATE_PROFILE = new ArrayList<String>( Arrays.asList( YEAR_VALIDATE, FORMAT_DATE_VALIDATE, EXPIRE_DATE_VALIDATE) );

	public static final String TH = "th";
	public static final String EN = "en";

	static final int EN_MIN_DATE = SystemConstant.getIntConstant("EN_MIN_DATE");
	static final int EN_MAX_DATE = SystemConstant.getIntConstant("EN_MAX_DATE");
	static final int CARLENDAR_VALIDATE_LIMIT_YEAR = SystemConstant.getIntConstant("CARLENDAR_VALIDATE_LIMIT_YEAR");
	
	/**
	 * Returns false for an empty date or an unrecognised function name, so neither counts as a
	 * failure.
	 */
	public static boolean validateDate(Date date, String function, String regional) {
		if (!Util.empty(date)) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			int mYear = calendar.get(Calendar.YEAR);
			// Calendar months are zero-based, so one is added to get 1 to 12.
			int mMonth = calendar.get(Calendar.MONTH) + 1;
			int mDay = calendar.get(Calendar.DATE);
			if (CURRENT_DATE_VALIDATE.equals(function)){
				Date currentDate = ApplicationDate.getDate();
				// The dates are compared as full instants, so time of day counts. The rule fails
				// when the date lies after the application's current date.
				int compareDate = currentDate.compareTo(date);
				if (compareDate < 0) {
					return true;
				}
			}else if (FORMAT_DATE_VALIDATE.equals(function)) {
				int[] allDays = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
				// A year divisible by 4 is leap unless it is divisible by 100 but not by 400,
				// which gives February 29 days instead of 28.
				boolean isLeapYear = (mYear % 4 == 0) && ((mYear % 100 != 0) || (mYear % 400 == 0));
				allDays[1] = isLeapYear ? 29 : 28;
				if (mMonth < 1 || mMonth > 12 || mDay > allDays[mMonth - 1] || mDay <= 0) {
					return true;
				}
			} else if (YEAR_VALIDATE.equals(function)) {
				// For "th" only the lower bound applies, while "en" also rejects years above
				// EN_MAX_DATE.
				if (TH.equals(regional) && mYear < EN_MIN_DATE) {
					return true;
				}
				if (EN.equals(regional) && (mYear < EN_MIN_DATE || mYear > EN_MAX_DATE)) {
					return true;
				}
			} else if (EXPIRE_DATE_VALIDATE.equals(function)){
				Date currentDate = ApplicationDate.getDate();
				int compareDate = currentDate.compareTo(date);
				// Fails when the date lies before the application's current date, i.e. it has
				// already expired.
				if (compareDate > 0) {
					return true;
				}
			}else if(LIMIT_YEAR_DATE_VALIDATE.equals(function)){
				Date currentDate = ApplicationDate.getDate();
				Calendar c = Calendar.getInstance();
				c.setTime(currentDate);
				int currentYear = c.get(Calendar.YEAR);
				// The distance is taken as an absolute value, so with a limit of 3 a year 5 before
				// or 5 after the current year fails, while a year 3 away passes.
				int diffYear = currentYear - mYear;
				if(diffYear < 0){
					diffYear = diffYear * -1;
					if(diffYear > CARLENDAR_VALIDATE_LIMIT_YEAR){
						return true;
					}
				}else{
					if(diffYear > CARLENDAR_VALIDATE_LIMIT_YEAR){
						return true;
					}
				}
			}

		}
		return false;
	}
}
