package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.util.Util;
import com.belrano.j2ee.pattern.util.DisplayFormatUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns values into display text and display text back into values: HTML-safe text, dates as
 * dd/MM/yyyy (Buddhist era for the "th" regional), numbers and currency, and the phone, mobile,
 * card and account number patterns.
 */
public class FormatUtil {
	private static final String TH = "th";
	private static final String DATE_FORMAT = "dd/MM/yyyy";
	private static final String CURRENCY_FORMAT = "#,##0.00";
	private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final SecureRandom random = new SecureRandom();

	/**
	 * Text for an HTML attribute value or element body: null gives "", and &amp; &lt; &gt; " '
	 * are written as entities, so the value cannot close the surrounding quotes or tag.
	 */
	public static String display(String value) {
		return value == null ? "" : HtmlUtil.escapeAttribute(value);
	}

	/**
	 * The text as it is, with null given as "".
	 */
	public static String displayText(String value) {
		return value == null ? "" : value;
	}

	/**
	 * The date as dd/MM/yyyy; regional "th" writes the Buddhist-era year (Christian year + 543),
	 * e.g. 31/12/2024 becomes 31/12/2567. Null gives "".
	 */
	public static String display(Date value, String regional) {
		if (value == null) {
			return "";
		}
		return dateFormat(DATE_FORMAT, regional).format(value);
	}

	/**
	 * The number's own digits without grouping or exponent, e.g. 123.0 gives "123.0". Null gives
	 * "".
	 */
	public static String display(BigDecimal value) {
		if (value == null) {
			return "";
		}
		return value.toPlainString();
	}

	/**
	 * The number in the DecimalFormat pattern, e.g. "#,##0.00" gives 1,234.50, rounding half up;
	 * an empty pattern gives the plain digits. Null gives "".
	 */
	public static String display(BigDecimal value, String format) {
		if (value == null) {
			return "";
		}
		return format(value, format);
	}

	/**
	 * Like display(value, format), except that a null value gives "" only when nullEmpty is set and
	 * is otherwise shown as zero in the pattern.
	 */
	public static String display(BigDecimal value, String format, boolean nullEmpty) {
		if (value == null) {
			// e.g. null with "#,##0.00" gives 0.00.
			return nullEmpty ? "" : format(BigDecimal.ZERO, format);
		}
		return format(value, format);
	}

	/**
	 * Currency as #,##0.00, e.g. 1234.5 gives 1,234.50; null follows the nullEmpty rule of display.
	 */
	public static String displayCurrency(BigDecimal value, boolean nullEmpty) {
		return display(value, CURRENCY_FORMAT, nullEmpty);
	}

	/**
	 * The date in the SimpleDateFormat pattern with Christian-era years, e.g. "yyyyMMdd". Null
	 * gives "".
	 */
	public static String getDate(Date value, String format) {
		if (value == null) {
			return "";
		}
		return dateFormat(format, null).format(value);
	}

	/**
	 * Reads dd/MM/yyyy text; see toDate(value, regional, format).
	 */
	public static java.sql.Date toDate(String value, String regional) {
		return toDate(value, regional, DATE_FORMAT);
	}

	/**
	 * Reads date text in the pattern; with regional "th" the year is read as a Buddhist-era year,
	 * e.g. 31/12/2567 gives 31/12/2024. Empty text gives null; text that is not a valid date in the
	 * pattern throws IllegalArgumentException.
	 */
	public static java.sql.Date toDate(String value, String regional, String format) {
		if (Util.empty(value)) {
			return null;
		}
		SimpleDateFormat dateFormat = dateFormat(format, regional);
		// Strict parsing rejects a day or month out of range, e.g. 31/02, instead of rolling it
		// into the next month.
		dateFormat.setLenient(false);
		try {
			// Text after a complete date, such as a trailing time, is ignored by parse.
			return new java.sql.Date(dateFormat.parse(value.trim()).getTime());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Invalid date " + value + ", expected " + format, e);
		}
	}

	/**
	 * Reads a number, ignoring thousands separators, e.g. "1,234.50" gives 1234.50. Empty text
	 * gives null when nullEmpty is set, otherwise zero; other text that is not a number throws
	 * NumberFormatException.
	 */
	public static BigDecimal toBigDecimal(String value, boolean nullEmpty) {
		if (Util.empty(value)) {
			return nullEmpty ? null : BigDecimal.ZERO;
		}
		// Commas are dropped wherever they stand, so "1,2,3" reads as 123.
		return new BigDecimal(value.replace(",", "").trim());
	}

	/**
	 * Reads a whole number; empty text gives 0, other text that is not a whole number throws
	 * NumberFormatException.
	 */
	public static int getInt(String value) {
		if (Util.empty(value)) {
			return 0;
		}
		// Commas and decimals are not accepted here: "1,000" and "12.0" both throw.
		return Integer.parseInt(value.trim());
	}

	public static String getString(int value) {
		return String.valueOf(value);
	}

	public static String toString(int value) {
		return String.valueOf(value);
	}

	/**
	 * Cleans text read from a spreadsheet cell: non-breaking spaces become plain spaces and
	 * surrounding whitespace is trimmed. Null stays null.
	 */
	public static String replece(String value) {
		if (value == null) {
			return null;
		}
		// Needed because trim removes only characters up to U+0020 and leaves the non-breaking
		// space.
		return value.replace('\u00A0', ' ').trim();
	}

