/*
 * Includes its body only when the boolean value attribute is true, which makes it the mirror of
 * IfNotTag; the rest of the page is always evaluated.
 */
package com.belrano.j2ee.jsp.taglib;

import java.io.Serializable;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class IfTag extends TagSupport implements Serializable {

    private boolean value;

    /**
     * @param _value
     */
    public void setValue(boolean _value) {
        this.value = _value;
    }

    public boolean getValue() {
        return value;
    }

    /*
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspTagException {
        // The body is written straight to the page without buffering.
        if (value) {
            return (EVAL_BODY_INCLUDE);
        } else {
            return (SKIP_BODY);
        }
    }

    public int doEndTag() {
        return (EVAL_PAGE);
    }

}
