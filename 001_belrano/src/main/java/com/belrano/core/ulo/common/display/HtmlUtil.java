package com.belrano.core.ulo.common.display;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.MandatoryUtil;
import com.belrano.core.ulo.common.util.Util;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Builds HTML strings for labels, spans and text-style input fields, choosing mandatory or plain
 * markup and the display mode of each field.
 */
public class HtmlUtil {

    private static transient Logger logger = Logger.getLogger(HtmlUtil.class);
    
	
    public static String doubleQuote="\"";
	public static final String VIEW   = "VIEW";
	public static final String EDIT   = "EDIT";
	public static final String HIDDEN = "HIDDEN";
	public static final String TEXT   = "TEXT";
	public static final String READ_ONLY   = " readonly=\"readonly\" ";
	public static final String DISABLED    = " disabled=\"disabled\" ";
	public static final String CHECKED     = " checked=\"checked\" ";
	public static final String TH     = "th";
	public static final String EN     = "en";
	public static final String TARGET = "_blank";
	
	public static String getFieldLabel(HttpServletRequest request,String fieldID){
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<label id='LabelField_").append(fieldID).append("' class='LabelField'>")
				.append(LabelUtil.getText(request, fieldID)).append(" : ")
				.append("</label>");	
		return HTML.toString();
	}
	
	public static String getSubFormLabel(HttpServletRequest request,String fieldID){
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<label id='LabelField_").append(fieldID).append("' class='LabelField'>")
				.append(LabelUtil.getText(request, fieldID)).append(" : ")
				.append("</label>");	
		return HTML.toString();
	}
	
	public static String getFieldLabel(HttpServletRequest request,String fieldID,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label for='").append(fieldID).append("'")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(LabelUtil.getText(request, fieldID)).append(" : ")
				.append("</label>");	
		
		return HTML.toString();
	}
	
	public static String getLabel(HttpServletRequest request,String fieldID,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(LabelUtil.getText(request, fieldID))
				.append("</label>");	
		
		return HTML.toString();
	}
	
	public static String getCustomLabel(HttpServletRequest request,String customLabel,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" id='LabelField_").append(customLabel).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(customLabel)
				.append("</label>");	
		
