/*
 * Menu data-access contract: top-level menus by role, child menus of a parent for a set of roles,
 * menus by id as an ordered map, and a flat menu list.
 */
package com.belrano.orig.menu.DAO;

import com.belrano.orig.menu.DAO.exception.MenuMException;

import java.util.TreeMap;
import java.util.Vector;

public interface MenuMDAO {
	
	public TreeMap getProcessMenu(Vector roleID)throws MenuMException;
	public Vector getSubMenu(String parentMenuID, String userName, Vector roleID)
			  	throws MenuMException;
	public TreeMap getProcessMenuByID(Vector IDs) throws MenuMException;

	public Vector loadMenus(Vector vtMenuID, Vector vtRows)
					throws MenuMException;
}
