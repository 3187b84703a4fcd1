/*
 * Mutable holder for one HTML element's rendering settings: form and subform context, mode and
 * cache ids, standard attributes, event handler scripts, CSS classes, inline styles and extra
 * attributes. Every setter returns this so calls chain, for example new
 * HtmlProperties().setId("x").addCssClass("req"). The class, style and attribute collections start
 * empty in the constructor, and their helpers change them in place. getCssClassStr and
 * getAttributesStr turn them into tag text.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.util.FormUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class HtmlProperties implements Cloneable, Serializable {
	private static final long serialVersionUID = 1L;
	private HttpServletRequest request;
	private String labelId;
	private String formId;
	private String subFormId;
	private FormUtil formUtil;
	
	private String mode;
	private String configId;
	private String cacheId;
	private String suffix;
	
	private String name;
	private String id;
	private String forId;
	private String type;
	private String value;
	/**
	 * Row, column and the lengths are held as strings and returned exactly as set, with no number
	 * check.
	 */
	private String row;
	private String column;
	private String maxLength;
	private String minLength;
	/**
	 * Class names stay in the order they were added, which is the order getCssClassStr joins them
	 * in.
	 */
	private List<String> cssClass;
	private Map<String, String> styles;
	private boolean selected;
	private boolean checked;
	private boolean disabled;
	private String href;
	
	private String onClick;
	private String onFocus;
	private String onBlur;
	private String onMouseMove;
	private String onMouseDown;
	private String onMouseUp;
	private String onKeyDown;
	private String onKeyUp;
	private String onKeyPress;
	private String target;
	/**
	 * Maps attribute names to values; a null value makes getAttributesStr write the name bare.
	 */
	private Map<String, String> attributes;
	private String scripts;
	private String property;
	
	/**
	 * Creates the three collections empty so that the add, remove, join and contains helpers work
	 * straight away without a null check.
	 */
	public HtmlProperties() {
		this.setCssClass(new ArrayList<String>());
		this.setStyles(new HashMap<String, String>());
		this.setAttributes(new HashMap<String, String>());
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public HtmlProperties setRequest(HttpServletRequest request) {
		this.request = request;
		
		return this;
	}

	public String getLabelId() {
		return labelId;
	}

	public HtmlProperties setLabelId(String labelId) {
		this.labelId = labelId;
		
		return this;
	}

	public String getFormId() {
		return formId;
	}

	public HtmlProperties setFormId(String formId) {
		this.formId = formId;
		
		return this;
	}

	public String getSubFormId() {
		return subFormId;
	}
	
	public HtmlProperties setSubFormId(String subFormId) {
		this.subFormId = subFormId;
		
		return this;
	}
	
	public FormUtil getFormUtil() {
		return formUtil;
	}

	public HtmlProperties setFormUtil(FormUtil formUtil) {
		this.formUtil = formUtil;
		return this;
	}
	
	public String getMode() {
		return mode;
	}

	public HtmlProperties setMode(String mode) {
		this.mode = mode;
		return this;
	}

	public String getConfigId() {
		return configId;
	}
	
	public HtmlProperties setConfigId(String configId) {
		this.configId = configId;
		return this;
	}
	
	public String getCacheId() {
		return cacheId;
	}
	
	public HtmlProperties setCacheId(String cacheId) {
		this.cacheId = cacheId;
		return this;
	}
	
	public String getSuffix() {
		return suffix;
	}

	public HtmlProperties setSuffix(String suffix) {
		this.suffix = suffix;
		return this;
	}

	public String getName() {
		return name;
	}

	public HtmlProperties setName(String name) {
		this.name = name;
		return this;
	}

	public String getId() {
		return id;
	}

	public HtmlProperties setId(String id) {
		this.id = id;
		return this;
	}
	
	/**
	 * Named getFor and setFor but stored in forId, as for is a reserved word in Java.
	 */
	public String getFor() {
		return forId;
	}
	
	public HtmlProperties setFor(String id) {
		this.forId = id;
		return this;
	}

	public String getType() {
		return type;
	}

	public HtmlProperties setType(String type) {
		this.type = type;
		return this;
	}

	public String getValue() {
		return value;
	}

	public HtmlProperties setValue(String value) {
		this.value = value;
		return this;
	}

	public String getRow() {
		return row;
	}

	public HtmlProperties setRow(String row) {
		this.row = row;
		return this;
	}

	public String getColumn() {
		return column;
	}

	public HtmlProperties setColumn(String column) {
		this.column = column;
		return this;
	}

	public String getMaxLength() {
		return maxLength;
	}

	public HtmlProperties setMaxLength(String maxLength) {
		this.maxLength = maxLength;
		return this;
	}

	public String getMinLength() {
		return minLength;
	}

	public HtmlProperties setMinLength(String minLength) {
		this.minLength = minLength;
		return this;
	}

	public List<String> getCssClass() {
		return cssClass;
	}
	
	/**
	 * Tests for a substring of the space-joined list, not a whole name: with classes [btn-large],
	 * isCssClass("btn") returns true.
	 */
	public boolean isCssClass(String css) {
		return StringUtils.join(this.cssClass.iterator(), ' ').contains(css);
	}
	
	/**
	 * Keeps the caller's list itself, so later add and remove calls change that same list.
	 */
	public HtmlProperties setCssClass(List<String> cssClass) {
		this.cssClass = cssClass;
		return this;
	}

	/**
	 * First clears the current list in place, which also empties a list passed earlier to
	 * setCssClass(List). It then builds a new list from css split on spaces, where a run of spaces
	 * counts as one separator, so "a  b" gives [a, b].
	 */
	public HtmlProperties setCssClass(String css) {
		this.cssClass.clear();
		this.cssClass = new ArrayList<String>(Arrays.asList(org.apache.commons.lang3.StringUtils.split(css, ' ')));
		return this;
	}

	/**
	 * Adds css only if that exact name is absent, so a repeat is ignored.
	 */
	public HtmlProperties addCssClass(String css) {
		if(!this.cssClass.contains(css)) {
			this.cssClass.add(css);
		}
		return this;
	}
	
	public HtmlProperties removeCssClass() {
		this.cssClass.clear();
		return this;
	}
	
	public HtmlProperties removeCssClass(String css) {
		this.cssClass.remove(css);
		return this;
	}
	
	/**
	 * Joins the classes with single spaces, so [req, wide] gives "req wide" and an empty list
	 * gives an empty string.
	 */
	public String getCssClassStr() {
		return StringUtils.join(this.cssClass.iterator(), ' ');
	}
	
	public Map<String, String> getStyles() {
		return styles;
	}

	/**
	 * Keeps the given map itself, so addStyle and removeStyle later change the caller's map.
	 */
	public HtmlProperties setStyles(HashMap<String, String> styles) {
		this.styles = styles;
		return this;
	}
	
	/**
	 * Calling addStyle again for the same attribute replaces the earlier value.
	 */
	public HtmlProperties addStyle(String attribute, String value) {
		this.styles.put(attribute, value);
		return this;
	}
	
	public HtmlProperties removeStyle(){
		this.styles.clear();
		return this;
	}
	
	public HtmlProperties removeStyle(String attribute){
		this.styles.remove(attribute);
		return this;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * The no-argument forms of setSelected, setChecked and setDisabled all set their flag to true.
	 */
	public HtmlProperties setSelected() {
		return setSelected(true);
	}
	
	public HtmlProperties setSelected(boolean selected) {
		this.selected = selected;
		return this;
	}

	public boolean isChecked() {
		return checked;
	}
	
	public HtmlProperties setChecked() {
		return setChecked(true);
	}
	
	public HtmlProperties setChecked(boolean checked) {
		this.checked = checked;
		return this;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public HtmlProperties setDisabled() {
		return setDisabled(true);
	}
	
	public HtmlProperties setDisabled(boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	
	public String getHref() {
		return href;
	}
	
	public HtmlProperties setHref(String href) {
		this.href = href;
		return this;
	}
	
	public String getOnClick() {
		return onClick;
	}

	public HtmlProperties setOnClick(String onClick) {
		this.onClick = onClick;
		return this;
	}

	public String getOnFocus() {
		return onFocus;
	}

	public HtmlProperties setOnFocus(String onFocus) {
		this.onFocus = onFocus;
		return this;
	}

	public String getOnBlur() {
		return onBlur;
	}

	public HtmlProperties setOnBlur(String onBlur) {
		this.onBlur = onBlur;
		return this;
	}

	public String getOnMouseMove() {
		return onMouseMove;
	}

	public HtmlProperties setOnMouseMove(String onMouseMove) {
		this.onMouseMove = onMouseMove;
		return this;
	}

	public String getOnMouseDown() {
		return onMouseDown;
	}

	public HtmlProperties setOnMouseDown(String onMouseDown) {
		this.onMouseDown = onMouseDown;
		return this;
	}

	public String getOnMouseUp() {
		return onMouseUp;
	}

	public HtmlProperties setOnMouseUp(String onMouseUp) {
		this.onMouseUp = onMouseUp;
		return this;
	}

	public String getOnKeyDown() {
		return onKeyDown;
	}

	public HtmlProperties setOnKeyDown(String onKeyDown) {
		this.onKeyDown = onKeyDown;
		return this;
	}

	public String getOnKeyUp() {
		return onKeyUp;
	}

	public HtmlProperties setOnKeyUp(String onKeyUp) {
		this.onKeyUp = onKeyUp;
		return this;
	}

	public String getOnKeyPress() {
		return onKeyPress;
	}

	public HtmlProperties setOnKeyPress(String onKeyPress) {
		this.onKeyPress = onKeyPress;
		return this;
	}

	public String getTarget() {
		return target;
	}

	public HtmlProperties setTarget(String target) {
		this.target = target;
		return this;
	}
	
	/**
	 * Each entry adds a space and its name, and a non-null value adds ="value" and a trailing
	 * space. For example, readonly→null and maxlength→"5" give ` readonly maxlength="5" `, with
	 * entries in the map's iteration order.
	 */
	public  String getAttributesStr() {
		StringBuilder str = new StringBuilder();
		for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
			str.append( new StringBuilder(" ").append(entry.getKey()).toString());
			if(entry.getValue() != null) {
				str.append(new StringBuilder("=\"").append(entry.getValue()).append("\" ").toString());
			}
	    }
		
		return str.toString();
	}
	
	public Map<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * Keeps the given map itself, as setStyles does, so later attribute changes reach the caller's
	 * map.
	 */
	public HtmlProperties setAttributes(HashMap<String, String> tags) {
		this.attributes = tags;
		return this;
	}

	public HtmlProperties addAttribute(String attribute, String value) {
		this.attributes.put(attribute, value);
		return this;
	}
	
	/**
	 * Removes every extra attribute, while removeAttribute(name) removes just one.
	 */
	public HtmlProperties removeAttribute(){
		this.attributes.clear();
		return this;
	}
	
	public HtmlProperties removeAttribute(String attribute){
		this.attributes.remove(attribute);
		return this;
	}
	
	/**
	 * scripts and property are stored strings only; no method of this class reads them.
	 */
	public String getScripts() {
		return scripts;
	}
	
	public HtmlProperties setScripts(String scripts){
		this.scripts = scripts;
		return this;
	}

	public String getProperty() {
		return property;
	}
	
	public HtmlProperties setProperty(String property){
		this.property = property;
		return this;
	}	
}
