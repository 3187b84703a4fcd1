package com.belrano.test;

import com.belrano.j2ee.system.LoadXML;
import com.belrano.stubs.DirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;

/**
 * Serves the directory of stubs/ on a free loopback port and points the application's LDAP setting
 * (<init-LDAP>, read when the web application starts) at it.
 */
public class Directory {
	private static InMemoryDirectoryServer server;

	/**
	 * The directory server starts only once, on a free port; later calls return the same address.
	 */
	public static synchronized String start() throws Exception {
		WebAppServer.start();
		if (server == null) {
			server = DirectoryServer.start(0);
			LoadXML.setLDAPServerName("127.0.0.1:" + server.getListenPort());
		}
		return LoadXML.getLDAPServerName();
	}
}
