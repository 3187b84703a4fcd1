/*
 * Holds a value and a rendered flag that nested CaseTags read and set, so at most one matching
 * case fires before a trailing "default". Its body is always included so that the cases get
 * evaluated.
 */
package com.belrano.j2ee.jsp.taglib;

import java.io.Serializable;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class SwitchTag extends TagSupport implements Serializable {

    private String value;
    private boolean rendered;

    public void setValue(String _value) {
        this.value = _value;
    }

    public String getValue() {
        return value;
    }

    public void setRendered(boolean _rendered) {
        this.rendered = _rendered;
    }

    public boolean getRendered() {
        return rendered;
    }

    /*
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspTagException {
        // The flag is cleared on every start, so a reused tag instance does not carry an earlier
        // match into this switch and suppress its default case.
        this.rendered = false;
        return (EVAL_BODY_INCLUDE);
    }

    public int doEndTag() {
        return (EVAL_PAGE);
    }

}
