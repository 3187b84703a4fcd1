/*
 * Works out a field's mandatory flag for a sub-form element and turns flags into a required-or-not
 * answer. getMandatoryFlag looks up the configured rule, per role when the form level is "ROLE".
 * An optional condition class can switch the rule off, and an optional validator class can compute
 * the flag at run time; "N" is the result when nothing applies. The Mandatory methods read a flag.
 * For save and send-to-FU actions only "E" counts as required, while other actions accept "Y", "E"
 * or "M".
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.ConditionInf;
import com.belrano.core.ulo.common.display.ValidateFormInf;
import com.belrano.core.ulo.common.model.FieldMandatoryDataM;
import com.belrano.core.ulo.common.properties.FormControl;
import com.belrano.core.ulo.common.properties.MandatoryControl;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.orig.ulo.model.control.FlowControlDataM;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class MandatoryUtil {
	private static transient Logger logger = Logger.getLogger(MandatoryUtil.class);
	/**
	 * The shorter overloads pass null for every argument they lack, so validators must cope with
	 * null forms, process form and request data.
	 */
	public static String getMandatoryFlag(String subformId,String elementId,HttpServletRequest request){
		return getMandatoryFlag(subformId, elementId, null, request);
	}
	
	public static String getMandatoryFlag(String subformId,String elementId,Object objectForm,HttpServletRequest request){
		return getMandatoryFlag(subformId, elementId, objectForm,null, request);
	}
	
	public static String getMandatoryFlag(String subformId,String elementId,Object objectForm,Object masterObjectForm ,HttpServletRequest request){
		return getMandatoryFlag(subformId, elementId, objectForm,masterObjectForm,null,null, request);
	}
	
	public static String getMandatoryFlag(String subformId,String elementId
										  ,Object objectForm,Object masterObjectForm
										  ,String processForm,HashMap<String, String> requestData
										  ,HttpServletRequest request){
		FlowControlDataM flowControl = (FlowControlDataM) request.getSession().getAttribute("FlowControl");
		String roleId = FormControl.getFormRoleId(request);
		// "N" is returned when no rule exists, when the condition answers "N", or when the
		// validator class named in the rule cannot be instantiated.
		String mandatoryFlag = "N";
		FieldMandatoryDataM fieldMandatory =null;
		String formLevel = FormControl.getFormLevel(request);
		if("ROLE".equals(formLevel)){
			fieldMandatory = MandatoryControl.getFieldMandatory(roleId, subformId, elementId,request);
		}else{
			fieldMandatory = MandatoryControl.getFieldMandatory(subformId, elementId,request);
		}
		if(fieldMandatory != null){
			String conditionClassName = fieldMandatory.getConditionClassName();
			// The condition sees only objectForm, not the master form; an empty condition class
			// name means the rule always applies.
			if(processCondition(conditionClassName, objectForm, request)){
				String className = fieldMandatory.getClassName();
				if(!Util.empty(className)){
					ValidateFormInf validateForm = null;
					try {
						// Reflection needs a public no-argument constructor. Any failure is logged
						// and leaves validateForm null, so the flag keeps its default "N".
						validateForm = (ValidateFormInf) Class.forName (className).newInstance ();
					} catch (Exception e) {
						logger.fatal("ERROR",e);
					}
					if(validateForm != null){
						if(validateForm.invokeValidateFlag()){
							// init, setProcessForm and setRequestData all run before validateFlag,
							// which then works on objectForm with the master form and configured
							// flag already in place.
							validateForm.init(masterObjectForm, fieldMandatory.getFlag());
							validateForm.setProcessForm(processForm);
							validateForm.setRequestData(requestData);
							mandatoryFlag = validateForm.validateFlag(request,objectForm);
							// A validator answer of "D" falls back to the configured flag, while
							// any other answer is returned unchanged.
							if("D".equals(mandatoryFlag)){
								mandatoryFlag = fieldMandatory.getFlag();
							}
						}else{
							mandatoryFlag = fieldMandatory.getFlag();
						}
					}
				}else{
					mandatoryFlag = fieldMandatory.getFlag();
				}
			}	
		}
		return mandatoryFlag;
	}

	/**
	 * Returns false only when the class loads and answers "N". An empty name, a load failure or
	 * any other answer keeps the rule active.
	 */
	private static boolean processCondition(String conditionClassName,
			Object objectForm,HttpServletRequest request) {
		boolean processConditionFlag = true;
		if(!Util.empty(conditionClassName)){
			ConditionInf conditionInf =  null;
			try {
				conditionInf = (ConditionInf) Class.forName (conditionClassName).newInstance ();
			} catch (Exception e) {
				logger.fatal("ERROR",e);
			}
			if(conditionInf != null){
				String conditionFlag = conditionInf.getConditionFlag(request,objectForm);
				if("N".equals(conditionFlag)){
					processConditionFlag = false;
				}
			}
		}
		return processConditionFlag;
	}

	/**
	 * Example: action save with flag "Y" gives false and with "E" gives true. Send-to-FU with role
	 * IA skips the "E"-only rule and uses the general check, so "Y" there gives true. The
	 * constants are read again on every call.
	 */
	public static boolean Mandatory(String mandatoryFlag ,String buttonAction , String roleId){
		String BUTTON_ACTION_SAVE 		= SystemConstant.getConstant("BUTTON_ACTION_SAVE");
		String BUTTON_ACTION_SEND_TO_FU = SystemConstant.getConstant("BUTTON_ACTION_SEND_TO_FU");
		String ROLE_IA 					= SystemConstant.getConstant("ROLE_IA");
		boolean mandatory = false;
		if(BUTTON_ACTION_SAVE.equals(buttonAction)){
			if("E".equals(mandatoryFlag)){
				mandatory = true;
			}
		}else if(BUTTON_ACTION_SEND_TO_FU.equals(buttonAction) && !ROLE_IA.equals(roleId)){
			if("E".equals(mandatoryFlag)){
				mandatory = true;
			}
		}else{
			mandatory = Mandatory(mandatoryFlag);
		}
		return mandatory;
	}
	
	/**
	 * True for "Y", "E" or "M"; null or any other value gives false.
	 */
	public static boolean Mandatory(String mandatoryFlag){
		if(	"Y".equals(mandatoryFlag) ||
			"E".equals(mandatoryFlag) ||
			"M".equals(mandatoryFlag)){
			return true;
		}
		return false;
	}
}