		return HTML.toString();
	}
	
	public static String getLabel(String label,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(label)
				.append("</label>");	
		
		return HTML.toString();
	}
	
	public static String geCustomFieldLabel(String customLabel,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
		HTML.append("<label")
		.append(" class='LabelField ").append(gridID).append("'>")
		.append(customLabel).append(" : ")
		.append("</label>");	
		
		return HTML.toString();
	}
	
	public static String getText(HttpServletRequest request,String fieldID){
		return LabelUtil.getText(request, fieldID);
	}
	
	public static String getText(HttpServletRequest request,String fieldID,String gridID,String style){
		
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<text ")
				.append(" class='LabelField ").append(gridID).append("'")
				.append(" style='").append(style).append("'>")
				.append(LabelUtil.getText(request, fieldID))
				.append("</text>");	
		
		return HTML.toString();
	}
	
	public static String getSubFormLabel(HttpServletRequest request,String form,String fieldID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,fieldID):getSubFormLabel(request,fieldID));
	}
	
	public static String getSubFormLabel(HttpServletRequest request,String form,String fieldID,String label){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label):getSubFormLabel(request,label));
	}
	
	public static String getSubFormLabel(HttpServletRequest request,Object masterObjectForm,String form,String fieldID,String label){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,null,masterObjectForm,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label):getSubFormLabel(request,label));
	}
	
	public static String getSubFormLabel(HttpServletRequest request,String form,String fieldID,String label,String gridID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label,gridID):getFieldLabel(request,label,gridID));
	}
	
	public static String getSubFormLabel(HttpServletRequest request,Object masterObjectForm,String form,String fieldID,String label,String gridID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,null,masterObjectForm,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label,gridID):getFieldLabel(request,label,gridID));
	}
	
	public static String getSubFormLabel(HttpServletRequest request,String form,Object objectForm,String fieldID,String label,String gridID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID, objectForm,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label,gridID):getFieldLabel(request,label,gridID));
	}
	
	public static String getHeaderLabel(HttpServletRequest request,String form,String fieldID,String label){
		
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryHeaderLabel(request,label):getLabel(request,label,""));
	}
	
	public static String getCustomHeaderLabel(HttpServletRequest request,String form,String fieldID,String customLabel){
		
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getCustomMandatoryHeaderLabel(request,customLabel):getCustomLabel(request,customLabel,""));
	}
	
	public static String getMandatoryHeaderLabel(HttpServletRequest request,String fieldID){
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<label")
				.append(" for='").append(fieldID).append("'")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField'>")
				.append(LabelUtil.getText(request, fieldID)).append("<span class='text-danger'>*</span>")
				.append("</label>");	
		return HTML.toString();
	}
	
	public static String getCustomMandatoryHeaderLabel(HttpServletRequest request,String customLabel){
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<label")
			.append(" for='").append(customLabel).append("'")
			.append(" id='LabelField_").append(customLabel).append("'")
			.append(" class='LabelField'>")
			.append(customLabel).append("<span class='text-danger'>*</span>")
			.append("</label>");	
		return HTML.toString();
	}
	
	public static String getMandatoryLabel(HttpServletRequest request,String fieldID){
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<label")
				.append(" for='").append(fieldID).append("'")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField'>")
				.append(LabelUtil.getText(request, fieldID)).append("<span class='text-danger'>*</span> : ")
				.append("</label>");	
		return HTML.toString();
	}
	
	public static String getMandatoryLabel(HttpServletRequest request,String fieldID,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" for='").append(fieldID).append("'")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(LabelUtil.getText(request, fieldID)).append("<span class='text-danger'>*</span> : ")
				.append("</label>");	
		
		return HTML.toString();
	}
	
	public static String span(String id,String value){
		return span(id,value,"");
	}
	
	public static String span(String id,String value,String cssClass){
		return new StringBuilder()
				.append("<span class='field ").append(cssClass).append("' id='").append(id).append("'>")
				.append(value)
				.append("</span>").toString();
	}
	
	// Text Box
	public static String textBox(String name,String value,String maxlength, String mode,String tag,HttpServletRequest request){
		return textBox(name, value, "", maxlength, mode, tag,request);
	}

	public static String textBox(String name,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		return textBox(name,"",value,style,maxlength,mode,tag,request);
	}
	
	public static String textBox(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		return textBox(name,suffix,value,style,maxlength,mode,tag,"",request);
	}
	
	public static String textBox(String name,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		return textBox(name,"",id, configId, value, style, maxlength, tag,gridID,form);
	}
	
	public static String textBoxSpecialCharactor(String name,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		return textBoxSpecialCharactor(name,"",id, configId, value, style, maxlength, tag,gridID,form);
	}
	
	public static String textBoxSpecialCharactor(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxSpecialCharactor(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	public static String textBox(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBox(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	public static String textBox(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBox(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	public static String textBox(HtmlProperties htmlProp){
		return textBox(htmlProp.getName(),htmlProp.getSuffix(),htmlProp.getValue(),htmlProp.getCssClassStr(),htmlProp.getMaxLength(),htmlProp.getMode(),htmlProp.getAttributesStr(),"",htmlProp.getRequest());
	}
	
	public static String textBox(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,String gridID,HttpServletRequest request){
		String element = name;
			if(!Util.empty(suffix)){
			element += "_"+suffix;
		}
		String OnblurAction = "TextBoxOnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "TextBoxOnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
			.append(" name=").append(doubleQuote).append(element).append(doubleQuote)
			.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
			.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
			.append(" class=").append(doubleQuote).append("form-control textbox-text").append((!Util.empty(style)?" "+style:"")).append(doubleQuote)
			.append(" "+tag+"")
			.append(" onblur="+OnblurAction+"")
			.append(" onkeypress="+OnKeyPressActionJS+"")
			.append(" property=").append(doubleQuote).append("textbox-text").append(doubleQuote);
			
			if(HtmlUtil.VIEW.equals(mode)){
				HTML.append("  readonly=\"readonly\" ")
					.append(" tabindex='-1'");
			}
			
		HTML.append(" />");
		
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name)
				 .append(" ").append(gridID).append("' type='textbox-text'>").append(HTML.toString())
				 .append("</div>")
				 .toString();
	}
	
	public static String textBoxSpecialCharactor(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,String gridID,HttpServletRequest request){
		String element = name;
			if(!Util.empty(suffix)){
			element += "_"+suffix;
		}
		String OnblurAction = "TextBoxOnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "TextBoxSpecialCharactorOnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
			.append(" name=").append(doubleQuote).append(element).append(doubleQuote)
			.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
			.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
			.append(" class=").append(doubleQuote).append("form-control textbox-text").append((!Util.empty(style)?" "+style:"")).append(doubleQuote)
			.append(" "+tag+"")
			.append(" onblur="+OnblurAction+"")
			.append(" onkeypress="+OnKeyPressActionJS+"")
			.append(" property=").append(doubleQuote).append("textbox-text").append(doubleQuote);
			
			if(HtmlUtil.VIEW.equals(mode)){
				HTML.append("  readonly=\"readonly\" ")
					.append(" tabindex='-1'");
			}
			
		HTML.append(" />");
		
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name)
				 .append(" ").append(gridID).append("' type='textbox-text'>").append(HTML.toString())
				 .append("</div>")
				 .toString();
	}
	
	
	// Email
	public static String textBoxEmail(String name,String value,String maxlength, String mode,String tag,HttpServletRequest request){
		return textBoxEmail(name, value, "", maxlength, mode, tag,request);
	}

	public static String textBoxEmail(String name,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		return textBoxEmail(name,"",value,style,maxlength,mode,tag,request);
	}
	
	public static String textBoxEmail(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		return textBoxEmail(name,suffix,value,style,maxlength,mode,tag,"",request);
	}
	
	public static String textBoxEmail(String name,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		return textBoxEmail(name,"",id, configId, value, style, maxlength, tag,gridID,form);
	}
	
	public static String textBoxEmail(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxEmail(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	public static String textBoxEmail(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,String gridID,HttpServletRequest request){
		String element = name;
			if(!Util.empty(suffix)){
			element += "_"+suffix;
		}
		String OnblurAction = "EMAILOnblurAction('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
			.append(" name=").append(doubleQuote).append(element).append(doubleQuote)
			.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
			.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
			.append(" class=").append(doubleQuote).append("form-control textbox-email").append((!Util.empty(style)?" "+style:"")).append(doubleQuote)
			.append(" "+tag+"")
			.append(" onblur="+OnblurAction+"")
			.append(" property=").append(doubleQuote).append("textbox-email").append(doubleQuote);
			
			if(HtmlUtil.VIEW.equals(mode)){
				HTML.append("  readonly=\"readonly\" ")
					.append(" tabindex='-1'");
			}
			
		HTML.append(" />");
		
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name)
				 .append(" ").append(gridID).append("' type='textbox-email'>").append(HTML.toString())
				 .append("</div>")
				 .toString();
	}
	
	// Telephone
	public static String textBoxTel(String name,String value, String mode,String tag,HttpServletRequest request){
		return textBoxTel(name, value, "", mode, tag,request);
	}

	public static String textBoxTel(String name,String value,String style , String mode,String tag,HttpServletRequest request){
		return textBoxTel(name,"",value,style,mode,tag,request);
	}
	
	public static String textBoxTel(String name,String suffix,String value,String style , String mode,String tag,HttpServletRequest request){
		return textBoxTel(name,suffix,value,style,mode,tag,"",request);
	}
	
	public static String textBoxTel(String name,String id,String configId,String value,String style,String tag,String gridID,FormUtil form){
		return textBoxTel(name,"",id, configId, value, style, tag,gridID,form);
	}
	
	public static String textBoxTel(String name,String suffix,String id,String configId,String value,String style,String tag,String gridID,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxTel(name,suffix,value,style,mode,tag,gridID,request);
	}
	
	public static String textBoxTel(String name,String suffix,String id,String configId,String value,String style,String tag,String gridID,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxTel(name,suffix,value,style,mode,tag,gridID,request);
	}
	
}
