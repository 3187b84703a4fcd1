package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds HTML markup for input controls such as popup lists, textareas,
 * number boxes, zip code boxes and currency boxes.
 */
public class HtmlUtil {

	public static String doubleQuote = "\"";

	public static String popupList(String name, String suffix, String id, String configId, String value,String style, String maxlength, String textboxMode, String tag, String gridId, Object objectElement, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		// A non-null tag gets a trailing space so the id attribute appended next is separated from
		// the caller's own attributes; a null tag becomes "" so later contains and concatenation
		// calls do not fail.
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			// The contains check matches "id" anywhere in the tag, so a tag such as
			// "data-valid='x'" or "hidden" also suppresses the generated id attribute.
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return popupList(name, suffix, value, style, maxlength, mode, textboxMode, tag, gridId, request);
	}

	public static String popupList(String name, String suffix, String value, String style, String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		// Callers without a separate textbox mode get a typing-locked box, leaving the popup
		// button as the only way to change the value when mode is EDIT.
		return popupList(name, suffix, value, style, maxlength, mode, "VIEW", tag, gridId, request);
	}

	public static String popupList(String name, String suffix, String value, String style, String maxlength, String mode, String textboxMode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		StringBuilder HTML = new StringBuilder("");
		// The click handler calls OpenPopupListActionJS with the result of a page-defined function
		// named after the field, e.g. name "CUST" and suffix "1" give
		// CUSTActionJS('CUST_1','EDIT','CUST'); that function must exist on the page whenever the
		// control renders in EDIT mode.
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
		HTML.append(" property=").append(doubleQuote).append("popup-list").append(doubleQuote);
		HTML.append(" "+tag);

		// textboxMode controls only whether the box can be typed in, while mode decides tab order
		// and the button; with mode VIEW both readonly attributes can be emitted, which the
		// browser treats as one.
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");
		}
		HTML.append(" />");

		HTML.append("<label").append(" class=").append(doubleQuote);
		if ("EDIT".equals(mode)) {
			HTML.append("input-group-addon btn white");	//EDIT
		} else {
			HTML.append("input-group-addon btn");
		}
		HTML.append(doubleQuote);
		// button gets the textbox id prefixed with BTN_
		if(!Util.empty(tag) && tag.contains("id")){
			// The same tag is reused on the button label with every "id='" rewritten to
			// "id='BTN_", so a textbox id of "cust" gives the button "BTN_cust". Only
			// single-quoted ids are rewritten; an id written with double quotes is copied
			// unchanged and the page then holds two elements with one id.
			HTML.append(" "+(tag.replace("id='", "id='BTN_")));
		}

		if("EDIT".equals(mode)){
			// Only EDIT mode wires the click handler, so in VIEW or any other mode the button is
			// inert.
			HTML.append(" onclick="+OnClickAction);
		}
		HTML.append(">");
		HTML.append("<span class=");
		HTML.append(doubleQuote).append("glyphicon glyphicon-option-horizontal");

		HTML.append(doubleQuote).append(">");
		HTML.append("</span>");
		HTML.append("</label>");
		HTML.append("</div>");
		//end input-group

		/*javascript*/
		HTML.append("<script type='text/javascript'>");
		HTML.append("\t$(document).ready(function(){ ");
		// Each control runs its optional <name>InitJS hook on document ready; the empty catch lets
		// pages without that function render without a script error.
		HTML.append("\t\ttry{"+name+"InitJS('"+element+"','"+mode+"','"+name+"');}catch(e){}");
		HTML.append("\t});");

