package com.belrano.core.ulo.common.properties;

public class SystemCache {	
	
	/**
	 * Does nothing; callers get no caching side effect.
	 */
	public static void init(String SYS){
		
	}
	
	public static void clear(){
		
	}

}
