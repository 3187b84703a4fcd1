package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one main product row.
 */
public class MainProductProperties extends CacheDataHelper {

}
