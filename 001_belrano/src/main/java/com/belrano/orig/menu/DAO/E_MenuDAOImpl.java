/*
 * Loads rows from METAB_PROCESS_MENU for given menu ids and turns them into either a nested menu
 * tree or a flat list. getProcessMenuByID quotes the ids through getAllMenuID and runs one query.
 * It keys each ProcessMenuM by its MENU_SEQUENCE in a TreeMap, then resetMenuSubMenu hangs each
 * menu under its parent so only roots stay at the top. loadMenus instead binds the ids, their
 * prefixes and the row codes as parameters and returns MenuM objects in sequence order.
 * Connections come from the inherited getConnection and are closed in each method's finally block.
 */
package com.belrano.orig.menu.DAO;

import com.belrano.orig.menu.DAO.exception.MenuMException;
import com.belrano.orig.shared.model.ProcessMenuM;
import com.belrano.orig.menu.model.MenuM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class E_MenuDAOImpl extends MenuMDAOImpl {
	
	static HashMap menuMap ;
	static Logger log = Logger.getLogger(E_MenuDAOImpl.class);

    public TreeMap getProcessMenuByID(Vector allMenuId)  throws MenuMException {
    	TreeMap menuMap = new TreeMap(ProcessMenuM.SEQUENCE_ORDER);
		Connection conn = null;
		try{
			String allMenuIDs = this.getAllMenuID(allMenuId);
	        // A null or empty vector gives an empty id list, so the method returns the empty map
	        // before opening a connection or running a query with an empty IN list.
	        if(allMenuIDs==null || "".equals(allMenuIDs))
		            return menuMap;
	
		    conn = this.getConnection();
		    PreparedStatement ps = null;
		    ResultSet rs = null;
		    // The ids are spliced into the SQL text already quoted and escaped by getAllMenuID;
		    // rows come back ordered numerically by MENU_SEQUENCE rather than as strings.
		    String dSql = "SELECT DISTINCT" +
		    			"   METAB_PROCESS_MENU.MENU_ID, METAB_PROCESS_MENU.MENU_NAME" +
		    			", METAB_PROCESS_MENU.MENU_LEVEL" +
		    			", METAB_PROCESS_MENU.BUS_CLASS_ID" +
		    			", METAB_PROCESS_MENU.PARENT_MENU" +
		    			", METAB_PROCESS_MENU.LAST_LEVEL" +
		    			", METAB_PROCESS_MENU.MENU_URL" +
		    			", METAB_PROCESS_MENU.MENU_SEQUENCE" +
		    			",  METAB_PROCESS_MENU.OUTSIDE_URL" +
		    			"  FROM METAB_PROCESS_MENU" +
		    			"  WHERE\tMETAB_PROCESS_MENU.MENU_ID IN ( "+allMenuIDs+" )\t"+
		    			" ORDER BY to_number(METAB_PROCESS_MENU.MENU_SEQUENCE) ";
		    ps = conn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		    log.debug("dSql_Menu>>>>"+dSql);
		    rs = ps.executeQuery();
		    ProcessMenuM processMenuM = null;
		    String lastLevel = null;
		    String menuSequence = null;
		    while (rs.next()) {
		    	processMenuM = new ProcessMenuM();
		    	processMenuM.setMenuID(rs.getString("MENU_ID"));
		    	processMenuM.setMenuName(rs.getString("MENU_NAME"));
		    	processMenuM.setParentMenu(rs.getString("PARENT_MENU"));
		    	processMenuM.setBusinessClassID(rs.getString("BUS_CLASS_ID"));
		    	processMenuM.setMenuUrl(rs.getString("MENU_URL"));
		    	processMenuM.setOutsideURL(rs.getString("OUTSIDE_URL"));
		    	lastLevel = rs.getString("LAST_LEVEL");
		    	// Only a trimmed value of exactly Y marks a last-level menu; null or any other
		    	// value leaves the model's default.
		    	if(lastLevel!=null&&lastLevel.trim().equals("Y"))
		    	    processMenuM.setLastLevel(true);
		    	menuSequence = rs.getString("MENU_SEQUENCE");
		    	// Keys are the raw MENU_SEQUENCE strings ordered by SEQUENCE_ORDER; a later row
		    	// whose key the comparator treats as equal replaces the earlier one.
		    	menuMap.put(menuSequence, processMenuM);
		    	
		    }
		    // Nesting runs only after every row is loaded, because a child can be attached only
		    // once its parent is in the map.
		    menuMap  = resetMenuSubMenu(menuMap);
		    rs.close();
		    ps.close();
		    conn.close();
		    log.debug("MenuMap>>>>>>"+menuMap.size());
		    
		}catch(SQLException sqlx){
			sqlx.printStackTrace();
			throw new MenuMException(sqlx.getMessage());
		}finally {
			try {
				if (conn != null) conn.close();
			} catch (Exception e) {
				e.printStackTrace();
				throw new MenuMException(e.toString());
			}
		}
		return menuMap;

    }
    
    /**
     * Builds a comma list of single-quoted ids for an SQL IN clause, doubling embedded quotes, so
     * A1 and O'K give 'A1','O''K'. A null or empty vector gives the empty string, and a null
     * element becomes 'null'.
     */
    String getAllMenuID(Vector IDs){
        String allIDs = "";
        if(IDs!=null){
			String singleQuote = "'";
			String commaSign   = ",";
			String tmpRole = "";
			boolean first = true;
			for(int i =0 ;i<IDs.size(); i++){
				tmpRole = (String)IDs.get(i);
				// escape quotes so the id stays inside its SQL literal
				if(tmpRole!=null) tmpRole = tmpRole.replace("'", "''");
				if(first){
					allIDs = singleQuote+tmpRole+singleQuote;
					first = false;
				}else allIDs += commaSign+singleQuote+tmpRole+singleQuote;
			}
			return allIDs;
        }else return allIDs;
    }
    /**
     * One pass over the keys in map order. A menu with no parent, or whose parent id is not among
     * the loaded menus, goes to the returned top level; otherwise it is put into its parent's
     * submenu map under its own key. Parents and children are shared objects, so depth works in
     * any order: A at 1 with no parent, B at 2 under A and C at 3 under B give {1: A}, with A
     * holding B and B holding C.
     */
    private TreeMap resetMenuSubMenu(TreeMap allMenus){
        
        TreeMap newMenuLevel = new TreeMap(ProcessMenuM.SEQUENCE_ORDER);
        //lookup submenu for current menu
		Set set = allMenus.keySet();
		Object[] menuKey = set.toArray();
		ProcessMenuM currentProcessMenu;
		ProcessMenuM parentProcessMenu;
		Object parentKey;
        for(int i=0;i<menuKey.length;i++){
            currentProcessMenu = (ProcessMenuM)allMenus.get(menuKey[i]);
			if(currentProcessMenu.getParentMenu() ==null
			||currentProcessMenu.getParentMenu().equals("")){
			    newMenuLevel.put(menuKey[i],currentProcessMenu);
			    continue;
			}

			parentKey = this.getMenuKeyByMenuID(allMenus, currentProcessMenu.getParentMenu());


			if(parentKey!=null){
				parentProcessMenu = (ProcessMenuM)allMenus.get(parentKey);
				parentProcessMenu.getSubMenu().put(menuKey[i], currentProcessMenu);

			}else{
			    newMenuLevel.put(menuKey[i],currentProcessMenu);
			}
	    }
        
        return newMenuLevel;
    }
    
    /**
     * Linear scan for the key of the first menu, in map order, whose id equals menuID; null for a
     * null or empty id or no match, which makes resetMenuSubMenu quadratic in the menu count.
     */
    private Object getMenuKeyByMenuID(TreeMap allMenus, String menuID){
        if(menuID==null||menuID.equals(""))
            return null;
		String menuSequence = null;
		ProcessMenuM currentProcessMenu;
		Set set = allMenus.keySet();
		Object[] menuKey = set.toArray();
		for(int i=0;i<menuKey.length;i++){
		    currentProcessMenu = (ProcessMenuM)allMenus.get(menuKey[i]);
		    if(currentProcessMenu.getMenuID()!=null&&!currentProcessMenu.getMenuID().equals("")&&currentProcessMenu.getMenuID().equals(menuID))
		        return menuKey[i];
		}
		
        return null;

    }
    
    /**
     * Logs each menu id at its indent and recurses with three more spaces per level, so the log
     * shows the tree depth.
     */
    private void printSubMenu(ProcessMenuM processMenu, String space){
        log.debug(space+"menuID="+processMenu.getMenuID());
		TreeMap subMenu = processMenu.getSubMenu();
		ProcessMenuM currentProcessMenu;
		Set set = subMenu.keySet();
		Object[] menuKey = set.toArray();
        for(int i=0;i<menuKey.length;i++){
            currentProcessMenu = (ProcessMenuM)subMenu.get(menuKey[i]);
            printSubMenu(currentProcessMenu,space+"   ");
        }
    }

	/**
	 * Any exception, including one from a null vector, is logged and rethrown as MenuMException.
	 */
	public Vector loadMenus(Vector vtMenuID, Vector vtRows)
					throws MenuMException {
	    
		PreparedStatement ps = null;
		ResultSet rs = null;
		Vector menus = new Vector();
		MenuM prmMenuM;
		Connection conn = null;
		try	{		
			conn = getConnection();			
			StringBuilder sql = new StringBuilder("");		
			// values bound to the placeholders in the IN list, in order
			Vector params = new Vector();
			sql.append(" SELECT MENU_ID, MENU_NAME, MENU_TYPE, MENU_LEVEL, MENU_SEQUENCE, MENU_REFERENCE,");
			sql.append("MENU_URL, ACTION_TARGET,OUTSIDE_URL,FUNCTION_GROUP ");
			sql.append(" FROM METAB_PROCESS_MENU ");
			// Starting the list with an empty literal keeps the IN clause valid when both vectors
			// are empty.
			sql.append(" WHERE MENU_ID IN (''");			
			for(int i = 0; i < vtMenuID.size(); i++){
				String menuID = (String)vtMenuID.get(i);
				sql.append(",?");
				params.add(menuID);
			    // An id longer than two characters also matches itself without its last three
			    // characters: 010203 adds 010, and a three-character id adds the empty string.
			    if(menuID!=null&&menuID.length()>2){
			        sql.append(",?");
			        params.add(menuID.substring(0,(menuID.length()-3)));
			    }
			}
			for(int j = 0; j < vtRows.size(); j++){
			    String row = (String)vtRows.get(j);
				sql.append(",?");
				params.add(row);
			    // A row code longer than one character also matches its first two characters, so
			    // 0305 adds 03.
			    if(row!=null&&row.length()>1){
			        sql.append(",?");
			        params.add(row.substring(0,2));
			    }
			}
			sql.append(" ) ORDER BY TO_NUMBER(MENU_SEQUENCE) ");			
			String dSql = String.valueOf(sql);
			log.debug("SQL = "+dSql);
			ps = conn.prepareStatement(dSql);	
			// Placeholders were appended in the same order as params, so index p+1 binds the p-th
			// value.
			for(int p = 0; p < params.size(); p++){
				ps.setString(p + 1, (String)params.get(p));
			}
			rs =null;
			rs = ps.executeQuery();
			while (rs.next()) {	
				prmMenuM = new MenuM ();
				prmMenuM.setMenuID(rs.getString(1));
				prmMenuM.setMenuName(rs.getString(2));
				prmMenuM.setMenuType(rs.getString(3));
				prmMenuM.setMenuLevel(rs.getString(4));
				prmMenuM.setMenuSeq(rs.getString(5));
				prmMenuM.setMenuReference(rs.getString(6));
				// MENU_URL goes into the menu action and ACTION_TARGET into the target, while
				// FUNCTION_GROUP is read by name into the icon field.
				prmMenuM.setMenuAction(rs.getString(7));
				prmMenuM.setMenuTarget(rs.getString(8));
				prmMenuM.setOutsideURL(rs.getString(9));
				prmMenuM.setMenuIcon(rs.getString("FUNCTION_GROUP"));
				menus.add(prmMenuM);				
			}
		} catch (Exception ex){
			log.error(ex.getMessage());
			throw new MenuMException(ex.getMessage());
		} finally {
			 try{
			 	if (rs != null) rs.close();
				if (ps != null) ps.close();
				if (conn != null) conn.close();
			} catch (Exception e) {
			 	log.fatal("Exception ", e);
			 	throw new MenuMException(e.toString());
			}
		}	
		return menus;
	}
}
