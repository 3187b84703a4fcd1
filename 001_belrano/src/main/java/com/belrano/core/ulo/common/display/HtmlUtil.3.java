package com.belrano.core.ulo.common.display;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

public class HtmlUtil {

	public static String doubleQuote = "\"";

	/***********
	 * public ++
	 ********/
	/**************WIDGET_TEXTBOX_EN +++++**************/
	public static String textBoxEN(String name, String value
			, String maxlength, String mode, String tag, HttpServletRequest request){
		// Defaults the style to empty.
		return textBoxEN(name, value, "", maxlength, mode, tag, request);
	}
	public static String textBoxEN(String name, String value, String style
			, String maxlength, String mode, String tag, HttpServletRequest request){
		// Defaults the suffix to empty, so the element name equals the field name.
		return textBoxEN(name, "", value, style, maxlength, mode, tag, request);
	}
	public static String textBoxEN(String name, String suffix, String value
			, String style, String maxlength, String mode, String tag, HttpServletRequest request){
		// Defaults the grid id to empty.
		return textBoxEN(name, suffix, value, style, maxlength, mode, tag, "", request);
	}
	public static String textBoxEN(String name, String id, String configId
									, String value, String style, String maxlength
									, String tag, String gridId
									, FormUtil form){
		// Defaults the suffix to empty for the config-driven overload.
		return textBoxEN(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}
	public static String textBoxEN(String name, String suffix, String id, String configId
									, String value, String style, String maxlength
									, String tag, String gridId
									, FormUtil form){
		// The display mode is resolved from the config id and the value, not passed in by the
		// caller. These FormUtil overloads are the only ones where the mode depends on
		// configuration.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// A null tag becomes empty. Otherwise a space is appended so the id attribute added next
		// is separated from the caller's attributes. An empty tag becomes a single space.
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			// The id is added only when the tag text does not already contain "id" anywhere. Any
			// attribute or value holding those two letters, not only an id attribute, stops the id
			// from being added.
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxEN(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	public static String textBoxEN(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, Object objectElement
			, FormUtil form){
		// Same as the FormUtil overload, except the element object is also given to the mode
		// lookup.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxEN(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	public static String textBoxEN(String name, String suffix, String value, String style, String maxlength
			, String mode, String tag, String gridId, HttpServletRequest request){
		// With an empty suffix the element name equals the field name. Otherwise it is
		// "name_suffix", so several inputs for one field can share the bare name for their
		// handlers and init script.
		String element = name;
		if(!Util.empty(suffix)){
			element  = name + "_" + suffix;
		}
		//Action
		String OnBlurActionJS = "ENOnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "ENOnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		//HTML
		StringBuilder HTML = new StringBuilder("");
		// The onblur and onkeypress values are written without surrounding quotes. The browser
		// reads each one up to the first space, so the handler text must contain none.
		HTML.append("<input type=")
			.append(doubleQuote).append("text").append(doubleQuote)
			.append(" name=")
			.append(doubleQuote).append(element).append(doubleQuote)
			.append(" maxlength=")
			.append(doubleQuote).append(maxlength).append(doubleQuote)
			.append(" value=")
			.append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
			.append(" class=")
			.append(doubleQuote).append("form-control textbox-lang")
			.append(Util.empty(style)?"":" "+style).append(doubleQuote)
			.append(" "+tag)
			.append(" onblur="+OnBlurActionJS)
			.append(" onkeypress="+OnKeyPressActionJS)
			.append(" property=")
			.append(doubleQuote)
			.append("textbox-lang")
			.append(doubleQuote);
			// Only the exact mode "VIEW" makes the field read-only and takes it out of the tab
			// order. Every other mode, including null, leaves it editable.
			if("VIEW".equals(mode)) {
				HTML.append("  readonly=\"readonly\" ")
				.append(" tabindex='-1'");
			}
		    HTML.append(" />" )
			.append( "<script type='text/javascript'>" )
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{")
			.append(name+"InitJS('"+element+"','"+mode+"','"+name+"')" )
			.append(";}catch(e){}")
			.append("\t});")
			.append( "</script>");
			
		// The outer div's id is "InputField_" plus the element name, and its class carries both
		// "InputField_" plus the bare name and the grid id. With name "amt" and suffix "2", the id
		// is "InputField_amt_2" and the class is "InputField InputField_amt <gridId>". A null
		// gridId is written as the text "null".
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-lang'>" 
				+HTML.toString()
				+"</div>";
	}
	/**************WIDGET_TEXTBOX_IDNO +++++**************/
	public static String textBoxIdno(String name, String value
									, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxIdno(name, value, "", maxlength, mode, tag, request);
	}
	public static String textBoxIdno(String name, String value, String style
									, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxIdno(name, "", value, style, maxlength, mode, tag, request);
	}
	public static String textBoxIdno(String name, String suffix, String value
			, String style, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxIdno(name, suffix, value, style, maxlength, mode, tag, "", request);
	}
	public static String textBoxIdno(String name, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		return textBoxIdno(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}
	public static String textBoxIdno(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxIdno(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	public static String textBoxIdno(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, Object objectElement
			, FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxIdno(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	public static String textBoxIdno(String name, String suffix, String value, String style, String maxlength
			, String mode, String tag, String gridId, HttpServletRequest request){
		String element = name;
		if(!Util.empty(suffix)){
			element  = name + "_" + suffix;
		}
		//Action
		String OnBlurActionJS = "IDNOblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "IDNOKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		//HTML
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input type=")
		.append(doubleQuote).append("text").append(doubleQuote)
		.append(" name=")
		.append(doubleQuote).append(element).append(doubleQuote)
		.append(" maxlength=")
		.append(doubleQuote).append(maxlength).append(doubleQuote)
		.append(" value=")
		.append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
		.append(" class=")
		.append(doubleQuote).append("form-control textbox-lang")
		.append(Util.empty(style)?"":" "+style).append(doubleQuote)
		.append(" "+tag)
		.append(" onblur="+OnBlurActionJS)
		.append(" onkeypress="+OnKeyPressActionJS)
		.append(" property=")
		.append(doubleQuote)
		.append("textbox-lang")
		.append(doubleQuote);
		if("VIEW".equals(mode)) {
			HTML.append("  readonly=\"readonly\" ")
			.append(" tabindex='-1'");
		}
		HTML.append(" />" )
		.append( "<script type='text/javascript'>" )
		.append("\t$(document).ready(function(){")
		.append("\t\ttry{")
		.append(name+"InitJS('"+element+"','"+mode+"','"+name+"')" )
		.append(";}catch(e){}")
		.append("\t});")
		.append( "</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-lang'>" 
		+HTML.toString()
		+"</div>";
	}
	/**************ONLY_NUMBER +++++**************/
	public static String textBoxOnlyNum(String name, String value
			, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxOnlyNum(name, value, "", maxlength, mode, tag, request);
	}
	public static String textBoxOnlyNum(String name, String value, String style
			, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxOnlyNum(name, "", value, style, maxlength, mode, tag, request);
	}
	public static String textBoxOnlyNum(String name, String suffix, String value
			, String style, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxOnlyNum(name, suffix, value, style, maxlength, mode, tag, "", request);
	}
	public static String textBoxOnlyNum(String name, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		return textBoxOnlyNum(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}
	public static String textBoxOnlyNum(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxOnlyNum(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	public static String textBoxOnlyNum(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, Object objectElement
			, FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxOnlyNum(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	public static String textBoxOnlyNum(String name, String suffix, String value, String style, String maxlength
			, String mode, String tag, String gridId, HttpServletRequest request){
		String element = name;
		if(!Util.empty(suffix)){
			element  = name + "_" + suffix;
		}
		//Action
		String OnBlurActionJS = "TextBoxIdnoblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "TextBoxIdnoKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		//HTML
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input type=")
		.append(doubleQuote).append("text").append(doubleQuote)
		.append(" name=")
		.append(doubleQuote).append(element).append(doubleQuote)
		.append(" maxlength=")
		.append(doubleQuote).append(maxlength).append(doubleQuote)
		.append(" value=")
		.append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
		.append(" class=")
		.append(doubleQuote).append("form-control textbox-lang")
		.append(Util.empty(style)?"":" "+style).append(doubleQuote)
		.append(" "+tag)
		.append(" onblur="+OnBlurActionJS)
		.append(" onkeypress="+OnKeyPressActionJS)
		.append(" property=")
		.append(doubleQuote)
		.append("textbox-lang")
		.append(doubleQuote);
		if("VIEW".equals(mode)) {
			HTML.append("  readonly=\"readonly\" ")
			.append(" tabindex='-1'");
		}
		HTML.append(" />" )
		.append( "<script type='text/javascript'>" )
		.append("\t$(document).ready(function(){")
		.append("\t\ttry{")
		.append(name+"InitJS('"+element+"','"+mode+"','"+name+"')" )
		.append(";}catch(e){}")
		.append("\t});")
		.append( "</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-lang'>" 
		+HTML.toString()
		+"</div>";
	}
	/**************WIDGET_CALENDAR+++++***************/
	public static String calendar(String name, Date value
									, String mode, String tag, String regional, HttpServletRequest request){
		return calendar(name, value, "", mode, tag, regional, request);
	}
	public static String calendar(String name, Date value, String style
									, String mode, String tag, String regional, HttpServletRequest request){
		return calendar(name, "", value, style, mode, tag, regional, request);
	}
	public static String calendar(String name, String suffix, Date value
			, String style, String mode, String tag, String regional, HttpServletRequest request){
		// Defaults the id to empty, so no id attribute is written.
		return calendar( name,  suffix,  "",  value
		,  style,  mode,  tag,  regional,  request);
	}
	public static String calendar(String name, String suffix, String id, Date value
			, String style, String mode, String tag, String regional, HttpServletRequest request){
		// Defaults the grid id to empty.
		return calendar(name, suffix, id, value, style, mode, tag, regional, "", request);
	}
	public static String calendar(String name, String id, String configId
			, Date value, String style
			, String tag, String regional, String gridId
			, FormUtil form){
		return calendar(name, "", id, configId, value, style, tag, regional, gridId, form);
	}
	public static String calendar(String name, String suffix, String id, String configId
			, Date value, String style
			, String tag, String regional, String gridId
			, FormUtil form){
		// The Date value is passed to the same mode lookup that the text widgets use with a String
		// value.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return calendar(name, suffix, id, value, style, mode, tag, regional, gridId, request);
	}
	public static String calendar(String name, String suffix, String id, String configId
			, Date value, String style
			, String tag, String regional, String gridId
			, Object objectElement
			, FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return calendar(name, suffix, id, value, style, mode, tag, regional, gridId, request);
	}
	public static String calendar(String name, String suffix, String id, Date value
			, String style, String mode, String tag, String regional, String gridId, HttpServletRequest request){
		String element = name;
		if(!Util.empty(suffix)){
			element  = name + "_" + suffix;
		}
		
		//HTML
		StringBuilder HTML = new StringBuilder("");
		//Action
		String OnBlurActionJS = "CALENDAROnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnFocusActionJS = "CALENDAROnFocusAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "CALENDAROnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		//HTML
		HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">");
		HTML.append("<input type=")
			.append(doubleQuote).append("text").append(doubleQuote)
			.append(" name=")
			.append(doubleQuote).append(element).append(doubleQuote);
			// Unlike the textbox widgets, the calendar writes the id as its own attribute. Its
			// FormUtil overloads also put the id into the tag, so the tag may hold a second id
			// attribute.
			if(!Util.empty(id)){
				HTML.append(" id=").append(doubleQuote).append(id).append(doubleQuote);
			}
			// The maximum length is fixed at 10 characters, which fits a date text such as
			// "31/12/2024". The caller cannot change it.
			HTML.append(" maxlength=")
			.append(doubleQuote).append("10").append(doubleQuote)
			.append(" regional=")
			.append(doubleQuote).append(regional).append(doubleQuote)
			.append(" value")
			.append("=")
			.append(doubleQuote).append(FormatUtil.display(value, regional)).append(doubleQuote)
			
			.append(" class=")
			.append(doubleQuote).append("form-control textbox-calendar")
			.append(Util.empty(style)?"":" "+style).append(doubleQuote)
			.append(" onblur="+OnBlurActionJS)
			.append(" onfocus="+OnFocusActionJS)
			.append(" onkeypress="+OnKeyPressActionJS)
			.append(" property=")
			.append(doubleQuote)
			.append("textbox-calendar")
			.append(doubleQuote)
			.append(" "+tag);
			// The tag is appended before the read-only check here, so in VIEW mode the readonly
			// attribute follows the caller's attributes.
			if("VIEW".equals(mode)) {
				HTML.append("  readonly=\"readonly\" ")
				.append(" tabindex='-1'");
			}
		    // The label points at the id, so clicking the calendar icon focuses the input. With an
		    // empty id the label's "for" is empty or "null".
		    HTML.append(" />" )
		    .append("<label")
		    .append(" for=").append(doubleQuote).append(id).append(doubleQuote)
		    .append(" class=").append(doubleQuote).append("input-group-addon btn").append(doubleQuote)
		    .append(">")
		    .append("<span")
		    .append(" class=").append(doubleQuote).append("glyphicon glyphicon-calendar").append(doubleQuote)
		    .append("></span></label>")
		    ;
			HTML.append("</div>");
			HTML.append( "<script type='text/javascript'>" )
			.append("EDIT".equals(mode)?" $(\"[name='"+element+"']\").datepicker($.datepicker.regional['"+regional+"']); ":"")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{")
			.append(name+"InitJS('"+element+"','"+mode+"','"+name+"')" )
			.append(";}catch(e){}")
			.append("\t});")
			.append( "</script>");
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-calendar'>" +HTML.toString()+"</div>";
	}
	
	
	/************POPUPLIST ++++++*****/
	public static String popupList(String name, String id, String configId
									, String value, String style
									, String maxlength, String tag, String gridId
									, FormUtil form){
		// These popup overloads fix the textbox mode to "VIEW". The overall display mode is still
		// resolved from the config.
		return popupList(name, "",  id,  configId
				,  value,  style
				,  maxlength,  "VIEW",  tag,  gridId
				,  form);
	}
	public static String popupList(String name, String id, String configId
			, String value, String style
			, String maxlength, String tag, String gridId
			, Object objectElement
			, FormUtil form){
		return popupList(name, "",  id,  configId
					,  value,  style
					,  maxlength,  "VIEW",  tag,  gridId
					, objectElement
					,  form);
	}
	/**
	 * The caller chooses the textbox mode. The overall mode still comes from the config lookup.
	 */
	public static String popupList(String name, String id, String configId
			, String value, String style
			, String maxlength, String textboxMode, String tag, String gridId
			, FormUtil form){
		return popupList(name, "",  id,  configId
				,  value,  style
				,  maxlength,  textboxMode,  tag,  gridId
				,  form);
	}
	
	

	public static String popupList(String name, String suffix, String id, String configId
							, String value, String style
							, String maxlength, String textboxMode, String tag, String gridId
							, FormUtil form){
		// Resolves the mode, then adds the id to the tag in the same way as the text widgets,
		// before delegating with the request taken from the form.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return popupList(name, suffix, value, style, maxlength, mode, textboxMode, tag, gridId, request);
	}
}
