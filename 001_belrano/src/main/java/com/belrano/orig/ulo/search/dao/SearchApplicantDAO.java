/*
 * Data-access contract that returns the SearchApplicantDataM rows loaded for one xrefId and
 * reports failures as ApplicationException.
 */
package com.belrano.orig.ulo.search.dao;

import com.belrano.orig.ulo.app.dao.exception.ApplicationException;
import com.belrano.orig.ulo.model.search.SearchApplicantDataM;

import java.util.List;

public interface SearchApplicantDAO {
	public List<SearchApplicantDataM> loadApplicantForSearch(String xrefId) throws ApplicationException;
}
