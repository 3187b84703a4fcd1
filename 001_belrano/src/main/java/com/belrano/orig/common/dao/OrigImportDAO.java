/*
 * Contract for importing uploaded users and for reading, checking, writing and clearing
 * running-param stacks by param type. deleteRunningParamStack and createRunningParamStackM each
 * come with and without a Connection argument, so a delete and a create can share one connection.
 * Every method reports failure as ImportManualException.
 */
package com.belrano.orig.common.dao;

import com.belrano.orig.common.dao.exception.ImportManualException;
import com.belrano.orig.model.It.UploadUserM;
import com.belrano.orig.ulo.model.membership.RunningParamStackDataM;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Imports uploaded users and reads and writes running-param stacks. Methods that take a
 * Connection work on the caller's connection.
 */
public interface OrigImportDAO {

	/**
	 * Takes the whole uploaded list in one call. The declaration returns no per-row result, so
	 * failures surface only as the exception.
	 */
	public void importUser(ArrayList<UploadUserM> listUploadUserM) throws ImportManualException;

	public ArrayList<String> getIASUsers(Connection conn) throws ImportManualException;

	public ArrayList<String> getUSUserDetail(Connection conn) throws ImportManualException;

	public ArrayList<UploadUserM> loadUserDataM() throws ImportManualException;

	public ArrayList<RunningParamStackDataM> selectRunningParamStack(String paramType) throws ImportManualException;

	/**
	 * Returns the stack as a string-to-string map rather than the RunningParamStackDataM list that
	 * selectRunningParamStack returns.
	 */
	public HashMap<String, String> selectRunningParamStackList(String paramType) throws ImportManualException;

	/**
	 * Answers whether the card number is present in the stack of the given param type.
	 */
	public boolean checkRunningParamStackByCardNo(String paramType, String cardNo) throws ImportManualException;

	public void deleteRunningParamStack(String paramType) throws ImportManualException;

	public void deleteRunningParamStack(Connection conn, String paramType) throws ImportManualException;

	public void createRunningParamStackM(ArrayList<RunningParamStackDataM> listRunningParamStackDataM) throws ImportManualException;

	public void createRunningParamStackM(ArrayList<RunningParamStackDataM> listRunningParamStackDataM, Connection conn) throws ImportManualException;
}
