/*
 * Builds a fixed table of 29 names, each mapped to itself. A caller can test a name with
 * containsKey or get it back unchanged.
 */
package com.belrano.core.ulo.common.properties;

import java.util.HashMap;

public class UseSessionHash {

	/**
	 * A new map is built on each call, so a caller may change its copy without affecting any other
	 * caller. To add or remove a name, edit the put calls below.
	 */
	public static HashMap<String, String> getUseSessionHash(){
		HashMap<String, String> useSessionHash = new HashMap<String, String>();
		
				useSessionHash.put("menuSequence","menuSequence");
				useSessionHash.put("GEMenu","GEMenu");
				useSessionHash.put("menuIds",  "menuIds");
				useSessionHash.put("iamObjects",  "iamObjects");
				useSessionHash.put("hasActionError", "hasActionError");
				useSessionHash.put("ORIGUser", "ORIGUser");
				useSessionHash.put("LOGON_SCREEN", "LOGON_SCREEN");
				useSessionHash.put("ip","ip");
				useSessionHash.put("salepoint","salepoint");
				useSessionHash.put("virtualIP","virtualIP");
				useSessionHash.put("userName","userName");
				useSessionHash.put("actionErrorMessage","actionErrorMessage");
				useSessionHash.put("password","password");
				useSessionHash.put("errorLogon","errorLogon");
				useSessionHash.put("screenFlowManager","screenFlowManager");
				useSessionHash.put("formHandlerManager","formHandlerManager");
				useSessionHash.put("tabHandlerManager","tabHandlerManager");
				useSessionHash.put("FirstLogon","FirstLogon");
				useSessionHash.put("hMap","hMap");
				useSessionHash.put("vecMenus","vecMenus");
				useSessionHash.put("UserRoles", "UserRoles");
				useSessionHash.put("LOCALE", "LOCALE");
				useSessionHash.put("CurrentMenuM", "CurrentMenuM");
				useSessionHash.put("LogonData", "LogonData");
				useSessionHash.put("FlowControl", "FlowControl");
				useSessionHash.put("menuHandlerManager", "menuHandlerManager");
				useSessionHash.put("LogonUserName", "LogonUserName");
				useSessionHash.put("LogonPassword", "LogonPassword");
				useSessionHash.put("linkUrl","linkUrl");
		return useSessionHash;
	}
}
