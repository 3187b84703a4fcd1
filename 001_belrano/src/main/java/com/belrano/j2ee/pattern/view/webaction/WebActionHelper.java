package com.belrano.j2ee.pattern.view.webaction;

import com.belrano.j2ee.pattern.control.event.EventResponse;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * This class is to help implementing the routing mechanism after event execution.
 *
 */
public class WebActionHelper implements Serializable, Cloneable{

	/**
	 * Static and transient, so the logger is not serialized with the helper.
	 */
	private static transient Logger logger = Logger.getLogger(WebActionHelper.class);

	HttpServletRequest request;
    HttpServletResponse response;
    String nextActionParameter;

    /**
     * This o-o technique is very similar to callback function passing the processing control
     * to the interested parties or any other appropriate derived class.
     * 
     * @param erp
     * @return
     */
    public boolean defaultProcessResponse(EventResponse erp) {
        // 0 = success, -1 = error
        if (erp.getResult() == 0) {
        	logger.debug("WebActionHelper: Success");
        	doSuccess(erp);
            return true;
        } else if (erp.getResult() == -1) {
        	logger.debug("WebActionHelper: Failed");
        	doFail(erp);
            return false;
        }
        return false;
    }

    /**
     * Empty hook run on result 0; subclasses override it to react to a successful event.
     */
    protected void doSuccess(EventResponse erp){
    	
    }
    
    /**
     * Empty hook run on result -1; subclasses override it to react to a failed event.
     */
    protected void doFail(EventResponse erp){
    	
    }
    
    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public String getNextActionParameter() {
        return nextActionParameter;
    }

    public void setNextActionParameter(String nextActionParameter) {
        this.nextActionParameter = nextActionParameter;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }
    
    /**
     * Default accepts every form; subclasses override it to add validation.
     */
    public boolean validationForm(){
    	return true;
    }
    
    /**
     * Default reports false; subclasses that need the check override it.
     */
    public boolean getCSRFToken() {
		return false;
	}
}
