/*
 * Emits the value of a request attribute at the end of the tag, such as one stored by
 * ParameterTag. In direct mode it prints that value as text, and otherwise it treats the value as
 * a path and includes that resource's output. An absent attribute produces nothing.
 */
package com.belrano.j2ee.jsp.taglib;

import java.io.Serializable;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class InsertTag extends TagSupport implements Serializable {

    private boolean directInclude = false;
    private String parameter = null;
    private String parameterValue = null;

    /**
     * @param _parameter the parameter to set
     */
    public void setParameter(String _parameter) {
        this.parameter = _parameter;
    }

    /**
     * @param isDirect the directInclude to set
     */
    public void setDirect(String isDirect) {
        // Only a case-insensitive "true" turns on direct mode, so any other value selects include
        // mode.
        this.directInclude = isDirect.equalsIgnoreCase("true");
    }

    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() {

        // The attribute is read here at start and used in doEndTag, so its value at the start tag
        // is what gets emitted.
        parameterValue = (String) pageContext.getRequest().getAttribute(this.parameter);

        return SKIP_BODY;
    }

    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
     */
    public int doEndTag() throws JspTagException {
        try {
            if (this.directInclude) {
                if (parameterValue != null) {

                    pageContext.getOut().println(parameterValue);
                }

            } else {
                if (parameterValue != null) {

                    // The value is passed as a path to include, with its output written into the
                    // current page.
                    pageContext.include(parameterValue);
                }
            }
        } catch (Throwable ex) {
            // Any failure, including an error from the included resource, is only printed, and the
            // page still continues to render.
            ex.printStackTrace();
        }

        return (EVAL_PAGE);
    }
}
