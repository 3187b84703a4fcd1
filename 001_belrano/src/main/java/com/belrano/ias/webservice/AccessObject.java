// Request wrapper of operation accessObject: its arguments as elements arg0, arg1, arg2, arg3.
package com.belrano.ias.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the four fields directly rather than through the accessors.
 * propOrder fixes the XML element order as arg0 to arg3, so reordering the field declarations
 * doesn't change the wire form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessObject", propOrder = {"arg0", "arg1", "arg2", "arg3"})
public class AccessObject {

	// Each argument is a String that stays null, and so is left out of the XML, until it is set.
	protected String arg0;
	protected String arg1;
	protected String arg2;
	protected String arg3;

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

	public String getArg2() {
		return arg2;
	}

	public void setArg2(String value) {
		this.arg2 = value;
	}

	public String getArg3() {
		return arg3;
	}

	public void setArg3(String value) {
		this.arg3 = value;
	}

}
