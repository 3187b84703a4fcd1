/*
 * Orders search-result rows, each a map from column name to value, by one or more columns, each
 * ascending or descending. compare tries the configured columns in turn and stops at the first one
 * whose values differ. compareObjectValue orders two values only when both are String,
 * java.sql.Date, Timestamp, BigDecimal, Double or Long of the same type. A null or empty
 * configuration makes every pair equal.
 */
package com.belrano.core.ulo.common.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class SearchResultComparator implements Comparator<HashMap<String, Object>>, Serializable{

	private static transient Logger logger = Logger.getLogger(SearchResultComparator.class);
	
	public static final String ASC = "ASC";
	public static final String DESC = "DESC";
	
	/**
	 * Maps each column name to ASC or DESC. Columns are tried in the map's iteration order, which
	 * for a HashMap need not be the order the entries were put in.
	 */
	private final HashMap<String, String> keySetAndSortingType;
	
	public SearchResultComparator(HashMap<String, String> keySetAndSortingType){
		this.keySetAndSortingType = keySetAndSortingType;
	}
	
	@Override
	public int compare(HashMap<String, Object> hData1, HashMap<String, Object> hData2) {
		int compareNum = 0;
		try{
			// Any exception, such as from a null row, is logged and the pair counts as equal.
			// compareNum is still 0 at that point, because a non-zero result ends the loop before
			// another key is tried.
			if(null != keySetAndSortingType && keySetAndSortingType.size() > 0 ){
				ArrayList<String> keySetArr = new ArrayList<String>(keySetAndSortingType.keySet());
				// the first key that differs decides the order
				for(String keySet : keySetArr){
					String sortingType = keySetAndSortingType.get(keySet);
					
					logger.debug(">>>keySet>>"+keySet);
					logger.debug(">>>sortingType>>"+sortingType);
					
					// Only the exact string DESC reverses the order; ASC, null or any other text
					// sorts ascending. Reversing works by swapping the arguments: rows with
					// amounts 5 and 3 give compareObjectValue(3, 5) = -1 under DESC, so the row
					// with 5 comes first.
					if(SearchResultComparator.DESC.equals(sortingType)){
						compareNum = compareObjectValue( hData2.get(keySet), hData1.get(keySet) );
					}else{
						compareNum = compareObjectValue( hData1.get(keySet), hData2.get(keySet) );
					}
					
					if(compareNum == 0){
						continue;
					}else{
						break;
					}
				}
			}
		}catch (Exception e) {
			logger.fatal("ERROR", e);
		}
		return compareNum;
	}
	
	/**
	 * A null value sorts before any non-null value. Returns 0 (equal) when the two values are of
	 * different or unsupported types, so such rows keep no stable relative order.
	 */
	private int compareObjectValue(Object obj1, Object obj2){
		if( null == obj1 || null == obj2 ){
			// If obj1 is null and obj2 is set, this gives 0 - 1 = -1; if both are null, it gives
			// 0.
			return (null == obj1 ? 0 : 1) - (null == obj2 ? 0 : 1);
		}
		if( null != obj1 && null != obj2 ){
			
			//Compare String
			if( obj1 instanceof String && obj2 instanceof String){
				String string1 = (String)obj1;
				String string2 = (String)obj2;
				
				logger.debug(">>>string1>>"+string1);
				logger.debug(">>>string2>>"+string2);
				
				return string1.compareTo(string2);
			}else
			
			//Compare Date
			if( obj1 instanceof Date && obj2 instanceof Date){
				Date date1 = (Date)obj1;
				Date date2 = (Date)obj2;
				logger.debug(">>>date1>>"+date1);
				logger.debug(">>>string2>>"+date2);
				return date1.compareTo(date2);
			}else
			
			//Compare Timestamp
			if( obj1 instanceof Timestamp && obj2 instanceof Timestamp ){
				Timestamp timestamp1 = (Timestamp)obj1;
				Timestamp timestamp2 = (Timestamp)obj2;
			
				logger.debug(">>>timestamp1>>"+timestamp1);
				logger.debug(">>>timestamp2>>"+timestamp2);
				
				return timestamp1.compareTo(timestamp2);
			}else
				
			//Compare BigDecimal
			if( obj1 instanceof BigDecimal && obj2 instanceof BigDecimal ){
				BigDecimal bigdicimal1 = (BigDecimal)obj1;
				BigDecimal bigdicimal2 = (BigDecimal)obj2;
			
				logger.debug(">>>bigdicimal1>>"+bigdicimal1);
				logger.debug(">>>bigdicimal2>>"+bigdicimal2);
				
				return bigdicimal1.compareTo(bigdicimal2);
			}else
				
			//Compare Double
			if( obj1 instanceof Double && obj2 instanceof Double){
				Double double1 = (Double)obj1;
				Double double2 = (Double)obj2;
				
				logger.debug(">>>double1>>"+double1);
				logger.debug(">>>double2>>"+double2);
				
				return double1.compareTo(double2);
			}else
				
			//Compare Long
			if( obj1 instanceof Long && obj2 instanceof Long ){
				Long long1 = (Long)obj1;
				Long long2 = (Long)obj2;
			
				logger.debug(">>>long1>>"+long1);
				logger.debug(">>>long2>>"+long2);
				
				return long1.compareTo(long2);
			}
		}
		return 0;
	}
}
