/*
 * Stateless static helpers used by the XRules DAO code for emptiness tests, BigDecimal text
 * padding and comma formatting, Date and Calendar conversion, month counting and yyyy-MM-dd
 * parsing. They can be called in any order. Most of them map null input to a default (empty
 * string, zero, "00" or null) instead of throwing.
 */
package com.belrano.xrules.ulo.pl.dao.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class XRulesTool {
	
	public class Type {
		public static final int yyyyMMdd = 1; // ex. 2015-06-15
	}

	public class Constant {
		public static final String yyyyMMdd = "yyyy-MM-dd"; // ex. 2011-04-05
	}
	
	public static boolean isEmptyString(String data) {
		// The literal text "null" and whitespace-only strings count as empty, as well as null
		// itself.
		if(data == null || data.trim().equals("null") || data.length() == 0 || data.trim().length() == 0) {
			return true;
		}	return false;
	}
	
	public static boolean isEmptyObject(Object obj) {
		if(obj == null) {
			return true;
		}	return false;
	}
	
	public static boolean isEmptyBigDecimal(BigDecimal data) {
		if(data == null) {
			return true;
		}
		return false;
	}

	public static boolean isEmptyVector(Object x) {
		// The argument must be null or a Vector; any other type fails the cast with
		// ClassCastException.
		Vector vect = (Vector) x;
		if (vect == null || vect.size() == 0) {
			return true;
		}
		return false;
	}
	
	public static String ByteToString(Byte StrByte){
		
		String StrData = "";
		if(StrByte == null)
			StrData = "";
		else
		    StrData = Byte.toString(StrByte);   
		return StrData;
	} 
	
	public static String isStringEmptyReturnBlank(String data) {
		if(data == null || data.trim().equals("null") || data.length() == 0 || data.trim().length() == 0) {
			return "";
		}	return data.trim();
	}
	
	public static String BigDecimalToString(BigDecimal val) {
		if(val == null) {
			return "";
		}
		
        String temp = String.valueOf(val);
        	
		// Pads single-character values to two digits, so 5 gives "05" while 12 or -5 stay as they
		// are; null gives an empty string.
		if(temp.length() == 1){
			temp = "0" + temp;
		}	
		
		return temp;
	}
	
	public static String BigDecimalTimeFormat(BigDecimal val) {
		if(val == null) {
			// Null yields "00" here instead of the empty string that BigDecimalToString returns.
			return "00";
		}
		
        String time = String.valueOf(val);
        	
		if(time.length() == 1){
			time = "0" + time;
		}	
		
		return time;
	}
	
	public static BigDecimal ObjectToBigDecimal(Object obj){
		if(obj == null) return new BigDecimal(0);
		// Converts through the value's text, so text that is not a decimal number throws
		// NumberFormatException.
		return new BigDecimal(String.valueOf(obj));
	}
	
	/**
	 * 
	 * @param startDate	Date
	 * @param endDate	Date
	 */
	public static int MonthsBetween(Date startDate, Date endDate){
		if(startDate == null || endDate == null)
			return 0;
		
		// Both dates are read in the default time zone, and only their year and month are
		// compared; the days are ignored.
		Calendar cal = Calendar.getInstance();
		
		cal.setTime(startDate);
		int startMonth = cal.get(Calendar.MONTH) + 1;
		int startYear = cal.get(Calendar.YEAR);
		
		cal.setTime(endDate);
		int endMonth = cal.get(Calendar.MONTH) + 1;
		int endYear = cal.get(Calendar.YEAR);
		
		int m1 = endYear * 12 + endMonth;      
		int m2 = startYear * 12 + startMonth;
		
		// Start and end months are both counted, so the same month gives 1. The sign is end
		// minus start: start 2015-03 and end 2015-06 give (24186-24183)+1 = 4, while an end before
		// the start gives zero or a negative count.
		int month = (m1-m2)+1;
		return month;
	}
	
	public static String DateToString(Date date, String format) throws Exception{
		String strDate = "";
		try{
			if(date != null && format != null){
				SimpleDateFormat dateFormat = new SimpleDateFormat(format);
				strDate = dateFormat.format(date);
			}
		}catch(Exception e){	
			// Any formatting failure, such as an invalid pattern, is rethrown as a checked
			// Exception with the cause's text; a null date or format returns "".
			throw new Exception("DisplayFormatUtil>>DateToString error -->" + e);
		}
		return strDate;
	}
	
	/**
	 * Format comma number from double val
	 * @param to
	 * @param number
	 * @return
	 */
	public static String formatNumber(String to, double number) {
		DecimalFormat formatter = new DecimalFormat(to);   
		return formatter.format(number);
	}
	
	/**
	 * Format comma number from bigdecimal val
	 * @param to
	 * @param number
	 * @return
	 */
	public static String formatNumber(String to, BigDecimal number) {
		DecimalFormat formatter = new DecimalFormat(to);     
		return formatter.format(number);
	}	
	
	public static String displayCommaNumber(BigDecimal number) throws Exception{
		String numberCommaFormat = "";
		
		final String defaultNumber = "0.00";

		if (number != null) {
			numberCommaFormat = defaultNumber;
	
			if (String.valueOf(number).trim().length() > 0) {
			
				String commaFormat = "";			
				String decFirst = "";
				String decLast = "";		
				
				NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
				// Rounds half-up to two places first, but NumberFormat drops trailing zeros:
				// 1234.5 formats as "1,234.5" and is padded below to "1,234.50", and 1234 formats
				// as "1,234" and gets ".00" appended.
				commaFormat = format.format(number.setScale(2, BigDecimal.ROUND_HALF_UP));
					
				// get decFirst and decLast
				int indx = commaFormat.indexOf(".");
				if(indx != -1){
					decFirst = commaFormat.substring(0,indx);
					decLast = commaFormat.substring(indx+1);
							
					if(decLast.length() == 1){
						decLast = decLast+"0";
					}
					numberCommaFormat = decFirst+"."+decLast;
				}else{
					numberCommaFormat = commaFormat+".00";	
				}	
			}
		} else {		
			// Null returns "0" without decimals, unlike the "0.00" a zero value produces.
			numberCommaFormat = "0";	
		}		
		return numberCommaFormat;
	}
	
	public static BigDecimal bigDecimalNullToZero(BigDecimal val) {
		if(val == null) {
			return new BigDecimal(0);
		} return val;
	}
	
	public static Calendar ToCalendar(Date dt){
		Calendar cl = null;
		if(dt != null){
			cl = Calendar.getInstance();	
			cl.setTime(dt);		
		}
		return cl;
	}
	
	public static Calendar TimestampToCalendar(Timestamp time){
		Calendar cl = null;
		if(time != null){
			cl = Calendar.getInstance();
			cl.setTime(time);		
		}
		return cl;
	}
	
	public static Calendar DateToCalendar(Date dt){
		Calendar cl = null;
		if(dt != null){
			cl = Calendar.getInstance();
			cl.setTime(dt);		
		}
		return cl;
	}
	
	/**
	 * convert string param to "" or an upper-case string without spaces
	 * @param param an any string parameter
	 * @return String  
	 */
	public static String ConvertStringParamToNotEmptyString(String param) {
		
		if(param == null) {
			return "";
		}
		
		// Removes every ordinary space, not only the outer ones, then upper-cases, so " ab c "
		// becomes "ABC".
		String str = param.replace(" ", "").trim().toUpperCase();
		
		return str;
	}
	
	public static String replaceNull(Object val) {
		String returnStr = "";
		// The value must be null or a String, or the cast fails; "null" text and blanks give "",
		// and anything else is returned trimmed.
		if(val != null && !((String) val).trim().equals("null") && ((String) val).trim().length() != 0) {
			return val.toString().trim();
		}
		return returnStr;
	}
	
	public static Date StringToDate(String dateStr, int dateFormatType) {
		
		Date returnDate = null;
		
		if(XRulesTool.isEmptyString(dateStr)) {
			return null;
		}
		
		try {
			// Only Type.yyyyMMdd is handled; any other code, or text that fails to parse, yields
			// null rather than an exception.
			switch(dateFormatType) {
				case XRulesTool.Type.yyyyMMdd:
					SimpleDateFormat dateFormat = new SimpleDateFormat(Constant.yyyyMMdd);  
				
					// SimpleDateFormat is lenient by default and may stop before the end of the
					// text, so "2015-13-01" rolls over to January 2016 and text after the date is
					// ignored.
					Date date = dateFormat.parse(dateStr);
					
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					
					returnDate = calendar.getTime();
			break;
				default:
					return null;
			}
		} catch (Exception e) {
			return null;
		}
		
		return returnDate;
		
	}
}
