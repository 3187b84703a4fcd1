/*
 * Lets configured handler classes replace the values shown in form fields, per subform, role and
 * field. An instance captures the form context once in its constructor. Each typed getValue
 * overload then skips enquiry actions, looks up the cached "DisplayValue" row for the field or
 * else the "ALL" row, loads the named FormDisplayValueInf class, hands it the context, comparison
 * groups and application group, and returns what it produces. Without a row or a class name, the
 * incoming value comes back unchanged. clearValue uses the same lookup, but only for the handler's
 * effects on the object passed in.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.FormDisplayValueInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.properties.FormControl;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.app.ComparisonGroupDataM;
import com.belrano.orig.ulo.model.control.FlowControlDataM;
import com.belrano.ulo.cache.controller.CacheController;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormDisplayValueUtil implements Serializable{
	private static transient Logger logger = Logger.getLogger(FormDisplayValueUtil.class);
    private static final  String CONFIG_TYPE_INPUT = "INPUT";
    /**
     * Key prefix for FORM-level lookups.
     */
    public String subformId;
    public HttpServletRequest request;
    public String actionType;
    private String formLevel;
    private String roleId;
    private String formId;
    private ApplicationGroupDataM objectForm;
    /**
     * Resolved only for ROLE-level forms, from the "FormRoleSubForm" cache; it stays null
     * otherwise and serves as the key prefix at ROLE level.
     */
    private String roleSubFormId;
    /**
     * Taken from the application group at construction and handed to every handler.
     */
    private ArrayList<ComparisonGroupDataM> comparisonGroups;
    
    /**
     * Preconditions: applicationGroup must be non-null and the session must hold a "FlowControl"
     * object, because both are dereferenced here. The action type is read only once, so later
     * changes in the session do not affect this instance.
     */
    public FormDisplayValueUtil(String formId, String formLevel, String roleId, String subformId, ApplicationGroupDataM applicationGroup, HttpServletRequest request){
    	this.subformId = subformId;
        this.request = request;
        this.formId = formId;
        this.formLevel = formLevel;
        this.roleId = roleId;   
        if("ROLE".equals(formLevel)){
        	// The search key is built from the form, role and subform ids, and the cached value
        	// for it becomes roleSubFormId.
        	String searchId = FormControl.getFormRoleSubForm(formId, roleId, subformId);	
        	this.roleSubFormId = (String)CacheController.getCacheData("FormRoleSubForm",searchId);
        }
        this.objectForm = applicationGroup;
        this.comparisonGroups = applicationGroup.getComparisonGroups();
        FlowControlDataM flowControl = (FlowControlDataM)request.getSession().getAttribute("FlowControl");
        this.actionType = flowControl.getActionType();
        
        logger.debug("formId >> "+formId);
        logger.debug("formLevel >> "+formLevel);
        logger.debug("subformId >> "+subformId);
        logger.debug("roleId >> "+roleId);
        logger.debug("roleSubFormId >> "+roleSubFormId);
        logger.debug("comparisonGroups >> "+comparisonGroups);
        logger.debug("actionType >> "+actionType);
    }
    
    /**
     * The handler is tagged "STRING" and its result is cast to String. A handler returning another
     * type therefore throws ClassCastException here, and nothing in this method catches it.
     */
    private String getConfigDisplayValue(String fieldConfigId, String elementFieldId, String elementValue){
    	logger.debug("fieldConfigId >> "+fieldConfigId);
    	String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId >> "+configId);
		HashMap displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		// Falls back to the "ALL" row when the field has no row of its own; for example, a missing
		// "SF1_INPUT_NAME" leads to "SF1_INPUT_ALL".
		if(displayValueHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		}
		if(displayValueHash!=null){
			String displayValueClassName = SQLQueryEngine.display(displayValueHash, "CLASS_NAME");
			if(!Util.empty(displayValueClassName)){
				FormDisplayValueInf formDisplayValueInf = getFormDisplayModeInf(displayValueClassName);
				if(formDisplayValueInf!=null){
					// Init, comparison groups and object form are all set before getValue, so the
					// handler already has its context when it computes the value.
					formDisplayValueInf.initFormDisplayValue(subformId, fieldConfigId, roleId, roleSubFormId, "STRING");
					formDisplayValueInf.setComparisonGroups(comparisonGroups);
					formDisplayValueInf.setObjectForm(objectForm);
					elementValue = (String)formDisplayValueInf.getValue(elementFieldId, elementValue, request);
				}
			}
		}
		return elementValue;
    }
    
    /**
     * Runs the configured handler only for its effect. The objectForm parameter shadows the field,
     * so the handler receives the passed object both through setObjectForm and as the value, with
     * fieldConfigId as the element id. The return value is discarded.
     */
    private void clearObjectValue(String fieldConfigId, Object objectForm){
    	logger.debug("fieldConfigId >> "+fieldConfigId);
    	String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId >> "+configId);
		HashMap displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		if(displayValueHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		}
		if(displayValueHash!=null){
			String displayValueClassName = SQLQueryEngine.display(displayValueHash, "CLASS_NAME");
			if(!Util.empty(displayValueClassName)){
				FormDisplayValueInf formDisplayValueInf = getFormDisplayModeInf(displayValueClassName);
				if(formDisplayValueInf!=null){
					formDisplayValueInf.initFormDisplayValue(subformId, fieldConfigId, roleId, roleSubFormId, "STRING");
					formDisplayValueInf.setComparisonGroups(comparisonGroups);
					formDisplayValueInf.setObjectForm(objectForm);
					formDisplayValueInf.getValue(fieldConfigId, objectForm, request);
				}
			}
		}
		
	}
    
    /**
     * Does nothing for enquiry action types, so no handler is invoked on the object then.
     */
    public void clearValue(String objectConfigId, Object objectForm){
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			clearObjectValue(objectConfigId, objectForm);
		}
	}
    
    /**
     * Returns elementValue untouched for enquiry actions; otherwise the configured handler may
     * replace it.
     */
    public String getValue(String fieldConfigId, String elementFieldId, String elementValue){
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			elementValue = getConfigDisplayValue(fieldConfigId, elementFieldId, elementValue);
		}
		return elementValue;
	}
    
    /**
     * Date here is java.sql.Date. The handler is tagged "DATE", and its result must be such a Date
     * or null.
     */
    public Date getValue(String fieldConfigId, String elementFieldId, Date elementValue){
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			elementValue = getConfigDisplayValue(fieldConfigId, elementFieldId, elementValue);
		}
		return elementValue;
	}
    
    private Date getConfigDisplayValue(String fieldConfigId, String elementFieldId, Date elementValue){
    	logger.debug("fieldConfigId >> "+fieldConfigId);
    	String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId >> "+configId);
		HashMap displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		if(displayValueHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		}
		if(displayValueHash!=null){
			String displayValueClassName = SQLQueryEngine.display(displayValueHash, "CLASS_NAME");
			if(!Util.empty(displayValueClassName)){
				FormDisplayValueInf formDisplayValueInf = getFormDisplayModeInf(displayValueClassName);
				if(formDisplayValueInf!=null){
					formDisplayValueInf.initFormDisplayValue(subformId, fieldConfigId, roleId, roleSubFormId, "DATE");
					formDisplayValueInf.setComparisonGroups(comparisonGroups);
					formDisplayValueInf.setObjectForm(objectForm);
					elementValue = (Date)formDisplayValueInf.getValue(elementFieldId, elementValue, request);
				}
			}
		}
		return elementValue;
    }
    
    /**
     * The handler is tagged "DECIMAL", and its result must be a BigDecimal or null.
     */
    public BigDecimal getValue(String fieldConfigId, String elementFieldId, BigDecimal elementValue){
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			elementValue = getConfigDisplayValue(fieldConfigId, elementFieldId, elementValue);
		}
		return elementValue;
	}
    
    private BigDecimal getConfigDisplayValue(String fieldConfigId, String elementFieldId, BigDecimal elementValue){
    	logger.debug("fieldConfigId >> "+fieldConfigId);
    	String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId >> "+configId);
		HashMap displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		if(displayValueHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		}
		if(displayValueHash!=null){
			String displayValueClassName = SQLQueryEngine.display(displayValueHash, "CLASS_NAME");
			if(!Util.empty(displayValueClassName)){
				FormDisplayValueInf formDisplayValueInf = getFormDisplayModeInf(displayValueClassName);
				if(formDisplayValueInf!=null){
					formDisplayValueInf.initFormDisplayValue(subformId, fieldConfigId, roleId, roleSubFormId, "DECIMAL");
					formDisplayValueInf.setComparisonGroups(comparisonGroups);
					formDisplayValueInf.setObjectForm(objectForm);
					elementValue = (BigDecimal)formDisplayValueInf.getValue(elementFieldId, elementValue, request);
				}
			}
		}
		return elementValue;
    }
    
    public int getValue(String fieldConfigId, String elementFieldId, int elementValue){
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			elementValue = getConfigDisplayValue(fieldConfigId, elementFieldId, elementValue);
		}
		return elementValue;
	}
	
    /**
     * The int is boxed for the handler and the result is unboxed from Integer, so the handler must
     * return a non-null Integer; null causes a NullPointerException at the unboxing.
     */
    private int getConfigDisplayValue(String fieldConfigId, String elementFieldId, int elementValue){
    	logger.debug("fieldConfigId >> "+fieldConfigId);
    	String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId >> "+configId);
		HashMap displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		if(displayValueHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		}
		if(displayValueHash!=null){
			String displayValueClassName = SQLQueryEngine.display(displayValueHash, "CLASS_NAME");
			if(!Util.empty(displayValueClassName)){
				FormDisplayValueInf formDisplayValueInf = getFormDisplayModeInf(displayValueClassName);
				if(formDisplayValueInf!=null){
					formDisplayValueInf.initFormDisplayValue(subformId, fieldConfigId, roleId, roleSubFormId, "INT");
					formDisplayValueInf.setComparisonGroups(comparisonGroups);
					formDisplayValueInf.setObjectForm(objectForm);
					elementValue = (Integer)formDisplayValueInf.getValue(elementFieldId, elementValue, request);
				}
			}
		}
		return elementValue;
    }
    
    /**
     * Chosen when the static type of elementValue matches none of the other overloads. The handler
     * is tagged "OBJECT", and its result is returned without a cast.
     */
    public Object getValue(String fieldConfigId, String elementFieldId, Object elementValue){
		if(!SystemConstant.lookup("ACTION_TYPE_ENQUIRY", actionType)){
			elementValue = getConfigDisplayValue(fieldConfigId, elementFieldId, elementValue);
		}
		return elementValue;
	}
	
    private Object getConfigDisplayValue(String fieldConfigId, String elementFieldId, Object elementValue){
    	logger.debug("fieldConfigId >> "+fieldConfigId);
    	String configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, fieldConfigId);
		logger.debug("configId >> "+configId);
		HashMap displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		if(displayValueHash==null){
			configId = getConfigId(CONFIG_TYPE_INPUT, formLevel, subformId, roleSubFormId, "ALL");
			displayValueHash = (HashMap)CacheController.getCacheData("DisplayValue", configId);
		}
		if(displayValueHash!=null){
			String displayValueClassName = SQLQueryEngine.display(displayValueHash, "CLASS_NAME");
			if(!Util.empty(displayValueClassName)){
				FormDisplayValueInf formDisplayValueInf = getFormDisplayModeInf(displayValueClassName);
				if(formDisplayValueInf!=null){
					formDisplayValueInf.initFormDisplayValue(subformId, fieldConfigId, roleId, roleSubFormId, "OBJECT");
					formDisplayValueInf.setComparisonGroups(comparisonGroups);
					formDisplayValueInf.setObjectForm(objectForm);
					elementValue = formDisplayValueInf.getValue(elementFieldId, elementValue, request);
				}
			}
		}
		return elementValue;
    }
    
	/**
	 * Uses the same key scheme as FormDisplayModeUtil.getConfigId at FORM level. At ROLE level,
	 * though, the key is built even when roleSubFormId is null or empty, while other levels give
	 * "".
	 */
	public static String getConfigId(String configType, String formLevel, String subformId, String roleSubFormId, String elementConfigId){
		String configId = "";
		if("FORM".equals(formLevel)){
			configId = subformId+"_"+configType+"_"+elementConfigId;			
		}else if("ROLE".equals(formLevel)){
			configId = roleSubFormId+"_"+configType+"_"+elementConfigId;
		}
		return configId;
	}
	
	/**
	 * Loads and instantiates the named FormDisplayValueInf class through its no-argument
	 * constructor. Any failure is logged and null is returned, which the callers treat as having
	 * no handler.
	 */
	public static FormDisplayValueInf getFormDisplayModeInf(String className){
		FormDisplayValueInf formDisplayValueInf = null;
        try {
        	Class formDisplayClass = Class.forName(className);
        	formDisplayValueInf = (FormDisplayValueInf)formDisplayClass.newInstance();
        } catch (Exception e) {
        	logger.fatal("ERROR",e);
        } 
        return formDisplayValueInf;
    }
}
