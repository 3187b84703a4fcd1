// Request wrapper of operation getObjectInRole: its argument as element arg0.
package com.belrano.ias.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getObjectInRole", propOrder = {"arg0"})
public class GetObjectInRole {

	// A list binds to a repeated element arg0, one occurrence per item.
	protected List<Object> arg0;

	// Creates an empty list on first access when none was set, so this never returns null. Callers
	// add items to the list it returns, and setArg0(null) makes it start a new list.
	public List<Object> getArg0() {
		if (arg0 == null) {
			arg0 = new ArrayList<Object>();
		}
		return arg0;
	}

	public void setArg0(List<Object> value) {
		this.arg0 = value;
	}

}
