package com.belrano.core.ulo.common.display;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.message.MessageUtil;
import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormEffects;
import com.belrano.core.ulo.common.util.FormEffectsObjectUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds HTML fragments for form controls such as account number, card number,
 * other bank account, buttons, icons and links, and also produces final decision text.
 */
public class HtmlUtil {
	public static String doubleQuote = "\"";

	/**
	 * text ACCOUNT NO element
	 * render html as bellow<br>
	 * ********************************************<br>
	 * ********Example output******************<br>
	 * &lt;div id='InputField_CA_ACId1' class='InputField InputField_CA_ACId1 ' type='textbox-accountno'><br>
	 * 	&lt;input type="text" name="CA_ACId1" maxlength="13" value="" class="form-control textbox-accountno" ... property="textbox-accountno" /><br>
	 * &lt;/div><br>
	 * <br>
	 * @param name field name
	 * @param suffix suffix appended to the element name
	 * @param value field value
	 * @param style css style
	 * @param mode display mode
	 * @param maxlength max length of the input, 13 when empty
	 * @param tag attribute of tag
	 * @param gridId grid tag id
	 * @param request
	 * @return String of html tag
	 */
	public static String textBoxAccountNo(String name, String suffix, String value, String style, String mode, String maxlength, String tag, String gridId, HttpServletRequest request) {
		String elementId = name;
		if(!Util.empty(suffix)){
			elementId = name+"_"+suffix;
		}

		String accountNo = "";
		if(Util.empty(maxlength)){
			maxlength = "13";
			accountNo = FormatUtil.getAccountNo(value);
		}else{
			if(!Util.empty(value)){
				accountNo = FormatUtil.getAccountNo(value, FormatUtil.getString(value.length()));
			}
		}
		
		String OnFocusAction = "AccountNoOnFocusAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnBlurActionJS = "AccountNoOnblurAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnKeyPressAction = "AccountNoOnKeyPressAction('"+elementId+"','"+mode+"','"+name+"',event)";
										
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input ");
		HTML.append("type="+doubleQuote+"text"+doubleQuote);
		HTML.append(" name="+doubleQuote+elementId+doubleQuote);
		HTML.append(" maxlength="+doubleQuote+maxlength+doubleQuote);
		HTML.append(" value="+doubleQuote+escapeAttribute(accountNo)+doubleQuote);
		HTML.append(" class="+doubleQuote+"form-control textbox-accountno"+(!Util.empty(style)?" "+style:"") +doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onfocus="+OnFocusAction);
		HTML.append(" onkeypress="+OnKeyPressAction);
		
		HTML.append(" property="+doubleQuote+"textbox-accountno"+doubleQuote);
		if("VIEW".equals(mode)){
        	HTML.append("  readonly=\"readonly\" ");
        	HTML.append(" tabindex='-1'");
        }
		HTML.append(" />");	
		
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+elementId+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		return "<div id='InputField_"+elementId+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-accountno'>"
				+HTML.toString()+
			   "</div>";
	}

	public static String textBoxAccountNoOthBank(String name, String id, String configId,
											  String value, String style, String tag, String gridId,
											  FormUtil form) {
		return textBoxAccountNoOthBank(name, "", id, configId, value, style, tag, gridId, form);
	}

	public static String textBoxAccountNoOthBank(String name, String suffix, String id, String configId,
											  String value, String style, String tag, String gridId,
											  FormUtil form) {
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = (tag==null?"":tag+" ");
		if(!Util.empty(id)){
			tag = tag + (tag.contains("id")?"":("id='"+id+"'"));
		}
		HttpServletRequest request = form.getRequest();
		return textBoxAccountNoOthBank(name, suffix, value, style, mode, "", tag, gridId, request);
	}

	public static String textBoxAccountNoOthBank(String name, String suffix, String id, String configId,
												 String value, String style, String tag, String gridId,
												 Object objectElement,FormUtil form) {
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = (tag==null?"":tag+" ");
		if(!Util.empty(id)){
			tag = tag + (tag.contains("id")?"":("id='"+id+"'"));
		}

		HttpServletRequest request = form.getRequest();
		return textBoxAccountNoOthBank(name, suffix, value, style, mode, "", tag, gridId, request);
	}

	public static String textBoxAccountNoOthBank(String name, String suffix, String id, String configId,
												 String value, String style, String tag,String maxlength,String gridId,
												 Object objectElement,FormUtil form) {

		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = (tag==null?"":tag+" ");
		if(!Util.empty(id)){
			tag = tag + (tag.contains("id")?"":("id='"+id+"'"));
		}

		HttpServletRequest request = form.getRequest();
		return textBoxAccountNoOthBank(name, suffix, value, style, mode, maxlength, tag, gridId, request);
	}
	
	public static String textBoxAccountNoOthBank(String name, String suffix, String value, String style, String mode, String tag, String gridId,HttpServletRequest request) {
		return textBoxAccountNoOthBank(name, suffix, value, style, mode, "", tag, gridId, request);
	}

	/**
	 * text ACCOUNT NO OTHER BANK element, the value is shown as given (max length 20 when not set)
	 */
	public static String textBoxAccountNoOthBank(String name, String suffix, String value, String style, String mode, String maxlength, String tag, String gridId, HttpServletRequest request) {
		String elementId = name;
		if(!Util.empty(suffix)){
			elementId = name+"_"+suffix;
		}
		String accountNo = "";
		if(Util.empty(maxlength)){
			maxlength = "20";
			if(!Util.empty(value)){
				accountNo = value;
			}
		}else{
			if(!Util.empty(value)){
				accountNo = value;
			}
		}
		
		String OnFocusAction = "AccountNoOthBankOnFocusAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnBlurActionJS = "AccountNoOthBankOnblurAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnKeyPressAction = "AccountNoOthBankOnKeyPressAction('"+elementId+"','"+mode+"','"+name+"',event)";

		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input ");
		HTML.append("type="+doubleQuote+"text"+doubleQuote);
		HTML.append(" name="+doubleQuote+elementId+doubleQuote);
		HTML.append(" maxlength="+doubleQuote+maxlength+doubleQuote);
		HTML.append(" value="+doubleQuote+escapeAttribute(accountNo)+doubleQuote);
		HTML.append(" class="+doubleQuote+"form-control textbox-accountno"+(!Util.empty(style)?" "+style:"") +doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onfocus="+OnFocusAction);
		HTML.append(" onkeypress="+OnKeyPressAction);
		HTML.append(" property="+doubleQuote+"textbox-accountno"+doubleQuote);
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ");
			HTML.append(" tabindex='-1'");
		}
		HTML.append(" />");	
		
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+elementId+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		return "<div id='InputField_"+elementId+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-accountno'>"
				+HTML.toString()+
			   "</div>";
	}
	
	/**
	 * text CARD NO element
	 * @param name cardNo tag name
	 * @param suffix suffix appended to the element name
	 * @param id id attribute added to the tag
	 * @param configId config id used to resolve the display mode
	 * @param value cardNo value
	 * @param style css style
	 * @param tag attribute of tag
	 * @param gridId grid tag id
	 * @param form
	 * @return String of html tag
	 */	
	public static String textBoxCardNo(String name, String suffix, String id, String configId,
									   String value,String style, String tag, String gridId,
									   FormUtil form) {
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = (tag==null?"":tag+" ");
		if(!Util.empty(id)){
			tag = tag + (tag.contains("id")?"":("id='"+id+"'"));
		}
		HttpServletRequest request = form.getRequest();
		return textBoxCardNo(name, suffix, value, style, mode, tag, gridId, request);
	}

	public static String textBoxCardNo(String name, String suffix, String value,String style, String mode, String tag, String gridId,HttpServletRequest request) {
		String elementId = name;
		if(!Util.empty(suffix)){
			elementId = name+"_"+suffix;
		}
		
		String maxlength = "19";
		String OnFocusAction = "CardNoOnFocusAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnBlurActionJS = "CardNoOnblurAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnKeyPressAction = "CardNoOnKeyPressAction('"+elementId+"','"+mode+"','"+name+"',event)";
		
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input ");
		HTML.append("type="+doubleQuote+"text"+doubleQuote);
		HTML.append(" name="+doubleQuote+elementId+doubleQuote);
		HTML.append(" maxlength="+doubleQuote+maxlength+doubleQuote);
		HTML.append(" value="+doubleQuote+escapeAttribute(FormatUtil.getCardNo(value))+doubleQuote);
		HTML.append(" class="+doubleQuote+"form-control textbox-cardno"+(!Util.empty(style)?" "+style:"") +doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onfocus="+OnFocusAction);
		HTML.append(" onkeypress="+OnKeyPressAction);
		HTML.append(" property="+doubleQuote+"textbox-cardno"+doubleQuote);
		
		if("VIEW".equals(mode)){
        	HTML.append("  readonly=\"readonly\" ");
        	HTML.append(" tabindex='-1'");
        }
		
		HTML.append(" />");	
		
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+elementId+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		return "<div id='InputField_"+elementId+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-cardno'>"
				+HTML.toString()+
			   "</div>";
	}
	
	public static String getFinalDecisionText(String FINAL_APP_DECISION,HttpServletRequest request) {
	    String FIELD_ID_FINAL_RESULT = SystemConstant.getConstant("FIELD_ID_FINAL_RESULT");
		String msg = null;
		String ret = null;
		String cssClass = null;
		if (Util.empty(FINAL_APP_DECISION)) {
			msg = MessageUtil.getText(request, "PROCESSING");
			cssClass = "text-muted";
		} else {
	        msg = CacheControl.displayName(FIELD_ID_FINAL_RESULT, FINAL_APP_DECISION);
	        cssClass = CacheControl.getName(FIELD_ID_FINAL_RESULT, FINAL_APP_DECISION, "SYSTEM_ID2");
		}

		ret = new StringBuilder("<span class=\"").append(cssClass).append("\">")
			.append(msg)
			.append("</span>").toString();
		return ret;
	}
	
	public static String getFinalDecisionThaiText(String FINAL_APP_DECISION, String name, String role,HttpServletRequest request) {
	    String FIELD_ID_FINAL_RESULT = SystemConstant.getConstant("FIELD_ID_FINAL_RESULT");
		String msg = null;
		
		if (Util.empty(FINAL_APP_DECISION) || FINAL_APP_DECISION.equals("-")) {
			msg = MessageUtil.getText(request, "PROCESSING_THAI");
		} else {
			msg = CacheControl.getName(FIELD_ID_FINAL_RESULT, FINAL_APP_DECISION, "SYSTEM_ID4");
			String REASON_TYPE_CANCEL = SystemConstant.getConstant("REASON_TYPE_CANCEL");
			if(REASON_TYPE_CANCEL.equals(FINAL_APP_DECISION)) {
				msg = msg + " "+name+" - "+role;
			}
		}
		
		return msg;
	}

	/**
	 * icon html tag 
	 * <br>
	 * ********************************************<br>
	 * ********Example output******************<br>
	 * 		&lt;button type="button" class="btn" name="CIS_BTN_InquiryCis" id="CIS_BTN_InquiryCis" property="icon" disabled="disabled" ><br>
	 * 		&lt;/button> <br>
	 * <br>
	 * @param name icon tag name
	 * @param objectId object id used to resolve the form mode
	 * @param style css class of the button
	 * @param tag attribute of tag
	 * @param formEffect
	 * @return String of html tag
	 */
	public static String icon(String name, String objectId, String style, String tag, FormEffects formEffect) {
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "ICON", null, formEffect);
		return icon(name, mode, style, tag, formEffect.getRequest());
	}

	public static String icon(String name, String objectId, String style, String tag, Object objectElement, FormEffects formEffect) {
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "ICON", objectElement,  formEffect);
		return icon(name, mode, style, tag, formEffect.getRequest());
	}
	
