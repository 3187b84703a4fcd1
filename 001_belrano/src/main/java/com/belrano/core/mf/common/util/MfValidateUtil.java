/*
 * Validation helpers that check one input string and append a localized error message to a
 * caller-supplied list. Each returns that same list, so checks on many fields can accumulate into
 * one list. Every message is a MessageErrorUtil template whose placeholders, such as {FIELD_NAME}
 * and {PARAM_NUMBER}, are filled through replaceAll. A passing check leaves the list unchanged.
 */
package com.belrano.core.mf.common.util;

import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.ibm.math.BigDecimal;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.log4j.Logger;

@Deprecated
public class MfValidateUtil {

	private static transient Logger logger = Logger.getLogger(MfValidateUtil.class);

	/**
	 * Both times are formatted with two decimals, so 8.5 becomes "8.50".
	 */
	public static String getErrorTime(Double start, Double end) {
		NumberFormat formatter = new DecimalFormat("#0.00");
		String error = MessageErrorUtil.getText("ERROR_TIME_UPLOAD").replaceAll("\\{TIME_START\\}", formatter.format(start))
				.replaceAll("\\{TIME_END\\}", formatter.format(end));
		return error;
	}

	public static ArrayList<String> getNull(ArrayList<String> obj, String field_name) {
		obj.add(MessageErrorUtil.getText("ERROR_NULL_FORMAT").replaceAll("\\{FIELD_NAME\\}", field_name));
		return obj;
	}

	/**
	 * The bounds are inclusive. For data "10", min 1 and max 5 the message receives "1-5".
	 * Non-numeric data throws NumberFormatException instead of adding a message.
	 */
	public static ArrayList<String> btwData(ArrayList<String> obj, String data, int min, int max, String field_name) {

		if (Double.parseDouble(data) < min || Double.parseDouble(data) > max) {
			obj.add(MessageErrorUtil.getText("ERROR_NUMBER_BTW").replaceAll("\\{FIELD_NAME\\}", field_name).replaceAll("\\{PARAM_NUMBER\\}", min + "-" + max));
		}

		return obj;
	}

	public static ArrayList<String> maxLength(ArrayList<String> obj, String data, int length, String field_name) {
		if (data.length()>length) {
			obj.add(MessageErrorUtil.getText("ERROR_MAX_LENGTH").replaceAll("\\{FIELD_NAME\\}", field_name).replaceAll("\\{PARAM_NUMBER\\}", length + ""));
		}

		return obj;
	}
	/**
	 * Unlike maxLength, this flags any length other than the exact one, whether shorter or longer.
	 */
	public static ArrayList<String> fixLength(ArrayList<String> obj, String data, int length, String field_name) {
		if (data.length()!=length) {
			obj.add(MessageErrorUtil.getText("ERROR_FIX_NUMBER").replaceAll("\\{FIELD_NAME\\}", field_name).replaceAll("\\{PARAM_NUMBER\\}", length + ""));
		}

		return obj;
	}
	
	public static ArrayList<String> compareDouble(ArrayList<String> obj, String data, String data2, String field_name, String field_name2) {
		data = MfDowloadFileUtil.removeComma(data);
		data2 = MfDowloadFileUtil.removeComma(data2);

		// The split removes trailing empty parts, so "5." yields one part.
		String[] parts = data.split("\\.");
		String[] parts2 = data2.split("\\.");

		// A comparison happens only when both values contain exactly one dot. "12.50" against
		// "3.00" adds an error, but "12" against "3.00" is skipped.
		if ((parts.length == 2 && parts2.length == 2) && (Double.parseDouble(data) > Double.parseDouble(data2))) {
			obj.add(MessageErrorUtil.getText("ERROR_NUMBER_MORE").replaceAll("\\{FIELD_NAME\\}", field_name).replaceAll("\\{FIELD_NAME2\\}", field_name2));
		}

		return obj;
	}

	/**
	 * Parses obj.toString(), so text that is not a number throws NumberFormatException.
	 */
	public static BigDecimal parseBigdecimal(Object obj) {
		BigDecimal big = new BigDecimal(obj.toString());
		return big;
	}

	public static ArrayList<String> compareInt(ArrayList<String> obj, String data, String data2, String field_name, String field_name2) {
		data = MfDowloadFileUtil.removeComma(data);
		data2 = MfDowloadFileUtil.removeComma(data2);

		// The comparison runs only when both values pass isBigdecimal. An error is added only when
		// the first value is strictly greater; equal values pass.
		if (MfDowloadFileUtil.isBigdecimal(data) && MfDowloadFileUtil.isBigdecimal(data2)) {
			if(parseBigdecimal(data).compareTo(parseBigdecimal(data2)) > 0)
				obj.add(MessageErrorUtil.getText("ERROR_NUMBER_MORE").replaceAll("\\{FIELD_NAME\\}", field_name).replaceAll("\\{FIELD_NAME2\\}", field_name2));
		}

		return obj;
	}

	public static ArrayList<String> positiveNumber(ArrayList<String> obj, String data, String field_name) {
		// Only the first character is checked, so "-0" is flagged and an empty string throws
		// StringIndexOutOfBoundsException.
		if (data.charAt(0) == '-')
			obj.add(MessageErrorUtil.getText("ERROR_NUMBER_POSITIVE").replaceAll("\\{FIELD_NAME\\}", field_name));

		return obj;
	}

	public static ArrayList<String> isEmail(ArrayList<String> obj, String data, String field_name) {
		try {
			data = data.trim();
			logger.debug("Mfvalidate##" + data);
			// A malformed address can be rejected either here or by validate(); both throw
			// AddressException, and either way the catch adds the message.
			InternetAddress emailAddr = new InternetAddress(data);
			emailAddr.validate();
		} catch (AddressException ex) {
			obj.add(MessageErrorUtil.getText("MF_ERROR_EMAIL").replaceAll("\\{FIELD_NAME\\}", field_name));
		}

		return obj;
	}
	
	public static void checkDate(String date){
		
	}

	/**
	 * SimpleDateFormat is lenient by default, so day 31 in February rolls into March. Reformatting
	 * then gives different text, which produces ERROR_DATE_LIMIT.
	 */
	public static ArrayList<String> dateValidte(ArrayList<String> obj, String data, String field_name) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

		try {
			Date date = formatter.parse(data);
			logger.debug("## date Input ##" + String.valueOf(formatter.format(date)));
			String[] dateCheck = data.split("/");
			// Segments must be 2, 2 and 4 characters long, so "1/2/2020" parses but still gets
			// ERROR_MONTH.
			if(dateCheck.length==3 && (dateCheck[0].length()!=2 || dateCheck[1].length()!=2 || dateCheck[2].length()!=4)) {
				obj.add(MessageErrorUtil.getText("ERROR_MONTH").replaceAll("\\{FIELD_NAME\\}", field_name));
			} else if (!data.equalsIgnoreCase(String.valueOf(formatter.format(date)))) {
				obj.add(MessageErrorUtil.getText("ERROR_DATE_LIMIT").replaceAll("\\{FIELD_NAME\\}", field_name));
			}
		} catch (ParseException e) {
			// Text that cannot be parsed at all reports the same ERROR_MONTH message as badly
			// sized segments.
			obj.add(MessageErrorUtil.getText("ERROR_MONTH").replaceAll("\\{FIELD_NAME\\}", field_name));
		}

		return obj;
	}

}
