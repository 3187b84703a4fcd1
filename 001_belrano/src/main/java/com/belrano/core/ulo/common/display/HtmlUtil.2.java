package com.belrano.core.ulo.common.display;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;

import javax.servlet.http.HttpServletRequest;

public class HtmlUtil {
	public static String doubleQuote = "\"";

	public static String textBoxTel(String name, String suffix, String value, String style, String mode, String tag, String gridId, HttpServletRequest request) {
	    
	    String elementName = name;
	    if (!Util.empty(suffix)) {
	      elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
	    }
	    String maxlength = "11";
	    String OnFocusAction = new StringBuilder().append("TELOnFocusAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
	    String OnBlurActionJS = new StringBuilder().append("TELOnblurAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
	    String OnKeyPressAction = new StringBuilder().append("TELOnKeyPressAction('").append(elementName).append("','").append(mode).append("','").append(name).append("',event)").toString();
	    
	    
	    StringBuilder HTML = new StringBuilder("");
	    HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
	    .append(" name=").append(doubleQuote).append(elementName).append(doubleQuote)
	    .append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
	    .append(" value=").append(doubleQuote).append(FormatUtil.getPhoneNo(value)).append(doubleQuote)
	    .append(" class=").append(doubleQuote).append("form-control textbox-tel").append(Util.empty(style) ? "" : new StringBuilder().append(" ").append(style).toString()).append(doubleQuote)	    
	    .append(new StringBuilder().append(" ").append(tag).toString())
	    .append(new StringBuilder().append(" onblur=").append(OnBlurActionJS).toString())
	    .append(new StringBuilder().append(" onfocus=").append(OnFocusAction).toString())
	    .append(new StringBuilder().append(" onkeypress=").append(OnKeyPressAction).toString())
	    .append(" property=").append(doubleQuote).append("textbox-tel").append(doubleQuote);
	    
	    if ("VIEW".equals(mode)){
	    	HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");	    	
	    }    
	    HTML.append(" />");
	    /*=========================== Start Set Script =======================*/
	    HTML.append("<script type='text/javascript'>")
	    .append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	    .append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/
	    
	    String AllHTML = new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-tel'>").append(HTML.toString()).append("</div>").toString();
	    return AllHTML;
	  }
  
	/*====== Start Component Name Ext======*/

	public static String textBoxExt(String name, String value, String maxlength, String mode, String tag , HttpServletRequest request) {  
	    return textBoxExt(name, value, "", maxlength, mode, tag , request);
	}
  
	public static String textBoxExt(String name, String value, String style, String maxlength, String mode, String tag , HttpServletRequest request) {  
	    return textBoxExt(name, "", value, style, maxlength, mode, tag , request);
	}  
  
	public static String textBoxExt(String name, String suffix, String value, String style, String maxlength, String mode, String tag , HttpServletRequest request) {  
	    return textBoxExt(name, suffix, value, style, maxlength, mode, tag , "" , request);
	}  
	  
	public static String textBoxExt(String name, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {
		return textBoxExt(name, "", id, configId, value, style, maxlength, tag, gridId, form);		
	}
	
	public static String textBoxExt(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {    
		String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, form);
		tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		// adds the id attribute unless the tag already carries one
		if (!Util.empty(id)) {
			tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		}
		HttpServletRequest request = form.getRequest();  
		return textBoxExt(name, suffix, value, style, maxlength, dmode, tag  , gridId,  request);
	}
	
	public static String textBoxExt(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {    
		String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
		tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		// adds the id attribute unless the tag already carries one
		if (!Util.empty(id)) {
			tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		}
		HttpServletRequest request = form.getRequest();  
		return textBoxExt(name, suffix, value, style, maxlength, dmode, tag  , gridId,  request);
	}
	  
	public static String textBoxExt(String name, String suffix, String value, String style, String maxlength, String mode, String tag, String gridId,  HttpServletRequest request) {
		String elementName = name;
		if (!Util.empty(suffix)) {
			elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
		}
		String OnBlurActionJS = new StringBuilder().append("ExtOnblurAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
		String OnFocusAction = new StringBuilder().append("ExtOnFocusAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
		String OnKeyPressAction = new StringBuilder().append("ExtOnKeyPressAction('").append(elementName).append("','").append(mode).append("','").append(name).append("',event)").toString(); 
	    
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
		.append(" name=").append(doubleQuote).append(elementName).append(doubleQuote)
		.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
		.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
		.append(" class=").append(doubleQuote).append("form-control textbox-ext").append(Util.empty(style) ? "" : new StringBuilder().append(" ").append(style).toString()).append(doubleQuote)
		.append(new StringBuilder().append(" ").append(tag).toString())
		.append(new StringBuilder().append(" onblur=").append(OnBlurActionJS).toString())
		.append(new StringBuilder().append(" onfocus=").append(OnFocusAction).toString())
		.append(new StringBuilder().append(" onkeypress=").append(OnKeyPressAction).toString())
		.append(" property=").append(doubleQuote).append("textbox-ext").append(doubleQuote);
	    
		if ("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");	    	
	    }    
	    HTML.append(" />");
	    /*=========================== Start Set Script =======================*/
	    HTML.append("<script type='text/javascript'>")
	    .append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	    .append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/	    
	   
	    String AllHTML = new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-ext'>").append(HTML.toString()).append("</div>").toString();
	    return AllHTML;
	  }

	/*====== Start Component Mobile ======*/
	public static String textBoxMobile(String name, String value, String mode, String tag , HttpServletRequest request){
		return textBoxMobile(name, value,"",mode,tag , request);
	}
	  
	public static String textBoxMobile(String name, String value, String style, String mode, String tag , HttpServletRequest request){
		return textBoxMobile(name,"", value, style,mode,tag, request);
	}
	
	public static String textBoxMobile(String name, String suffix, String value, String style, String mode, String tag , HttpServletRequest request){
		return textBoxMobile(name, suffix, value, style, mode, tag,"", request);
	}
  
	public static String textBoxMobile(String name, String id, String configId, String value, String style, String tag, String gridId, FormUtil form) {
		return textBoxMobile(name, "", id, configId, value, style, tag, gridId, form);
	}
	
	public static String textBoxMobile(String name, String suffix, String id, String configId, String value, String style, String tag, String gridId, FormUtil form) {
		String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, form);
		tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		// adds the id attribute unless the tag already carries one
		if (!Util.empty(id)) {
			tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		}
		HttpServletRequest request = form.getRequest();
		return textBoxMobile(name, suffix, value, style, dmode, tag  , gridId,  request);
	}
	
	public static String textBoxMobile(String name, String suffix, String id, String configId, String value, String style, String tag, String gridId, Object objectElement, FormUtil form) {
		String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
		tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		// adds the id attribute unless the tag already carries one
		if (!Util.empty(id)) {
			tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		}
		HttpServletRequest request = form.getRequest();
		return textBoxMobile(name, suffix, value, style, dmode, tag  , gridId,  request);
	}
	  
	public static String textBoxMobile(String name, String suffix, String value, String style,String mode, String tag, String gridId,   HttpServletRequest request) {
		
		String elementName = name;
		if (!Util.empty(suffix)) {
			elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
		}
		String maxlength = "12";
		String OnBlurActionJS = new StringBuilder().append("MobileOnblurAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();		
		String OnFocusAction = new StringBuilder().append("MobileOnFocusAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
		String OnKeyPressAction = new StringBuilder().append("MobileOnKeyPressAction('").append(elementName).append("','").append(mode).append("','").append(name).append("',event)").toString();
	    
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
		.append(" name=").append(doubleQuote).append(elementName).append(doubleQuote)
		.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
		.append(" value=").append(doubleQuote).append(FormatUtil.getMobileNo(value)).append(doubleQuote)
		.append(" class=").append(doubleQuote).append("form-control textbox-mobile").append(Util.empty(style) ? "" : new StringBuilder().append(" ").append(style).toString()).append(doubleQuote)
		.append(new StringBuilder().append(" ").append(tag).toString())
		.append(new StringBuilder().append(" onblur=").append(OnBlurActionJS).toString())
		.append(new StringBuilder().append(" onfocus=").append(OnFocusAction).toString())
		.append(new StringBuilder().append(" onkeypress=").append(OnKeyPressAction).toString())
		.append(" property=").append(doubleQuote).append("textbox-mobile").append(doubleQuote);
	    
		if ("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");	    	
	    }    
	    HTML.append(" />");
	    /*=========================== Start Set Script =======================*/
	    HTML.append("<script type='text/javascript'>")
	    .append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	    .append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/
	    
	    String AllHTML = new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-mobile'>").append(HTML.toString()).append("</div>").toString();
	    return AllHTML;
	  }

  /*#================================TH=================================*/      
  public static String textBoxTH(String name, String value, String maxlength, String mode, String tag, HttpServletRequest request){
	return textBoxTH(name,value,"",maxlength,mode,tag,request);
  }
  
  public static String textBoxTH(String name, String value,String style, String maxlength, String mode, String tag, HttpServletRequest request){
	return textBoxTH(name, "", value,style, maxlength, mode,tag,request);
  }
  
  public static String textBoxTH(String name, String suffix, String value,String style, String maxlength, String mode, String tag, HttpServletRequest request){
	return textBoxTH(name,suffix,value,style,maxlength, mode,tag,"" ,request);
  }
  
  public static String textBoxTH(String name, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form){
	    return textBoxTH(name, "", id, configId, value, style, maxlength, tag, gridId, form);	  
  }
  
  public static String textBoxTH(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {
	    String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, form);
	    tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
	    // adds the id attribute unless the tag already carries one
	    if (!Util.empty(id)) {
	    	tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
	    }
	    HttpServletRequest request = form.getRequest();
	    return textBoxTH(name, suffix,value,style,maxlength, dmode,tag  ,gridId, request);
  }
  
  public static String textBoxTH(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {
	    String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
	    tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
	    // adds the id attribute unless the tag already carries one
	    if (!Util.empty(id)) {
	    	tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
	    }
	    HttpServletRequest request = form.getRequest();
	    return textBoxTH(name, suffix,value,style,maxlength, dmode,tag  ,gridId, request);
  }
  public static String textBoxTH(String name,String suffix, String value, String style, String maxlength,String mode, String tag,String gridId, HttpServletRequest request) {
	
	String elementName = name;
	if (!Util.empty(suffix)) {
	  elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
	}
	String OnBlurActionJS = new StringBuilder().append("THOnblurAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
	String OnKeyPressActionJS = new StringBuilder().append("THOnKeyPressAction('").append(elementName).append("','").append(mode).append("','").append(name).append("',event)").toString();	    
	    
	StringBuilder HTML = new StringBuilder("");
	HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
	.append(" name=").append(doubleQuote).append(elementName).append(doubleQuote)
	.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
	.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
	.append(" class=").append(doubleQuote).append("form-control textbox-lang").append(Util.empty(style) ? "" : new StringBuilder().append(" ").append(style).toString()).append(doubleQuote)
	.append(new StringBuilder().append(" ").append(tag).toString())
	.append(new StringBuilder().append(" onblur=").append(OnBlurActionJS).toString())
	.append(new StringBuilder().append(" onkeypress=").append(OnKeyPressActionJS).toString())
	.append(" property=").append(doubleQuote).append("textbox-lang").append(doubleQuote);
	    
	if ("VIEW".equals(mode))
		HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");    
	HTML.append(" />");
	    
	/*=========================== Start Set Script =======================*/
	HTML.append("<script type='text/javascript'>")
	.append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	.append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/
	    
	String AllHTML = new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-lang'>").append(HTML.toString()).append("</div>").toString();
	return AllHTML;
  }
  /*#================================TH=================================*/

  
  	/*====== Start Component Name En ======*/	
	  public static String textBoxNameEN(String name, String value, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxNameEN(name,value,"",maxlength,mode,tag,request);
	  }
	  
	  public static String textBoxNameEN(String name, String value,String style, String maxlength, String mode, String tag, HttpServletRequest request){
		return textBoxNameEN(name, "", value,style, maxlength, mode,tag,request);
	  }
	  
	  public static String textBoxNameEN(String name,String suffix,String value,String style, String maxlength,String mode,String tag,HttpServletRequest request){
		return textBoxNameEN(name, suffix,value, style, maxlength, mode,tag,"", request);
	  }
		  
	
	  public static String textBoxNameEN(String name, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form){
	    return textBoxNameEN(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	  }  

	  
	  public static String textBoxNameEN(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {
		    String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, form);
		    tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		    // adds the id attribute unless the tag already carries one
		    if (!Util.empty(id)) {
		    	tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		    }
		    HttpServletRequest request = form.getRequest();
		    return textBoxNameEN(name, suffix, value, style, maxlength, dmode, tag,gridId, request);
	  }
	  
	  public static String textBoxNameEN(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {
		    String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
		    tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		    // adds the id attribute unless the tag already carries one
		    if (!Util.empty(id)) {
		    	tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		    }
		    HttpServletRequest request = form.getRequest();
		    return textBoxNameEN(name, suffix, value, style, maxlength, dmode, tag,gridId, request);
	  }
	  public static String textBoxNameEN(String name,String suffix, String value, String style, String maxlength,String mode, String tag,String gridId, HttpServletRequest request) {
		
		String elementName = name;
		if (!Util.empty(suffix)) {
		  elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
		}
		String OnBlurActionJS = new StringBuilder().append("NameENOnblurAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
		String OnKeyPressActionJS = new StringBuilder().append("NameENOnKeyPressAction('").append(elementName).append("','").append(mode).append("','").append(name).append("',event)").toString();	    
		    
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
		.append(" name=").append(doubleQuote).append(elementName).append(doubleQuote)
		.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
		.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
		.append(" class=").append(doubleQuote).append("form-control textbox-lang").append(Util.empty(style) ? "" : new StringBuilder().append(" ").append(style).toString()).append(doubleQuote)
		.append(new StringBuilder().append(" ").append(tag).toString())
		.append(new StringBuilder().append(" onblur=").append(OnBlurActionJS).toString())
		.append(new StringBuilder().append(" onkeypress=").append(OnKeyPressActionJS).toString())
		.append(" property=").append(doubleQuote).append("textbox-lang").append(doubleQuote);
		    
		if ("VIEW".equals(mode))
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");    
		HTML.append(" />");
		    
		/*=========================== Start Set Script =======================*/
		HTML.append("<script type='text/javascript'>")
		.append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
		.append("\t});").append("</script>");
		    /*=========================== End Set Script =======================*/
		    
		String AllHTML = new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-lang'>").append(HTML.toString()).append("</div>").toString();
		return AllHTML;
	  }
	  /*====== End Component Name En ======*/

	   
}
