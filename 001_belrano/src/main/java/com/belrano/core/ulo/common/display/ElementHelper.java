/*
 * Base element renderer whose writeElement drives output. writeElement asks renderElementFlag
 * whether to draw, getElement for the content and getDisplayType for how to emit it. It then
 * prints HTML directly or includes the content as a page path. Most content hooks here return
 * null, so writeElement prints nothing unless getElement is overridden. The class also builds
 * compare elements for sensitive fields whose current value differs from the previous value held
 * in the application group.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.model.CompareFieldElement;
import com.belrano.core.ulo.common.model.FieldElement;
import com.belrano.core.ulo.common.properties.FormControl;
import com.belrano.core.ulo.common.util.CompareObject;
import com.belrano.core.ulo.common.util.FormDisplayValueUtil;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.app.view.form.sensitive.util.CompareSensitiveFieldUtil;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.compare.CompareDataM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

public class ElementHelper implements ElementInf,Serializable {
	private static transient Logger logger = Logger.getLogger(ElementHelper.class);
	private String implementId;
	private String implementType;
	private String implementDesc;
	/**
	 * Public request object, set and read through setObjectRequest and getObjectRequest; no other
	 * method here uses it.
	 */
	public Object objectRequest;
	
	public ElementHelper(){
	}
	
	@Override
	public <T> Object getObjectElement(HttpServletRequest request,Object objectForm) {
		return null;
	}
	
	@Override
	public <T> Object getObjectElement(HttpServletRequest request,Object objectForm,FieldElement fieldElement) {
		return null;
	}

	/**
	 * Null here means writeElement emits nothing, because it skips empty content.
	 */
	@Override
	public String getElement(HttpServletRequest request,Object objectElement) {
		return null;
	}

	@Override
	public String processElement(HttpServletRequest request, Object objectElement) {
		return null;
	}

	@Override
	public String getImplementId() {
		return this.implementId;
	}

	@Override
	public String getImplementType() {
		return this.implementType;
	}

	@Override
	public String getImplementDesc() {
		return this.implementDesc;
	}

	@Override
	public void setImplementInfo(String implementId, String implementType,String implementDesc) {
		this.implementId = implementId;
		this.implementType = implementType;
		this.implementDesc = implementDesc;
	}

	@Override
	public HashMap<String, Object> validateElement(HttpServletRequest request,Object objectElement) {
		return null;
	}

	/**
	 * HTML by default, so writeElement prints getElement's string as markup. Returning DISPLAY_JSP
	 * instead makes that string a page path to include.
	 */
	@Override
	public String getDisplayType() {
		return DISPLAY_HTML;
	}

	@Override
	public void writeElement(PageContext pageContext,Object objectElement) {
		try{
			String displayType =  getDisplayType();
			logger.debug("displayType >> "+displayType);
			
			HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
			// Only the exact string Y renders; any other value, including null, skips the element.
			String renderElementFlag = renderElementFlag(request, objectElement);
			if("Y".equals(renderElementFlag)){
				String element = getElement(request, objectElement);
				if(!Util.empty(element)){
					if(DISPLAY_HTML.equals(displayType)){
						JspWriter out = pageContext.getOut(); 
						out.print(element);
					}else if(DISPLAY_JSP.equals(displayType)){
						logger.debug("element >> "+element);
						// Passing true flushes the page's buffered output before the included page
						// writes, so the output stays in order.
						pageContext.include(element,true);
					}
				}
			}
		}catch(Exception e){
			logger.fatal("ERROR ",e);
		}
	}

	/**
	 * Y by default, so every element renders unless this method is overridden.
	 */
	@Override
	public String renderElementFlag(HttpServletRequest request,Object objectElement) {
		return "Y";
	}

	@Override
	public void setObjectRequest(Object objectRequest) {
		this.objectRequest = objectRequest;
	}

	@Override
	public Object getObjectRequest() {
		return this.objectRequest;
	}
	
	@Override
	public void displayValueElement(HttpServletRequest request,Object objectElement,FormDisplayValueUtil formValue) {
		
	}
	
	@Override
	public ArrayList<FieldElement> elementForm(HttpServletRequest request,Object objectForm) {
		return null;
	}
	
	/**
	 * Turns each changed sensitive field into its own compare element. Null or empty input gives
	 * an empty list, never null.
	 */
	@Override
	public ArrayList<CompareFieldElement> compareFieldElement(HttpServletRequest request, Object objectForm) {
        ArrayList<CompareFieldElement> compareFieldElementList = new ArrayList<CompareFieldElement>();          
        ApplicationGroupDataM applicationGroup = FormControl.getOrigObjectForm(request);        
        // objectForm must be an ArrayList of CompareDataM; any other type makes this cast or the
        // loop throw.
        ArrayList<CompareDataM> currCompareDataMList = (ArrayList<CompareDataM>) objectForm;          
        if(!Util.empty(currCompareDataMList)){                  
        	for(CompareDataM currentCompareData:currCompareDataMList){                        
        		// Fields whose config data does not mark them as compare-sensitive are skipped.
        		if(CompareSensitiveFieldUtil.isCompareSensitiveField(currentCompareData.getConfigData())){                        	
        			String currentFieldName = currentCompareData.getFieldName();                        	
        			String currentFieldNameType = currentCompareData.getFieldNameType();                        	
        			logger.debug("currentFieldName>>>"+currentFieldName);                        	
        			logger.debug("currentFieldNameType>>>"+currentFieldNameType);                          
        			// The previous value comes from the application group on the request; without
        			// one, the field is not compared.
        			CompareDataM prevCompareData = CompareSensitiveFieldUtil.prevCompareDataM(applicationGroup, currentCompareData);                            
        			if(!Util.empty(prevCompareData)){                            	
        				// Compares using the field's own compare flag; only a difference produces
        				// an element.
        				boolean isSame = CompareObject.compare(currentCompareData.getValue(),prevCompareData.getValue(),currentCompareData.getCompareFlag());                               
        				logger.debug("isSame>>>>"+isSame);                                
        				if(!isSame){                                	
        					// Mutates the passed CompareDataM, which keeps the old value and gets
        					// compare flag Y.
        					currentCompareData.setOldValue(prevCompareData.getValue());                                	
        					currentCompareData.setCompareFlag("Y");                                	                                	
        					CompareFieldElement compareFieldElement = new CompareFieldElement();                                	
        					compareFieldElement.addCompareDatas(currentCompareData); 
        					String compareFieldType = CompareSensitiveFieldUtil.getCompareElementFieldType(currentCompareData);                                	
        					compareFieldElement.setCompareFieldType(compareFieldType);                                	
        					// The element's implement id is the field name type, not the field
        					// name.
        					compareFieldElement.setImplementId(currentFieldNameType);                                	                                	
        					compareFieldElementList.add(compareFieldElement);                                }                            
        			}                        
        		}                        
        	}                
        }return compareFieldElementList;
    }
}