		HTML.append("</script>");
		/*javascript*/
		return "<div id='InputField_"+element+"' class='InputField InputField_"+name+" "+gridId+"' type='popup-list'>"+HTML.toString()+"</div>";
	}

	public static String popupList(String name, String value, String maxlength, String mode, String tag, HttpServletRequest request){
		return popupList(name, "", value, "", maxlength, mode, tag, "", request);
	}


	/**
	 * isdesc is accepted but not used; this behaves exactly like the overload without it.
	 */
	public static String popupList(String name, String value, String maxlength, String mode, String tag, boolean isdesc, HttpServletRequest request) {
		return popupList(name, "", value, "", maxlength, mode, tag, "", request);
	}

	public static String popupList(String name, String suffix, String value, String maxlength, String mode, String tag, boolean isdesc, HttpServletRequest request) {
		return popupList(name, suffix, value, "", maxlength, mode, tag, "", request);
	}


	public static String textarea(String name, String value, String row, String column, String maxlength, String mode, String tag, HttpServletRequest request) {
		return textarea(name, "", value, row, column, maxlength, mode, tag, request);
	}

	public static String textarea(String name, String suffix, String value, String row, String column, String maxlength, String mode, String tag, HttpServletRequest request) {
		return textarea(name, suffix, value, row, column, maxlength, mode, tag, "", request);
	}

	public static String textarea(String name, String id, String configId, String value, String row, String column, String maxlength, String tag, String gridId, FormUtil form) {
		return textarea(name, "", id, configId, value, row, column, maxlength, tag, gridId, form);
	}

	public static String textarea(String name, String suffix, String id, String configId, String value, String row, String column, String maxlength, String tag, String gridId, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textarea(name, suffix, value, row, column, maxlength, mode, tag, gridId, request);
	}

	public static String textarea(String name, String suffix, String id, String configId, String value, String row, String column, String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textarea(name, suffix, value, row, column, maxlength, mode, tag, gridId, request);
	}

	public static String textarea(String name, String suffix, String value, String row, String column, String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		// The blur handler names a page function <name>ActionJS with no existence guard, so
		// leaving a textarea whose page lacks that function raises a script error.
		String OnblurAction = name+"ActionJS('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");
		HTML.append("<textarea").append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		// rows and cols are written unquoted, so they must be plain numbers without spaces.
		HTML.append(" rows=").append(row).append(" cols=").append(column);
		HTML.append(" class=").append(doubleQuote).append("form-control textarea").append(doubleQuote);
		HTML.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote);
		HTML.append(" onkeyup=\"return ismaxlength(this)\"");
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnblurAction);
		HTML.append(" property=").append(doubleQuote).append("textarea").append(doubleQuote);
		if("VIEW".equals(mode)){
			HTML.append("  readonly=\"readonly\" ").append(" tabindex='-1'");
		}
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
		return numberBox(name, value, format, "", "", nullEmpty, maxlength, mode, tag, request);
	}

	public static String numberBox(String name, BigDecimal value, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		return numberBox(name, "", value, format, max, min, nullEmpty, maxlength, mode, tag, request);
	}

	public static String numberBox(String name, String suffix, BigDecimal value, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		return numberBox(name, suffix, value, "", format, max, min, nullEmpty, maxlength, mode, tag, "", request);
	}

	public static String numberBox(String name, String id, String configId, BigDecimal value, String style, String format, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ){
		return numberBox(name, "", id, configId, value, style, format, "", "", nullEmpty, maxlength, tag, gridId, form);
	}

	public static String numberBox(String name, String suffix, int value, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		// The int is converted to BigDecimal so all number boxes share one formatting path; a zero
		// with nullEmpty set becomes null so the box is shown blank rather than as 0.
		BigDecimal bdValue = new BigDecimal(value);
		if (value == 0 && nullEmpty) {
			bdValue = null;
		}
		return numberBox(name, suffix, bdValue, "", format, max, min, nullEmpty, maxlength, mode, tag, "", request);
	}

	public static String numberBox(String name, String id, String configId, int value, String style, String format, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ) {
		BigDecimal bdValue = new BigDecimal(value);
		// Same zero-to-null rule as the other int overload, so an int 0 with nullEmpty renders the
		// same as a null BigDecimal.
		if (value == 0 && nullEmpty) {
			bdValue = null;
		}
		return numberBox(name, "", id, configId, bdValue, style, format, "", "", nullEmpty, maxlength, tag, gridId, form);
	}

	public static String numberBox(String name, String suffix, String id, String configId, BigDecimal value, String style, String format, String max, String min, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return numberBox(name, suffix, value, style, format, max, min, nullEmpty, maxlength, mode, tag, gridId, request);
	}


	public static String numberBox(String name, String suffix, String id, String configId, BigDecimal value, String style, String format, String max, String min, boolean nullEmpty, String maxlength, String tag, String gridId, Object objectElement, FormUtil form ) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return numberBox(name, suffix, value, style, format, max, min, nullEmpty, maxlength, mode, tag, gridId, request);
	}

	public static String numberBox(String name, String suffix, BigDecimal value, String style, String format, String max, String min, boolean nullEmpty, String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		String OnBlurActionJS = "NUMBEROnblurAction('"+element+"','"+mode+"','"+name+"')";
		// The key handlers get the browser event so the shared NUMBER scripts can inspect the
		// keystroke; text boxes reuse these same handlers.
		String OnKeyPressActionJS = "NUMBEROnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnKeyUpActionJS = "NUMBEROnKeyUpAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnFocusActionJS = "NUMBEROnFocusAction('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");
		//input
		//Attr
		HTML.append(" <input").append(" format=").append(doubleQuote).append(format).append(doubleQuote);
		// The `max` argument is written to the minvalue attribute and `min` to maxvalue, so the
		// client-side script reads them swapped relative to the parameter names; callers passing
		// "" for both are unaffected.
		HTML.append(" minvalue=").append(doubleQuote).append(max).append(doubleQuote);
		HTML.append(" maxvalue=").append(doubleQuote).append(min).append(doubleQuote);
		// The nullempty flag is passed to the client as Y or N so the script can apply the same
		// blank-for-empty rule on blur that display applies on the server.
		HTML.append(" nullempty=").append(doubleQuote).append(nullEmpty ? "Y" : "N").append(doubleQuote);

		HTML.append(" type=").append(doubleQuote).append("text").append(doubleQuote);
		HTML.append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		HTML.append(" class=").append(doubleQuote).append("form-control textbox-number").append(!Util.empty(style) ? (" " + style) : "").append(doubleQuote);
		HTML.append(" value=").append(doubleQuote).append(FormatUtil.display(value, format, nullEmpty)).append(doubleQuote);
		HTML.append(" maxlength = ").append(doubleQuote).append(maxlength).append(doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onkeypress="+OnKeyPressActionJS);
		HTML.append(" onkeyup="+OnKeyUpActionJS);
		HTML.append(" onfocus="+OnFocusActionJS);
		HTML.append(" property=").append(doubleQuote).append("textbox-number").append(doubleQuote);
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
		return textBoxZipCode(name, "", id, configId, value, style, maxlength, tag, gridId, form);
	}

	public static String textBoxZipCode(String name, String suffix, String id, String configId, String value, String style,String maxlength, String tag, String gridId, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, form);
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textBoxZipCode(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}

	public static String textBoxZipCode(String name, String suffix, String id, String configId, String value, String style,String maxlength, String tag, String gridId, Object objectElement, FormUtil form) {
		//viewobject displaymode
		String mode = FormDisplayModeUtil.getDisplayMode(configId, value, objectElement, form);
		tag = (tag == null ? "" : tag + " ");
		if (!Util.empty(id)) {
			tag += ( !tag.contains("id") ? "id='" + id + "'" : "");
		}
		HttpServletRequest request = form.getRequest();
		return textBoxZipCode(name, suffix, value, style, maxlength, mode, tag, gridId, request);
	}

	public static String textBoxZipCode(String name, String suffix, String value, String style,String maxlength, String mode, String tag, String gridId, HttpServletRequest request) {
		String element = name;
		if (!Util.empty(suffix)) {
			element = name + "_" + suffix;
		}
		// The zip code box reuses the NUMBER handlers for key filtering but carries no format,
		// minvalue or maxvalue attributes, so those scripts must tolerate their absence.
		String OnBlurActionJS = "NUMBEROnblurAction('"+element+"','"+mode+"','"+name+"')";
		String OnKeyPressActionJS = "NUMBEROnKeyPressAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnKeyUpActionJS = "NUMBEROnKeyUpAction('"+element+"','"+mode+"','"+name+"',event)";
		String OnFocusActionJS = "NUMBEROnFocusAction('"+element+"','"+mode+"','"+name+"')";
		StringBuilder HTML = new StringBuilder("");

		HTML.append("<input").append(" type=").append(doubleQuote).append("text").append(doubleQuote);
		HTML.append(" name=").append(doubleQuote).append(element).append(doubleQuote);
		HTML.append(" maxlength=").append(doubleQuote).append(maxlength).append(doubleQuote);
		HTML.append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote);
		HTML.append(" class=").append(doubleQuote).append("form-control textbox-text").append(!Util.empty(style) ? (" " + style) : "").append(doubleQuote);
		HTML.append(" "+tag);
		HTML.append(" onblur="+OnBlurActionJS);
		HTML.append(" onkeypress="+OnKeyPressActionJS);
		HTML.append(" onkeyup="+OnKeyUpActionJS);
		HTML.append(" onfocus="+OnFocusActionJS);
		HTML.append(" property=").append(doubleQuote).append("textbox-text").append(doubleQuote);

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
		// The default pattern groups thousands and always shows two decimals, e.g. 1234.5 renders
		// as 1,234.50 and 0.5 as 0.50.
		return currencyBox(name, value, "###,###,##0.00", nullEmpty, maxlength, mode, tag, request);
	}

	public static String currencyBox(String name, BigDecimal value, String format, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		return currencyBox(name, "", value, format, nullEmpty, maxlength, mode, tag, request);
	}

	public static String currencyBox(String name, String suffix, BigDecimal value, String format, boolean nullEmpty, String maxlength, String mode, String tag, HttpServletRequest request) {
		return currencyBox(name, suffix, value, format, nullEmpty, maxlength, mode, tag, "", request);
	}

	public static String currencyBox(String name, String id, String configId, BigDecimal value, String format, boolean nullEmpty, String maxlength, String tag, String gridId, FormUtil form ) {
		// This overload resolves the display mode from the form through another currencyBox
		// overload taking id, configId and form.
		return currencyBox(name, "", id, configId, value, format, nullEmpty, maxlength, tag, gridId, form );
	}

}
