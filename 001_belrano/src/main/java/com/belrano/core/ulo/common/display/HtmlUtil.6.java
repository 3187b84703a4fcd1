package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.message.LabelUtil;
import com.belrano.core.ulo.common.properties.ListBoxControl;
import com.belrano.core.ulo.common.properties.ListboxJsonUtil;
import com.belrano.core.ulo.common.util.FormDisplayModeUtil;
import com.belrano.core.ulo.common.util.FormUtil;
import com.belrano.core.ulo.common.util.Util;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility class that builds HTML fragments for form controls, such as
 * autocomplete dropdowns, hidden inputs and radio buttons.
 */
public class HtmlUtil {
    private static transient Logger logger = Logger.getLogger(HtmlUtil.class);
    public static String doubleQuote = "\"";

    
    /**
     * Short form with no suffix, so the select is named after name alone.
     */
    public static String autoComplete(String name, String id, String elementConfigId, String autoCompleteConfigId,String value,String style,String cacheId,String typeId,String tag,String gridId,FormUtil form){
        return HtmlUtil.autoComplete(name, "", id, elementConfigId, autoCompleteConfigId, value, style, cacheId, typeId, tag, gridId, form);
    }

    /**
     * Works out the display mode from the element config and value, adds the id to the tag, then
     * builds the control from the form's request.
     */
    public static String autoComplete(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, FormUtil form) {
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, form);
        // A non-null tag gets a trailing space so the id attribute appended next stays a separate
        // attribute, e.g. "readonly" becomes "readonly id='x'".
        tag = tag == null ? "" : tag + " ";
        // Adds id='...' only when the caller's tag has no "id" in it; the test is a plain
        // substring match, so any attribute or text containing "id" (such as data-gridid) also
        // suppresses it.
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, request);
    }
    
    public static String autoComplete(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String maxlength, FormUtil form) {
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, maxlength, request);
    }

    /**
     * Same as the overload above, but the display mode also takes objectElement into account.
     */
    public static String autoComplete(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String maxlength, Object objectElement, FormUtil form) {
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, objectElement, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, maxlength, request);
    }
    
    public static String autoCompleteLocal(String name, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String local,FormUtil form){
        return HtmlUtil.autoCompleteLocal(name, "", id, elementConfigId, autoCompleteConfigId, value, style, cacheId, typeId, tag, gridId, local, form);
    }
    public static String autoCompleteLocal(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String local, FormUtil form) {
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoCompleteLocal(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, local, request);
    }

    public static String autoCompleteLocal(String name, String suffix, String id, String elementConfigId, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String tag, String gridId, String local, Object objectElement, FormUtil form) {
        String mode = FormDisplayModeUtil.getDisplayMode(elementConfigId, value, objectElement, form);
        tag = tag == null ? "" : tag + " ";
        tag += Util.empty(id) ? "" : (tag.contains("id") ? "" : "id='" + id + "'");
        HttpServletRequest request = form.getRequest();
        return autoCompleteLocal(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, local, request);
    }
    
    
    /**
     * Builds a selectize autocomplete whose typing and blur hooks depend on the language setting
     * in local, inside a div with id InputField_<element>.
     */
    public static String autoCompleteLocal(String name, String suffix, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String mode, String tag, String gridId, String local, HttpServletRequest request) {
        String element = name;
        // The submitted field name is name_suffix when a suffix is given, e.g. name "ADDR" and
        // suffix "2" give "ADDR_2"; callbacks still get the bare name as their third argument.
        if (!Util.empty(suffix)) {
            element = name + "_" + suffix;
        }
        if(Util.empty(value)){
            value = "";
        }

        String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
        StringBuilder HTML = new StringBuilder("");
        HTML.append("<select name=").append(doubleQuote).append(element).append(doubleQuote).append(" class=").append(doubleQuote).append("form-control dropdown").append(Util.empty(style) ? "" : (" " + style)).append(doubleQuote).append(" " + tag);
        HTML.append(" property=").append(doubleQuote).append("autocomplete").append(doubleQuote);
        HTML.append(" placeholder=").append(doubleQuote).append(pleaseSelectMsg).append(doubleQuote).append(">");
        HTML.append("</select>");

        // With no autocomplete config id the field name is used as the key for the filter lookup.
        if (Util.empty(autoCompleteConfigId)) {
            autoCompleteConfigId = name;
        }

        JSONArray jsonOption = null;
        String filter = ListBoxFilter.get(autoCompleteConfigId);
        // A missing type defaults to "A" before ListBoxControl maps it to the list-box type.
        if (Util.empty(typeId)) {
            typeId = "A";
        }
        typeId = ListBoxControl.getTypeListBox(typeId);
        // In VIEW mode the type is forced to "ALL" after the lookup, so a read-only form can still
        // show a value whose type would otherwise filter it out.
        if ("VIEW".equals(mode)) {
            typeId = "ALL";
        }

        if (Util.empty(filter)) {
            jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
        } else {
            ListBoxFilterInf FilterInf = null;
            try {
                // Any failure to load or create the filter class is only logged; FilterInf stays
                // null and the control falls back to an empty option list below, not the cached
                // list.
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
        // Both an unfound cache entry and a failed filter end here, so the selectize options are
        // always a JSON array, at worst "[]".
        if (jsonOption == null) {
            jsonOption = new JSONArray();
        }

        //--- Make onchange
        String OnChangeAction = new StringBuilder().append(name).append("ActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        String OnAddItemAction = "";
        String OnBlurItemAction = "";
        String OnOpenItemAction = new StringBuilder().append("DropdownOpenActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        // local picks the typing and blur hooks: "th" uses the TH functions, "en" and "then" both
        // use the EN functions with "EN" or "TH" passed first. Any other value, including null,
        // leaves both hooks empty so the handlers do nothing.
        if ("th".equals(local)) {
            OnAddItemAction = new StringBuilder().append("THOnTypeAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
            OnBlurItemAction = new StringBuilder().append("THOnblurAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("')").toString();
        } else if ("en".equals(local)) {
            // "en".toUpperCase() always gives "EN", the language code passed as the first
            // argument.
            OnAddItemAction = new StringBuilder().append("ENOnTypeAutoCompleteAction('").append("en".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
            OnBlurItemAction = new StringBuilder().append("ENOnblurAutoCompleteAction('").append("en".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        } else if ("then".equals(local)) {
            OnAddItemAction = new StringBuilder().append("ENOnTypeAutoCompleteAction('").append("th".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
            OnBlurItemAction = new StringBuilder().append("ENOnblurAutoCompleteAction('").append("th".toUpperCase()).append("','").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        }

        String option = jsonOption.toString();
        HTML.append("<script type='text/javascript'>");

        // Each callback is wrapped in try/catch so a page that defines no matching ...ActionJS
        // function does not break the rest of this script.
        HTML.append(new StringBuilder().append("var handler = function() {try{ ").append(OnChangeAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerAddItem = function(value, data) {try{").append(OnAddItemAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerBlurItem = function(value, data) {try{").append(OnBlurItemAction).append(" }catch(e){}};").toString());
        HTML.append(new StringBuilder().append("var handlerOpenItem = function() {try{ ").append(OnOpenItemAction).append(" }catch(e){}};").toString());

        // Controls are found by name, so two controls with the same name and suffix on one page
        // would both be selected; element must be unique on the page.
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\").selectize({").toString());
        HTML.append("	allowEmptyOption:true,");
        HTML.append(new StringBuilder().append("	options:").append(option).append(",").toString());
        HTML.append("	create:true, ");
        HTML.append("	valueField:'value',");
        HTML.append("	labelField:'value',");
        HTML.append("	searchField:['value']");
        HTML.append(" });");

        // Only the value is passed through JSONObject.quote, which makes it a valid JS string
        // literal with quotes and escapes; element, name and mode are pasted raw into
        // single-quoted JS, so a quote in them breaks the script.
        String jsValue = JSONObject.quote(value);
        if (!Util.empty(value)) {
            // Adds the current value as an option before setValue, since selectize only selects
            // values it knows; with create:true a stored free-text value not in the list would
            // otherwise show blank.
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.addOption({\"value\":").append(jsValue).append("});").toString());
        }
        // Runs even for an empty value, so the control starts cleared; the second argument true
        // keeps this from raising change, so the handler below is not fired on load.
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(jsValue).append(", true); ").toString());
        // Handlers are bound only after setValue, so the initial value never triggers the
        // name-specific ActionJS callback.
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('type', handlerAddItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('paste', handlerAddItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('blur', handlerBlurItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());

        if ("VIEW".equals(mode)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.lock(); ").toString());
        }
        HTML.append("	$(document).ready(function(){ ");
        HTML.append(new StringBuilder().append("		try{").append(name).append("InitJS('").append(element).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString());
        HTML.append("	});");
        HTML.append("</script>");
        // gridId is added to the wrapper's class list unchanged; a null gridId comes out as the
        // literal class "null".
        return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='autocomplete'>").append(HTML.toString()).append("</div>").toString();
    }

    /**
     * No maxlength is passed on, so the selectize setup gets no maxlength option.
     */
    public static String autoComplete(String name, String suffix, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String mode, String tag, String gridId, HttpServletRequest request) {
        return HtmlUtil.autoComplete(name, suffix, autoCompleteConfigId, value, style, cacheId, typeId, mode, tag, gridId, "", request);
    }

    /**
     * Builds a selectize autocomplete with fixed typing and blur hooks; the option source, value
     * handling and VIEW locking are the same as in autoCompleteLocal.
     */
    public static String autoComplete(String name, String suffix, String autoCompleteConfigId, String value, String style, String cacheId, String typeId, String mode, String tag, String gridId, String maxlength, HttpServletRequest request) {
        String element = name;
        if (!Util.empty(suffix)) {
            element = name + "_" + suffix;
        }
        if(Util.empty(value)){
            value = "";
        }

        String pleaseSelectMsg = LabelUtil.getText(request, "PLEASE_SELECT");
        //--- Make onchange
        String OnChangeAction = new StringBuilder().append(name).append("ActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        String OnOpenItemAction = new StringBuilder().append("DropdownOpenActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        String OnBlurActionJS = new StringBuilder().append("AutoCompleteOnblurActionJS('").append(element).append("','").append(mode).append("','").append(name).append("');").toString();
        String OnAddItemAction = new StringBuilder().append("typeAutoCompleteAction('").append(element).append("','").append(mode).append("','").append(name).append("',this);").toString();
        StringBuilder HTML = new StringBuilder("");
        HTML.append("<select name=").append(doubleQuote).append(element).append(doubleQuote).append(" class=").append(doubleQuote).append("form-control dropdown").append(Util.empty(style) ? "" : (" " + style)).append(doubleQuote).append(" " + tag);
        HTML.append(" property=").append(doubleQuote).append("autocomplete").append(doubleQuote);
        HTML.append(" placeholder=").append(doubleQuote).append(pleaseSelectMsg).append(doubleQuote).append(">");
        HTML.append("</select>");

        if (Util.empty(autoCompleteConfigId)) {
            autoCompleteConfigId = name;
        }

        JSONArray jsonOption = null;
        String filter = ListBoxFilter.get(autoCompleteConfigId);
        if (Util.empty(typeId)) {
            typeId = "A";
        }
        typeId = ListBoxControl.getTypeListBox(typeId);
        if ("VIEW".equals(mode)) {
            typeId = "ALL";
        }

        if (Util.empty(filter)) {
            jsonOption = ListBoxControl.getJsonListBox(cacheId, typeId);
        } else {
            ListBoxFilterInf FilterInf = null;
            try {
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
        HTML.append("	create:true, ");
        HTML.append("	valueField:'value',");
        HTML.append("	labelField:'value',");
        // maxlength is written into the JS object as is, with no quotes, so it must be a numeric
        // literal or the script will not parse.
        if (!Util.empty(maxlength)) {
            HTML.append(new StringBuilder().append("	maxlength:").append(maxlength).append(",").toString());
        }
        HTML.append("	searchField:['value']");
        HTML.append(" });");

        String jsValue = JSONObject.quote(value);
        if (!Util.empty(value)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.addOption({\"value\":").append(jsValue).append("});").toString());
        }
        // As in autoCompleteLocal, the value is set silently before the handlers are bound.
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.setValue(").append(jsValue).append(", true); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('change', handler); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('blur', handlerOnblur); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('type', handlerAddItem); ").toString());
        HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.on('dropdown_open', handlerOpenItem); ").toString());

        if ("VIEW".equals(mode)) {
            HTML.append(new StringBuilder().append(" $(\"select[name='").append(element).append("']\")[0].selectize.lock(); ").toString());
        }
        HTML.append("	$(document).ready(function(){ ");
        HTML.append(new StringBuilder().append("		try{").append(name).append("InitJS('").append(element).append("','").append(mode).append("','").append(name).append("');}catch(e){}").toString());
        HTML.append("	});");
        HTML.append("</script>");
        return new StringBuilder().append("<div id='InputField_").append(element).append("' class='InputField InputField_").append(name).append(" ").append(gridId).append("' type='autocomplete'>").append(HTML.toString()).append("</div>").toString();
    }
    
    /**
     * Zero is taken as empty here, so a value of 0 falls back to "0" either way; other ints are
     * written as their decimal string.
     */
    public static String hidden(String name, int value) {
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

    public static String hidden(String name, String value) {
        StringBuilder HTML = new StringBuilder();
        // A null or empty value gives an empty value attribute.
        if(Util.empty(value)){
            value = "";
        }
        // Only the value goes through FormatUtil.display; name is written inside the double quotes
        // unchanged.
        HTML.append("<input type=").append(doubleQuote).append("hidden").append(doubleQuote).append(" name=").append(doubleQuote).append(name).append(doubleQuote).append(" value=").append(doubleQuote).append(FormatUtil.display(value)).append(doubleQuote).append(" property=").append(doubleQuote).append("hidden").append(doubleQuote).append(" />");
        return HTML.toString();
    }

    public static String radio(String name, String value,String check, String mode, String tag,String text, HttpServletRequest request) {
        return HtmlUtil.radio(name,"",value,check,mode,tag,text,request);
    }
    public static String radio(String name, String suffix, String value, String check, String mode, String tag, String text, HttpServletRequest request){
        return HtmlUtil.radio(name, suffix, value, check, mode, tag, text, "",request);
    }
    public static String radio(String name, String suffix, String value, String check, String mode, String tag, String text, String gridId, HttpServletRequest request) {
        // The extra "" is passed as the fourth argument of the wider overload.
        return HtmlUtil.radio(name, suffix, value, "", check, mode, tag, text, gridId, request);
    }
    
    /**
     * Overload taking a FormUtil; suffix is always empty.
     */
    public static String radio(String name, String id,String configId,String value, String style,String check,String tag,String text,String gridId,FormUtil form)
    {
        return HtmlUtil.radio(name, "", id, configId, value, style, check, tag, text, gridId, form);
    }

    
}
