/*
 * Runs SQL through SQLQueryEngineDAOImpl and returns either a list of row maps or a single map. It
 * picks the DAO by the inherited jndiName when that is set, and by this class's own dbType
 * otherwise. Unlike the superclass loaders, these methods let exceptions reach the caller instead
 * of logging them and returning empty results.
 */
package com.belrano.core.ulo.common.engine;

import com.belrano.core.ulo.common.dao.SQLQueryEngineDAO;
import com.belrano.core.ulo.common.dao.SQLQueryEngineDAOImpl;
import com.belrano.core.ulo.common.model.SQLDataM;
import com.belrano.core.ulo.common.util.Util;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class QueryResultController extends SQLQueryEngine
{

    private static transient Logger logger = Logger.getLogger(QueryResultController.class);
    /**
     * Only the constructors taking an int change this, so the DAO built in each load method uses
     * type 1 unless a type or a JNDI name was given.
     */
    private int dbType = 1;

    public QueryResultController()
    {
        dbType = 1;
    }

    /**
     * Passes type to the superclass as well, because the superclass keeps its own private dbType
     * for its inherited loaders.
     */
    public QueryResultController(int type)
    {
        super(type);
        dbType = type;
    }

    /**
     * This path sets only the superclass jndiName, which these load methods use in place of dbType.
     */
    public QueryResultController(String jndiName)
    {
        super(jndiName);
    }

    /**
     * Binds CONDITION at parameter position 1 and calls the DAO in MODULE_LIST mode; the Module
     * map it passes is thrown away, and the Vector is returned.
     */
    public Vector<HashMap> loadResults(String SQL, String CONDITION) throws Exception
    {
        Vector<HashMap> vModuleList = new Vector();
        HashMap Module = new HashMap();
        logger.debug("SQL >> " + SQL);
        logger.debug("CONDITION >> " + CONDITION);
        SQLDataM sqlM = new SQLDataM();
        sqlM.setSQL(SQL);
        sqlM.setString(1, CONDITION);
        SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
        DAO.LoadModule(sqlM, vModuleList, Module, "MODULE_LIST");

        return vModuleList;
    }

    /**
     * Same as above with a SQLDataM built by the caller, who sets every parameter.
     */
    public Vector<HashMap> loadResults(SQLDataM sqlM) throws Exception
    {
        Vector<HashMap> vModuleList = new Vector();
        HashMap Module = new HashMap();
        SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
        DAO.LoadModule(sqlM, vModuleList, Module, "MODULE_LIST");

        return vModuleList;
    }

    /**
     * MODULE_ONE mode: the Vector is thrown away and the map passed to the DAO is returned. Only
     * SQL is logged here, not CONDITION.
     */
    public HashMap loadResult(String SQL, String CONDITION) throws Exception
    {
        Vector<HashMap> vModuleList = new Vector();
        HashMap Module = new HashMap();
        logger.debug("SQL >> " + SQL);
        SQLDataM sqlM = new SQLDataM();
        sqlM.setSQL(SQL);
        sqlM.setString(1, CONDITION);
        SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
        DAO.LoadModule(sqlM, vModuleList, Module, "MODULE_ONE");

        return Module;
    }

    public HashMap loadResult(SQLDataM sqlM) throws Exception
    {
        Vector<HashMap> vModuleList = new Vector();
        HashMap Module = new HashMap();
        SQLQueryEngineDAO DAO = Util.empty(jndiName)?new SQLQueryEngineDAOImpl(dbType):new SQLQueryEngineDAOImpl(jndiName);
        DAO.LoadModule(sqlM, vModuleList, Module, "MODULE_ONE");

        return Module;
    }
}
