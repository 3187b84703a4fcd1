// Request wrapper of operation getIncludeUser: its arguments as elements arg0, arg1.
package com.belrano.ias.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the two fields directly under FIELD access, with arg0 before arg1 as propOrder sets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getIncludeUser", propOrder = {"arg0", "arg1"})
public class GetIncludeUser {

	// Each argument is a String that is null, and left out of the XML, until its setter is called.
	protected String arg0;
	protected String arg1;

	public String getArg0() {
		return arg0;
	}

	public void setArg0(String value) {
		this.arg0 = value;
	}

	public String getArg1() {
		return arg1;
	}

	public void setArg1(String value) {
		this.arg1 = value;
	}

}
