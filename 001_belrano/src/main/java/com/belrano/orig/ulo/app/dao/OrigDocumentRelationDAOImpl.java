package com.belrano.orig.ulo.app.dao;

import com.belrano.orig.shared.dao.OrigObjectDAO;
import com.belrano.orig.ulo.app.dao.exception.ApplicationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

/**
 * Reads ORIG_DOCUMENT_RELATION, which ties a checklist entry of ORIG_DOC_CHECK_LIST to a record
 * by REF_ID at a REF_LEVEL (for a person, the personal id at the personal level).
 */
public class OrigDocumentRelationDAOImpl extends OrigObjectDAO implements OrigDocumentRelationDAO {
	private static transient Logger logger = Logger.getLogger(OrigDocumentRelationDAOImpl.class);

	/**
	 * Returns the DOC_CHECK_LIST_ID of the checklist entry for the document code that is related to
	 * the person at the given reference level, or null when there is none. With several matches
	 * the first row read wins.
	 */
	@Override
	public String loadOrigDocumentRelationMByPersonalId(String personalId, String docCode, String refLevel) throws ApplicationException {
		String docCheckListId = null;
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			StringBuilder sql = new StringBuilder();
			sql.append(" SELECT DR.DOC_CHECK_LIST_ID ");
			sql.append(" FROM ORIG_DOCUMENT_RELATION DR ");
			// The join lets the document code filter on the checklist entry of each relation.
			sql.append(" JOIN ORIG_DOC_CHECK_LIST DC ON DC.DOC_CHECK_LIST_ID = DR.DOC_CHECK_LIST_ID ");
			sql.append(" WHERE DR.REF_ID = ? AND DR.REF_LEVEL = ? AND DC.DOCUMENT_CODE = ? ");
			logger.debug("SQL_CMD :: " + sql.toString());
			ps = conn.prepareStatement(sql.toString());
			// Bind order differs from the argument order: ref id, then ref level, then document
			// code, as the placeholders appear.
			int index = 1;
			ps.setString(index++, personalId);
			ps.setString(index++, refLevel);
			ps.setString(index++, docCode);
			rs = ps.executeQuery();
			// With no ORDER BY, the database decides which of several matching rows comes first.
			if (rs.next()) {
				docCheckListId = rs.getString("DOC_CHECK_LIST_ID");
			}
		} catch (Exception e) {
			logger.fatal("ERROR ", e);
			throw new ApplicationException(e.getLocalizedMessage());
		} finally {
			try {
				// A close failure thrown from finally replaces any exception raised in the try
				// block.
				closeConnection(conn, rs, ps);
			} catch (Exception e) {
				logger.fatal("ERROR ", e);
				throw new ApplicationException(e.getLocalizedMessage());
			}
		}
		return docCheckListId;
	}
}
