/*
 * Contract for reading the application date as a java.sql.Date, with failures reported as
 * EngineException.
 */
package com.belrano.core.ulo.common.dao;

import com.belrano.core.ulo.common.exception.EngineException;

import java.sql.Date;

/**
 * Description: Interface ApplicationDateDAO
 * 
 */

public interface ApplicationDateDAO {
	
	public Date getApplicationDate() throws EngineException;

}
