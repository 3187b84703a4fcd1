/*
 * The contract for classes that the Ajax servlet instantiates by name and runs per request.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.core.ulo.common.model.ResponseData;

import javax.servlet.http.HttpServletRequest;

public interface AjaxInf {

    ResponseData processAction(HttpServletRequest request);
}
