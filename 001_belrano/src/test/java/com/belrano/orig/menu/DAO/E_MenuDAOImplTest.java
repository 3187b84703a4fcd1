/*
 * Checks how the menu DAO builds menus from the menu table and three mappings: role to top menu,
 * menu to action, and role to action. getProcessMenu gives a role's top menus keyed by sequence.
 * getSubMenu keeps only the children whose action the role holds. getProcessMenuByID nests the
 * given menus into a tree under their parents. Each test first deletes the menu ids with its own
 * prefix, so its rows are the only ones with that prefix.
 */
package com.belrano.orig.menu.DAO;

import static org.junit.Assert.assertEquals;

import com.belrano.core.ulo.common.factory.EngineFactory;
import com.belrano.orig.menu.model.MenuM;
import com.belrano.orig.shared.model.ProcessMenuM;
import com.belrano.test.Database;

import java.util.Arrays;
import java.util.TreeMap;
import java.util.Vector;

import org.junit.Test;

public class E_MenuDAOImplTest {

	@Test
	public void rolesGiveTheirMenusNestedIntoATree() throws Exception {
		Database.execute("DELETE FROM METAB_PROCESS_MENU WHERE MENU_ID LIKE 'T%'",
				"INSERT INTO METAB_PROCESS_MENU (MENU_ID, MENU_NAME, MENU_LEVEL, MENU_SEQUENCE, PARENT_MENU, LAST_LEVEL, MENU_URL) VALUES"
						+ " ('T1', 'Inbox', '1', '1', NULL, 'N', NULL), ('T2', 'Report', '1', '2', NULL, 'N', NULL),"
						+ " ('T11', 'New case', '2', '3', 'T1', 'Y', 'new.jsp'), ('T12', 'Pending', '2', '4', 'T1', 'Y', 'pending.jsp')",
				"MERGE INTO METAB_MENU_ROLE_MAPPING KEY(MENU_ID, ROLE_ID) VALUES ('T1', 'TDE'), ('T2', 'TCA')",
				"MERGE INTO METAB_MENU_ACTION_MAPPING KEY(MENU_ID, ACTION_ID) VALUES ('T11', 'TNEW'), ('T12', 'TPEND')",
				"MERGE INTO US_ROLE_ACTION_MAPPING KEY(ROLE_ID, ACTION_ID) VALUES ('TDE', 'TNEW')");
		MenuMDAO dao = EngineFactory.getMenuMDAO();
		Vector<String> roles = new Vector<String>(Arrays.asList("TDE"));

		TreeMap top = dao.getProcessMenu(roles);
		// T2 is mapped only to TCA, so role TDE sees one top menu, keyed by its sequence 1.
		assertEquals(1, top.size());
		assertEquals("T1", ((ProcessMenuM) top.get("1")).getMenuID());
		// T12's action TPEND is not granted to TDE, so only T11 is listed.
		Vector sub = dao.getSubMenu("T1", "user", roles);
		assertEquals(1, sub.size());
		assertEquals("T11", ((MenuM) sub.get(0)).getMenuID());

		TreeMap tree = dao.getProcessMenuByID(new Vector<String>(Arrays.asList("T1", "T11")));
		assertEquals(1, tree.size());
		// Children are keyed by their own sequence, so T11 sits under key 3 in T1's sub-menu.
		ProcessMenuM child = (ProcessMenuM) ((ProcessMenuM) tree.get("1")).getSubMenu().get("3");
		assertEquals("new.jsp", child.getMenuUrl());
		assertEquals(true, child.isLastLevel());
	}

	@Test
	public void menusFollowTheNumberOfTheirSequenceAndASubMenuComesOnce() throws Exception {
		Database.execute("DELETE FROM METAB_PROCESS_MENU WHERE MENU_ID LIKE 'S%'",
				"INSERT INTO METAB_PROCESS_MENU (MENU_ID, MENU_NAME, MENU_LEVEL, MENU_SEQUENCE, PARENT_MENU, LAST_LEVEL, MENU_URL) VALUES"
						+ " ('S1', 'Inbox', '1', '10', NULL, 'N', NULL), ('S2', 'Report', '1', '9', NULL, 'N', NULL),"
						+ " ('S11', 'New case', '2', '30', 'S1', 'Y', 'new.jsp'), ('S12', 'Pending', '2', '4', 'S1', 'Y', 'pending.jsp')",
				"MERGE INTO METAB_MENU_ROLE_MAPPING KEY(MENU_ID, ROLE_ID) VALUES ('S1', 'SDE'), ('S2', 'SDE')",
				"MERGE INTO METAB_MENU_ACTION_MAPPING KEY(MENU_ID, ACTION_ID) VALUES ('S11', 'SNEW'), ('S11', 'SEDIT')",
				"MERGE INTO US_ROLE_ACTION_MAPPING KEY(ROLE_ID, ACTION_ID) VALUES ('SDE', 'SNEW'), ('SDE', 'SEDIT')");
		MenuMDAO dao = EngineFactory.getMenuMDAO();
		Vector<String> roles = new Vector<String>(Arrays.asList("SDE"));

		// The map orders its keys by number, so S2's sequence 9 comes before S1's 10, where string
		// order would put 10 first.
		assertEquals("[9, 10]", dao.getProcessMenu(roles).keySet().toString());
		// S11 maps to two actions that the role holds, yet it is listed only once.
		assertEquals(1, dao.getSubMenu("S1", "user", roles).size());
		TreeMap tree = dao.getProcessMenuByID(new Vector<String>(Arrays.asList("S1", "S2", "S11", "S12")));
		assertEquals("[9, 10]", tree.keySet().toString());
		assertEquals("[4, 30]", ((ProcessMenuM) tree.get("10")).getSubMenu().keySet().toString());
	}
}
