/*
 * Contract for running queries described by SQLDataM. QueryResult fills an SQLResultDataM; the
 * loading methods take a caller-supplied Vector of HashMap rows, a condition map and a run type.
 */
package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.core.ulo.common.model.SQLDataM;
import com.belrano.core.ulo.common.model.SQLResultDataM;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Vector;

/**
 * Description: Interface SQLQueryEngineDAO
 * 
 */

public interface SQLQueryEngineDAO {
	
	void QueryResult(SQLDataM sqlData,SQLResultDataM resultData)throws EngineException;
	void LoadModule(SQLDataM sqlData,Vector<HashMap> resultList,HashMap sqlCondition,String runType)throws EngineException;
	void LoadModuleEAFModel(SQLDataM sqlTemp,Vector<HashMap> resulList,HashMap sqlCondition,String runType )throws EngineException;
	/**
	 * Each loading method has an overload that also takes a Connection from the caller.
	 */
	void LoadModuleEAFModel(SQLDataM sqlTemp,Vector<HashMap> resulList,HashMap sqlCondition,String runType,Connection conn)throws EngineException;
	void LoadModule(SQLDataM sqlData,Vector<HashMap> resultList,HashMap sqlCondition,String runType,Connection conn)throws EngineException;
}
