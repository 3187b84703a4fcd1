/*
 * Turns an action name into a new action object. The name is looked up in the name-to-class map
 * that LoadXML supplies, and the class found there is instantiated through reflection. Each call
 * builds a fresh instance.
 */
package com.belrano.j2ee.pattern.view.webaction;

import com.belrano.j2ee.pattern.util.DebugUtil;
import com.belrano.j2ee.system.LoadXML;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The class is responsible for creating an instance of a Web-Action required by WebForm.
 */
public class WebActionFinder implements Serializable,Cloneable {

    static HashMap actionMap;

    /**
     * Creates a new instance of WebActionFinder
     */
    public WebActionFinder() {
    }

    public static WebAction find(String actionName) {
    	
        String className = null;
        HashMap actionClassName = LoadXML.getActionClassName();
        if (actionClassName != null) {
            if (actionClassName.get(actionName) != null) {
                className = (String) actionClassName.get(actionName);
            }
        }
        DebugUtil.println("WebActionFinder: class name is = " + className);

        WebAction action = null;
        if (actionMap == null) {
            actionMap = new HashMap();
        }

        try {
            // If the map or its entry is missing, className stays null, so Class.forName throws.
            // That case, a class without a public no-arg constructor, and a class that does not
            // implement WebAction all reach the catch and return null.
            action = (WebAction) (Class.forName(className).newInstance());
        } catch (Exception ex) {
            System.err.println("WebActionFinder: error loading " + className +
                " :" + ex);
            return null;
        }
        return action;
    }
}
