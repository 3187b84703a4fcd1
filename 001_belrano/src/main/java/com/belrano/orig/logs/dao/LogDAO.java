/*
 * Contract for saving logon records and history records, plus a logs call that takes a menu id and
 * a timestamp and returns a boolean.
 */
package com.belrano.orig.logs.dao;

import com.belrano.orig.inf.log.model.HistoryDataM;
import com.belrano.orig.profile.model.LogonDataM;

import java.sql.Timestamp;

public interface LogDAO{
	void saveLog(LogonDataM logDataM)throws Exception;	
    void saveHistoryDataM(HistoryDataM logDataM) throws Exception;
	boolean logs(LogonDataM logonData, String functionSequenceConfig, String menuId,
				 Timestamp date) throws Exception;


}
