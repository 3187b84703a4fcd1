package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.MandatoryUtil;
import com.belrano.core.ulo.common.util.Util;

import javax.servlet.http.HttpServletRequest;

public class HtmlUtil {
    
    public static String doubleQuote = "\"";

    public static String radio(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return radioInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    public static String radio(String name,String suffix,String id,String configId,String value,String style,String check,String tag,
            String text,String gridId,Object objectElement,FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId,value,objectElement,form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return radioInline(name,suffix,value,check,mode,tag,text,gridId,request);
    }
    
    public static String radio(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        String element = name;
        if(!Util.empty(suffix))
            element = name+"_"+suffix;
        StringBuilder HTML = new StringBuilder();
        if(Util.empty(value))
            value = "";
        
        HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">")
                .append("<input ")
                .append(" type=").append(doubleQuote).append("radio").append(doubleQuote).append(" name=").append(doubleQuote).append(element).append(doubleQuote)
                .append(" class=").append(doubleQuote).append("form-control radio").append(!Util.empty(style) ? " "+style: "").append(doubleQuote)
                .append(" value=").append(doubleQuote).append(check).append(doubleQuote);
                if(!Util.empty(check) && check.equals(value)){
                    HTML.append(" checked=\"checked\" ");
                }
		HTML.append(" "+tag);
		/*
                 * ================================
		 * EVENT JAVASCRIPT FUNCTION
                 * ================================
                 */
                String OnClickAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"')";
                HTML.append(" onclick="+OnClickAction)
                .append(" "+tag)
                .append(" property=").append(doubleQuote).append("radio").append(doubleQuote);
		// view mode
		HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
		/*
		 * end view mode
		 */
		HTML.append(" /> ");
		String labelText = LabelUtil.getText(request, text);
		if(Util.empty(labelText)){
                    labelText = text;
		}
                HTML.append("<label class='radio-label'>")
                        .append(labelText).append("</label>")
                        .append("</div>");
		HTML.append("VIEW".equals(mode)?hidden(element,value):"");
                //initial javascript function
                HTML.append("<script type='text/javascript'>"
                        + "\t$(document).ready(function(){");
                HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
                HTML.append("\t});"
                        + "</script>");
                HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='radio'>")
                        .append(HTML.toString())
                        .append("</div>");
		return HTML.toString();
    }
    
    public static String radioInline(String name, String value, String check, String mode, String tag, String text,HttpServletRequest request){
        return radioInline(name, "", value, check, mode, tag, text,request);
    }
    
    public static String radioInline(String name,String suffix, String value, String check, String mode, String tag, String text,HttpServletRequest request){
        return radioInline(name, suffix, value, check, mode, tag, text, "", request);
    }
    
    public static String radioInline(String name,String suffix, String value, String check, String mode, String tag, String text,String gridId, HttpServletRequest request){
        return radioInline(name, suffix, value, "", check, mode, tag, text,gridId, request);
    }
    
    public static String radioInline(String name, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        return radioInline(name,"",id,configId,value,style,check,tag,text,gridId,form);
    }

