package com.belrano.j2ee.pattern.control.event;

import com.belrano.core.ulo.common.engine.NotifyDataM;

/**
 *
 * <p>Title: EventResponseHelper</p>
 *
 * <p>Description: Handles response to the display layer - an subclass
 * of this class can be created to handle additional response types
 * for particular actions.</p>
 *
 */

public class EventResponseHelper implements EventResponse
{

	/**
	 * result defaults to 0, so an unset response reads as SUCCESS.
	 */
	public static final int SUCCESS = 0;
	public static final int FAILED = -1;

	/**
	 * type and result have getters but no setters here; only subclasses can assign them.
	 */
	protected int type;
	protected int result;
	protected String message;
	protected Object encapData;
	protected String refId;	
	protected NotifyDataM notify;

	public EventResponseHelper()
        {
        }

	/**
	 * Always null; subclasses override to report the event name.
	 */
	public String getEventName()
	{
		return null;
	}
	public int getType(){
		return this.type;
	}
	public int getResult(){
		return this.result;
	}
        public String getMessage(){
         return this.message;
	}
    public Object getEncapData(){
    	return this.encapData;
    }
    
    public void setEncapData(Object encapData) {
		this.encapData = encapData;
	}
	public String getRefId() {
		return refId;
	}	
	public void setRefId(String refId) {
		this.refId = refId;
	}
	
	public NotifyDataM getNotify() {
		return notify;
	}
	public void setNotify(NotifyDataM notify) {
		this.notify = notify;
	}
}
