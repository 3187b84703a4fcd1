/*
 * Static builders that turn field ids, values and display modes into HTML strings for labels,
 * spans, form inputs, select lists, buttons and links; most public methods return markup, a few
 * return plain text or an attribute. Input widgets share one chain: overloads taking a FormUtil or
 * FormEffects resolve a display mode such as VIEW, EDIT, HIDE or DISABLED, merge an optional id
 * into the extra-attribute tag and pass the request to a core renderer. Each core renderer names
 * the element name or name_suffix, attaches page JavaScript hooks that receive element, mode and
 * name, and wraps the result in an InputField_<element> div. Select-style widgets fill their
 * options from ListBoxControl caches or from filter classes looked up by config id and built by
 * reflection, then emit selectize setup script. No request state is kept between calls; apart from
 * the logger and the doubleQuote field, all members are static methods or constants.
 */
package com.belrano.core.ulo.common.display;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.message.MessageUtil;
import com.belrano.core.ulo.common.properties.CacheControl;
import com.belrano.core.ulo.common.properties.ListBoxControl;
import com.belrano.core.ulo.common.properties.ListboxJsonUtil;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormEffects;
import com.belrano.core.ulo.common.util.FormEffectsObjectUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.MandatoryUtil;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.model.app.PolicyRulesDataM;
import com.belrano.orig.ulo.model.app.ReasonDataM;
import com.belrano.orig.ulo.model.search.SearchApplicantDataM;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds HTML strings for labels, spans and text-style input fields, choosing mandatory or plain
 * markup and the display mode of each field.
 */
public class HtmlUtil {

    /**
     * Shared log4j logger. The select-list, hidden-field and search code logs reflection, JSON and
     * conversion failures at FATAL level and then goes on rendering with whatever options it
     * already has.
     */
    private static transient Logger logger = Logger.getLogger(HtmlUtil.class);
    
	
    /**
     * Quote character placed around most attribute values. It is public, static and not final, so
     * assigning it elsewhere would change the quoting in every renderer that appends it.
     */
    public static String doubleQuote="\"";
	/**
	 * Display mode names. Most renderers compare the mode with the literals "VIEW" and "EDIT"
	 * rather than these constants, so the constants and those literals have to keep the same
	 * spelling.
	 */
	public static final String VIEW   = "VIEW";
	public static final String EDIT   = "EDIT";
	public static final String HIDDEN = "HIDDEN";
	public static final String TEXT   = "TEXT";
	/**
	 * Ready-made attribute fragments padded with a space on each side, so they can be appended
	 * straight after another attribute without adding separators.
	 */
	public static final String READ_ONLY   = " readonly=\"readonly\" ";
	public static final String DISABLED    = " disabled=\"disabled\" ";
	public static final String CHECKED     = " checked=\"checked\" ";
	/**
	 * Short language codes and a link target. autoCompleteLocal compares its local argument with
	 * the same literal strings "th" and "en".
	 */
	public static final String TH     = "th";
	public static final String EN     = "en";
	public static final String TARGET = "_blank";
	
	/**
	 * Builds a label with id LabelField_<fieldID> and class LabelField, filled with the text
	 * LabelUtil returns for fieldID as key, then " : ". For fieldID NAME the id is
	 * LabelField_NAME. The label has no for attribute, so it is not tied to an input.
	 */
	public static String getFieldLabel(HttpServletRequest request,String fieldID){
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<label id='LabelField_").append(fieldID).append("' class='LabelField'>")
				.append(LabelUtil.getText(request, fieldID)).append(" : ")
				.append("</label>");	
		return HTML.toString();
	}
	
	/**
	 * Produces exactly the same markup as the two-argument getFieldLabel. The mandatory-aware
	 * getSubFormLabel overloads further down fall back to it when the field is optional.
	 */
	public static String getSubFormLabel(HttpServletRequest request,String fieldID){
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<label id='LabelField_").append(fieldID).append("' class='LabelField'>")
				.append(LabelUtil.getText(request, fieldID)).append(" : ")
				.append("</label>");	
		return HTML.toString();
	}
	
	/**
	 * Grid-aware form label. It adds for='<fieldID>', which ties the label to the element whose id
	 * is fieldID, and appends gridID as a second class, so gridID col-4 gives class 'LabelField
	 * col-4'. The text still ends in " : ".
	 */
	public static String getFieldLabel(HttpServletRequest request,String fieldID,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label for='").append(fieldID).append("'")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(LabelUtil.getText(request, fieldID)).append(" : ")
				.append("</label>");	
		
		return HTML.toString();
	}
	
	/**
	 * Same as the grid-aware getFieldLabel but without the for attribute and without the " : "
	 * suffix, so the looked-up text stands alone.
	 */
	public static String getLabel(HttpServletRequest request,String fieldID,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" id='LabelField_").append(fieldID).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(LabelUtil.getText(request, fieldID))
				.append("</label>");	
		
