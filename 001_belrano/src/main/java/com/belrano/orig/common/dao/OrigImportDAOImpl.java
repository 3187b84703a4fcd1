/*
 * Reads and writes user records and running-parameter rows for an import feature, using plain JDBC
 * over connections from the inherited getConnection. importUser first loads every existing user
 * name through getUSUserDetail and getIASUsers, then walks the uploaded records and either updates
 * or inserts each one in US_USER_DETAIL. loadUserDataM goes the other way, joining user, profile
 * and role tables into UploadUserM objects. The running-parameter methods query
 * RUNNING_PARAM_STACK by type and delete from or insert into RUNNING_PARAM_STACK_TEMP. Some
 * overloads take the caller's Connection and leave it open; the others open their own connection
 * and close it. The userId given to the constructor is stamped onto rows only by
 * createRunningParamStackM(list, conn).
 */
package com.belrano.orig.common.dao;

import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.common.dao.exception.ImportManualException;
import com.belrano.orig.model.It.UploadUserM;
import com.belrano.orig.shared.dao.OrigObjectDAO;
import com.belrano.orig.shared.service.OrigServiceLocator;
import com.belrano.orig.ulo.model.membership.RunningParamStackDataM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Every query here except getIASUsers runs on the no-argument getConnection(); getIASUsers reads
 * from whatever connection its caller passes, which importUser opens with
 * OrigServiceLocator.ORIG_IAS.
 */
public class OrigImportDAOImpl extends OrigObjectDAO implements OrigImportDAO {

    private Logger logger = Logger.getLogger(OrigImportDAOImpl.class);
    /**
     * Copied into CreateBy and UpdateBy of each item by createRunningParamStackM(list, conn). With
     * the no-argument constructor it stays the empty string, and those rows are written with an
     * empty creator.
     */
    private String userId = "";

    public OrigImportDAOImpl(String user) {
        userId = user;
    }

    public OrigImportDAOImpl() {
    }

