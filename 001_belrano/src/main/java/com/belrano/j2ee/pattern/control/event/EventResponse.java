/*
 * Read-only contract for an action's result: event name, integer result code, message, payload,
 * reference id and notification data.
 */
package com.belrano.j2ee.pattern.control.event;

import com.belrano.core.ulo.common.engine.NotifyDataM;

import java.io.Serializable;

public interface EventResponse extends Serializable
{
	
	
    public String getEventName();

    public int getResult();
    public String getMessage();

    public Object getEncapData();    
    public String getRefId();    

    public NotifyDataM getNotify();
  
}
