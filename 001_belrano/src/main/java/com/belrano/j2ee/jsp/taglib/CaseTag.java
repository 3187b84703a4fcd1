/*
 * Renders its body only when it sits inside a SwitchTag and its value equals the switch's value,
 * and marks the switch as rendered so a later "default" case stays silent. For example, with
 * switch value "B" and cases "A", "B", "default" in that order, only the "B" body appears.
 */
package com.belrano.j2ee.jsp.taglib;

import java.io.Serializable;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class CaseTag extends TagSupport implements Serializable {

    private String caseValue;

    /**
     * @param _caseValue
     */
    public void setValue(String _caseValue) {
        this.caseValue = _caseValue;
    }

    /*
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspTagException {
        SwitchTag tag = (SwitchTag) findAncestorWithClass(this, SwitchTag.class);

        if (tag == null) {
            throw new JspTagException("A Switch without an alphabet attribute must be nested within an AlphabetTag2");
        } else {
            String switchValue = tag.getValue();
            // A match sets the shared rendered flag before the body runs, and that flag is what
            // the "default" branch below checks.
            if (switchValue.equals(caseValue)) {
                tag.setRendered(true);
                return (EVAL_BODY_INCLUDE);
            } else if (caseValue.equals("default")) {
                if (!tag.getRendered()) {
                    return (EVAL_BODY_INCLUDE);
                }
            }
            return (SKIP_BODY);
        }
    }

    public int doEndTag() {
        return (EVAL_PAGE);
    }
}
