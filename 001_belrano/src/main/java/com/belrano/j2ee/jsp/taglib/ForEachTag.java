package com.belrano.j2ee.jsp.taglib;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ForEachTag extends BodyTagSupport implements Serializable {

    private static final String ELEMENT = "element";
    private static final String INDEX = "index";

    /*
     * A standard JavaBean property, for temporary results.
     */
    private int index = 0;

    private Iterator iterator;

    /*
     * A standard JavaBean property, the 'array' attribute.
     */
    public void setArray(Object members) {
        // An empty collection leaves the iterator null, so doStartTag skips the body. A null
        // argument throws a NullPointerException on getClass, and any other non-array type is
        // ignored.
        if (members instanceof java.util.Collection) {
            if (((Collection) members).size() > 0) {
                this.iterator = ((Collection) members).iterator();
            }
        } else if (members.getClass().isArray()) {
            this.iterator = ArraytoIterator(members);
        }
    }

    /**
     * Copies each array slot into a Vector so that primitive and object arrays can both be walked
     * with one Iterator; primitives come out boxed.
     */
    private Iterator ArraytoIterator(Object array) {
        Vector tempVector = new Vector();
        for (int i = 0; i < Array.getLength(array); i++) {
            tempVector.add(Array.get(array, i));
        }
        return tempVector.iterator();
    }

    /*
     * Prepares the iteration by setting up the initial objects. If there are some objects to iterate through, doStartTag() includes the body content parsing the body, otherwise, it skips
     * it.
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */

    public int doStartTag() throws JspException {
        this.index = 0;
        // if the iterator wasn't set, getting out of here
        if (iterator == null) {
            // When there is no iterator the body is never evaluated, covering both empty and
            // unsupported input.
            return SKIP_BODY;
        }

        if (this.iterator.hasNext()) {
            // Element and index go into page scope before each body pass; for three items the
            // index takes the values 0, 1 and 2. The element is named by the id attribute when one
            // is given, as ForEachTEI declares it.
            pageContext.setAttribute(id != null ? id : ELEMENT, this.iterator.next());
            pageContext.setAttribute(INDEX, new Integer(this.index));
            this.index++;
            return EVAL_BODY_BUFFERED;
        } else {
            return SKIP_BODY;
        }
    }

    /*
     * Each time the body content has been parsed and included, doAfterBody() gets called. If there are more objects to iterate through, the body content gets included again, otherwise the
     * iteration is stopped. @see javax.servlet.jsp.tagext.IterationTag#doAfterBody()
     */
    public int doAfterBody() throws JspException {
        BodyContent body = getBodyContent();

        try {
            // The buffered body is flushed to the enclosing writer and then cleared, so each pass
            // writes only its own output.
            body.writeOut(getPreviousOut());
        } catch (IOException e) {
            throw new JspException("IterationTag: " + e.getMessage());
        }

        body.clearBody();

        if (this.iterator.hasNext()) {
            pageContext.setAttribute(id != null ? id : ELEMENT, this.iterator.next());
            pageContext.setAttribute(INDEX, new Integer(this.index));
            this.index++;
            return EVAL_BODY_BUFFERED;
        } else {
            return SKIP_BODY;
        }

    }
}
