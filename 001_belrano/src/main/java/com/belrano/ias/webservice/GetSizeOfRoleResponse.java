// Response wrapper of operation getSizeOfRole: its result as element return.
package com.belrano.ias.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the field itself, not the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSizeOfRoleResponse", propOrder = {"_return"})
public class GetSizeOfRoleResponse {

	// This result is an int, unlike the String results, so the element is always written. A
	// response lacking it unmarshals to 0. The field is named _return because return is a Java
	// keyword.
	@XmlElement(name = "return")
	protected int _return;

	public int getReturn() {
		return _return;
	}

	public void setReturn(int value) {
		this._return = value;
	}

}
