// Request wrapper of operation getSurName: its argument as element arg0.
package com.belrano.ias.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds arg0 itself, so renaming the field changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSurName", propOrder = {"arg0"})
public class GetSurName {

	protected String arg0;

	public String getArg0() {
		return arg0;
	}

	public void setArg0(String value) {
		this.arg0 = value;
	}

}
