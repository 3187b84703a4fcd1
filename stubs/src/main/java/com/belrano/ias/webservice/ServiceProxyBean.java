package com.belrano.ias.webservice;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * Stands in for the IAS identity (sign-in) service that ServiceProxyBeanService calls. It holds,
 * in a properties file, the system ID (system), the users (user.USER_ID = password,role,first
 * name,surname), the parent of each role (role.ROLE = parent) and each role's access on an object
 * (access.ROLE.OBJECT = access letters, e.g. RW). Results: "Y" or "N" for sign-in and change of
 * password, "" for what it does not hold, lists as comma-separated sorted names. The stand-in
 * holds one system, so the system ID arguments are not looked at.
 * Arguments of main: [properties file [address]], by default stubs/ias-users.properties and the
 * soap:address of WEB-INF/wsdl/ServiceProxyBeanService.wsdl.
 */
@WebService(endpointInterface = "com.belrano.ias.webservice.ServiceProxyBeanDelegate", targetNamespace = "http://webservice.ias.belrano.com/",
		serviceName = "ServiceProxyBeanService", portName = "ServiceProxyBeanPort")
public class ServiceProxyBean implements ServiceProxyBeanDelegate {
	public static final String ADDRESS = "http://127.0.0.1:9180/ias/ServiceProxyBeanService";
	private Properties data;

	public ServiceProxyBean(Properties data) {
		this.data = data;
	}

	private synchronized String field(String userId, int index) {
		String[] fields = data.getProperty("user." + userId, "").split(",", -1);
		return index < fields.length ? fields[index].trim() : "";
	}

	private synchronized TreeSet<String> users(String role, boolean inRole) {
		TreeSet<String> users = new TreeSet<String>();
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith("user.") && inRole == field(key.substring(5), 1).equals(role)) {
				users.add(key.substring(5));
			}
		}
		return users;
	}

	private synchronized String objects(List<?> roles) {
		TreeSet<String> objects = new TreeSet<String>();
		for (Object role : roles) {
			String prefix = "access." + role + ".";
			for (String key : data.stringPropertyNames()) {
				if (key.startsWith(prefix)) {
					objects.add(key.substring(prefix.length()));
				}
			}
		}
		return String.join(",", objects);
	}

	public synchronized String getAuthentication(String userId, String password) {
		return data.containsKey("user." + userId) && field(userId, 0).equals(password) ? "Y" : "N";
	}

	public synchronized String changePassword(String userId, String oldPassword, String newPassword) {
		if ("N".equals(getAuthentication(userId, oldPassword))) {
			return "N";
		}
		String[] fields = data.getProperty("user." + userId).split(",", -1);
		fields[0] = newPassword;
		data.setProperty("user." + userId, String.join(",", fields));
		return "Y";
	}

	public String getRole(String userId) {
		return field(userId, 1);
	}

	public String getObjectInRole(List<Object> roles) {
		return objects(roles);
	}

	public String getObjectInUser(String userId, String systemId) {
		return objects(List.of(getRole(userId)));
	}

	public synchronized String getAccessOfObjectRole(String role, String object, String systemId) {
		return data.getProperty("access." + role + "." + object, "");
	}

	public String getAccessOfObjectUser(String userId, String object, String systemId) {
		return getAccessOfObjectRole(getRole(userId), object, systemId);
	}

	public String getExcludeUser(String role, String systemId) {
		return String.join(",", users(role, false));
	}

	public String getIncludeUser(String role, String systemId) {
		return String.join(",", users(role, true));
	}

	public synchronized String getParentOfRole(String role) {
		return data.getProperty("role." + role, "");
	}

	public String getFirstName(String userId) {
		return field(userId, 2);
	}

	public String getSurName(String userId) {
		return field(userId, 3);
	}

	public int getSizeOfRole(String role) {
		return users(role, true).size();
	}

	public boolean accessObject(String userId, String systemId, String object, String access) {
		String granted = getAccessOfObjectUser(userId, object, systemId);
		return granted.length() > 0 && granted.contains(access);
	}

	public synchronized String getSystemID(String userId) {
		return data.containsKey("user." + userId) ? data.getProperty("system", "") : "";
	}

	public static void main(String[] args) throws Exception {
		Properties data = new Properties();
		InputStream in = new FileInputStream(args.length > 0 ? args[0] : "stubs/ias-users.properties");
		try {
			data.load(in);
		} finally {
			in.close();
		}
		String address = args.length > 1 ? args[1] : ADDRESS;
		Endpoint.publish(address, new ServiceProxyBean(data));
		System.out.println("IAS service at " + address + "?wsdl");
	}
}
