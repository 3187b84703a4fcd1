/*
 * Provides three static helpers for slash-separated date strings, keeping no state between calls.
 * convert always returns a fixed message. convertEng rewrites "d/m/y" as "day MonthName year",
 * with the year appended as an integer and not shifted. validate checks that a string is exactly
 * dd/mm/yyyy and has numeric parts, with upper limits on day and month, and prints a console
 * message when some checks fail.
 */
package com.belrano.common.utility;

public class ThaiDate {
	public static String convert(String paramDate) {
		return "This method not support";
	}

	public static String convertEng(String paramDate) {
		String dd = "";
		String mm = "";
		String yy = "";
		String tmp = "";
		int BuddhistEra = 0;
		String BuddhistDate = "";

		String tmpDate = paramDate;
		// A null input or one without a slash skips all parsing, so the method returns an empty
		// string.
		if (tmpDate != null && tmpDate.indexOf("/") != -1) {
			dd = tmpDate.substring(0, tmpDate.indexOf("/"));
			// Only a leading zero on days 01 to 09 is dropped; any other day text, such as "15" or
			// "7", is kept as given.
			if (dd.equalsIgnoreCase("01"))
				dd = "1";
			else if (dd.equalsIgnoreCase("02"))
				dd = "2";
			else if (dd.equalsIgnoreCase("03"))
				dd = "3";
			else if (dd.equalsIgnoreCase("04"))
				dd = "4";
			else if (dd.equalsIgnoreCase("05"))
				dd = "5";
			else if (dd.equalsIgnoreCase("06"))
				dd = "6";
			else if (dd.equalsIgnoreCase("07"))
				dd = "7";
			else if (dd.equalsIgnoreCase("08"))
				dd = "8";
			else if (dd.equalsIgnoreCase("09"))
				dd = "9";

			tmp = tmpDate.substring(tmpDate.indexOf("/") + 1, tmpDate.length());
			// A second slash is required here, since indexOf returning -1 makes substring throw.
			mm = tmp.substring(0, tmp.indexOf("/"));
			// A month outside 1 to 12, such as "13", is left as the raw text.
			if (mm.equalsIgnoreCase("01") || mm.equalsIgnoreCase("1"))
				mm = "January";
			else if (mm.equalsIgnoreCase("02") || mm.equalsIgnoreCase("2"))
				mm = "February";
			else if (mm.equalsIgnoreCase("03") || mm.equalsIgnoreCase("3"))
				mm = "March";
			else if (mm.equalsIgnoreCase("04") || mm.equalsIgnoreCase("4"))
				mm = "April";
			else if (mm.equalsIgnoreCase("05") || mm.equalsIgnoreCase("5"))
				mm = "May";
			else if (mm.equalsIgnoreCase("06") || mm.equalsIgnoreCase("6"))
				mm = "June";
			else if (mm.equalsIgnoreCase("07") || mm.equalsIgnoreCase("7"))
				mm = "July";
			else if (mm.equalsIgnoreCase("08") || mm.equalsIgnoreCase("8"))
				mm = "August";
			else if (mm.equalsIgnoreCase("09") || mm.equalsIgnoreCase("9"))
				mm = "September";
			else if (mm.equalsIgnoreCase("10"))
				mm = "October";
			else if (mm.equalsIgnoreCase("11"))
				mm = "November";
			else if (mm.equalsIgnoreCase("12"))
				mm = "December";
			yy = tmp.substring(tmp.indexOf("/") + 1, tmp.length());
			// For example, "05/03/2564" becomes "5 March 2564"; a non-numeric year throws
			// NumberFormatException.
			BuddhistEra = Integer.parseInt(yy);
			BuddhistDate = dd + " " + mm + " " + BuddhistEra;
		}

		return BuddhistDate;
	}

	public static boolean validate(String paramDate) {
		boolean validate = true;
		if (paramDate != null) {
			// Slashes must sit at index 2 and 5 in a 10-character string, as in "31/12/2023".
			if (paramDate.indexOf("/") == 2 && paramDate.lastIndexOf("/") == 5
					&& paramDate.length() == 10) {
				String tmp = "";
				tmp = paramDate;
				try {
				if (Integer.parseInt(tmp.substring(0, 2)) >= 32) {
					System.out
							.println("Date  : "
									+ Integer.parseInt(tmp.substring(0, 2))
									+ " day must less than 32 ");
					validate = false;
				} else if (Integer.parseInt(tmp.substring(3, 5)) >= 13) {
					System.out
							.println("Date  : "
									+ Integer.parseInt(tmp.substring(3, 5))
									+ " month must less than  13");
					validate = false;
				} else {
					tmp = paramDate;
					try {
						// Swapping each slash for '0' turns the whole string into one number, so a
						// non-numeric year such as "20x3" fails parseDouble.
						System.out.println(Double.parseDouble(tmp.replace('/',
								'0')));
						Double.parseDouble(tmp.replace('/', '0'));
						validate = true;
					} catch (Exception e) {
						e.printStackTrace();
						System.out
								.println(tmp
										+ " : Value must be dd/mm/yyyy  in Number Format");
						validate = false;
					}
				}
				} catch (NumberFormatException e) {
					validate = false;
				}
			} else {
				validate = false;
			}
		} else {
			validate = false;
		}
		return validate;
	}
}
