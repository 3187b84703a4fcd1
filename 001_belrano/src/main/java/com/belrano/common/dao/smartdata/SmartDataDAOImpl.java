/*
 * Stores and reads smart-data templates across four tables: SD_TEMPLATE holds names, SD_MAIN holds
 * positioned field boxes, SD_IMG holds page images and SD_GROUP holds group names. Connections
 * come from getConnection, which looks up the DataSource named by jndi, and one of the
 * closeConnection overloads releases them in each finally block. Writers take ids as strings and
 * make new ids from System.currentTimeMillis, adding one for each further batched row. Readers
 * either fill SDMainM or SDImgM lists or build JSON-like text by hand, and only template and group
 * names pass through jsonEscape. Only editTemplate, deleteTemplate and selectTemplateById2 call
 * commit explicitly.
 */
package com.belrano.common.dao.smartdata;

import com.belrano.orig.ulo.model.common.smartdata.SDImgM;
import com.belrano.orig.ulo.model.common.smartdata.SDMainM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Data access for smart-data templates, their field boxes, page images and groups. Every method
 * opens its own connection. Most report failures only through printStackTrace and return whatever
 * they had built so far; editTemplate, createTemplate and cloneTemplate also rethrow them.
 */
public class SmartDataDAOImpl {
    /**
     * Only selectTemplateById writes to this logger, at debug level.
     */
    static Logger logger = Logger.getLogger(SmartDataDAOImpl.class);
    /**
     * Every method passes this name to getConnection, so all of them share one DataSource.
     */
    private static String jndi = "jdbc/orig";
    /**
     * Most statements prefix table names with this value, so any non-empty value needs its own
     * trailing separator, as in "ORIG." giving "ORIG.SD_IMG"; the SD_MAIN delete in editTemplate,
     * genCoordinate, genPageMap and selectFieldsByTemplateId name their tables without it.
     */
    private static String schema = "";

    /**
     * Replaces every box and image of one template as a single unit: it deletes the SD_MAIN rows,
     * batch-inserts editTemp, deletes the SD_IMG rows, batch-inserts one row per imagesMap entry,
     * then commits. template_name is accepted but never read. Any exception rolls back and reaches
     * the caller as an SQLException.
     */
    public static void editTemplate(ArrayList<SDMainM> editTemp, Map imagesMap, String template_name, String template_id) throws NamingException,
            SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = getConnection(jndi);
            String sql1 = " DELETE FROM SD_MAIN WHERE TEMPLATE_ID=?";      
            // With auto-commit off, the deletes and inserts become visible together at the commit
            // below. A failure after a delete therefore cannot leave the template without boxes or
            // images.
            conn.setAutoCommit(false);
            ps = conn.prepareStatement(sql1);
            ps.setString(1, template_id);
            ps.executeUpdate();
            ps.close();

            ps = conn.prepareStatement("INSERT INTO SD_MAIN (SD_ID,FIELD_ID,X,Y,W,H,TEMPLATE_ID,GROUP_ID,PAGE_NO) VALUES(?,?,?,?,?,?,?,?,?)");
            // SD_ID values start at the clock reading and rise by one per box. If the clock reads
            // 5000, three boxes get 5000, 5001 and 5002.
            long ct = System.currentTimeMillis();
            for (int i=0; i<editTemp.size(); i++) {
            ps.setLong(1, ct);
            // Field ids are lower-cased and spaces become underscores, so "First Name" is stored
            // as "first_name". A box with a null field id throws here, and the whole edit rolls
            // back.
            ps.setString(2, editTemp.get(i).getFieldId().toLowerCase().replaceAll(" ", "_"));
            // setObject hands each coordinate, group and page value to the driver without fixing
            // an SQL type here.
            ps.setObject(3, editTemp.get(i).getX());
            ps.setObject(4, editTemp.get(i).getY());
            ps.setObject(5, editTemp.get(i).getW());
            ps.setObject(6, editTemp.get(i).getH());
            ps.setString(7, template_id);
            ps.setObject(8, editTemp.get(i).getGroupId());
            ps.setObject(9, editTemp.get(i).getPageno());
            ps.addBatch();
            ct++;
            }
            // The batch runs only when boxes were added. An empty list still commits the delete,
            // which leaves the template with no SD_MAIN rows.
            if (editTemp.size() > 0) {
                ps.executeBatch();
            }
            ps.close();

            
            // Images are replaced the same way: first every SD_IMG row of the template goes, then
            // the map entries are inserted.
            String sql2 = "DELETE FROM "+schema+"SD_IMG WHERE TEMPLATE_ID=?";
            ps = conn.prepareStatement(sql2);
            ps.setString(1, template_id);
            ps.executeUpdate();
            ps.close();
            
