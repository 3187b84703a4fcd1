package com.belrano.j2ee.pattern.control.action;

import com.belrano.j2ee.pattern.control.event.Event;
import com.belrano.j2ee.pattern.control.event.EventResponse;

import java.io.Serializable;

/**
 * Action class: interface
 */
public interface Action extends Serializable
{
   /**
    * perform: method for calling event processes
    */
  public EventResponse perform(Event ev);
}
