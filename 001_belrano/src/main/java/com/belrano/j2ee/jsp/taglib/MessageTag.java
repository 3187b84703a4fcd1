/*
 * Writes the localized text for a message key. It picks the locale from the session attribute
 * "LOCALE" or from the JVM default, loads a resource bundle whose base name starts with that
 * locale's folder, then re-decodes the text before output. The tag has no body.
 */
package com.belrano.j2ee.jsp.taglib;

import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class MessageTag extends TagSupport implements Serializable {

    private String key = null;

    /**
     * @param key the message key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    public MessageTag() {
        super();
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspTagException {

        Locale locale = Locale.getDefault();
        Locale currentLocale = (Locale) pageContext.getSession().getAttribute("LOCALE");
        if (currentLocale != null) {
            locale = currentLocale;
        }
        // The base name embeds the locale string, so en_US loads the bundle
        // en_US/properties/getext, and a missing bundle fails here even when the key is empty.
        ResourceBundle resource = ResourceBundle.getBundle(locale + "/properties/getext", locale);

        if ((key != null) && (!key.equals(""))) {
            try {
                // Only IOException is caught, so a missing key propagates as the bundle's
                // unchecked exception.
                String temp = resource.getString(key);
                // Each character is turned back into one ISO-8859-1 byte and the bytes are read as
                // UTF-8, so raw UTF-8 text that was read as Latin-1 comes out as the intended
                // characters.
                String temp2 = new String(temp.getBytes("ISO-8859-1"), "UTF-8");

                pageContext.getOut().write(temp2);
            } catch (IOException e) {
                throw new JspTagException("JSP Kit JavaScriptTag Error:" + e.toString());
            }
        }

        return SKIP_BODY;
    }
}
