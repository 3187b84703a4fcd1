package com.belrano.j2ee.pattern.view.webaction;

import com.belrano.j2ee.pattern.control.event.Event;
import com.belrano.j2ee.pattern.control.event.EventResponse;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This interface should be implements with every Web-Action.
 * A Web-Action will be instantiated and executed whenever an event name of its
 * instance is fired. The Controller has the responsibility in doing so.
 *
 */
public interface WebAction extends Serializable{
    
    /**
     * Convert the web request parameter into an event object and transfer the control to the Controller.
     * @return Event
     */
    public Event toEvent();
    
    /**
     * The method will be called after executing an event has been done.
     * To validate the end result of the previous action performed.
     * NOTE: This method should use when an event in this request has a singular function invocation.
     * 
     * @return boolean
     */
    public boolean requiredModelRequest();
        
    /**
     * The method will be called after executing an event has been done.
     * To validate the end result of the previous action performed.
     * @param epr
     * @return boolean
     */
    public boolean processEventResponse(EventResponse epr);
    
    /**
     * Called before the model request, paired with requiredModelRequest and processEventResponse
     * after it.
     */
    public boolean preModelRequest();
    
    public void setRequest(HttpServletRequest request);
    
    public void setResponse(HttpServletResponse response);
        
    /**
     * The returned int selects the next activity; its meaning is set by the caller that routes on
     * it.
     */
    public int getNextActivityType();
    
    public String getNextActionParameter();
    
    /**
     * Implementations that extend WebActionHelper inherit false unless they override it.
     */
    public boolean getCSRFToken();
    
    /**
     * WebActionHelper returns true by default, so implementations accept every form unless they
     * override it.
     */
    public boolean validationForm();
}
