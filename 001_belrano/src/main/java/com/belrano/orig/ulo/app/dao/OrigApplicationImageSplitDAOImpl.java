package com.belrano.orig.ulo.app.dao;

import com.belrano.orig.shared.dao.OrigObjectDAO;
import com.belrano.orig.ulo.app.dao.exception.ApplicationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

/**
 * Reads ORIG_APPLICATION_IMG_SPLIT, one row per split document of a scanned application image,
 * with the person it was filed for, its document type and its document group.
 */
public class OrigApplicationImageSplitDAOImpl extends OrigObjectDAO implements OrigApplicationImageSplitDAO {
	private static transient Logger logger = Logger.getLogger(OrigApplicationImageSplitDAOImpl.class);

	/**
	 * Returns the document group code of the person's split of this document type, or null when
	 * the person has no such split. With several splits the first row read wins.
	 */
	@Override
	public String selectDocumentGroupForDoc(String personalId, String docCode) throws ApplicationException {
		// This stays null unless a row is found, which is how callers see that no split exists.
		String docGroupCode = null;
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			StringBuilder sql = new StringBuilder();
			sql.append(" SELECT S.DOCUMENT_GROUP_CODE ");
			sql.append(" FROM ORIG_APPLICATION_IMG_SPLIT S ");
			sql.append(" WHERE S.PERSONAL_ID = ? AND S.DOC_TYPE = ? ");
			logger.debug("SQL_CMD :: " + sql.toString());
			ps = conn.prepareStatement(sql.toString());
			// Bind order must follow the placeholders: the personal id first, then the document
			// type.
			int index = 1;
			ps.setString(index++, personalId);
			ps.setString(index++, docCode);
			rs = ps.executeQuery();
			// With no ORDER BY, the database decides which of several matching rows comes first.
			if (rs.next()) {
				docGroupCode = rs.getString("DOCUMENT_GROUP_CODE");
			}
		} catch (Exception e) {
			logger.fatal("ERROR ", e);
			// Only the message is passed on; the cause goes to the log line above.
			throw new ApplicationException(e.getLocalizedMessage());
		} finally {
			try {
				// A close failure also becomes ApplicationException. Because it is thrown from
				// finally, it replaces any exception already thrown in the try block.
				closeConnection(conn, rs, ps);
			} catch (Exception e) {
				logger.fatal("ERROR ", e);
				throw new ApplicationException(e.getLocalizedMessage());
			}
		}
		return docGroupCode;
	}
}
