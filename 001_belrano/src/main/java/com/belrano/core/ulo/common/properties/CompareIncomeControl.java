/*
 * Builds CompareIncomeInf objects from the rows of the "CompareFields" cache entry for a compare
 * screen. Each row's CLASS_NAME is instantiated by reflection through its no-argument constructor.
 * The new object is then given the row's COMPARE_FIELD_ID, COMPARE_SCREEN, FIELD_NAME and
 * CLEAR_FLAG. getFields(screen) keeps every row; the String[] overload keeps only rows whose id is
 * listed, and the single-id and ArrayList overloads delegate to it. Elements follow cache row
 * order, and a screen with no cache entry gives an empty list.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.display.CompareIncomeHelper;
import com.belrano.core.ulo.common.display.CompareIncomeInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * CompareIncomeControl class will receive a compare screen and compare field ids
 * and build {@link CompareIncomeInf} elements from the CompareFields cache.
 */

public class CompareIncomeControl {

	private static transient Logger logger = Logger.getLogger(CompareIncomeControl.class);

	/**
	 * Returns the first matching element, or a new CompareIncomeHelper when none matches, so the
	 * result is never null. If several rows share the id, only the earliest row is used.
	 */
	public static CompareIncomeInf getFields(String compareScreen, String compareFieldId) {
		logger.debug("compareScreen >> " + compareScreen);
		logger.debug("compareFieldId >> " + compareFieldId);
		String[] compareFieldIds = { compareFieldId };
		ArrayList<CompareIncomeInf> elements = getFields(compareScreen, compareFieldIds);
		CompareIncomeInf element = null;
		if (!Util.empty(elements)) {
			element = elements.get(0);
		}
		if (element == null) {
			element = new CompareIncomeHelper();
		}
		return element;
	}

	/**
	 * Get ArrayList of {@link CompareIncomeInf} with ArrayList of String of Compare ID
	 * 
	 * @param compareScreen
	 * @param compareFieldIds
	 * @return
	 */
	public static ArrayList<CompareIncomeInf> getFields(String compareScreen, ArrayList<String> compareFieldIds) {
		// A null list is treated as empty. In the array overload an empty array filters out every
		// row, so the result is an empty list.
		if (compareFieldIds == null) {
			compareFieldIds = new ArrayList<String>();
		}
		return getFields(compareScreen, compareFieldIds.toArray(new String[0]));
	}

	/**
	 * Get ArrayList of {@link CompareIncomeInf} for all compare fields of the screen
	 * 
	 * @param compareScreen
	 * @return
	 */
	public static ArrayList<CompareIncomeInf> getFields(String compareScreen) {
		logger.debug("compareScreen >> " + compareScreen);
		ArrayList<CompareIncomeInf> elements = new ArrayList<CompareIncomeInf>();
		@SuppressWarnings("unchecked")
		ArrayList<HashMap<String, Object>> compareFields = (ArrayList<HashMap<String, Object>>) CacheController
				.getCacheData("CompareFields", compareScreen);
		// No cache entry for the screen returns the empty list created above.
		if (compareFields != null) {
			for (HashMap<String, Object> compareField : compareFields) {
				String COMPARE_FIELD_ID = SQLQueryEngine.display(compareField, "COMPARE_FIELD_ID");
				String CLASS_NAME = SQLQueryEngine.display(compareField, "CLASS_NAME");
				logger.debug("CLASS_NAME >> " + CLASS_NAME);
				CompareIncomeInf elementInf = null;
				try {
					// CLASS_NAME must be a fully qualified class that implements CompareIncomeInf
					// and has an accessible no-argument constructor.
					elementInf = (CompareIncomeInf) Class.forName(CLASS_NAME).newInstance();
				} catch (Exception e) {
					logger.fatal("ERROR ", e);
				}
				String COMPARE_SCREEN = SQLQueryEngine.display(compareField, "COMPARE_SCREEN");
				String FIELD_NAME = SQLQueryEngine.display(compareField, "FIELD_NAME");
				String CLEAR_FLAG = SQLQueryEngine.display(compareField, "CLEAR_FLAG");
				// Screen info is set only after construction, so the implementing class receives
				// its ids through this call and not through its constructor.
				elementInf.setCompareScreenInfo(COMPARE_FIELD_ID, COMPARE_SCREEN, FIELD_NAME, CLEAR_FLAG);
				elements.add(elementInf);
			}
			return elements;
		}
		return elements;
	}
	
	/**
	 * Get ArrayList of {@link CompareIncomeInf} with String array of Compare ID
	 * 
	 * @param compareScreen
	 * @param compareFieldIds
	 * @return
	 */
	public static ArrayList<CompareIncomeInf> getFields(String compareScreen, String[] compareFieldIds) {
		logger.debug("compareScreen >> " + compareScreen);
		logger.debug("compareFieldIds >> " + compareFieldIds);
		ArrayList<CompareIncomeInf> elements = new ArrayList<CompareIncomeInf>();
		@SuppressWarnings("unchecked")
		ArrayList<HashMap<String, Object>> Implements = (ArrayList<HashMap<String, Object>>) CacheController
				.getCacheData("CompareFields", compareScreen);
		if (Implements != null) {
			// The ids are copied into a list for the contains check. With ids {"A","C"} and rows
			// A, B, C, only A and C produce elements, in row order.
			ArrayList<String> condition = new ArrayList<String>(Arrays.asList(compareFieldIds));
			for (HashMap<String, Object> Implement : Implements) {
				String COMPARE_FIELD_ID = SQLQueryEngine.display(Implement, "COMPARE_FIELD_ID");
				// Rows whose COMPARE_FIELD_ID is not among the requested ids are skipped before
				// any class is loaded.
				if (compareFieldIds != null && !condition.contains(COMPARE_FIELD_ID)) {
					continue;
				}
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				logger.debug("CLASS_NAME >> " + CLASS_NAME);
				CompareIncomeInf elementInf = null;
				try {
					elementInf = (CompareIncomeInf) Class.forName(CLASS_NAME).newInstance();
				} catch (Exception e) {
					logger.fatal("ERROR ", e);
				}
				String COMPARE_SCREEN = SQLQueryEngine.display(Implement, "COMPARE_SCREEN");
				String FIELD_NAME = SQLQueryEngine.display(Implement, "FIELD_NAME");
				String CLEAR_FLAG = SQLQueryEngine.display(Implement, "CLEAR_FLAG");
				elementInf.setCompareScreenInfo(COMPARE_FIELD_ID, COMPARE_SCREEN, FIELD_NAME, CLEAR_FLAG);
				elements.add(elementInf);
			}
			return elements;
		}
		return elements;
	}

}
