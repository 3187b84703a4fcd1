/*
 * Supplies the current system date and time as formatted strings or as java.sql.Date values, and
 * reformats date-time strings. Calls are independent: every method reads the clock or its argument
 * itself and keeps no shared state.
 */
package com.belrano.common.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SystemDate {
	
	/*****     Get Current Timestamp	*/
  public static String getCurrentTimestampFile() {
    // Pattern gives day, month, four-digit year, an underscore, then hour, minute and second with
    // no separators.
    SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_hhmmss");
    String pattern = "";
    java.util.Date currentTime = new java.util.Date();
    pattern = formatter.format(currentTime);
    return pattern;
  }
  
  public static String getCurrentDate() {
	    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
	    String pattern = "";
	    java.util.Date currentDate = new java.util.Date();
	    pattern = formatter.format(currentDate);
	    return pattern;
	}

  /**
   * Builds a year-month-day string with unpadded month and day; java.sql.Date.valueOf accepts the
   * omitted leading zeros, and the time of day is dropped.
   */
  public static java.sql.Date getDateOfSystem(){
	  Calendar ca = new GregorianCalendar(); 
	  String dd = String.valueOf(ca.get(Calendar.DAY_OF_MONTH));
	  String  MM = String.valueOf(ca.get(Calendar.MONTH)+1);
	  String  yy = String.valueOf(ca.get(Calendar.YEAR));
	  
	  String strTime = yy+"-"+MM+"-"+dd;
	  java.sql.Date currentDate = java.sql.Date.valueOf(strTime);
	  
      return currentDate;
  }
  
  /**
   * Produces the same value as getDateOfSystem, from a default GregorianCalendar.
   */
  public static java.sql.Date getDateChristianEraOfSystem(){
	  Calendar ca = new GregorianCalendar(); 
	  String dd = String.valueOf(ca.get(Calendar.DAY_OF_MONTH));
	  String  MM = String.valueOf(ca.get(Calendar.MONTH)+1);
	  String  yy = String.valueOf(ca.get(Calendar.YEAR));
	  
	  String strTime = yy+"-"+MM+"-"+dd;
	  java.sql.Date currentDate = java.sql.Date.valueOf(strTime);
	  
      return currentDate;
  }
  
  public static java.sql.Date getTomorrowDate(){
	  Calendar ca = new GregorianCalendar(); 
	  // roll over month and year ends correctly
	  ca.add(Calendar.DAY_OF_MONTH, 1);
	  String dd = String.valueOf(ca.get(Calendar.DAY_OF_MONTH));
	  String  MM = String.valueOf(ca.get(Calendar.MONTH)+1);
	  String  yy = String.valueOf(ca.get(Calendar.YEAR));
	  
	  String strTime = yy + "-" + MM + "-" + dd;
	  java.sql.Date currentDate = java.sql.Date.valueOf(strTime);
	  
    return currentDate;
  }


  
 
  public static String getCurrentDateTime() {
    // Locale.US keeps the month abbreviation and AM/PM marker in English whatever the default
    // locale is.
    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy hh:mm:ss a", Locale.US);
    String dateTimeString = "";
    java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());
    dateTimeString = formatter.format(currentDate);
    return dateTimeString;
  }
  
  public static String getDateTime(java.util.Date date) {
	    // kk prints hours 1 to 24, so midnight shows as 24.
	    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy kk:mm", Locale.US);
	    String dateTimeString = "";
	    java.util.Date currentDate = new java.util.Date(date.getTime());
	    dateTimeString = formatter.format(currentDate);
	    return dateTimeString;
	  } 

	  
	  /**
	   * Expects the first 10 characters to be a dd/MM/yyyy date; the result is convert's output
	   * followed by everything after them, such as the time. Null or slash-free input gives "-",
	   * and a shorter string with a slash makes substring throw.
	   */
	  public static String convertDateTime(String paramDate){
		  if(paramDate!=null && paramDate.indexOf("/") != -1){
			  // 12/12/1977 20:45
			  String dateThai = convert(paramDate.substring(0,10));
			  dateThai += paramDate.substring(10, paramDate.length());
			  return dateThai;
		  }else{
			  return "-";
		  }	  
	  }
	  
	  public static String convertDateTime(java.util.Date paramDate){
		  return "This method not support";
	  }

	  
	  static String convert(String paramDate){
		  return "This method not support";
	  }
	  
	}
