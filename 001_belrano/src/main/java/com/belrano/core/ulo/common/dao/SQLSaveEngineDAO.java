/*
 * Contract for writing SQLDataM descriptions through a caller-supplied Connection, either one
 * model at a time or as a Vector.
 */
package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.core.ulo.common.model.SQLDataM;

import java.sql.Connection;
import java.util.Vector;

/**
 * Description: Interface SQLSaveEngineDAO
 * 
 */

public interface SQLSaveEngineDAO {
	void SaveModelTable(SQLDataM sqlData,Connection conn)throws EngineException;		

	void save(Vector<SQLDataM> sqlDataList,Connection conn) throws EngineException;
}
