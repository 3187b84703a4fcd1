/*
 * Turns dates, numbers and code lists into display text and HTML fragments, and parses entered
 * strings back into dates and numbers, through static helpers that keep no state of their own
 * between calls. The tag builders branch on a mode string compared with the DISPLAY_MODE
 * constants: VIEW gives plain text or a read-only or disabled control, EDIT gives an editable tag,
 * HIDEN gives an empty or blank string, and several builders treat a null mode as EDIT. Select
 * builders walk a Vector of CacheDataM entries, matching a selected code against each entry's code
 * and showing its short or long description. Paging builders derive a page count from list size
 * and page size, then emit either URL links or JavaScript actionList calls for one block of pages
 * at a time. Most input builders escape values with escapeHtml, and several pass the finished tag
 * through replaceQuote, which forwards to OrigUtil.
 */
package com.belrano.j2ee.pattern.util;

import com.belrano.cache.MandatoryFieldCache;
import com.belrano.cache.data.CacheDataM;
import com.belrano.j2ee.pattern.view.form.exception.InvalidDateFormatException;
import com.belrano.orig.shared.util.OrigUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

public class DisplayFormatUtil {
	
	/**
	 * Mode names compared against the mode argument of the form helpers; most comparisons ignore
	 * case, but the select builders test VIEW with equals, so only the exact upper-case spelling
	 * gives the text form there.
	 */
	public static String DISPLAY_MODE_VIEW = "VIEW";
	public static String DISPLAY_MODE_EDIT = "EDIT";
	public static String DISPLAY_MODE_HIDEN = "HIDEN";
	/**
	 * Double quote character concatenated around attribute values when the input, radio, checkbox
	 * and button tags are assembled.
	 */
	static String doubleQuote = "\"";
	public DisplayFormatUtil() {
	}
	/**
	 * Formats as day/month/year in the JVM default time zone through Calendar; day and month are
	 * zero-padded by the "00" pattern while the year is appended as a plain int, e.g. 7 March 2021
	 * gives "07/03/2021". A null date gives an empty string.
	 */
	public static String datetoString(Date dateValue){
		if (dateValue != null){
		DecimalFormat dformat = new DecimalFormat("00");
		Calendar c = Calendar.getInstance();
		c.setTime(dateValue);
		StringBuffer date = new StringBuffer();
		date.append(dformat.format(c.get(Calendar.DATE))).append("/");
		// Calendar.MONTH counts from 0, so 1 is added; March is 2 in the calendar and prints as
		// 03.
		date.append(dformat.format(c.get(Calendar.MONTH)+1)).append("/");
		date.append(c.get(Calendar.YEAR));
		return date.toString();
		}else{
			return "";
		}
	}
	/**
	 * Year as decimal text; a null date throws NullPointerException from Calendar.setTime.
	 */
	public static String getYearofDate(Date dateValue){
		Calendar c = Calendar.getInstance();
		c.setTime(dateValue);
		return String.valueOf(c.get(Calendar.YEAR));
	}
	
	/**
	 * One-based month without padding, e.g. March gives "3", unlike datetoString, which pads to
	 * "03". A null date throws as in getYearofDate.
	 */
	public static String getMonthofDate(Date dateValue){
		Calendar c = Calendar.getInstance();
		c.setTime(dateValue);
		return String.valueOf(c.get(Calendar.MONTH)+1);
	}
	
	/**
	 * Returns "*" when MandatoryFieldCache reports the field mandatory for the given organisation,
	 * product, roles, form and field, otherwise an empty string, so the result can be placed
	 * straight after a field label.
	 */
	public static String getMandatory(String orgID,String productID,Vector userRoles,String formID,String fieldName){
		String result = "";
		boolean flag = false;
		flag = MandatoryFieldCache.isMandatory(orgID, productID, userRoles, formID, fieldName);
		// Writes the flag to standard output on each call.
		System.out.println("flag is "+flag);
		if(flag){
			result = "*";
		}
		return result;
	}
	
	/**
	 * Same layout as datetoString plus a 24-hour time, e.g. "07/03/2021 14:05:09"; HOUR_OF_DAY is
	 * read rather than HOUR so afternoon times keep their 13-23 values.
	 */
	public static String dateTimetoString(Date dateValue){
		if (dateValue != null){
			DecimalFormat dformat = new DecimalFormat("00");
			Calendar c = Calendar.getInstance();
			c.setTime(dateValue);
			StringBuffer date = new StringBuffer();
			date.append(dformat.format(c.get(Calendar.DATE))).append("/");
			date.append(dformat.format(c.get(Calendar.MONTH)+1)).append("/");
			date.append(c.get(Calendar.YEAR));
			date.append(" ");
			date.append(dformat.format(c.get(Calendar.HOUR_OF_DAY))).append(":");
			date.append(dformat.format(c.get(Calendar.MINUTE))).append(":");
			date.append(dformat.format(c.get(Calendar.SECOND)));
			return date.toString();
		}else{
			return "";
		}
	}
	
	public static String displayInteger(int number){
		return String.valueOf(number);
	}
	
	/**
	 * Uses the default locale's NumberFormat, so grouping and decimal symbols follow that locale;
	 * fixing both minimum and maximum fraction digits at 2 pads or rounds, e.g. 1234.5 gives
	 * "1,234.50" in an English locale. The formatter rounds half-even by default, so 0.125 gives
	 * "0.12".
	 */
	public static String displayTwoDigitsNumber(double number){
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		return nf.format(number);
	}
	
	/**
	 * Same as displayTwoDigitsNumber with exactly five fraction digits, e.g. 1.5 gives "1.50000".
	 */
	public static String displayFiveDigitsNumber(double number){
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(5);
		nf.setMaximumFractionDigits(5);
		return nf.format(number);
	}
	
	/**
	 * Exactly four fraction digits, e.g. 2.71828 gives "2.7183", since the dropped 8 rounds the
	 * last kept digit up.
	 */
	public static String displayFourDigitsNumber(double number){
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(4);
		nf.setMaximumFractionDigits(4);
		return nf.format(number);
	}
	
	/**
	 * format number with comma and decimal=2<br>
	 * Eg. number=10000000.681 => return 10,000,000.68
	 * @param number
	 * @return number as String with comma grouping and two decimals
	 * @throws Exception 
	 */
	public static String displayCommaNumber(double number) throws Exception{
		// The "0.00" default is returned only if the length test fails; otherwise the result is
		// rebuilt from the grouped text below.
		String numberCommaFormat = "0.00";
		if(String.valueOf(number).trim().length() > 0){

			String decFirst = ""; //decimal first
			String decLast = "";  //decimal last
			// new BigDecimal(double) takes the exact binary value of the double, and setScale with
			// ROUND_HALF_UP then keeps two places, e.g. 10000000.681 becomes 10000000.68.
			BigDecimal format1 = new BigDecimal(number);
			
			// Locale.ENGLISH pins ',' as the grouping mark and '.' as the decimal point whatever
			// the server locale is, which the split at "." below relies on.
			NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
			//format to comma BigDecimal
			String commaFormat = format.format(format1.setScale(2,BigDecimal.ROUND_HALF_UP));
			
			// NumberFormat drops trailing zeros of the scaled value, so 2.50 prints as "2.5" and
			// 3.00 as "3"; the branches below restore them: "2.5" gets a second digit padded to
			// "2.50", and text without a point gets ".00" appended to give "3.00".
			int indx = commaFormat.indexOf(".");
			if(indx != -1){
				decFirst = commaFormat.substring(0,indx);
				decLast = commaFormat.substring(indx+1);
				if(decLast.length() == 1){
					decLast = new StringBuilder(decLast).append("0").toString();
				}
				
				numberCommaFormat = new StringBuilder(decFirst).append(".").append(decLast).toString();
			}else{
				numberCommaFormat = new StringBuilder(commaFormat).append(".00").toString();
			}			
		}
		return numberCommaFormat;
	}
	
	/**
	 * Trims a String and passes it through replaceQuote; null, empty or whitespace-only input and
	 * the literal text "null" all give replaceQuote(""). A non-null argument is cast to String, so
	 * any other type throws ClassCastException.
	 */
	@Deprecated
	public static String displayHTML(Object obj) {	
		if (obj != null && !((String) obj).trim().equals("null")) {	
			if (((String) obj).trim().length() != 0) {
				return replaceQuote(obj.toString().trim());
			}
		}
		return replaceQuote("");
	}
	
	/**
	 * Like displayHTML but keeps surrounding whitespace, and a whitespace-only string is passed on
	 * as it is rather than blanked; the "null" test still trims before comparing.
	 */
	public static String displayHTMLNoTrim(Object obj) {	
		if (obj != null && !((String) obj).trim().equals("null")) {			
				return replaceQuote(obj.toString());			
		}
		return replaceQuote("");
	}

	/**
	 * Reads an eight-character ddmmyyyy string by fixed positions, e.g. "07032021" gives 7 March
	 * 2021. Calendar.set(y, m, d) leaves the hour, minute, second and millisecond of the current
	 * moment in place, so the returned Date carries the time of day at which it was called. Any
	 * other length throws InvalidDateFormatException; non-digits throw NumberFormatException from
	 * StringToInt.
	 */
	@Deprecated
	public static Date StringToDate(String ddmmyyyy) throws Exception {
		if (ddmmyyyy.length() == 8) {
			Calendar cal = Calendar.getInstance();
			int dd = StringToInt(ddmmyyyy.substring(0, 2));
			int mm = StringToInt(ddmmyyyy.substring(2, 4)) - 1;
			int yyyy = StringToInt(ddmmyyyy.substring(4, 8));
			// The default Calendar is lenient, so out-of-range parts roll over instead of failing,
			// e.g. "32012021" yields 1 February 2021.
			cal.set(yyyy, mm, dd);
			return cal.getTime();
		} else {
			throw new InvalidDateFormatException(
					"DisplayFormatUtil>>StringToDate>>Date format received is "
							+ ddmmyyyy + "---> Date format expected is ddmmyyyy");
		}
	}

	/**
	 * Dispatches on the format name, compared ignoring case: ddmmyyyy and yyyymmdd are read by
	 * fixed positions and need exactly eight characters, while dd/mm/yyyy and mm/dd/yyyy split on
	 * the first two slashes and accept one- or two-digit parts. Any other format name returns null
	 * rather than throwing. As in the one-argument form, the time of day is the current one and
	 * the lenient Calendar rolls out-of-range parts over.
	 */
	@Deprecated
	public static Date StringToDate(String date, String format)
			throws Exception {
		if (format.equalsIgnoreCase("ddmmyyyy")) {
			if (date.length() == 8) {
				Calendar cal = Calendar.getInstance();
				int dd = StringToInt(date.substring(0, 2));
				int mm = StringToInt(date.substring(2, 4)) - 1;
				int yyyy = StringToInt(date.substring(4, 8));
				cal.set(yyyy, mm, dd);
				return cal.getTime();
			} else {
				throw new InvalidDateFormatException(
						"DisplayFormatUtil>>StringToDate>>Date format received is "
								+ date + "---> Date format expected is ddmmyyyy");
			}
		} else if (format.equalsIgnoreCase("yyyymmdd")) {
			if (date.length() == 8) {
				Calendar cal = Calendar.getInstance();
				// Year comes first here, e.g. "20210307" gives 7 March 2021.
				int yyyy = StringToInt(date.substring(0, 4));
				int mm = StringToInt(date.substring(4, 6)) - 1;
				int dd = StringToInt(date.substring(6, 8));
				cal.set(yyyy, mm, dd);
				return cal.getTime();
			} else {
				throw new InvalidDateFormatException(
						"DisplayFormatUtil>>StringToDate>>Date format received is "
								+ date + "---> Date format expected is yyyymmdd");
			}
		} else if(format.equalsIgnoreCase("dd/mm/yyyy")){
            String dd = null;
            String mm = null;
            String yyyy = null;         
            int fromIndex = 0;
            // The day is the text before the first slash; a date with no slash throws
            // InvalidDateFormatException.
            int toIndex = date.indexOf("/");            
            if(toIndex>=0){               
                dd = date.substring(fromIndex, toIndex);
                if(dd.length()==1){
                	   dd = "0"+dd; 
                }
                         
                fromIndex = toIndex + 1;
                toIndex = date.indexOf("/", fromIndex);
                if(toIndex>=0){
                	   mm = date.substring(fromIndex, toIndex);
                	   if(mm.length()==1){
                	      mm = "0"+mm; 
                	   }
                	   
                    fromIndex = toIndex + 1;
                    // The year is everything after the second slash, so "7/3/2021" parses to 7
                    // March 2021, while extra text after the year, as in "7/3/2021/x", makes
                    // StringToInt throw NumberFormatException.
                    yyyy = date.substring(fromIndex);              
                    Calendar cal = Calendar.getInstance();
                    int d = StringToInt(dd);
                    int m = StringToInt(mm) - 1;
                    int y = StringToInt(yyyy);                                                       
                    cal.set(y, m, d);            
                    return cal.getTime();            
               }else{
                    throw new InvalidDateFormatException("DisplayFormatUtil>>StringToDate>>Date format received is "
                            + date + "---> Date format expected is dd/mm/yyyy");       
               }                 
               
            }else{
                 throw new InvalidDateFormatException("DisplayFormatUtil>>StringToDate>>Date format received is "
                        + date + "---> Date format expected is dd/mm/yyyy");              
            }
            
		} else if(format.equalsIgnoreCase("mm/dd/yyyy")){
            String mm = null;
            String dd = null;
            String yyyy = null;         
            int fromIndex = 0;
            // Same slash walk as dd/mm/yyyy with the first two parts swapped, e.g. "3/7/2021" is 7
            // March 2021.
            int toIndex = date.indexOf("/");            
            if(toIndex>=0){              
                mm = date.substring(fromIndex,toIndex);
                if(mm.length()==1){
                	   mm = "0"+mm; 
                }
                
                fromIndex=toIndex+1;
                toIndex=date.indexOf("/",fromIndex);
                if(toIndex>=0){                                
                        dd=date.substring(fromIndex,toIndex);
                        if(dd.length()==1){
                        	   dd = "0"+dd; 
                        }                      
                        fromIndex=toIndex+1;
                        yyyy=date.substring(fromIndex);
               
                        Calendar cal = Calendar.getInstance();
                        int d = StringToInt(dd);
                        int m = StringToInt(mm) - 1;
                        int y = StringToInt(yyyy);                                                          
                        cal.set(y, m, d);            
                        return cal.getTime();     
               
                 }else{
                     throw new InvalidDateFormatException("DisplayFormatUtil>>StringToDate>>Date format received is "
                            + date + "---> Date format expected is mm/dd/yyyy");                                
                 }            
            
            }else{
               throw new InvalidDateFormatException("DisplayFormatUtil>>StringToDate>>Date format received is "
                        + date + "---> Date format expected is mm/dd/yyyy");            
            }      
       }else {
			return null;
		}
	}

