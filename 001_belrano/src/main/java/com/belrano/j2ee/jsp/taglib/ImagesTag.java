/*
 * Writes an img element whose path is prefixed by a locale folder. The locale comes from the
 * session attribute "LOCALE", or from the JVM default when that attribute is absent. The tag has
 * no body.
 */
package com.belrano.j2ee.jsp.taglib;

import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class ImagesTag extends TagSupport implements Serializable {

    private String images = null;

    /**
     * @param images the image file name to set
     */
    public void setImages(String images) {
        this.images = images;
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspTagException {

        Locale locale = Locale.getDefault();
        // The cast assumes that anything stored under "LOCALE" is a Locale, and a session locale
        // overrides the default.
        Locale currentLocale = (Locale) pageContext.getSession().getAttribute("LOCALE");
        if (currentLocale != null) {
            locale = currentLocale;
        }

        // A null or empty file name writes nothing at all.
        if ((images != null) && (!images.equals(""))) {
            try {
                // The source path is the locale's toString, then /images/, then the name, so en_US
                // and "logo.gif" give en_US/images/logo.gif.
                pageContext.getOut().write(
                        "<img src=" + locale.toString() + "/images/" + images + " border='0'>");
            } catch (IOException e) {
                throw new JspTagException("JSP Kit JavaScriptTag Error:" + e.toString());
            }
        }

        return SKIP_BODY;
    }
}