    /**
     * Upserts every uploaded user. The existing user names are read once before the loop, and
     * membership in that snapshot decides UPDATE or INSERT. The snapshot is not refreshed inside
     * the loop, so two uploaded records with the same new user name both take the INSERT branch.
     * The method issues no commit or rollback itself, so rows written before a failure are not
     * undone here. Any exception is logged and rethrown as ImportManualException.
     */
    @Override
    public void importUser(ArrayList<UploadUserM> listUploadUserM) throws ImportManualException {

        PreparedStatement ps = null;
        Connection conn = null;
        Connection connIAS = null;
        try {
            conn = this.getConnection();
            // A second connection, opened under ORIG_IAS, so that getIASUsers reads the USERS
            // table through it.
            connIAS = this.getConnection(OrigServiceLocator.ORIG_IAS);
            StringBuilder sql = null;
            String sqlCmd = null;
            int index = 0;

            // getUSUserDetail logs and swallows query errors rather than throwing. A failed lookup
            // therefore yields a short or empty list, and existing users then fall into the INSERT
            // branch.
            ArrayList<String> listUSUsername = getUSUserDetail(conn);
            ArrayList<String> listIASUsername = getIASUsers(connIAS);
            logger.debug("LIST_US_USERNAME :: " + listUSUsername.size());
            logger.debug("LIST IAS_USERS_NAME :: " + listIASUsername.size());
            logger.debug("LIST USER UPLOAD M :: " + listUploadUserM.size());
            for (UploadUserM user : listUploadUserM) {
                // ArrayList.contains compares with String.equals, so matching is exact and
                // case-sensitive, and each record costs a linear scan of the whole name list.
                if (listUSUsername.contains(user.getUserName())) {
                    // update existing user
                    sql = new StringBuilder();
                    // The index is reset for each record so that ++index binds from 1. The 19
                    // placeholders are bound in SQL order, and the user name comes last because it
                    // feeds the WHERE clause.
                    index = 0;
                    sql.append(" UPDATE US_USER_DETAIL SET ");
                    sql.append(" DEPARTMENT = ? ,FIRSTNAME = ?, LASTNAME = ?, ");
                    sql.append(" POSITION = ?, TELEPHONE = ?, MOBILEPHONE = ?, THAI_FIRSTNAME = ?, ");
                    sql.append(" THAI_LASTNAME = ?, JOB_DESCRIPTION = ?,  LAST_UPDATE_USER = ?, ");
                    sql.append(" EMAIL_ADDRESS = ?, DEFAULT_OFFICE_CODE = ?, USER_NO = ?, TELEPHONE_EXT = ?, ");
                    sql.append(" UPDATE_BY = ?, DLA_ID = ?, SKILL_SET_ID = ? ,ACTIVE_STATUS = ? ,UPDATE_DATE = SYSDATE,LAST_UPDATE_DATE= SYSDATE ");
                    sql.append(" WHERE USER_NAME = ?  ");

                    logger.debug("SQL CMD :: " + sql.toString());
                    // One ps variable is reused across iterations, so the statement from the
                    // previous record is closed before the next one is prepared; only the last
                    // statement is left for the finally block.
                    if (ps != null) {
                        ps.close();
                    }
                    ps = conn.prepareStatement(sql.toString());
                    ps.setString(++index, user.getDepartment());
                    ps.setString(++index, user.getNameEN());
                    ps.setString(++index, user.getSurnameEN());
                    ps.setString(++index, user.getWorkPosition());
                    ps.setString(++index, user.getTelephone());
                    ps.setString(++index, user.getMobile());
                    ps.setString(++index, user.getNameTH());
                    ps.setString(++index, user.getSurnameTH());
                    // JobLevel goes into JOB_DESCRIPTION. loadUserDataM reads that column back
                    // under the alias JOB_LEVEL, so the value round-trips.
                    ps.setString(++index, user.getJobLevel());
                    // The uploader's CreateBy is written both here as LAST_UPDATE_USER and again
                    // below as UPDATE_BY.
                    ps.setString(++index, user.getCreateBy()); //last update by
                    ps.setString(++index, user.geteMail());
                    // OrganizePosition is stored as DEFAULT_OFFICE_CODE and EmpId as USER_NO,
                    // matching the aliases loadUserDataM uses when reading them back.
                    ps.setString(++index, user.getOrganizePosition());
                    ps.setString(++index, user.getEmpId());
                    ps.setString(++index, user.getTelephoneEXT()); //EXT
                    ps.setString(++index, user.getCreateBy()); //UPDATE_BY
                    ps.setString(++index, user.getDLA());
                    ps.setString(++index, user.getSkill()); //SKILL_SET_ID
                    ps.setString(++index, user.getStatus());
                    ps.setString(++index, user.getUserName());  //where condition
                    // The update count is not checked. If the user name vanished after the
                    // snapshot was taken, this simply updates zero rows.
                    ps.executeUpdate();
                } else {
                    // create new user
                    sql = new StringBuilder();
                    index = 0;
                    // The statement has 19 columns but only 18 placeholders (4+4+4+3+3), because
                    // CREATE_DATE is filled by SYSDATE. No update-user or update-date columns are
                    // set on insert.
                    sql.append(" INSERT INTO US_USER_DETAIL ");
                    sql.append(" (USER_NAME, DEPARTMENT, FIRSTNAME, LASTNAME, ");
                    sql.append(" POSITION, TELEPHONE, MOBILEPHONE, THAI_FIRSTNAME, ");
                    sql.append(" THAI_LASTNAME, JOB_DESCRIPTION, EMAIL_ADDRESS, DEFAULT_OFFICE_CODE, ");
                    sql.append(" USER_NO, TELEPHONE_EXT, CREATE_BY, ");
                    sql.append(" DLA_ID, SKILL_SET_ID, ACTIVE_STATUS,CREATE_DATE) ");
                    sql.append(" VALUES ( ");
                    sql.append(" ?,?,?,?, ");
                    sql.append(" ?,?,?,?, ");
                    sql.append(" ?,?,?,?, ");
                    sql.append(" ?,?,?, ");
                    sql.append(" ?,?,?,SYSDATE) ");
                    logger.debug("SQLCMD :: " + sql.toString());
                    if (ps != null) {
                        ps.close();
                    }
                    ps = conn.prepareStatement(sql.toString());

                    // The bind order must follow the column list above. Here USER_NAME is bound
                    // first, unlike the UPDATE, where it is last.
                    ps.setString(++index, user.getUserName());
                    ps.setString(++index, user.getDepartment());
                    ps.setString(++index, user.getNameEN());
                    ps.setString(++index, user.getSurnameEN());
                    ps.setString(++index, user.getWorkPosition());
                    ps.setString(++index, user.getTelephone());
                    ps.setString(++index, user.getMobile());
                    ps.setString(++index, user.getNameTH());
                    ps.setString(++index, user.getSurnameTH());
                    ps.setString(++index, user.getJobLevel());
                    ps.setString(++index, user.geteMail());
                    ps.setString(++index, user.getOrganizePosition());
                    ps.setString(++index, user.getEmpId());
                    ps.setString(++index, user.getTelephoneEXT());
                    ps.setString(++index, user.getCreateBy());
                    ps.setString(++index, user.getDLA());
                    ps.setString(++index, user.getSkill());
                    ps.setString(++index, user.getStatus());
                    ps.executeUpdate();
                }
            }
        } catch (Exception e) {
            // Only the message is logged, without the stack trace, and only the message is carried
            // into the new exception.
            logger.fatal(e.getLocalizedMessage());
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {
            // Cleanup runs whether the loop finished or failed. A failure while closing is logged
            // and not rethrown, so it cannot replace the ImportManualException thrown from the
            // catch.
            try {
                closeConnection(conn, ps);
                closeConnection(connIAS, ps);
            } catch (Exception e) {
                logger.fatal(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Collects the distinct USER_NAME values from USERS using the caller's connection, which it
     * does not close. Errors are logged and swallowed, so the caller gets whatever rows were read
     * before the failure, possibly none, and never an ImportManualException.
     */
    @Override
    public ArrayList<String> getIASUsers(Connection conn) throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<String> list = new ArrayList<String>();
        try {
            StringBuilder sql = new StringBuilder();
            sql.append(" SELECT DISTINCT U.USER_NAME FROM USERS U  ");

            logger.debug("SQL_CMD :IAS_USERS: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());

            rs = ps.executeQuery();
            String userName = "";

            // Because of DISTINCT the list holds no repeats. A NULL user name would be added as a
            // null element.
            while (rs.next()) {
                userName = rs.getString("USER_NAME");
                list.add(userName);
            }
        } catch (Exception e) {
            logger.error("Error >> ", e);

        } finally {

            // The statement is closed before its result set. Both are nulled, and an error on
            // either close is only logged.
            try {
                if (null != ps) {
                    ps.close();
                    ps = null;
                }
                if (null != rs) {
                    rs.close();
                    rs = null;
                }
            } catch (Exception e) {
                logger.error("Error >> ", e);
            }

        }
        return list;
    }

    /**
     * Same pattern as getIASUsers, but against US_USER_DETAIL. Only the result set and statement
     * are released, which leaves the caller's connection open so importUser can go on to use it
     * for its writes.
     */
    @Override
    public ArrayList<String> getUSUserDetail(Connection conn) throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<String> list = new ArrayList<String>();
        try {
            StringBuilder sql = new StringBuilder();
            sql.append(" SELECT DISTINCT UD.USER_NAME FROM US_USER_DETAIL UD  ");

            logger.debug("SQL_CMD :US_USER_DETAIL: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());

            rs = ps.executeQuery();
            String userName = "";

            while (rs.next()) {
                userName = rs.getString("USER_NAME");
                list.add(userName);
            }
        } catch (Exception e) {
            logger.error("Error >> ", e);
        } finally {

            try {
                closeConnection(rs, ps);
            } catch (Exception e) {
                logger.error("Error >> ", e);
            }
        }
        return list;
    }

    /**
     * Opens and closes its own connection. The inner join keeps only users present in both
     * US_USER_DETAIL and USERS. The two left joins repeat a user once per profile-and-role pair:
     * two profile rows and three role rows give six records. With no profile or role row, PROFILE
     * and ROLE are null.
     */
    @Override
    public ArrayList<UploadUserM> loadUserDataM() throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        ArrayList<UploadUserM> list = new ArrayList<UploadUserM>();
        UploadUserM userM = null;
        try {
            StringBuilder sql = new StringBuilder();
            conn = getConnection();
            sql.append(" SELECT ");
            sql.append(" U.USER_NAME, ");
            // The alias is spelled EMPOLYEE_ID, and the getString call below must use exactly that
            // spelling.
            sql.append(" US.USER_NO AS EMPOLYEE_ID, ");
            sql.append(" U.THAI_FIRSTNAME AS NAME_TH, ");
            sql.append(" U.THAI_LASTNAME AS SURNAME_TH, ");
            sql.append(" U.ENG_FIRSTNAME AS NAME_EN, ");
            sql.append(" U.ENG_LASTNAME AS SURNAME_EN, ");
            sql.append(" U.DEPARTMENT, ");
            sql.append(" US.DEFAULT_OFFICE_CODE AS ORGANIZE_POSITION, ");
            sql.append(" US.POSITION AS WORK_POSITION, ");
            sql.append(" U.TELEPHONE, ");
            sql.append(" US.TELEPHONE_EXT, ");
            sql.append(" U.MOBILEPHONE AS MOBILE, ");
            sql.append(" US.EMAIL_ADDRESS AS EMAIL, ");
            sql.append(" US.DLA_ID AS DLA, ");
            sql.append(" US.JOB_DESCRIPTION AS JOB_LEVEL, ");
            sql.append(" US.SKILL_SET_ID AS SKILL, ");
            sql.append(" UP.PROFILE_ID AS PROFILE, ");
            sql.append(" UR.ROLE_ID AS ROLE, ");
            sql.append(" U.STATUS ");
            sql.append(" FROM ");
            sql.append(" US_USER_DETAIL US ");
            sql.append(" JOIN ");
            sql.append(" USERS U ");
            sql.append(" ON ");
            sql.append(" U.USER_NAME = US.USER_NAME ");
            sql.append(" LEFT JOIN ");
            sql.append(" USER_PROFILE UP ");
            sql.append(" ON ");
            sql.append(" UP.USER_NAME = US.USER_NAME ");
            sql.append(" LEFT JOIN ");
            sql.append(" USER_ROLE UR ");
            sql.append(" ON ");
            sql.append(" U.USER_NAME = UR.USER_NAME ");

            logger.debug("SQL_CMD :: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Each row gets a new UploadUserM. Fields that are not selected, such as CreateBy,
                // keep whatever defaults the model sets.
                userM = new UploadUserM();
                userM.setUserName(rs.getString("USER_NAME"));
                userM.setEmpId(rs.getString("EMPOLYEE_ID"));
                userM.setNameTH(rs.getString("NAME_TH"));
                userM.setSurnameTH(rs.getString("SURNAME_TH"));
                userM.setNameEN(rs.getString("NAME_EN"));
                userM.setSurnameEN(rs.getString("SURNAME_EN"));
                userM.setDepartment(rs.getString("DEPARTMENT"));
                userM.setOrganizePosition(rs.getString("ORGANIZE_POSITION"));
                userM.setWorkPosition(rs.getString("WORK_POSITION"));
                userM.setTelephone(rs.getString("TELEPHONE"));
                userM.setTelephoneEXT(rs.getString("TELEPHONE_EXT"));
                userM.setMobile(rs.getString("MOBILE"));
                userM.seteMail(rs.getString("EMAIL"));
                userM.setDLA(rs.getString("DLA"));
                userM.setJobLevel(rs.getString("JOB_LEVEL"));
                userM.setSkill(rs.getString("SKILL"));
                userM.setProfile(rs.getString("PROFILE"));
                userM.setRole(rs.getString("ROLE"));
                userM.setStatus(rs.getString("STATUS"));
                list.add(userM);
            }

        } catch (Exception e) {
            logger.error("Error >> ", e);
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {

            // A failure while closing is rethrown. Because it comes from finally, it replaces any
            // exception thrown by the catch, and after a successful read it discards the list and
            // throws instead.
            try {
                closeConnection(conn, rs, ps);

            } catch (Exception e2) {
                logger.error("Error >> ", e2);
                throw new ImportManualException(e2.getLocalizedMessage());
            }
        }

        return list;
    }

    /**
     * Returns every RUNNING_PARAM_STACK row of the given type, in database order since there is no
     * ORDER BY. Each row becomes a RunningParamStackDataM with value, status, type and update
     * date; PARAM_ID, PARAM_DESC and the creator fields are not read. Returns an empty list when
     * no row matches.
     */
    @Override
    public ArrayList<RunningParamStackDataM> selectRunningParamStack(String paramType) throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        ArrayList<RunningParamStackDataM> list = new ArrayList<RunningParamStackDataM>();
        RunningParamStackDataM runningParamStackDataM = null;
        try {
            StringBuilder sql = new StringBuilder();
            conn = getConnection();
            sql.append(" SELECT RP.PARAM_VALUE, RP.PARAM_TYPE, RP.STATUS, RP.UPDATE_DATE  ");
            sql.append(" FROM RUNNING_PARAM_STACK RP WHERE RP.PARAM_TYPE = ? ");

            logger.debug("SQL_CMD :: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());
            ps.setString(1, paramType);
            rs = ps.executeQuery();
            while (rs.next()) {
                runningParamStackDataM = new RunningParamStackDataM();
                runningParamStackDataM.setParamValue(rs.getString("PARAM_VALUE"));
                runningParamStackDataM.setStatus(rs.getString("STATUS"));
                runningParamStackDataM.setParamType(rs.getString("PARAM_TYPE"));
                runningParamStackDataM.setUpdateDate(rs.getTimestamp("UPDATE_DATE"));
                list.add(runningParamStackDataM);
            }

        } catch (Exception e) {
            logger.error("Error >> ", e);
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {

            try {
                closeConnection(conn, rs, ps);

            } catch (Exception e2) {
                logger.error("Error >> ", e2);
                throw new ImportManualException(e2.getLocalizedMessage());
            }
        }

        return list;
    }

    /**
     * Runs the same query as selectRunningParamStack but keeps only PARAM_VALUE, as both key and
     * value, so the map serves as a lookup set. Duplicates collapse: rows with values A, B and A
     * give two entries. A NULL value becomes the null key.
     */
    @Override
    public HashMap<String, String> selectRunningParamStackList(String paramType) throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        HashMap<String, String> paramHm = new HashMap<String, String>();
        try {
            StringBuilder sql = new StringBuilder();
            conn = getConnection();
            sql.append(" SELECT RP.PARAM_VALUE, RP.PARAM_TYPE, RP.STATUS, RP.UPDATE_DATE  ");
            sql.append(" FROM RUNNING_PARAM_STACK RP WHERE RP.PARAM_TYPE = ? ");

            logger.debug("SQL_CMD :: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());
            ps.setString(1, paramType);
            rs = ps.executeQuery();
            while (rs.next()) {
                paramHm.put(rs.getString("PARAM_VALUE"), rs.getString("PARAM_VALUE"));
            }

        } catch (Exception e) {
            logger.error("Error >> ", e);
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {

            try {
                closeConnection(conn, rs, ps);

            } catch (Exception e2) {
                logger.error("Error >> ", e2);
                throw new ImportManualException(e2.getLocalizedMessage());
            }
        }

        return paramHm;
    }

    /**
     * Returns true when at least one row of the given type has PARAM_VALUE equal to cardNo; only
     * the first row is inspected. A null cardNo binds SQL NULL, which never satisfies the
     * equality, so the result is false.
     */
    @Override
    public boolean checkRunningParamStackByCardNo(String paramType, String cardNo)
            throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        boolean found = false;
        try {
            StringBuilder sql = new StringBuilder();
            conn = getConnection();
            sql.append(" SELECT RP.PARAM_VALUE, RP.PARAM_TYPE, RP.STATUS, RP.UPDATE_DATE  ");
            sql.append(" FROM RUNNING_PARAM_STACK RP WHERE RP.PARAM_TYPE = ? AND RP.PARAM_VALUE = ? ");

            logger.debug("SQL_CMD :: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());
            // The post-increment binds paramType to 1 and cardNo to 2.
            int cnt = 1;
            ps.setString(cnt++, paramType);
            ps.setString(cnt++, cardNo);
            rs = ps.executeQuery();
            if (rs.next()) {
                found = true;
            }

        } catch (Exception e) {
            logger.error("Error >> ", e);
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {

            try {
                closeConnection(conn, rs, ps);

            } catch (Exception e2) {
                logger.error("Error >> ", e2);
                throw new ImportManualException(e2.getLocalizedMessage());
            }
        }

        return found;
    }

    /**
     * Deletes from RUNNING_PARAM_STACK_TEMP, not from the RUNNING_PARAM_STACK table that the
     * select methods read. The method uses its own connection and closes it afterwards. A type
     * with no matching rows deletes nothing and is not an error.
     */
    @Override
    public void deleteRunningParamStack(String paramType) throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        try {
            StringBuilder sql = new StringBuilder();
            conn = getConnection();
            sql.append(" DELETE FROM RUNNING_PARAM_STACK_TEMP RP WHERE RP.PARAM_TYPE = ? ");

            logger.debug("SQL_CMD :: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());
            ps.setString(1, paramType);
            ps.executeUpdate();

        } catch (Exception e) {
            logger.error("Error >> ", e);
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {

            try {
                // rs is never assigned in this method, so it reaches closeConnection as null.
                closeConnection(conn, rs, ps);

            } catch (Exception e2) {
                logger.error("Error >> ", e2);
                throw new ImportManualException(e2.getLocalizedMessage());
            }
        }

    }

    /**
     * Same delete, but on the caller's connection, and only the statement is closed. The caller
     * can therefore clear a type and then insert its replacement rows on the same connection,
     * using the list-and-connection overload of createRunningParamStackM.
     */
    @Override
    public void deleteRunningParamStack(Connection conn, String paramType) throws ImportManualException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            StringBuilder sql = new StringBuilder();
            sql.append(" DELETE FROM RUNNING_PARAM_STACK_TEMP RP WHERE RP.PARAM_TYPE = ? ");

            logger.debug("SQL_CMD :: " + sql.toString());
            ps = conn.prepareStatement(sql.toString());
            ps.setString(1, paramType);
            ps.executeUpdate();

        } catch (Exception e) {
            logger.error("Error >> ", e);
            throw new ImportManualException(e.getLocalizedMessage());
        } finally {

            try {
                closeConnection(rs, ps);

            } catch (Exception e2) {
                logger.error("Error >> ", e2);
                throw new ImportManualException(e2.getLocalizedMessage());
            }
        }

    }

    /**
     * Opens its own connection and inserts the whole list as one JDBC batch. CreateBy and UpdateBy
     * are taken from the items as given; userId is not applied here.
     */
    @Override
    public void createRunningParamStackM(ArrayList<RunningParamStackDataM> listRunningParamStackDataM) throws ImportManualException {
        Connection conn = null;
        try {
            conn = getConnection();
            // A null list makes the batch loop throw NullPointerException, which the catch below
            // wraps in ImportManualException.
            createTableBatchRUNNING_PARAM_STACK_TEMP(listRunningParamStackDataM, conn);
        } catch (Exception ex) {
            logger.fatal(ex);
            throw new ImportManualException(ex.getLocalizedMessage());
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                logger.fatal(e.getLocalizedMessage());
                throw new ImportManualException(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Uses the caller's connection and does nothing when Util.empty reports the list empty.
     * Otherwise it overwrites CreateBy and UpdateBy on the caller's own objects with userId, then
     * inserts one row per item through the single-row helper. A failure stops at that item, and
     * earlier rows stay written on conn.
     */
    @Override
    public void createRunningParamStackM(ArrayList<RunningParamStackDataM> listRunningParamStackDataM, Connection conn) throws ImportManualException {
        try {
            if (!Util.empty(listRunningParamStackDataM)) {
                for (RunningParamStackDataM runningParamStackDataM : listRunningParamStackDataM) {
                    runningParamStackDataM.setCreateBy(userId);
                    runningParamStackDataM.setUpdateBy(userId);
                    createTableRUNNING_PARAM_STACK_TEMP(runningParamStackDataM, conn);
                }
            }
        } catch (Exception ex) {
            logger.fatal(ex.getLocalizedMessage());
            throw new ImportManualException(ex.getLocalizedMessage());
        }
    }

    /**
     * Builds one INSERT string per item by concatenating quoted values, and queues them all on a
     * single Statement. Both date columns take SYSDATE.
     */
    private void createTableRUNNING_PARAM_STACK_TEMP(ArrayList<RunningParamStackDataM> listRunningParamStackDataM, Connection conn) throws ImportManualException {
        Statement st = null;
        try {
            StringBuffer sql = new StringBuffer("");
            st = conn.createStatement();
            for (RunningParamStackDataM runningParamStackDataM : listRunningParamStackDataM) {
                sql = new StringBuffer();
                sql.append(" INSERT INTO  RUNNING_PARAM_STACK_TEMP(PARAM_ID, PARAM_TYPE,PARAM_DESC, PARAM_VALUE, STATUS, ");
                sql.append(" CREATE_BY, CREATE_DATE, UPDATE_BY, UPDATE_DATE ) ");
                sql.append(" VALUES (").append("'").append(runningParamStackDataM.getParamId()).append("','").append(runningParamStackDataM.getParamType()).append("', ");
                sql.append(" '").append(runningParamStackDataM.getParamDesc()).append("','").append(runningParamStackDataM.getParamValue()).append("',");
                sql.append(" '").append(runningParamStackDataM.getStatus()).append("','").append(runningParamStackDataM.getCreateBy()).append("',");
                sql.append(" SYSDATE , '").append(runningParamStackDataM.getUpdateBy()).append("',");
                sql.append(" SYSDATE ) ");
                st.addBatch(sql.toString());
            }
            // All queued inserts go to the database together, and the Statement is closed in
            // finally even when the batch fails.
            st.executeBatch();
        } catch (Exception ex) {
            logger.fatal(ex.getLocalizedMessage());
            throw new ImportManualException(ex.getLocalizedMessage());
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                logger.fatal(e.getLocalizedMessage());
                throw new ImportManualException(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Prepares the seven-placeholder INSERT once, rebinds it for each item and queues it with
     * addBatch, so the whole list goes out in a single executeBatch. Both date columns take
     * SYSDATE.
     */
    private void createTableBatchRUNNING_PARAM_STACK_TEMP(ArrayList<RunningParamStackDataM> listRunningParamStackDataM, Connection conn) throws ImportManualException {
        PreparedStatement ps = null;
        try {
            StringBuffer sql = new StringBuffer("");
            sql.append(" INSERT INTO  RUNNING_PARAM_STACK_TEMP(PARAM_ID, PARAM_TYPE,PARAM_DESC, PARAM_VALUE, STATUS, ");
            sql.append(" CREATE_BY, CREATE_DATE, UPDATE_BY, UPDATE_DATE ) ");
            sql.append(" VALUES (?, ?, ?, ?, ?, ?, SYSDATE, ?, SYSDATE)  ");
            String dSql = sql.toString();
            logger.debug("Sql=" + dSql);
            int cnt;

            ps = conn.prepareStatement(dSql);
            for (RunningParamStackDataM runningParamStackDataM : listRunningParamStackDataM) {
                // Resetting cnt for each item makes every row bind positions 1 to 7; without it
                // the second item would try to bind from position 8.
                cnt = 1;
                ps.setString(cnt++, runningParamStackDataM.getParamId());
                ps.setString(cnt++, runningParamStackDataM.getParamType());
                ps.setString(cnt++, runningParamStackDataM.getParamDesc());
                ps.setString(cnt++, runningParamStackDataM.getParamValue());
                ps.setString(cnt++, runningParamStackDataM.getStatus());
                ps.setString(cnt++, runningParamStackDataM.getCreateBy());
                ps.setString(cnt++, runningParamStackDataM.getUpdateBy());
                ps.addBatch();
            }
            ps.executeBatch();
        } catch (Exception ex) {
            logger.fatal(ex.getLocalizedMessage());
            throw new ImportManualException(ex.getLocalizedMessage());
        } finally {
            try {
                closeConnection(ps);
            } catch (Exception e) {
                logger.fatal(e.getLocalizedMessage());
                throw new ImportManualException(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Prepares, executes and closes a fresh statement for one row. createRunningParamStackM(list,
     * conn) calls it once per item, on the connection it was given.
     */
    private void createTableRUNNING_PARAM_STACK_TEMP(RunningParamStackDataM runningParamStackDataM, Connection conn) throws ImportManualException {
        PreparedStatement ps = null;
        try {
            StringBuffer sql = new StringBuffer("");
            sql.append(" INSERT INTO  RUNNING_PARAM_STACK_TEMP(PARAM_ID, PARAM_TYPE,PARAM_DESC, PARAM_VALUE, STATUS, ");
            sql.append(" CREATE_BY, CREATE_DATE, UPDATE_BY, UPDATE_DATE ) ");
            sql.append(" VALUES (?, ?, ?, ?, ?, ?, SYSDATE, ?, SYSDATE)  ");
            String dSql = sql.toString();
            int cnt;

            ps = conn.prepareStatement(dSql);

            cnt = 1;
            ps.setString(cnt++, runningParamStackDataM.getParamId());
            ps.setString(cnt++, runningParamStackDataM.getParamType());
            ps.setString(cnt++, runningParamStackDataM.getParamDesc());
            ps.setString(cnt++, runningParamStackDataM.getParamValue());
            ps.setString(cnt++, runningParamStackDataM.getStatus());
            ps.setString(cnt++, runningParamStackDataM.getCreateBy());
            ps.setString(cnt++, runningParamStackDataM.getUpdateBy());
            ps.executeUpdate();
        } catch (Exception ex) {
            logger.fatal(ex.getLocalizedMessage());
            throw new ImportManualException(ex.getLocalizedMessage());
        } finally {
            try {
                closeConnection(ps);
            } catch (Exception e) {
                logger.fatal(e.getLocalizedMessage());
                throw new ImportManualException(e.getLocalizedMessage());
            }
        }
    }
}
