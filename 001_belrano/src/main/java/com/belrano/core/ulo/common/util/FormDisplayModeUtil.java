/*
 * Chooses the display mode string for a form field. Enquiry actions always get "VIEW"; other
 * actions look up a cached "DisplayMode" row keyed by form level, subform and field, and use the
 * "ALL" key if that field has no row. When the row names a class, the class is loaded by
 * reflection and, if it agrees, computes the mode from the field value and request. Any blank
 * result becomes "VIEW".
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.FormDisplayModeInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormDisplayModeUtil {
	private static transient Logger logger = Logger.getLogger(FormDisplayModeUtil.class);
	public static final String CONFIG_TYPE_INPUT = "INPUT";
	
	/**
	 * Same as the four-argument form but with no object element, so the configured class receives
	 * null from setObjectElement.
	 */
	public static String getDisplayMode(String fieldConfigId, Object value, FormUtil form){
		String displayMode = "VIEW";
		String actionType = form.getActionType();
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			displayMode = getConfigDisplayMode(fieldConfigId, value, null, form);
		}
		return displayMode;
	}
	
	public static String getDisplayMode(String fieldConfigId, Object value, Object objectElement, FormUtil form){
		String displayMode = "VIEW";
		String actionType = form.getActionType();
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			displayMode = getConfigDisplayMode(fieldConfigId, value, objectElement, form);
		}
		return displayMode;
	}
	
	/**
	 * Reads the request, subform, role, level and role subform from the FormUtil, so the form must
	 * already hold these values. A failure inside the configured class is logged, and the mode
	 * read from the config row is kept.
	 */
	private static String getConfigDisplayMode(String fieldConfigId, Object value, Object objectElement, FormUtil form){
		String displayMode = "VIEW";
		HttpServletRequest request = form.getRequest();
		String subformId = form.getSubFormId();
		String roleId = form.getRoleId();
		String formLevel = form.getFormLevel();
		String roleSubFormId = form.getRoleSubFormId();
		
		logger.debug("fieldConfigId >> "+fieldConfigId);		
		String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId : "+configId);		
		HashMap displayModeHash = (HashMap)CacheController.getCacheData("DisplayMode", configId);
		// fall back to the config shared by all fields
		if(displayModeHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayModeHash = (HashMap)CacheController.getCacheData("DisplayMode", configId);
		}
		if(displayModeHash!=null){
			displayMode = SQLQueryEngine.display(displayModeHash, "DISPLAY_MODE");
			String displayModeClassName = SQLQueryEngine.display(displayModeHash, "CLASS_NAME");
			try{
				if(!Util.empty(displayModeClassName)){
					FormDisplayModeInf formDisplayInf = getFormDisplayModeInf(displayModeClassName);
					// A class that does not ask to be invoked keeps the configured mode.
					if(formDisplayInf!=null && formDisplayInf.invokeDisplayMode()){
						// The class gets the configured mode and context first, then the element,
						// and only after that is displayMode asked for the result.
						formDisplayInf.initFormDisplayMode(subformId, fieldConfigId, roleId, roleSubFormId,displayMode);
						formDisplayInf.setObjectElement(objectElement);
						displayMode = formDisplayInf.displayMode(value, request);
					}
				}
			}catch(Exception e){
				logger.fatal("ERROR",e);
			}
		}
		if(Util.empty(displayMode)){
			displayMode = "VIEW";
		}
		logger.debug("displayMode >> "+displayMode);
		return displayMode;
	}
	
	/**
	 * Builds the cache key as prefix_type_field. At FORM level, subform "SF1", type "INPUT" and
	 * field "NAME" give "SF1_INPUT_NAME". At ROLE level the prefix is roleSubFormId, and the key
	 * stays "" when that id is empty. Any other level also yields "".
	 */
	public static String getConfigId(String configType, String formLevel, String subformId, String roleSubFormId, String elementConfigId){
		String configId = "";
		if("FORM".equals(formLevel)){
			configId = subformId+"_"+configType+"_"+elementConfigId;			
		}else if("ROLE".equals(formLevel)){
			if(!Util.empty(roleSubFormId)) configId = roleSubFormId+"_"+configType+"_"+elementConfigId;
		}
		return configId;
	}
	
	/**
	 * Instantiates the named class through its no-argument constructor. A missing class, a failed
	 * construction or a class that does not implement FormDisplayModeInf is logged, and null is
	 * returned.
	 */
	public static FormDisplayModeInf getFormDisplayModeInf(String className){
        FormDisplayModeInf formDisplayModeInf = null;
        try {
        	Class formDisplayClass = Class.forName(className);
        	formDisplayModeInf = (FormDisplayModeInf)formDisplayClass.newInstance();
        } catch (Exception e) {
        	logger.fatal("ERROR",e);
        } 
        return formDisplayModeInf;
    }
}
