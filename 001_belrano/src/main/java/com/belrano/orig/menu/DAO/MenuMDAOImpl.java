/*
 * Base menu DAO that reads METAB_PROCESS_MENU through a connection from the ORIG_DB source of
 * OrigServiceLocator. getProcessMenu returns level-one menus granted to the given roles, keyed by
 * sequence in a TreeMap. getSubMenu lists the children of one parent that the roles reach through
 * action mappings. Both build their role IN list with getAllRole and close the connection in
 * finally. getProcessMenuByID and loadMenus return null here, and E_MenuDAOImpl overrides them
 * with queries.
 */
package com.belrano.orig.menu.DAO;

import com.belrano.orig.menu.DAO.exception.MenuMException;
import com.belrano.orig.menu.model.MenuM;
import com.belrano.orig.shared.model.ProcessMenuM;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.Vector;

public class MenuMDAOImpl implements MenuMDAO{
	
	static HashMap menuMap ;

    public TreeMap getProcessMenuByID(Vector IDs)  throws MenuMException {
		return null;

    }

	public TreeMap getProcessMenu(Vector roles) throws MenuMException {
		
		TreeMap menuMap = new TreeMap(ProcessMenuM.SEQUENCE_ORDER);
		Connection conn = null;
		try{
			String   allRoles = this.getAllRole(roles);
			conn = this.getConnection();
			PreparedStatement ps = null;
			ResultSet rs = null;
			// Role ids are spliced in as quoted literals, and results are ordered numerically by
			// MENU_SEQUENCE. ROLE_ID is part of the DISTINCT row, so a menu mapped to two of the
			// roles yields two rows.
			String dSql = "SELECT DISTINCT "+ 
						"  METAB_PROCESS_MENU.MENU_ID, "+
						"  METAB_PROCESS_MENU.MENU_NAME "+
						"  , "+
						"   METAB_PROCESS_MENU.MENU_LEVEL "+
						" , "+
						"   METAB_PROCESS_MENU.BUS_CLASS_ID "+
						" , "+
						"   METAB_PROCESS_MENU.PARENT_MENU "+
						" , "+
						"   METAB_PROCESS_MENU.LAST_LEVEL "+
						"  , "+
						"   METAB_PROCESS_MENU.MENU_URL "+
						"  , "+
						"   METAB_MENU_ROLE_MAPPING.ROLE_ID "+
						" , "+
						" METAB_PROCESS_MENU.MENU_SEQUENCE "+
						" FROM METAB_PROCESS_MENU "+ 
						"  , METAB_MENU_ROLE_MAPPING "+ 
						" WHERE "+
						" METAB_PROCESS_MENU.MENU_ID   = METAB_MENU_ROLE_MAPPING.MENU_ID AND "+
						"\tMETAB_MENU_ROLE_MAPPING.ROLE_ID IN ( "+allRoles+" )\tAND "+
						"\tMETAB_PROCESS_MENU.MENU_LEVEL = '1'    "+
						" ORDER BY to_number(METAB_PROCESS_MENU.MENU_SEQUENCE) ";
			ps = conn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			System.out.println("dSql>"+dSql);
			rs = ps.executeQuery();
			ProcessMenuM processMenuM = null;
			String lastLevel = null;
			String menuSequence = null;
			while (rs.next()) {	
			    processMenuM = new ProcessMenuM();
				processMenuM.setMenuID(rs.getString("MENU_ID"));
				processMenuM.setMenuName(rs.getString("MENU_NAME"));
				// The matching role id is stored in the function group field.
				processMenuM.setFunctionGroup(rs.getString("ROLE_ID"));
				processMenuM.setBusinessClassID(rs.getString("BUS_CLASS_ID"));
				processMenuM.setMenuUrl(rs.getString("MENU_URL"));
			    lastLevel = rs.getString("LAST_LEVEL");
			    if(lastLevel!=null&&lastLevel.trim().equals("Y"))
			        processMenuM.setLastLevel(true);
			    menuSequence = rs.getString("MENU_SEQUENCE");
				// Rows are keyed by MENU_SEQUENCE, so when two rows share a key the comparator
				// treats as equal, as in the two-role case, the later row replaces the earlier
				// one.
				menuMap.put(menuSequence, processMenuM);
				
			}
			rs.close();
			ps.close();
			conn.close();
			
		}catch(SQLException sqlx){
			sqlx.printStackTrace();
			throw new MenuMException(sqlx.getMessage());
		}finally {
			try {
				// If getConnection returned null, this call throws NullPointerException, which the
				// catch turns into a MenuMException that replaces any earlier exception.
				conn.close();
			} catch (Exception e) {
				e.printStackTrace();
				throw new MenuMException(e.toString());
			}
		}
		return menuMap;

	}

