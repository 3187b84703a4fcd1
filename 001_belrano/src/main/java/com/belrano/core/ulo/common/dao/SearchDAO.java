/*
 * Contract for running a search described by SearchDataM and returning results as a String-keyed
 * map, failing with EngineException.
 */
package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;
import com.belrano.core.ulo.common.model.SearchDataM;

import java.util.HashMap;

/**
 * Description: Interface SearchDAO
 * 
 */

public interface SearchDAO {

	HashMap<String, Object> search(SearchDataM searchData) throws EngineException;
	
}
