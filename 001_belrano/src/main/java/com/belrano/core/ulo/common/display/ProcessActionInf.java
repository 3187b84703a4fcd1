/*
 * Declares a form action that is initialised through several overloads supplying a request,
 * response, form object, context ids or a button action. It offers validateAction, which returns a
 * map, propertiesAction, and pre, main and post process hooks that each return an object.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ProcessActionInf extends Serializable {
	public void init(HttpServletRequest request,HttpServletResponse response, Object objectForm);
	public HashMap<String,Object> validateAction(HttpServletRequest request, Object objectForm);
	public void propertiesAction(HttpServletRequest request, Object objectForm);
	public Object preProcessAction();
	public Object processAction();
	public Object postProcessAction();
	public void init(HttpServletRequest request, Object objectForm, String subformId,String elementId, String roleId);
	public void init(HttpServletRequest request);
	public void init(HttpServletRequest request, Object objectForm);
	public void init(HttpServletRequest request,String buttonAction , Object objectForm);
	public void init(Object objectForm);
}
