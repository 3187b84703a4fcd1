/*
 * Looks up the class name stored in the "ListBoxFilter" cache under the given cache name, logs it
 * at debug level and returns it.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.ulo.cache.controller.CacheController;

import org.apache.log4j.Logger;

public class ListBoxFilter {
  
  private static transient Logger logger = Logger.getLogger(ListBoxFilter.class);
  
  public static String get(String cacheName){
  	String className = (String)CacheController.getCacheData("ListBoxFilter",cacheName);
  	logger.debug("className >> " + className);
  	return className;
  }

}
