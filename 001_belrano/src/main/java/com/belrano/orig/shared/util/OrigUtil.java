/*
 * Static and instance helpers for Y/N flags, blank checks, quote escaping, date formatting,
 * padding and looking up an organisation ID from the cached business classes. The blank rule in
 * isEmptyString counts null, whitespace-only text and the literal text "null" as empty;
 * stringToInt, indexof and pad use that rule, and displayHTML repeats it inline. displayHTML
 * passes its text through replaceQuote, which hands it to replaceSingleQuote.
 */
package com.belrano.orig.shared.util;

import com.belrano.cache.TableLookupCache;
import com.belrano.orig.cache.properties.BusinessClassProperties;
import com.belrano.orig.ulo.pl.model.app.PLApplicationDataM;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

public class OrigUtil {
	/**
	 * Returns "Y" for true and "N" for false; the empty default is never returned.
	 */
	public String getYesNoFromBoolean(boolean param) {
		String res = "";
		if (param == true) {
			res = "Y";
		} else if (param == false) {
			res = "N";
		}
		return res;
	}

	/**
	 * @param param
	 * @return true if param='Y' , param='N' means false
	 * @throws Exception
	 */
	public boolean getBooleanFormYesNo(String param) throws Exception {
		boolean res = false;
		// The match ignores case, so "y" and "n" are accepted; null and any other text reach the
		// exception.
		if ("Y".equalsIgnoreCase(param)) {
			res = true;
		} else if ("N".equalsIgnoreCase(param)) {
			res = false;
		} else {
			throw new Exception("Parameter not match with boolean. Please use only N or Y");
		}
		return res;
	}

	/**
	 * Scans the cached business class list in order and returns the org ID of the first entry
	 * whose bus ID equals busID, or "" when none matches.
	 */
	public static String getOrgID(String busID) {
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector businessClasses = (Vector) cache.get("BusinessClassCacheDataM");
		String org = "";
		for (int i = 0; i < businessClasses.size(); i++) {
			BusinessClassProperties data = (BusinessClassProperties) businessClasses.elementAt(i);
			if (data.getBusID().equals(busID)) {
				org = data.getOrgID();
				break;
			}
		}
		return org;
	}

	public static boolean isEmptyString(Object obj) {
		// The argument is cast to String, so any other non-null type throws ClassCastException.
		String data = (String) obj;
		// Counts null, empty, whitespace-only and the word "null" with spaces around it as empty;
		// "NULL" in capitals is not empty.
		if (data == null || data.trim().equals("null") || data.length() == 0 || data.trim().length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isEmptyBigDecimal(BigDecimal data) {
		if(data == null){
			return true;
		}
		return false;
	}

	public static boolean isEmptyVector(Object obj) {
		// Casts to Vector, so any other non-null type throws ClassCastException.
		Vector vect = (Vector) obj;
		if (vect == null || vect.size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isEmptyObject(Object obj) {
		if (obj == null) {
			return true;
		} else {
			return false;
		}
	}

	public static String getApplicatonXML(PLApplicationDataM applicationM) {
		return null;
	}

	public static String displayHTML(Object obj) {
		// Blank input and the text "null" give "", and anything else is trimmed and then has its
		// single quotes escaped.
		if (obj == null || ((String) obj).trim().equals("null") || ((String) obj).trim().length() == 0) {
			return replaceQuote("");
		}
		return replaceQuote(obj.toString().trim());
	}

	public static String replaceQuote(String inputString) {
		return replaceSingleQuote(inputString);
	}

	/**
	 * Puts a backslash before each single quote: "O'Neil" becomes "O\'Neil". Null is returned
	 * unchanged.
	 */
	public static String replaceSingleQuote(String inputString) {
		String patternString = "'";
		String replaceString = "\\'";
		if (inputString == null) {
			return inputString;
		}

		StringBuilder result = new StringBuilder();

		int startIdx = 0;
		int idxOld = 0;
		try {
			while ((idxOld = inputString.indexOf(patternString, startIdx)) >= 0) {
				result.append(inputString.substring(startIdx, idxOld));
				result.append(replaceString);

				// The search restarts after the quote just handled, so the quote that was added is
				// never matched again.
				startIdx = idxOld + patternString.length();
			}

			result.append(inputString.substring(startIdx));
		} catch (Exception e) {
		}

		return result.toString();
	}
	
	/**
	 * Formats as dd/MM/yyyy HH:mm:ss on the default-locale Calendar; for example, noon on 5 March
	 * 2024 gives "05/03/2024 12:00:00". Null gives "".
	 */
	public static String dateTimetoStringForThai(Date dateValue){ 
        if(dateValue != null){    
            DecimalFormat dformat = new DecimalFormat("00");    
            Calendar c = Calendar.getInstance();    
            c.setTime(dateValue);    
            StringBuilder date = new StringBuilder();
            date.append(dformat.format(c.get(Calendar.DAY_OF_MONTH)) + "/");    
            // Calendar months start at 0, so one is added to print January as 01.
            date.append(dformat.format(c.get(Calendar.MONTH)+1)+ "/");    
            date.append(c.get(Calendar.YEAR));
            date.append(" ");
            date.append(dformat.format(c.get(Calendar.HOUR_OF_DAY)) + ":");    
            date.append(dformat.format(c.get(Calendar.MINUTE)) + ":");    
            date.append(dformat.format(c.get(Calendar.SECOND)));   
            
            return date.toString();    
        }    
        return ""; 	
	}
	
	public static int stringToInt(String data){
		if(OrigUtil.isEmptyString(data)){
			return 0;
		}
		// The text is parsed without trimming, so " 5" or any non-numeric text throws
		// NumberFormatException; blank text gives 0.
		return Integer.parseInt(data);
	}

	public static String ConvertStringParamToNotEmptyString(String param) {
		if(param == null){
			return "";
		}
		// Takes out every space, not only the outer ones, then uppercases: " ab c " becomes "ABC".
		String result = param.replace(" ", "");
		result = result.trim();
		result = result.toUpperCase();
		return result;
	}

	public static boolean indexof(String value, String perfix) {
		// Blank values, including "null", give false whatever the prefix is.
		if (!isEmptyString(value)) {
			if (value.indexOf(perfix) >= 0) {
				return true;
			}
		}
		return false;
	}
	
	public static java.sql.Date parseDate(Date uDate) {
	    if(uDate == null){
	    	return null;
	    }
	    java.sql.Date sDate = new java.sql.Date(uDate.getTime());
	    return sDate;
	}
	
	/**
	 * Appends padChar until the length reaches size: pad("AB", 5, "0") gives "AB000". Longer
	 * values are left as they are, and blank values are padded from "".
	 */
	public static String pad(String value, int size, String padChar){
		if(isEmptyString(value)){
			value = "";
		}
		StringBuilder padded = new StringBuilder(value);
		while(padded.length() < size){
			padded.append(padChar);
		}
		return padded.toString();
	}
}
