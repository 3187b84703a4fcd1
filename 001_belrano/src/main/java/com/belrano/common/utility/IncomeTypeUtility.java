/*
 * Looks up choice numbers in a cached revenue-category table by class name, and class names by
 * income type. It decides per user role whether an income record or an HL, KL or SME bundle counts
 * as complete from its compare flag. It runs the configured field comparisons for each of these
 * and gathers their errors, and gives a default Thai year from the application date. The
 * compare-screen methods fetch a CompareIncomeInf list from CompareIncomeControl by income type
 * and let each element check the request against the record. The completeness checks read nothing
 * but the compare flag and return false while it is empty.
 */
package com.belrano.common.utility;

import com.belrano.core.ulo.common.date.ApplicationDate;
import com.belrano.core.ulo.common.display.CompareIncomeInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.message.MessageUtil;
import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.CompareIncomeControl;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.FormErrorUtil;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.model.app.BundleHLDataM;
import com.belrano.orig.ulo.model.app.BundleKLDataM;
import com.belrano.orig.ulo.model.app.BundleSMEDataM;
import com.belrano.orig.ulo.model.app.IncomeInfoDataM;
import com.belrano.ulo.cache.controller.CacheController;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class IncomeTypeUtility 
{
	private static transient Logger logger = Logger.getLogger(IncomeTypeUtility.class);
	/**
	 * Key handed to SystemConstant.getConstant to obtain the cache field id under which the
	 * revenue-category table is stored; both lookup methods use it.
	 */
	public static final String FIELD_ID_REVENUE_CATEGORY = "FIELD_ID_REVENUE_CATEGORY";
	/**
	 * Attribute key whose value in each cached entry is compared with, or returned as, the class
	 * name.
	 */
	private static final String placeHolder = "SYSTEM_ID11";
	
	/**
	 * Linear scan of the cached entries returning the CHOICE_NO of the first entry whose
	 * placeHolder attribute equals className. It returns null when the cache is absent, className
	 * is null, the table is empty or nothing matches. Because entries come from HashMap.values(),
	 * which entry wins among duplicates of one class name is not defined.
	 */
	public static String getIncomeTypeByClass(String className)
	{
		String revenueCatNo = "";
		HashMap<String, HashMap<String, Object>> objectCache = CacheController.getCacheData(SystemConstant.getConstant(FIELD_ID_REVENUE_CATEGORY));
		if(objectCache == null || className == null) return null;
		//Map list
		Collection<HashMap<String, Object>> fullList = objectCache.values();
		if(fullList == null || fullList.isEmpty()) return null;
		Iterator iterator = fullList.iterator();
		HashMap<String, Object>  attributeMap  ;
		String classNameStr ; 
		while(iterator.hasNext())
		{
			attributeMap = (HashMap<String, Object>)iterator.next();
			classNameStr = SQLQueryEngine.display(attributeMap, placeHolder);
			if(className.equals(classNameStr))
			{
				revenueCatNo = SQLQueryEngine.display(attributeMap,"CHOICE_NO");
				return revenueCatNo;
			}
		}
		return null;
	}
	
	/**
	 * Reverse lookup: passes the same field id and placeHolder column to CacheControl.getName with
	 * incomeType as the key, so the two methods stay consistent only while they read the same
	 * table.
	 */
	public static String getClassNameByIncomeType(String incomeType)
	{
		String classname = CacheControl.getName(SystemConstant.getConstant(FIELD_ID_REVENUE_CATEGORY), incomeType, placeHolder);
		return classname;
	}
	
	/**
	 * Returns false for an empty role, record or compare flag. Every role except DE1_2 accepts
	 * flags Y and W, while DE1_2 accepts only N. For example, role DE1_2 with flag Y gives false
	 * and with flag N gives true.
	 */
	public static boolean isIncomeComplete(IncomeInfoDataM incomeM, String role)
	{
		String ROLE_DV = SystemConstant.getConstant("ROLE_DV");
		String ROLE_DE1_2 = SystemConstant.getConstant("ROLE_DE1_2");
		String ROLE_VT = SystemConstant.getConstant("ROLE_VT");
		String ROLE_CA = SystemConstant.getConstant("ROLE_CA");
		
		if(Util.empty(role) || Util.empty(incomeM) || Util.empty(incomeM.getCompareFlag())) return false;

		// This branch is chosen when the ROLE_DV value ends with role, which includes role equal
		// to it, and it is tested before the DE1_2 check.
		if(ROLE_DV.endsWith(role))
		{
			if("Y".equals(incomeM.getCompareFlag()) ||  "W".equals(incomeM.getCompareFlag()))
			{
				return true;
			}
		}
		else if(ROLE_DE1_2.equals(role))
		{
			if("N".equals(incomeM.getCompareFlag()))
			{
				return true;
			}
		}
		else
		{
			if("Y".equals(incomeM.getCompareFlag()) || "W".equals(incomeM.getCompareFlag()))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Same flag rules as isIncomeComplete for the DV and DE1_2 roles, but any other role gets
	 * false here. The two tests are separate ifs, so a role that passes the DV suffix test but
	 * carries flag N still reaches the DE1_2 equality check.
	 */
	public static boolean isBundleHLComplete(BundleHLDataM bundleHL, String role)
	{
		String ROLE_DV = SystemConstant.getConstant("ROLE_DV");
		String ROLE_DE1_2 = SystemConstant.getConstant("ROLE_DE1_2");
		
		if(Util.empty(role) || Util.empty(bundleHL) || Util.empty(bundleHL.getCompareFlag())) return false;

		if(ROLE_DV.endsWith(role))
		{
			if("Y".equals(bundleHL.getCompareFlag()) ||  "W".equals(bundleHL.getCompareFlag()))
			{
				return true;
			}
		}
		if(ROLE_DE1_2.equals(role))
		{
			if("N".equals(bundleHL.getCompareFlag()))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Same rules as isBundleHLComplete, applied to a KL bundle's compare flag.
	 */
	public static boolean isBundleKLComplete(BundleKLDataM bundleKL, String role)
	{
		String ROLE_DV = SystemConstant.getConstant("ROLE_DV");
		String ROLE_DE1_2 = SystemConstant.getConstant("ROLE_DE1_2");
		
		if(Util.empty(role) || Util.empty(bundleKL) || Util.empty(bundleKL.getCompareFlag())) return false;

		if(ROLE_DV.endsWith(role))
		{
			if("Y".equals(bundleKL.getCompareFlag()) ||  "W".equals(bundleKL.getCompareFlag()))
			{
				return true;
			}
		}
		if(ROLE_DE1_2.equals(role))
		{
			if("N".equals(bundleKL.getCompareFlag()))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Same rules as isBundleHLComplete, applied to an SME bundle's compare flag.
	 */
	public static boolean isBundleSMEComplete(BundleSMEDataM bundleSME, String role)
	{
		String ROLE_DV = SystemConstant.getConstant("ROLE_DV");
		String ROLE_DE1_2 = SystemConstant.getConstant("ROLE_DE1_2");
		
		if(Util.empty(role) || Util.empty(bundleSME) || Util.empty(bundleSME.getCompareFlag())) return false;

		if(ROLE_DV.endsWith(role))
		{
			if("Y".equals(bundleSME.getCompareFlag()) ||  "W".equals(bundleSME.getCompareFlag()))
			{
				return true;
			}
		}
		if(ROLE_DE1_2.equals(role))
		{
			if("N".equals(bundleSME.getCompareFlag()))
			{
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Fetches the comparison elements for the record's own income type and lets each compare the
	 * request against incomeM. Each element that reports differences adds the MSG_DV2_COMPARE text
	 * once before its field errors are merged, so two failing elements make two such error calls.
	 */
	public static HashMap<String, Object> executeIncomeCompareScreen(HttpServletRequest request, IncomeInfoDataM incomeM)
	{
		FormErrorUtil formError = new FormErrorUtil();
		HashMap<String, Object> dv2CompareError =  null;
		
		ArrayList<CompareIncomeInf> compareFieldElements = CompareIncomeControl.getFields(incomeM.getIncomeType());
		if(!Util.empty(compareFieldElements))
		{
			for(CompareIncomeInf element:compareFieldElements )
			{
				dv2CompareError = element.compareField(request, incomeM);
				if(! Util.empty(dv2CompareError))
				{
					formError.error(MessageUtil.getText(request, "MSG_DV2_COMPARE"));
				}
				formError.addAll(dv2CompareError);
			}
		}
		
		return formError.getFormError();
	}
	
	/**
	 * Same flow as executeIncomeCompareScreen, but the element list is chosen by the fixed
	 * INC_TYPE_BUNDLE_HL constant instead of a type read from the record.
	 */
	public static HashMap<String, Object> executeBundleHLCompareScreen(HttpServletRequest request, BundleHLDataM bundleHLM)
	{
		FormErrorUtil formError = new FormErrorUtil();
		HashMap<String, Object> dv2CompareError =  null;
		
		String INC_TYPE_BUNDLE_HL = SystemConstant.getConstant("INC_TYPE_BUNDLE_HL");
		
		ArrayList<CompareIncomeInf> compareFieldElements = CompareIncomeControl.getFields(INC_TYPE_BUNDLE_HL);
		if(!Util.empty(compareFieldElements))
		{
			for(CompareIncomeInf element:compareFieldElements )
			{
				dv2CompareError = element.compareField(request, bundleHLM);
				if(! Util.empty(dv2CompareError))
				{
					formError.error(MessageUtil.getText(request, "MSG_DV2_COMPARE"));
				}
				formError.addAll(dv2CompareError);
			}
		}
		
		return formError.getFormError();
	}
	
	/**
	 * Same flow as executeBundleHLCompareScreen, keyed by the INC_TYPE_BUNDLE_KL constant.
	 */
	public static HashMap<String, Object> executeBundleKLCompareScreen(HttpServletRequest request, BundleKLDataM bundleKLM)
	{
		FormErrorUtil formError = new FormErrorUtil();
		HashMap<String, Object> dv2CompareError =  null;
		
		String INC_TYPE_BUNDLE_KL = SystemConstant.getConstant("INC_TYPE_BUNDLE_KL");
		
		ArrayList<CompareIncomeInf> compareFieldElements = CompareIncomeControl.getFields(INC_TYPE_BUNDLE_KL);
		if(!Util.empty(compareFieldElements))
		{
			for(CompareIncomeInf element:compareFieldElements )
			{
				dv2CompareError = element.compareField(request, bundleKLM);
				if(! Util.empty(dv2CompareError))
				{
					formError.error(MessageUtil.getText(request, "MSG_DV2_COMPARE"));
				}
				formError.addAll(dv2CompareError);
			}
		}
		
		return formError.getFormError();
	}
	
	/**
	 * Same flow as executeBundleHLCompareScreen, keyed by the INC_TYPE_BUNDLE_SME constant.
	 */
	public static HashMap<String, Object> executeBundleSMECompareScreen(HttpServletRequest request, BundleSMEDataM bundleSMEM)
	{
		FormErrorUtil formError = new FormErrorUtil();
		HashMap<String, Object> dv2CompareError =  null;
		
		String INC_TYPE_BUNDLE_SME = SystemConstant.getConstant("INC_TYPE_BUNDLE_SME");
		
		ArrayList<CompareIncomeInf> compareFieldElements = CompareIncomeControl.getFields(INC_TYPE_BUNDLE_SME);
		if(!Util.empty(compareFieldElements))
		{
			for(CompareIncomeInf element:compareFieldElements )
			{
				dv2CompareError = element.compareField(request, bundleSMEM);
				if(! Util.empty(dv2CompareError))
				{
					formError.error(MessageUtil.getText(request, "MSG_DV2_COMPARE"));
				}
				formError.addAll(dv2CompareError);
			}
		}
		
		return formError.getFormError();
	}
	
	/**
	 * Reads the year of the application date from Calendar, adds 543 to get the Thai year and
	 * returns the year before it. For example, 2024 gives 2567 and the method returns 2566.
	 */
	public static int getDefaultThaiYearForTawi()
	{
		Date applicationDate = ApplicationDate.getDate();
		Calendar calen = Calendar.getInstance();
		calen.setTime(applicationDate);
		calen.add(Calendar.YEAR, 0);
		int yearVal = calen.get(Calendar.YEAR);
		int thaiYear = yearVal+543;
		int defaultYear = thaiYear -1;
		logger.debug("tawi50year : "+defaultYear);
		return defaultYear;
	}
}