	/**
	 * Formats with a SimpleDateFormat built from the given pattern, where letter case matters:
	 * "dd/MM/yyyy" gives day/month/year, but "dd/mm/yyyy" puts minutes where the month belongs. A
	 * null date or pattern gives an empty string; an illegal pattern letter throws
	 * IllegalArgumentException, which is rewrapped as InvalidDateFormatException.
	 */
	public static String DateToString(Date date, String format) throws Exception{
		try{
			if(date==null || format==null){
				return "";
			}else{
				SimpleDateFormat dateFormat = new SimpleDateFormat(format);
				  return dateFormat.format(date);			
			}	
			
		}catch(Exception e){
			throw new InvalidDateFormatException("DisplayFormatUtil>>DateToString error -->"+e);
		}
	}
	
	/**
	 * Parses a decimal int with Integer.valueOf; surrounding whitespace, null or a value outside
	 * the int range throws NumberFormatException.
	 */
	@Deprecated
	public static int StringToInt(String str) {
		return Integer.valueOf(str).intValue();
	}
	
	/**
	 * Long counterpart of StringToInt with the same parse rules.
	 */
	@Deprecated
	public static long StringToLong(String str) {
		return Long.valueOf(str).longValue();
	}	

	/**
	 * Double.valueOf, unlike the integer parsers, tolerates leading and trailing whitespace and
	 * accepts forms such as "1e3"; null throws NullPointerException.
	 */
	@Deprecated
	public static double StringToDouble(String str) {
		return Double.valueOf(str).doubleValue();
	}

	/**
	 * Splits at the first '|' into exactly two elements, e.g. "a|b|c" gives ["a", "b|c"]; input
	 * without '|' returns an empty Vector, so callers test the size before reading element 0.
	 */
	public static Vector subStringValue(String strValue){
		Vector vec = new Vector();
		if(strValue.indexOf("|") != -1){
			int index = strValue.indexOf("|");
			vec.add(strValue.substring(0, index));
			vec.add(strValue.substring(index+1));
		}
		return vec;
	}	
	
	/**
	 * Runs formatNewFACodetoOldFACode on a sample code and discards the result.
	 */
	public static void main(String[] args){
		String f = "A9999-999";
		formatNewFACodetoOldFACode(f);
	}

	/**
	 * Builds a "Page current/total" header followed by one link per page, all pages at once. Each
	 * link appends startIndexString=offset and countString=numberPerPage to url, where the offset
	 * grows by numberPerPage per page, e.g. 25 items at 10 per page give 3 pages with offsets 0,
	 * 10 and 20. numberPerPage must be nonzero, since it is an integer divisor.
	 */
	public static String displaySeqList(int listSize, int numberPerPage,int startIndex, String url,
			String startIndexString, String countString) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        // Integer division plus the remainder test gives a ceiling: 25 / 10 = 2 with remainder 5,
        // so totalPage becomes 3.
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        // The shown page number is one-based: startIndex 20 with 10 per page gives page 3.
        int currentPage  = (startIndex/numberPerPage) +1;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        for(int i =0; i <totalPage; i++){
        	urlS.append("<A href=\"").append(url);
			// url is expected to already hold a query string, since parameters are joined with '&'
			// and no '?' is added.
			urlS.append("&").append(startIndexString).append("=").append(temp+"").append("&");
			urlS.append(countString).append("=").append(numberPerPage+"");
			urlS.append("\">").append((i+1)+"").append("</A>"+"&nbsp;");
        	temp = temp + numberPerPage;
        }		
       
