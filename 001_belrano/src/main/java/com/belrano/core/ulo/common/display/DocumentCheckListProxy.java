/*
 * Looks up document data for a person through two DAOs. The followed-doc checklist id comes from
 * the document relation DAO at the configured default reference level. The document group code
 * comes from the image split DAO.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.orig.ulo.app.dao.ORIGDAOFactory;
import com.belrano.orig.ulo.app.dao.OrigApplicationImageSplitDAO;
import com.belrano.orig.ulo.app.dao.OrigDocumentRelationDAO;
import com.belrano.orig.ulo.app.dao.OrigDocumentRelationDAOImpl;
import com.belrano.orig.ulo.app.dao.exception.ApplicationException;

import org.apache.log4j.Logger;

public class DocumentCheckListProxy {
	private static transient Logger logger = Logger.getLogger(DocumentCheckListProxy.class);
	
	String DEFAULT_REF_LAVEL = SystemConstant.getConstant("DEFAULT_REF_LAVEL");
	
	/**
	 * Lookup errors propagate to the caller as ApplicationException.
	 */
	public String getFOLLOWED_DOC_REASON(String PERSONAL_ID,String DOC_CODE) throws ApplicationException{
		OrigDocumentRelationDAO docRelationDao = new OrigDocumentRelationDAOImpl();
		String docCheckListId = docRelationDao.loadOrigDocumentRelationMByPersonalId(PERSONAL_ID,DOC_CODE,DEFAULT_REF_LAVEL);
		logger.debug("docCheckListId >> "+docCheckListId);
		
		return docCheckListId;
	}
	
	/**
	 * Lookup errors are logged and swallowed, so the caller gets null instead of an exception.
	 */
	public String getDocumentGroupCode(String PERSONAL_ID, String DOC_CODE){
		OrigApplicationImageSplitDAO splitDAO = ORIGDAOFactory.getApplicationImageSplitDAO();
		String docGroupCode=null;
		try {
			docGroupCode = splitDAO.selectDocumentGroupForDoc(PERSONAL_ID, DOC_CODE);
		} catch (ApplicationException e) {
			logger.fatal("Could not retrieve docGroupCode ",e);
			e.printStackTrace();
		}
		logger.debug("docGroupCode >> "+docGroupCode);
		return docGroupCode;
	}
	
}
