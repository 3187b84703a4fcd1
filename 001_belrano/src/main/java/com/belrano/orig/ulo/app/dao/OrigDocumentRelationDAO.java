package com.belrano.orig.ulo.app.dao;

import com.belrano.orig.ulo.app.dao.exception.ApplicationException;

/**
 * Reads the relations between document checklist entries and the records they belong to.
 */
public interface OrigDocumentRelationDAO {

	/**
	 * The value is null when no checklist entry of this document code is related to the record.
	 */
	public String loadOrigDocumentRelationMByPersonalId(String personalId, String docCode, String refLevel) throws ApplicationException;
}