	public Vector getSubMenu(String parentMenuID, String userName, Vector roles)
			  	throws MenuMException {
		Connection conn = null;
		try{
			String   allRoles = this.getAllRole(roles);
			Vector   menuVt = new Vector();
			conn = getConnection();
			PreparedStatement ps = null;
			ResultSet rs = null;
			String  dSql = "";
			// Children are rows whose parent_menu equals the bound parentMenuID and that share an
			// action with one of the roles through METAB_MENU_ACTION_MAPPING and
			// US_ROLE_ACTION_MAPPING; DISTINCT folds the duplicates that several matching actions
			// produce.
			dSql = "\tSELECT DISTINCT METAB_MENU_ACTION_MAPPING.menu_id, METAB_PROCESS_MENU.menu_name, METAB_PROCESS_MENU.menu_level, METAB_PROCESS_MENU.parent_menu, METAB_PROCESS_MENU.last_level,\tMETAB_PROCESS_MENU.menu_url, METAB_PROCESS_MENU.function_group,\tMETAB_PROCESS_MENU.MENU_SEQUENCE\tFROM METAB_PROCESS_MENU, METAB_MENU_ACTION_MAPPING, US_ROLE_ACTION_MAPPING WHERE METAB_PROCESS_MENU.MENU_ID=METAB_MENU_ACTION_MAPPING.MENU_ID AND METAB_MENU_ACTION_MAPPING.ACTION_ID=US_ROLE_ACTION_MAPPING.ACTION_ID AND US_ROLE_ACTION_MAPPING.ROLE_ID" + 
					  "  in  ( "+allRoles+")\tAND  METAB_PROCESS_MENU.parent_menu= ? ORDER BY to_number(METAB_PROCESS_MENU.MENU_SEQUENCE) ";
			ps = conn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ps.setString(1, parentMenuID);
			rs = ps.executeQuery();
			while (rs.next()) {	
			    MenuM menuM = new MenuM();
			    menuM.setMenuID(rs.getString("menu_id"));
			    menuM.setMenuName(rs.getString("menu_name"));
			    menuM.setMenuLevel(rs.getString("menu_level"));
			    menuM.setParentMenu(rs.getString("parent_menu"));
			    String lastLevel = rs.getString("last_level");
			    if(lastLevel!=null&&lastLevel.trim().equals("Y"))
			        menuM.setLastLevel(true);
			    menuM.setMenuUrl(rs.getString("menu_url"));
			    menuM.setFunctionGroup(rs.getString("function_group"));
			    menuVt.add(menuM);
			}
			rs.close();
			ps.close();
			conn.close();
			return menuVt;
		}catch(SQLException sqlx){
			sqlx.printStackTrace();
			throw new MenuMException(sqlx.getMessage());
		}finally {
			try {
				conn.close();
			} catch (Exception e) {
				e.printStackTrace();
				throw new MenuMException(e.toString());
			}
		}
	}
	
	/**
	 * Same quoting as getAllMenuID: each role is wrapped in single quotes with embedded quotes
	 * doubled and joined by commas, so R1 and R2 give 'R1','R2'; a null vector gives the empty
	 * string.
	 */
	String getAllRole(Vector roles){
		String allRoles			="";
		if(roles!=null){
			String singleQuote = "'";
			String commaSign   = ",";
			String tmpRole = "";
			boolean first = true;
			for(int i =0 ;i<roles.size(); i++){
				tmpRole = (String)roles.get(i);
				// escape quotes so the role stays inside its SQL literal
				if(tmpRole!=null) tmpRole = tmpRole.replace("'", "''");
				if(first){
					allRoles = singleQuote+tmpRole+singleQuote;
					first = false;
				}else allRoles += commaSign+singleQuote+tmpRole+singleQuote;
			}
			return allRoles ;
		}else return allRoles ;
	}

	/**
	 * A lookup failure is printed and turned into a null return, so callers fail later when they
	 * use the null connection.
	 */
	public Connection getConnection(){
		try{
			OrigServiceLocator     geService = OrigServiceLocator.getInstance();
            return geService.getConnection(OrigServiceLocator.ORIG_DB);
		}catch(Exception ex){
			System.out.println("Connection is null");
			ex.printStackTrace();
			return null;
		}
	}

	public Vector loadMenus(Vector vtMenuID, Vector vtRows)
					throws MenuMException {
		return null;
	}

}
