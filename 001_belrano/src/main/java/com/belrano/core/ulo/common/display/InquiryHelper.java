/*
 * Builds the HTML fragments for an application inquiry list: row checkboxes, select-all
 * checkboxes, buttons and link icons. It also decides whether a row's checkbox is enabled. Which
 * fragment appears depends on whether actionType matches the enquiry or the reprocess constant,
 * and on role lookups in SystemConstant, where an empty role often passes as well. checkBox and
 * checkBoxAll try the enquiry variant first and fall back to the reprocess variant only when that
 * returns an empty string. The icon methods fill an HtmlProperties and pass it to makeIcon, and
 * enabledCheckbox re-reads its configuration on every call.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.date.ApplicationDate;
import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.SystemConfig;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.Util;

import java.sql.Date;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class InquiryHelper {
	
	/**
	 * Used as the icon link href, so a click runs only the onclick handler and leaves the page
	 * where it is.
	 */
	private static final String jsvoid = "javascript:void(0)";
	/**
	 * Read once when the class loads; enabledCheckbox compares closeAppFlag against it.
	 */
	public static String FLAG_YES = SystemConstant.getConstant("FLAG_YES");
   
	/**
	 * Returns markup only for the enquiry action type and a role listed under
	 * CHECKBOX_ENQUIRY_ROLE; otherwise it returns "". Here bDisabled adds a disabled attribute
	 * rather than dropping the box, and an empty role does not pass.
	 */
	public static String checkBoxEnquiry(String role,String actionType,String value,boolean bDisabled){
		String CHECKBOX_ENQUIRY_ROLE = "CHECKBOX_ENQUIRY_ROLE";
		String html="";
		String disabled = "disabled=\"disabled\"";
		if(SystemConstant.getConstant("ACTION_TYPE_ENQUIRY").equals(actionType)){
			if(SystemConstant.lookup(CHECKBOX_ENQUIRY_ROLE,role)){
				html = "<input type='checkbox' name='application_group_ids' class='form-control enqlist' value='"+value+"' "+(bDisabled? (disabled):(""))+" />";
			}		
		}
		return html;
	}	
	
	/**
	 * Unlike the enquiry variant, bDisabled true suppresses the checkbox entirely instead of
	 * rendering it disabled.
	 */
	public static String checkBoxReprocess(String actionType,String value,boolean bDisabled){
		
		String html = "";
			// In case of "application reprocess" with bDisabled >> no checkbox
			if(SystemConstant.getConstant("ACTION_TYPE_REPROCESS").equals(actionType) && !bDisabled){
				html = "<input type='checkbox' name='application_group_ids' class='form-control enqlist' value='"+value+"' />";
			}
		return html;
	}
	
	/**
	 * Example: with actionType set to the reprocess constant, the enquiry check fails and returns
	 * "", so the reprocess variant runs and emits an enabled box when bDisabled is false, or ""
	 * when it is true.
	 */
	public static String checkBox(String role,String actionType,String value,boolean bDisabled){
		String html = checkBoxEnquiry(role,actionType,value,bDisabled);
		if(Util.empty(html)){
			html = checkBoxReprocess(actionType,value,bDisabled);
		}
		return html;
	}
	
	public static String buttonSuspectFraud(String role
												   ,String actionType
												   ,String name
									       		   ,String label
									       		   ,String mode
									       		   ,String style
									       		   ,String tag
									       		   ,HttpServletRequest request){
		String html = "";
		if(SystemConstant.getConstant("ACTION_TYPE_ENQUIRY").equals(actionType)){
			// An empty role passes here as well as any role listed under CHECKBOX_ENQUIRY_ROLE.
			if(SystemConstant.lookup("CHECKBOX_ENQUIRY_ROLE",role) || "".equals(role)){
				html = HtmlUtil.button(name, label, mode, style, tag, request);
			}
		}
		return html;
	}
	
	public static String buttonReprocess(String actionType
									  ,String name
									  ,String label
									  ,String mode
									  ,String style
									  ,String tag
									  ,HttpServletRequest request){
		String html = "";
		if(SystemConstant.getConstant("ACTION_TYPE_REPROCESS").equals(actionType)){
			html = HtmlUtil.button(name, label, mode, style, tag, request);
		}
		return html;
	}
	
	/**
	 * No actionType check is made, so a listed or empty role gets the select-all box under any
	 * action type.
	 */
	public static String checkBoxAllEnquiry(String role){
		String html = "";
		if(SystemConstant.lookup("CHECKBOX_ENQUIRY_ROLE",role) || "".equals(role)){
			html = "<input type='checkbox' class='form-control enqall' />";
		}
		return html;
	}
	
	public static String checkBoxAllReprocess(String actionType){
		String html = "";
		if(SystemConstant.getConstant("ACTION_TYPE_REPROCESS").equals(actionType)){
			html = "<input type='checkbox' class='form-control enqall' />";
		}
		return html;
		
	}
	
	/**
	 * Example: role "" makes the enquiry variant return the box, so the reprocess check is reached
	 * only for a non-empty role that is not listed.
	 */
	public static String checkBoxAll(String role,String actionType){
		String html = checkBoxAllEnquiry(role);
		if(Util.empty(html)){
			html = checkBoxAllReprocess(actionType);
		}
		return html;
	}
	
	/**
	 * Returns "" when prop is null; otherwise the getter values and imgPath go into the anchor and
	 * img attributes exactly as given.
	 */
	public static String makeIcon(HtmlProperties prop,String imgPath){
		String html = "";
		if(prop!=null){
			html = "<a class=\""+prop.getCssClassStr()+"\" "
				  +"href=\""+prop.getHref()+"\" "+"onclick=\""+prop.getOnClick()+"\">"
				  +"<img src=\""+imgPath+"\" />"
				  +"</a>";
		}
		return html;
	}
	
	/**
	 * The value is placed into the script call as is, so value 123 yields onclick
	 * EQ_SUSPECT_FRAUDActionJS(123).
	 */
	public static String iconSuspectFraud(String role,String actionType,String value){
		if(SystemConstant.getConstant("ACTION_TYPE_ENQUIRY").equals(actionType)){
			if(SystemConstant.lookup("SUSPECT_FRAUD_ICON",role) || "".equals(role)){
				return makeIcon(  new HtmlProperties()
												.setCssClass("btnsuspectfraud")
												.setHref(jsvoid)
												.setOnClick("EQ_SUSPECT_FRAUDActionJS("+value+")")
												,"images/ulo/suspectfraud.png");
			}
		}
		return "";
	}
	
	/**
	 * Unlike iconSuspectFraud, this checks only the role, not the action type.
	 */
	public static String iconCancelApplication(String role,String value){	
		if(SystemConstant.lookup("CANCEL_APPLICATION_ICON",role) || "".equals(role)){
			return makeIcon(  new HtmlProperties()
											.setCssClass("btncancelapp")
											.setHref(jsvoid)
											.setOnClick("IQ_CANCEL_APPLICATION("+value+")")
											,"images/ulo/cancelaudit.png");
		}
		
		return "";
	}
	
	public static String iconDownload(String role,String value){
		if(SystemConstant.lookup("DOWNLOAD_ICON",role) || "".equals(role)){
			return makeIcon(  new HtmlProperties()
									.setCssClass("btndownload")
									.setHref(jsvoid)
									.setOnClick("DOWNLOAD("+value+")")
									,"images/ulo/download.png");
		}
		return "";
	}
	
	/**
	 * Returns true only when actionType matches enquiry or reprocess and none of that branch's
	 * blocking conditions hold; any other action type yields false. Both branches call equals on
	 * interfaceCode, so it must not be null.
	 */
	public static boolean enabledCheckbox(String actionType
										 ,String jobState
										 ,String interfaceCode	
										 ,Date minFinalAppDecisionDate
										 ,String closeAppFlag){
		String INTERFACE_CODE_CARDLINK = SystemConstant.getConstant("INTERFACE_CODE_CARDLINK");
		String WIP_JOBSTATE_IA = SystemConfig.getGeneralParam("WIP_JOBSTATE_IA");
		String WIP_JOBSTATE_FRAUD = SystemConfig.getGeneralParam("WIP_JOBSTATE_FRAUD");
		String CACHE_WORKFLOW_PARAM = SystemConstant.getConstant("CACHE_WORKFLOW_PARAM");
		String VETO_DAY = SystemConstant.getConstant("WORK_FLOW_PARAM_VETO_DAY");
		// Reads the veto day count from the workflow-param cache; the reprocess branch compares
		// the day difference against it.
		int 	VETO_DAYS = FormatUtil.getInt(CacheControl.getName(CACHE_WORKFLOW_PARAM,VETO_DAY));
		
		ArrayList<String> WIP_JOBSTATE_END = SystemConfig.getArrayListGeneralParam("WIP_JOBSTATE_END");
		
		// Enquiry: disabled for IA, fraud and end job states or CardLink applications
		if(SystemConstant.getConstant("ACTION_TYPE_ENQUIRY").equals(actionType)){
			// The IA and fraud params are Strings, so this is a substring match on the configured
			// text, and a null jobState throws. The end states are a list, so that check is an
			// exact membership test.
			if(WIP_JOBSTATE_IA.contains(jobState) 
				|| WIP_JOBSTATE_FRAUD.contains(jobState) 
				|| WIP_JOBSTATE_END.contains(jobState)
				|| interfaceCode.equals(INTERFACE_CODE_CARDLINK)
				){
				return false;
			}else{
				return true;
			}		
		}else if(SystemConstant.getConstant("ACTION_TYPE_REPROCESS").equals(actionType)){
			// Example: a decision 10 days before the application date with VETO_DAYS 7 gives 10 >
			// 7, so the box is disabled. A null decision date gives 0 and never trips the veto.
			long DIFF_DAY = getDiffDay(ApplicationDate.getDate(),minFinalAppDecisionDate);
			if(SystemConstant.lookup("JOB_STATE_EXCEPTION_REPROCESS",jobState)
					|| interfaceCode.equals(INTERFACE_CODE_CARDLINK)
					|| DIFF_DAY > VETO_DAYS
					|| FLAG_YES.equals(closeAppFlag)){
				return false;
			}else{
				return true;
			}
		}	
		
		return false;
	}
	
	/**
	 * Counts whole days by integer division, truncating toward zero: 36 hours gives 1. The result
	 * is negative when firstDate is earlier, and 0 when either date is null.
	 */
	private static long getDiffDay(Date firstDate,Date lastDate){
		if(firstDate!=null && lastDate!=null){
			long DIFF_TIME = firstDate.getTime() - lastDate.getTime();
			long DIFF_DAY = DIFF_TIME / (1000 * 60 * 60 * 24);
			return DIFF_DAY;
		}
		return 0;
	}
}
