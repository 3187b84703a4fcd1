/*
 * Creates, changes, searches and authenticates users and groups in an LDAP directory through JNDI.
 * Connection settings come from LoadXML or from a properties file. Most operations build a fresh
 * environment from those settings, bind as "cn=" plus the root name, do one read or write, and
 * then close the context. User entries live at uid=<escaped uid>,cn=users,<domain> and groups at
 * cn=<escaped name>,cn=groups,<domain>. createUserLdap chains findGroup, createGroupLdap and
 * updateMemberGroup, and each of those opens its own connection. Errors are printed and returned
 * as false, an empty map or null instead of being thrown.
 */
package com.belrano.j2ee.pattern.util;

import com.belrano.j2ee.system.LoadXML;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

public class LDAPAccess {
	String initialContextFactory;
	String LDAPServerName;
	String LDAPRoot;
	String LDAPRootpassword;
	String domain;

	/**
	 * The values are not checked here; a bad setting only shows up when an operation binds.
	 */
	public LDAPAccess() {
		this.LDAPServerName = LoadXML.getLDAPServerName();
		this.LDAPRoot = LoadXML.getLDAPRoot();
		this.LDAPRootpassword = LoadXML.getLDAPRootPassword();
		this.initialContextFactory = LoadXML.getInitialContextFactory();
		this.domain = LoadXML.getDomain();
	}

	/**
	 * Sets cn and uid to the uid, sn to "firstName lastName", and userPassword to the password as
	 * given.
	 */
	public boolean addAttribute(String uid, String password, String firstName, String lastName) {

		Properties env = new Properties();

		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);

