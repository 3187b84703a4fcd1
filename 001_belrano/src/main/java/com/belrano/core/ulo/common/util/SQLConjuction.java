/*
 * Hands out the joining word between SQL criteria. After SetFirstCriteria, the first Place call
 * returns an empty string and clears the flag, and every later call returns " AND " or the given
 * word padded with spaces.
 */
package com.belrano.core.ulo.common.util;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class SQLConjuction implements Serializable {
	private static transient Logger logger = Logger.getLogger(SQLConjuction.class);
	/**
	 * Starts false, so without SetFirstCriteria even the first call returns a conjunction.
	 */
	private boolean isFirstCriteria; 
	
	public String Place(){
		return Place("AND");
	}
	
	public String Place(String conjunction){
		String ret = "";
		if(!isFirstCriteria){
			ret = new StringBuilder(" ").append(conjunction).append(" ").toString();
		}else{
			isFirstCriteria = false;
		}
		
		return ret;
	}
	
	public void SetFirstCriteria(){
		SetFirstCriteria( true );
	}
	
	public void SetFirstCriteria(boolean bool){
		isFirstCriteria = bool;
	}
	
	public boolean IsFirstCriteria(){
		return isFirstCriteria;
	}
}
