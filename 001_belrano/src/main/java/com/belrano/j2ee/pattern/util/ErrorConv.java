/*
 * Static helpers that turn numbers, decimals, timestamps and date text into display strings or
 * numeric values. They replace null, empty or failing input with a fixed fallback such as "", "-",
 * 0 or epoch rather than throwing. Most catch every exception and only print a message to standard
 * output.
 */
package com.belrano.j2ee.pattern.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ErrorConv {
	/**
	 * Formats a double to at most two decimals and rounds half away from zero. It works on the
	 * exact decimal expansion from `new BigDecimal(double)`. For example, 0.125 is cut to "0.12";
	 * the next digit, 5, then adds 0.01, giving "0.13", and -0.125 gives "-0.13". One decimal is
	 * padded, so 1.5 gives "1.50". A whole value such as 1.0 gives "1". NaN or infinity fail in
	 * the constructor, leaving "".
	 */
	public static String convertDblStr(double value) {
		String strDbl = "";
		try {
			strDbl = new BigDecimal(value).toString();

			if (strDbl.indexOf(".") == -1) {
				return strDbl;
			} else {
				// More than two digits follow the point, so the third decimal digit decides the
				// rounding.
				if (strDbl.length() - strDbl.indexOf(".") > 3) {
					int parseInt = Integer.parseInt(strDbl.substring(
							strDbl.indexOf(".") + 3, strDbl.indexOf(".") + 4));

					strDbl = strDbl.substring(0, strDbl.indexOf(".") + 3);
					System.out.println("before subStr :" + strDbl
							+ " parseInt : " + parseInt);
					if (parseInt < 5) {
					} else {

						BigDecimal rounded = BigDecimal.valueOf(Double.parseDouble(strDbl));
						rounded = rounded.add(new BigDecimal(strDbl.startsWith("-") ? "-0.01" : "0.01"));

						String strtmp2 = rounded.toString();

						strDbl = strtmp2.substring(0, strtmp2.indexOf(".") + 3);
					}
				} else {
					// A length difference of 2 means a single decimal digit.
					strDbl = strDbl.length() - strDbl.indexOf(".") == 2 ? strDbl + "0" : strDbl;
				}
			}
		} catch (Exception e) {
			System.out.println("parameter error :" + value);
		}
		return strDbl;
	}

	/**
	 * Rounds like `convertDblStr` but returns "" for zero and never pads: 1.5 stays "1.5". NaN or
	 * infinity leave the initial "-".
	 */
	public static String showDblStr(double value) {
		String strDbl = "-";
		if (value == 0) {
			return "";
		}
		try {
			strDbl = new BigDecimal(value).toString();

			if (strDbl.indexOf(".") == -1) {
				strDbl = strDbl + "";
				return strDbl;
			} else {
				if (strDbl.length() - strDbl.indexOf(".") > 3) {
					int parseInt = Integer.parseInt(strDbl.substring(
							strDbl.indexOf(".") + 3, strDbl.indexOf(".") + 4));

					strDbl = strDbl.substring(0, strDbl.indexOf(".") + 3);
					System.out.println("before subStr :" + strDbl
							+ " parseInt : " + parseInt);
					if (parseInt < 5) {
					} else {

						BigDecimal rounded = BigDecimal.valueOf(Double.parseDouble(strDbl));
						rounded = rounded.add(new BigDecimal(strDbl.startsWith("-") ? "-0.01" : "0.01"));

						String strtmp2 = rounded.toString();

						strDbl = strtmp2.substring(0, strtmp2.indexOf(".") + 3);
					}
				} else {
					strDbl = strDbl + "";
				}
			}
		} catch (Exception e) {
			System.out.println("parameter error :" + value);
		}
		return strDbl;
	}

	/**
	 * Applies the same two-decimal rounding to text without parsing it first. A non-digit in the
	 * third decimal place throws before truncation, so the input comes back whole.
	 */
	public static String showDblStr(String value) {
		if (value == null) {
			return "";
		}
		String strDbl = "-";
		try {
			strDbl = value;

			if (strDbl.indexOf(".") == -1) {
				strDbl = strDbl + "";
				return strDbl;
			} else {
				if (strDbl.length() - strDbl.indexOf(".") > 3) {
					int parseInt = Integer.parseInt(strDbl.substring(
							strDbl.indexOf(".") + 3, strDbl.indexOf(".") + 4));

					strDbl = strDbl.substring(0, strDbl.indexOf(".") + 3);
					System.out.println("before subStr :" + strDbl
							+ " parseInt : " + parseInt);
					if (parseInt < 5) {
					} else {

						BigDecimal rounded = BigDecimal.valueOf(Double.parseDouble(strDbl));
						rounded = rounded.add(new BigDecimal(strDbl.startsWith("-") ? "-0.01" : "0.01"));

						String strtmp2 = rounded.toString();

						strDbl = strtmp2.substring(0, strtmp2.indexOf(".") + 3);
					}
				} else {
					strDbl = strDbl + "";
				}
			}
		} catch (Exception e) {
			System.out.println("parameter error :" + value);
		}
		return strDbl;
	}

	public static String toDashString(double result) {
		try {
			if (result == 0) {
				return "-";
			} else {
				return String.valueOf(result);
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "-";
	}

	/**
	 * `equals` is called before the null test, so a null argument throws and the catch returns
	 * "-".
	 */
	public static String toDashString(String result) {
		try {
			if (result.equals("")) {
				return "-";
			} else if (result == null) {
				return "-";
			} else {
				return result;
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "-";
	}

	/**
	 * Zero maps to "" and any other value to `String.valueOf`, for example 2.5 becomes "2.5".
	 */
	public static String toString(double result) {
		try {
			if (result == 0) {
				return "";
			} else {
				return String.valueOf(result);
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "";
	}

	public static String toString(String result) {
		try {
			if (result == null) {
				return "";
			} else {
				return result;
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "";
	}

	public static String toString(BigDecimal result) {
		try {
			if (result == null) {
				return "";
			} else if (result.toString().equalsIgnoreCase("")) {
				return "";
			} else {
				return result.toString();
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "";
	}

	public static String toString(Timestamp result) {
		try {
			if (result == null) {
				return "";
			} else if (result.toString().equalsIgnoreCase("")) {
				return "";
			} else {
				return result.toString();
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "";
	}

	public static double toDouble(String result) {
		try {
			if (result == null) {
				return 0;
			} else if (result.equalsIgnoreCase("")) {
				return 0;
			} else {
				return Double.parseDouble(result);
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return 0;
	}

	/**
	 * Converts through the decimal's text, so precision beyond a double is lost.
	 */
	public static double toDouble(BigDecimal result) {
		try {
			if (result == null) {
				return 0;
			} else if (result.toString().equalsIgnoreCase("")) {
				return 0;
			} else {
				return Double.parseDouble(result.toString());
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return 0;
	}

	public static double toDouble(double result) {
		try {
			if (result == 0) {
				return 0;
			} else {
				return result;
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return 0;
	}

	public static int toInt(String result) {
		try {
			if (result == null) {
				return 0;
			} else if (result.equalsIgnoreCase("")) {
				return 0;
			} else {
				return Integer.parseInt(result);
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return 0;
	}

	/**
	 * The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
	 */
	public static int toInt(double result) {
		return (int) result;

	}

	/**
	 * Only whole-number text parses; a scaled value such as 2.50 fails `parseInt` and yields 0.
	 */
	public static int toInt(BigDecimal result) {
		try {
			if (result == null) {
				return 0;
			} else if (result.toString().equalsIgnoreCase("")) {
				return 0;
			} else {
				return Integer.parseInt(result.toString());
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return 0;
	}

	public static int toInt(int result) {
		try {
			if (result == 0) {
				return 0;
			} else {
				return result;
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return 0;
	}

	/**
	 * Any string of length 10 is returned as is, without checking its content; anything else
	 * becomes the fixed default string.
	 */
	public static String toDate(String result) {
		try {
			if (result == null) {
				return "01/01/2002";
			} else {
				if (result.length() == 10) {
					return result;
				} else {
					return "01/01/2002";
				}
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "01/01/2002";
	}

	/**
	 * Null, empty or unparseable text all give zero.
	 */
	public static BigDecimal toBigDecimal(String result) {
		try {
			if (result == null) {
			} else if (result.equalsIgnoreCase("")) {
			} else {
				return new BigDecimal(result);
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return new BigDecimal("0");
	}

	/**
	 * `new BigDecimal(double)` keeps the exact binary value, so 0.1 becomes a long expansion
	 * rather than 0.1.
	 */
	public static BigDecimal toBigDecimal(double result) {
		try {
			if (result == 0) {
			} else {
				return new BigDecimal(result);
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return new BigDecimal(0.0);
	}

	public static BigDecimal toBigDecimal(BigDecimal result) {
		try {
			if (result == null) {
			} else if (result.toString().equalsIgnoreCase("")) {
			} else {
				return result;
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return new BigDecimal(0.0);
	}

	/**
	 * Reads day, month and year from fixed positions 0-2, 3-5 and 6-10 of a 10-character string,
	 * ignoring the separators. The month is lowered by one because `Calendar` months start at 0.
	 * The result is local midnight; null, other lengths or bad digits give `Timestamp(0)`.
	 */
	public static Timestamp toTimeStamp(String result) {
		try {
			if (result == null) {

			} else if (result.length() == 10) {

				int intdate = Integer.parseInt(result.substring(0, 2));
				int intmonth = Integer.parseInt(result.substring(3, 5)) - 1;
				int intyear = Integer.parseInt(result.substring(6, 10));

				Calendar calendar = new GregorianCalendar(intyear, intmonth,
						intdate);
				Date newdate = calendar.getTime();

				return new Timestamp(newdate.getTime());

			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return new Timestamp(0L);
	}

	/**
	 * Parsing each part to int drops leading zeros, so "05" becomes "5". Missing or bad input
	 * returns the text "null".
	 */
	public static String toDateString(String result) {
		try {
			if (result == null) {
				return "null";
			} else {
				if (result.length() == 10) {
					int intdate = Integer.parseInt(result.substring(0, 2));
					int intmonth = Integer.parseInt(result.substring(3, 5));
					int intyear = Integer.parseInt(result.substring(6, 10));
					return intdate + "/" + intmonth + "/" + intyear;
				} else {
					return "null";
				}
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "null";
	}

	/**
	 * Builds SQL `TO_DATE` call text from the parsed parts, or the literal text "null", so the
	 * result can be placed directly in a statement. Because the parts are parsed as ints, only
	 * digits reach the output.
	 */
	public static String toDateFunc(String result) {
		try {
			if (result == null) {
				return "null";
			} else {
				if (result.length() == 10 && !result.equalsIgnoreCase("")) {
					int intdate = Integer.parseInt(result.substring(0, 2));
					int intmonth = Integer.parseInt(result.substring(3, 5));
					int intyear = Integer.parseInt(result.substring(6, 10));
					return "TO_DATE('" + intdate + "/" + intmonth + "/"
							+ intyear + "','dd/mm/yyyy')";
				} else {
					return "null";
				}
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "null";
	}

	/**
	 * A null argument becomes a single space instead of "".
	 */
	public static String toStringWithSpace(String result) {
		try {
			if (result == null) {
				return " ";
			} else {
				return result;
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return " ";
	}

	/**
	 * Ignores its argument and always returns the same fixed message.
	 */
	public static String toLetter(String result) {
		return "This method not support";
	}

	/**
	 * Maps "1"-"9" or "01"-"09" to twelve times the number, for example "3" to "36". Other text
	 * gives "", and null throws into the catch, which also gives "".
	 */
	public static String toMonth(String result) {
		try {
			if (result.equals("1") || result.equals("01")) {
				return "12";
			} else if (result.equals("2") || result.equals("02")) {
				return "24";
			} else if (result.equals("3") || result.equals("03")) {
				return "36";
			} else if (result.equals("4") || result.equals("04")) {
				return "48";
			} else if (result.equals("5") || result.equals("05")) {
				return "60";
			} else if (result.equals("6") || result.equals("06")) {
				return "72";
			} else if (result.equals("7") || result.equals("07")) {
				return "84";
			} else if (result.equals("8") || result.equals("08")) {
				return "96";
			} else if (result.equals("9") || result.equals("09")) {
				return "108";
			}
		} catch (Exception e) {
			System.out.println("Error result is null");
		}
		return "";
	}

	/**
	 * Only positive zero prints as "0.0" and becomes ""; -0.0 stays "-0.0".
	 */
	public static String convertDoubleToString(double paramName) {
		String convertParam = String.valueOf(paramName);
		if (convertParam != null && convertParam.equalsIgnoreCase("0.0")) {
			return "";
		}
		return convertParam;
	}
}
