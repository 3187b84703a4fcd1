package com.belrano.j2ee.jsp.taglib;

import java.io.Serializable;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class ForEachTEI extends TagExtraInfo implements Serializable {

    public static final String CLASS_VERSION = "$Id: ForEachTEI.java,v 1.1 2012/02/15 03:31:58 devuser Exp $";

    // Scripting variables exposed by the forEach tag, all declared in nested scope.
    static final VariableInfo sVarInfoIndex = new VariableInfo("index", "java.lang.Integer", true, VariableInfo.NESTED);
    static final VariableInfo sVarInfoElement = new VariableInfo("element", "java.lang.Object", true,
            VariableInfo.NESTED);

    /**
     * Our custom method that allows the Web Container to determine what variables that we've created.
     *
     * @return The array of VariableInfo objects.
     * @param data The TagData of the forEach tag.
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        String id;
        VariableInfo elementVariableInfo;
        VariableInfo array[] = null;

        // With an id, the element variable takes that id as its name, otherwise it is named
        // "element".
        id = data.getId();
        data.getAttribute("array");

        if (id != null) {
            // the element variable takes the tag's id as its name
            elementVariableInfo = new VariableInfo(id, "java.lang.Object", true, VariableInfo.NESTED);

        } else {
            elementVariableInfo = sVarInfoElement;
        } // end if, else

        // The order is element, index, the two page attributes ForEachTag sets. Every variable is
        // nested, so it is visible only inside the tag body.
        array = new VariableInfo[2];
        array[0] = elementVariableInfo;
        array[1] = sVarInfoIndex;

        return array;
    }

    /**
     * Just make sure that the TagData has an "array" attribute.
     *
     * @return True if valid TagData, and false if the TagData is not valid.
     * @param data The TagData of the forEach tag.
     */

    public boolean isValid(TagData data) {

        // The tag is rejected at translation time when the "array" attribute is missing.
        Object collection = data.getAttribute("array");
        if (collection != null) {

            return true;
        } else {
            return false;
        } // end if, else

    } // end of isValid method
}
