/**
 * Places the package's JAXB-bound classes in the service namespace by default.
 */
@XmlSchema(namespace = "http://webservice.ias.belrano.com/")
package com.belrano.ias.webservice;

import javax.xml.bind.annotation.XmlSchema;
