package com.belrano.core.ulo.common.date;

import com.belrano.core.ulo.common.dao.ApplicationDateDAO;
import com.belrano.core.ulo.common.dao.ApplicationDateDAOImpl;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import org.apache.log4j.Logger;

/**
 * The business date of the application, read from the database on each call.
 */
public class ApplicationDate {
	private static transient Logger logger = Logger.getLogger(ApplicationDate.class);

	/**
	 * The business date at midnight. When it cannot be read, or no date is set, the system date is
	 * used, so responses and errors can still be stamped.
	 */
	public static Date getDate() {
		// Each call reads the table again; getTimestamp does too, through getDate.
		try {
			ApplicationDateDAO applicationDateDAO = new ApplicationDateDAOImpl();
			Date applicationDate = applicationDateDAO.getApplicationDate();
			if (applicationDate != null) {
				return applicationDate;
			}
			logger.error("No application date set, system date used");
		} catch (Exception e) {
			logger.fatal("ERROR", e);
		}
		// Today's date in the JVM's default time zone.
		return Date.valueOf(LocalDate.now());
	}

	/**
	 * The business date with the current time of day.
	 */
	public static Timestamp getTimestamp() {
		// Day from the business date, time from the clock, e.g. a business date and a clock at
		// 09:15 give that business date at 09:15.
		return Timestamp.valueOf(LocalDateTime.of(getDate().toLocalDate(), LocalTime.now()));
	}
}
