/*
 * Contract for a yes/no condition on a form, with FLAG_YES and FLAG_NO as the defined answers.
 */
package com.belrano.core.ulo.common.display;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public interface ConditionInf extends Serializable{
	public static final String FLAG_YES = "Y";
	public static final String FLAG_NO = "N";
	public String getConditionFlag(HttpServletRequest request,Object objectForm);
}
