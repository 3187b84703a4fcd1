package com.belrano.orig.ulo.app.dao;

import com.belrano.orig.ulo.app.dao.exception.ApplicationException;

/**
 * Reads the image splits of an application: the scanned documents filed per person and document
 * type.
 */
public interface OrigApplicationImageSplitDAO {

	/**
	 * The value is null when no split matches, and failures surface as ApplicationException.
	 */
	public String selectDocumentGroupForDoc(String personalId, String docCode) throws ApplicationException;
}
