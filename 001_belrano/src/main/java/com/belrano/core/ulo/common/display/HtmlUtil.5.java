package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.properties.ListBoxControl;
import com.belrano.core.ulo.common.properties.ListboxJsonUtil;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class HtmlUtil {
	private static transient Logger logger = Logger.getLogger(HtmlUtil.class);
	public static String doubleQuote = "\"";
	
	private static String escapeJavaScript(String text){
		if(text == null){
			return null;
		}
		StringBuilder escaped = new StringBuilder(text.length());
		for(char c : text.toCharArray()){
			if((c < 128 && Character.isLetterOrDigit(c)) || c == ' ' || c == '_' || c == '-' || c == '.' || c == ','){
				escaped.append(c);
			}else{
				escaped.append(String.format("\\u%04x", (int) c));
			}
		}
		return escaped.toString();
	}
	
	public static String currencyBox(String name,
			String suffix,
			String id,
			String configId,
			BigDecimal value, 
			String format,
			boolean nullEmpty,
			String maxlength,
			String tag,
			String gridId,
			FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		
		// A non-null tag gets a trailing space so the id attribute appended next stays separate
		// from it.
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			// The id attribute is added only when the tag text has no "id" anywhere; this is a
			// plain substring test, so a tag holding e.g. "hidden" or "data-id" also suppresses
			// it.
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		
		HttpServletRequest request = form.getRequest();
		
		return currencyBox(name, suffix, value, format, nullEmpty, maxlength, mode, tag, gridId, request);
	}
	
	public static String currencyBox(String name,
			String suffix,
			String id,
			String configId,
			BigDecimal value, 
			String format,
			boolean nullEmpty,
			String maxlength,
			String tag,
			String gridId,
			Object objectElement,
			FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		
		HttpServletRequest request = form.getRequest();
		return currencyBox(name, suffix, value, format, nullEmpty, maxlength, mode, tag, gridId, request);
	}
	
	/**
	 * Builds the currency input wrapped in a div with id InputField_<element>. Only value passes
	 * through FormatUtil; name, suffix, format, maxlength, mode, tag and gridId are inserted as
	 * given, so quotes in them change the markup.
	 */
	public static String currencyBox(String name,
			String suffix,
			BigDecimal value,
			String format,
			boolean nullEmpty,
			String maxlength,
			String mode,
			String tag,
			String gridId,
			HttpServletRequest request){
		// The element name is name or name_suffix, e.g. "amount" and "2" give "amount_2"; the
		// wrapper id, handlers and init script all key on this.
		String element = name; 
		if (!Util.empty(suffix)) {
			element = name+"_"+suffix;
		}
		
		StringBuilder HTML = new StringBuilder("");
		////////////// ACTION //////////////////////
		String OnBlurActionJS = "CURRENCYOnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "CURRENCYOnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnKeyUpActionJS = "CURRENCYOnKeyUpAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnFocusActionJS = "CURRENCYOnFocusAction('"+element+"','"+mode+"','"+name+"')";
		HTML.append(" <input format="+doubleQuote+format+doubleQuote+" nullempty="+doubleQuote+(nullEmpty?"Y":"N")+doubleQuote+" type="+doubleQuote+"text"+doubleQuote+" name="+doubleQuote+element+doubleQuote+" class="+doubleQuote+"form-control textbox-currency"+doubleQuote+" value="+doubleQuote+FormatUtil.displayCurrency(value, nullEmpty)+doubleQuote+" maxlength="+doubleQuote+maxlength+doubleQuote);
		HTML.append(" "+tag);
				
		// Add Action
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onkeypress="+OnKeyPressActionJS);
		// The key-down event is bound to the same key-up handler, so both events run
		// CURRENCYOnKeyUpAction.
		HTML.append(" onkeydown="+OnKeyUpActionJS);
		HTML.append(" onkeyup="+OnKeyUpActionJS);
		HTML.append(" onfocus="+OnFocusActionJS);

		// Only the exact mode "VIEW" makes the field read-only and drops it from tab order; any
		// other mode leaves it editable.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" "+" tabindex='-1'");
		}
		HTML.append(" property="+doubleQuote+"textbox-currency"+doubleQuote);
		HTML.append(" />");
		
		////////////////// InitFuction JS  ///////////////////
		HTML.append("<script type='text/javascript'>");
		HTML.append("	$(document).ready(function(){");
		// The per-field init function <name>InitJS is optional: the try/catch swallows the error
		// when the page does not define it.
		HTML.append("		try{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("	});");
		HTML.append("</script>");
		
		// gridId is appended to the class list as given; a null gridId prints the word "null" as a
		// class.
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-currency'>"+HTML.toString()+"</div>";
	}
	
	public static String dropdown(String name,String value,String cacheId,String mode,String tag,HttpServletRequest request)	{
		return dropdown(name, value, cacheId,"DEFAULT", mode, tag, request);
	}
	
	public static String dropdown(String name, String value, String cacheId,String typeId, String mode, String tag,	HttpServletRequest request){
		return dropdown(name, "", value, cacheId, typeId, mode, tag, request);
	}
	
	public static String dropdown(String name,String configId,String value,String cacheId,String typeId,String mode,String tag,HttpServletRequest request)	{
		return dropdown(name, "", configId, value, cacheId, typeId,mode, tag, request);
	}
	
	public static String dropdown(String name, String suffix, String configId, String value, String cacheId,String typeId,String mode, String tag,HttpServletRequest request)	{
		return dropdown(name, suffix, configId, value,"", cacheId, typeId, mode, tag,"", request);
	}
	
	public static String dropdown(String name,String id,String configId,String listboxConfigId,String value,String style,String cacheId,String typeId,String tag,String gridId,FormUtil form){
		return dropdown(name, "", id, configId, listboxConfigId, value, style, cacheId, typeId, tag, gridId, form);
	}
	
	public static String dropdown(String name,String id,String configId,String listboxConfigId,String value,String style,String cacheId,String typeId,String tag,String gridId,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value,objectElement,form);
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		HttpServletRequest request = form.getRequest();
		return dropdown(name, "", listboxConfigId, value,style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String dropdown(String name, String suffix,String id, String configId,String listboxConfigId,String value,String style, String cacheId,String typeId,String tag,String gridId,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		HttpServletRequest request = form.getRequest();
		return dropdown(name, suffix, listboxConfigId, value, style, cacheId, typeId, mode,tag, gridId, request);
	}
	
	/**
	 * Full dropdown builder that works out the mode from the form and passes objectElement to a
	 * configured filter. Its body otherwise matches the request-based overload below, with one
	 * difference: in VIEW mode it always widens typeId to "ALL".
	 */
	public static String dropdown(String name, String suffix,String id, String configId,String listboxConfigId,String value,String style, String cacheId,String typeId,String tag,String gridId,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		HttpServletRequest request = form.getRequest();
		// The value is escaped before the empty check, so a null value stays null until it is
		// replaced with "" below.
		value = escapeJavaScript(value);
		String element = name;
		if(!Util.empty(suffix)) {
			element = name+"_"+suffix;
		}
		if(Util.empty(value)){
			value = "";
		}
		String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
		String OnChangeAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"');";
		String OnOpenItemAction = "DropdownOpenActionJS('"+element+"','"+mode+"','"+name+"');";
		
		StringBuilder HTML = new StringBuilder("");
		// The select is emitted empty; its options are supplied to selectize by the script further
		// down.
		HTML.append("<select name="+doubleQuote+element+doubleQuote+" class="+doubleQuote+"form-control dropdown"+(!Util.empty(style)?" "+style:"")+doubleQuote);
		HTML.append(" "+tag);
		// Add property
		HTML.append(" property="+doubleQuote+"dropdown"+doubleQuote);
		
		HTML.append(" placeholder="+doubleQuote+pleaseSelectMsg+doubleQuote);
		
		HTML.append(">");
		HTML.append("</select>");
		
		//Populate datas
		if(Util.empty(configId)){
			configId = name;
		}
		
		JSONArray jsonOption = null;
		String filter = ListBoxFilter.get(configId);
		if(Util.empty(typeId)){
			typeId = "A";
		}
		// The type is mapped through ListBoxControl after defaulting to "A", so an empty typeId
		// and "A" give the same result.
		typeId = ListBoxControl.getTypeListBox(typeId);
		// View mode loads "ALL" so that a stored value can still find its label.
		if("VIEW".equals(mode)){
			typeId = "ALL";
		}
		if(Util.empty(filter)){
			jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
		}else{
			ListBoxFilterInf FilterInf = null;
			try{
				// The filter class is created by reflection from its name. If creating it fails,
				// the error is logged and jsonOption stays null, so the list falls back to the
				// placeholder option alone.
				FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
			}
			if(FilterInf != null){
				FilterInf.init(objectElement);	
				FilterInf.setElementDisplayMode(mode);
				ArrayList<HashMap<String, Object>> listBoxs = FilterInf.filter(configId, cacheId, typeId, request);
				ListboxJsonUtil listboxJson = new ListboxJsonUtil();
				
				if(!Util.empty(listBoxs)){
					for(HashMap<String, Object> listBox:listBoxs){
						String CODE = SQLQueryEngine.display(listBox, "CODE");
						String VALUE = SQLQueryEngine.display(listBox, "VALUE");
						listboxJson.put(CODE,VALUE);
					}
				}
				
				jsonOption = listboxJson.getJSONArray();
			}
		}
		// From here on jsonOption is never null, so appending the placeholder below cannot fail
		// for lack of a list.
		if(jsonOption == null){
			jsonOption = new JSONArray();
		}
		
		try{
			JSONObject json = new JSONObject();
			// The empty-code option carries the localized PLEASE_SELECT label; together with
			// allowEmptyOption it lets the field show and keep an empty selection.
			json.put("code", "");
			json.put("value", pleaseSelectMsg);
			jsonOption.put(json);
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		
		String Option = jsonOption.toString();
		//populate scripts
		HTML.append("<script type='text/javascript'>");
		HTML.append(" $('#InputField_"+element+"').on('click focus', '*', function(){ ");
		HTML.append("	var self = $(this); ");
		HTML.append("	var offset = self.offset(); ");
		HTML.append("	var scrollable = self.scrollParent(); ");
		HTML.append("	var scrollTop = scrollable.scrollTop(); ");
		HTML.append("	var scrollOffset = scrollable.offset(); ");
		HTML.append("	var scrollHeight = scrollable.height(); ");
		// When the field gets click or focus, the nearest scrolling parent is scrolled down if a
		// 200-pixel-tall dropdown would run past its bottom edge. For example, with a parent top
		// of 100, a height of 400 and a field at 350, 400+100 < 350+200 holds, so it scrolls 220
		// px.
		HTML.append("	var eleHeight = 200; ");
		HTML.append("	if (scrollHeight + scrollOffset.top < offset.top + eleHeight){ ");
		HTML.append("		scrollable.scrollTop(scrollTop + eleHeight + 20); ");
		HTML.append("	 }");
		HTML.append("	}); ");
		
		
		// The change and open handlers call <name>ActionJS and DropdownOpenActionJS inside
		// try/catch, so a page may leave either undefined.
		HTML.append("var handler = function() {try{ "+OnChangeAction+" }catch(e){}};");
		HTML.append("var handlerOpenItem = function() {try{ "+OnOpenItemAction+" }catch(e){}};");
		HTML.append(" $(\"select[name='"+element+"']\").selectize({");
		HTML.append("	allowEmptyOption:true,");
		HTML.append("	options:"+Option+",");
		HTML.append("	create:false, ");
		HTML.append("	valueField:'code',");
		HTML.append("	labelField:'value',");
		HTML.append("	searchField:['code','value']");
		HTML.append(" });");
		
		
		
		// setValue receives true as its silent flag, which keeps the initial value from firing the
		// change handler; that handler is only bound on the next line anyway. Only value is
		// escaped here; element, mode and name go into the script as given.
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.setValue('"+value+"', true); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('change', handler); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('dropdown_open', handlerOpenItem); ");
		if("VIEW".equals(mode)){
			// lock() prevents any selection change in view mode.
			HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.lock(); ");
		}
		HTML.append("	$(document).ready(function(){ ");
		HTML.append("		try{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("	});");
		HTML.append("</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='dropdown'>"+HTML.toString()+"</div>";
	}
	
	public static String dropdown(String name, String suffix, String configId,String value,String style, String cacheId,String typeId,String mode,String tag,String gridId,HttpServletRequest request){
		return dropdown(name, suffix, configId, value, style, cacheId, typeId, mode,tag, gridId, null, request);
	}
	
	/**
	 * typeIdFlag=false keeps the mapped type even in VIEW mode instead of forcing "ALL".
	 */
	public static String dropdown(String name, String suffix, String configId,String value,String style, String cacheId,String typeId,String mode,String tag,String gridId,boolean typeIdFlag,HttpServletRequest request){
		return dropdown(name, suffix, configId, value, style, cacheId, typeId, mode,tag, gridId, null,typeIdFlag, request);
	}
	
	public static String dropdown(String name, String suffix, String configId,String value,String style, String cacheId,String typeId,String mode,String tag,String gridId,Object objectElement,HttpServletRequest request){
		return dropdown(name, suffix, configId, value, style, cacheId, typeId, mode,tag, gridId, objectElement,true, request);
	}
	
	/**
	 * Request-based builder; the mode is supplied by the caller, and objectElement is used only to
	 * init a configured filter, where null is allowed.
	 */
	public static String dropdown(String name, String suffix, String configId,String value,String style,String cacheId,String typeId,String mode,String tag,String gridId,Object objectElement,boolean typeIdFlag,HttpServletRequest request)	{
		value = escapeJavaScript(value);
		String element = name;
		if(!Util.empty(suffix)) {
			element = name+"_"+suffix;
		}
		if(Util.empty(value)){
			value = "";
		}
		String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
		String OnChangeAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"');";
		String OnOpenItemAction = "DropdownOpenActionJS('"+element+"','"+mode+"','"+name+"');";
		
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<select name="+doubleQuote+element+doubleQuote+" class="+doubleQuote+"form-control dropdown"+(!Util.empty(style)?" "+style:"")+doubleQuote);
		// A null tag here prints the word "null"; only the form-based overloads turn a null tag
		// into "".
		HTML.append(" "+tag);
		// Add property
		HTML.append(" property="+doubleQuote+"dropdown"+doubleQuote);
		
		HTML.append(" placeholder="+doubleQuote+pleaseSelectMsg+doubleQuote);
		
		HTML.append(">");
		HTML.append("</select>");
		
		//Populate datas
		if(Util.empty(configId)){
			configId = name;
		}
		
		JSONArray jsonOption = null;
		String filter = ListBoxFilter.get(configId);
		if(Util.empty(typeId)){
			typeId = "A";
		}
		typeId = ListBoxControl.getTypeListBox(typeId);
		if("VIEW".equals(mode) && typeIdFlag){
			typeId = "ALL";
		}
		if(Util.empty(filter)){
			jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
		}else{
			ListBoxFilterInf FilterInf = null;
			try{
				FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
			}
			if(FilterInf != null){
				FilterInf.init(objectElement);	
				FilterInf.setElementDisplayMode(mode);
				ArrayList<HashMap<String, Object>> listBoxs = FilterInf.filter(configId, cacheId, typeId, request);
				ListboxJsonUtil listboxJson = new ListboxJsonUtil();
				
				if(!Util.empty(listBoxs)){
					for(HashMap<String, Object> listBox:listBoxs){
						String CODE = SQLQueryEngine.display(listBox, "CODE");
						String VALUE = SQLQueryEngine.display(listBox, "VALUE");
						listboxJson.put(CODE,VALUE);
					}
				}
				
				jsonOption = listboxJson.getJSONArray();
			}
		}
		if(jsonOption == null){
			jsonOption = new JSONArray();
		}
		
		try{
			JSONObject json = new JSONObject();
			json.put("code", "");
			json.put("value", pleaseSelectMsg);
			jsonOption.put(json);
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
		
		String Option = jsonOption.toString();
		//populate scripts
		HTML.append("<script type='text/javascript'>");
		HTML.append(" $('#InputField_"+element+"').on('click focus', '*', function(){ ");
		HTML.append("	var self = $(this); ");
		HTML.append("	var offset = self.offset(); ");
		HTML.append("	var scrollable = self.scrollParent(); ");
		HTML.append("	var scrollTop = scrollable.scrollTop(); ");
		HTML.append("	var scrollOffset = scrollable.offset(); ");
		HTML.append("	var scrollHeight = scrollable.height(); ");
		HTML.append("	var eleHeight = 200; ");
		HTML.append("	if (scrollHeight + scrollOffset.top < offset.top + eleHeight){ ");
		HTML.append("		scrollable.scrollTop(scrollTop + eleHeight + 20); ");
		HTML.append("	 }");
		HTML.append("	}); ");
		
		
		HTML.append("var handler = function() {try{ "+OnChangeAction+" }catch(e){}};");
		HTML.append("var handlerOpenItem = function() {try{ "+OnOpenItemAction+" }catch(e){}};");
		HTML.append(" $(\"select[name='"+element+"']\").selectize({");
		HTML.append("	allowEmptyOption:true,");
		HTML.append("	options:"+Option+",");
		HTML.append("	create:false, ");
		HTML.append("	valueField:'code',");
		HTML.append("	labelField:'value',");
		HTML.append("	searchField:['code','value']");
		HTML.append(" });");
		
		
		
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.setValue('"+value+"', true); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('change', handler); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('dropdown_open', handlerOpenItem); ");
		if("VIEW".equals(mode)){
			HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.lock(); ");
		}
		HTML.append("	$(document).ready(function(){ ");
		HTML.append("		try{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("	});");
		HTML.append("</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='dropdown'>"+HTML.toString()+"</div>";
	}

}
