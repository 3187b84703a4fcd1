/*
 * Looks up the class name stored in the "SearchFilter" cache under the given cache name, logs it
 * at debug level and returns it.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.ulo.cache.controller.CacheController;

import org.apache.log4j.Logger;

public class SearchFilter {
  
  private static transient Logger logger = Logger.getLogger(SearchFilter.class);
  public static String get(String cacheName){
  	String className = (String)CacheController.getCacheData("SearchFilter",cacheName);
  	logger.debug("className >> " + className);
  	return className;
  }

}