    public static String radioInline(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return radioInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    public static String radioInline(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        return radioInline(name, suffix, value, "", style, check, mode, tag, text, gridId, request);
    }
    public static String radioInline(HttpServletRequest request,String name,String suffix, String id,String configId,String value,String subformId, String style, String check, String tag, String text, String gridId, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        // the mandatory marker is shown when the subform configuration requires the field
        String mandatoryFlag = MandatoryUtil.getMandatoryFlag(subformId, configId, request);
        return radioInline(name, suffix, value, MandatoryUtil.Mandatory(mandatoryFlag)?"Y":"N", style, check, mode, tag, text, gridId, request);
    }
    public static String radioInline(String name,String suffix, String value,String mandatory,String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        String element = name;
        if(!Util.empty(suffix))
            element = name+"_"+suffix;
        StringBuilder HTML = new StringBuilder();
        if(Util.empty(value))
            value = "";
        HTML.append("<label>")
                .append("<input ")
                .append(" type=").append(doubleQuote).append("radio").append(doubleQuote).append(" name=").append(doubleQuote).append(element).append(doubleQuote)
                .append(" class=").append(doubleQuote).append("radio").append(!Util.empty(style)?" "+style:"").append(doubleQuote)
                .append(" value=").append(doubleQuote).append(check).append(doubleQuote);
                if(!Util.empty(check) && check.equals(value)){
                    HTML.append(" checked=\"checked\" ");
                }
		HTML.append(" "+tag);
		/*
                 * ================================
		 * EVENT JAVASCRIPT FUNCTION
                 * ================================
                 */
                String OnClickAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"')";
                HTML.append(" onclick="+OnClickAction)
                .append(" property=").append(doubleQuote).append("radio").append(doubleQuote);
		// view mode
		HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
		/*
		 * end view mode
		 */
		HTML.append(" /> ");
		String labelText = LabelUtil.getText(request, text);
		if(Util.empty(labelText)){
                    labelText = text;
		}
                HTML.append(labelText);
		HTML.append("Y".equals(mandatory)?"<span class='text-danger'>*</span>":"").append("</label>");
		HTML.append("VIEW".equals(mode)?hidden(element,value):"");
                //initial javascript function
                HTML.append("<script type='text/javascript'>"
                        + "\t$(document).ready(function(){");
                HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
                HTML.append("\t});"
                        + "</script>");
                HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+" radio radio-inline' type='radio'>")
                        .append(HTML.toString())
                        .append("</div>");
		return HTML.toString();
    }    
    
    public static String checkBox(String name, String value, String check, String mode,String tag, String text,HttpServletRequest request){
        return checkBox(name, "", value, check, mode, tag, text,request);
    }
    
    public static String checkBox(String name,String suffix, String value, String check, String mode,String tag, String text,HttpServletRequest request){
        return checkBox(name, suffix, value, check, mode, tag, text,"",request);
    }
    
    public static String checkBox(String name,String suffix, String value, String check, String mode,String tag, String text,String gridId,HttpServletRequest request){
        return checkBox(name, suffix, value, "", check, mode, tag, text,gridId,request);
    }
    
    public static String checkBox(String name, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        return checkBox(name,"", id, configId, value, style, check, tag, text, gridId, form);
    }
    