	/**
	 * icon html tag <br>
	 * @param name button tag name
	 * @param mode object mode 
	 * @param style attribute of input tag
	 * @param tag attribute of tag
	 * @param request
	 * @return String of html tag
	 */
	public static String icon(String name, String mode, String style, String tag,HttpServletRequest request) {
		if ("HIDE".equals(mode)) {
			return "";
		}
		if ("DISABLED".equals(mode)) {
			tag = "";
		}
		String elementId = name;
		StringBuilder HTML = new StringBuilder();
		HTML.append(" <button ").append("type=")
			.append(doubleQuote).append("button").append(doubleQuote)
			.append(" class=").append(doubleQuote).append(style).append(doubleQuote)	
			.append(" name=").append(doubleQuote).append(elementId).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" property=").append(doubleQuote).append("icon").append(doubleQuote)
			.append(" "+tag);
		if("VIEW".equals(mode) || "DISABLED".equals(mode)) {
			HTML.append("  disabled=\"disabled\" ");
		}
		HTML.append(">");
		HTML.append("</button> ");
		
			HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+elementId+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
				
		return HTML.toString();
	}
	
	/**
	 * button html tag <br>
	 * ********************************************<br>
	 * ********Example output******************<br>
	 * 		&lt;button type="button" class="btn" name="CIS_BTN_InquiryCis" id="CIS_BTN_InquiryCis" onclick="CIS_BTN_InquiryCisActionJS('CIS_BTN_InquiryCis','VIEW','CIS_BTN_InquiryCis')" disabled="disabled"><br>
	 * 		 button<br>
	 * 		&lt;/button> <br>
	 * <br>
	 * @param prop html properties of the button
	 * @return String of html tag
	 */
	public static String button(HtmlProperties prop) {
		return button(prop.getName(), prop.getSuffix(), prop.getLabelId(), prop.getMode(), prop.getCssClassStr(), prop.getAttributesStr(), prop.getRequest());
	}
	
	public static String button(String name,String objectId,String label,String style,String tag,FormEffects formEffect) {
		return button(name, "", objectId, label, style, tag, formEffect);
	}
	
	public static String button(String name,String suffix,String objectId,String label,String style,String tag,FormEffects formEffect) {
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "BUTTON", null, formEffect);
		return button(name, suffix, label, mode, style, tag, formEffect.getRequest());
	}
	
	public static String button(String name,String objectId,String label,String style, String tag, Object objectElement,FormEffects formEffect) {
		return button(name, "", objectId, label, style, tag, objectElement, formEffect);
	}
	
	public static String button(String name,String suffix,String objectId,String label,String style, String tag, Object objectElement,FormEffects formEffect) {
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "BUTTON", objectElement, formEffect);
		return button(name, suffix, label, mode, style, tag, formEffect.getRequest());
	}
	
	public static String button(String name,String label,String mode,String tag,HttpServletRequest request) {
		return button(name, label, mode, "", tag, request);
	}

	public static String button(String name,String label,String mode,String style,String tag,HttpServletRequest request) {
		return  button(name, "", label, mode, style, tag, request);
	}
	
	/**
	 * button html tag <br>
	 * 
	 * @param name button tag name
	 * @param suffix suffix appended to the element name
	 * @param label label id, or the text itself when no label is found
	 * @param mode object mode
	 * @param style attribute of input tag
	 * @param tag attribute of tag
	 * @param request
	 * @return String of html tag
	 */
	public static String button(String name,String suffix, String label,String mode,String style,String tag,HttpServletRequest request) {
		if("HIDE".equals(mode)) {
			return "";
		} else if("DISABLED".equals(mode)) { 
			tag = "";
		}
		
		String elementId = name;
		if(!Util.empty(suffix)) {
			elementId = name+"_"+suffix;
		}
		
		StringBuilder HTML = new StringBuilder();
		String OnClickAction = name+"ActionJS('"+elementId+"','"+mode+"','"+name+"')";
		HTML.append(" <button ").append("type=")
			.append(doubleQuote).append("button").append(doubleQuote)
			.append(" class=").append(doubleQuote).append((!Util.empty(style)? style :"btn btn-default")).append(doubleQuote)	
			.append(" name=").append(doubleQuote).append(elementId).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" onclick="+OnClickAction);
		if("VIEW".equals(mode) || "DISABLED".equals(mode)) {
			HTML.append("  disabled=\"disabled\" ");
		}
		HTML.append(" property=").append(doubleQuote).append("button").append(doubleQuote);
		HTML.append(" "+tag).append(">");
		String textButton = LabelUtil.getText(request, label);
		if(Util.empty(textButton)){
			textButton = label;
		}
		HTML.append(textButton);
		HTML.append("</button> ");
		
		HTML.append("<script type='text/javascript'>")
				.append("\t$(document).ready(function(){")
				.append("\t\ttry{"+name+"InitJS('"+elementId+"','"+mode+"','"+name+"');}catch(e){}")
				.append("\t});")
				.append("</script>");
		
		return HTML.toString();
	}

	public static String hyperlink(String name,String text,String url,String target,String mode,String tag,HttpServletRequest request){
		StringBuilder HTML = new StringBuilder();
		HTML.append("<a id='")
				.append(name)
				.append("' name='")
				.append(name)
				.append("' href='")
				.append(url)
				.append("' target='")
				.append(target)
                .append("'>")
				.append(text).append("</a>");
		return HTML.toString();

	}
	/**
	 * 		&lt;div id='LinkText_aaa' class='LinkText LinkText_aaa' ><br>
	 * <br>
	 * 	Link Text
	 * <br>
	 * 		&lt;/div><br>
	 * <br>
	 * @param name link text name
	 * @param objectId object id used to resolve the form mode
	 * @param text text to display
	 * @param tag attribute of tag
	 * @param formEffect
	 * @return String of html tag
	 */
	public static String linkText(String name,String objectId,String text,String tag,FormEffects formEffect) {
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "LINK_TEXT", null, formEffect);
		return linkText(name, text, mode, tag, formEffect.getRequest());
	}
	
	public static String linkText(String name,String objectId,String text,String tag,Object objectElement,FormEffects formEffect) {
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "LINK_TEXT", objectElement, formEffect);
		return linkText(name, text, mode, tag,  formEffect.getRequest());
	}
	
	public static String linkText(String name,String text,String mode,String tag,HttpServletRequest request){
		if("HIDE".equals(mode)) {
			return "";
		} else if("DISABLED".equals(mode)) { 
			tag = "";
		}
		return "<div id='LinkText_"+name+"' class='LinkText LinkText_"+name+"' "+tag+" >"+FormatUtil.display(text)+"</div>";
	}

	public static String displaylinkText(String name,String objectId,String text,String tag,Object objectElement,FormEffects formEffect){
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "LINK_TEXT", objectElement, formEffect);
		String styleClass = "";
		if("HIDE".equals(mode) || "DISABLED".equals(mode)){
			styleClass = "text_link_hide";
		}
		return "<div id='LinkText_"+name+"' class='LinkText LinkText_"+name+" "+styleClass+"' "+tag+" >"+FormatUtil.display(text)+"</div>";
	}
	
	/**
	 * return element tag id = "id" 
	 * @param name
	 * @return
	 */
	public static String elementTagId(String name){
		return new StringBuilder("id=")
				.append(doubleQuote)
				.append(name)
				.append(doubleQuote).toString();
	}

	private static String escapeAttribute(String s){
		if(s == null){
			return null;
		}
		StringBuilder out = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			switch(c){
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
