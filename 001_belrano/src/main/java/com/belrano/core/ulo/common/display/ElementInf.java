/*
 * Contract for form elements rendered in JSP pages. Implementations produce element content and a
 * display type, decide whether to render, and validate and display values. They also list a form's
 * field elements and build compare elements. DISPLAY_HTML and DISPLAY_JSP name the two display
 * types that ElementHelper.writeElement handles.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.model.CompareFieldElement;
import com.belrano.core.ulo.common.model.FieldElement;
import com.belrano.core.ulo.common.util.FormDisplayValueUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public interface ElementInf extends Serializable{
	public static final String DISPLAY_HTML = "HTML";
	public static final String DISPLAY_JSP = "JSP";
	public <T> Object getObjectElement(HttpServletRequest request,Object objectForm);
	public <T> Object getObjectElement(HttpServletRequest request,Object objectForm,FieldElement fieldElement);
	public String getElement(HttpServletRequest request,Object objectElement);
	public String getDisplayType();
	public String processElement(HttpServletRequest request,Object objectElement);
	public String getImplementId();
	public String getImplementType();
	public String getImplementDesc();
	public void setImplementInfo(String implementId,String implementType,String implementDesc);
	public HashMap<String,Object> validateElement(HttpServletRequest request,Object objectElement);
	/**
	 * Writes the element into the page; the PageContext supplies both the request and the output
	 * writer.
	 */
	public void writeElement(PageContext pageContext,Object objectElement);
	public String renderElementFlag(HttpServletRequest request,Object objectElement);
	public void setObjectRequest(Object objectRequest);
	public Object getObjectRequest();
	public void displayValueElement(HttpServletRequest request,Object objectElement,FormDisplayValueUtil formValue);
	public ArrayList<FieldElement> elementForm(HttpServletRequest request,Object objectForm);
	public ArrayList<CompareFieldElement> compareFieldElement(HttpServletRequest request,Object objectForm);
}
