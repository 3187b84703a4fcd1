/*
 * Maps an event's name to a fully qualified action class name by comparing it against six fixed
 * names. Each match joins the shared package prefix to one class name.
 */
package com.belrano.j2ee.pattern.control.action;

import com.belrano.j2ee.pattern.control.event.Event;

public class ActionClassFinder
{
    public static String find(Event ev)
    {
        String base = "com.jstart.insurance.underwriting.control.action.";
        // Stays null when no name matches, so unknown events yield null; a null event name makes
        // the first equals call throw NullPointerException.
        String res = null;
        if(ev.getEventName().equals("java:comp/env/param/event/PolicyEvent"))
            res = base + "PolicyAction";
        else
        if(ev.getEventName().equals("java:comp/env/param/event/PremiumCalculationEvent"))
            res = base + "PremiumAction";
        else
        if(ev.getEventName().equals("java:comp/env/param/event/PolicySearchEvent"))
            res = base + "PolicySearchAction";
        else
        if(ev.getEventName().equals("java:comp/env/param/event/CustomerEvent"))
            res = base + "CustomerAction";
        else
        if(ev.getEventName().equals("java:comp/env/param/event/LoginEvent"))
            res = base + "LoginAction";
        else
        if(ev.getEventName().equals("java:comp/env/param/event/BrokerEvent"))
            res = base + "BrokerAction";
        return res;
    }
}
