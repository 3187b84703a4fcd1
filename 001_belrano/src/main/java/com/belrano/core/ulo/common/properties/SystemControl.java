package com.belrano.core.ulo.common.properties;

public class SystemControl {
	/**
	 * All overloads are empty and have no effect.
	 */
	public static void init(){
		
	}
	public static void init(int dbType){
		
	}
	public static void dm(int dbType){
		
	}
	public static void orig(){
		
	}
}
