/*
 * Maps a form template to the name of the subform or config path to render, from the template's
 * product codes and its bundling type. The three methods share one pattern: look up the template's
 * product codes as a list and its BUNDING value in two caches, then test the product codes against
 * the bundling constants. The result is one of the constants held in the fields. Product and
 * bundling codes, and the result names, all come from the SYSTEM_CONSTANT cache rather than
 * literals.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.util.Util;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class RenderSubform {
	private static transient Logger logger = Logger.getLogger(RenderSubform.class);
	
	/**
	 * These constants are read once, when the instance is built, and are not re-read per call. A
	 * lookup that fails or comes back empty leaves "" here.
	 */
	String CACHE_TEMPLATE = SystemConstant.getConstant("CACHE_TEMPLATE");
	String CACHE_TEMPLATE_PRODUCT = SystemConstant.getConstant("CACHE_TEMPLATE_PRODUCT");
	
	String PRODUCT_CODE_KEC = SystemConstant.getConstant("PRODUCT_CODE_KEC");
	String PRODUCT_CODE_CC = SystemConstant.getConstant("PRODUCT_CODE_CC");
	String BUNDING_K_SME = SystemConstant.getConstant("BUNDING_K_SME");
	String BUNDING_HL = SystemConstant.getConstant("BUNDING_HL");
	
	String OCCUPATION_TYPE_ALL = SystemConstant.getConstant("OCCUPATION_TYPE_ALL");
	String OCCUPATION_TYPE_SME = SystemConstant.getConstant("OCCUPATION_TYPE_SME");
	String OCCUPATION_TYPE_HL = SystemConstant.getConstant("OCCUPATION_TYPE_HL");
	
	public String determineProductType(String TEMPLATE_ID){
		String CONFIG_PATH = "";
		
		// Product codes are the PRODUCT_CODE values of the template-product cache keyed by
		// TEMPLATE_ID, so one template can carry several codes. BUNDING is a single value from the
		// template cache.
		ArrayList<String> PRODUCT_CODE = CacheControl.getCacheNameList(CACHE_TEMPLATE_PRODUCT, TEMPLATE_ID, "TEMPLATE_ID", "PRODUCT_CODE");
		String BUNDING = CacheControl.getName(CACHE_TEMPLATE, TEMPLATE_ID, "BUNDING");
		logger.debug("PRODUCT_CODE >> "+PRODUCT_CODE);
		logger.debug("BUNDING >> "+BUNDING);
		
		// Example: codes [KEC] with bunding K_SME give OCCUPATION_TYPE_SME, and codes [CC] with
		// bunding HL give OCCUPATION_TYPE_HL. A template with neither product code, or with
		// another bundling, falls to OCCUPATION_TYPE_ALL.
		if((PRODUCT_CODE.contains(PRODUCT_CODE_KEC) && BUNDING_K_SME.equals(BUNDING)) || 
			( PRODUCT_CODE.contains(PRODUCT_CODE_CC) && BUNDING_K_SME.equals(BUNDING)) ){
			CONFIG_PATH = OCCUPATION_TYPE_SME;
		}else if(( PRODUCT_CODE.contains(PRODUCT_CODE_KEC) && BUNDING_HL.equals(BUNDING) || 
				PRODUCT_CODE.contains(PRODUCT_CODE_CC) && BUNDING_HL.equals(BUNDING) ) ){
			CONFIG_PATH = OCCUPATION_TYPE_HL;
		}else if(((PRODUCT_CODE.contains(PRODUCT_CODE_KEC) || PRODUCT_CODE.contains(PRODUCT_CODE_CC)) && BUNDING_HL.equals(BUNDING)) || 
				(PRODUCT_CODE.contains(PRODUCT_CODE_KEC) && BUNDING_K_SME.equals(BUNDING))){
			CONFIG_PATH = PRODUCT_CODE_KEC;
		}else{
			// >>> Other
			CONFIG_PATH = OCCUPATION_TYPE_ALL;
		}
		
		return CONFIG_PATH;
	}
	
	public String determineCashTransfer(String TEMPLATE_ID){
		String CONFIG_PATH = "";
		
		ArrayList<String> PRODUCT_CODE = CacheControl.getCacheNameList(CACHE_TEMPLATE_PRODUCT, TEMPLATE_ID, "TEMPLATE_ID", "PRODUCT_CODE");
		String BUNDING = CacheControl.getName(CACHE_TEMPLATE, TEMPLATE_ID, "BUNDING");
		logger.debug("PRODUCT_CODE >> "+PRODUCT_CODE);
		logger.debug("BUNDING >> "+BUNDING);
		
		// Returns PRODUCT_CODE_KEC for KEC or CC bundled with HL, or for KEC bundled with K_SME.
		// CC with K_SME is not included and gives "", as does every other case.
		if((((PRODUCT_CODE.contains(PRODUCT_CODE_KEC) || PRODUCT_CODE.contains(PRODUCT_CODE_CC)) 
				&& BUNDING_HL.equals(BUNDING)) || 
			(PRODUCT_CODE.contains(PRODUCT_CODE_KEC) && BUNDING_K_SME.equals(BUNDING)))){
			CONFIG_PATH = PRODUCT_CODE_KEC;
		}
		
		return CONFIG_PATH;
	}
	
	public String determineBankStaff(String TEMPLATE_ID){
		// These two names are fetched on every call. BANK_STAFF_SUBFORM_1 is the default.
		String BANK_STAFF_SUBFORM_1 = SystemConstant.getConstant("BANK_STAFF_SUBFORM_1");
		String BANK_STAFF_SUBFORM_2 = SystemConstant.getConstant("BANK_STAFF_SUBFORM_2");
		String TYPE_PAGE = BANK_STAFF_SUBFORM_1;
		
		ArrayList<String> PRODUCT_CODE = CacheControl.getCacheNameList(CACHE_TEMPLATE_PRODUCT, TEMPLATE_ID, "TEMPLATE_ID", "PRODUCT_CODE");
		String BUNDING = CacheControl.getName(CACHE_TEMPLATE, TEMPLATE_ID, "BUNDING");
		
		if(!Util.empty(PRODUCT_CODE)){
			for(String code : PRODUCT_CODE){
				logger.debug("PRODUCT_CODE >> "+code);
			}
		}
		logger.debug("BUNDING >> "+BUNDING);
		
		// Switches to subform 2 when KEC or CC appears with either K_SME or HL bunding. Example:
		// [CC] with K_SME gives subform 2, and [CC] with another bunding keeps subform 1.
		if((PRODUCT_CODE.contains(PRODUCT_CODE_CC) && BUNDING_K_SME.equals(BUNDING)) || 
			(PRODUCT_CODE.contains(PRODUCT_CODE_KEC) && BUNDING_K_SME.equals(BUNDING)) ||
			((PRODUCT_CODE.contains(PRODUCT_CODE_KEC) || PRODUCT_CODE.contains(PRODUCT_CODE_CC)) && BUNDING_HL.equals(BUNDING))){
			TYPE_PAGE = BANK_STAFF_SUBFORM_2;
		}
		
		return TYPE_PAGE;
	}
}
