/*
 * Dispatches an event to an action. The event name is looked up in the map from
 * LoadXML.getEventClassName, the mapped class is created by reflection through its no-argument
 * constructor, and its perform result is returned. A null name, a missing map entry or a class
 * that cannot be loaded or cast yields a null response instead of an exception.
 */
package com.belrano.j2ee.pattern.control.event;

import com.belrano.j2ee.pattern.control.action.Action;
import com.belrano.j2ee.pattern.util.DebugUtil;
import com.belrano.j2ee.system.LoadXML;

import java.io.Serializable;
import java.util.HashMap;

public class EventProcessor implements Serializable
{
    private HashMap actionMap = new HashMap();

    /**
     *  Get the action class name associated with this event and use reflection to invoke
     *  the perform method of that action.
     */
    public EventResponse processEvent(Event ev)
    {
        String evname = ev.getEventName();
        String actionName=null;
        EventResponse resp = null;

        DebugUtil.println("EventProcessor: processEvent");

        if (evname!=null)
        {

            HashMap hash = LoadXML.getEventClassName();
            if(hash!=null){
            	if(hash.get(evname)!=null) actionName = (String) hash.get(evname);
            }
            DebugUtil.println("EventProcessor: getActionName returned = "+actionName);

            Action action = null;
            try {			  
                // A new instance is made for every event, so no instance state carries over
                // between calls; a null or unknown class name throws here and is caught below.
                action= (Action)(Class.forName(actionName)).newInstance();
            } catch (Exception ex)
            { 
                ex.printStackTrace();
                System.err.println("EventProcessor: error loading "+actionName+" :"+ex);
            }
            if (action !=null)
            {
                DebugUtil.println("EventProcessor: action is not null, Start calling action class");
                // Exceptions thrown by perform are not caught here and reach the caller.
                resp = action.perform(ev);
            }
        }

        return resp;
    }
}
