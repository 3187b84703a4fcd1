package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.model.app.PolicyRulesDataM;
import com.belrano.orig.ulo.model.app.ReasonDataM;
import com.belrano.orig.ulo.model.search.SearchApplicantDataM;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class HtmlUtil {
	
	private static transient Logger logger = Logger.getLogger(HtmlUtil.class);
	
	public static String doubleQuote = "\"";
	
	public static String elementTagId(String name , String suffix){
		return new StringBuilder("id=").append(doubleQuote).append(name).append("_").append(suffix).append(doubleQuote).toString();
	}
	
	public static String elementName(String name , String suffix){
		return new StringBuilder(String.valueOf(name)).append("_").append(suffix).toString();
	}
	
	public static String multipleSelectReason(String name,String id,String configId,String classHtml,ArrayList<ReasonDataM> reasonList,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId,null,form);
		StringBuilder HTML = new StringBuilder();
		HTML.append("<select name=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(id).append(doubleQuote)
			.append(" multiple='multiple' class=").append(doubleQuote).append(classHtml).append(doubleQuote);
		
		if("VIEW".equals(mode) || " disabled=\"disabled\" ".equals(mode)){
			HTML.append(" readonly").append(" tabindex='-1'");
		}
		HTML.append(">");
		
		if(!Util.empty(reasonList)){
			for(ReasonDataM reason : reasonList){
				//-- Option
				HTML.append("<option value=").append(doubleQuote).append(reason.getReasonCode()).append(doubleQuote)
					.append(">").append(reason.getReasonCode()).append("</option>");
			}
		}
		
		HTML.append("</select>");
		return HTML.toString();
	}	
	
	public static String multipleSelectPolicyReason(String name,String id,String configId,String classHtml,ArrayList<PolicyRulesDataM> reasonList,String cacheId,String suffixFormat,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId,null,form);
		StringBuilder HTML = new StringBuilder();
		HTML.append("<select name=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(id).append(doubleQuote)
			.append(" multiple='multiple' class=").append(doubleQuote).append(classHtml).append(doubleQuote);
		
		if("VIEW".equals(mode) || " disabled=\"disabled\" ".equals(mode)){
			HTML.append(" readonly").append(" tabindex='-1'");
		}
		HTML.append(">");
		
		if(!Util.empty(reasonList)){
			// each distinct, non-empty reason is rendered only once
			ArrayList<String> chkReasonList = new ArrayList<String>();
			for(PolicyRulesDataM policyRule : reasonList){
				if(!chkReasonList.contains(policyRule.getReason())&&!Util.empty(policyRule.getReason())){
				//-- Option
					HTML.append("<option value=").append(doubleQuote).append(policyRule.getReason()).append(doubleQuote)
						.append(">").append(suffixFormat+CacheControl.getName(cacheId, policyRule.getReason())).append("</option>");
					chkReasonList.add(policyRule.getReason());
				}
			}
		}
		
		HTML.append("</select>");
		return HTML.toString();
	}	
	
	public static String search(String name,String value,String cacheId, String mode ,String tag,HttpServletRequest request){
		return search(name,value,cacheId,"DEFAULT", mode ,tag,request);
	}
	
	public static String search(String name,String value,String cacheId,String typeId , String mode ,String tag,HttpServletRequest request){
		return search(name,"",value, cacheId, typeId,mode , tag, request);
	}
	
	public static String search(String name,String elementConfigId ,String value,String cacheId,String typeId ,String mode ,String tag,HttpServletRequest request){
		return search(name,"",elementConfigId,value, cacheId, typeId,mode , tag, request);
	}
	
	public static String search(String name,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,FormUtil form){
		return search(name, "", id, elementConfigId, searchConfigId, value, style, cacheId, typeId, tag, gridId, form);
	}
	
	public static String search(String name, String suffix ,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId,value,form);
		tag = tag == null?"":tag+" ";
		if(!Util.empty(id)){
			tag +=  (tag.contains("id") ? "": "id='"+id+"'");
		}
		HttpServletRequest request = form.getRequest();
		return search(name, suffix, searchConfigId, value, style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String search(String name, String suffix ,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId,value,objectElement,form);
		tag = tag == null?"":tag+" ";
		if(!Util.empty(id)){
			tag +=  (tag.contains("id") ? "": "id='"+id+"'");
		}
		HttpServletRequest request = form.getRequest();
		return search(name, suffix, searchConfigId, value, style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String searchAndAddNew(String name, String suffix ,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId,value,objectElement,form);
		tag = tag == null?"":tag+" ";
		if(!Util.empty(id)){
			tag +=  (tag.contains("id") ? "": "id='"+id+"'");
		}
		HttpServletRequest request = form.getRequest();
		return searchAndAddNew(name, suffix, searchConfigId, value, style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String search(String name, String suffix , String searchConfigId,String value,String style,String cacheId,String typeId ,String mode ,String tag,String gridId,HttpServletRequest request){
		return search(name, suffix, searchConfigId, value, style, mode, tag, gridId, request);
	}
	
	public static String searchAndAddNew(String name, String suffix , String searchConfigId,String value,String style,String cacheId,String typeId ,String mode ,String tag,String gridId,HttpServletRequest request){
		return searchAndAddNew(name, suffix, searchConfigId, value, style, mode, tag, gridId, request);
	}
	
	/**
	 * Renders a selectize search dropdown. When a value is given, the initial
	 * options are taken from the SearchFilterInf configured for searchConfigId.
	 */
	public static String search(String name, String suffix , String searchConfigId,String value,String style,String mode ,String tag,String gridId,HttpServletRequest request){
		
		String element = name;
		if(!Util.empty(suffix)){
			element = new StringBuilder(String.valueOf(name)).append("_").append(suffix).toString();
		}
		String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
		String OnChangeAction = new StringBuilder(String.valueOf(name)).append("ActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
		String OnOpenItemAction = new StringBuilder("DropdownOpenActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
		
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<select name=").append(doubleQuote).append(element).append(doubleQuote)
		.append(" class=").append(doubleQuote).append("form-control dropdown").append(!Util.empty(style) ? (" "+style):"").append(doubleQuote)
		.append(" "+tag)
		.append(" property=").append(doubleQuote).append("search").append(doubleQuote)
		.append(" searchConfigId=").append(doubleQuote).append(searchConfigId).append(doubleQuote)
		.append(" placeholder=").append(doubleQuote).append(pleaseSelectMsg).append(doubleQuote)
		.append(">")
		.append("</select>");
		
		if(Util.empty(searchConfigId)){
			searchConfigId = name;
		}
		
		JSONArray jsonOption = null;
		
		try{
			if(Util.empty(value)){
				value = "";
			}else{
				String className = SearchFilter.get(searchConfigId);
				if(!Util.empty(className)){
					
						SearchFilterInf SearchFilterInf1 = (SearchFilterInf) Class.forName(className).newInstance();
						if(SearchFilterInf1 != null){
							jsonOption = SearchFilterInf1.getValue(value);
						}
					}
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		
		HTML.append("<script type='text/javascript'>")
		
		.append(new StringBuilder("var handler = function() {try{ ").append(OnChangeAction).append(" }catch(e){}};").toString())
		
		.append(new StringBuilder("var handlerOpenItem = function() {try{ ").append(OnOpenItemAction).append(" }catch(e){}};").toString())
		
		.append(new StringBuilder(" $(\"select[name='").append(element).append("']\").selectize({").toString())
		
		.append("\tallowEmptyOption:true,");
		
		if(!Util.empty(value)){
			HTML.append(new StringBuilder("\toptions:").append(jsonOption).append(",").toString());
		}
		HTML.append("\tcreate:false, ")
		.append("\tvalueField:'code',")
		.append("\tlabelField:'value',")
		.append("\tsearchField:['code','value'],")
		.append("\twrapperClass: 'selectize-control-search',")
		.append("\tinputClass: 'selectize-input-search',");
		if(!Util.empty(tag)){
			HTML.append(new StringBuilder("\ttagId: ").append(tag).append(",").toString());
		}
		HTML.append("\tdropdownClass: 'selectize-dropdown-search',")
			.append("\tload: function(searchValue, callback){")
			.append("\t\tvar data = 'searchValue='+encodeURIComponent(searchValue);")
			.append(new StringBuilder("\t\tsearchFilterAction('").append(element).append("','").append(searchConfigId).append("',data);").toString())
			.append("\t},")
		.append("\tonChange: function(data){")
			.append(new StringBuilder("\t\tvar value = $(\"select[name='").append(element).append("']\")[0].selectize.$input.val();").toString())
			.append(new StringBuilder("\t\tvar description = $(\"select[name='").append(element).append("']\")[0].selectize.$input.text();").toString())
			.append(new StringBuilder("\t\t$(\"select[name='").append(element).append("']\")[0].selectize.clearOptions();").toString())
			.append(new StringBuilder("\t\t$(\"select[name='").append(element).append("']\")[0].selectize.addOption({'value' : description,'code': value });").toString())
			.append(new StringBuilder("\t\t$(\"select[name='").append(element).append("']\")[0].selectize.setValue(data, true);").toString())
		.append("\t}")
		.append(" });");
		
		if(!Util.empty(value)){
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(JSONObject.quote(value)).append(", true); ").toString());
		}
		
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());
		
		if("VIEW".equals(mode)){
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.lock(); ").toString());
		}
		
		HTML.append("\t$(document).ready(function(){ ")
		.append(new StringBuilder("\t\ttry{").append(name).append("InitJS('").append(element).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
		.append("\t});")
		.append("</script>");
		return new StringBuilder("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='search'>").append(HTML.toString()).append("</div>").toString();
	}
	
	/**
	 * Like search, but the dropdown also accepts values typed in by the user.
	 */
	public static String searchAndAddNew(String name, String suffix , String searchConfigId,String value,String style,String mode ,String tag,String gridId,HttpServletRequest request){
		
		String element = name;
		if(!Util.empty(suffix)){
			element = new StringBuilder(String.valueOf(name)).append("_").append(suffix).toString();
		}
		String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
		String OnChangeAction = new StringBuilder(String.valueOf(name)).append("ActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
		String OnOpenItemAction = new StringBuilder("DropdownOpenActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
		String OnBlurActionJS = new StringBuilder("AutoCompleteOnblurActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
		String OnAddItemAction = new StringBuilder("typeAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
		
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<select name=").append(doubleQuote).append(element).append(doubleQuote)
		.append(" class=").append(doubleQuote).append("form-control dropdown").append(!Util.empty(style) ? (" "+style):"").append(doubleQuote)
		.append(" "+tag)
		.append(" property=").append(doubleQuote).append("search").append(doubleQuote)
		.append(" searchConfigId=").append(doubleQuote).append(searchConfigId).append(doubleQuote)
		.append(" placeholder=").append(doubleQuote).append(pleaseSelectMsg).append(doubleQuote)
		.append(">")
		.append("</select>");
		
		if(Util.empty(searchConfigId)){
			searchConfigId = name;
		}
		
		JSONArray jsonOption = null;
		
		try{
			if(Util.empty(value)){
				value = "";
			}else{
				String className = SearchFilter.get(searchConfigId);
				if(!Util.empty(className)){
					
						SearchFilterInf SearchFilterInf1 = (SearchFilterInf) Class.forName(className).newInstance();
						if(SearchFilterInf1 != null){
							jsonOption = SearchFilterInf1.getValue(value);
						}
					}
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		
		HTML.append("<script type='text/javascript'>")
		
		.append(new StringBuilder("var handler = function() {try{ ").append(OnChangeAction).append(" }catch(e){}};").toString())
		
		.append(new StringBuilder("var handlerOpenItem = function() {try{ ").append(OnOpenItemAction).append(" }catch(e){}};").toString())
		
		.append(new StringBuilder("var handlerOnblur = function() {try{").append(OnBlurActionJS).append("}catch(e){}};").toString())
		
		.append(new StringBuilder("var handlerAddItem = function(value, data) {try{").append(OnAddItemAction).append(" }catch(e){}};").toString())
		
		.append(new StringBuilder(" $(\"select[name='").append(element).append("']\").selectize({").toString())
		
		.append("\tallowEmptyOption:true,");

		if(!Util.empty(value)){
			HTML.append(new StringBuilder("\toptions:").append(jsonOption).append(",").toString());
		}
		HTML.append("\tcreate:true, ")
		.append("\tvalueField:'code',")
		.append("\tlabelField:'value',")
		.append("\tsearchField:['code','value'],")
		.append("\twrapperClass: 'selectize-control-search',")
		.append("\tinputClass: 'selectize-input-search',");
		if(!Util.empty(tag)){
			HTML.append(new StringBuilder("\ttagId: ").append(tag).append(",").toString());
		}
		HTML.append("\tdropdownClass: 'selectize-dropdown-search',")
			.append("\tload: function(searchValue, callback){")
			.append("\t\tvar data = 'searchValue='+encodeURIComponent(searchValue);")
			.append(new StringBuilder("\t\tsearchFilterAction('").append(element).append("','").append(searchConfigId).append("',data);").toString())
			.append("\t},")
		.append("\tonChange: function(data){")
			.append(new StringBuilder("\t\tvar value = $(\"select[name='").append(element).append("']\")[0].selectize.$input.val();").toString())
			.append(new StringBuilder("\t\tvar description = $(\"select[name='").append(element).append("']\")[0].selectize.$input.text();").toString())

			.append(new StringBuilder("\t\t$(\"select[name='").append(element).append("']\")[0].selectize.clearOptions();").toString())
			.append(new StringBuilder("\t\t$(\"select[name='").append(element).append("']\")[0].selectize.addOption({'value' : description,'code': value });").toString())
			.append(new StringBuilder("\t\t$(\"select[name='").append(element).append("']\")[0].selectize.setValue(data, true);").toString())
		.append("\t}")
		.append(" });");
		
		if(!Util.empty(value)){
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.addOption({\"value\":").append(JSONObject.quote(value)).append(" , \"code\" : ").append(JSONObject.quote(value)).append(" });").toString());
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(JSONObject.quote(value)).append(", true); ").toString());
		}
		
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('type', handlerAddItem); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('blur', handlerOnblur); ").toString());
		if("VIEW".equals(mode)){
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.lock(); ").toString());
		}
		
		HTML.append("\t$(document).ready(function(){ ")
		.append(new StringBuilder("\t\ttry{").append(name).append("InitJS('").append(element).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
		.append("\t});")
		.append("</script>");
		return new StringBuilder("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='search'>").append(HTML.toString()).append("</div>").toString();
	}
	
	/*
	 * Search Applicant
	 */
	public static String displaySearchApplicant(Map<String, Object> Row, String key, String field, String style){
		String APPLICANT_INFO_TH_FULL_NAME = SystemConstant.getConstant("APPLICANT_INFO_TH_FULL_NAME");
		String APPLICANT_INFO_IDNO = SystemConstant.getConstant("APPLICANT_INFO_IDNO");
		
		List<SearchApplicantDataM> searchApplicantList = ((List<SearchApplicantDataM>)Row.get(key));
		StringBuilder HTML = new StringBuilder("");
		
		if(!Util.empty(searchApplicantList)){
			for(SearchApplicantDataM searchApplicant : searchApplicantList){
				HTML.append("<div class=").append(doubleQuote).append("inboxitemcard").append(!Util.empty(style) ? (" "+style):"").append(doubleQuote).append(">");
				
				String value = "";
				if(APPLICANT_INFO_TH_FULL_NAME.equals(field)){
					value = searchApplicant.getThFullName();
				}else if(APPLICANT_INFO_IDNO.equals(field)){
					value = searchApplicant.getIdno();
				}
				HTML.append(FormatUtil.display(value));
				
				HTML.append("</div>");
			}
		}else{
			HTML.append("<div class=").append(doubleQuote).append("inboxitemcard").append(!Util.empty(style) ? (" "+style):"").append(doubleQuote).append(">")
			.append("<br>")
			.append("</div>");
		}
		return HTML.toString();
	}
	
}