    public static String checkBox(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return checkBox(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    
    public static String checkBox(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        String element = name;
        if(!Util.empty(suffix))
            element = name+"_"+suffix;
        StringBuilder HTML = new StringBuilder();
        if(Util.empty(value))
            value = "";
        
	HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">")
                .append("<input ")
                .append(" type=").append(doubleQuote).append("checkbox").append(doubleQuote).append(" name=").append(doubleQuote).append(element).append(doubleQuote);
                HTML.append(" class=").append(doubleQuote).append("checkbox").append(!Util.empty(style) ? " "+style:"").append(doubleQuote);
                HTML.append(" value=").append(doubleQuote).append(check).append(doubleQuote);
                if(!Util.empty(check) && check.equals(value)){
                    HTML.append(" checked=\"checked\" ");
                }
		HTML.append(" "+tag);
		/*
                 * ================================
		 * EVENT JAVASCRIPT FUNCTION
                 * ================================
                 */
                String OnClickAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"',this)";
                HTML.append(" onclick="+OnClickAction);
                HTML.append(" property=").append(doubleQuote).append("checkbox").append(doubleQuote);
		// view mode
		HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
		/*
		 * end view mode
		 */
		HTML.append(" /> ");
		String labelText = LabelUtil.getText(request, text);
		if(Util.empty(labelText)){
                    labelText = text;
		}
                HTML.append("<label class='input-group'>")
                        .append(labelText)
                        .append("</label>");
		HTML.append("</div>");
		HTML.append("VIEW".equals(mode)?hidden(element,value):"");
                //initial javascript function
                HTML.append("<script type='text/javascript'>");
                HTML.append("\t$(document).ready(function(){");
                HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
                HTML.append("\t});");
                HTML.append("</script>");
		HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='checkbox'>").append(HTML.toString()).append("</div>");
		return HTML.toString();
    }
    
    public static String checkBoxInline(String name, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        return checkBoxInline(name,"", id, configId, value, style, check, tag, text, gridId, form);
    }
    
    public static String checkBoxInline(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return checkBoxInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    
    public static String checkBoxInline(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, Object objectElement, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return checkBoxInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    
    public static String checkBoxInline(String name, String suffix, String value, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        return checkBoxInline(name, suffix, value, "", check, mode, tag, text, gridId, request);
    }
    
    public static String checkBoxInline(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        String element = name;
        if(!Util.empty(suffix))
            element = name+"_"+suffix;
        StringBuilder HTML = new StringBuilder();
        if(Util.empty(value))
            value = "";
	HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">");
        HTML.append("<label class='input-group checkbox-inline'>");
        HTML.append("<input ");
        HTML.append(" type=").append(doubleQuote).append("checkbox").append(doubleQuote);
        HTML.append(" name=").append(doubleQuote).append(element).append(doubleQuote);
        HTML.append(" class=").append(doubleQuote).append("checkbox").append(!Util.empty(style) ? " "+style:"").append(doubleQuote);
        HTML.append(" value=").append(doubleQuote).append(check).append(doubleQuote);
        if(!Util.empty(check) && check.equals(value)){
            HTML.append(" checked=\"checked\" ");
        }
        HTML.append(" "+tag);
        /*
         * ================================
         * EVENT JAVASCRIPT FUNCTION
         * ================================
         */
        String OnClickAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"',this)";
        HTML.append(" onclick="+OnClickAction);
        HTML.append(" property=").append(doubleQuote).append("checkbox").append(doubleQuote);
        // view mode
        HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
        /*
         * end view mode
         */
        HTML.append(" /> ");
        String labelText = LabelUtil.getText(request, text);
        if(Util.empty(labelText)){
            labelText = text;
        }
        HTML.append(labelText).append("</label>");
	HTML.append("</div>");
        HTML.append("VIEW".equals(mode)?hidden(element,value):"");
        //initial javascript function
        HTML.append("<script type='text/javascript'>");
        HTML.append("\t$(document).ready(function(){");
        HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
        HTML.append("\t});");
        HTML.append("</script>");
        HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='checkbox'>").append(HTML.toString()).append("</div>");
        return HTML.toString();
    }
    
    public static String textBoxAccountNo(String name,String id,String configId, String value,String style,String tag,String gridId
            ,FormUtil form){
        return textBoxAccountNo(name,"", id, configId, value, style, tag, gridId,form);
    }
    
    public static String textBoxAccountNo(String name, String suffix,String id,String configId, String value,String style,String tag,String gridId
            ,FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return textBoxAccountNo(name,suffix, value, style, mode,"",tag,gridId,request);
    }
    public static String textBoxAccountNo(String name,String suffix,String id,String configId, String value,String style,String tag,String gridId,
            Object objectElement,FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return textBoxAccountNo(name,suffix, value, style, mode,"",tag,gridId,request);
    }
    
    public static String textBoxAccountNo(String name,String suffix,String id,String configId, String value,String style,String tag
    ,String maxlength,String gridId,Object objectElement,FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value,objectElement, form); 
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return textBoxAccountNo(name, suffix, value, style, mode,maxlength,tag,gridId,request);
    }
    
    public static String textBoxAccountNo(String name, String suffix, String value, String style, String mode,String tag,String gridId,HttpServletRequest request){
        return textBoxAccountNo(name, suffix, value, style, mode, "", tag, gridId, request);
    }
}
