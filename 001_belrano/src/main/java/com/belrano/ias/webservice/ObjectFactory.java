/*
 * Supplies JAXB with the objects for the SOAP messages of this service: system id, object access,
 * role and user lookups, names, authentication and password change. There are two kinds of factory
 * method. The no-argument ones return empty bean instances that JAXB can populate while
 * unmarshalling. The one-argument overloads wrap a bean in a JAXBElement under a fixed qualified
 * name, so it can be marshalled as a top-level element. Each wrapping method reads one of the
 * static QName constants, whose namespace and local name match its @XmlElementDecl. The class
 * keeps no instance state, so the methods can be called in any order and from any thread.
 */
package com.belrano.ias.webservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the webservice.ias.belrano.com namespace: a JAXBContext built on this package
 * finds the request and response types and the root element names through this class, so every
 * type that crosses the wire must have a factory method here.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _GetSystemID_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getSystemID");
	/**
	 * Request element names are the operation name in lower camel case, such as accessObject,
	 * matching the local part given in the annotation below.
	 */
	private final static QName _AccessObject_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "accessObject");
	private final static QName _GetSizeOfRole_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getSizeOfRole");
	private final static QName _GetSurName_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getSurName");
	/**
	 * Each response constant is its request name with Response appended, so every operation has
	 * two constants, two bean factories and two wrapping methods. The same holds for
	 * getObjectInUser and getObjectInUserResponse.
	 */
	private final static QName _GetObjectInUserResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getObjectInUserResponse");
	private final static QName _GetFirstNameResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getFirstNameResponse");
	private final static QName _GetAccessOfObjectRole_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getAccessOfObjectRole");
	private final static QName _ChangePasswordResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "changePasswordResponse");
	private final static QName _GetRoleResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getRoleResponse");
	private final static QName _GetParentOfRoleResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getParentOfRoleResponse");
	private final static QName _GetAuthenticationResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getAuthenticationResponse");
	private final static QName _GetExcludeUser_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getExcludeUser");
	private final static QName _GetObjectInRole_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getObjectInRole");
	private final static QName _GetAccessOfObjectUser_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getAccessOfObjectUser");
	private final static QName _GetIncludeUser_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getIncludeUser");
	/**
	 * The constants are static and final and are built once at class initialisation, so every
	 * JAXBElement created here for a given message shares the same QName instance.
	 */
	private final static QName _GetSystemIDResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getSystemIDResponse");
	private final static QName _AccessObjectResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "accessObjectResponse");
	private final static QName _GetSizeOfRoleResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getSizeOfRoleResponse");
	private final static QName _GetFirstName_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getFirstName");
	private final static QName _GetObjectInUser_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getObjectInUser");
	private final static QName _GetSurNameResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getSurNameResponse");
	private final static QName _GetAccessOfObjectRoleResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getAccessOfObjectRoleResponse");
	private final static QName _ChangePassword_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "changePassword");
	private final static QName _GetRole_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getRole");
	private final static QName _GetParentOfRole_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getParentOfRole");
	private final static QName _GetAuthentication_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getAuthentication");
	private final static QName _GetExcludeUserResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getExcludeUserResponse");
	private final static QName _GetObjectInRoleResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getObjectInRoleResponse");
	private final static QName _GetAccessOfObjectUserResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getAccessOfObjectUserResponse");
	private final static QName _GetIncludeUserResponse_QNAME = new QName(
			"http://webservice.ias.belrano.com/", "getIncludeUserResponse");

	/**
	 * JAXB instantiates the registry reflectively through this public no-argument constructor,
	 * which is why nothing may be injected here. It sets no fields, because all shared data is
	 * static.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument factory returns a fresh instance with default field values and caches
	 * nothing, so callers may mutate the result freely. It shares its name with the one-argument
	 * wrapping method further down. Java tells them apart only by arity, so a new message type
	 * needs both overloads.
	 */
	public GetIncludeUser createGetIncludeUser() {
		return new GetIncludeUser();
	}

	/**
	 * Request bean for the parent-of-role lookup; its response counterpart is produced by
	 * createGetParentOfRoleResponse further down.
	 */
	public GetParentOfRole createGetParentOfRole() {
		return new GetParentOfRole();
	}

	public GetIncludeUserResponse createGetIncludeUserResponse() {
		return new GetIncludeUserResponse();
	}

	public GetAccessOfObjectUser createGetAccessOfObjectUser() {
		return new GetAccessOfObjectUser();
	}

	public GetSystemIDResponse createGetSystemIDResponse() {
		return new GetSystemIDResponse();
	}

	public GetSurName createGetSurName() {
		return new GetSurName();
	}

	/**
	 * Authentication reply bean; together with createGetAuthentication just below, it forms the
	 * request/response pair for getAuthentication.
	 */
	public GetAuthenticationResponse createGetAuthenticationResponse() {
		return new GetAuthenticationResponse();
	}

	public GetAuthentication createGetAuthentication() {
		return new GetAuthentication();
	}

	/**
	 * The order of these bean factories has no meaning to JAXB, which looks them up by return
	 * type, so they may be rearranged or added anywhere.
	 */
	public GetSizeOfRole createGetSizeOfRole() {
		return new GetSizeOfRole();
	}

	public AccessObjectResponse createAccessObjectResponse() {
		return new AccessObjectResponse();
	}

	public GetObjectInRole createGetObjectInRole() {
		return new GetObjectInRole();
	}

	public GetExcludeUserResponse createGetExcludeUserResponse() {
		return new GetExcludeUserResponse();
	}

	public GetFirstName createGetFirstName() {
		return new GetFirstName();
	}

	public GetSizeOfRoleResponse createGetSizeOfRoleResponse() {
		return new GetSizeOfRoleResponse();
	}

	public GetRole createGetRole() {
		return new GetRole();
	}

	public GetObjectInUserResponse createGetObjectInUserResponse() {
		return new GetObjectInUserResponse();
	}

	public GetObjectInRoleResponse createGetObjectInRoleResponse() {
		return new GetObjectInRoleResponse();
	}

	public GetRoleResponse createGetRoleResponse() {
		return new GetRoleResponse();
	}

	public GetSystemID createGetSystemID() {
		return new GetSystemID();
	}

	/**
	 * Password change uses the same bean pattern as the lookups; both the request and the reply
	 * need a factory here for the context to know them.
	 */
	public ChangePassword createChangePassword() {
		return new ChangePassword();
	}

	public ChangePasswordResponse createChangePasswordResponse() {
		return new ChangePasswordResponse();
	}

	public GetObjectInUser createGetObjectInUser() {
		return new GetObjectInUser();
	}

	public GetAccessOfObjectRole createGetAccessOfObjectRole() {
		return new GetAccessOfObjectRole();
	}

	public GetExcludeUser createGetExcludeUser() {
		return new GetExcludeUser();
	}

	public GetAccessOfObjectRoleResponse createGetAccessOfObjectRoleResponse() {
		return new GetAccessOfObjectRoleResponse();
	}

	public GetParentOfRoleResponse createGetParentOfRoleResponse() {
		return new GetParentOfRoleResponse();
	}

	public GetSurNameResponse createGetSurNameResponse() {
		return new GetSurNameResponse();
	}

	public GetAccessOfObjectUserResponse createGetAccessOfObjectUserResponse() {
		return new GetAccessOfObjectUserResponse();
	}

	public GetFirstNameResponse createGetFirstNameResponse() {
		return new GetFirstNameResponse();
	}

	/**
	 * Last of the bean factories; from here on each method takes a populated bean and gives it an
	 * element name.
	 */
	public AccessObject createAccessObject() {
		return new AccessObject();
	}

	/**
	 * The annotation registers getSystemID in the service namespace as a global element whose
	 * content type is GetSystemID. During unmarshalling, an incoming element with this name is
	 * read into that class and handed back wrapped in a JAXBElement.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getSystemID")
	public JAXBElement<GetSystemID> createGetSystemID(GetSystemID value) {
		// The third argument is the scope, and null makes this a global declaration rather than
		// one local to an enclosing class. Passing GetSystemID.class as the declared type means a
		// subclass instance would be marshalled with an xsi:type attribute.
		return new JAXBElement<GetSystemID>(_GetSystemID_QNAME, GetSystemID.class,
				null, value);
	}

	/**
	 * A null value is accepted; JAXBElement then reports isNil() as true, and the element is
	 * written as nil instead of with content.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "accessObject")
	public JAXBElement<AccessObject> createAccessObject(AccessObject value) {
		return new JAXBElement<AccessObject>(_AccessObject_QNAME,
				AccessObject.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getSizeOfRole")
	public JAXBElement<GetSizeOfRole> createGetSizeOfRole(GetSizeOfRole value) {
		return new JAXBElement<GetSizeOfRole>(_GetSizeOfRole_QNAME,
				GetSizeOfRole.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getSurName")
	public JAXBElement<GetSurName> createGetSurName(GetSurName value) {
		return new JAXBElement<GetSurName>(_GetSurName_QNAME, GetSurName.class,
				null, value);
	}

	/**
	 * Response wrappers follow the same shape as requests: the constant with the Response suffix,
	 * the response class as the declared type and a null scope.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getObjectInUserResponse")
	public JAXBElement<GetObjectInUserResponse> createGetObjectInUserResponse(GetObjectInUserResponse value) {
		return new JAXBElement<GetObjectInUserResponse>(
				_GetObjectInUserResponse_QNAME, GetObjectInUserResponse.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getFirstNameResponse")
	public JAXBElement<GetFirstNameResponse> createGetFirstNameResponse(GetFirstNameResponse value) {
		return new JAXBElement<GetFirstNameResponse>(
				_GetFirstNameResponse_QNAME, GetFirstNameResponse.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getAccessOfObjectRole")
	public JAXBElement<GetAccessOfObjectRole> createGetAccessOfObjectRole(GetAccessOfObjectRole value) {
		return new JAXBElement<GetAccessOfObjectRole>(
				_GetAccessOfObjectRole_QNAME, GetAccessOfObjectRole.class, null, value);
	}

	/**
	 * Wraps the reply to changePassword; it pairs with createChangePassword(ChangePassword) for
	 * the request.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "changePasswordResponse")
	public JAXBElement<ChangePasswordResponse> createChangePasswordResponse(ChangePasswordResponse value) {
		return new JAXBElement<ChangePasswordResponse>(
				_ChangePasswordResponse_QNAME, ChangePasswordResponse.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getRoleResponse")
	public JAXBElement<GetRoleResponse> createGetRoleResponse(GetRoleResponse value) {
		return new JAXBElement<GetRoleResponse>(_GetRoleResponse_QNAME,
				GetRoleResponse.class, null, value);
	}

	/**
	 * Uses the getParentOfRoleResponse constant; pasting in the request constant here would make
	 * replies marshal under the request element name.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getParentOfRoleResponse")
	public JAXBElement<GetParentOfRoleResponse> createGetParentOfRoleResponse(
			GetParentOfRoleResponse value) {
		return new JAXBElement<GetParentOfRoleResponse>(
				_GetParentOfRoleResponse_QNAME, GetParentOfRoleResponse.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getAuthenticationResponse")
	public JAXBElement<GetAuthenticationResponse> createGetAuthenticationResponse(
			GetAuthenticationResponse value) {
		return new JAXBElement<GetAuthenticationResponse>(
				_GetAuthenticationResponse_QNAME, GetAuthenticationResponse.class,
				null, value);
	}

	/**
	 * Wraps the exclude-user request; the reply goes through createGetExcludeUserResponse.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getExcludeUser")
	public JAXBElement<GetExcludeUser> createGetExcludeUser(GetExcludeUser value) {
		return new JAXBElement<GetExcludeUser>(_GetExcludeUser_QNAME,
				GetExcludeUser.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getObjectInRole")
	public JAXBElement<GetObjectInRole> createGetObjectInRole(GetObjectInRole value) {
		return new JAXBElement<GetObjectInRole>(_GetObjectInRole_QNAME,
				GetObjectInRole.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getAccessOfObjectUser")
	public JAXBElement<GetAccessOfObjectUser> createGetAccessOfObjectUser(GetAccessOfObjectUser value) {
		return new JAXBElement<GetAccessOfObjectUser>(
				_GetAccessOfObjectUser_QNAME, GetAccessOfObjectUser.class, null,
				value);
	}

	/**
	 * Wraps the include-user request; its reply goes through createGetIncludeUserResponse, the
	 * last method in the class.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getIncludeUser")
	public JAXBElement<GetIncludeUser> createGetIncludeUser(GetIncludeUser value) {
		return new JAXBElement<GetIncludeUser>(_GetIncludeUser_QNAME,
				GetIncludeUser.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getSystemIDResponse")
	public JAXBElement<GetSystemIDResponse> createGetSystemIDResponse(GetSystemIDResponse value) {
		return new JAXBElement<GetSystemIDResponse>(_GetSystemIDResponse_QNAME,
				GetSystemIDResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "accessObjectResponse")
	public JAXBElement<AccessObjectResponse> createAccessObjectResponse(AccessObjectResponse value) {
		return new JAXBElement<AccessObjectResponse>(_AccessObjectResponse_QNAME,
				AccessObjectResponse.class, null, value);
	}

	/**
	 * The declared type must equal the generic parameter's class, because JAXBElement uses it to
	 * choose the mapping when writing the value.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getSizeOfRoleResponse")
	public JAXBElement<GetSizeOfRoleResponse> createGetSizeOfRoleResponse(GetSizeOfRoleResponse value) {
		return new JAXBElement<GetSizeOfRoleResponse>(
				_GetSizeOfRoleResponse_QNAME, GetSizeOfRoleResponse.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getFirstName")
	public JAXBElement<GetFirstName> createGetFirstName(GetFirstName value) {
		return new JAXBElement<GetFirstName>(_GetFirstName_QNAME,
				GetFirstName.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getObjectInUser")
	public JAXBElement<GetObjectInUser> createGetObjectInUser(GetObjectInUser value) {
		return new JAXBElement<GetObjectInUser>(_GetObjectInUser_QNAME,
				GetObjectInUser.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getSurNameResponse")
	public JAXBElement<GetSurNameResponse> createGetSurNameResponse(GetSurNameResponse value) {
		return new JAXBElement<GetSurNameResponse>(_GetSurNameResponse_QNAME,
				GetSurNameResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getAccessOfObjectRoleResponse")
	public JAXBElement<GetAccessOfObjectRoleResponse> createGetAccessOfObjectRoleResponse(
			GetAccessOfObjectRoleResponse value) {
		return new JAXBElement<GetAccessOfObjectRoleResponse>(
				_GetAccessOfObjectRoleResponse_QNAME,
				GetAccessOfObjectRoleResponse.class, null, value);
	}

	/**
	 * Wraps the password change request under changePassword; the reply element is
	 * changePasswordResponse.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "changePassword")
	public JAXBElement<ChangePassword> createChangePassword(ChangePassword value) {
		return new JAXBElement<ChangePassword>(_ChangePassword_QNAME,
				ChangePassword.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getRole")
	public JAXBElement<GetRole> createGetRole(GetRole value) {
		return new JAXBElement<GetRole>(_GetRole_QNAME, GetRole.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getParentOfRole")
	public JAXBElement<GetParentOfRole> createGetParentOfRole(GetParentOfRole value) {
		return new JAXBElement<GetParentOfRole>(_GetParentOfRole_QNAME,
				GetParentOfRole.class, null, value);
	}

	/**
	 * Authentication request wrapper; it pairs with createGetAuthenticationResponse, declared
	 * earlier.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getAuthentication")
	public JAXBElement<GetAuthentication> createGetAuthentication(GetAuthentication value) {
		return new JAXBElement<GetAuthentication>(_GetAuthentication_QNAME,
				GetAuthentication.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getExcludeUserResponse")
	public JAXBElement<GetExcludeUserResponse> createGetExcludeUserResponse(GetExcludeUserResponse value) {
		return new JAXBElement<GetExcludeUserResponse>(
				_GetExcludeUserResponse_QNAME, GetExcludeUserResponse.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getObjectInRoleResponse")
	public JAXBElement<GetObjectInRoleResponse> createGetObjectInRoleResponse(GetObjectInRoleResponse value) {
		return new JAXBElement<GetObjectInRoleResponse>(
				_GetObjectInRoleResponse_QNAME, GetObjectInRoleResponse.class, null,
				value);
	}

	/**
	 * Like the others, the constant, the declared class and the annotation name must all name the
	 * same message; two that disagree can still compile but break the round trip.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getAccessOfObjectUserResponse")
	public JAXBElement<GetAccessOfObjectUserResponse> createGetAccessOfObjectUserResponse(
			GetAccessOfObjectUserResponse value) {
		return new JAXBElement<GetAccessOfObjectUserResponse>(
				_GetAccessOfObjectUserResponse_QNAME,
				GetAccessOfObjectUserResponse.class, null, value);
	}

	/**
	 * Closes the set. Every element name in the namespace is matched by one constant, one bean
	 * factory and one wrapping method, and a new operation must add all three along with its
	 * response.
	 */
	@XmlElementDecl(namespace = "http://webservice.ias.belrano.com/", name = "getIncludeUserResponse")
	public JAXBElement<GetIncludeUserResponse> createGetIncludeUserResponse(
			GetIncludeUserResponse value) {
		return new JAXBElement<GetIncludeUserResponse>(
				_GetIncludeUserResponse_QNAME, GetIncludeUserResponse.class, null,
				value);
	}

}
