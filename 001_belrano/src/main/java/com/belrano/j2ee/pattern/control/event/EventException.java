/*
 * Checked exception for event handling, with or without a message.
 */
package com.belrano.j2ee.pattern.control.event;

import java.io.Serializable;

public class EventException extends Exception
	implements Serializable
{

	public EventException(){
	}

	public EventException(String s)
	{
		super(s);
	}

}