            ps = conn.prepareStatement("INSERT INTO "+schema+"SD_IMG (IMG_ID, IMG_PATH, IMGTHUMB_PATH, PAGE_NO, DOCTYPE_ID, TEMPLATE_ID) VALUES(?,?,?,?,?,?)");
            Iterator it = imagesMap.entrySet().iterator();
            // Image ids come from a second clock reading and rise by one per map entry, in the
            // map's iteration order.
            long img_id = System.currentTimeMillis();
            int imgCount = 0;
            while(it.hasNext()) {
                Map.Entry pairs = (Map.Entry)it.next();
                // value format: imagePath::thumbPath::doctypeId
                String[] tempimg = ((String) pairs.getValue()).split("::");

                // Each value must split into at least three parts. Fewer parts throw
                // ArrayIndexOutOfBoundsException, and a non-String value throws
                // ClassCastException; either one rolls the whole edit back.
                ps.setLong(1, img_id);
                ps.setString(2, tempimg[0]);
                ps.setString(3, tempimg[1]);
                // The map key becomes PAGE_NO through String.valueOf, so keys of any type are
                // stored as their text form.
                ps.setString(4, String.valueOf(pairs.getKey()));
                ps.setString(5, tempimg[2]);
                ps.setString(6, template_id);

                ps.addBatch();
                imgCount++;
                ++img_id;
            }
            
            
            // The counter only guards against executing an empty batch when imagesMap has no
            // entries.
            if (imgCount > 0) {
                ps.executeBatch();
            }
            // This single commit covers all four statements issued above.
            conn.commit();        
        } catch (Exception e) {
        	// Rolling back restores the boxes and images the template had before the call.
        	conn.rollback();
            e.printStackTrace();
            // Non-SQL exceptions are wrapped, so apart from NamingException the caller only ever
            // receives SQLException.
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
        } finally {
            closeConnection(conn, ps, rs);
        }
    }

    /**
     * Runs one MERGE on SD_TEMPLATE. When a row matches template_id, only its name changes. When
     * none matches, a new row is inserted under a fresh clock-based id, not under template_id. The
     * returned string is always empty because sb is never appended to, and errors are only
     * printed.
     */
    public static String saveTemplateName(String template_name,String template_id) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        StringBuffer sb = new StringBuffer();

        try {
            conn = getConnection(jndi);
            long ct = System.currentTimeMillis();
            // Bind order is: 1 the match id, 2 the updated name, 3 the inserted id, 4 the inserted
            // name. The one-row DUAL source makes the MERGE act exactly once.
            String sql = "MERGE INTO "+schema+"SD_TEMPLATE m"+"    USING(SELECT 1 AS ID FROM DUAL) "+"    ON (m.template_id = ?)        "+" WHEN MATCHED THEN "+"    UPDATE SET m.template_name = ?"+" WHEN NOT MATCHED THEN "+"    INSERT(m.template_id, m.template_name) VALUES (?, ?)";
            ps = conn.prepareStatement(sql);
            ps.setString(1, template_id);
            ps.setString(2, template_name);
            ps.setString(3, String.valueOf(ct));
            ps.setString(4, template_name);
            // The MERGE is issued through executeQuery; the result set is never read and is only
            // closed afterwards.
            rs = ps.executeQuery();
        } catch (Exception e) {
        	// After the rollback the exception is printed and swallowed, so the caller still gets
        	// an empty string.
        	conn.rollback();
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return sb.toString();
    }
    /**
     * Inserts a template whose id is the current time in milliseconds and returns that id. A
     * failed insert is printed and rethrown.
     */
    public static long createTemplate(String templateName) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        // Parameter index that advances after each bind, so the id goes to position 1 and the name
        // to position 2.
        int i = 1;
        long insertId = 0;

        try {
            conn = getConnection(jndi);
            // The id is fixed before the insert, so the returned value equals the stored
            // TEMPLATE_ID.
            insertId = System.currentTimeMillis();
            String sql = "INSERT INTO "+schema+"SD_TEMPLATE(TEMPLATE_ID, TEMPLATE_NAME) VALUES (?, ?)";

            ps = conn.prepareStatement(sql);

            i = 1;

            ps.setLong(i++, insertId);
            ps.setString(i++, templateName);

            ps.execute();

        } catch (Exception e) {
            e.printStackTrace();
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
        } finally {
            closeConnection(conn, ps, rs);
        }
        return insertId;
    }
    /**
     * Copies every SD_MAIN row of existingTemplateId under a new clock-based template id, then
     * inserts the SD_TEMPLATE row carrying newCloneName. SD_IMG rows are not copied. The
     * statements run without an explicit transaction.
     */
    public static long cloneTemplate(String existingTemplateId, String newCloneName) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        java.sql.PreparedStatement ps1 = null;
        ResultSet rs = null;
        long insertId = 0;
        int item = 0;
        try {
            conn = getConnection(jndi);
            insertId = System.currentTimeMillis();
            
            // SELECT * is read by column name below, so a changed column order in SD_MAIN does not
            // affect the copy.
            String sql2 = "SELECT * FROM "+schema+"SD_MAIN t WHERE t.TEMPLATE_ID = ?";
            ps = conn.prepareStatement(sql2);
            ps.setString(1, existingTemplateId);
            rs = ps.executeQuery();
            
            String sql1 = "INSERT INTO "+schema+"SD_MAIN(SD_ID,FIELD_ID,TEMPLATE_ID,GROUP_ID,W,H,X,Y,PAGE_NO) " 
                    + " VALUES(?,?,?,?,?,?,?,?,?)";
            ps1 = conn.prepareStatement(sql1);
            // Copied boxes get fresh SD_IDs from a separate clock reading, rising by one per row,
            // so their relative order matches the source cursor's order.
            long sd_id = System.currentTimeMillis();
            while (rs.next()) {
                // getInt returns 0 for SQL NULL, so null coordinates become 0 in the copy. PAGE_NO
                // is moved with getObject, which keeps a NULL as NULL.
                int x = rs.getInt("X");
                int y = rs.getInt("Y");
                int w = rs.getInt("W");
                int h = rs.getInt("H");
                String fld_id = rs.getString("FIELD_ID");
                String grp_id = rs.getString("GROUP_ID");
                
                ps1.setLong(1, sd_id);
                ps1.setString(2, fld_id);
                ps1.setString(3, String.valueOf(insertId));
                ps1.setString(4, grp_id);
                ps1.setInt(5, w);
                ps1.setInt(6, h);
                ps1.setInt(7, x);
                ps1.setInt(8, y);
                ps1.setObject(9, rs.getObject("PAGE_NO"));
                ps1.addBatch();
                sd_id++;
                // item grows by 20 per row, but it is read only as a nonzero flag before
                // executeBatch.
                item=item+20;
            }
            // A source template with no boxes skips the batch and still receives a template row
            // under the new id.
            if (item > 0) {
                ps1.executeBatch();
            }
            ps1.close();
            // The template row is inserted only after the box batch has run.
            ps1 = conn.prepareStatement("INSERT INTO "+schema+"SD_TEMPLATE(TEMPLATE_ID, TEMPLATE_NAME) VALUES (?,?)");
            ps1.setString(1, String.valueOf(insertId));
            ps1.setString(2, newCloneName);
            ps1.executeUpdate();
           
            // Returns the new id on success through the return below. A failure is rethrown.
        } catch (Exception e) {
            e.printStackTrace();
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
        } finally {
            // ps1 is closed here because closeConnection only receives ps and rs.
            try {
                if (ps1 != null) {
                    ps1.close();
                }
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            closeConnection(conn, ps, rs);
        }
        return insertId;
    }

    /**
     * Deletes the SD_TEMPLATE row and then the SD_MAIN rows under one commit; SD_IMG rows for the
     * id stay. A failure is rolled back and printed but not rethrown.
     */
    public static void deleteTemplate(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        try {
            conn = getConnection(jndi);
            conn.setAutoCommit(false);

            ps = conn.prepareStatement("DELETE FROM "+schema+"SD_TEMPLATE WHERE TEMPLATE_ID = ?");
            ps.setString(1, templateId);
            ps.executeUpdate();
            ps.close();
            ps = conn.prepareStatement("DELETE FROM "+schema+"SD_MAIN WHERE TEMPLATE_ID = ?");
            ps.setString(1, templateId);
            ps.executeUpdate();
            conn.commit();
        } catch (Exception e) {
        	conn.rollback();
            e.printStackTrace();
        } finally {
            // Uses the two-argument overload because no result set was opened.
            closeConnection(conn, ps);
        }

    }
    /**
     * Removes every SD_IMG row whose IMG_PATH equals imgName, whichever template owns it. The
     * delete runs through executeQuery with no commit call, so it persists only if the
     * connection's auto-commit setting allows. Errors are only printed.
     */
    public static void deleteImages(String imgName) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            conn = getConnection(jndi);
            ps = conn.prepareStatement("DELETE FROM "+schema+"SD_IMG WHERE IMG_PATH = ?");
            ps.setString(1, imgName);
            rs = ps.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }

    } 
    /**
     * Works like saveTemplateName, except that the caller's group_id is used both to find and to
     * insert the row. An existing group is renamed; otherwise a group is created under that id.
     * The returned string is always empty.
     */
    public static String saveGroupName(String group_name, String group_id) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        StringBuffer sb = new StringBuffer();

        try {
            conn = getConnection(jndi);
            String sql = "MERGE INTO "+schema+"SD_GROUP m"+"    USING(SELECT 1 AS ID FROM DUAL) "+"    ON (m.group_id = ?)        "+" WHEN MATCHED THEN "+"    UPDATE SET m.group_name = ?"+" WHEN NOT MATCHED THEN "+"    INSERT(m.group_id, m.group_name) VALUES (?, ?)";
            ps = conn.prepareStatement(sql);
            ps.setString(1, group_id);
            ps.setString(2, group_name);
            ps.setString(3, group_id);
            ps.setString(4, group_name);
            rs = ps.executeQuery();
        } catch (Exception e) {
        	conn.rollback();
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return sb.toString();
    }
    /**
     * Removes only the SD_GROUP row. SD_MAIN boxes keep their GROUP_ID, so the left joins in
     * selectTemplateById then return a null GROUP_NAME for them.
     */
    public static void deleteGroup(String group_id) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = getConnection(jndi);
            String sql = "DELETE FROM "+schema+"SD_GROUP WHERE GROUP_ID=?";
            ps = conn.prepareStatement(sql);
            ps.setString(1, group_id);
            rs = ps.executeQuery();
        } catch (Exception e) {
        	conn.rollback();
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
    }
    
    //Get Data
    public static String selectTemplate() throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        StringBuffer sb = new StringBuffer();
        try {
            conn = getConnection(jndi);
            String sql = "SELECT SD_TEMPLATE.TEMPLATE_ID, SD_TEMPLATE.TEMPLATE_NAME FROM "+schema+"SD_TEMPLATE ORDER BY SD_TEMPLATE.TEMPLATE_ID ASC";
            ps = conn.prepareStatement(sql);

            rs = ps.executeQuery();
            sb.append("[");
            while (rs.next()) {
                // The numeric id is written inside quotes, so consumers receive it as a string.
                sb.append("{"+"\"id\":"+"\"" + rs.getLong("TEMPLATE_ID") + "\",");
                // A null name comes back from jsonEscape as null, and concatenation turns it into
                // the quoted text "null".
                sb.append("\"value\":"+"\"" + jsonEscape(rs.getString("TEMPLATE_NAME")) + "\"},");
            }
            // Removes the trailing comma of the last object. With no rows the buffer holds only
            // "[", so nothing is removed and the result is "[]".
            if (sb.length() > 1) {
                sb.setLength(sb.length() - 1);
            }
            sb.append("]");
        } catch (Exception e) {
        	conn.rollback();
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return sb.toString();
    }
    /**
     * Same output shape as selectTemplate for SD_GROUP. With no ORDER BY, the database decides the
     * order of the groups.
     */
    public static String selectGroup() throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        StringBuffer sb = new StringBuffer();
        try {
            conn = getConnection(jndi);
            String sql = "SELECT SD_GROUP.GROUP_ID, SD_GROUP.GROUP_NAME FROM "+schema+"SD_GROUP";
            ps = conn.prepareStatement(sql);

            rs = ps.executeQuery();
            sb.append("[");
            while (rs.next()) {
                sb.append("{"+"\"id\":"+"\"" + rs.getLong("GROUP_ID") + "\",");
                sb.append("\"value\":"+"\"" + jsonEscape(rs.getString("GROUP_NAME")) + "\"},");
            }
            if (sb.length() > 1) {
                sb.setLength(sb.length() - 1);
            }
            sb.append("]");
        } catch (Exception e) {
        	conn.rollback();
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return sb.toString();
    }
    
    /**
     * First counts the template's SD_IMG rows, then builds a box query whose image join and image
     * columns appear only when that count is above zero. Each row becomes one SDMainM. Errors are
     * printed and the list built so far is returned.
     */
    public static ArrayList<SDMainM> selectTemplateById(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<SDMainM> result = new ArrayList<SDMainM>();
        try {
            conn = getConnection(jndi);
            String sql = "SELECT IMG_ID FROM "+schema+"SD_IMG WHERE TEMPLATE_ID=?";
            // A scrollable result set is requested so that last() can jump to the final row.
            ps = conn.prepareStatement(sql,
            	      ResultSet.TYPE_SCROLL_SENSITIVE,
            	      ResultSet.CONCUR_READ_ONLY);
            ps.setString(1, templateId);
            logger.debug("selectTemplateById");
            rs = ps.executeQuery();
            // After last(), getRow gives the row number of the final image, which equals the image
            // count. For an empty result it gives 0.
            rs.last();
            int cnt=rs.getRow();

            
            conn.setAutoCommit(false);
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT");
            sb.append("    T1.SD_ID,");
            sb.append("    T1.FIELD_ID,");
            sb.append("    T1.X,");
            sb.append("    T1.Y,");
            sb.append("    T1.W,");
            sb.append("    T1.H,");
            sb.append("    T1.TEMPLATE_ID,");
            sb.append("    t1.PAGE_NO,");
            	// Image columns are selected only when images exist; the reads below depend on the
            	// same cnt so that they never ask for columns the query left out.
            	if(cnt>0){
	            sb.append("    t2.IMG_PATH,");
	            sb.append("    t2.IMGTHUMB_PATH,");
            }
            sb.append("    t1.GROUP_ID,");
            sb.append("    t3.GROUP_NAME");

            sb.append(" FROM"); 
            sb.append("     "+schema+"SD_MAIN t1");    
            
            	// Joining on TEMPLATE_ID pairs each box with every image of the template. The
            	// PAGE_NO condition added to the WHERE clause then keeps only the image of the
            	// box's own page. Because that condition sits in the WHERE, a box on page 3 of a
            	// template with images only for pages 1 and 2 is dropped.
            	if(cnt>0){
            		sb.append(" LEFT JOIN");
            		sb.append("     "+schema+"SD_IMG t2");
            		sb.append(" ON");
            		sb.append("     t1.TEMPLATE_ID =t2.TEMPLATE_ID");
            	}
            
            sb.append(" LEFT JOIN");
            sb.append("     "+schema+"SD_GROUP t3");     
            sb.append(" ON");
            sb.append("     t1.GROUP_ID = t3.GROUP_ID");      
            sb.append(" WHERE"); 
            sb.append("     t1.TEMPLATE_ID = ?");            
            
            	if(cnt>0){
            		sb.append(" AND t1.PAGE_NO = t2.PAGE_NO");
            }
            sb.append(" ORDER BY");
            sb.append("    t1.SD_ID ASC");     
            
            sql = sb.toString();                                          
            logger.debug("SQL : "+sql);
            // The statement for the count query is replaced here, and the new one is what the
            // finally block closes.
            ps = conn.prepareStatement(sql);                       
            ps.setString(1, templateId);
            
            rs = ps.executeQuery();
            while (rs.next()) {
                SDMainM sch = new SDMainM();
                sch.setSdId(rs.getLong("SD_ID"));
                sch.setFieldId(rs.getString("FIELD_ID"));
                // getInt and getLong give 0 for SQL NULL, so a box with no page or group reports 0
                // for those fields.
                sch.setPageno(rs.getInt("PAGE_NO"));
	                if(cnt>0){
		                sch.setImgpath(rs.getString("IMG_PATH"));
		                sch.setImgthumbpath(rs.getString("IMGTHUMB_PATH"));
	                }
                sch.setX(rs.getInt("X"));
                sch.setY(rs.getInt("Y"));
                sch.setW(rs.getInt("W"));
                sch.setH(rs.getInt("H"));
                sch.setGroupId(rs.getLong("GROUP_ID"));
                sch.setGroupName(rs.getString("GROUP_NAME"));
                result.add(sch);
            }
            
            
        } catch (Exception e) {
        	// Only logs the text "rollback" and prints the exception; no rollback call is made.
        	logger.debug("rollback");
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * Runs the same box query as selectTemplateById, also selecting DOCTYPE_ID, and renders each
     * row as a JSON object keyed by column name. Errors are printed, and the text built so far is
     * returned.
     */
    public static String selectTemplateById2(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<SDMainM> result = new ArrayList<SDMainM>();
        StringBuffer resb = new StringBuffer();
        try {
            conn = getConnection(jndi);
            String sql = "SELECT IMG_ID FROM "+schema+"SD_IMG WHERE TEMPLATE_ID=?";
            ps = conn.prepareStatement(sql);
            ps.setString(1, templateId);
            rs = ps.executeQuery();
            int cnt =0;
            // Only whether at least one image exists matters, so one next() is enough; cnt is then
            // 0 or 1.
            if (rs.next())cnt++;

            conn.setAutoCommit(false);
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT");
            sb.append("    T1.SD_ID,");
            sb.append("    T1.FIELD_ID,");
            sb.append("    T1.X,");
            sb.append("    T1.Y,");
            sb.append("    T1.W,");
            sb.append("    T1.H,");
            sb.append("    T1.TEMPLATE_ID,");
            sb.append("    t1.PAGE_NO,");
                if(cnt>0){
                sb.append("    t2.IMG_PATH,");
                sb.append("    t2.IMGTHUMB_PATH,");
                sb.append("    t2.DOCTYPE_ID,");
            }
            sb.append("    t1.GROUP_ID,");
            sb.append("    t3.GROUP_NAME");

            sb.append(" FROM"); 
            sb.append("     "+schema+"SD_MAIN t1");    
            
                if(cnt>0){
                    sb.append(" LEFT JOIN");
                    sb.append("     "+schema+"SD_IMG t2");
                    sb.append(" ON");
                    sb.append("     t1.TEMPLATE_ID =t2.TEMPLATE_ID");
                }
            
            sb.append(" LEFT JOIN");
            sb.append("     "+schema+"SD_GROUP t3");     
            sb.append(" ON");
            sb.append("     t1.GROUP_ID = t3.GROUP_ID");      
            sb.append(" WHERE"); 
            sb.append("     t1.TEMPLATE_ID = ?");            
            
                if(cnt>0){
                    sb.append(" AND t1.PAGE_NO = t2.PAGE_NO");
            }
            sb.append(" ORDER BY");
            sb.append("    t1.SD_ID ASC");     
            
            sql = sb.toString();                                          
            ps = conn.prepareStatement(sql);                       
            ps.setString(1, templateId);
            
            rs = ps.executeQuery();
            resb.append("[");
                while (rs.next()) {
                    resb.append("{");
                    // One row renders as {"SD_ID":"7","FIELD_ID":"name","PAGE_NO":1,...}. Only
                    // GROUP_NAME is escaped; field ids and paths are inserted as read, and a null
                    // path appears as the quoted text "null".
                    resb.append("\"SD_ID\":\""+ rs.getLong("SD_ID")+"\",");
                    resb.append("\"FIELD_ID\":\""+rs.getString("FIELD_ID")+"\",");
                    resb.append("\"PAGE_NO\":"+ rs.getInt("PAGE_NO")+",");
                    if(cnt>0){
                        resb.append("\"IMG_PATH\":\"" + rs.getString("IMG_PATH")+"\",");
                        resb.append("\"IMGTHUMB_PATH\":\""+rs.getString("IMGTHUMB_PATH")+"\",");
                         resb.append("\"DOCTYPE_ID\":\""+rs.getString("DOCTYPE_ID")+"\",");
                    }
                    resb.append("\"X\":"+ rs.getInt("X")+",");
                    resb.append("\"Y\":"+	rs.getInt("Y")+",");
                    resb.append("\"W\":"+ rs.getInt("W")+",");
                    resb.append("\"H\":"+ rs.getInt("H")+",");
                    resb.append("\"GROUP_ID\":\""+ rs.getLong("GROUP_ID") +"\",");
                    resb.append("\"GROUP_NAME\":\""+jsonEscape(rs.getString("GROUP_NAME"))+"\"");
                    resb.append("},");
                    
                }
            // Drops the final comma. With no rows the result is "[]".
            if (resb.length() > 1) {
                resb.setLength(resb.length() - 1);
            }
            resb.append("]");
            // Commits the read-only work because auto-commit was switched off above.
            conn.commit();
        } catch (Exception e) {
        	conn.rollback();
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return resb.toString();
    }
    
    /**
     * Lists the template's images in page order as SDImgM objects. A NULL DOCTYPE_ID is read by
     * getInt as 0.
     */
    public static ArrayList<SDImgM> selectImageByTemplateId(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<SDImgM> result = new ArrayList<SDImgM>();
        try {
            conn = getConnection(jndi);
            String sql = "SELECT t.IMG_PATH, t.IMGTHUMB_PATH, t.DOCTYPE_ID, t.PAGE_NO FROM "+schema+"SD_IMG t WHERE t.TEMPLATE_ID=? ORDER BY PAGE_NO ASC";
            ps = conn.prepareStatement(sql);
            ps.setString(1, templateId);
            rs = ps.executeQuery();
            while (rs.next()) {
                SDImgM sch = new SDImgM();
                sch.setPageNo(rs.getInt("PAGE_NO"));
                sch.setImgPath(rs.getString("IMG_PATH"));
                sch.setImgthumbPath(rs.getString("IMGTHUMB_PATH"));
                sch.setDoctypeId(rs.getInt("DOCTYPE_ID"));
                result.add(sch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * JSON form of selectImageByTemplateId. A page-1 row renders as
     * {"PAGE_NO":1,"IMG_PATH":"p","IMGTHUMB_PATH":"t","DOCTYPE_ID":"4"}. The doctype is quoted
     * text holding an int, and a NULL doctype appears as "0".
     */
    public static String selectImageByTemplateId2(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<SDImgM> result = new ArrayList<SDImgM>();
        StringBuffer resb = new StringBuffer();
        try {
            conn = getConnection(jndi);
            String sql = "SELECT t.IMG_PATH, t.IMGTHUMB_PATH, t.DOCTYPE_ID, t.PAGE_NO FROM "+schema+"SD_IMG t WHERE t.TEMPLATE_ID=? ORDER BY PAGE_NO ASC";
            ps = conn.prepareStatement(sql);
            ps.setString(1, templateId);
            rs = ps.executeQuery();
            resb.append("[");
            while (rs.next()) {
                
                resb.append("{\"PAGE_NO\":" + rs.getInt("PAGE_NO")+",");
                resb.append("\"IMG_PATH\":\""+rs.getString("IMG_PATH")+"\",");
                resb.append("\"IMGTHUMB_PATH\":\""+rs.getString("IMGTHUMB_PATH")+"\",");
                resb.append("\"DOCTYPE_ID\":\""+rs.getInt("DOCTYPE_ID")+"\"},");
            }
            if (resb.length() > 1) {
                resb.setLength(resb.length() - 1);
            }
            resb.append("]");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return resb.toString();
    }
    /**
     * Returns each distinct template name once; UNIQUE is Oracle's synonym for DISTINCT. No order
     * is requested, and on error the names gathered so far are returned.
     */
    public static ArrayList<String> getTemplate() throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList<String> result = new ArrayList<String>();

        try {
            conn = getConnection(jndi);
            String sql = "SELECT UNIQUE TEMPLATE_NAME FROM "+schema+"SD_TEMPLATE";

            ps = conn.prepareStatement(sql);
            rs = ps.executeQuery();
            while (rs.next()) {
                result.add(rs.getString("TEMPLATE_NAME"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * Maps each FIELD_ID to [X,Y,W,H,PAGE_NO] in field-id order. Only boxes whose template has an
     * SD_TEMPLATE row appear, because of the inner join. A box "name" at 10,20 sized 100 by 30 on
     * page 1 gives {"name":[10,20,100,30,1]}. No rows give "{}", and an exception leaves the
     * initial "".
     */
    public static String genCoordinate(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        String result = "";
        try {
            conn = getConnection(jndi);
            String sql = "SELECT " +
        "   t1.FIELD_ID, "+
        "   t1.PAGE_NO, "+
        "   t1.X, "+
        "   t1.Y, "+
        "   t1.W, "+
        "   t1.H, "+
        "   t2.TEMPLATE_NAME "+
        "FROM "+
        "    SD_MAIN t1 INNER JOIN "+
        "    SD_TEMPLATE t2 ON "+
        "    t1.TEMPLATE_ID = t2.TEMPLATE_ID "+
        "WHERE "+
        "   t1.TEMPLATE_ID = ?"+
        " ORDER BY"+ 
        "    t1.FIELD_ID ASC";
            ps = conn.prepareStatement(sql);
            ps.setString(1, templateId);
            rs = ps.executeQuery();
            StringBuffer sb = new StringBuffer();
            sb.append("{");
            while (rs.next()) {
                // Values are read with getString, so a NULL coordinate appears as the bare literal
                // null. Two boxes with the same field id produce a repeated key.
                sb.append("\"" + rs.getString("FIELD_ID") + "\":" +
                          "[" + rs.getString("X")+ "," +rs.getString("Y")+ "," +rs.getString("W")+ "," +rs.getString("H")+ "," +rs.getString("PAGE_NO")+ "],");
                
            }
            if (sb.length() > 1) {
                sb.setLength(sb.length() - 1);
            }
            sb.append("}");
            result = sb.toString();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * Maps each page number that has both a box and an image to [imagePath, thumbPath, 'text',
     * PRINT]. UNIQUE collapses the repeated rows that several boxes on one page would produce.
     * Keys are bare numbers and the name sits in single quotes, so the output is a JavaScript
     * object literal, for example {1:["a.png", "a_t.png",'text',1]}.
     */
    public static String genPageMap(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        String result = "";
        try {
            conn = getConnection(jndi);
            String sql = "SELECT "+
        "   UNIQUE t1.PAGE_NO, "+
        "   t3.IMG_PATH, "+
        "   t3.IMGTHUMB_PATH, "+
        "   'text' AS NAME, "+
        "   t3.PRINT "+
        "FROM "+
        "    SD_MAIN t1 INNER JOIN "+
        "    SD_IMG t3 ON "+
        "    t1.TEMPLATE_ID = t3.TEMPLATE_ID AND t1.PAGE_NO=t3.PAGE_NO "+
        "WHERE "+
        "   t1.TEMPLATE_ID = ?"+
        " ORDER BY"+ 
        "    t1.PAGE_NO ASC"; 
            ps = conn.prepareStatement(sql);
            ps.setString(1, templateId);
            rs = ps.executeQuery();
            StringBuffer sb = new StringBuffer();
            sb.append("{");
            while (rs.next()) {
                sb.append(rs.getString("PAGE_NO") + ":[\"" + rs.getString("IMG_PATH")+ "\", \"" +rs.getString("IMGTHUMB_PATH")+ "\"," + "'" +rs.getString("NAME")+ "'" +","+rs.getString("PRINT")+"],");
                
            }
            // Drops the final comma. With no matching pages the result is "{}".
            if (sb.length() > 1) {
                sb.setLength(sb.length() - 1);
            }
            sb.append("}");
            result = sb.toString();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * Returns the template's field ids joined by commas in SD_ID order. Because editTemplate
     * assigns SD_IDs in list order, this follows the order the boxes were saved in. Three fields
     * give "a,b,c".
     */
    public static String selectFieldsByTemplateId(String templateId) throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        String result = "";
        try {
            conn = getConnection(jndi);
            String sql = "SELECT t.FIELD_ID FROM SD_MAIN t WHERE t.TEMPLATE_ID = ? ORDER BY t.SD_ID";
            ps = conn.prepareStatement(sql);
            ps.setString(1, templateId);
            rs = ps.executeQuery();
            StringBuffer sb = new StringBuffer();
            while (rs.next()) {
                sb.append(rs.getString("FIELD_ID") + ",");
            }
            // Removes the trailing comma. With no rows the buffer is empty and the result is "".
            if (sb.length() > 1) {
                sb.setLength(sb.length() - 1);
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * The only instance method. It reads the database SYSDATE as text and returns "" if the query
     * fails.
     */
    public String test() throws NamingException, SQLException {
        Connection conn = null;
        java.sql.PreparedStatement ps = null;
        ResultSet rs = null;
        String result = "";
        try {
            conn = getConnection(jndi);
            String sql = "select SYSDATE from dual";
            ps = conn.prepareStatement(sql);
            rs = ps.executeQuery();
            while (rs.next()) {

                result = rs.getString("SYSDATE");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeConnection(conn, ps, rs);
        }
        return result;
    }
    /**
     * Looks the DataSource up in a new InitialContext on every call. Any failure is printed and
     * null is returned, so a caller's first use of the connection throws NullPointerException
     * inside that caller's own catch block.
     */
    public static Connection getConnection(String jndi) throws NamingException {

        InitialContext ctx = null;
        DataSource ds = null;
        Connection conn = null;
        try {
            ctx = new InitialContext();
            ds = (DataSource)ctx.lookup(jndi);
            conn = ds.getConnection();
        } catch (Exception e1) {
            System.out.println("ERROR: getConnection >>>>>>>>>" + e1);
        }

        return conn;
    }
    /**
     * Closes the statement, result set and connection in that order. All three share one try, so
     * an exception from an earlier close skips the later ones and is only printed.
     */
    public static void closeConnection(Connection conn, java.sql.PreparedStatement ps, ResultSet rs) throws NamingException {
        try {
            if (ps != null) {
                ps.close();
            }
            if (rs != null) {
                rs.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
    /**
     * Reached only when the second argument is declared as a plain Statement. Java picks the
     * PreparedStatement overload whenever the argument is declared as one.
     */
    public static void closeConnection(Connection conn, java.sql.Statement ps, ResultSet rs) throws NamingException {
        try {
            if (ps != null) {
                ps.close();
            }
            if (rs != null) {
                rs.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
    /**
     * Closes the statement and then the connection. An error is printed to standard output instead
     * of as a stack trace.
     */
    public static void closeConnection(Connection conn, java.sql.PreparedStatement ps) throws NamingException {
        try {
            if (ps != null) {
                ps.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e1) {
            System.out.println("ERROR" + e1);
        }

    }
    /**
     * Statement version of the two-argument close, chosen only for arguments declared as
     * Statement.
     */
    public static void closeConnection(Connection conn, java.sql.Statement ps) throws NamingException {
        try {
            if (ps != null) {
                ps.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e1) {
            System.out.println("ERROR" + e1);
        }

    }

    private static String jsonEscape(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Closes only the connection, for callers that own no statement.
     */
    public static void closeConnection(Connection conn) throws NamingException {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e1) {
            System.out.println("ERROR" + e1);
        }

    }
}
