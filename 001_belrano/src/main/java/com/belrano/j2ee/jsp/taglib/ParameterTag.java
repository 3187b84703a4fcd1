package com.belrano.j2ee.jsp.taglib;

import java.io.Serializable;

import javax.servlet.jsp.tagext.TagSupport;

public class ParameterTag extends TagSupport implements Serializable {

    private String paramName = null;
    private String paramValue = null;

    /**
     * @param paramName the parameter to set
     */
    public void setParameter(String paramName) {
        this.paramName = paramName;
    }

    /**
     * @param paramValue the parameter value to set
     */
    public void setValue(String paramValue) {
        this.paramValue = paramValue;
    }

    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() {
        // Stores the pair as a request attribute only when both name and value are present;
        // nothing is written to the page.
        if (paramName != null && paramValue != null) {

            pageContext.getRequest().setAttribute(this.paramName, this.paramValue);
        }
        return SKIP_BODY;
    }

}