		return HTML.toString();
	}
	
	/**
	 * Takes literal text instead of a label key. customLabel is written unchanged both as the id
	 * suffix and as the content, so any spaces in the text also end up in the id attribute.
	 */
	public static String getCustomLabel(HttpServletRequest request,String customLabel,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" id='LabelField_").append(customLabel).append("'")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(customLabel)
				.append("</label>");	
		
		return HTML.toString();
	}
	
	/**
	 * Plainest label: literal text and a grid class, with no id, no LabelUtil lookup and no colon.
	 */
	public static String getLabel(String label,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
			HTML.append("<label")
				.append(" class='LabelField ").append(gridID).append("'>")
				.append(label)
				.append("</label>");	
		
		return HTML.toString();
	}
	
	/**
	 * Literal-text counterpart of the grid-aware getFieldLabel: no id and no lookup, but it keeps
	 * the " : " suffix.
	 */
	public static String geCustomFieldLabel(String customLabel,String gridID){
		
		StringBuilder HTML = new StringBuilder("");
		
		HTML.append("<label")
		.append(" class='LabelField ").append(gridID).append("'>")
		.append(customLabel).append(" : ")
		.append("</label>");	
		
		return HTML.toString();
	}
	
	/**
	 * Returns the text LabelUtil holds for the key, with no markup around it.
	 */
	public static String getText(HttpServletRequest request,String fieldID){
		return LabelUtil.getText(request, fieldID);
	}
	
	/**
	 * Wraps the looked-up text in a <text> element with the grid class and an inline style,
	 * copying the style string into style='...' as given.
	 */
	public static String getText(HttpServletRequest request,String fieldID,String gridID,String style){
		
		StringBuilder HTML = new StringBuilder("");
			HTML.append("<text ")
				.append(" class='LabelField ").append(gridID).append("'")
				.append(" style='").append(style).append("'>")
				.append(LabelUtil.getText(request, fieldID))
				.append("</text>");	
		
		return HTML.toString();
	}
	
	/**
	 * Asks MandatoryUtil for the flag of fieldID within form. When MandatoryUtil.Mandatory accepts
	 * the flag, the result is the label with the red asterisk; otherwise it is the plain sub-form
	 * label.
	 */
	public static String getSubFormLabel(HttpServletRequest request,String form,String fieldID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,fieldID):getSubFormLabel(request,fieldID));
	}
	
	/**
	 * The flag is looked up for fieldID, but the label id and text come from label. This lets one
	 * field's mandatory setting decorate text stored under a different key.
	 */
	public static String getSubFormLabel(HttpServletRequest request,String form,String fieldID,String label){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label):getSubFormLabel(request,label));
	}
	
	/**
	 * Same choice as the previous overload, but the flag lookup receives masterObjectForm, with
	 * null in the object position, through MandatoryUtil's five-argument form.
	 */
	public static String getSubFormLabel(HttpServletRequest request,Object masterObjectForm,String form,String fieldID,String label){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,null,masterObjectForm,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label):getSubFormLabel(request,label));
	}
	
	/**
	 * Grid version of the mandatory choice. Mandatory fields get getMandatoryLabel with the grid
	 * class, others get the grid-aware getFieldLabel, so both branches keep the for attribute and
	 * the " : " separator.
	 */
	public static String getSubFormLabel(HttpServletRequest request,String form,String fieldID,String label,String gridID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label,gridID):getFieldLabel(request,label,gridID));
	}
	
	/**
	 * Combines the master-form flag lookup with the grid-aware choice between mandatory and plain
	 * labels.
	 */
	public static String getSubFormLabel(HttpServletRequest request,Object masterObjectForm,String form,String fieldID,String label,String gridID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,null,masterObjectForm,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label,gridID):getFieldLabel(request,label,gridID));
	}
	
	/**
	 * objectForm goes into the object position of the four-argument MandatoryUtil lookup, not the
	 * master-form position used by the overload above.
	 */
	public static String getSubFormLabel(HttpServletRequest request,String form,Object objectForm,String fieldID,String label,String gridID){
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID, objectForm,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryLabel(request,label,gridID):getFieldLabel(request,label,gridID));
	}
	
	/**
	 * Header variant: neither branch adds " : ". Optional fields go through getLabel with an empty
	 * grid id, which leaves class 'LabelField ' with a trailing space.
	 */
	public static String getHeaderLabel(HttpServletRequest request,String form,String fieldID,String label){
		
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getMandatoryHeaderLabel(request,label):getLabel(request,label,""));
	}
	
	/**
	 * Literal-text header. The mandatory check still uses form and fieldID, while customLabel
	 * provides both the visible text and the id suffix.
	 */
	public static String getCustomHeaderLabel(HttpServletRequest request,String form,String fieldID,String customLabel){
		
		String mandatoryFlag = MandatoryUtil.getMandatoryFlag(form, fieldID,request);
		return (MandatoryUtil.Mandatory(mandatoryFlag)?getCustomMandatoryHeaderLabel(request,customLabel):getCustomLabel(request,customLabel,""));
	}
	
	/**
	 * Mandatory header: the asterisk span follows the looked-up text directly and no colon is
	 * added, unlike getMandatoryLabel.
	 */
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
	
	/**
	 * Mandatory header for literal text. customLabel fills the for attribute, the id suffix and
	 * the content without any lookup.
	 */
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
	
	/**
	 * Mandatory form label. Inside one label it writes the looked-up text, then the text-danger
	 * asterisk span, then " : ". The for attribute points at fieldID.
	 */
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
	
	/**
	 * Same as the two-argument getMandatoryLabel, with gridID added as an extra class.
	 */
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
	
	/**
	 * Delegates with an empty CSS class, which yields class 'field ' with a trailing space.
	 */
	public static String span(String id,String value){
		return span(id,value,"");
	}
	
	/**
	 * Read-only display span. The value is inserted as given inside a span whose classes are field
	 * plus cssClass and whose id is the given id.
	 */
	public static String span(String id,String value,String cssClass){
		return new StringBuilder()
				.append("<span class='field ").append(cssClass).append("' id='").append(id).append("'>")
				.append(value)
				.append("</span>").toString();
	}
	
	// Text Box
	public static String textBox(String name,String value,String maxlength, String mode,String tag,HttpServletRequest request){
		// Shortest text box overload. It fills style with "", and the next links in the chain fill
		// suffix and gridID with empty strings before reaching the core renderer.
		return textBox(name, value, "", maxlength, mode, tag,request);
	}

	public static String textBox(String name,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		// Supplies an empty suffix, so the posted element name is just name.
		return textBox(name,"",value,style,maxlength,mode,tag,request);
	}
	
	public static String textBox(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		// Supplies an empty grid id. The wrapper's class list then ends with a trailing space.
		return textBox(name,suffix,value,style,maxlength,mode,tag,"",request);
	}
	
	public static String textBox(String name,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		// Form-driven entry point without a suffix. The caller supplies no mode here; the next
		// overload computes it from configId.
		return textBox(name,"",id, configId, value, style, maxlength, tag,gridID,form);
	}
	
	/**
	 * Form-driven entry for the special-character box. It differs from textBox only in the
	 * keypress hook that the core renderer attaches.
	 */
	public static String textBoxSpecialCharactor(String name,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		return textBoxSpecialCharactor(name,"",id, configId, value, style, maxlength, tag,gridID,form);
	}
	
	public static String textBoxSpecialCharactor(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		// Resolves the display mode for configId from the form's settings and the current value,
		// instead of taking a mode from the caller.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			// A null tag becomes "". Otherwise one space is appended, so an id attribute added
			// next does not run into the caller's last attribute, e.g. "data-x='1'" becomes
			// "data-x='1' ".
			tag = (tag==null?"":tag+" ");
			// Appends id='<id>' only when id is non-empty and the tag text does not already
			// contain "id". The check is a plain substring test, so any tag text containing those
			// two letters also stops the addition.
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		// The core renderer takes only the request, so it is taken from the form here.
		HttpServletRequest request = form.getRequest();
		return textBoxSpecialCharactor(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	/**
	 * Form-driven text box. It resolves the mode, merges the id into tag and calls the
	 * request-based core renderer.
	 */
	public static String textBox(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBox(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	public static String textBox(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,Object objectElement,FormUtil form){
		// Passes objectElement to the four-argument getDisplayMode, so the mode lookup also
		// receives the object being rendered. Everything else matches the overload above.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBox(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	public static String textBox(HtmlProperties htmlProp){
		// Maps an HtmlProperties bundle onto the core renderer. cssClassStr becomes the extra CSS
		// classes and attributesStr the raw tag text; the grid id is always empty.
		return textBox(htmlProp.getName(),htmlProp.getSuffix(),htmlProp.getValue(),htmlProp.getCssClassStr(),htmlProp.getMaxLength(),htmlProp.getMode(),htmlProp.getAttributesStr(),"",htmlProp.getRequest());
	}
	
	/**
	 * Core text box renderer that the textBox overloads end in. It builds the input, adds readonly
	 * in VIEW mode, appends a ready-time init script and wraps everything in the InputField div.
	 */
	public static String textBox(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,String gridID,HttpServletRequest request){
		String element = name;
			// Adds the suffix to the posted name when one is given. Name CUST with suffix 2 yields
			// element CUST_2, while the page hooks still get the bare name as their third
			// argument.
			if(!Util.empty(suffix)){
			element += "_"+suffix;
		}
		// Each hook call passes element, mode and name in that order to shared page functions, so
		// the script can find the field by its posted name and know whether it is editable.
		String OnblurAction = "TextBoxOnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "TextBoxOnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		StringBuilder HTML = new StringBuilder("");
			// Input markup. The value goes through FormatUtil.display, the class list always
			// starts with form-control textbox-text, and the property attribute marks the widget
			// kind for client scripts.
			HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote)
			.append(" name=").append(doubleQuote).append(element).append(doubleQuote)
			.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote)
			.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote)
			.append(" class=").append(doubleQuote).append("form-control textbox-text").append((!Util.empty(style)?" "+style:"")).append(doubleQuote)
			.append(" "+tag+"")
			.append(" onblur="+OnblurAction+"")
			.append(" onkeypress="+OnKeyPressActionJS+"")
			.append(" property=").append(doubleQuote).append("textbox-text").append(doubleQuote);
			
			// In VIEW mode the box becomes readonly and tabindex -1 removes it from keyboard tab
			// order. A readonly input, unlike a disabled one, is still submitted with its form.
			if(HtmlUtil.VIEW.equals(mode)){
				HTML.append("  readonly=\"readonly\" ")
					.append(" tabindex='-1'");
			}
			
		// Closes the input tag before the script is appended, since the script must sit outside
		// the input element.
		HTML.append(" />");
		
		// Once the DOM is ready, calls <name>InitJS if the page defines it. The call is inside
		// try/catch, so on a page without that function the ReferenceError is swallowed and the
		// rest of the page script keeps running.
		HTML.append("<script type='text/javascript'>")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}")
			.append("\t});")
			.append("</script>");
		
		// Wrapper div. The id InputField_<element> picks out this one instance, the class
		// InputField_<name> groups every instance of the field across suffixes, and type repeats
		// the widget kind.
		return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name)
				 .append(" ").append(gridID).append("' type='textbox-text'>").append(HTML.toString())
				 .append("</div>")
				 .toString();
	}
	
	/**
	 * Same markup as the core textBox, with the same classes, property and wrapper type. The only
	 * difference is that keypress calls TextBoxSpecialCharactorOnKeyPressAction.
	 */
	public static String textBoxSpecialCharactor(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,String gridID,HttpServletRequest request){
		String element = name;
			if(!Util.empty(suffix)){
			element += "_"+suffix;
		}
		String OnblurAction = "TextBoxOnblurAction('"+element+"','"+mode+"','"+name+"')";
		// The special-character keypress hook; blur still uses the ordinary TextBoxOnblurAction.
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
		// E-mail shortcut: fills an empty style and continues down the chain like the text box
		// overloads.
		return textBoxEmail(name, value, "", maxlength, mode, tag,request);
	}

	public static String textBoxEmail(String name,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		// Supplies an empty suffix, so the element name is just name.
		return textBoxEmail(name,"",value,style,maxlength,mode,tag,request);
	}
	
	public static String textBoxEmail(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,HttpServletRequest request){
		// Supplies an empty grid id before reaching the core e-mail renderer.
		return textBoxEmail(name,suffix,value,style,maxlength,mode,tag,"",request);
	}
	
	public static String textBoxEmail(String name,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		// Form-driven e-mail entry point without a suffix.
		return textBoxEmail(name,"",id, configId, value, style, maxlength, tag,gridID,form);
	}
	
	public static String textBoxEmail(String name,String suffix,String id,String configId,String value,String style,String maxlength,String tag,String gridID,FormUtil form){
		// The mode comes from the form configuration for configId and the current value; tag and
		// id are then merged as in the text box chain.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxEmail(name,suffix,value,style,maxlength,mode,tag,gridID,request);
	}
	
	/**
	 * Core e-mail box. It has the text box structure but uses class and property textbox-email and
	 * attaches only a blur hook, EMAILOnblurAction, with no keypress or focus hook.
	 */
	public static String textBoxEmail(String name,String suffix,String value,String style ,String maxlength, String mode,String tag,String gridID,HttpServletRequest request){
		String element = name;
			if(!Util.empty(suffix)){
			element += "_"+suffix;
		}
		// The only event hook on this widget.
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
		// Telephone shortcut. There is no maxlength parameter anywhere in this chain, because the
		// core renderer fixes the limit.
		return textBoxTel(name, value, "", mode, tag,request);
	}

	public static String textBoxTel(String name,String value,String style , String mode,String tag,HttpServletRequest request){
		// Supplies an empty suffix.
		return textBoxTel(name,"",value,style,mode,tag,request);
	}
	
	public static String textBoxTel(String name,String suffix,String value,String style , String mode,String tag,HttpServletRequest request){
		// Supplies an empty grid id.
		return textBoxTel(name,suffix,value,style,mode,tag,"",request);
	}
	
	public static String textBoxTel(String name,String id,String configId,String value,String style,String tag,String gridID,FormUtil form){
		// Form-driven telephone entry without a suffix.
		return textBoxTel(name,"",id, configId, value, style, tag,gridID,form);
	}
	
	public static String textBoxTel(String name,String suffix,String id,String configId,String value,String style,String tag,String gridID,FormUtil form){
		// Resolves the mode from configId and the value, then merges id into tag the same way as
		// the text boxes.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxTel(name,suffix,value,style,mode,tag,gridID,request);
	}
	
	public static String textBoxTel(String name,String suffix,String id,String configId,String value,String style,String tag,String gridID,Object objectElement,FormUtil form){
		// Telephone variant whose mode lookup also receives objectElement.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
			tag = (tag==null?"":tag+" ");
			tag += (Util.empty(id)?"":(tag.contains("id")?"":"id='"+id+"'"));
		HttpServletRequest request = form.getRequest();
		return textBoxTel(name,suffix,value,style,mode,tag,gridID,request);
	}
	

	/**
	 * Core telephone box. The limit is fixed at 11 characters and the value is shown through
	 * FormatUtil.getPhoneNo rather than FormatUtil.display.
	 */
	public static String textBoxTel(String name, String suffix, String value, String style, String mode, String tag, String gridId, HttpServletRequest request) {
	    
	    String elementName = name;
	    if (!Util.empty(suffix)) {
	      elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
	    }
	    // Hard-coded limit; no overload lets a caller change it.
	    String maxlength = "11";
	    // Telephone fields add an onfocus hook besides blur and keypress. All three receive
	    // element, mode and name.
	    String OnFocusAction = new StringBuilder().append("TELOnFocusAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
	    String OnBlurActionJS = new StringBuilder().append("TELOnblurAction('").append(elementName).append("','").append(mode).append("','").append(name).append("')").toString();
	    String OnKeyPressAction = new StringBuilder().append("TELOnKeyPressAction('").append(elementName).append("','").append(mode).append("','").append(name).append("',event)").toString();
	    
	    
	    StringBuilder HTML = new StringBuilder("");
	    // Builds the input with class and property textbox-tel. Extra style classes follow after
	    // one space when given.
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
	    
	    // VIEW mode makes the box readonly and takes it out of the tab order.
	    if ("VIEW".equals(mode)){
	    	HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");	    	
	    }    
	    HTML.append(" />");
	    /*=========================== Start Set Script =======================*/
	    HTML.append("<script type='text/javascript'>")
	    .append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	    .append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/
	    
	    return new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-tel'>").append(HTML.toString()).append("</div>").toString();
	  }
  
	/*====== Start Component Name Ext======*/

	public static String textBoxExt(String name, String value, String maxlength, String mode, String tag , HttpServletRequest request) {  
	    // Extension-number shortcut: fills an empty style.
	    return textBoxExt(name, value, "", maxlength, mode, tag , request);
	}
  
	public static String textBoxExt(String name, String value, String style, String maxlength, String mode, String tag , HttpServletRequest request) {  
	    // Supplies an empty suffix.
	    return textBoxExt(name, "", value, style, maxlength, mode, tag , request);
	}  
  
	public static String textBoxExt(String name, String suffix, String value, String style, String maxlength, String mode, String tag , HttpServletRequest request) {  
	    // Supplies an empty grid id.
	    return textBoxExt(name, suffix, value, style, maxlength, mode, tag , "" , request);
	}  
	  
	public static String textBoxExt(String name, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {
		// Form-driven entry without a suffix.
		return textBoxExt(name, "", id, configId, value, style, maxlength, tag, gridId, form);		
	}
	
	public static String textBoxExt(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {    
		// dmode is the display mode resolved from the form for configId and the value.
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
		// Variant whose mode lookup also receives objectElement.
		String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
		tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		// adds the id attribute unless the tag already carries one
		if (!Util.empty(id)) {
			tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		}
		HttpServletRequest request = form.getRequest();  
		return textBoxExt(name, suffix, value, style, maxlength, dmode, tag  , gridId,  request);
	}
	  
	/**
	 * Core extension box. It takes a caller-supplied maxlength, shows the value through
	 * FormatUtil.display and attaches the Ext* focus, blur and keypress hooks.
	 */
	public static String textBoxExt(String name, String suffix, String value, String style, String maxlength, String mode, String tag, String gridId,  HttpServletRequest request) {
		String elementName = name;
		if (!Util.empty(suffix)) {
			elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
		}
		// The three Ext* hook calls share the argument order element, mode, name; keypress also
		// passes the browser event.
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
	    
		// VIEW mode adds readonly and tabindex -1.
		if ("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");	    	
	    }    
	    HTML.append(" />");
	    /*=========================== Start Set Script =======================*/
	    HTML.append("<script type='text/javascript'>")
	    .append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	    .append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/	    
	   
	    return new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-ext'>").append(HTML.toString()).append("</div>").toString();
	  }

	/*====== Start Component Mobile ======*/
	public static String textBoxMobile(String name, String value, String mode, String tag , HttpServletRequest request){
		// Mobile shortcut: fills an empty style; like the telephone chain it has no maxlength
		// parameter.
		return textBoxMobile(name, value,"",mode,tag , request);
	}
	  
	public static String textBoxMobile(String name, String value, String style, String mode, String tag , HttpServletRequest request){
		// Supplies an empty suffix.
		return textBoxMobile(name,"", value, style,mode,tag, request);
	}
	
	public static String textBoxMobile(String name, String suffix, String value, String style, String mode, String tag , HttpServletRequest request){
		// Supplies an empty grid id.
		return textBoxMobile(name, suffix, value, style, mode, tag,"", request);
	}
  
	public static String textBoxMobile(String name, String id, String configId, String value, String style, String tag, String gridId, FormUtil form) {
		// Form-driven entry without a suffix.
		return textBoxMobile(name, "", id, configId, value, style, tag, gridId, form);
	}
	
	public static String textBoxMobile(String name, String suffix, String id, String configId, String value, String style, String tag, String gridId, FormUtil form) {
		// Resolves the mode and merges id into tag before calling the core mobile renderer.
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
		// Variant whose mode lookup also receives objectElement.
		String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
		tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		// adds the id attribute unless the tag already carries one
		if (!Util.empty(id)) {
			tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		}
		HttpServletRequest request = form.getRequest();
		return textBoxMobile(name, suffix, value, style, dmode, tag  , gridId,  request);
	}
	  
	/**
	 * Core mobile box. The limit is fixed at 12 characters and the value is formatted by
	 * FormatUtil.getMobileNo; the hooks are the Mobile* focus, blur and keypress functions.
	 */
	public static String textBoxMobile(String name, String suffix, String value, String style,String mode, String tag, String gridId,   HttpServletRequest request) {
		
		String elementName = name;
		if (!Util.empty(suffix)) {
			elementName = new StringBuilder().append(name).append("_").append(suffix).toString();
		}
		// Hard-coded limit, one more than the telephone box's 11.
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
	    
		// VIEW mode adds readonly and tabindex -1.
		if ("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");	    	
	    }    
	    HTML.append(" />");
	    /*=========================== Start Set Script =======================*/
	    HTML.append("<script type='text/javascript'>")
	    .append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	    .append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/
	    
	    return new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-mobile'>").append(HTML.toString()).append("</div>").toString();
	  }

  /*#================================TH=================================*/      
  public static String textBoxTH(String name, String value, String maxlength, String mode, String tag, HttpServletRequest request){
	// TH box shortcut: fills an empty style.
	return textBoxTH(name,value,"",maxlength,mode,tag,request);
  }
  
  public static String textBoxTH(String name, String value,String style, String maxlength, String mode, String tag, HttpServletRequest request){
	// Supplies an empty suffix.
	return textBoxTH(name, "", value,style, maxlength, mode,tag,request);
  }
  
  public static String textBoxTH(String name, String suffix, String value,String style, String maxlength, String mode, String tag, HttpServletRequest request){
	// Supplies an empty grid id.
	return textBoxTH(name,suffix,value,style,maxlength, mode,tag,"" ,request);
  }
  
  public static String textBoxTH(String name, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form){
	    // Form-driven entry without a suffix.
	    return textBoxTH(name, "", id, configId, value, style, maxlength, tag, gridId, form);	  
  }
  
  public static String textBoxTH(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {
	    // Resolves the mode from configId and the value for the core TH renderer.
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
	    // Variant whose mode lookup also receives objectElement.
	    String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
	    tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
	    // adds the id attribute unless the tag already carries one
	    if (!Util.empty(id)) {
	    	tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
	    }
	    HttpServletRequest request = form.getRequest();
	    return textBoxTH(name, suffix,value,style,maxlength, dmode,tag  ,gridId, request);
  }
  /**
   * Core TH box. It has class, property and wrapper type textbox-lang, with THOnblurAction and
   * THOnKeyPressAction hooks and no focus hook.
   */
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
	    
	// Without braces only the one append belongs to the if: VIEW adds readonly and tabindex -1,
	// and the closing tag follows in every mode.
	if ("VIEW".equals(mode))
		HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");    
	HTML.append(" />");
	    
	/*=========================== Start Set Script =======================*/
	HTML.append("<script type='text/javascript'>")
	.append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
	.append("\t});").append("</script>");
	    /*=========================== End Set Script =======================*/
	    
	return new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-lang'>").append(HTML.toString()).append("</div>").toString();
  }
  /*#================================TH=================================*/

  
  	/*====== Start Component Name En ======*/	
	  public static String textBoxNameEN(String name, String value, String maxlength, String mode, String tag, HttpServletRequest request){
		// NameEN shortcut: fills an empty style.
		return textBoxNameEN(name,value,"",maxlength,mode,tag,request);
	  }
	  
	  public static String textBoxNameEN(String name, String value,String style, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty suffix.
		return textBoxNameEN(name, "", value,style, maxlength, mode,tag,request);
	  }
	  
	  public static String textBoxNameEN(String name,String suffix,String value,String style, String maxlength,String mode,String tag,HttpServletRequest request){
		// Supplies an empty grid id.
		return textBoxNameEN(name, suffix,value, style, maxlength, mode,tag,"", request);
	  }
		  
	
	  public static String textBoxNameEN(String name, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form){
	    // Form-driven entry without a suffix.
	    return textBoxNameEN(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	  }  

	  
	  public static String textBoxNameEN(String name, String suffix, String id, String configId, String value, String style, String maxlength, String tag, String gridId, FormUtil form) {
		    // Resolves the mode before delegating to the core NameEN renderer.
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
		    // Variant whose mode lookup also receives objectElement.
		    String  dmode = FormDisplayModeUtil.getDisplayMode(configId,value, objectElement, form);
		    tag = tag == null ? "" : new StringBuilder().append(tag).append(" ").toString();
		    // adds the id attribute unless the tag already carries one
		    if (!Util.empty(id)) {
		    	tag = new StringBuilder().append(tag).append(!tag.contains("id") ? new StringBuilder().append("id='").append(id).append("'").toString() : "").toString();
		    }
		    HttpServletRequest request = form.getRequest();
		    return textBoxNameEN(name, suffix, value, style, maxlength, dmode, tag,gridId, request);
	  }
	  /**
	   * Core NameEN box. The markup matches the TH box, including the textbox-lang class and
	   * wrapper type; only the hook names change to NameENOnblurAction and NameENOnKeyPressAction.
	   */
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
		    
		// Single-statement if: VIEW adds readonly and tabindex -1.
		if ("VIEW".equals(mode))
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");    
		HTML.append(" />");
		    
		/*=========================== Start Set Script =======================*/
		HTML.append("<script type='text/javascript'>")
		.append("\t$(document).ready(function(){").append(new StringBuilder().append("\t\ttry{").append(name).append("InitJS('").append(elementName).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString())
		.append("\t});").append("</script>");
		    /*=========================== End Set Script =======================*/
		    
		return new StringBuilder().append("<div id='InputField_").append(elementName).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='textbox-lang'>").append(HTML.toString()).append("</div>").toString();
	  }
	  /*====== End Component Name En ======*/

	   


	/***********
	 * public ++
	 ********/
	/**************WIDGET_TEXTBOX_EN +++++**************/
	public static String textBoxEN(String name, String value
			, String maxlength, String mode, String tag, HttpServletRequest request){
		// EN box shortcut: fills an empty style.
		return textBoxEN(name, value, "", maxlength, mode, tag, request);
	}
	public static String textBoxEN(String name, String value, String style
			, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty suffix.
		return textBoxEN(name, "", value, style, maxlength, mode, tag, request);
	}
	public static String textBoxEN(String name, String suffix, String value
			, String style, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty grid id.
		return textBoxEN(name, suffix, value, style, maxlength, mode, tag, "", request);
	}
	public static String textBoxEN(String name, String id, String configId
									, String value, String style, String maxlength
									, String tag, String gridId
									, FormUtil form){
		// Form-driven entry without a suffix.
		return textBoxEN(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}
	public static String textBoxEN(String name, String suffix, String id, String configId
									, String value, String style, String maxlength
									, String tag, String gridId
									, FormUtil form){
		// Resolves the mode from configId and the value.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// Null tag becomes "", otherwise a trailing space separates it from an appended id.
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			// Adds id='<id>' unless the tag text already contains "id".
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
		// Variant whose mode lookup also receives objectElement.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxEN(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	/**
	 * Core EN box. Same markup as the TH and NameEN boxes, so the textbox-lang type alone does not
	 * tell them apart; the hooks here are ENOnblurAction and ENOnKeyPressAction.
	 */
	public static String textBoxEN(String name, String suffix, String value, String style, String maxlength
			, String mode, String tag, String gridId, HttpServletRequest request){
		String element = name;
		if(!Util.empty(suffix)){
			element  = name + "_" + suffix;
		}
		//Action
		String OnBlurActionJS = "ENOnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "ENOnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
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
			// VIEW mode adds readonly and tabindex -1.
			if("VIEW".equals(mode)) {
				HTML.append("  readonly=\"readonly\" ")
				.append(" tabindex='-1'");
			}
		    // Closes the input and appends the ready-time <name>InitJS call, wrapped in try/catch.
		    HTML.append(" />" )
			.append( "<script type='text/javascript'>" )
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{")
			.append(name+"InitJS('"+element+"','"+mode+"','"+name+"')" )
			.append(";}catch(e){}")
			.append("\t});")
			.append( "</script>");
			
		// Wrapper div with the usual InputField id and classes and type textbox-lang.
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-lang'>" 
				+HTML.toString()
				+"</div>";
	}
	/**************WIDGET_TEXTBOX_IDNO +++++**************/
	public static String textBoxIdno(String name, String value
									, String maxlength, String mode, String tag, HttpServletRequest request){
		// ID number shortcut: fills an empty style.
		return textBoxIdno(name, value, "", maxlength, mode, tag, request);
	}
	public static String textBoxIdno(String name, String value, String style
									, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty suffix.
		return textBoxIdno(name, "", value, style, maxlength, mode, tag, request);
	}
	public static String textBoxIdno(String name, String suffix, String value
			, String style, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty grid id.
		return textBoxIdno(name, suffix, value, style, maxlength, mode, tag, "", request);
	}
	public static String textBoxIdno(String name, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		// Form-driven entry without a suffix.
		return textBoxIdno(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}
	public static String textBoxIdno(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		// Resolves the mode before delegating.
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
		// Variant whose mode lookup also receives objectElement.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxIdno(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	/**
	 * Core ID number box. It is again a textbox-lang input; the hooks are IDNOblurAction and
	 * IDNOKeyPressAction.
	 */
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
		// VIEW mode adds readonly and tabindex -1.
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
		// Number-only shortcut: fills an empty style.
		return textBoxOnlyNum(name, value, "", maxlength, mode, tag, request);
	}
	public static String textBoxOnlyNum(String name, String value, String style
			, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty suffix.
		return textBoxOnlyNum(name, "", value, style, maxlength, mode, tag, request);
	}
	public static String textBoxOnlyNum(String name, String suffix, String value
			, String style, String maxlength, String mode, String tag, HttpServletRequest request){
		// Supplies an empty grid id.
		return textBoxOnlyNum(name, suffix, value, style, maxlength, mode, tag, "", request);
	}
	public static String textBoxOnlyNum(String name, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		// Form-driven entry without a suffix.
		return textBoxOnlyNum(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}
	public static String textBoxOnlyNum(String name, String suffix, String id, String configId
			, String value, String style, String maxlength
			, String tag, String gridId
			, FormUtil form){
		// Resolves the mode before delegating.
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
		// Variant whose mode lookup also receives objectElement.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return textBoxOnlyNum(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}
	/**
	 * Core number-only box. It is a textbox-lang input whose value is shown through
	 * FormatUtil.display.
	 */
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
		// VIEW mode adds readonly and tabindex -1.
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
		// Calendar shortcut: fills an empty style. The value is a java.sql.Date, and regional is a
		// locale code used both for formatting and for the date picker.
		return calendar(name, value, "", mode, tag, regional, request);
	}
	public static String calendar(String name, Date value, String style
									, String mode, String tag, String regional, HttpServletRequest request){
		// Supplies an empty suffix.
		return calendar(name, "", value, style, mode, tag, regional, request);
	}
	public static String calendar(String name, String suffix, Date value
			, String style, String mode, String tag, String regional, HttpServletRequest request){
		// Supplies an empty id, so the core renderer writes no separate id attribute.
		return calendar( name,  suffix,  "",  value
		,  style,  mode,  tag,  regional,  request);
	}
	public static String calendar(String name, String suffix, String id, Date value
			, String style, String mode, String tag, String regional, HttpServletRequest request){
		// Supplies an empty grid id.
		return calendar(name, suffix, id, value, style, mode, tag, regional, "", request);
	}
	public static String calendar(String name, String id, String configId
			, Date value, String style
			, String tag, String regional, String gridId
			, FormUtil form){
		// Form-driven entry without a suffix.
		return calendar(name, "", id, configId, value, style, tag, regional, gridId, form);
	}
	public static String calendar(String name, String suffix, String id, String configId
			, Date value, String style
			, String tag, String regional, String gridId
			, FormUtil form){
		// The mode lookup receives the Date value itself.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// Null tag becomes "", otherwise a space is added before a possible id.
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			// Adds id='<id>' to tag unless it already contains "id". The same id is also passed on
			// separately to the core renderer.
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
		// Variant whose mode lookup also receives objectElement.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return calendar(name, suffix, id, value, style, mode, tag, regional, gridId, request);
	}
	/**
	 * Core calendar renderer. It puts a text input and a calendar button in an input group, and in
	 * EDIT mode attaches a date picker.
	 */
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
			// An explicit id is written as its own attribute, separately from tag.
			if(!Util.empty(id)){
				HTML.append(" id=").append(doubleQuote).append(id).append(doubleQuote);
			}
			// The limit is fixed at 10 characters. The regional code goes into a regional
			// attribute and also decides how FormatUtil.display formats the Date.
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
			// VIEW mode adds readonly and tabindex -1; tag has already been appended before this.
			if("VIEW".equals(mode)) {
				HTML.append("  readonly=\"readonly\" ")
				.append(" tabindex='-1'");
			}
		    // The button label's for attribute points at id, so clicking the calendar glyph
		    // focuses the input with that id.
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
			// Only EDIT mode attaches a jQuery UI datepicker using the regional settings for the
			// code. That call runs as soon as the script is parsed, ahead of the ready handler
			// that calls InitJS.
			HTML.append( "<script type='text/javascript'>" )
			.append("EDIT".equals(mode)?" $(\"[name='"+element+"']\").datepicker($.datepicker.regional['"+regional+"']); ":"")
			.append("\t$(document).ready(function(){")
			.append("\t\ttry{")
			.append(name+"InitJS('"+element+"','"+mode+"','"+name+"')" )
			.append(";}catch(e){}")
			.append("\t});")
			.append( "</script>");
		// Wrapper div with type textbox-calendar.
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-calendar'>" +HTML.toString()+"</div>";
	}
	
	
	/************POPUPLIST ++++++*****/
	public static String popupList(String name, String id, String configId
									, String value, String style
									, String maxlength, String tag, String gridId
									, FormUtil form){
		// Without an explicit textbox mode the text part defaults to VIEW, i.e. readonly, so the
		// value can only change through the popup button.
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
		// Same default textbox mode, with objectElement passed on to the mode lookup.
		return popupList(name, "",  id,  configId
					,  value,  style
					,  maxlength,  "VIEW",  tag,  gridId
					, objectElement
					,  form);
	}
	/**
	 * Lets the caller choose the textbox mode while still using an empty suffix.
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
		// The field mode, resolved from configId and the value, decides whether the popup button
		// is active. textboxMode only controls typing in the text part.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// Null tag becomes "", otherwise a space separates it from an appended id.
		tag = null == tag? "":tag+" ";
		// add by id to tag 
		if(!Util.empty(id)){
			tag += tag.contains("id")?"":"id='"+id+"'";
		}
		HttpServletRequest request = form.getRequest();
		return popupList(name, suffix, value, style, maxlength, mode, textboxMode, tag, gridId, request);
	}
	/*
	 * Builds HTML markup for input controls such as popup lists, textareas,
	 * number boxes, zip code boxes and currency boxes.
	 */


	public static String popupList(String name, String suffix, String id, String configId, String value,String style, String maxlength, String textboxMode, String tag, String gridId, Object objectElement, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		// Null tag becomes "", otherwise a space is added before the id.
		tag = (tag == null ? "" : tag + " ");
		// Adds id='<id>' unless the tag text already contains "id".
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return popupList(name, suffix, value, style, maxlength, mode, textboxMode, tag, gridId, request);
	}

	/**
	 * Request-based shortcut that fixes textboxMode to VIEW.
	 */
	public static String popupList(String name, String suffix, String value, String style, String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		return popupList(name, suffix, value, style, maxlength, mode, "VIEW", tag, gridId, request);
	}

	/**
	 * Core popup list renderer. It draws a text input and a button label in an input group; in
	 * EDIT mode a click on the button opens the popup through page script.
	 */
	public static String popupList(String name, String suffix, String value, String style, String maxlength, String mode, String textboxMode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		StringBuilder HTML = new StringBuilder("");
		// Click expression: <name>ActionJS(element, mode, name) is evaluated first, and its result
		// is passed with the element name to OpenPopupListActionJS.
		String OnClickAction = "OpenPopupListActionJS('"+element+"',"+name+"ActionJS('"+element+"','"+mode+"','"+name+"')"+");";
		HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">");
		//textbox
		HTML.append("<input type=").append(doubleQuote).append("text").append(doubleQuote);
		//mode
		if("VIEW".equals(textboxMode)){
			HTML.append(" readonly='readonly'");
		}
		//Name
		HTML.append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		//maxlength
		HTML.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote);
		//value
		HTML.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote);
		//classname
		HTML.append(" class=").append(doubleQuote).append("form-control popup-list").append(!Util.empty(style) ? (" "+style) : "").append(doubleQuote);
		// property popup-list marks the widget kind for client scripts, matching the wrapper type.
		HTML.append(" property=").append(doubleQuote).append("popup-list").append(doubleQuote);
		HTML.append(" "+tag);

		// The field mode can add readonly and tabindex -1 on top of the textbox-mode readonly,
		// independently of it.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");
		}
		HTML.append(" />");

		HTML.append("<label").append(" class=").append(doubleQuote);
		// EDIT mode gives the button the extra class white; any other mode gets the plain addon
		// button.
		if ("EDIT".equals(mode)) {
			HTML.append("input-group-addon btn white");	//EDIT
		} else {
			HTML.append("input-group-addon btn");
		}
		HTML.append(doubleQuote);
		// button gets the textbox id prefixed with BTN_
		if(!Util.empty(tag) && tag.contains("id")){
			HTML.append(" "+(tag.replace("id='", "id='BTN_")));
		}

		// Only EDIT mode attaches the click handler; in other modes the button does nothing when
		// clicked.
		if("EDIT".equals(mode)){
			HTML.append(" onclick="+OnClickAction);
		}
		HTML.append(">");
		// The horizontal-dots glyph inside the button.
		HTML.append("<span class=");
		HTML.append(doubleQuote).append("glyphicon glyphicon-option-horizontal");

		HTML.append(doubleQuote).append(">");
		HTML.append("</span>");
		HTML.append("</label>");
		HTML.append("</div>");
		//end input-group

		/*javascript*/
		HTML.append("<script type='text/javascript'>");
		// Ready-time call of <name>InitJS, wrapped in try/catch as in the other widgets.
		HTML.append("\t$(document).ready(function(){ ");
		HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("\t});");

		HTML.append("</script>");
		/*javascript*/
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='popup-list'>"+HTML.toString()+"</div>";
	}

	public static String popupList(String name, String value, String maxlength, String mode, String tag, HttpServletRequest request){
		// Shortcut with empty suffix, style and grid id; textboxMode then defaults to VIEW through
		// the nine-argument overload.
		return popupList(name, "", value, "", maxlength, mode, tag, "", request);
	}


	public static String popupList(String name, String value, String maxlength, String mode, String tag, boolean isdesc, HttpServletRequest request) {
		// Delegates with an empty suffix, style and grid id, giving the same markup as the
		// shortcut above.
		return popupList(name, "", value, "", maxlength, mode, tag, "", request);
	}

	public static String popupList(String name, String suffix, String value, String maxlength, String mode, String tag, boolean isdesc, HttpServletRequest request) {
		// Keeps the caller's suffix, with empty style and grid id.
		return popupList(name, suffix, value, "", maxlength, mode, tag, "", request);
	}


	public static String textarea(String name, String value, String row, String column, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Textarea shortcut: supplies an empty suffix.
		return textarea(name, "", value, row, column, maxlength, mode, tag, request);
	}

	public static String textarea(String name, String suffix, String value, String row, String column, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Supplies an empty grid id.
		return textarea(name, suffix, value, row, column, maxlength, mode, tag, "", request);
	}

	public static String textarea(String name, String id, String configId, String value, String row, String column, String maxlength, String tag, String gridId, FormUtil form) {
		// Form-driven entry without a suffix.
		return textarea(name, "", id, configId, value, row, column, maxlength, tag, gridId, form);
	}

	public static String textarea(String name, String suffix, String id, String configId, String value, String row, String column, String maxlength, String tag, String gridId, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// Null tag becomes "", otherwise a space separates it from an appended id.
		tag = (tag == null ? "" : tag + " ");
		// Adds id='<id>' unless the tag text already contains "id".
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textarea(name, suffix, value, row, column, maxlength, mode, tag, gridId, request);
	}

	public static String textarea(String name, String suffix, String id, String configId, String value, String row, String column, String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		// Same tag handling, after a mode lookup that also receives objectElement.
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textarea(name, suffix, value, row, column, maxlength, mode, tag, gridId, request);
	}

	/**
	 * Core textarea renderer. The value becomes the element body, and blur calls the field's own
	 * script function.
	 */
	public static String textarea(String name, String suffix, String value, String row, String column, String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		// Blur calls the field-specific <name>ActionJS directly rather than a shared textarea
		// hook.
		String OnblurAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<textarea").append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		// rows and cols are written without quotes, so callers should pass plain numbers.
		HTML.append(" rows=").append(row).append(" cols=").append(column);
		HTML.append(" class=").append(doubleQuote).append("form-control textarea").append(doubleQuote);
		HTML.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote);
		// Every key release calls the page function ismaxlength with the textarea itself.
		HTML.append(" onkeyup=\"return ismaxlength(this)\"");
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnblurAction);
		HTML.append(" property=").append(doubleQuote).append("textarea").append(doubleQuote);
		// VIEW mode adds readonly and tabindex -1.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");
		}
		// The formatted value is written as the textarea's text content, between the tags, not as
		// a value attribute.
		HTML.append(">").append(FormatUtil.display(value));
		HTML.append("</textarea>");

		/*javascript*/
		HTML.append("<script type='text/javascript'>");
		HTML.append("\t$(document).ready(function(){");
		HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("\t});");
		HTML.append("</script>");
		/*javascript*/

		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textarea'>"+HTML.toString()+"</div>";
	}


	public static String numberBox(String name, BigDecimal value, String format, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request){
		// Number box shortcut with empty max and min bounds.
		return numberBox(name, value, format, "", "", nullEmpty, maxlength, mode, tag, request);
	}

	public static String numberBox(String name, BigDecimal value, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Supplies an empty suffix.
		return numberBox(name, "", value, format, max, min, nullEmpty, maxlength, mode, tag, request);
	}

	public static String numberBox(String name, String suffix, BigDecimal value, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Supplies an empty style and grid id before the core renderer.
		return numberBox(name, suffix, value, "", format, max, min, nullEmpty, maxlength, mode, tag, "", request);
	}

	public static String numberBox(String name, String id, String configId, BigDecimal value, String style, String format, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ){
		// Form-driven entry without a suffix and with empty bounds.
		return numberBox(name, "", id, configId, value, style, format, "", "", nullEmpty, maxlength, tag, gridId, form);
	}

	public static String numberBox(String name, String suffix, int value, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// With nullEmpty set, a zero int becomes null, so the formatter receives null rather than
		// 0. Value 0 with nullEmpty true gives null; value 5, or nullEmpty false, keeps the
		// number.
		BigDecimal bdValue = new BigDecimal(value);
		if (value == 0 && nullEmpty) {
			bdValue = null;
		}
		return numberBox(name, suffix, bdValue, "", format, max, min, nullEmpty, maxlength, mode, tag, "", request);
	}

	public static String numberBox(String name, String id, String configId, int value, String style, String format, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ) {
		// Same zero-to-null rule for the form-driven int overload.
		BigDecimal bdValue = new BigDecimal(value);
		if (value == 0 && nullEmpty) {
			bdValue = null;
		}
		return numberBox(name, "", id, configId, bdValue, style, format, "", "", nullEmpty, maxlength, tag, gridId, form);
	}

	public static String numberBox(String name, String suffix, String id, String configId, BigDecimal value, String style, String format, String max, String min, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// Null tag becomes "", otherwise a space separates it from an appended id.
		tag = (tag == null ? "" : tag + " ");
		// Adds id='<id>' unless the tag text already contains "id".
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return numberBox(name, suffix, value, style, format, max, min, nullEmpty, maxlength, mode, tag, gridId, request);
	}


	public static String numberBox(String name, String suffix, String id, String configId, BigDecimal value, String style, String format, String max, String min, boolean nullEmpty, String maxlength, String tag, String gridId, Object objectElement, FormUtil form ) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		// Same tag handling after a mode lookup that also receives objectElement.
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return numberBox(name, suffix, value, style, format, max, min, nullEmpty, maxlength, mode, tag, gridId, request);
	}

	/**
	 * Core number box. It writes the formatting settings as attributes, shows the formatted value
	 * and wires the NUMBER* focus, blur, keypress and keyup hooks.
	 */
	public static String numberBox(String name, String suffix, BigDecimal value, String style, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		String OnBlurActionJS = "NUMBEROnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "NUMBEROnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnKeyUpActionJS = "NUMBEROnKeyUpAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnFocusActionJS = "NUMBEROnFocusAction('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");
		//input
		//Attr
		HTML.append(" <input").append(" format=").append(doubleQuote).append(format).append(doubleQuote);
		HTML.append(" minvalue=").append(doubleQuote).append(min).append(doubleQuote);
		HTML.append(" maxvalue=").append(doubleQuote).append(max).append(doubleQuote);
		HTML.append(" nullempty=").append(doubleQuote).append(nullEmpty ? "Y" : "N").append(doubleQuote);

		HTML.append(" type=").append(doubleQuote).append("text").append(doubleQuote);
		HTML.append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		HTML.append(" class=").append(doubleQuote).append("form-control textbox-number").append(!Util.empty(style) ? (" " + style) : "").append(doubleQuote);
		// The displayed text uses the same format and nullEmpty values that are exposed in the
		// attributes above.
		HTML.append(" value=").append(doubleQuote).append(FormatUtil.display(value, format, nullEmpty)).append(doubleQuote);
		HTML.append(" maxlength = ").append(doubleQuote).append(maxlength).append(doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onkeypress="+OnKeyPressActionJS);
		// Keyup also passes the browser event, like keypress.
		HTML.append(" onkeyup="+OnKeyUpActionJS);
		HTML.append(" onfocus="+OnFocusActionJS);
		HTML.append(" property=").append(doubleQuote).append("textbox-number").append(doubleQuote);
		// VIEW mode adds readonly and tabindex -1.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");
		}
		HTML.append(" />");

		/*javascript*/
		HTML.append("<script type='text/javascript'>");
		HTML.append("\t$(document).ready(function(){");
		HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("\t});");
		HTML.append("</script>");
		/*javascript*/

		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-number'>"+HTML.toString()+"</div>";
	}

	public static String textBoxZipCode(String name, String id, String configId, String value, String style,String maxlength, String tag, String gridId, FormUtil form) {
		// Zip code entry without a suffix.
		return textBoxZipCode(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}

	public static String textBoxZipCode(String name, String suffix, String id, String configId, String value, String style,String maxlength, String tag, String gridId, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		// Null tag becomes "", otherwise a space separates it from an appended id.
		tag = (tag == null ? "" : tag + " ");
		// Adds id='<id>' unless the tag text already contains "id".
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textBoxZipCode(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}

	public static String textBoxZipCode(String name, String suffix, String id, String configId, String value, String style,String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		// Same tag handling after a mode lookup that also receives objectElement.
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textBoxZipCode(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}

	/**
	 * Zip code box. It reuses the NUMBER* focus, blur, keypress and keyup hooks, but has class and
	 * type textbox-text and none of the number attributes.
	 */
	public static String textBoxZipCode(String name, String suffix, String value, String style,String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		String OnBlurActionJS = "NUMBEROnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "NUMBEROnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnKeyUpActionJS = "NUMBEROnKeyUpAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnFocusActionJS = "NUMBEROnFocusAction('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");

		HTML.append("<input").append(" type=").append(doubleQuote).append("text").append(doubleQuote);
		HTML.append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		HTML.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote);
		// The zip value is shown through plain FormatUtil.display, without a number format.
		HTML.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote);
		HTML.append(" class=").append(doubleQuote).append("form-control textbox-text").append(!Util.empty(style) ? (" " + style) : "").append(doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onkeypress="+OnKeyPressActionJS);
		HTML.append(" onkeyup="+OnKeyUpActionJS);
		HTML.append(" onfocus="+OnFocusActionJS);
		HTML.append(" property=").append(doubleQuote).append("textbox-text").append(doubleQuote);

		// VIEW mode adds readonly and tabindex -1.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");
		}
		HTML.append(" />");

		/*javascript*/
		HTML.append("<script type='text/javascript'>");
		HTML.append("\t$(document).ready(function(){");
		HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("\t});");
		HTML.append("</script>");
		/*javascript*/

		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-text'>"+HTML.toString()+"</div>";
	}

	public static String currencyBox(String name, BigDecimal value, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Default currency pattern with grouping commas and two decimals; under
		// java.text.DecimalFormat rules 1234.5 reads 1,234.50. It is passed on as the format
		// attribute.
		return currencyBox(name, value, "###,###,##0.00", nullEmpty, maxlength, mode, tag, request);
	}

	public static String currencyBox(String name, BigDecimal value, String format, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Supplies an empty suffix.
		return currencyBox(name, "", value, format, nullEmpty, maxlength, mode, tag, request);
	}

	public static String currencyBox(String name, String suffix, BigDecimal value, String format, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// Supplies an empty grid id.
		return currencyBox(name, suffix, value, format, nullEmpty, maxlength, mode, tag, "", request);
	}

	public static String currencyBox(String name, String id, String configId, BigDecimal value, String format, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ) {
		// Form-driven entry without a suffix.
		return currencyBox(name, "", id, configId, value, format, nullEmpty, maxlength, tag, gridId, form );
	}

	
	/**
	 * Escapes a value for use inside a single-quoted JavaScript string literal. A null input gives
	 * null, which the dropdown callers then turn into "".
	 */
	private static String escapeJavaScript(String text){
		if(text == null){
			return null;
		}
		StringBuilder escaped = new StringBuilder(text.length());
		for(char c : text.toCharArray()){
			if((c < 128 && Character.isLetterOrDigit(c)) || c == ' ' || c == '_' || c == '-' || c == '.' || c == ','){
				escaped.append(c);
			}else{
				// %04x writes four lowercase hex digits. A character above U+FFFF is already two
				// surrogate chars in Java, and each is escaped separately, which JavaScript joins
				// back together.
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
		// Resolves the mode from configId and the BigDecimal value.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		
		// Null tag becomes "", otherwise a space separates it from an appended id.
		tag = tag == null ? "" : tag+" ";
		// Adds id='<id>' unless the tag text already contains "id".
		if(!Util.empty(id)) {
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
		// Same steps, with objectElement passed to the mode lookup.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		
		HttpServletRequest request = form.getRequest();
		return currencyBox(name, suffix, value, format, nullEmpty, maxlength, mode, tag, gridId, request);
	}
	
	/**
	 * Core currency box. It writes format and nullempty attributes, shows the value through
	 * FormatUtil.displayCurrency and wires the CURRENCY* hooks.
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
		// The visible value comes from FormatUtil.displayCurrency with nullEmpty; format only goes
		// into the format attribute. There is no style parameter, so the class is always
		// form-control textbox-currency.
		HTML.append(" <input format="+doubleQuote+format+doubleQuote+" nullempty="+doubleQuote+(nullEmpty?"Y":"N")+doubleQuote+" type="+doubleQuote+"text"+doubleQuote+" name="+doubleQuote+element+doubleQuote+" class="+doubleQuote+"form-control textbox-currency"+doubleQuote+" value="+doubleQuote+FormatUtil.displayCurrency(value, nullEmpty)+doubleQuote+" maxlength="+doubleQuote+maxlength+doubleQuote);
		HTML.append(" "+tag);
				
		// Add Action
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onkeypress="+OnKeyPressActionJS);
		// Both onkeydown and onkeyup call CURRENCYOnKeyUpAction, so the same function runs on key
		// press and on key release.
		HTML.append(" onkeydown="+OnKeyUpActionJS);
		HTML.append(" onkeyup="+OnKeyUpActionJS);
		HTML.append(" onfocus="+OnFocusActionJS);

		// VIEW mode adds readonly and tabindex -1, before the property attribute.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" "+" tabindex='-1'");
		}
		HTML.append(" property="+doubleQuote+"textbox-currency"+doubleQuote);
		HTML.append(" />");
		
		////////////////// InitFuction JS  ///////////////////
		HTML.append("<script type='text/javascript'>");
		HTML.append("	$(document).ready(function(){");
		HTML.append("		try{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("	});");
		HTML.append("</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='textbox-currency'>"+HTML.toString()+"</div>";
	}
	
	public static String dropdown(String name,String value,String cacheId,String mode,String tag,HttpServletRequest request)	{
		// Simplest dropdown. typeId starts as DEFAULT and is later mapped through
		// ListBoxControl.getTypeListBox.
		return dropdown(name, value, cacheId,"DEFAULT", mode, tag, request);
	}
	
	public static String dropdown(String name, String value, String cacheId,String typeId, String mode, String tag,	HttpServletRequest request){
		// Passes "" into the position the next overload treats as configId; the core renderer then
		// falls back to name as config id.
		return dropdown(name, "", value, cacheId, typeId, mode, tag, request);
	}
	
	public static String dropdown(String name,String configId,String value,String cacheId,String typeId,String mode,String tag,HttpServletRequest request)	{
		// Supplies an empty suffix.
		return dropdown(name, "", configId, value, cacheId, typeId,mode, tag, request);
	}
	
	public static String dropdown(String name, String suffix, String configId, String value, String cacheId,String typeId,String mode, String tag,HttpServletRequest request)	{
		// Supplies an empty style and grid id, then goes to the request-based core with no object
		// element and typeIdFlag true.
		return dropdown(name, suffix, configId, value,"", cacheId, typeId, mode, tag,"", request);
	}
	
	public static String dropdown(String name,String id,String configId,String listboxConfigId,String value,String style,String cacheId,String typeId,String tag,String gridId,FormUtil form){
		// Form-driven dropdown without a suffix.
		return dropdown(name, "", id, configId, listboxConfigId, value, style, cacheId, typeId, tag, gridId, form);
	}
	
	/**
	 * Resolves the mode with objectElement, merges the id into tag, then hands the object to the
	 * core renderer so a list filter can use it.
	 */
	public static String dropdown(String name,String id,String configId,String listboxConfigId,String value,String style,String cacheId,String typeId,String tag,String gridId,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value,objectElement,form);
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		HttpServletRequest request = form.getRequest();
		return dropdown(name, "", listboxConfigId, value,style, cacheId, typeId, mode, tag,gridId, objectElement, request);
	}
	
	/**
	 * Without an object element. listboxConfigId, not configId, picks the option source; configId
	 * only decides the display mode.
	 */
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
	 * Self-contained form dropdown that also carries an object element. Unlike the core renderer,
	 * VIEW mode here always widens typeId to ALL, because this overload has no typeIdFlag.
	 */
	public static String dropdown(String name, String suffix,String id, String configId,String listboxConfigId,String value,String style, String cacheId,String typeId,String tag,String gridId,Object objectElement,FormUtil form){
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = tag == null ? "" : tag+" ";
		if(!Util.empty(id)) {
			tag += !tag.contains("id")?"id='"+id+"'":"";
		}
		HttpServletRequest request = form.getRequest();
		// The value is escaped before the empty check, since it will be placed inside a
		// single-quoted setValue argument.
		value = escapeJavaScript(value);
		String element = name;
		if(!Util.empty(suffix)) {
			element = name+"_"+suffix;
		}
		// A null or empty value is normalised to "", so setValue('') clears any selection.
		if(Util.empty(value)){
			value = "";
		}
		// Placeholder text from the PLEASE_SELECT label; it is also the label of the empty option
		// added below.
		String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
		// Change hook: the field-specific <name>ActionJS with element, mode and name.
		String OnChangeAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"');";
		String OnOpenItemAction = "DropdownOpenActionJS('"+element+"','"+mode+"','"+name+"');";
		
		StringBuilder HTML = new StringBuilder("");
		// Empty select with the dropdown class; selectize builds the visible control from it in
		// the script below.
		HTML.append("<select name="+doubleQuote+element+doubleQuote+" class="+doubleQuote+"form-control dropdown"+(!Util.empty(style)?" "+style:"")+doubleQuote);
		HTML.append(" "+tag);
		// Add property
		HTML.append(" property="+doubleQuote+"dropdown"+doubleQuote);
		
		HTML.append(" placeholder="+doubleQuote+pleaseSelectMsg+doubleQuote);
		
		HTML.append(">");
		HTML.append("</select>");
		
		//Populate datas
		if(Util.empty(listboxConfigId)){
			// Without an explicit list config id, the field name doubles as the key for the filter
			// lookup.
			listboxConfigId = name;
		}
		
		JSONArray jsonOption = null;
		// ListBoxFilter maps a config id to a filter class name; an empty result means the options
		// come straight from the cached list.
		String filter = ListBoxFilter.get(listboxConfigId);
		if(Util.empty(typeId)){
			// A missing type id defaults to A before it is mapped by
			// ListBoxControl.getTypeListBox.
			typeId = "A";
		}
		typeId = ListBoxControl.getTypeListBox(typeId);
		// In VIEW mode the list type becomes ALL regardless of the mapped value.
		if("VIEW".equals(mode)){
			typeId = "ALL";
		}
		if(Util.empty(filter)){
			// Cached options for cacheId and the mapped type, already as a JSON array.
			jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
		}else{
			ListBoxFilterInf FilterInf = null;
			try{
				// Builds the filter by reflection from its class name. Any failure is logged and
				// FilterInf stays null, which leaves the list with only the placeholder option.
				FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
			}
			if(FilterInf != null){
				// The filter gets the object element and the mode before filter is called, so it
				// can use both when choosing rows.
				FilterInf.init(objectElement);	
				FilterInf.setElementDisplayMode(mode);
				ArrayList<HashMap<String, Object>> listBoxs = FilterInf.filter(listboxConfigId, cacheId, typeId, request);
				ListboxJsonUtil listboxJson = new ListboxJsonUtil();
				
				if(!Util.empty(listBoxs)){
					for(HashMap<String, Object> listBox:listBoxs){
						// Each row's CODE and VALUE columns become one option through
						// ListboxJsonUtil, in row order.
						String CODE = SQLQueryEngine.display(listBox, "CODE");
						String VALUE = SQLQueryEngine.display(listBox, "VALUE");
						listboxJson.put(CODE,VALUE);
					}
				}
				
				jsonOption = listboxJson.getJSONArray();
			}
		}
		// Guards against a null list from the cache lookup or the filter path.
		if(jsonOption == null){
			jsonOption = new JSONArray();
		}
		
		// Adds an option with empty code and the please-select text. Together with
		// allowEmptyOption it gives the user a way back to no selection; a JSON error here is only
		// logged.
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
		// Scroll helper: on click or focus inside the field, if the element's top plus 200 pixels
		// passes the bottom of its scroll parent, the parent scrolls down by 220. Example: parent
		// top 100 and height 500 give bottom 600; element top 450 gives 650, so it scrolls.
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
		
		
		// Handlers are wrapped in try/catch so a page without <name>ActionJS or
		// DropdownOpenActionJS does not stop the script.
		HTML.append("var handler = function() {try{ "+OnChangeAction+" }catch(e){}};");
		HTML.append("var handlerOpenItem = function() {try{ "+OnOpenItemAction+" }catch(e){}};");
		// selectize setup: code is the submitted value, value is the shown label, both are
		// searchable, and create:false limits input to listed options.
		HTML.append(" $(\"select[name='"+element+"']\").selectize({");
		HTML.append("	allowEmptyOption:true,");
		HTML.append("	options:"+Option+",");
		HTML.append("	create:false, ");
		HTML.append("	valueField:'code',");
		HTML.append("	labelField:'value',");
		HTML.append("	searchField:['code','value']");
		HTML.append(" });");
		
		
		
		// setValue with silent true selects the stored code without firing change. The change
		// handler is bound only afterwards, so page load never runs <name>ActionJS.
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.setValue('"+value+"', true); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('change', handler); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('dropdown_open', handlerOpenItem); ");
		// In VIEW mode lock() keeps the control from being changed.
		if("VIEW".equals(mode)){
			HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.lock(); ");
		}
		HTML.append("	$(document).ready(function(){ ");
		HTML.append("		try{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("	});");
		HTML.append("</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='dropdown'>"+HTML.toString()+"</div>";
	}
	
	public static String dropdown(String name, String suffix, String configId,String value,String style, String cacheId,String typeId,String mode,String tag,String gridId,HttpServletRequest request){
		// Request-based dropdown with no object element and typeIdFlag true.
		return dropdown(name, suffix, configId, value, style, cacheId, typeId, mode,tag, gridId, null, request);
	}
	
	public static String dropdown(String name, String suffix, String configId,String value,String style, String cacheId,String typeId,String mode,String tag,String gridId,boolean typeIdFlag,HttpServletRequest request){
		// Request-based dropdown that lets the caller set typeIdFlag, with no object element.
		return dropdown(name, suffix, configId, value, style, cacheId, typeId, mode,tag, gridId, null,typeIdFlag, request);
	}
	
	public static String dropdown(String name, String suffix, String configId,String value,String style, String cacheId,String typeId,String mode,String tag,String gridId,Object objectElement,HttpServletRequest request){
		// Supplies typeIdFlag true, so VIEW mode widens the list type to ALL.
		return dropdown(name, suffix, configId, value, style, cacheId, typeId, mode,tag, gridId, objectElement,true, request);
	}
	
	/**
	 * Core dropdown renderer. It escapes the value, picks the option source from the config id,
	 * appends the please-select option and emits selectize setup script.
	 */
	public static String dropdown(String name, String suffix, String configId,String value,String style,String cacheId,String typeId,String mode,String tag,String gridId,Object objectElement,boolean typeIdFlag,HttpServletRequest request)	{
		// Escaped before the empty check because the value is placed inside single quotes in the
		// setValue call.
		value = escapeJavaScript(value);
		String element = name;
		if(!Util.empty(suffix)) {
			element = name+"_"+suffix;
		}
		// Null or empty becomes "", which the setValue call uses to clear the selection.
		if(Util.empty(value)){
			value = "";
		}
		// Placeholder and empty-option text come from the PLEASE_SELECT label.
		String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
		String OnChangeAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"');";
		String OnOpenItemAction = "DropdownOpenActionJS('"+element+"','"+mode+"','"+name+"');";
		
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<select name="+doubleQuote+element+doubleQuote+" class="+doubleQuote+"form-control dropdown"+(!Util.empty(style)?" "+style:"")+doubleQuote);
		HTML.append(" "+tag);
		// Add property
		HTML.append(" property="+doubleQuote+"dropdown"+doubleQuote);
		
		HTML.append(" placeholder="+doubleQuote+pleaseSelectMsg+doubleQuote);
		
		HTML.append(">");
		HTML.append("</select>");
		
		//Populate datas
		if(Util.empty(configId)){
			// The field name doubles as config id when none is given.
			configId = name;
		}
		
		JSONArray jsonOption = null;
		// A non-empty class name switches from cached options to a ListBoxFilterInf
		// implementation.
		String filter = ListBoxFilter.get(configId);
		if(Util.empty(typeId)){
			// A missing type id defaults to A before mapping.
			typeId = "A";
		}
		typeId = ListBoxControl.getTypeListBox(typeId);
		// VIEW widens the list type to ALL only when typeIdFlag is true; with false the mapped
		// type is kept.
		if("VIEW".equals(mode) && typeIdFlag){
			typeId = "ALL";
		}
		if(Util.empty(filter)){
			// Cached JSON options for cacheId and the chosen type.
			jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
		}else{
			ListBoxFilterInf FilterInf = null;
			try{
				// Reflection failures are logged and leave FilterInf null, so only the placeholder
				// option remains.
				FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
			}catch(Exception e){
				logger.fatal("ERROR ",e);
			}
			if(FilterInf != null){
				// init and setElementDisplayMode come before filter, which receives the config id,
				// cache id, type id and request.
				FilterInf.init(objectElement);	
				FilterInf.setElementDisplayMode(mode);
				ArrayList<HashMap<String, Object>> listBoxs = FilterInf.filter(configId, cacheId, typeId, request);
				ListboxJsonUtil listboxJson = new ListboxJsonUtil();
				
				if(!Util.empty(listBoxs)){
					for(HashMap<String, Object> listBox:listBoxs){
						// Each row's CODE and VALUE columns become one option, in the order the
						// filter returned them.
						String CODE = SQLQueryEngine.display(listBox, "CODE");
						String VALUE = SQLQueryEngine.display(listBox, "VALUE");
						listboxJson.put(CODE,VALUE);
					}
				}
				
				jsonOption = listboxJson.getJSONArray();
			}
		}
		// Falls back to an empty array so the placeholder can still be appended.
		if(jsonOption == null){
			jsonOption = new JSONArray();
		}
		
		// Adds the empty-code placeholder option; a JSON exception is only logged.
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
		// Same scroll helper as above: scrolls the parent down 220 pixels when the element's top
		// plus 200 passes the parent's visible bottom.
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
		
		
		// Handlers are wrapped in try/catch so missing page functions do not stop the script.
		HTML.append("var handler = function() {try{ "+OnChangeAction+" }catch(e){}};");
		HTML.append("var handlerOpenItem = function() {try{ "+OnOpenItemAction+" }catch(e){}};");
		// selectize is set to submit code, show value, search both fields and not create new
		// items.
		HTML.append(" $(\"select[name='"+element+"']\").selectize({");
		HTML.append("	allowEmptyOption:true,");
		HTML.append("	options:"+Option+",");
		HTML.append("	create:false, ");
		HTML.append("	valueField:'code',");
		HTML.append("	labelField:'value',");
		HTML.append("	searchField:['code','value']");
		HTML.append(" });");
		
		
		
		// The silent setValue runs before the change handler is bound, so the initial selection
		// never triggers <name>ActionJS.
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.setValue('"+value+"', true); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('change', handler); ");
		HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.on('dropdown_open', handlerOpenItem); ");
		// VIEW mode locks the control.
		if("VIEW".equals(mode)){
			HTML.append(" $(\"select[name='"+element+"']\")[0].selectize.lock(); ");
		}
		HTML.append("	$(document).ready(function(){ ");
		HTML.append("		try{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("	});");
		HTML.append("</script>");
		
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='dropdown'>"+HTML.toString()+"</div>";
	}

	/*
	 * Utility class that builds HTML fragments for form controls, such as
	 * autocomplete dropdowns, hidden inputs and radio buttons.
	 */

    
    public static String autoComplete(String name, String id, String elementConfigId, String autoCompleteConfigId,String value,String style,String cacheId,String typeId,String tag,String gridId,FormUtil form){
        // Form-driven autocomplete without a suffix or maxlength.
        return HtmlUtil.autoComplete(name, "", id, elementConfigId, autoCompleteConfigId, value, style, cacheId, typeId, tag, gridId, form);
    }

    public static String autoComplete(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, FormUtil form) {
        // elementConfigId decides the display mode; autoCompleteConfigId later picks the option
        // source.
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, form);
        tag = tag == null ? "" : tag + " ";
        // Adds id='<id>' unless id is empty or the tag text already contains "id".
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, request);
    }
    
    public static String autoComplete(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String maxlength, FormUtil form) {
        // Same as above but forwards a maxlength to the core renderer.
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, maxlength, request);
    }

    public static String autoComplete(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String maxlength, Object objectElement, FormUtil form) {
        // maxlength variant whose mode lookup also receives objectElement.
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, objectElement, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, maxlength, request);
    }
    
    public static String autoCompleteLocal(String name, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String local,FormUtil form){
        // Form-driven language-aware autocomplete without a suffix.
        return HtmlUtil.autoCompleteLocal(name, "", id, elementConfigId, autoCompleteConfigId, value, style, cacheId, typeId, tag, gridId, local, form);
    }
    public static String autoCompleteLocal(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String local, FormUtil form) {
        // Resolves the mode for elementConfigId before delegating.
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoCompleteLocal(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, local, request);
    }

    public static String autoCompleteLocal(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String local, Object objectElement, FormUtil form) {
        // Variant whose mode lookup also receives objectElement.
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, objectElement, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoCompleteLocal(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, local, request);
    }
    
    
    /**
     * Language-aware autocomplete. Its option source is the same as the dropdown's, but entries
     * can be typed freely and typing and blur hooks are chosen by the local argument.
     */
    public static String autoCompleteLocal(String name, String suffix, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String mode, String tag, String gridId, String local, HttpServletRequest request) {
        String element = name;
        if (!Util.empty(suffix)) {
            element = name + "_" + suffix;
        }
        // Null or empty becomes "", which JSONObject.quote later turns into a JSON empty string.
        if(Util.empty(value)){
            value = "";
        }

        String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
        StringBuilder HTML = new StringBuilder("");
        // Empty select with property autocomplete; selectize builds the visible control in the
        // script.
        HTML.append("<select name=").append(doubleQuote).append(element).append(doubleQuote).append(" class=").append(doubleQuote).append("form-control dropdown").append(Util.empty(style) ? "" : (" " + style)).append(doubleQuote).append(" " + tag);
        HTML.append(" property=").append(doubleQuote).append("autocomplete").append(doubleQuote);
        HTML.append(" placeholder=").append(doubleQuote).append(pleaseSelectMsg).append(doubleQuote).append(">");
        HTML.append("</select>");

        if (Util.empty(autoCompleteConfigId)) {
            // The field name doubles as config id when none is given.
            autoCompleteConfigId = name;
        }

        JSONArray jsonOption = null;
        String filter = ListBoxFilter.get(autoCompleteConfigId);
        if (Util.empty(typeId)) {
            typeId = "A";
        }
        typeId = ListBoxControl.getTypeListBox(typeId);
        // VIEW mode widens the list type to ALL.
        if ("VIEW".equals(mode)) {
            typeId = "ALL";
        }

        if (Util.empty(filter)) {
            jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
        } else {
            ListBoxFilterInf FilterInf = null;
            try {
                // Reflection failure is logged and the option list ends up empty.
                FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
            } catch (Exception e) {
                logger.fatal("ERROR ", e);
            }
            if (FilterInf != null) {
                // The filter rows become options through their CODE and VALUE columns.
                ArrayList<HashMap<String, Object>> listBoxs = FilterInf.filter(autoCompleteConfigId, cacheId, typeId, request);
                ListboxJsonUtil listboxJson = new ListboxJsonUtil();
                if (!Util.empty(listBoxs)) {
                    for (HashMap<String, Object> listBox : listBoxs) {
                        String CODE = SQLQueryEngine.display(listBox, "CODE");
                        String VALUE = SQLQueryEngine.display(listBox, "VALUE");
                        listboxJson.put(CODE, VALUE);
                    }
                }
                jsonOption = listboxJson.getJSONArray();
            }
        }
        if (jsonOption == null) {
            jsonOption = new JSONArray();
        }

        //--- Make onchange
        String OnChangeAction = new StringBuilder().append(name).append("ActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        // Both stay empty unless local matches a known code, in which case the type and blur
        // handlers below run nothing.
        String OnAddItemAction = "";
        String OnBlurItemAction = "";
        String OnOpenItemAction = new StringBuilder().append("DropdownOpenActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        // th uses the TH* autocomplete functions with element, mode and name plus the selectize
        // instance.
        if ("th".equals(local)) {
            OnAddItemAction = new StringBuilder().append("THOnTypeAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
            OnBlurItemAction = new StringBuilder().append("THOnblurAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("')").toString();
        } else if ("en".equals(local)) {
            // "en".toUpperCase() gives EN, so the EN* functions receive EN as their first
            // argument.
            OnAddItemAction = new StringBuilder().append("ENOnTypeAutoCompleteAction('").append("en".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
            OnBlurItemAction = new StringBuilder().append("ENOnblurAutoCompleteAction('").append("en".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        } else if ("then".equals(local)) {
            // then keeps the EN* functions but passes TH as the language code.
            OnAddItemAction = new StringBuilder().append("ENOnTypeAutoCompleteAction('").append("th".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
            OnBlurItemAction = new StringBuilder().append("ENOnblurAutoCompleteAction('").append("th".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        }

        // Unlike the dropdown, no please-select option is added to this list.
        String option = jsonOption.toString();
        HTML.append("<script type='text/javascript'>");

        HTML.append(new StringBuilder().append("var handler = function() {try{ ").append(OnChangeAction).append(" }catch(e){}};").toString());
        // Type and blur handlers wrap the language-specific calls in try/catch.
        HTML.append(new StringBuilder().append("var handlerAddItem = function(value, data) {try{").append(OnAddItemAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerBlurItem = function(value, data) {try{").append(OnBlurItemAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerOpenItem = function() {try{ ").append(OnOpenItemAction).append(" }catch(e){}};").toString());

        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\").selectize({").toString());
        HTML.append("	allowEmptyOption:true,");
        HTML.append(new StringBuilder().append("	options:").append(option).append(",").toString());
        // create:true lets the user enter an item not in the list. valueField and labelField are
        // both value, so the submitted value is the displayed text, not a code.
        HTML.append("	create:true, ");
        HTML.append("	valueField:'value',");
        HTML.append("	labelField:'value',");
        HTML.append("	searchField:['value']");
        HTML.append(" });");

        // JSONObject.quote gives a double-quoted JSON string with quotes and backslashes escaped,
        // so the value can be placed in the script as is; "" becomes a pair of empty quotes.
        String jsValue = JSONObject.quote(value);
        // A stored value missing from the list is first added as an option so setValue has an item
        // to select.
        if (!Util.empty(value)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.addOption({\"value\":").append(jsValue).append("});").toString());
        }
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(jsValue).append(", true); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
        // Both type and paste go to handlerAddItem.
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('type', handlerAddItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('paste', handlerAddItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('blur', handlerBlurItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());

        // VIEW mode locks the control.
        if ("VIEW".equals(mode)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.lock(); ").toString());
        }
        HTML.append("	$(document).ready(function(){ ");
        HTML.append(new StringBuilder().append("		try{").append(name).append("InitJS('").append(element).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString());
        HTML.append("	});");
        HTML.append("</script>");
        return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='autocomplete'>").append(HTML.toString()).append("</div>").toString();
    }

    public static String autoComplete(String name, String suffix, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String mode, String tag, String gridId, HttpServletRequest request) {
        // Delegates with an empty maxlength, so no maxlength option is written.
        return HtmlUtil.autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, "", request);
    }

    /**
     * Core autocomplete. It uses a cached or filtered option list like the dropdown, allows new
     * entries and binds change, blur, type and dropdown_open handlers.
     */
    public static String autoComplete(String name, String suffix, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String mode, String tag, String gridId, String maxlength, HttpServletRequest request) {
        String element = name;
        if (!Util.empty(suffix)) {
            element = name + "_" + suffix;
        }
        // Null or empty value becomes "".
        if(Util.empty(value)){
            value = "";
        }

        String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
        //--- Make onchange
        String OnChangeAction = new StringBuilder().append(name).append("ActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        String OnOpenItemAction = new StringBuilder().append("DropdownOpenActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        // Blur and type hooks are shared page functions, not language-specific ones.
        String OnBlurActionJS = new StringBuilder().append("AutoCompleteOnblurActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        String OnAddItemAction = new StringBuilder().append("typeAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
        StringBuilder HTML = new StringBuilder("");
        HTML.append("<select name=").append(doubleQuote).append(element).append(doubleQuote).append(" class=").append(doubleQuote).append("form-control dropdown").append(Util.empty(style) ? "" : (" " + style)).append(doubleQuote).append(" " + tag);
        HTML.append(" property=").append(doubleQuote).append("autocomplete").append(doubleQuote);
        HTML.append(" placeholder=").append(doubleQuote).append(pleaseSelectMsg).append(doubleQuote).append(">");
        HTML.append("</select>");

        if (Util.empty(autoCompleteConfigId)) {
            // The field name doubles as config id when none is given.
            autoCompleteConfigId = name;
        }

        JSONArray jsonOption = null;
        String filter = ListBoxFilter.get(autoCompleteConfigId);
        if (Util.empty(typeId)) {
            typeId = "A";
        }
        typeId = ListBoxControl.getTypeListBox(typeId);
        // VIEW mode widens the list type to ALL.
        if ("VIEW".equals(mode)) {
            typeId = "ALL";
        }

        if (Util.empty(filter)) {
            jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
        } else {
            ListBoxFilterInf FilterInf = null;
            try {
                // Reflection failure is logged, leaving only an empty list.
                FilterInf = (ListBoxFilterInf) Class.forName(filter).newInstance();
            } catch (Exception e) {
                logger.fatal("ERROR ", e);
            }
            if (FilterInf != null) {
                ArrayList<HashMap<String, Object>> listBoxs = FilterInf.filter(autoCompleteConfigId, cacheId, typeId, request);
                ListboxJsonUtil listboxJson = new ListboxJsonUtil();
                if (!Util.empty(listBoxs)) {
                    for (HashMap<String, Object> listBox : listBoxs) {
                        String CODE = SQLQueryEngine.display(listBox, "CODE");
                        String VALUE = SQLQueryEngine.display(listBox, "VALUE");
                        listboxJson.put(CODE, VALUE);
                    }
                }
                jsonOption = listboxJson.getJSONArray();
            }
        }
        // Falls back to an empty array; no placeholder option is appended here.
        if (jsonOption == null) {
            jsonOption = new JSONArray();
        }
        String option = jsonOption.toString();
        HTML.append("<script type='text/javascript'>");
        HTML.append(new StringBuilder().append("var handler = function() {try{ ").append(OnChangeAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerOnblur = function() {try{").append(OnBlurActionJS).append("}catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerOpenItem = function() {try{ ").append(OnOpenItemAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerAddItem = function(value, data) {try{").append(OnAddItemAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\").selectize({").toString());
        HTML.append("	allowEmptyOption:true,");
        HTML.append(new StringBuilder().append("	options:").append(option).append(",").toString());
        // New entries allowed; the displayed text is also the submitted value.
        HTML.append("	create:true, ");
        HTML.append("	valueField:'value',");
        HTML.append("	labelField:'value',");
        // maxlength is written only when given, unquoted, so it must be numeric text.
        if (!Util.empty(maxlength)) {
            HTML.append(new StringBuilder().append("	maxlength:").append(maxlength).append(",").toString());
        }
        HTML.append("	searchField:['value']");
        HTML.append(" });");

        // The quoted value is added as an option when non-empty, then selected silently before the
        // handlers are bound.
        String jsValue = JSONObject.quote(value);
        if (!Util.empty(value)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.addOption({\"value\":").append(jsValue).append("});").toString());
        }
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(jsValue).append(", true); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('blur', handlerOnblur); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('type', handlerAddItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());

        // VIEW mode locks the control.
        if ("VIEW".equals(mode)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.lock(); ").toString());
        }
        HTML.append("	$(document).ready(function(){ ");
        HTML.append(new StringBuilder().append("		try{").append(name).append("InitJS('").append(element).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString());
        HTML.append("	});");
        HTML.append("</script>");
        return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='autocomplete'>").append(HTML.toString()).append("</div>").toString();
    }
    
    public static String hidden(String name, int value) {
        // valueString stays "0" unless Util.empty judges the int non-empty, in which case it is
        // the decimal text of the value; an exception is logged and "0" kept.
        String valueString = "0";
        try {
            if (!Util.empty(value)) {
                valueString = String.valueOf(value);
            }
        } catch (Exception e) {
            logger.fatal("ERROR ", e);
        }
        return HtmlUtil.hidden(name, valueString);
    }

    /**
     * Hidden input: an empty value becomes "" and is then passed through FormatUtil.display into
     * the value attribute.
     */
    public static String hidden(String name, String value) {
        StringBuilder HTML = new StringBuilder();
        if(Util.empty(value)){
            value = "";
        }
        HTML.append("<input type=").append(doubleQuote).append("hidden").append(doubleQuote).append(" name=").append(doubleQuote).append(name).append(doubleQuote).append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote).append(" property=").append(doubleQuote).append("hidden").append(doubleQuote).append(" />");
        return HTML.toString();
    }

    public static String radio(String name, String value,String check, String mode, String tag,String text, HttpServletRequest request) {
        // Radio shortcut with an empty suffix.
        return HtmlUtil.radio(name,"",value,check,mode,tag,text,request);
    }
    public static String radio(String name, String suffix, String value, String check, String mode, String tag, String text, HttpServletRequest request){
        // Supplies an empty grid id.
        return HtmlUtil.radio(name, suffix, value, check, mode, tag, text, "",request);
    }
    public static String radio(String name, String suffix, String value, String check, String mode, String tag, String text, String gridId, HttpServletRequest request) {
        // Supplies an empty style.
        return HtmlUtil.radio(name, suffix, value, "", check, mode, tag, text, gridId, request);
    }
    
    public static String radio(String name, String id,String configId,String value, String style,String check,String tag,String text,String gridId,FormUtil form)
    {
        // Form-driven radio without a suffix.
        return HtmlUtil.radio(name, "", id, configId, value, style, check, tag, text, gridId, form);
    }

    
    

    /**
     * Form-driven radio. Mode and tag are prepared here, and the markup comes from radioInline,
     * i.e. a label-wrapped inline radio without the input-group div.
     */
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
        // Same as above with objectElement passed to the mode lookup; the result is also inline.
        String mode = FormDisplayModeUtil.getDisplayMode(configId,value,objectElement,form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return radioInline(name,suffix,value,check,mode,tag,text,gridId,request);
    }
    
    /**
     * Block-style radio. It renders the input and a label inside an input-group div, plus a hidden
     * copy of the value in VIEW mode.
     */
    public static String radio(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        String element = name;
        if(!Util.empty(suffix))
            element = name+"_"+suffix;
        StringBuilder HTML = new StringBuilder();
        // Null or empty value becomes "" so the checked comparison below is against a string.
        if(Util.empty(value))
            value = "";
        
        HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">")
                .append("<input ")
                .append(" type=").append(doubleQuote).append("radio").append(doubleQuote).append(" name=").append(doubleQuote).append(element).append(doubleQuote)
                .append(" class=").append(doubleQuote).append("form-control radio").append(!Util.empty(style) ? " "+style: "").append(doubleQuote)
                .append(" value=").append(doubleQuote).append(check).append(doubleQuote);
                // The radio is checked only when check is non-empty and equals the current value,
                // e.g. check Y with value Y; check Y with value N leaves it unchecked.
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
                // Click calls the field's <name>ActionJS with element, mode and name.
                HTML.append(" onclick="+OnClickAction)
                .append(" "+tag)
                .append(" property=").append(doubleQuote).append("radio").append(doubleQuote);
		// view mode
		HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
		/*
		 * end view mode
		 */
		HTML.append(" /> ");
		// text is tried as a label key first; when the lookup is empty, text itself is shown.
		String labelText = LabelUtil.getText(request, text);
		if(Util.empty(labelText)){
                    labelText = text;
		}
                HTML.append("<label class='radio-label'>")
                        .append(labelText).append("</label>")
                        .append("</div>");
		// In VIEW mode the radio is disabled, and disabled inputs are not submitted, so a hidden
		// input with the same name carries the value in the post.
		HTML.append("VIEW".equals(mode)?hidden(element,value):"");
                //initial javascript function
                HTML.append("<script type='text/javascript'>"
                        + "\t$(document).ready(function(){");
                HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
                HTML.append("\t});"
                        + "</script>");
                // Wraps the whole fragment in the InputField div with type radio.
                HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='radio'>")
                        .append(HTML.toString())
                        .append("</div>");
		return HTML.toString();
    }
    
    public static String radioInline(String name, String value, String check, String mode, String tag, String text,HttpServletRequest request){
        // Inline radio with an empty suffix.
        return radioInline(name, "", value, check, mode, tag, text,request);
    }
    
    public static String radioInline(String name,String suffix, String value, String check, String mode, String tag, String text,HttpServletRequest request){
        // Supplies an empty grid id.
        return radioInline(name, suffix, value, check, mode, tag, text, "", request);
    }
    
    public static String radioInline(String name,String suffix, String value, String check, String mode, String tag, String text,String gridId, HttpServletRequest request){
        // Supplies an empty style.
        return radioInline(name, suffix, value, "", check, mode, tag, text,gridId, request);
    }
    
    public static String radioInline(String name, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        // Form-driven inline radio without a suffix.
        return radioInline(name,"",id,configId,value,style,check,tag,text,gridId,form);
    }

    public static String radioInline(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        // Resolves the mode and merges the id before the request-based renderer.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return radioInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    public static String radioInline(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        // Supplies an empty mandatory flag, so no asterisk is shown.
        return radioInline(name, suffix, value, "", style, check, mode, tag, text, gridId, request);
    }
    /**
     * Inline radio with a mandatory marker. The flag comes from MandatoryUtil for subformId and
     * configId and is reduced to Y or N.
     */
    public static String radioInline(HttpServletRequest request,String name,String suffix, String id,String configId,String value,String subformId, String style, String check, String tag, String text, String gridId, FormUtil form){
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        // the mandatory marker is shown when the subform configuration requires the field
        String mandatoryFlag = MandatoryUtil.getMandatoryFlag(subformId, configId, request);
        // Y shows the red asterisk after the label text; N shows nothing.
        return radioInline(name, suffix, value, MandatoryUtil.Mandatory(mandatoryFlag)?"Y":"N", style, check, mode, tag, text, gridId, request);
    }
    /**
     * Core inline radio. The input and its text sit inside one label, so clicking the text selects
     * the radio.
     */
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
                // Checked only when check is non-empty and equals value.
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
                // Click calls <name>ActionJS with element, mode and name.
                HTML.append(" onclick="+OnClickAction)
                .append(" property=").append(doubleQuote).append("radio").append(doubleQuote);
		// view mode
		HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
		/*
		 * end view mode
		 */
		HTML.append(" /> ");
		// Falls back to the raw text when the label lookup is empty.
		String labelText = LabelUtil.getText(request, text);
		if(Util.empty(labelText)){
                    labelText = text;
		}
                HTML.append(labelText);
		// Asterisk only for mandatory Y, placed before the label closes.
		HTML.append("Y".equals(mandatory)?"<span class='text-danger'>*</span>":"").append("</label>");
		// Hidden copy in VIEW mode, because the disabled radio would not be submitted.
		HTML.append("VIEW".equals(mode)?hidden(element,value):"");
                //initial javascript function
                HTML.append("<script type='text/javascript'>"
                        + "\t$(document).ready(function(){");
                HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
                HTML.append("\t});"
                        + "</script>");
                // Wrapper classes add radio and radio-inline to the usual InputField classes.
                HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+" radio radio-inline' type='radio'>")
                        .append(HTML.toString())
                        .append("</div>");
		return HTML.toString();
    }    
    
    public static String checkBox(String name, String value, String check, String mode,String tag, String text,HttpServletRequest request){
        // Checkbox shortcut with an empty suffix.
        return checkBox(name, "", value, check, mode, tag, text,request);
    }
    
    public static String checkBox(String name,String suffix, String value, String check, String mode,String tag, String text,HttpServletRequest request){
        // Supplies an empty grid id.
        return checkBox(name, suffix, value, check, mode, tag, text,"",request);
    }
    
    public static String checkBox(String name,String suffix, String value, String check, String mode,String tag, String text,String gridId,HttpServletRequest request){
        // Supplies an empty style.
        return checkBox(name, suffix, value, "", check, mode, tag, text,gridId,request);
    }
    
    public static String checkBox(String name, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        // Form-driven checkbox without a suffix.
        return checkBox(name,"", id, configId, value, style, check, tag, text, gridId, form);
    }
    
    public static String checkBox(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        // Resolves the mode and merges the id before the request-based renderer.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return checkBox(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    
    /**
     * Core checkbox. It renders the input and a label inside an input-group div, with a hidden
     * copy of the value in VIEW mode.
     */
    public static String checkBox(String name, String suffix, String value, String style, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        String element = name;
        if(!Util.empty(suffix))
            element = name+"_"+suffix;
        StringBuilder HTML = new StringBuilder();
        // Null or empty value becomes "".
        if(Util.empty(value))
            value = "";
        
	HTML.append("<div class=").append(doubleQuote).append("input-group").append(doubleQuote).append(">")
                .append("<input ")
                .append(" type=").append(doubleQuote).append("checkbox").append(doubleQuote).append(" name=").append(doubleQuote).append(element).append(doubleQuote);
                HTML.append(" class=").append(doubleQuote).append("checkbox").append(!Util.empty(style) ? " "+style:"").append(doubleQuote);
                HTML.append(" value=").append(doubleQuote).append(check).append(doubleQuote);
                // Checked only when check is non-empty and equals value, e.g. check Y and value Y.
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
                // The handler also receives the checkbox itself, so the script can read its
                // checked state.
                HTML.append(" onclick="+OnClickAction);
                HTML.append(" property=").append(doubleQuote).append("checkbox").append(doubleQuote);
		// view mode
		HTML.append(" "+("VIEW".equals(mode)?" disabled=\"disabled\" ":""));
		/*
		 * end view mode
		 */
		HTML.append(" /> ");
		// The label text falls back to text when the lookup is empty.
		String labelText = LabelUtil.getText(request, text);
		if(Util.empty(labelText)){
                    labelText = text;
		}
                HTML.append("<label class='input-group'>")
                        .append(labelText)
                        .append("</label>");
		HTML.append("</div>");
		// VIEW mode disables the box, so a hidden input with the same name keeps the value in the
		// submitted form.
		HTML.append("VIEW".equals(mode)?hidden(element,value):"");
                //initial javascript function
                HTML.append("<script type='text/javascript'>");
                HTML.append("\t$(document).ready(function(){");
                HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
                HTML.append("\t});");
                HTML.append("</script>");
		// Wraps the fragment in the InputField div with type checkbox.
		HTML = new StringBuilder("<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='checkbox'>").append(HTML.toString()).append("</div>");
		return HTML.toString();
    }
    
    public static String checkBoxInline(String name, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        // Form-driven inline checkbox without a suffix.
        return checkBoxInline(name,"", id, configId, value, style, check, tag, text, gridId, form);
    }
    
    public static String checkBoxInline(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, FormUtil form){
        // Resolves the mode and merges the id before the request-based renderer.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return checkBoxInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    
    public static String checkBoxInline(String name, String suffix, String id, String configId, String value, String style, String check, String tag, String text, String gridId, Object objectElement, FormUtil form){
        // Same as above with objectElement passed to the mode lookup.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return checkBoxInline(name, suffix, value, check, mode, tag, text, gridId, request);
    }
    
    public static String checkBoxInline(String name, String suffix, String value, String check, String mode, String tag, String text, String gridId, HttpServletRequest request){
        // Supplies an empty style.
        return checkBoxInline(name, suffix, value, "", check, mode, tag, text, gridId, request);
    }
    
    /**
     * Inline checkbox. The input and its text share one label, so clicking the text toggles the
     * box.
     */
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
        // Checked only when check is non-empty and equals value.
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
        // The handler receives the checkbox element as a fourth argument.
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
        // Hidden copy of the value in VIEW mode, where the checkbox is disabled.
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
        // Form-driven account number without a suffix.
        return textBoxAccountNo(name,"", id, configId, value, style, tag, gridId,form);
    }
    
    public static String textBoxAccountNo(String name, String suffix,String id,String configId, String value,String style,String tag,String gridId
            ,FormUtil form){
        // Resolves the mode, merges the id and passes an empty maxlength, which selects the
        // default 13.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return textBoxAccountNo(name,suffix, value, style, mode,"",tag,gridId,request);
    }
    public static String textBoxAccountNo(String name,String suffix,String id,String configId, String value,String style,String tag,String gridId,
            Object objectElement,FormUtil form){
        // Same with objectElement passed to the mode lookup.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return textBoxAccountNo(name,suffix, value, style, mode,"",tag,gridId,request);
    }
    
    public static String textBoxAccountNo(String name,String suffix,String id,String configId, String value,String style,String tag
    ,String maxlength,String gridId,Object objectElement,FormUtil form){
        // Lets the caller set maxlength, switching to the length-based formatting branch in the
        // core renderer.
        String mode = FormDisplayModeUtil.getDisplayMode(configId, value,objectElement, form); 
        tag = tag == null ? "" : tag+" ";
        if(!Util.empty(id))
            tag += !tag.contains("id") ? "id='"+id+"'":"";
        HttpServletRequest request = form.getRequest();
        return textBoxAccountNo(name, suffix, value, style, mode,maxlength,tag,gridId,request);
    }
    
    public static String textBoxAccountNo(String name, String suffix, String value, String style, String mode,String tag,String gridId,HttpServletRequest request){
        // Request-based shortcut with an empty maxlength.
        return textBoxAccountNo(name, suffix, value, style, mode, "", tag, gridId, request);
    }
	/*
	 * Builds HTML fragments for form controls such as account number, card number,
	 * other bank account, buttons, icons and links, and also produces final decision text.
	 */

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
		// Element name gets the suffix when one is given.
		String elementId = name;
		if(!Util.empty(suffix)){
			elementId = name+"_"+suffix;
		}

		String accountNo = "";
		// Default branch: maxlength becomes 13 and the value is formatted by the one-argument
		// FormatUtil.getAccountNo.
		if(Util.empty(maxlength)){
			maxlength = "13";
			accountNo = FormatUtil.getAccountNo(value);
		}else{
			if(!Util.empty(value)){
				// With an explicit maxlength, a non-empty value is formatted with its own length
				// passed through FormatUtil.getString; an empty value stays "".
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
		// The formatted number is HTML-escaped before it goes into the value attribute.
		HTML.append(" value="+doubleQuote+escapeAttribute(accountNo)+doubleQuote);
		HTML.append(" class="+doubleQuote+"form-control textbox-accountno"+(!Util.empty(style)?" "+style:"") +doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onfocus="+OnFocusAction);
		HTML.append(" onkeypress="+OnKeyPressAction);
		
		HTML.append(" property="+doubleQuote+"textbox-accountno"+doubleQuote);
		// VIEW mode adds readonly and tabindex -1.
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
		// Other-bank account number without a suffix.
		return textBoxAccountNoOthBank(name, "", id, configId, value, style, tag, gridId, form);
	}

	public static String textBoxAccountNoOthBank(String name, String suffix, String id, String configId,
											  String value, String style, String tag, String gridId,
											  FormUtil form) {
		// Resolves the mode and passes an empty maxlength, which selects the default 20.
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
		// Same with objectElement passed to the mode lookup.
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

		// Caller-set maxlength variant with objectElement.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = (tag==null?"":tag+" ");
		if(!Util.empty(id)){
			tag = tag + (tag.contains("id")?"":("id='"+id+"'"));
		}

		HttpServletRequest request = form.getRequest();
		return textBoxAccountNoOthBank(name, suffix, value, style, mode, maxlength, tag, gridId, request);
	}
	
	public static String textBoxAccountNoOthBank(String name, String suffix, String value, String style, String mode, String tag, String gridId,HttpServletRequest request) {
		// Request-based shortcut with an empty maxlength.
		return textBoxAccountNoOthBank(name, suffix, value, style, mode, "", tag, gridId, request);
	}

	/**
	 * text ACCOUNT NO OTHER BANK element, the value is shown as given (max length 20 when not set)
	 */
	public static String textBoxAccountNoOthBank(String name, String suffix, String value, String style, String mode, String maxlength, String tag, String gridId, HttpServletRequest request) {
		// Element name gets the suffix when one is given.
		String elementId = name;
		if(!Util.empty(suffix)){
			elementId = name+"_"+suffix;
		}
		String accountNo = "";
		// Both branches copy a non-empty value unformatted; the only difference is that an empty
		// maxlength becomes 20.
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
		
		// Hooks are the AccountNoOthBank* functions, while class and property stay
		// textbox-accountno.
		String OnFocusAction = "AccountNoOthBankOnFocusAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnBlurActionJS = "AccountNoOthBankOnblurAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnKeyPressAction = "AccountNoOthBankOnKeyPressAction('"+elementId+"','"+mode+"','"+name+"',event)";

		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input ");
		HTML.append("type="+doubleQuote+"text"+doubleQuote);
		HTML.append(" name="+doubleQuote+elementId+doubleQuote);
		HTML.append(" maxlength="+doubleQuote+maxlength+doubleQuote);
		// The raw value is HTML-escaped for the value attribute.
		HTML.append(" value="+doubleQuote+escapeAttribute(accountNo)+doubleQuote);
		HTML.append(" class="+doubleQuote+"form-control textbox-accountno"+(!Util.empty(style)?" "+style:"") +doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onfocus="+OnFocusAction);
		HTML.append(" onkeypress="+OnKeyPressAction);
		HTML.append(" property="+doubleQuote+"textbox-accountno"+doubleQuote);
		// VIEW mode adds readonly and tabindex -1.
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
		// Resolves the mode from configId and the value and merges the id into tag.
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = (tag==null?"":tag+" ");
		if(!Util.empty(id)){
			tag = tag + (tag.contains("id")?"":("id='"+id+"'"));
		}
		HttpServletRequest request = form.getRequest();
		return textBoxCardNo(name, suffix, value, style, mode, tag, gridId, request);
	}

	/**
	 * Core card number box: formatted value, fixed limit of 19 and CardNo* focus, blur and
	 * keypress hooks.
	 */
	public static String textBoxCardNo(String name, String suffix, String value,String style, String mode, String tag, String gridId,HttpServletRequest request) {
		String elementId = name;
		if(!Util.empty(suffix)){
			elementId = name+"_"+suffix;
		}
		
		// Hard-coded limit; callers cannot change it.
		String maxlength = "19";
		String OnFocusAction = "CardNoOnFocusAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnBlurActionJS = "CardNoOnblurAction('"+elementId+"','"+mode+"','"+name+"')";
		String OnKeyPressAction = "CardNoOnKeyPressAction('"+elementId+"','"+mode+"','"+name+"',event)";
		
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<input ");
		HTML.append("type="+doubleQuote+"text"+doubleQuote);
		HTML.append(" name="+doubleQuote+elementId+doubleQuote);
		HTML.append(" maxlength="+doubleQuote+maxlength+doubleQuote);
		// FormatUtil.getCardNo formats the value, and the result is HTML-escaped for the
		// attribute.
		HTML.append(" value="+doubleQuote+escapeAttribute(FormatUtil.getCardNo(value))+doubleQuote);
		HTML.append(" class="+doubleQuote+"form-control textbox-cardno"+(!Util.empty(style)?" "+style:"") +doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onfocus="+OnFocusAction);
		HTML.append(" onkeypress="+OnKeyPressAction);
		HTML.append(" property="+doubleQuote+"textbox-cardno"+doubleQuote);
		
		// VIEW mode adds readonly and tabindex -1.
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
	
	/**
	 * Final decision badge. An empty decision shows the PROCESSING message with class text-muted;
	 * otherwise the cache entry for the decision gives the display name, and its SYSTEM_ID2 column
	 * gives the CSS class.
	 */
	public static String getFinalDecisionText(String FINAL_APP_DECISION,HttpServletRequest request) {
	    // The cache field id comes from a system constant, not a literal.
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

		// Wraps the message in a span with the chosen CSS class.
		ret = new StringBuilder("<span class=\"").append(cssClass).append("\">")
			.append(msg)
			.append("</span>").toString();
		return ret;
	}
	
	/**
	 * Plain-text final decision. An empty value or "-" yields the PROCESSING_THAI message;
	 * otherwise the text comes from the cache's SYSTEM_ID4 column.
	 */
	public static String getFinalDecisionThaiText(String FINAL_APP_DECISION, String name, String role,HttpServletRequest request) {
	    String FIELD_ID_FINAL_RESULT = SystemConstant.getConstant("FIELD_ID_FINAL_RESULT");
		String msg = null;
		
		if (Util.empty(FINAL_APP_DECISION) || FINAL_APP_DECISION.equals("-")) {
			msg = MessageUtil.getText(request, "PROCESSING_THAI");
		} else {
			msg = CacheControl.getName(FIELD_ID_FINAL_RESULT, FINAL_APP_DECISION, "SYSTEM_ID4");
			String REASON_TYPE_CANCEL = SystemConstant.getConstant("REASON_TYPE_CANCEL");
			// For the cancel decision the name and role are appended, e.g. message X, name A, role
			// B give "X A - B".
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
		// Resolves the icon's mode for objectId as an ICON object with no element object.
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "ICON", null, formEffect);
		return icon(name, mode, style, tag, formEffect.getRequest());
	}

	public static String icon(String name, String objectId, String style, String tag, Object objectElement, FormEffects formEffect) {
		// Same mode lookup with objectElement.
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
		// HIDE renders nothing at all.
		if ("HIDE".equals(mode)) {
			return "";
		}
		// DISABLED drops the caller's extra attributes before rendering.
		if ("DISABLED".equals(mode)) {
			tag = "";
		}
		// Icons take no suffix, so name serves as both the name and the id attribute.
		String elementId = name;
		StringBuilder HTML = new StringBuilder();
		HTML.append(" <button ").append("type=")
			.append(doubleQuote).append("button").append(doubleQuote)
			.append(" class=").append(doubleQuote).append(style).append(doubleQuote)	
			.append(" name=").append(doubleQuote).append(elementId).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" property=").append(doubleQuote).append("icon").append(doubleQuote)
			.append(" "+tag);
		// VIEW and DISABLED both add the disabled attribute.
		if("VIEW".equals(mode) || "DISABLED".equals(mode)) {
			HTML.append("  disabled=\"disabled\" ");
		}
		HTML.append(">");
		HTML.append("</button> ");
		
			// Ready-time <name>InitJS call, wrapped in try/catch.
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
		// Maps HtmlProperties onto the seven-argument button: labelId gives the text, cssClassStr
		// the class and attributesStr the extra attributes.
		return button(prop.getName(), prop.getSuffix(), prop.getLabelId(), prop.getMode(), prop.getCssClassStr(), prop.getAttributesStr(), prop.getRequest());
	}
	
	public static String button(String name,String objectId,String label,String style,String tag,FormEffects formEffect) {
		// Supplies an empty suffix.
		return button(name, "", objectId, label, style, tag, formEffect);
	}
	
	public static String button(String name,String suffix,String objectId,String label,String style,String tag,FormEffects formEffect) {
		// Resolves the button's mode for objectId as a BUTTON object.
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "BUTTON", null, formEffect);
		return button(name, suffix, label, mode, style, tag, formEffect.getRequest());
	}
	
	public static String button(String name,String objectId,String label,String style, String tag, Object objectElement,FormEffects formEffect) {
		// Supplies an empty suffix for the element-aware variant.
		return button(name, "", objectId, label, style, tag, objectElement, formEffect);
	}
	
	public static String button(String name,String suffix,String objectId,String label,String style, String tag, Object objectElement,FormEffects formEffect) {
		// Same mode lookup with objectElement.
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "BUTTON", objectElement, formEffect);
		return button(name, suffix, label, mode, style, tag, formEffect.getRequest());
	}
	
	public static String button(String name,String label,String mode,String tag,HttpServletRequest request) {
		// Supplies an empty style, which later becomes the default btn btn-default.
		return button(name, label, mode, "", tag, request);
	}

	public static String button(String name,String label,String mode,String style,String tag,HttpServletRequest request) {
		// Supplies an empty suffix.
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
		// HIDE renders nothing; DISABLED drops the caller's attributes.
		if("HIDE".equals(mode)) {
			return "";
		} else if("DISABLED".equals(mode)) { 
			tag = "";
		}
		
		String elementId = name;
		// The suffix goes into the name attribute only; the id attribute stays the plain name.
		if(!Util.empty(suffix)) {
			elementId = name+"_"+suffix;
		}
		
		StringBuilder HTML = new StringBuilder();
		// Click calls <name>ActionJS with element, mode and name.
		String OnClickAction = name+"ActionJS('"+elementId+"','"+mode+"','"+name+"')";
		// An empty style falls back to the class btn btn-default.
		HTML.append(" <button ").append("type=")
			.append(doubleQuote).append("button").append(doubleQuote)
			.append(" class=").append(doubleQuote).append((!Util.empty(style)? style :"btn btn-default")).append(doubleQuote)	
			.append(" name=").append(doubleQuote).append(elementId).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" onclick="+OnClickAction);
		// VIEW and DISABLED both disable the button.
		if("VIEW".equals(mode) || "DISABLED".equals(mode)) {
			HTML.append("  disabled=\"disabled\" ");
		}
		HTML.append(" property=").append(doubleQuote).append("button").append(doubleQuote);
		HTML.append(" "+tag).append(">");
		// label is tried as a label key first and used as the text when the lookup is empty.
		String textButton = LabelUtil.getText(request, label);
		if(Util.empty(textButton)){
			textButton = label;
		}
		HTML.append(textButton);
		HTML.append("</button> ");
		
		// Ready-time <name>InitJS call, wrapped in try/catch.
		HTML.append("<script type='text/javascript'>")
				.append("\t$(document).ready(function(){")
				.append("\t\ttry{"+name+"InitJS('"+elementId+"','"+mode+"','"+name+"');}catch(e){}")
				.append("\t});")
				.append("</script>");
		
		return HTML.toString();
	}

	public static String hyperlink(String name,String text,String url,String target,String mode,String tag,HttpServletRequest request){
		// Anchor whose id and name are both name, with the given URL, target and text inserted as
		// given.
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
		// Resolves the link text's mode as a LINK_TEXT object.
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "LINK_TEXT", null, formEffect);
		return linkText(name, text, mode, tag, formEffect.getRequest());
	}
	
	public static String linkText(String name,String objectId,String text,String tag,Object objectElement,FormEffects formEffect) {
		// Same mode lookup with objectElement.
		String mode = FormEffectsObjectUtil.getObjectFormMode(objectId, "LINK_TEXT", objectElement, formEffect);
		return linkText(name, text, mode, tag,  formEffect.getRequest());
	}
	
	public static String linkText(String name,String text,String mode,String tag,HttpServletRequest request){
		// HIDE renders nothing; DISABLED drops the caller's attributes but still shows the text.
		if("HIDE".equals(mode)) {
			return "";
		} else if("DISABLED".equals(mode)) { 
			tag = "";
		}
		// Div with id LinkText_<name>; the text goes through FormatUtil.display.
		return "<div id='LinkText_"+name+"' class='LinkText LinkText_"+name+"' "+tag+" >"+FormatUtil.display(text)+"</div>";
	}

	public static String displaylinkText(String name,String objectId,String text,String tag,Object objectElement,FormEffects formEffect){
		// Unlike linkText, HIDE and DISABLED still render the div but add the class text_link_hide
		// instead of omitting it.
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
		// Builds id="<name>" in double quotes for use inside a tag.
		return new StringBuilder("id=")
				.append(doubleQuote)
				.append(name)
				.append(doubleQuote).toString();
	}

	/**
	 * HTML attribute escaping for the five markup characters; null stays null.
	 */
	public static String escapeAttribute(String s){
		if(s == null){
			return null;
		}
		StringBuilder out = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			// Each special character becomes its entity, e.g. Tom's <b> becomes Tom&#39;s
			// &lt;b&gt;; all other characters are copied.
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
	
	
	
	public static String elementTagId(String name , String suffix){
		// Builds id="<name>_<suffix>", matching the name_suffix form the widgets use.
		return new StringBuilder("id=").append(doubleQuote).append(name).append("_").append(suffix).append(doubleQuote).toString();
	}
	
	public static String elementName(String name , String suffix){
		// String.valueOf turns a null name into "null", so the result is then null_<suffix>.
		return new StringBuilder(String.valueOf(name)).append("_").append(suffix).toString();
	}
	
	public static String multipleSelectReason(String name,String id,String configId,String classHtml,ArrayList<ReasonDataM> reasonList,FormUtil form){
		// Reason multi-select; the mode is resolved with a null value.
		String mode = FormDisplayModeUtil.getDisplayMode(configId,null,form);
		StringBuilder HTML = new StringBuilder();
		HTML.append("<select name=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(id).append(doubleQuote)
			.append(" multiple='multiple' class=").append(doubleQuote).append(classHtml).append(doubleQuote);
		
		// VIEW mode, or a mode equal to the disabled attribute text, adds readonly and tabindex
		// -1.
		if("VIEW".equals(mode) || " disabled=\"disabled\" ".equals(mode)){
			HTML.append(" readonly").append(" tabindex='-1'");
		}
		HTML.append(">");
		
		if(!Util.empty(reasonList)){
			// Each reason code becomes one option, used both as value and as text, in list order.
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
		// Policy reason multi-select; the mode is resolved with a null value.
		String mode = FormDisplayModeUtil.getDisplayMode(configId,null,form);
		StringBuilder HTML = new StringBuilder();
		HTML.append("<select name=").append(doubleQuote).append(name).append(doubleQuote)
			.append(" id=").append(doubleQuote).append(id).append(doubleQuote)
			.append(" multiple='multiple' class=").append(doubleQuote).append(classHtml).append(doubleQuote);
		
		// VIEW mode, or a mode equal to the disabled attribute text, adds readonly and tabindex
		// -1.
		if("VIEW".equals(mode) || " disabled=\"disabled\" ".equals(mode)){
			HTML.append(" readonly").append(" tabindex='-1'");
		}
		HTML.append(">");
		
		if(!Util.empty(reasonList)){
			// each distinct, non-empty reason is rendered only once
			ArrayList<String> chkReasonList = new ArrayList<String>();
			for(PolicyRulesDataM policyRule : reasonList){
				// Skips empty reasons and reasons already written, e.g. reasons R1, R1, empty, R2
				// give two options, R1 and R2.
				if(!chkReasonList.contains(policyRule.getReason())&&!Util.empty(policyRule.getReason())){
				//-- Option
					HTML.append("<option value=").append(doubleQuote).append(policyRule.getReason()).append(doubleQuote)
						.append(">").append(suffixFormat+CacheControl.getName(cacheId, policyRule.getReason())).append("</option>");
					// The option text is suffixFormat followed by the cache name for the reason.
					chkReasonList.add(policyRule.getReason());
				}
			}
		}
		
		HTML.append("</select>");
		return HTML.toString();
	}	
	
	public static String search(String name,String value,String cacheId, String mode ,String tag,HttpServletRequest request){
		// Search shortcut with typeId DEFAULT.
		return search(name,value,cacheId,"DEFAULT", mode ,tag,request);
	}
	
	public static String search(String name,String value,String cacheId,String typeId , String mode ,String tag,HttpServletRequest request){
		// Passes "" where the next overload expects elementConfigId.
		return search(name,"",value, cacheId, typeId,mode , tag, request);
	}
	
	public static String search(String name,String elementConfigId ,String value,String cacheId,String typeId ,String mode ,String tag,HttpServletRequest request){
		// Supplies empty suffix, search config id, style and grid id.
		return search(name,"",elementConfigId,value,"", cacheId, typeId,mode , tag,"", request);
	}
	
	public static String search(String name,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,FormUtil form){
		// Form-driven search without a suffix.
		return search(name, "", id, elementConfigId, searchConfigId, value, style, cacheId, typeId, tag, gridId, form);
	}
	
	public static String search(String name, String suffix ,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,FormUtil form){
		// elementConfigId decides the mode; searchConfigId picks the search filter.
		String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId,value,form);
		tag = tag == null?"":tag+" ";
		if(!Util.empty(id)){
			tag +=  (tag.contains("id") ? "": "id='"+id+"'");
		}
		HttpServletRequest request = form.getRequest();
		return search(name, suffix, searchConfigId, value, style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String search(String name, String suffix ,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,Object objectElement,FormUtil form){
		// Same with objectElement passed to the mode lookup.
		String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId,value,objectElement,form);
		tag = tag == null?"":tag+" ";
		if(!Util.empty(id)){
			tag +=  (tag.contains("id") ? "": "id='"+id+"'");
		}
		HttpServletRequest request = form.getRequest();
		return search(name, suffix, searchConfigId, value, style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String searchAndAddNew(String name, String suffix ,String id,String elementConfigId,String searchConfigId,String value,String style,String cacheId,String typeId ,String tag,String gridId,Object objectElement,FormUtil form){
		// Form-driven search that also accepts typed values.
		String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId,value,objectElement,form);
		tag = tag == null?"":tag+" ";
		if(!Util.empty(id)){
			tag +=  (tag.contains("id") ? "": "id='"+id+"'");
		}
		HttpServletRequest request = form.getRequest();
		return searchAndAddNew(name, suffix, searchConfigId, value, style, cacheId, typeId, mode, tag,gridId, request);
	}
	
	public static String search(String name, String suffix , String searchConfigId,String value,String style,String cacheId,String typeId ,String mode ,String tag,String gridId,HttpServletRequest request){
		// cacheId and typeId are not passed on; search options come from the search filter.
		return search(name, suffix, searchConfigId, value, style, mode, tag, gridId, request);
	}
	
	public static String searchAndAddNew(String name, String suffix , String searchConfigId,String value,String style,String cacheId,String typeId ,String mode ,String tag,String gridId,HttpServletRequest request){
		// cacheId and typeId are not passed on.
		return searchAndAddNew(name, suffix, searchConfigId, value, style, mode, tag, gridId, request);
	}
	
	/**
	 * Renders a selectize search dropdown. When a value is given, the initial
	 * options are taken from the SearchFilterInf configured for searchConfigId.
	 */
	public static String search(String name, String suffix , String searchConfigId,String value,String style,String mode ,String tag,String gridId,HttpServletRequest request){
		
		// Element name gets the suffix when one is given.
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
		
		// The searchConfigId attribute has already been written with the caller's value; the
		// fallback to name only affects the filter lookup and the load script below.
		if(Util.empty(searchConfigId)){
			searchConfigId = name;
		}
		
		JSONArray jsonOption = null;
		
		try{
			// An empty value becomes "" and skips the initial lookup, so the control starts
			// without options.
			if(Util.empty(value)){
				value = "";
			}else{
				// SearchFilter maps the config id to a class whose getValue returns the initial
				// options for the stored value.
				String className = SearchFilter.get(searchConfigId);
				if(!Util.empty(className)){
					
						// Reflection and lookup failures are logged, leaving jsonOption null.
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
		
		// Initial options are written only when there is a stored value.
		if(!Util.empty(value)){
			HTML.append(new StringBuilder("\toptions:").append(jsonOption).append(",").toString());
		}
		HTML.append("\tcreate:false, ")
		.append("\tvalueField:'code',")
		.append("\tlabelField:'value',")
		.append("\tsearchField:['code','value'],")
		.append("\twrapperClass: 'selectize-control-search',")
		.append("\tinputClass: 'selectize-input-search',");
		// A non-empty tag is written as is as the tagId option, so it must be valid inside a
		// JavaScript object literal.
		if(!Util.empty(tag)){
			HTML.append(new StringBuilder("\ttagId: ").append(tag).append(",").toString());
		}
		// load sends the typed text, URL-encoded as searchValue, to the page function
		// searchFilterAction with the element and config id. On change the list is cleared and
		// only the chosen item remains.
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
		
		// The stored value is selected silently before the change handler is bound.
		if(!Util.empty(value)){
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(JSONObject.quote(value)).append(", true); ").toString());
		}
		
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());
		
		// VIEW mode locks the control.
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
		
		// Element name gets the suffix when one is given.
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
		
		// The fallback to name comes after the searchConfigId attribute was written.
		if(Util.empty(searchConfigId)){
			searchConfigId = name;
		}
		
		JSONArray jsonOption = null;
		
		try{
			// An empty value becomes "" and skips the initial lookup.
			if(Util.empty(value)){
				value = "";
			}else{
				// The search filter class for the config id supplies initial options for a stored
				// value.
				String className = SearchFilter.get(searchConfigId);
				if(!Util.empty(className)){
					
						SearchFilterInf SearchFilterInf1 = (SearchFilterInf) Class.forName(className).newInstance();
						if(SearchFilterInf1 != null){
							jsonOption = SearchFilterInf1.getValue(value);
						}
					}
			}
		}catch(Exception e){
			// Failures are logged and leave jsonOption null.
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
		// create:true lets the user keep a value that is not in the search results.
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
		
		// The stored value is added as an option with identical value and code, then selected
		// silently, so a typed-in value still shows.
		if(!Util.empty(value)){
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.addOption({\"value\":").append(JSONObject.quote(value)).append(" , \"code\" : ").append(JSONObject.quote(value)).append(" });").toString());
			HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(JSONObject.quote(value)).append(", true); ").toString());
		}
		
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());
		// Type and blur hooks are bound in addition to change and dropdown_open.
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('type', handlerAddItem); ").toString());
		HTML.append(new StringBuilder(" $(\"select[name='").append(element).append("']\")[0].selectize.on('blur', handlerOnblur); ").toString());
		// VIEW mode locks the control.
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
		// Field ids for the Thai full name and ID number come from system constants and are
		// compared with field.
		String APPLICANT_INFO_TH_FULL_NAME = SystemConstant.getConstant("APPLICANT_INFO_TH_FULL_NAME");
		String APPLICANT_INFO_IDNO = SystemConstant.getConstant("APPLICANT_INFO_IDNO");
		
		// Reads the applicant list stored under key; the value must be a List of
		// SearchApplicantDataM.
		List<SearchApplicantDataM> searchApplicantList = ((List<SearchApplicantDataM>)Row.get(key));
		StringBuilder HTML = new StringBuilder("");
		
		// One inboxitemcard div per applicant.
		if(!Util.empty(searchApplicantList)){
			for(SearchApplicantDataM searchApplicant : searchApplicantList){
				HTML.append("<div class=").append(doubleQuote).append("inboxitemcard").append(!Util.empty(style) ? (" "+style):"").append(doubleQuote).append(">");
				
				String value = "";
				// Only the two configured fields are supported; any other field leaves the value
				// "".
				if(APPLICANT_INFO_TH_FULL_NAME.equals(field)){
					value = searchApplicant.getThFullName();
				}else if(APPLICANT_INFO_IDNO.equals(field)){
					value = searchApplicant.getIdno();
				}
				HTML.append(FormatUtil.display(value));
				
				HTML.append("</div>");
			}
		}else{
			// An empty list still renders one card with a line break so the cell keeps its height.
			HTML.append("<div class=").append(doubleQuote).append("inboxitemcard").append(!Util.empty(style) ? (" "+style):"").append(doubleQuote).append(">")
			.append("<br>")
			.append("</div>");
		}
		return HTML.toString();
	}
	
}
