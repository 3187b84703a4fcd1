/*
 * Static factory for the query, save, search and menu DAOs. Each getter constructs a new
 * implementation on every call, so callers never share a DAO instance.
 */
package com.belrano.core.ulo.common.factory;

import com.belrano.core.ulo.common.dao.SQLQueryEngineDAO;
import com.belrano.core.ulo.common.dao.SQLQueryEngineDAOImpl;
import com.belrano.core.ulo.common.dao.SQLSaveEngineDAO;
import com.belrano.core.ulo.common.dao.SQLSaveEngineDAOImpl;
import com.belrano.core.ulo.common.dao.SearchDAO;
import com.belrano.core.ulo.common.dao.SearchDAOImpl;
import com.belrano.orig.menu.DAO.E_MenuDAOImpl;
import com.belrano.orig.menu.DAO.MenuMDAO;

public class EngineFactory {
	public static SQLQueryEngineDAO getQueryEngineDAO(){
		return new SQLQueryEngineDAOImpl();
	}

	public static SQLSaveEngineDAO getSaveEngineDAO(){
		return new SQLSaveEngineDAOImpl();
	}

	public static SearchDAO getSearchDAO(){
		return new SearchDAOImpl();
	}
	
	public static MenuMDAO getMenuMDAO(){
		return new E_MenuDAOImpl();
	}
}
