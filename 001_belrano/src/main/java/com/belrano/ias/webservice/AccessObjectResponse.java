// Response wrapper of operation accessObject: its result as element return.
package com.belrano.ias.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes _return itself, bypassing isReturn and setReturn.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessObjectResponse", propOrder = {"_return"})
public class AccessObjectResponse {

	// return is a Java keyword, so the field is named _return and this maps it back. As a
	// primitive it reads false when the element is absent.
	@XmlElement(name = "return")
	protected boolean _return;

	public boolean isReturn() {
		return _return;
	}

	public void setReturn(boolean value) {
		this._return = value;
	}

}