		DirContext ctx = null;
		try {

			ctx = new InitialDirContext(env);
			// Rdn.escapeValue keeps the uid as one RDN value, so "a,b" becomes uid=a\,b and does
			// not split into two RDNs.
			String dn = "uid=" + Rdn.escapeValue(uid) + ",cn=users," + this.domain;

			// Create the objectclass to add
			Attributes atrs = new BasicAttributes();
			Attribute objclasses = new BasicAttribute("objectclass");

			objclasses.add("top");
			objclasses.add("person");
			objclasses.add("organizationalPerson");
			objclasses.add("inetOrgPerson");
			objclasses.add("ePerson");
			atrs.put(objclasses);

			// Assign the username, first name, and last name
			Attribute cn = new BasicAttribute("cn", uid);
			Attribute sn = new BasicAttribute("sn", firstName + " " + lastName);
			Attribute pwd = new BasicAttribute("userPassword", password);
			Attribute uid1 = new BasicAttribute("uid", uid);

			atrs.put(cn);
			atrs.put(sn);
			atrs.put(pwd);
			atrs.put(uid1);

			// Create the context
			if (password != null && password.trim().length() != 0) {
				ctx.createSubcontext(dn, atrs).close();
			}
			// Also reached when the password was blank and no entry was created.
			return true;
		} catch (Exception e) {
			DebugUtil.println("Error add attribute ");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}

	}

	/**
	 * Unlike addAttribute, the entry has only the top and inetOrgPerson classes, has ou set to the
	 * group name, and has no uid attribute. The group steps run on their own connections while ctx
	 * stays open.
	 */
	public boolean createUserLdap(String uid, String password, String firstName, String lastName, String groupName) {

		// Set up the environment for creating the initial context
		Properties env = new Properties();

		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);

		DirContext ctx = null;
		try {
			// Create the inital Ldap context
			ctx = new InitialDirContext(env);
			String dn = "uid=" + Rdn.escapeValue(uid) + ",cn=users," + this.domain;

			// Create the objectclass to add
			Attributes atrs = new BasicAttributes();
			Attribute objclasses = new BasicAttribute("objectclass");
			objclasses.add("top");
			objclasses.add("inetOrgPerson");
			atrs.put(objclasses);

			// Assign the username, first name, and last name
			Attribute cn = new BasicAttribute("cn", uid);
			Attribute sn = new BasicAttribute("sn", firstName + " " + lastName);
			Attribute pwd = new BasicAttribute("userPassword", password);
			Attribute ou = new BasicAttribute("ou", groupName);

			atrs.put(cn);
			atrs.put(sn);
			atrs.put(pwd);
			atrs.put(ou);

			// Create the context
			if (password != null && password.trim().length() != 0) {
				// The group must exist before updateMemberGroup can add a uniquemember value to
				// it, so the check and the creation come first.
				ctx.createSubcontext(dn, atrs).close();

				// create group
				if (!findGroup(groupName)) {
					// The results of createGroupLdap and updateMemberGroup are not checked, so
					// once the user entry exists the method returns true.
					createGroupLdap(groupName);
				}

				// update user group
				updateMemberGroup(dn, groupName);
			}
			return true;

		} catch (Exception e) {
			DebugUtil.println("Error createUserLdap");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}

	}

	/**
	 * Creates a groupOfUniqueNames entry with no members yet; updateMemberGroup adds them later.
	 * If the entry already exists, createSubcontext throws and the method returns false.
	 */
	public boolean createGroupLdap(String groupName) {

		Properties env = new Properties();

		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);

		DirContext ctx = null;
		try {

			ctx = new InitialDirContext(env);
			String dn = "cn=" + Rdn.escapeValue(groupName) + ",cn=groups," + this.domain;

			// Create the objectclass to add
			Attributes atrs = new BasicAttributes();
			Attribute objclasses = new BasicAttribute("objectclass");

			objclasses.add("top");
			objclasses.add("groupOfUniqueNames");

			atrs.put(objclasses);

			// Assign the group name
			Attribute cn = new BasicAttribute("cn", groupName);

			atrs.put(cn);

			// Create the context
			ctx.createSubcontext(dn, atrs).close();
			return true;
		} catch (Exception e) {
			DebugUtil.println("Error add attribute ");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}

	}

	/**
	 * Removes only the user entry under cn=users. Group uniquemember values that point to it are
	 * not touched.
	 */
	public boolean deleteAttribute(String uid) {
		Properties env = new Properties();

		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);

		DirContext ctx = null;
		try {
			ctx = new InitialDirContext(env);
			String dn = "uid=" + Rdn.escapeValue(uid) + ",cn=users," + this.domain;
			ctx.destroySubcontext(dn);
			return true;
		} catch (Exception e) {
			DebugUtil.println("Error delete attribute ");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}
	}

	/**
	 * REPLACE_ATTRIBUTE replaces the stored values of each attribute it is given. sn is always
	 * replaced, and userPassword only when the password is not blank, so a blank password keeps
	 * the stored one.
	 */
	public boolean updateAttribute(String uid, String password, String firstName, String lastName) {
		Properties env = new Properties();

		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);

		DirContext ctx = null;
		try {

			ctx = new InitialDirContext(env);
			String dn = "uid=" + Rdn.escapeValue(uid) + ",cn=users," + this.domain;

			Attributes atrs = new BasicAttributes();

			// Assign the first and last name, and the password if one is given
			Attribute sn = new BasicAttribute("sn", firstName + " " + lastName);

			if (password != null && password.trim().length() != 0) {
				Attribute pwd = new BasicAttribute("userPassword", password);
				atrs.put(pwd);
			}

			atrs.put(sn);

			// Replace the attributes of the entry
			ctx.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, atrs);
			return true;
		} catch (Exception e) {
			DebugUtil.println("Error update attribute ");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}
	}

	/**
	 * ADD_ATTRIBUTE appends dn as one more uniquemember value and keeps the existing members. The
	 * caller must pass the full user DN, as createUserLdap does.
	 */
	public boolean updateMemberGroup(String dn, String groupName) {

		Properties env = new Properties();
		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);

		DirContext ctx = null;
		try {

			ctx = new InitialDirContext(env);

			// Add the entry as a unique member of the group
			Attributes atrs = new BasicAttributes();
			Attribute member = new BasicAttribute("uniquemember");
			member.add(dn);
			atrs.put(member);

			ctx.modifyAttributes("cn=" + Rdn.escapeValue(groupName) + ",cn=groups," + this.domain, DirContext.ADD_ATTRIBUTE, atrs);
			return true;
		} catch (Exception e) {
			DebugUtil.println("Error update attribute ");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}
	}

	/**
	 * Collects every ou value from all entries under domain whose uid matches. Each group name is
	 * both key and value, so duplicates collapse. An empty map means either no match or an error.
	 */
	public HashMap searchMemberGroup(String userID) {

		Properties env = new Properties();
		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);
		String groupMember = "";
		HashMap groups = new HashMap();
		System.out.println("userID -->" + userID);
		DirContext ctx = null;
		try {
			ctx = new InitialDirContext(env);

			String base = this.domain;
			// JNDI fills {0} from the argument array and escapes filter special characters, so a
			// userID of "*" matches only a literal asterisk.
			String filter = "(|(uid={0}))";

			SearchControls constraints = new SearchControls();
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

			NamingEnumeration results = ctx.search(base, filter, new Object[] { userID }, constraints);

			if (results.hasMore()) {
				while (results.hasMore()) {
					SearchResult sr = (SearchResult) results.next();
					System.out.println("Name = " + sr.getName());
					Attributes attrs = sr.getAttributes();

					if (attrs == null) {
						System.out.println("No attributes");
					} else {
						for (NamingEnumeration ae = attrs.getAll(); ae.hasMore();) {
							Attribute attr = (Attribute) ae.next();

							String id = attr.getID();
							if (id != null && id.equals("ou")) {

								for (Enumeration vals = attr.getAll(); vals.hasMoreElements();) {
									groupMember = (String) vals.nextElement();
									groups.put(groupMember, groupMember);
									System.out.println("groupMember --->" + groupMember);
								}

							}

						}
					}

				}
			} else {
				System.out.println("Nothing found.");
			}
		} catch (Exception e) {
			DebugUtil.println("Error searchMemberGroup");
			e.printStackTrace();
			return new HashMap();
		} finally {
			closeQuietly(ctx);
		}
		return groups;
	}

	/**
	 * Returns true for the first entry under domain whose cn equals groupName. The search is not
	 * limited to cn=groups, so a user entry whose cn, set to its uid by the create methods, equals
	 * the name also counts.
	 */
	public boolean findGroup(String groupName) {

		Properties env = new Properties();
		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);
		boolean isExist = false;

		System.out.println("groupName -->" + groupName);
		DirContext ctx = null;
		try {
			ctx = new InitialDirContext(env);

			String base = this.domain;
			String filter = "(|(cn={0}))";

			SearchControls constraints = new SearchControls();
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

			NamingEnumeration results = ctx.search(base, filter, new Object[] { groupName }, constraints);

			if (results.hasMore()) {
				while (results.hasMore()) {
					SearchResult sr = (SearchResult) results.next();
					System.out.println("Name = " + sr.getName());
					Attributes attrs = sr.getAttributes();

					if (attrs != null) {
						System.out.println("found Group");
						isExist = true;
						results.close();
						break;
					} else {
						System.out.println("Not found Group");
					}

				}

			} else {
				System.out.println("Nothing found.");
			}

		} catch (Exception e) {
			DebugUtil.println("Error findGroup");
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(ctx);
		}

		return isExist;
	}

	/**
	 * Gathers the uniquemember DNs of each entry whose cn matches. An empty map means no match, no
	 * members, or an error.
	 */
	public HashMap getMembersInGroup(String groupName) {
		Properties env = new Properties();
		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);
		String member = "";
		HashMap membersHashMap = new HashMap();
		System.out.println("groupName -->" + groupName);
		DirContext ctx = null;
		try {
			ctx = new InitialDirContext(env);

			String base = this.domain;
			String filter = "(|(cn={0}))";

			SearchControls constraints = new SearchControls();
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

			NamingEnumeration results = ctx.search(base, filter, new Object[] { groupName }, constraints);

			if (results.hasMore()) {
				while (results.hasMore()) {
					SearchResult sr = (SearchResult) results.next();
					System.out.println("Name = " + sr.getName());
					Attributes attrs = sr.getAttributes();

					if (attrs == null) {
						System.out.println("No attributes");
					} else {
						for (NamingEnumeration ae = attrs.getAll(); ae.hasMore();) {
							Attribute attr = (Attribute) ae.next();

							String id = attr.getID();
							if (id != null && id.equals("uniquemember")) {

								for (Enumeration vals = attr.getAll(); vals.hasMoreElements();) {
									member = (String) vals.nextElement();
									membersHashMap.put(member, member);
									System.out.println("member --->" + member);
								}

							}

						}
					}

				}
			} else {
				System.out.println("Nothing found.");
			}
		} catch (Exception e) {
			DebugUtil.println("Error getMembersInGroup");
			e.printStackTrace();
			return new HashMap();
		} finally {
			closeQuietly(ctx);
		}
		return membersHashMap;
	}

	/**
	 * Binding as the user's own DN checks the password: if InitialDirContext is created, the
	 * server accepted the credentials. Any failure, including an unreachable server, returns
	 * false.
	 */
	public boolean authenticateUser(String userID, String password) throws NamingException {
		// An empty password would result in an anonymous bind
		if (password == null || password.length() == 0) {
			return false;
		}
		try {
			Properties env = new Properties();
			env.put(Context.URL_PKG_PREFIXES, "com.ibm.jndi");
			env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
			env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
			// Binds under cn=users, where the create methods place entries.
			env.put(Context.SECURITY_PRINCIPAL, "uid=" + Rdn.escapeValue(userID) + ",cn=users," + this.domain);
			env.put(Context.SECURITY_CREDENTIALS, password);

			DirContext ctx = new InitialDirContext(env);
			closeQuietly(ctx);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Matches on sn, which the create methods fill with "firstName lastName", so the argument must
	 * be that full text. Returns null when the bind or the search fails.
	 */
	public NamingEnumeration searchAttribute(String uid) {
		Properties env = new Properties();
		env.put(Context.URL_PKG_PREFIXES, "com.ibm.jndi");
		env.put(Context.INITIAL_CONTEXT_FACTORY, this.initialContextFactory);
		env.put(Context.PROVIDER_URL, "ldap://" + this.LDAPServerName);
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + this.LDAPRoot);
		env.put(Context.SECURITY_CREDENTIALS, this.LDAPRootpassword);
		String base = this.domain;
		String filter = "sn={0}";
		NamingEnumeration results = null;
		SearchControls constraints = new SearchControls();
		constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
		try {
			DirContext ctx = new InitialDirContext(env);
			results = ctx.search(base, filter, new Object[] { uid }, constraints);
			ctx.close();
		} catch (Exception e) {
			DebugUtil.println("Error accessing LDAP Server");
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * Reads the same five settings from the properties file at pathFile and trims each one.
	 */
	public LDAPAccess(String pathFile) {
		Properties prop = new Properties();
		try {
			FileInputStream fin = new FileInputStream(pathFile);
			prop.load(fin);
		} catch (Exception e) {
			DebugUtil.println("Error in LDAP Access");
			e.printStackTrace();
		}

		// Each of these five keys must be present, or trim throws NullPointerException. This
		// includes the case where loading the file failed and left prop empty.
		this.LDAPServerName = prop.getProperty("LDAPServerName").trim();
		this.LDAPRoot = prop.getProperty("LDAPRoot").trim();
		this.LDAPRootpassword = prop.getProperty("LDAPRootPassword").trim();
		this.initialContextFactory = prop.getProperty("initialContextFactory").trim();
		this.domain = prop.getProperty("domain").trim();
	}

	/**
	 * ctx is still null when InitialDirContext threw, hence the check. A failure to close is only
	 * printed and does not change the caller's result.
	 */
	private static void closeQuietly(DirContext ctx) {
		if (ctx != null) {
			try {
				ctx.close();
			} catch (NamingException e) {
				e.printStackTrace();
			}
		}
	}

}
