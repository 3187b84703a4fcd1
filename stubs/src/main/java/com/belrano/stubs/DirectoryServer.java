package com.belrano.stubs;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;

/**
 * Stands in for the LDAP directory that LDAPAccess signs users in against and keeps users and
 * groups in (the server of <init-LDAP> in naosimg_struts-config.xml): an UnboundID in-memory
 * directory on loopback, loaded from stubs/directory.ldif, with the administrator that
 * <init-LDAP> binds as. It runs without schema checking, as the code's own object classes
 * (ePerson) are not in the standard schema.
 */
public class DirectoryServer {
	public static final int PORT = 10389;

	public static InMemoryDirectoryServer start(int port) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=belrano,dc=com");
		config.addAdditionalBindCredentials("cn=Directory Manager", "secret");
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", InetAddress.getLoopbackAddress(), port, null));
		config.setSchema(null);
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.importFromLDIF(true, "stubs/directory.ldif");
		server.startListening();
		return server;
	}

	public static void main(String[] args) throws Exception {
		InMemoryDirectoryServer server = start(PORT);
		System.out.println("LDAP directory at ldap://127.0.0.1:" + server.getListenPort());
		Thread.currentThread().join();
	}
}
