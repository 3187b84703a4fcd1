/*
 * Starts a directory server and writes its address and the LoadXML settings to a temporary
 * properties file, since LDAPAccess is built from a file path. It then creates a user in a group
 * that did not exist before, and checks login, group lookup and membership in both directions.
 */
package com.belrano.j2ee.pattern.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrano.j2ee.system.LoadXML;
import com.belrano.test.Directory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class LDAPAccessTest {

	@Test
	public void createsAUserInANewGroupAndFindsTheUsersGroup() throws Exception {
		Properties settings = new Properties();
		// Directory.start() returns the address of the running server, which is used as the server
		// name.
		settings.setProperty("LDAPServerName", Directory.start());
		settings.setProperty("LDAPRoot", LoadXML.getLDAPRoot());
		settings.setProperty("LDAPRootPassword", LoadXML.getLDAPRootPassword());
		settings.setProperty("initialContextFactory", LoadXML.getInitialContextFactory());
		settings.setProperty("domain", LoadXML.getDomain());
		File file = File.createTempFile("ldap", ".properties");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			settings.store(out, null);
		}

		LDAPAccess ldap = new LDAPAccess(file.getPath());
		// The group does not exist yet, so the user creation below must also create it.
		assertFalse(ldap.findGroup("SCANNER"));
		assertTrue(ldap.createUserLdap("wichai", "wichai123", "Wichai", "Deejai", "SCANNER"));
		assertTrue(ldap.authenticateUser("wichai", "wichai123"));
		assertTrue(ldap.findGroup("SCANNER"));
		assertEquals(Collections.singleton("SCANNER"), ldap.searchMemberGroup("wichai").keySet());
		// Members are keyed by their full DN in the users container under the domain root.
		assertEquals(Collections.singleton("uid=wichai,cn=users,dc=belrano,dc=com"), ldap.getMembersInGroup("SCANNER").keySet());
	}
}
