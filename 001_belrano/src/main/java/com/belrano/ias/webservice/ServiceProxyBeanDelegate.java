/*
 * Declares the SOAP operations of a remote service as a Java interface, so that a JAX-WS runtime
 * can build a client proxy for it, as ServiceProxyBeanService does through getPort. Every
 * operation is document-wrapped. The runtime copies the Java arguments into the request wrapper
 * class named in @RequestWrapper and sends it under the service namespace. It then takes the
 * return value out of the matching response wrapper. Parameters travel as elements named arg0,
 * arg1 and so on, in argument order, and their empty namespace makes those child elements
 * unqualified. @XmlSeeAlso lists ObjectFactory so that JAXB also knows the wrapper types when it
 * builds its context.
 */
package com.belrano.ias.webservice;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://webservice.ias.belrano.com/", name = "ServiceProxyBeanDelegate")
@XmlSeeAlso({ObjectFactory.class})
public interface ServiceProxyBeanDelegate {

    // Sends two strings as arg0 and arg1 inside a getAuthentication element and returns the single
    // string carried in getAuthenticationResponse. Only position decides which element each value
    // fills, so swapping the arguments swaps them on the wire.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAuthentication", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetAuthentication")
    @ResponseWrapper(localName = "getAuthenticationResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetAuthenticationResponse")
    public String getAuthentication(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1
    );

    // Three strings become arg0 to arg2 of a changePassword element, in that order. The reply
    // comes back as one string, and its meaning is set by the remote service, not by this
    // interface.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changePassword", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.ChangePassword")
    @ResponseWrapper(localName = "changePasswordResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.ChangePasswordResponse")
    public String changePassword(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        java.lang.String arg2
    );

    // One string goes out as arg0 of getRole, and the string element of getRoleResponse is
    // returned unchanged.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRole", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetRole")
    @ResponseWrapper(localName = "getRoleResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetRoleResponse")
    public String getRole(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0
    );

    // This is the only operation that takes a list. Each item of arg0 is marshalled as a repeated
    // arg0 element, so an empty list sends none. Because the item type is Object, every item must
    // be of a class that JAXB can bind in its context.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getObjectInRole", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetObjectInRole")
    @ResponseWrapper(localName = "getObjectInRoleResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetObjectInRoleResponse")
    public String getObjectInRole(
        @WebParam(name = "arg0", targetNamespace = "")
        List<java.lang.Object> arg0
    );

    // Two strings go out as arg0 and arg1 of getObjectInUser, and one string is returned.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getObjectInUser", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetObjectInUser")
    @ResponseWrapper(localName = "getObjectInUserResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetObjectInUserResponse")
    public String getObjectInUser(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1
    );

    // Three positional strings are wrapped in getAccessOfObjectRole, and the string result is read
    // from getAccessOfObjectRoleResponse.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAccessOfObjectRole", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetAccessOfObjectRole")
    @ResponseWrapper(localName = "getAccessOfObjectRoleResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetAccessOfObjectRoleResponse")
    public String getAccessOfObjectRole(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        java.lang.String arg2
    );

    // Has the same three-string shape as getAccessOfObjectRole but uses the getAccessOfObjectUser
    // wrapper elements, so the two calls differ on the wire only by element name.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAccessOfObjectUser", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetAccessOfObjectUser")
    @ResponseWrapper(localName = "getAccessOfObjectUserResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetAccessOfObjectUserResponse")
    public String getAccessOfObjectUser(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        java.lang.String arg2
    );

    // Two strings go out as arg0 and arg1 of getExcludeUser, and one string is returned.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getExcludeUser", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetExcludeUser")
    @ResponseWrapper(localName = "getExcludeUserResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetExcludeUserResponse")
    public String getExcludeUser(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1
    );

    // Has the same two-string shape as getExcludeUser, wrapped instead in getIncludeUser elements.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getIncludeUser", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetIncludeUser")
    @ResponseWrapper(localName = "getIncludeUserResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetIncludeUserResponse")
    public String getIncludeUser(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1
    );

    // Takes one string as arg0 and returns the string found in getParentOfRoleResponse.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParentOfRole", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetParentOfRole")
    @ResponseWrapper(localName = "getParentOfRoleResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetParentOfRoleResponse")
    public String getParentOfRole(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0
    );

    // One string goes out in getFirstName, and one string comes back.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFirstName", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetFirstName")
    @ResponseWrapper(localName = "getFirstNameResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetFirstNameResponse")
    public String getFirstName(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0
    );

    // One string goes out in getSurName, and one string comes back.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSurName", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetSurName")
    @ResponseWrapper(localName = "getSurNameResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetSurNameResponse")
    public String getSurName(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0
    );

    // Unlike most operations here, this one returns an int, so the proxy unwraps a numeric element
    // from getSizeOfRoleResponse into a primitive.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSizeOfRole", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetSizeOfRole")
    @ResponseWrapper(localName = "getSizeOfRoleResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetSizeOfRoleResponse")
    public int getSizeOfRole(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0
    );

    // Takes four positional strings and returns a primitive boolean taken out of
    // accessObjectResponse.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "accessObject", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.AccessObject")
    @ResponseWrapper(localName = "accessObjectResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.AccessObjectResponse")
    public boolean accessObject(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        java.lang.String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        java.lang.String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        java.lang.String arg3
    );

    // One string goes out as arg0 of getSystemID, and the string result is returned.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSystemID", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetSystemID")
    @ResponseWrapper(localName = "getSystemIDResponse", targetNamespace = "http://webservice.ias.belrano.com/", className = "com.belrano.ias.webservice.GetSystemIDResponse")
    public String getSystemID(
        @WebParam(name = "arg0", targetNamespace = "")
        java.lang.String arg0
    );
}