        return urlS.toString();
	}
	
	/**
	 * Block-paged variant: only pagePerPage page links are shown at a time, the block chosen by
	 * the one-based pageIndex, with "<<" and ">>" links to the neighbouring blocks. Trace: 95
	 * items, 10 per page, 5 pages per block, pageIndex 1 and startIndex 30 give "Page 4/10", links
	 * for pages 1-3 and 5, plain text for 4, and ">>" to offset 50 with pageIndex 2. numberPerPage
	 * and pagePerPage are integer divisors and must be nonzero.
	 */
	public static String displaySeqList(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex, String url,
			String startIndexString, String countString) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        // An empty list shows "Page 0/0", and the page loop below then emits nothing.
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        // Block pageIndex covers the zero-based pages from previousPageIndex up to but not
        // including nextPageIndex, e.g. pageIndex 2 with 5 pages per block covers pages 5-9, shown
        // as 6-10.
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        // Ceiling of total pages over pages per block gives the block count, e.g. 10 pages at 5
        // per block is 2 blocks, 11 pages is 3.
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	// Offset of the first item of the previous block: for pageIndex 3, 10 per page and 5
        	// per block, (3-2)*50 = 50, the start of block 2.
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	urlS.append("<A href=\"").append(url);
			urlS.append("&").append(startIndexString).append("=").append(temp1+"").append("&");
			urlS.append(countString).append("=").append(numberPerPage+"");
			urlS.append("&pageIndex").append("=").append(((pageIndex-1)+""));
			urlS.append("\">").append("<<"+"").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	// The current page is printed as plain text with surrounding spaces instead of a
	        	// link.
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		urlS.append("<A href=\"").append(url);
					urlS.append("&").append(startIndexString).append("=").append(temp+"").append("&");
					urlS.append(countString).append("=").append(numberPerPage+"");
					// Page links inside the block keep the same pageIndex, so moving between them
					// stays in the block.
					urlS.append("&pageIndex").append("=").append((pageIndex+""));
					urlS.append("\">").append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	// Offset of the first item of the next block: nextPageIndex pages times numberPerPage,
        	// e.g. 5*10 = 50 when leaving block 1.
        	int temp1 = nextPageIndex*numberPerPage;
        	urlS.append("<A href=\"").append(url);
			urlS.append("&").append(startIndexString).append("=").append(temp1+"").append("&");
			urlS.append(countString).append("=").append(numberPerPage+"");
			urlS.append("&pageIndex").append("=").append(((pageIndex+1)+""));
			urlS.append("\">").append(">>"+"").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	} 
	/**
	 * Same block paging as the eight-argument displaySeqList, but each link calls the page's
	 * JavaScript actionList(actionName, offset, count, pageIndex) instead of a URL, all four
	 * passed as quoted strings.
	 */
	public static String displaySeqListImageScript(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex, String actionName)
	{
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	urlS.append("<A href=JavaScript:actionList(\""+actionName+"\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex-1)+"\")");
			urlS.append(">").append("<<"+"").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		urlS.append("<A href=JavaScript:actionList(\""+actionName+"\",\""+temp+"\",\""+numberPerPage+"\",\""+pageIndex+"\")");
					urlS.append(">").append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	urlS.append("<A href=JavaScript:actionList(\""+actionName+"\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex+1)+"\")");
			urlS.append(">").append(">>"+"").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
		}
	/**
	 * Same as the six-argument form with otherScript placed directly before each actionList call;
	 * nothing is added between them, so otherScript has to end with its own statement separator,
	 * such as a ';'.
	 */
	public static String displaySeqListImageScript(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex,String otherScript, String actionName) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	urlS.append("<A href=JavaScript:"+otherScript+"actionList(\""+actionName+"\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex-1)+"\")");
			urlS.append(">").append("<<"+"").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		urlS.append("<A href=JavaScript:"+otherScript+"actionList(\""+actionName+"\",\""+temp+"\",\""+numberPerPage+"\",\""+pageIndex+"\")");
					urlS.append(">").append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	urlS.append("<A href=JavaScript:"+otherScript+"actionList(\""+actionName+"\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex+1)+"\")");
			urlS.append(">").append(">>"+"").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	}
	 
	/**
	 * Block paging whose actionList calls always pass the fixed action name "NX_Page"; otherwise
	 * identical to displaySeqListImageScript.
	 */
	public static String displaySeqListScript(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	urlS.append("<A href=JavaScript:actionList(\"NX_Page\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex-1)+"\")");
			urlS.append(">").append("<<"+"").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		urlS.append("<A href=JavaScript:actionList(\"NX_Page\",\""+temp+"\",\""+numberPerPage+"\",\""+pageIndex+"\")");
					urlS.append(">").append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	urlS.append("<A href=JavaScript:actionList(\"NX_Page\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex+1)+"\")");
			urlS.append(">").append(">>"+"").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	}
	
	/**
	 * NX_Page variant with an otherScript prefix, joined as in displaySeqListImageScript.
	 */
	public static String displaySeqListScript(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex,String otherScript) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	urlS.append("<A href=JavaScript:"+otherScript+"actionList(\"NX_Page\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex-1)+"\")");
			urlS.append(">").append("<<"+"").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		urlS.append("<A href=JavaScript:"+otherScript+"actionList(\"NX_Page\",\""+temp+"\",\""+numberPerPage+"\",\""+pageIndex+"\")");
					urlS.append(">").append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	urlS.append("<A href=JavaScript:"+otherScript+"actionList(\"NX_Page\",\""+temp1+"\",\""+numberPerPage+"\",\""+(pageIndex+1)+"\")");
			urlS.append(">").append(">>"+"").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	}
	
	/**
	 * Block paging whose links call actionList(document.formName, 'TrackingNX_Page', 'N', offset,
	 * count, pageIndex) with single-quoted JavaScript strings, and whose block links read "Back"
	 * and "Next". formName is literal script text here, so the page needs a form reachable under
	 * that name.
	 */
	public static String displaySeqListTracking(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	     urlS.append("<A href=\"javascript:actionList(document.formName, 'TrackingNX_Page', 'N' , '"+temp1+"'  , '"+numberPerPage+"' , '"+(pageIndex-1)+"' ) \">  ");
			urlS.append("Back").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		        urlS.append("<A href=\"javascript:actionList(document.formName, 'TrackingNX_Page', 'N' , '"+temp+"'  , '"+numberPerPage+"' , '"+pageIndex+"' ) \">  ");
					urlS.append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	        urlS.append("<A href=\"javascript:actionList(document.formName, 'TrackingNX_Page', 'N' , '"+temp1+"'  , '"+numberPerPage+"' , '"+(pageIndex+1)+"' ) \">  ");
			urlS.append("Next").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	}
	 
	/**
	 * Same as displaySeqListTracking with the action key 'NX_Page'.
	 */
	public static String displaySeqList(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	     urlS.append("<A href=\"javascript:actionList(document.formName, 'NX_Page', 'N' , '"+temp1+"'  , '"+numberPerPage+"' , '"+(pageIndex-1)+"' ) \">  ");
			urlS.append("Back").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		        urlS.append("<A href=\"javascript:actionList(document.formName, 'NX_Page', 'N' , '"+temp+"'  , '"+numberPerPage+"' , '"+pageIndex+"' ) \">  ");
					urlS.append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	        urlS.append("<A href=\"javascript:actionList(document.formName, 'NX_Page', 'N' , '"+temp1+"'  , '"+numberPerPage+"' , '"+(pageIndex+1)+"' ) \">  ");
			urlS.append("Next").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	} 
	
	/**
	 * Same as displaySeqListTracking with the action key 'NXReconcile_Page'.
	 */
	public static String displaySeqListReconcile(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
        int totalPage = listSize / numberPerPage;
        if(listSize % numberPerPage >0){
        	totalPage+=1;
        }
        int currentPage  = (startIndex/numberPerPage) +1;
        if(listSize==0)
        	currentPage =0;
        
        urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
        int temp = 0;
        int nextPageIndex = pageIndex*pagePerPage;
        int previousPageIndex = (pageIndex-1)*pagePerPage;
        int allPageIndex = totalPage/pagePerPage;
        if(totalPage%pagePerPage >0){
        	allPageIndex+=1;
        }
        if(pageIndex>1){
        	int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
        	     urlS.append("<A href=\"javascript:actionList(document.formName, 'NXReconcile_Page', 'N' , '"+temp1+"'  , '"+numberPerPage+"' , '"+(pageIndex-1)+"' ) \">  ");
			urlS.append("Back").append("</A>"+"&nbsp;");
        }
        for(int i =0; i <totalPage; i++){
        	temp=i*numberPerPage;
        	
            if(i<nextPageIndex && i>=previousPageIndex  ){
	        	if((i+1)==currentPage){
	        		urlS.append(" "+(i+1)+" ");
	        	}else{
	        		        urlS.append("<A href=\"javascript:actionList(document.formName, 'NXReconcile_Page', 'N' , '"+temp+"'  , '"+numberPerPage+"' , '"+pageIndex+"' ) \">  ");
					urlS.append((i+1)+"").append("</A>"+"&nbsp;");
	        	}   
        	}     	
        }
        if(pageIndex<allPageIndex){
        	int temp1 = nextPageIndex*numberPerPage;
        	        urlS.append("<A href=\"javascript:actionList(document.formName, 'NXReconcile_Page', 'N' , '"+temp1+"'  , '"+numberPerPage+"' , '"+(pageIndex+1)+"' ) \">  ");
			urlS.append("Next").append("</A>"+"&nbsp;");
        }
        return urlS.toString();
	} 

	/**
	 * Inserts a space inside every occurrence of value, at (length-1)/2 but at least 1: "||" gives
	 * max(1, 0) = 1, so "a||b" becomes "a| |b". The loop re-searches from the start on each pass
	 * and stops only when no occurrence remains, so it relies on the inserted space breaking each
	 * match apart. Null content or value returns null.
	 */
	public static String convertEmptyValueToSpace(String content, String value){
		int index = 0;
		if(content!=null && value!=null){
			index = Math.max(1, ((value).length()-1)/2);
			StringBuffer strBuff;
			while (content.indexOf(value) != -1) { // if found value in content
				strBuff = new StringBuffer(content);
				strBuff.insert(content.indexOf(value) + index, " "); // insert a space inside the found value
				content = strBuff.toString();
			}
			return content;
		}else{
			return null;
		}
	}
	
	
	//****************** 
	//********** Thai Lang on P400 **********
	//******************
	public static String convertThaiLangOnP400(String content){

		// Null gives an empty string and anything else comes back trimmed of leading and trailing
		// whitespace; no character conversion takes place.
		try {
			
			if(content == null)
				return "";
			
			return content.trim();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	/**
	 * Same result as convertThaiLangOnP400: null becomes "" and other text is trimmed.
	 */
	public static String convertThaiLangToP400(String content) {
		if(content == null){
			return "";
		}
		return content.trim();
	}
	
	//****************** 
	//********** replace double quotes in content with single quotes **********
	//******************
	public static String replaceDoubleToSingleQuote(String content){
		// Each pass trims the text and swaps its first double quote for a single quote, so text
		// containing a double quote always comes back trimmed, while text without one is returned
		// untouched, spaces included. Null and empty strings pass through.
		int index = 0;
		if(content!=null && content.length()>0){
			StringBuffer strBuff;
			while (content.trim().indexOf("\"") != -1) { // if found value in content
				index = content.trim().indexOf("\"");
				strBuff = new StringBuffer(content.trim());
				strBuff.replace(index, index+1, "'");
				content = strBuff.toString();
			}
			
		}
		return content;
	}
	
	/**
	 * Goes through Double.parseDouble, then BigDecimal, then toBigInteger, which drops the
	 * fraction toward zero: "12.9" gives 12 and "-1.5" gives -1. A malformed string's
	 * NumberFormatException is rethrown with the same message; null throws NullPointerException.
	 */
	public static BigInteger stringToBigInteger(String str) throws NumberFormatException{
		BigInteger bigInt = null;
		try {
			bigInt = new BigDecimal(Double.parseDouble(str)).toBigInteger();
		} catch(NumberFormatException nfe) {
			throw new NumberFormatException(nfe.getMessage());
		}		
		return bigInt;
	}
	
	/**
	 * Returns d2 minus d1 in whole days, hours or minutes, chosen by passing
	 * Calendar.DAY_OF_MONTH, HOUR_OF_DAY or MINUTE; any other field returns 1. Integer division
	 * truncates toward zero, so a 90-minute gap with HOUR_OF_DAY is 5,400,000 / 3,600,000 = 1, and
	 * d2 earlier than d1 gives a negative count. Days are fixed 86,400,000 ms spans between the
	 * two instants, not calendar dates, so 23 hours apart is 0 days even across midnight.
	 */
	public static int calcDateDifference(float calendarItem, Date d1, Date d2){
		int x = 1000;
		if (calendarItem == Calendar.DAY_OF_MONTH) {
			 x = x * 60 * 60 * 24;
		} else if (calendarItem == Calendar.HOUR_OF_DAY) {
			 x = x * 60 * 60;
		} else if (calendarItem == Calendar.MINUTE) {
			 x = x * 60;
		} else {
			 return 1;
		}
		return (int) ((d2.getTime() - d1.getTime()) / x);
	}
	
	/**
	 * Treats the last two characters as the fraction: "12345" becomes "123.45" and then 123.45,
	 * and "45" becomes ".45" or 0.45. A string shorter than two characters throws
	 * StringIndexOutOfBoundsException, and the rest must be text Double.parseDouble accepts.
	 */
	public static double getMoneyFromString(String money){
		
		money = money.substring(0, money.length()-2)+"."+money.substring(money.length()-2);
		double m = Double.parseDouble(money);
		return m;
		
	}
	/**
	 * Cuts the plain decimal text after two fraction digits without rounding, e.g. 3.14159 gives
	 * 3.14 and 2.999 gives 2.99. Cutting text moves negatives toward zero, so -3.149 gives -3.14.
	 */
	public static double floor2DigitsDecimal(double d){
		String dStr = BigDecimal.valueOf(d).toPlainString();
		String pre = "";
		String post = "";
		if(dStr.indexOf(".") != -1){
			StringTokenizer token = new StringTokenizer(dStr, ".");
			pre = token.nextToken();
			post = token.nextToken();
			
			if(post.length() > 1){
				post = post.substring(0,2);
			}
			dStr = pre + "." + post;			
		}
		return (new Double(dStr)).doubleValue();
	}
	
	/**
	 * Same cut with a chosen number of fraction digits: position 3 turns 1.23456 into 1.234. The
	 * substring runs only when at least position digits exist; position 0 leaves text such as "1."
	 * which parses as 1.0.
	 */
	public static double floor2DigitsDecimal(double d,int position){
		String dStr = BigDecimal.valueOf(d).toPlainString();
		String pre = "";
		String post = "";
		if(dStr.indexOf(".") != -1){
			StringTokenizer token = new StringTokenizer(dStr, ".");
			pre = token.nextToken();
			post = token.nextToken();			
			if(post.length() > (position-1)){
				post = post.substring(0,position);
			}
			dStr = pre + "." + post;			
		}
		return (new Double(dStr)).doubleValue();
	}
	
	/**
	 * Left-pads code with c up to count characters, e.g. ("7", '0', 3) gives "007"; longer codes
	 * come back unchanged since len turns negative. The test len < count holds only for a
	 * non-empty code, so "" is returned without padding. getFractionDigitRoundNumber uses it to
	 * restore leading zeros of a fraction.
	 */
	public static String addChar(String code, char c, int count) {
		int len = 0;
		len = count - (code.length());
		if (!(code==null) && (!(len >= count))) {
			for(int i=0;i<len;i++){
				code = c + code;
			}
		}
		return code;
	}
	
	//****************** 
	//********** Method for check display mode and create correct input tag **********
	//******************
	
	@Deprecated
	public static String displayInputTag(String value, String mode, String inputSize, String inputFieldName, String inputStyle){
		// A null mode counts as EDIT, so callers get an input box unless they ask for VIEW or
		// HIDEN; VIEW returns the bare value without escaping, and HIDEN or any unknown mode
		// returns an empty string.
		String returnStr = null;
		if(value==null){
			value = "";
		}
		
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return value;
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			// The value is entity-escaped by escapeHtml before going inside the quoted value
			// attribute, and the finished tag is then passed through replaceQuote.
			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote + inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + ">";
			return replaceQuote(returnStr);			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	/**
	 * Same as the five-argument displayInputTag, adding an id equal to the field name and a
	 * maxlength attribute.
	 */
	public static String displayInputTag(String value, String mode, String inputSize, String inputFieldName, String inputStyle, String maxLength){
		String returnStr = null;
		if(value==null){
			value = "";
		}
		
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return value;
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote + inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " maxlength ="+ doubleQuote + maxLength + doubleQuote + ">";
			return replaceQuote(returnStr);			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	/**
	 * Like displayInputTag with maxlength, plus disableMode appended as raw attribute text; unlike
	 * displayInputTag, the tag has no id and is returned without the replaceQuote pass.
	 */
	public static String displayInputTagDisableMode(String value, String mode, String inputSize, String inputFieldName, String inputStyle, String maxLength, String disableMode){
		String returnStr = null;
		if(value==null){
			value = "";
		}
		
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return value;
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote + inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " maxlength ="+ doubleQuote + maxLength + doubleQuote + " "+ disableMode + ">";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	/**
	 * VIEW passes the value through displayHTML, which trims it and blanks the literal "null";
	 * EDIT emits an input with an id and the raw scriptAction attribute text. A null mode counts
	 * as EDIT.
	 */
	public static String displayInputTagScriptAction(String value, String mode, String inputSize, String inputFieldName, String inputStyle, String scriptAction){
		String returnStr = null;
			
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return displayHTML(value);
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote +inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction +">";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	
	/**
	 * Both VIEW and EDIT emit an input with scriptAction and maxlength: VIEW adds readOnly, so the
	 * value is still posted with the form, and EDIT puts "sensitive" in front of inputStyle in the
	 * class list. A null value becomes an empty string first.
	 */
	@Deprecated
	public static String displayInputTagScriptAction(String value, String mode, String inputSize, String inputFieldName, String inputStyle, String scriptAction, String maxLength){
		String returnStr = null;
		if (value == null){value = "";}
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote +inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction + " maxlength = " + doubleQuote + maxLength + doubleQuote + " readOnly>";
			return returnStr;			
		} else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote+ " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote +"sensitive"+ " "+inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction + " maxlength = " + doubleQuote + maxLength + doubleQuote + ">";

			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	/**
	 * Like the deprecated seven-argument displayInputTagScriptAction, but VIEW marks the input
	 * disabled instead of readOnly; browsers leave disabled fields out of a form submission, so
	 * the value is not posted in VIEW. EDIT uses inputStyle alone as the class.
	 */
	public static String displayInputTagScriptActionDisable(String value, String mode, String inputSize, String inputFieldName, String inputStyle, String scriptAction, String maxLength){
		String returnStr = null;
		if (value == null){value = "";}
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){

			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote  +inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction + " maxlength = " + doubleQuote + maxLength + doubleQuote + " disabled>";
			return returnStr;			
		} else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {

			returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote +inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction + " maxlength = " + doubleQuote + maxLength + doubleQuote + ">";

			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	/**
	 * VIEW shows a readOnly text box with class textboxCalendar and no picker; EDIT wraps the same
	 * box and a calendar image in a one-row table, the image calling popUpCalendar for this field
	 * with a dd/mm/yyyy pattern and popupLocation. inputScript follows the value's closing quote
	 * directly, so it has to begin with a space.
	 */
	@Deprecated
	public static String displayInputTagJsDate(String formName, String value, String mode, String inputSize, String inputFieldName, String inputStyle, String popupLocation, String inputScript){
		String returnStr = "";
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			returnStr +="<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text" + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote  +"textboxCalendar"+ doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ " readOnly>";
			return returnStr;			
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<table cellpadding=\"0\" cellspacing=\"0\" ><tr valign=\"top\"><td>";
			returnStr += "<INPUT" + " size=" + doubleQuote+inputSize + doubleQuote + " type="+ doubleQuote + " text" + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote  +"textboxCalendar"+ doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + inputScript +" >" + "</td><td>&nbsp;" + 
			"<img class=\"date_trigger\" src=\"images/calendar.gif\" width=\"21px\" height=\"21px\" " + "onclick=\"popUpCalendar(this,'"+inputFieldName+"','dd/mm/yyyy','','','','"+ popupLocation +"')\">" + 
			"</td></tr>";
			returnStr += "</table>";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
		
	}
	
	/**
	 * VIEW returns the value as given; EDIT builds a table with the text box and a calendar image
	 * whose popUpCalendar call fixes the position argument to 'right'. The table prefix is built
	 * up front but only used in EDIT.
	 */
	public static String displayInputTagDate(String formName, String value, String mode, String inputSize, String inputFieldName, String inputStyle){
		String returnStr = "<table cellpadding=\"0\" cellspacing=\"0\"><tr valign=\"top\"><td>";
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return value;			
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr += "<INPUT" + " size=" + doubleQuote+inputSize + doubleQuote + " type="+ doubleQuote + " text" + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote + inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " >" + "</td><td>" +
			"<img src=\"images/calendar.gif\" onclick=\"popUpCalendar(this,'"+inputFieldName+"','dd/mm/yyyy','','','','right')\" width=\"21px\" height=\"21px\" border=0></a></td></tr>";
			returnStr += "</table>";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	/**
	 * EDIT puts the text box, with maxlength, beside a link calling show_calendar on
	 * formName.inputFieldName, so formName must match the enclosing form's name; no table wrapper
	 * is used. VIEW returns the raw value.
	 */
	public static String displayInputTagDate(String formName, String value, String mode, String inputSize, String inputFieldName, String inputStyle, String maxLength){
		String returnStr = "";
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return value;			
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr += "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text" + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote + inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " maxlength="+ doubleQuote + maxLength + doubleQuote+ " >" + " " + "<a href=\"javascript:show_calendar('"+formName+"."+inputFieldName+"');\" onmouseover=\"window.status='Date Picker';return true;\" onmouseout=\"window.status='';return true;\"><img src=\"en_US/images/show-calendar.gif\" width=24 height=22 border=0></a>";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	/**
	 * Table layout of displayInputTagDate with the show_calendar link of the seven-argument form;
	 * readOnly is appended as raw attribute text, so passing an empty string leaves the box
	 * editable.
	 */
	public static String displayInputTagDateReadOnly(String formName, String value, String mode, String inputSize, String inputFieldName, String inputStyle, String readOnly){
		String returnStr = "<table cellpadding=\"0\" cellspacing=\"0\"><tr valign=\"top\"><td>";
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			return value;			
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr += "<INPUT" + " size=" + doubleQuote+inputSize + doubleQuote + " type="+ doubleQuote + " text" + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " class="+ doubleQuote + inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ readOnly+ ">" + "</td><td>" +
			"<a href=\"javascript:show_calendar('"+formName+"."+inputFieldName+"');\" onmouseover=\"window.status='Date Picker';return true;\" onmouseout=\"window.status='';return true;\"><img src=\"en_US/images/show-calendar.gif\" width=24 height=22 border=0></a></td></tr>"; 
			returnStr += "</table>";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
		
	/**
	 * Inserts a decimal point decimal places from the right, e.g. ("12345", 2) gives "123.45" and
	 * then 123.45f; decimal 0 appends a trailing point, which still parses, and a decimal larger
	 * than the length throws StringIndexOutOfBoundsException.
	 */
	public static float stringToFloat(String str, int decimal) {
		StringBuffer buf = new StringBuffer(str);
		buf.insert(str.length() - decimal, ".");
		return Float.parseFloat(buf.toString());
	}

	/**
	 * Unlike the other helpers this is an instance method, so it needs a DisplayFormatUtil object;
	 * null becomes an empty string.
	 */
	public String notNullString(String s) {
		if(s == null)
			return "";
		else
			return s;
	}	
	
	/**
	 * Returns value only when input is null; an empty input string is returned as it is.
	 */
	public static String replaceNullWithValue(String input,String value){
		String output = value;
		if(input == null){
			return output;
		}else{
			return input;
		}
	}

	/**
	 * Entity-encodes &, <, > and the double quote; the single quote is left as it is. Each
	 * character is handled once, so existing entities are encoded again, e.g. "&amp;" becomes
	 * "&amp;amp;". Null comes back null.
	 */
	private static String escapeHtml(String s){
		if(s == null){
			return s;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for(int i=0;i<s.length();i++){
			char ch = s.charAt(i);
			if(ch == '&'){
				sb.append("&amp;");
			}else if(ch == '<'){
				sb.append("&lt;");
			}else if(ch == '>'){
				sb.append("&gt;");
			}else if(ch == '"'){
				sb.append("&quot;");
			}else{
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * A null mode, like EDIT, gives the editable textarea, passed through replaceQuote; VIEW
	 * returns the escaped value as text, and any other mode an empty string. The name, rows and
	 * cols attributes are written without quotes, so the field name must not contain spaces.
	 */
	public static String displayInputTextAreaTag(String value,String inputFieldName,String row,String column,String mode){
		String returnStr = null;
		if (mode!=null && !(mode.equalsIgnoreCase(DISPLAY_MODE_EDIT))){
			if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
				return escapeHtml(value);
			}else if(mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
				return "";
			}else{
				return "";
			}
		}else{
			returnStr = " <textarea name=" + inputFieldName + " rows=" + row + " cols=" + column + " class=\"TextAreaBox\">" + escapeHtml(value) + "</textarea>";
			return replaceQuote(returnStr);
		}
	}
	/**
	 * Adds raw javascript attribute text to the textarea; VIEW here returns the value without
	 * escaping, and the tag skips the replaceQuote pass.
	 */
	public static String displayInputTextAreaTag(String value,String inputFieldName,String row,String column,String mode,String javascript){
		String returnStr = null;
		if (mode!=null && !(mode.equalsIgnoreCase(DISPLAY_MODE_EDIT))){
			if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
				return value;
			}else if(mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
				return "";
			}else{
				return "";
			}
		}else{
			returnStr = " <textarea name=" + inputFieldName + " rows=" + row + " cols=" + column + "  " + javascript + " " + " class=\"TextAreaBox\">" + escapeHtml(value) + "</textarea>";
			return returnStr;
		}		
	}
	//****************** 
	//********** Method for check display mode and create correct Select tag **********
	//******************
	public static String displaySelectTag(Vector v,String selectedValue, String listName, String mode)
	{
		// HIDEN, in any case, returns nothing. The VIEW test below uses equals, so only upper-case
		// "VIEW" gives the text form and other spellings fall through to the editable list.
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		// VIEW returns the short description of the first entry whose trimmed code equals the
		// trimmed selected value, or an empty string when none matches; a blank selection or the
		// literal text "null" short-circuits to empty.
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		// The list always starts with a "Please Select" option whose value is empty, so submitting
		// without a choice posts an empty string.
		String str ="<select name=\"" + listName + "\" class=\"combobox\" ><option value=\"\">Please Select</option>";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				// Codes and descriptions go through displayHTML, which trims them and blanks the
				// literal text "null".
				value = displayHTML(obj.getCode()).trim();
				name  = displayHTML(obj.getShortDesc()).trim();
			
				// An entry is marked selected when its code matches the selection, or whenever the
				// vector holds exactly one entry, so a single-choice list comes up preselected.
				if((value!=null && selectedValue != null && !selectedValue.equals("") && value.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		// A null vector still yields a closed list holding only the placeholder option.
		str += "</select>";
		return str;
	}
	
	/**
	 * Same as displaySelectTag, with js inserted as raw attribute text into the opening select
	 * tag.
	 */
	public static String displaySelectTagJS(Vector v,String selectedValue, String listName, String mode, String js)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + js + "><option value=\"\">Please Select</option>";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				value = displayHTML(obj.getCode()).trim();
				name  = displayHTML(obj.getShortDesc()).trim();
			
				if((value!=null && selectedValue != null && !selectedValue.equals("") && value.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Variant of displaySelectTagJS that shows codes instead of descriptions: VIEW returns the
	 * matching code itself.
	 */
	public static String displaySelectTagCodeJS(Vector v,String selectedValue, String listName, String mode, String js)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getCode();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + js + "><option value=\"\">Please Select</option>";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				value = displayHTML(obj.getCode()).trim();
				// the code is shown as option text, not the short desc
				name  = displayHTML(obj.getCode()).trim();
			
				if((value!=null && selectedValue != null && !selectedValue.equals("") && value.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Variant of displaySelectTagJS without the single-entry preselection: an entry is selected
	 * only when its code matches.
	 */
	public static String displaySelectTagJS1(Vector v,String selectedValue, String listName, String mode, String js)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + js + "><option value=\"\">Please Select</option>";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				value = displayHTML(obj.getCode()).trim();
				name  = displayHTML(obj.getShortDesc()).trim();
			
				if((value!=null && selectedValue != null && !selectedValue.equals("") && value.trim().equals(selectedValue.trim())) ){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Selects by description rather than code: VIEW returns the short description equal to
	 * selectedName, and the option whose short description matches is marked selected while each
	 * option still posts its code. There is no placeholder, so with no match the browser shows the
	 * first entry.
	 */
	public static String displaySelectNameTagJS(Vector v,String selectedName, String listName, String mode, String js)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedName == null || selectedName .equals("null") || selectedName.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedName !=null && (obj.getShortDesc().trim()).equals(selectedName.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + js + ">";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				value = displayHTML(obj.getCode()).trim();
				name  = displayHTML(obj.getShortDesc()).trim();
			
				if((name!=null && selectedName != null && !selectedName.equals("") && name.trim().equals(selectedName.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Long-description list whose first option posts the fixed value "EOTH" labelled "OTHERS".
	 * Every other option posts "code,longDesc", e.g. "A1,Alpha", while selection compares the bare
	 * code, so the posted value is the pair rather than the code. VIEW matches the code ignoring
	 * case and returns its long description. The vector and each entry's code and long description
	 * must be non-null, since all are dereferenced directly.
	 */
	public static String displaySelectTagLongDescScriptAction(Vector v,String selectedValue, String listName, String mode, String scriptAction)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String value_code="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);	
				if((obj.getCode()!=null) && (selectedValue !=null) && ((obj.getCode().trim()).equalsIgnoreCase(selectedValue.trim()))){
					name = obj.getLongDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + scriptAction  + "><option value=\"EOTH\">OTHERS</option>";	
		int vSize = v.size();
		
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				value_code  = obj.getCode();		
				value  = (obj.getCode().trim()) + "," + (obj.getLongDesc().trim());	
				name = obj.getLongDesc().trim();
				if((value_code!=null && selectedValue!=null && value_code.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		
		str += "</select>";
		return str;
	}

	/**
	 * Like displaySelectTagJS with neither the placeholder option nor the single-entry
	 * preselection, so the browser's default first option stands when nothing matches.
	 */
	public static String displaySelectTagJSNoPleaseSelect(Vector v,String selectedValue, String listName, String mode, String js)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + js + ">";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				value = displayHTML(obj.getCode()).trim();
				name  = displayHTML(obj.getShortDesc()).trim();
			
				if((value!=null && selectedValue != null && !selectedValue.equals("") && value.trim().equals(selectedValue.trim())) ){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Option text joins short and long description with a comma, and the placeholder posts "000".
	 * VIEW compares the untrimmed code with the trimmed selection and returns the same joined
	 * text, or null rather than an empty string when nothing matches.
	 */
	public static String displaySelectTagCodeShortDescLongDesc(Vector v,String selectedValue, String listName, String mode)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value = null;
		String name = null;
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode()).equals(selectedValue.trim())){
					name = obj.getShortDesc() + "," + obj.getLongDesc();
					break;
				}
			}
			return name;
		}
		
		String str ="<select name=\"" + listName + "\" class=\"combobox\" ><option value=\"000\">Please Select</option>";	
		int vSize = v.size();
		
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				value  = obj.getCode();		
				name  = obj.getShortDesc() + "," + obj.getLongDesc();	
				if((value!=null && selectedValue!=null && value.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Options post "code,longDesc" and show the long description, while matching uses the code
	 * alone, e.g. selectedValue "A1" selects the option posting "A1,Alpha". VIEW returns the long
	 * description, or null when nothing matches.
	 */
	public static String displaySelectTagCodeLongDesc(Vector v,String selectedValue, String listName, String mode)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value = null;
		String name = null;
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode()).equals(selectedValue.trim())){
					name = obj.getLongDesc();
					break;
				}
			}
			return name;
		}
		
		String str ="<select name=\"" + listName + "\" class=\"combobox\" ><option value=\"000\">Please Select</option>";	
		int vSize = v.size();
		
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				value  = (obj.getCode()) + "," + (obj.getLongDesc());		
				name  = obj.getLongDesc();	
				if((obj.getCode()!=null && selectedValue!=null && obj.getCode().trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Same pairing as displaySelectTagCodeLongDesc with scriptAction attributes and a placeholder
	 * with a blank label for value "000"; VIEW returns an empty string, not null, when nothing
	 * matches.
	 */
	public static String displaySelectTagCodeLongDescScriptAction(Vector v,String selectedValue, String listName, String mode, String scriptAction)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value = null;
		String name = "";
		String comparator = null;
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if((obj.getCode()!=null) && (selectedValue !=null) && ((obj.getCode()).equals(selectedValue.trim()))){
					name = obj.getLongDesc();
					break;
				}
			}
			return name;
		}
		
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + scriptAction  + "><option value=\"000\"> </option>";	
		int vSize = v.size();
		
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				comparator  = obj.getCode();
				value  = (obj.getCode()) + "," + (obj.getLongDesc());		
				name = obj.getLongDesc();
				if((comparator!=null && selectedValue!=null && comparator.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * VIEW renders the same list with the Disabled attribute instead of returning text, so the
	 * chosen entry is visible but cannot be changed, and browsers post nothing for a disabled
	 * select. Codes and short descriptions are written raw, and selection needs an exact,
	 * untrimmed, case-sensitive match unless the vector holds one entry.
	 */
	public static String displaySelectTagScriptAction(Vector v,String selectedValue, String listName, String mode, String scriptAction)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value = null;
		String name = null;
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			String str ="<select name=\"" + listName + "\" class=\"combobox\"   "+scriptAction+" Disabled><option value=\"\">Please Select</option>";
			if(v != null){			
				int vSize = v.size();
				for (int i=0; i<v.size();i++){
					obj = (CacheDataM)v.get(i);

					value  = obj.getCode();		
					name  = obj.getShortDesc();		

					if((value!=null && value.equals(selectedValue)) || vSize == 1){
						str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
					}else{
						str += "<option value = \"" + value + "\">" + name + "</option>"; 
					}
				}
			}
			str += "</select>";
			return str;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\"   "+scriptAction+"><option value=\"\">Please Select</option>";	
		if(v != null){			
		int vSize = v.size();
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				value  = obj.getCode();		
				name  = obj.getShortDesc();		
				if((value!=null && value.equals(selectedValue)) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}
		str += "</select>";
		return str;
	}
	/**
	 * Options read "code : shortDesc", and VIEW returns the same pair for the matching code; with
	 * no match both parts stay null and concatenation gives "null : null".
	 */
	public static String displaySelectTagNameAndCode(Vector v,String selectedValue, String listName, String mode)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value = null;
		String name = null;
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					value = obj.getCode();
					break;
				}
			}
			return value + " : " + name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" ><option value=\"\">Please Select</option>";	
		int vSize = v.size();
		for (int i=0; i<v.size();i++){
			obj = (CacheDataM)v.get(i);		
			value  = obj.getCode();		
			name  = obj.getShortDesc();		
			if((value!=null && value.equals(selectedValue)) || vSize == 1){
				str += "<option value = \"" + value + "\" selected>" + value + " : " + name + "</option>"; 
			}else{
				str += "<option value = \"" + value + "\">" + value + " : " + name + "</option>"; 
			}
		}
	
		str += "</select>";
		return str;
	}
	
	/**
	 * displaySelectTagNameAndCode with scriptAction attribute text in the opening tag.
	 */
	public static String displaySelectTagNameAndCodeScript(Vector v,String selectedValue, String listName, String mode, String scriptAction)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value = null;
		String name = null;
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					value = obj.getCode();
					break;
				}
			}
			return value + " : " + name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" " + scriptAction +  "><option value=\"\">Please Select</option>";	
		int vSize = v.size();
		for (int i=0; i<v.size();i++){
			obj = (CacheDataM)v.get(i);		
			value  = obj.getCode();		
			name  = obj.getShortDesc();		
			if((value!=null && value.equals(selectedValue)) || vSize == 1){
				str += "<option value = \"" + value + "\" selected>" + value + " : " + name + "</option>"; 
			}else{
				str += "<option value = \"" + value + "\">" + value + " : " + name + "</option>"; 
			}
		}
	
		str += "</select>";
		return str;
	}	
	
	//****************** 
	//********** Method for check display mode and create correct Radio tag **********
	//******************
	
	public static String displayRadioTag(String value, String mode, String inputFieldName, String compareValue, String equalStr, String notEqualStr){
		// VIEW shows equalStr or notEqualStr depending on whether value equals compareValue, or
		// the value itself when either label is null; EDIT, or a null mode, emits one radio button
		// that is checked when value equals compareValue. A null value is treated as an empty
		// string before either test.
		String returnStr = null;
		if(value==null){
			value = "";
		}
		
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			if (equalStr!=null && notEqualStr!=null){
				if (value.equals(compareValue)){
					return equalStr;
				}else{
					return notEqualStr; 
				}
			}else{
				return value;
			}
		}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT " + " type=" + doubleQuote  + "radio" + doubleQuote + " name=" + doubleQuote + inputFieldName + doubleQuote+ " value=" + doubleQuote + value + doubleQuote;	
			if (value.equals(compareValue)){
				returnStr = returnStr + " checked ";
			}
			returnStr = returnStr + ">";
			return returnStr;			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		} else {
			return "";
		}
	}
	
	
	//****************** 
	//********** Method for check display mode and create correct Radio tag **********
	//******************
	
	@Deprecated
	public static String displayRadioTagScriptAction(String value, 
											String mode, 
											String inputFieldName, 
											String compareValue,
											String equalStr, 
											String notEqualStr,
											String script){
		// The tag is built before the mode is looked at: HIDEN discards it, VIEW adds disabled,
		// and any other mode, null included, leaves it enabled. script follows the value's closing
		// quote directly, so it has to start with a space.
		String returnStr = null;
		if(value==null){
			value = "";
		}
		
		returnStr = "<INPUT " + " type=" + doubleQuote  + "radio" + doubleQuote + " name=" + doubleQuote + inputFieldName + doubleQuote+ " value=" + doubleQuote + value + doubleQuote + script;	
			if (value.equals(compareValue)){
			returnStr = returnStr + " checked ";
			}
			if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			returnStr = returnStr + " disabled ";
			}else if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
				return "";
			}
			
			returnStr = returnStr + ">";
		return returnStr;	
	}
	
	/**
	 * Null gives an empty string; other text is trimmed.
	 */
	public static String trimSpace(String input){
		if (input==null){
			return "";
		}
		return input.trim();
	}
	
	/**
	 * Upper-cases with the default locale, so results can differ by server locale, e.g. for the
	 * Turkish dotless i; null gives an empty string.
	 */
	public static String upperCase(String input){
		if (input==null){
			return "";
		}
		return input.toUpperCase();
	}
	
	/**
	 * Removes every occurrence of c, e.g. ("1,234,567", ',') gives "1234567"; text without c is
	 * returned as the same object, and null throws NullPointerException.
	 */
	public static String stringDelChar(String str, char c){
		String result = "";
		if(str.indexOf(c) >= 0){	
			for(int i=0;i< str.length();i++){
				if(str.charAt(i)!=c){
					result = result + str.charAt(i);
				}	
			}	
		}else{
			result = str;
		}
			
		return result;
	}
	
	/**
	 * Prints a double without exponent notation by formatting it with up to ten fraction digits in
	 * the default locale and removing ',' characters, e.g. 1.0E7 gives "10000000" and 1234.5 gives
	 * "1234.5". Only ',' is removed, so locales that group with another character keep their
	 * separators.
	 */
	public static String decimalFormatNoE(double d){
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(0);
		nf.setMaximumFractionDigits(10);
		String str = nf.format(d);
		String result = "";
		char c = ',';
		if(str != null && str.indexOf(c) >= 0){	
			for(int i=0;i< str.length();i++){
				if(str.charAt(i)!=c){
					result = result + str.charAt(i);
				}	
			}	
		}else{
			result = str;
		}
			
		return result;
	}
	
	/**
	 * Default-locale formatting with grouping and minFac to maxFac fraction digits, e.g.
	 * (1234.5678, 1, 2) gives "1,234.57" in an English locale. The maximum is set first; if minFac
	 * exceeds maxFac, setting the minimum raises the maximum to match.
	 */
	public static String getFractionDigit(double d, int minFac, int maxFac){
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(maxFac);
		nf.setMinimumFractionDigits(minFac);
		return nf.format(d);
	}
	
	/**
	 * Cuts the plain decimal text without rounding, e.g. 3.14159 gives "3.14" and 2.5 stays "2.5";
	 * values printed without a point, such as 1.0E10 as "10000000000", are returned whole.
	 */
	public static String subStringDecimalNDigit(double d, int minFac){
		String tmp = BigDecimal.valueOf(d).toPlainString();
		int indexOfDecimal = tmp.indexOf(".");
		
		if(indexOfDecimal != -1){
			int tmpLength = tmp.substring(indexOfDecimal+1, tmp.length()).length();
			if( tmpLength > 2){
				// keep two decimal digits
				tmp=tmp.substring(0, indexOfDecimal+3);
			}
			
			return tmp;
		}
		
		return tmp;
	}
	
	/**
	 * Rounds through getFractionDigit, strips ',' grouping and parses back, e.g. (1234.5678, 0, 2)
	 * gives 1234.57; Double.parseDouble accepts only '.' as the decimal point, so this assumes a
	 * locale that uses it.
	 */
	public static double getFractionDigitDouble(double d, int minFac, int maxFac){
		String resultDouble = getFractionDigit(d, minFac, maxFac);
		return Double.parseDouble( stringDelChar(resultDouble, ',') );
	}
	
	/**
	 * Removes ',' grouping and drops everything from the first '.', so "1,234.99" gives 1234
	 * without rounding; null or empty gives null, and other non-digits throw NumberFormatException
	 * from BigInteger.
	 */
	public static BigInteger generateBigIntByString(String str) throws NumberFormatException{
		String result = "";
		if(str == null || str.equals(""))
			return null;
		
		result = stringDelChar(str, ',');
		if(result.indexOf(".") != -1){
			result = result.substring(0, result.indexOf("."));
		}
		
		return new BigInteger(result);
	}
	
	/**
	 * Checks that no line of text exceeds arraySize characters and, when lineLimit is nonzero,
	 * that there are at most lineLimit lines, throwing an Exception with a message otherwise;
	 * valid text is returned unchanged. StringTokenizer skips empty tokens, so blank lines are not
	 * counted, and with "\r\n" endings each line keeps its '\r', which counts toward arraySize.
	 */
	public static String verifyTextArea(String text, int arraySize, int lineLimit) throws Exception{
		
		Vector resultTokenVct = new Vector();
		StringTokenizer token = new StringTokenizer(text, "\n");
		
		int i = 1;
		String str="";
		while ( token.hasMoreTokens() ){
			str = token.nextToken();
			if(str.length()>arraySize){
				throw new Exception(arraySize+" charecters per line allowed");
			}
			resultTokenVct.add(str);
			i ++;
		}
			
		if (lineLimit != 0 && (resultTokenVct.size()>lineLimit)){
			throw new Exception("Maximum limit of "+lineLimit+" lines allowed");
		}
		return text;
	}
	
	/**
	 * Right-pads code with c up to count characters, e.g. ("5", '0', 3) gives "500". Unlike
	 * addChar the guard holds for any non-null code, so an empty string is padded too: ("", '0',
	 * 2) gives "00", which the fraction formatters below depend on.
	 */
	public static String addCharAtBack(String code, char c, int count) {
		int len = 0;
		len = count - (code.length());
		if (!(code==null) && (!(len > count))) {
			for(int i=0;i<len;i++){
				code = code + c;
			}
		}
		return code;
	}
	
	/**
	 * Formats the plain decimal text with between minFac and maxFac fraction digits, padding with
	 * zeros or cutting without rounding: (1.5, 2, 4) gives "1.50" and (1.23456, 0, 3) gives
	 * "1.234". Text without a point, like 1.0E10 printed as "10000000000", gets a point plus
	 * minFac zeros, which leaves a bare trailing point when minFac is 0.
	 */
	public static String getFractionDigitNotRound(double d, int minFac, int maxFac){
		String dStr = BigDecimal.valueOf(d).toPlainString();
		String intValue = "";
		String fracValue = "";
		if(dStr.indexOf(".") != -1){
			StringTokenizer token = new StringTokenizer(dStr, ".");
			intValue = token.nextToken();
			fracValue = token.nextToken();
			
			if(fracValue.length() < minFac){
				fracValue = addCharAtBack(fracValue, '0', minFac);
			}else if(fracValue.length() > maxFac){
				fracValue = fracValue.substring(0, maxFac); 	
			}
			
			dStr = intValue + "." + fracValue;			
		}else{
			dStr = dStr +"."; 
			dStr = dStr + addCharAtBack(fracValue, '0', minFac);
		}		
		return dStr;
	}
	
	/**
	 * Like getFractionDigitNotRound but rounds half up on the digit just past maxFac: (1.2345, 0,
	 * 3) sees '5', bumps "234" to 235 and gives "1.235"; (1.0456, 0, 2) bumps "04" to 5, and
	 * addChar restores "05" for "1.05". The kept fraction digits are parsed as an int, so maxFac
	 * must stay at or below 9.
	 */
	public static String getFractionDigitRoundNumber(double d, int minFac, int maxFac){
		String dStr = BigDecimal.valueOf(d).toPlainString();
		String intValue = "";
		String fracValue = "";
		if(dStr.indexOf(".") != -1){
			StringTokenizer token = new StringTokenizer(dStr, ".");
			intValue = token.nextToken();
			fracValue = token.nextToken();
			
			if(fracValue.length() < minFac){
				fracValue = addCharAtBack(fracValue, '0', minFac);				
			}else if(fracValue.length() > maxFac){
				if(Integer.parseInt(new StringBuilder(String.valueOf(fracValue.charAt(maxFac))).toString())>=5){					
					fracValue = fracValue.substring(0, maxFac);
					fracValue = addChar(Integer.toString(Integer.parseInt(fracValue)+1), '0', maxFac);
					
					// A carry out of the fraction, e.g. 0.996 with maxFac 2 where 99 + 1 = 100
					// reaches 10^2, moves one unit into the integer part and resets the fraction
					// to maxFac zeros, giving "1.00".
					if(Integer.parseInt(fracValue)>=Math.pow(10, maxFac)){
						intValue = Integer.toString(Integer.parseInt(intValue)+1);
						
						fracValue = addChar("0", '0', maxFac);
					}
				}else{
					fracValue = fracValue.substring(0, maxFac);
				}
			}
			dStr = intValue + "." + fracValue;
		}else{
			dStr = dStr +"."; 
			dStr = dStr + addCharAtBack(fracValue, '0', minFac); 
		}		
		return dStr;
	}
	
	/**
	 * Rebuilds the text token by token, swapping delimiter tokens for replaceStr; null for any
	 * argument gives null.
	 */
	public static String replace(String inputStr, String delimStr, String replaceStr){
		
		
		if(inputStr !=null && delimStr !=null && replaceStr !=null){
			// The third argument true returns each delimiter character as its own token, and every
			// character of delimStr acts as a delimiter. A delimiter token is swapped only when it
			// equals delimStr as a whole, which happens for a one-character delimStr: ("a,b", ",",
			// ";") gives "a;b".
			StringTokenizer tokenStr = new StringTokenizer(inputStr,delimStr,true);
			String returnStr = "";
			while(tokenStr.hasMoreTokens()){
				String buff = tokenStr.nextToken();
				if(buff.equalsIgnoreCase(delimStr)){
					buff = replaceStr;
				}
				returnStr = returnStr+buff;
			}
			return returnStr;
		}else{
			return null ;
		}
	}
	
	/**
	 * Removes the first occurrence and recurses on the result until none is left, so deletions
	 * that bring new matches together keep going: ("aabb", "ab") gives "ab" and then "". An empty
	 * deletedStr returns the input unchanged; null for either argument gives null.
	 */
	public static String deleteString(String inputStr, String deletedStr){
		
		
		if(inputStr !=null && deletedStr !=null){
			StringBuffer returnStr = new StringBuffer(inputStr);
			if(deletedStr.length()>0 && inputStr.indexOf(deletedStr)>=0){
				String tempStr = returnStr.delete(inputStr.indexOf(deletedStr),(inputStr.indexOf(deletedStr)+deletedStr.length())).toString();
				return deleteString(tempStr,deletedStr);
			}else{
				return inputStr;
			}
		}else{
			return null ;
		}
	}
	
	/**
	 * Keeps only upper-case ASCII letters and digits 0-9, e.g. "ab-C1 2" gives "C12"; lower case
	 * and every other character are dropped, and null gives an empty string.
	 */
	public static String cutAtoZand0to9(String input){
		StringBuffer resultString = new StringBuffer();
		if(input == null)
			return "";
		char[] char_ar = input.toCharArray();
		for(int i=0;i<char_ar.length;i++){
			if( (char_ar[i] == 'A' || char_ar[i] == 'B' || char_ar[i] =='C' || char_ar[i] == 'D' || char_ar[i] == 'E' || char_ar[i] =='F' ||
				char_ar[i] == 'G' || char_ar[i] == 'H' || char_ar[i] == 'I' || char_ar[i] == 'J' || char_ar[i] == 'K' || char_ar[i] =='L' ||
				char_ar[i] == 'M' || char_ar[i] == 'N' || char_ar[i] == 'O' || char_ar[i] == 'P' || char_ar[i] == 'Q' || char_ar[i] =='R' ||
				char_ar[i] == 'S' || char_ar[i] == 'T' || char_ar[i] == 'U' || char_ar[i] == 'V' || char_ar[i] == 'W' || char_ar[i] =='X' ||
				char_ar[i] == 'Y' || char_ar[i] == 'Z' || char_ar[i] == '0' || char_ar[i] =='1' || char_ar[i] == '2' || char_ar[i] == '3' ||
				char_ar[i] == '4' || char_ar[i] == '5' || char_ar[i] == '6' || char_ar[i] =='7' || char_ar[i] == '8' || char_ar[i] == '9') ){
				resultString.append(char_ar[i]);
			}
		}
		return resultString.toString();
		
	}
	
	/**
	 * Floors the value to the given number of decimal digits
	 * @param value
	 * @param digit
	 * @return
	 */
	public static double floorDecimalDigitDouble(double value,double digit){		
		// Scales by 10^digit, floors and scales back, e.g. (2.678, 2) gives floor(267.8)/100 =
		// 2.67. Math.floor goes toward negative infinity, so (-2.671, 2) gives -2.68, unlike
		// floor2DigitsDecimal, which cuts toward zero.
		double multiplyer = Math.pow(10,digit);
		return Math.floor(value*multiplyer)/multiplyer;
	}
	
	/**
	 * Rounds the value to the given number of decimal digits
	 * @param value
	 * @param digit
	 * @return
	 */
	public static double roundDecimalDigitDouble(double value,double digit){	
		// Math.round rounds halves toward positive infinity: (1.25, 1) gives round(12.5)/10 = 1.3,
		// and (-1.25, 1) gives round(-12.5)/10 = -1.2.
		double multiplyer = Math.pow(10,digit);
		return Math.round(value*multiplyer)/multiplyer;
	}
	
	/**
	 * Change Double Data Type to BigInteger Data Type
	 * @param d
	 * @return
	 */
	public static BigInteger doubleToBigInteger(double d){
		// Converts through Double.toString, dropping any fraction toward zero. Plain output such
		// as "123.45" is cut at the point to 123, and "-12.7" gives -12; output in exponent form
		// is expanded by hand below.
		StringBuffer strValue = new StringBuffer(Double.toString(d));
		if(strValue.toString().indexOf("E")<0){
			strValue.replace(strValue.toString().indexOf("."),strValue.toString().length(),"");
			return new BigInteger(strValue.toString());
		}else{
			//1.32E6
			StringTokenizer tok = new StringTokenizer(strValue.toString(),"E");
			StringBuffer strReturn = new StringBuffer(tok.nextToken());
			int pow = Integer.parseInt(tok.nextToken());
			if(strReturn.toString().indexOf(".")<0){
				for(int i=0;i<pow;i++){
					strReturn.append("0");
				}
			}else{
				// With a fraction in the mantissa, the zeros to add are the exponent minus the
				// mantissa's fraction digits: 1.32E7 has 2 digits, so 5 zeros give "1.3200000"
				// and, once the point is removed, 13200000.
				int decimalDigit = strReturn.toString().length()-strReturn.toString().indexOf(".")-1;
				int noOfZero = pow - decimalDigit;
				if(noOfZero >= 0){
					for(int i=0;i<noOfZero;i++){
						strReturn.append("0");
					}
					strReturn.deleteCharAt(strReturn.toString().indexOf("."));
				}else if(pow < 0){
					strReturn = new StringBuffer("0");
				}else{
					// More fraction digits than the exponent: a point is inserted pow places to
					// the right, the original point removed and the rest cut off, e.g.
					// 1.23456789E7 becomes "12345678.9" and then 12345678.
					int indexOfDot = strReturn.toString().indexOf(".");
					indexOfDot = indexOfDot + pow ;
					strReturn.insert(indexOfDot+1, ".");
					strReturn.deleteCharAt(strReturn.toString().indexOf("."));
					strReturn = new StringBuffer(strReturn.substring(0,strReturn.toString().indexOf(".")));
				}
			}
			
			return new BigInteger(strReturn.toString());
		}
	
	}
	
	/**
	 * Method validateAmbersand
	 * @param inputStr
	 * @return false if the input contains an ampersand
	 */
	public static boolean validateAmbersand(String inputStr){
		// Null counts as valid and returns true.
		if(inputStr!=null && inputStr.indexOf("&")!=-1){
			return false;
		}
		return true;
	}
	
	/**
	 * Method round 2 digit for decimal only
	 * @param decimal
	 * @return
	 * 
	 *  @ For validate round 2 digits
	 */
	public static double getNumberDecimal2(double decimal)
	{
	       // Rounds through DecimalFormat "0.00" with its default half-even mode, e.g. 0.125 gives
	       // 0.12; the formatted text is read back with Double.parseDouble, which accepts only
	       // '.', so this assumes a locale whose decimal separator is '.'.
	       DecimalFormat decimalFormat = new DecimalFormat("0.00");
	       return Double.parseDouble(decimalFormat.format(decimal));
	}
	
	// pagination links for the list
	public static String displayHtmlValueListHandler(DisplayParameterM dsp, String formName){	
		
		// Builds FrontController links from dsp: a "<<Back" block link unless on block 1, page
		// links from the first page up to but excluding the last page computed here, a "Next>>"
		// block link, then a select for 10, 20, 30 or 40 items per page that sets the named form's
		// action field to changeItemPerPage and submits it. The computed last page is written back
		// through setLastPage, so the call changes the object passed in.
		StringBuffer out = new StringBuffer("");
		
		//Add Previous Block		
		if(dsp.getCurrBlock() != 1){
		    out.append("<a href = \"FrontController?action=changeBlock&currentBlock="+(dsp.getCurrBlock()-1)+"\">");
			out.append("&lt;&lt;Back");
			out.append("</a>&nbsp;");
		}
		out.append("<b>Page</b>&nbsp;");
		// Ceiling of selectCount over itemPerPage, e.g. 45 items at 10 per page gives 5 pages and
		// a last page of firstPage + 5; itemPerPage must be nonzero.
		int totalPage = dsp.getSelectCount() / dsp.getItemPerPage();
		if((dsp.getSelectCount() % dsp.getItemPerPage()) != 0){ totalPage++; } //check the extra page not qualify by numer of item per page	
		dsp.setLastPage(dsp.getFirstPage() + totalPage);
		for(int i =dsp.getFirstPage();i<dsp.getLastPage();i++){	//Page Display In the Block				
			if(i == dsp.getCurrentPage()){
				out.append(i+"&nbsp;");				
			}else{
				out.append("<a href = \"FrontController?action=changePage&currentPage="+i+"\">");
				out.append(i);
				out.append("</a> &nbsp;");
			}			
		}
		//Add Next Block
		if(((dsp.getSelectCount() % dsp.getItemPerPage()) * dsp.getPagePerBlock()) == 0){
		out.append("&nbsp;<a href = \"FrontController?action=changeBlock&currentBlock="+(dsp.getCurrBlock()+1)+"\">");
			out.append("Next&gt;&gt;");
			out.append("</a>&nbsp;");
		}
		out.append("&nbsp;&nbsp;&nbsp;");		
		//For Select Item PerPage
		out.append("<br><br><b>Display</b>&nbsp;");
		out.append("<select name=\"itemPerPage\" id=\"itemPerPage\" "+"onChange=\"JavaScript:document."+formName+".action.value='changeItemPerPage';document."+formName+".submit();\">");	
			out.append("");
			// The loop stops before 50, so the choices are 10, 20, 30 and 40; any other current
			// itemPerPage leaves none marked selected.
			for(int i=10;i<50;i+=10){					    
				if(dsp.getItemPerPage() == i){
					out.append("<option value=\""+i+"\" selected>"+i+"</option>");
				}else			    	
					out.append("<option value=\""+i+"\">"+i+"</option>");				
			}
		out.append("</select>");
		out.append("&nbsp;<b>Item/Page</b>");
		//End of item per page
		return out.toString();
	}
	
	// sorts strings case-insensitively
	public static String[] sortStringArray(String texts[]){
		// Copies the references into a Vector and sorts it with String.CASE_INSENSITIVE_ORDER,
		// returning a new array and leaving the argument's order untouched. The sort is stable, so
		// strings equal apart from case keep their input order: ["b", "A", "a"] gives ["A", "a",
		// "b"]. A null element throws NullPointerException from the comparator.
		Vector v = new Vector();
		for (int i=0;i<texts.length;i++){
			v.add(texts[i]);
		}
		
		Collections.sort(v, String.CASE_INSENSITIVE_ORDER);
		String[] ret = new String[v.size()];
	    for(int i=0; i<v.size(); i++){
	      ret[i] = (String)v.get(i);
	    }
	    return ret;
	  }
	
	// zero is shown as an empty string
	public static String displayIntZeroToEmpty(int intZero){
		// Other values, negatives included, print as plain decimal text.
		String EmpString = "";
		if(intZero==0)
			EmpString = "";
		else 		
		EmpString = Integer.toString(intZero);		
		return EmpString;
	}
	
	// null or empty string is read as zero
	public static int displayEmptyTOIntZero(String EmptyString){
		// Integer.parseInt does not trim, so " 5" throws NumberFormatException.
		int intZero=0;
		if(EmptyString== null)
			intZero = 0;
		else if(EmptyString.equals(""))
			intZero = 0;
		else
			intZero = Integer.parseInt(EmptyString);
		return intZero;
	}
	
	//****************** 
	//********** Method for check display Mutiple mode and create correct Select tag **********
	//******************
	public static String displaySelectTagMultple(Vector v,
										String selectedValue, 
			                            String listName, 
			                            String mode)
	{
		// Builds a five-row multiple select; the single selectedValue preselects at most the entry
		// with the matching code, plus the sole entry when there is only one. VIEW returns the
		// short description of the matching entry, or an empty string.
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName  + "\" class=\"combobox\" multiple size=5>";
		int vSize = v.size();
		for (int i=0; i<v.size();i++){
			obj = (CacheDataM)v.get(i);
			value = obj.getCode();
		    name  = obj.getShortDesc(); 
		    if((value!=null && selectedValue!=null && value.trim().equals(selectedValue.trim())) || vSize == 1){
				str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
			}else{
				str += "<option value = \"" + value + "\">" + name + "</option>"; 
			}
		}
		
		str += "</select disabled>";
		return str;
	}
	
	/**
	 * Multiple select with action attribute text; it never preselects a sole entry, and only VIEW,
	 * matched case-sensitively, returns text, while every other mode, HIDEN included, builds the
	 * list.
	 */
	public static String displaySelectTagMultiple(Vector v,
			String selectedValue,
			String listName,
			String mode,
			String action)
	{

		CacheDataM obj = null;
		String value="";
		String name = "";

		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
		for(int i = 0;i<v.size();i++){
		obj = (CacheDataM)v.get(i);
		if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
		name = obj.getShortDesc();
		break;
		}
		}
		return name;
		}
		String str ="<select name=\"" + listName  + "\" multiple class=\"combobox\" " + action +">";

		for (int i=0; i<v.size();i++){
		obj = (CacheDataM)v.get(i);
		value = obj.getCode();
		name  = obj.getShortDesc();
		if((value!=null && selectedValue!=null && value.trim().equals(selectedValue.trim()))){
			str += "<option value = \"" + value + "\" selected>" + name + "</option>";
		}else{
		str += "<option value = \"" + value + "\">" + name + "</option>";
		}
		}

		str += "</select disabled>";
		return str;
	}

	/**
	 * URL-based block paging as in the eight-argument displaySeqList, with "Back" and "Next"
	 * labels; the Back link carries its block number in a pageIndex2 parameter, while page and
	 * Next links use pageIndex.
	 */
	public static String displaySeqList2(int listSize, int pagePerPage, int pageIndex, int numberPerPage,int startIndex, String url,
			String startIndexString, String countString) {
		StringBuffer urlS = new StringBuffer("Page&nbsp;");
		int totalPage = listSize / numberPerPage;
		if(listSize % numberPerPage >0){
			totalPage+=1;
		}
		int currentPage  = (startIndex/numberPerPage) +1;
		if(listSize==0)
			currentPage =0;

		urlS.append(currentPage+"/"+(totalPage+"&nbsp;"));
		int temp = 0;
		int nextPageIndex = pageIndex*pagePerPage;
		int previousPageIndex = (pageIndex-1)*pagePerPage;
		int allPageIndex = totalPage/pagePerPage;
		if(totalPage%pagePerPage >0){
			allPageIndex+=1;
		}
		if(pageIndex>1){
			int temp1 = ((pageIndex-2)*(numberPerPage*pagePerPage));
			urlS.append("<A href=\"").append(url);
			urlS.append("&").append(startIndexString).append("=").append(temp1+"").append("&");
			urlS.append(countString).append("=").append(numberPerPage+"");
			urlS.append("&pageIndex2").append("=").append(((pageIndex-1)+""));
			urlS.append("\">").append("Back").append("</A>"+"&nbsp;");
		}
		for(int i =0; i <totalPage; i++){
			temp=i*numberPerPage;

			if(i<nextPageIndex && i>=previousPageIndex  ){
				if((i+1)==currentPage){
					urlS.append(" "+(i+1)+" ");
				}else{
					urlS.append("<A href=\"").append(url);
					urlS.append("&").append(startIndexString).append("=").append(temp+"").append("&");
					urlS.append(countString).append("=").append(numberPerPage+"");
					urlS.append("&pageIndex").append("=").append((pageIndex+""));
					urlS.append("\">").append((i+1)+"").append("</A>"+"&nbsp;");
				}   
			}     	
		}
		if(pageIndex<allPageIndex){
			int temp1 = nextPageIndex*numberPerPage;
			urlS.append("<A href=\"").append(url);
			urlS.append("&").append(startIndexString).append("=").append(temp1+"").append("&");
			urlS.append(countString).append("=").append(numberPerPage+"");
			urlS.append("&pageIndex").append("=").append(((pageIndex+1)+""));
			urlS.append("\">").append("Next").append("</A>"+"&nbsp;");
		}
		return urlS.toString();
	}

	/**
	 * Concat second vector to first vector
	 * @param firstVector
	 * @param secondVector
	 * @return
	 */
	public static Vector concadVector(Vector firstVector, Vector secondVector){
		// Appends secondVector's elements to firstVector in place and returns firstVector itself,
		// so the caller's first vector is changed; if either is null the result is null and
		// nothing is changed.
		if(firstVector != null && secondVector != null){
			for(int i =0; i < secondVector.size(); i++){
				firstVector.addElement(secondVector.get(i));
			}
			return firstVector;
		}else{
			return null;
		}
		
	}
	
	public static Vector getVectorFromTokenString(String inputStr, String token){

		// Splits with StringTokenizer, where every character of token is a separate delimiter and
		// empty pieces are skipped: ("a,,b,", ",") gives [a, b]. Null or whitespace-only input or
		// token returns an empty Vector.
		if(inputStr !=null && !inputStr.trim().equalsIgnoreCase("") && token!=null && !token.trim().equalsIgnoreCase("")){
			
			StringBuffer buff = new StringBuffer(inputStr);

			if(buff.toString().trim().endsWith(token)){
				buff.delete(buff.toString().lastIndexOf(token),buff.toString().length());
			}
			Vector results = new Vector();
			StringTokenizer tokenizer = new StringTokenizer(inputStr, token);        	
		    while( tokenizer.hasMoreTokens() ) { 
		    	results.addElement(tokenizer.nextToken());    	        		        	      	
		    }
		    return results;
		}else{
			return new Vector();
		}		
	}
	
	/**
	 * True when any element of Role equals str exactly; elements must be Strings because each is
	 * cast, and a null or empty Role gives false.
	 */
	public static boolean IsRegion(Vector Role, String str) {
		boolean result = false;
		if (Role != null && Role.size()>0 ){
			for (int i = 0; i < Role.size(); i++) {
				String temp = (String) Role.elementAt(i);
				if (temp.equals(str)) {
					result = true;
					break;
				}
			}
			if (result)
				return result;
			else 
				return result;
		} else {
			return false;
		}
	}
	
	/**
	 * Removes every 'A' if the code has one, otherwise every 'D', never both: "A9999-999" gives
	 * "9999-999" and "AD1" gives "D1". Codes with neither letter, and null, come back unchanged.
	 */
	public static String formatNewFACodetoOldFACode(String faCode) {
			if (faCode != null && faCode.indexOf("A") >= 0) {
				return stringDelChar(faCode,'A');
					} else if(faCode != null && faCode.indexOf("D") >= 0) {
						return stringDelChar(faCode,'D');
					} else {
						return faCode;
					}
		}
	
	/**
	 * Removes commas and parses the rest as a double, e.g. "1,234,567.5" gives 1234567.5; null or
	 * empty gives 0, and text that is still not a number afterwards throws NumberFormatException.
	 */
	public static double replaceComma(String num) {
		if (num == null || num.equals(""))
			return 0;

		StringBuffer buf = new StringBuffer(num);
		for (int i = 0; i < buf.length(); i++) {
			char c = buf.charAt(i);
			Character cW = new Character(c);
			Character compare = new Character(',');
			if (cW.equals(compare))
				buf.replace(i, i + 1, "");
		}
		double d = Double.parseDouble(buf + "");
		return d;
	}

	/**
	 * Same removal loop as replaceComma for any character, returning text: ("02-123-4567", '-')
	 * gives "021234567"; null or empty gives "".
	 */
	public static String removeSomeChar(String num, char someChar) {
		if (num == null || num.equals(""))
			return "";

		StringBuffer buf = new StringBuffer(num);
		for (int i = 0; i < buf.length(); i++) {
			char c = buf.charAt(i);
			Character cW = new Character(c);
			Character compare = new Character(someChar);
			if (cW.equals(compare))
				buf.replace(i, i + 1, "");
		}
		return buf + "";
	}

	/**
	 * Inserts '-' after the first character and, once the text is longer than five characters,
	 * again at index 6: "021234567" becomes "0-21234567" and then "0-2123-4567". A one-character
	 * input such as "5" gives "5-"; null or empty gives "".
	 */
	public static String addPhonePattern(String num) {
		if (num == null | "".equals(num))
			return "";

		StringBuffer buf = new StringBuffer(num);
		int size = buf.length();

		if (size > 0) {
			buf.insert(1, '-');
			if (buf.length() > 5)
				buf.insert(6, '-');
			return buf + "";
		} else {
			return num;
		}
	}
	
	/**
	 * Formats with a DecimalFormat pattern in the default locale, e.g. ("#,##0.00", 1234.5) gives
	 * "1,234.50" in an English locale; rounding is half-even, and a malformed pattern throws
	 * IllegalArgumentException.
	 */
	public static String formatNumber(String to, double number) {
		DecimalFormat df = new DecimalFormat(to);
		return df.format(number);
	}	
	
	// zero is shown as an empty string
	public static String displayDoubleZeroToEmpty(double doubleZero){
		// -0.0 == 0 is true, so negative zero also gives an empty string; other values use
		// Double.toString, which switches to exponent form from 10^7 up, e.g. "1.0E7".
		String EmpString = "";
		if(doubleZero==0)
			EmpString = "";
		else 		
		EmpString = Double.toString(doubleZero);		
		return EmpString;
	}
	
	// "0", "0.00" and ".00" are shown as an empty string
	public static String displayDoubleZeroToEmpty(String doubleZero){
		// Only these three exact spellings count as zero; "0.0" or " 0" are returned as they are,
		// and null throws NullPointerException.
		String EmpString = "";
		if(doubleZero.equals("0") || doubleZero.equals("0.00") || doubleZero.equals(".00"))
			EmpString = "";
		else 		
		EmpString = doubleZero;		
		return EmpString;
	}
	
	// null or empty string is read as zero
	public static double displayEmptyTODoubleZero(String EmptyString){
		// Double.parseDouble trims surrounding whitespace, but a whitespace-only string still
		// throws NumberFormatException.
		double doubleZero = 0.0;
		if(EmptyString== null)
			doubleZero = 0.0d;
		else if(EmptyString.equals(""))
			doubleZero = 0.0;
		else
			doubleZero = Double.parseDouble(EmptyString);
		return doubleZero;
	}
	
	/**
	 * Split string with specify string as separator
	 * @param str
	 * @return
	 */
	public static Vector split(String separator, String str) {
		// Splits on the literal separator, not a regular expression, keeping empty pieces: ("--",
		// "a--b--") gives [a, b, ""] and ("--", "--a") gives ["", a]. Input without the separator
		// gives a one-element Vector holding the whole string.
		Vector vResult = new Vector();
		int start = 0;
		int index = str.indexOf(separator);

		while (index != -1) {
			vResult.add(str.substring(start, index));
			str = str.substring(index + separator.length());
			index = str.indexOf(separator);
		}

		vResult.add(str);
		return vResult;
	}		
		
	//****************** 
	//********** Method to create button **********
	//******************
	public static String displayButtonTagScriptAction(String value, 
										String mode, 
										String type,
										String buttonName, 
										String buttonStyle,
										String scriptAction, 
										String disableMode){
		// Normalizes type to button, submit or reset, defaulting to button, and disableMode to
		// either "disabled" or nothing; both must be non-null. VIEW shows a disabled button only
		// when disableMode asked for it, otherwise displayHTML of a non-breaking space; EDIT shows
		// the button passed through replaceQuote; HIDEN gives a single space. Unlike the input
		// tags, a null mode is not EDIT here and falls to the last branch.
		String returnStr = "";
		if(value==null){
			value = "";
		}
		if (type.equalsIgnoreCase("button")){
			type ="button";
		}else if (type.equalsIgnoreCase("submit")){
			type= "submit";
		}else if (type.equalsIgnoreCase("reset")){
			type= "reset";
		}else{
			type="button";
		}
		
		if (!disableMode.equalsIgnoreCase("disabled")){
			disableMode="";
		}else{
			disableMode="disabled";
		}
		
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
			
			if (disableMode.equals("disabled")) {
				returnStr = "<INPUT " + " type=" + doubleQuote  + type + doubleQuote + " name=" + doubleQuote + buttonName + doubleQuote+ " class=" + doubleQuote + buttonStyle + doubleQuote+ " value=" + doubleQuote + value + doubleQuote + " " + scriptAction + " " + disableMode + ">";
				return returnStr;
			} else {
				return displayHTML("&nbsp;");
			}
		}else if(mode !=null && mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<INPUT " + " type=" + doubleQuote  + type + doubleQuote + " name=" + doubleQuote + buttonName + doubleQuote+ " class=" + doubleQuote + buttonStyle + doubleQuote+ " value=" + doubleQuote + value + doubleQuote  + " " + scriptAction + " " + disableMode + ">";
		return replaceQuote(returnStr);			
		} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return " ";
		} else {
			return displayHTML("&nbsp;");
		}
	}		
	
	
	/**
	 * get check box html
	 * @param value
	 * @param name
	 * @param compare
	 * @param jScript
	 * @return string
	 **/
	@Deprecated
	public static String displayCheckBox(String value, String name, String compare, String jScript){
		// Emits a checkbox whose value is compare and which is checked when compare equals value;
		// compare must be non-null, and jScript follows the value's closing quote directly, so it
		// needs its own leading space.
		String chk = "";
		
		if(compare.equals(value))
			chk = "checked";
		return "<INPUT TYPE=\"checkbox\"" + chk + "  NAME=\"" + name + "\" value=\"" + compare + "\""+ jScript +">";
	}
	
	/**
	 * Method check box tag 
	 * @param value
	 * @param mode
	 * @param inputFieldName
	 * @return The String of check box tag
	 */
	public static String displayCheckBoxTag(String value, String checkedValue, String mode, String inputFieldName, String action, String text){
		// VIEW prints the value through displayHTML only when it matches checkedValue after
		// trimming, otherwise nothing; EDIT builds a checkbox, leaving out name or value when they
		// are null and adding checked on a trimmed match, then appends action and the label text.
		// A null mode matches neither branch and returns an empty string.
		String returnStr = "";
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW) && value != null && checkedValue!=null &&value.trim().equals(checkedValue.trim())){
			returnStr = displayHTML(value);
		}else if(mode !=null && mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
			returnStr = "<input type=" + doubleQuote + "checkbox" + doubleQuote;
			if (inputFieldName != null){
				returnStr += " name=" + doubleQuote + inputFieldName + doubleQuote;
			}
			if (value != null){
				returnStr += " value="+doubleQuote+displayHTML(value)+doubleQuote ;
			}
			if (value != null && checkedValue != null && !checkedValue.equals("") && value.trim().equals(checkedValue.trim())){
				returnStr += " checked="+doubleQuote+ "checked" + doubleQuote;
			}
			returnStr = returnStr + " " +action + " >" + text; 
		}
		return returnStr;
	}	
	
	/**
	 * Method parseDate 
	 * @param uDate (java.util.Date)
	 * @return The value of java.sql.Date Type
	 */
	public static java.sql.Date parseDate(java.util.Date uDate){
		// Copies the epoch milliseconds into a java.sql.Date; null stays null. Overload choice
		// follows the static type, so an argument declared as java.sql.Date goes to the other
		// overload and comes back as java.util.Date.
		if(uDate!=null){
			return new java.sql.Date(uDate.getTime());
		}else{
			return null;
		}
	}
	
	/**
	 * Method parseDate 
	 * @param sDate (java.sql.Date)
	 * @return The value of java.util.Date Type
	 */
	public static Date parseDate(java.sql.Date sDate){
		// Copies the milliseconds of a java.sql.Date into a plain java.util.Date; null stays null.
		if(sDate!=null){
			return new Date(sDate.getTime());
		}else{
			return null;
		}
	}	
	
	/**
	 * returns name if it is not empty, else title
	 * @param title
	 * @param name
	 * @return string
	 **/
	public static String returnTitleandName(String title,String name){
		// An empty name falls back to title even when title is itself null or empty.
		String reStr = "";
		if(name!=null && !name.equals("")){			
			reStr = name;
		}else{
			reStr = title;
		}
			
		return reStr;
	}
	
	
	/**
	 * displaySelectTag without the "Please Select" placeholder, so with no matching code the
	 * browser shows the first entry.
	 */
	public static String displaySelectTagB(Vector v,String selectedValue, String listName, String mode)
	{
		if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
			return "";
		}
		CacheDataM obj = null;
		String value="";
		String name = "";
		
		if (mode!=null && mode.equals(DISPLAY_MODE_VIEW)){
			if(selectedValue == null || selectedValue .equals("null") || selectedValue.equals("")){
				return "";
			} 
			for(int i = 0;i<v.size();i++){
				obj = (CacheDataM)v.get(i);		
				if(obj.getCode()!=null && selectedValue !=null && (obj.getCode().trim()).equals(selectedValue.trim())){
					name = obj.getShortDesc();
					break;
				}
			}
			return name;
		}
		String str ="<select name=\"" + listName + "\" class=\"combobox\" >";
		if(v != null){			
		int vSize = v.size();
		try{
			for (int i=0; i<v.size();i++){
				obj = (CacheDataM)v.get(i);
				value = displayHTML(obj.getCode()).trim();
				name  = displayHTML(obj.getShortDesc()).trim();
			
				if((value!=null && selectedValue != null && !selectedValue.equals("") && value.trim().equals(selectedValue.trim())) || vSize == 1){
					str += "<option value = \"" + value + "\" selected>" + name + "</option>"; 
				}else{
					str += "<option value = \"" + value + "\">" + name + "</option>"; 
				}
			}
		}catch (Exception e){e.printStackTrace();}
		}
		
		str += "</select>";
		return str;
	}
	
	/**
	 * Adds 543 to the calendar year in the default time zone, keeping month, day and time of day,
	 * e.g. 1 May 2020 becomes 1 May 2563. Calendar is lenient and 543 added to any leap year gives
	 * a year that is not one, so 29 February moves to 1 March.
	 */
	public static java.sql.Date parseEngToThaiDate(java.sql.Date sDate){
		if(sDate!=null){
			Calendar ca = Calendar.getInstance();
			ca.setTime(sDate);
			int year = ca.get(ca.YEAR)+543;
			ca.set(ca.YEAR,year);
			sDate = new java.sql.Date(ca.getTime().getTime());
			return sDate;
		}else{
			return null;
		}
	}
	
	/**
	 * Subtracts 543 from the year, e.g. 1 May 2563 becomes 1 May 2020; for the same leniency
	 * reason, 29 February lands on 1 March because the result is never a leap year.
	 */
	public static java.sql.Date parseThaiToEngDate(java.sql.Date sDate){
		if(sDate!=null){
			Calendar ca = Calendar.getInstance();
			ca.setTime(sDate);
			int year = ca.get(ca.YEAR)-543;
			ca.set(ca.YEAR,year);
			sDate = new java.sql.Date(ca.getTime().getTime());
			return sDate;
		}else{
			return null;
		}
	}
	
	/**
	 * Puts a backslash before every backslash, single quote and double quote, e.g. a'b becomes
	 * a\'b, in two passes: first the positions are collected, then the text is copied segment by
	 * segment. Setting start to end keeps the special character at the head of the next segment,
	 * so it follows its new backslash. Null gives an empty string.
	 */
	public static String addSlashAtFrontOfSpecialChar(String str){
		String returnStr = "";
		int	start = 0;
		int end = 0;
		if(str !=null){
			Vector posi = new Vector();
			for(int i = 0; i < str.length(); i++){
				char ch = str.charAt(i);
				if(ch == '\\'){
					posi.add(new Integer(i));
				}else if(ch == '\''){
					posi.add(new Integer(i));
				}else if(ch == '\"'){
					posi.add(new Integer(i));
				}
			} // END For(i)
			
			for(int t = 0; t < posi.size();t++){
				end = ((Integer)posi.get(t)).intValue();
				returnStr = returnStr + str.substring(start , end);
				returnStr = returnStr + '\\';
				start = end;
			}
			returnStr = returnStr + str.substring(start , str.length());
			
			return returnStr;
		}else{
			return returnStr;
		}
	}
	
	/**
	 * Delegates straight to replaceSingleQuote, so every tag builder that calls replaceQuote gets
	 * OrigUtil's handling.
	 */
	@Deprecated
	public static String replaceQuote(String inputString){
		return replaceSingleQuote(inputString);
	}
	
	
	/**
	 * Escapes each single quote with a backslash; OrigUtil does the work.
	 */
	@Deprecated
	public static String replaceSingleQuote(String inputString){
		return OrigUtil.replaceSingleQuote(inputString);
	}	
	
		//******************
		//********** Escape double quotes with a backslash **********
		//******************
	@Deprecated
		public static String replaceDoubleQuote(String inputString)
		{
			// Copies the text between matches and writes a backslash plus quote for each double
			// quote, e.g. a"b becomes a\"b; p moves past each match so the search resumes after
			// it. Null is returned as null.
			String patternString = "\"";
			String replaceString = "\\\"";
			
			String outputString = "";
			
			if(inputString == null) return inputString;

			int p = 0;
			int idxOld = 0;
			
			try{
				while ((idxOld = inputString.indexOf(patternString, p)) >= 0) {
					outputString += inputString.substring(p, idxOld);
					outputString += replaceString;
					p = idxOld + patternString.length();
				}
				
				outputString += inputString.substring(p);
			
			}catch(Exception e) {
				e.printStackTrace();
			}
			return outputString;

		}
		
		/**
		 * Text box followed by a data2.png image carrying resultAction: VIEW makes the box
		 * readOnly, EDIT or a null mode leaves it editable, and HIDEN or other modes give nothing.
		 * resultAction sits between the class attribute and src with no spaces added, so it needs
		 * a leading and a trailing space.
		 */
		public static String displayInputTagScriptResultPopupAction(String value, String mode, String inputSize, String inputFieldName, String inputStyle, String scriptAction, String maxLength, String resultAction){
			String returnStr = null;
			if(value==null){
				value = "";
			}
				
			if (mode!=null && mode.equalsIgnoreCase(DISPLAY_MODE_VIEW)){
				returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote +inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction + " maxlength = " + doubleQuote + maxLength + doubleQuote + " readOnly>"
				+"&nbsp;<img class=\"imgResult\""+resultAction+"src=\"images/data2.png\" align=\"middle\" />";
				return returnStr;			
			}else if(mode ==null ||mode.equalsIgnoreCase(DISPLAY_MODE_EDIT)) {
				returnStr = "<INPUT" + " size=" + doubleQuote + inputSize + doubleQuote + " type="+ doubleQuote + " text " + doubleQuote + " name="+ doubleQuote + inputFieldName + doubleQuote+ " id="+ doubleQuote + inputFieldName + doubleQuote + " class="+ doubleQuote +inputStyle + doubleQuote+ " value="+ doubleQuote + escapeHtml(value) + doubleQuote + " "+ scriptAction + " maxlength = " + doubleQuote + maxLength + doubleQuote + ">&nbsp;<img class=\"imgResult\""+resultAction+"src=\"images/data2.png\" align=\"middle\" /> ";
				return returnStr;			
			} else if (mode!=null &&mode.equalsIgnoreCase(DISPLAY_MODE_HIDEN)){
				return "";
			} else {
				return "";
			}
		}
			
}
