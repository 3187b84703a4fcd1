/*
 * A serializable event; EventProcessor uses its name to choose the action.
 */
package com.belrano.j2ee.pattern.control.event;

import java.io.Serializable;

public interface Event extends Serializable
{
	public String getEventName();
}