	/**
	 * A random token of the given number of characters from A-Z and 0-9, e.g. for unique folder
	 * and file names.
	 */
	public static String token(int length) {
		// 36 possible characters per place, so length 8 gives 36^8, about 2.8 × 10^12, tokens.
		// Length 0 gives ""; a negative length throws NegativeArraySizeException.
		StringBuilder token = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			token.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
		}
		return token.toString();
	}

	/**
	 * A 9-digit telephone number as x-xxxx-xxxx, e.g. 021234567 gives 0-2123-4567 (dashes and
	 * spaces in the input are ignored). Any other value is shown as display(value).
	 */
	public static String getPhoneNo(String value) {
		String digits = digits(value);
		if (digits != null && digits.length() == 9) {
			// Passes the bare digits, without the dashes or spaces of the input.
			return DisplayFormatUtil.addPhonePattern(digits);
		}
		return display(value);
	}

	/**
	 * A 10-digit mobile number as xxx-xxx-xxxx, e.g. 0812345678 gives 081-234-5678. Any other
	 * value is shown as display(value).
	 */
	public static String getMobileNo(String value) {
		String masked = mask(value, "xxx-xxx-xxxx");
		return masked != null ? masked : display(value);
	}

	/**
	 * A 16-digit card number as xxxx-xxxx-xxxx-xxxx. Any other value is returned as it is, null as
	 * "".
	 */
	public static String getCardNo(String value) {
		String masked = mask(value, "xxxx-xxxx-xxxx-xxxx");
		return masked != null ? masked : displayText(value);
	}

	/**
	 * A 10-digit account number as xxx-x-xxxxx-x, e.g. 1234567890 gives 123-4-56789-0. Any other
	 * value is returned as it is, null as "".
	 */
	public static String getAccountNo(String value) {
		return getAccountNo(value, "10");
	}

	/**
	 * An account number of the given digit count as branch (3) - type (1) - number - check digit
	 * (1), e.g. 12 digits give xxx-x-xxxxxxx-x. A value with another digit count, or a count of 5
	 * or less, is returned as it is, null as "".
	 */
	public static String getAccountNo(String value, String length) {
		// A length that is not a whole number throws NumberFormatException; empty gives 0, and the
		// value comes back as it is.
		int digits = getInt(length);
		if (digits > 5) {
			StringBuilder pattern = new StringBuilder("xxx-x-");
			// Digit count minus the five fixed places, e.g. 10 gives xxx-x-xxxxx-x.
			for (int i = 0; i < digits - 5; i++) {
				pattern.append('x');
			}
			pattern.append("-x");
			String masked = mask(value, pattern.toString());
			if (masked != null) {
				return masked;
			}
		}
		return displayText(value);
	}

	/**
	 * The value without dashes and spaces when what is left is all digits, otherwise null.
	 */
	private static String digits(String value) {
		if (value == null) {
			return null;
		}
		// Only dashes and spaces are removed; dots, brackets or a leading + leave non-digits and
		// give null.
		String digits = value.replace("-", "").replace(" ", "");
		if (digits.length() == 0) {
			return null;
		}
		for (int i = 0; i < digits.length(); i++) {
			// isDigit also accepts digits of other scripts, such as Thai digits, which are then
			// copied into the pattern as they are.
			if (!Character.isDigit(digits.charAt(i))) {
				return null;
			}
		}
		return digits;
	}

	/**
	 * Writes the digits of value into the x places of the pattern, or gives null when the value
	 * does not hold exactly that many digits.
	 */
	private static String mask(String value, String pattern) {
		String digits = digits(value);
		if (digits == null) {
			return null;
		}
		int places = 0;
		for (int i = 0; i < pattern.length(); i++) {
			// Only lowercase x is a place; every other pattern character is copied literally.
			if (pattern.charAt(i) == 'x') {
				places++;
			}
		}
		if (digits.length() != places) {
			return null;
		}
		StringBuilder out = new StringBuilder(pattern.length());
		int next = 0;
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			out.append(c == 'x' ? digits.charAt(next++) : c);
		}
		return out.toString();
	}

	private static String format(BigDecimal value, String format) {
		if (Util.empty(format)) {
			return value.toPlainString();
		}
		// US symbols keep '.' as the decimal point and ',' as grouping whatever the server locale
		// is.
		DecimalFormat decimalFormat = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
		// Half up instead of DecimalFormat's default half even: 2.345 in "0.00" gives 2.35, not
		// 2.34.
		decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
		return decimalFormat.format(value);
	}

	/**
	 * A formatter with English symbols on the Gregorian calendar, or on the Buddhist calendar for
	 * regional "th", whatever the server's default locale is.
	 */
	private static SimpleDateFormat dateFormat(String format, String regional) {
		// A new formatter on every call, since SimpleDateFormat keeps parse state and cannot be
		// shared between threads.
		SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
		if (TH.equalsIgnoreCase(regional)) {
			// Only the calendar is swapped; symbols stay English and the time zone is the JVM
			// default.
			dateFormat.setCalendar(Calendar.getInstance(Locale.forLanguageTag("th-TH-u-ca-buddhist")));
		}
		return dateFormat;
	}
}
