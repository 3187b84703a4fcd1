/*
 * Wraps a set of database functions and procedures behind plain Java calls, along with a few
 * static string and data helpers. Each database method follows the same sequence: get a connection
 * from the inherited getConnection, prepare a JDBC call, bind the arguments, execute, read any
 * result, then release resources in a finally block. Failures of any kind are rethrown as
 * EjbUtilException carrying only the original message. The methods share no instance state apart
 * from what the inherited DAO base keeps, so they can be called in any order.
 */
package com.belrano.orig.shared.dao.utility;

import com.belrano.orig.profile.model.UserDetailM;
import com.belrano.orig.shared.dao.EjbUtilException;
import com.belrano.orig.shared.dao.OrigObjectDAO;
import com.belrano.orig.shared.model.ApplicationDataM;
import com.belrano.orig.shared.model.PersonalInfoDataM;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * getConnection and closeConnection, used by every database method below, are inherited rather
 * than declared here.
 */
public class EjbUtil extends OrigObjectDAO {
	
	/**
	 * Shared by all instances; used for the debug and fatal logging in getRecformular and the
	 * approval-group methods.
	 */
	private static Logger log = Logger.getLogger(EjbUtil.class);
	
	/**
	 * Converts the int with string concatenation, so a negative value keeps its sign inside the
	 * padding: appendZero(-5, 4) gives "00-5".
	 */
	public static String appendZero(int src, int nDes) {
		return appendZero(src+"", nDes);
	}
	
	/**
	 * Left-pads with '0' up to nDes characters and never truncates: ("42", 5) gives "00042", while
	 * ("12345", 3) comes back unchanged.
	 */
	public static String appendZero(String src, int nDes) {
		// Concatenating with "" turns a null src into the text "null", so (null, 6) yields
		// "00null" instead of throwing.
		String returnStr = src + "";
		int nSrc =  returnStr.length();
		for(int i = nSrc; i < nDes; i++) {
			returnStr = "0" + returnStr;
		}
		return returnStr;
	}

	/**
	 * Only a character Integer.parseInt accepts as a whole number works: '7' gives 7, and a letter
	 * or '-' throws NumberFormatException.
	 */
	public static int charToInt(char charIn){
		return Integer.parseInt(String.valueOf(charIn));
	}

	/**
	 * Calls the database function TW_Get_Creditline_CardForCard with the card credit limit and
	 * returns its double result.
	 */
	public double getTWRecommendCard4Card(double cardCreditLimit) throws EjbUtilException {
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			// In the "?=call" escape the function's return value is parameter 1, so the real
			// argument is bound at index 2.
			cstmt = conn.prepareCall("{ ?=call TW_Get_Creditline_CardForCard(?) }", 
				ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, cardCreditLimit);
			cstmt.execute();
			// JDBC getDouble returns 0 when the function returns SQL NULL, so a caller cannot tell
			// NULL apart from a genuine 0.
			retVal = cstmt.getDouble(1);
		}catch (Exception e) {
			// Only the message survives the wrapping; the original exception type and stack trace
			// are not attached.
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	
				// If getConnection or prepareCall failed, cstmt is still null at this point; the
				// inner catch absorbs the resulting exception so closeConnection still runs.
				try{cstmt.close();}catch(Exception e){e.printStackTrace();} cstmt = null;
				// An exception thrown from this finally block replaces any EjbUtilException
				// already on its way out of the catch above.
				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Same call pattern with two inputs: salary is bound at index 2 and cardType at index 3 of
	 * TW_Get_Creditline_Factor, and the double result is read from index 1.
	 */
	public double getTWRecommendFactor(double salary, String cardType) throws EjbUtilException {
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call TW_Get_Creditline_Factor(?,?) }", 
				ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, salary);
			cstmt.setString(3, cardType);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
		}catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {
				try{cstmt.close();}catch(Exception e){e.printStackTrace();} cstmt = null;
				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }			
		}
		return retVal;
	}
	/**
	 * Passes three strings followed by seven doubles to Rec_2_1_Formula1; because the return slot
	 * takes index 1, input1 through input10 bind at indexes 2 through 11.
	 */
	public double getRecommendFormular1(String input1, String input2, String input3, double input4, 
		double input5, double input6, double input7, double input8, double input9, double input10) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_1_Formula1(?,?,?,?,?,?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setString(2, input1);
			cstmt.setString(3, input2);
			cstmt.setString(4, input3);
			cstmt.setDouble(5, input4);
			cstmt.setDouble(6, input5);
			cstmt.setDouble(7, input6);
			cstmt.setDouble(8, input7);
			cstmt.setDouble(9, input8);
			cstmt.setDouble(10, input9);
			cstmt.setDouble(11, input10);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
		}catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	
				try{cstmt.close();}catch(Exception e){e.printStackTrace();} cstmt = null;
				this.closeConnection(conn);			
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}
	/**
	 * Identical in shape and binding order to getRecommendFormular1; only the function called,
	 * Rec_2_1_Formula2, differs.
	 */
	public double getRecommendFormular2(String input1, String input2, String input3, double input4, 
		double input5, double input6, double input7, double input8, double input9, double input10) throws EjbUtilException {
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_1_Formula2(?,?,?,?,?,?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setString(2, input1);
			cstmt.setString(3, input2);
			cstmt.setString(4, input3);
			cstmt.setDouble(5, input4);
			cstmt.setDouble(6, input5);
			cstmt.setDouble(7, input6);
			cstmt.setDouble(8, input7);
			cstmt.setDouble(9, input8);
			cstmt.setDouble(10, input9);
			cstmt.setDouble(11, input10);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {
                try{cstmt.close();}catch(Exception e){e.printStackTrace();} cstmt = null;
                this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}
	/**
	 * Same binding as formulas 1 and 2, against Rec_2_1_Formula3; the finally block here releases
	 * only the connection.
	 */
	public double getRecommendFormular3(String input1, String input2, String input3, double input4, 
		double input5, double input6, double input7, double input8, double input9, double input10) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_1_Formula3(?,?,?,?,?,?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setString(2, input1);
			cstmt.setString(3, input2);
			cstmt.setString(4, input3);
			cstmt.setDouble(5, input4);
			cstmt.setDouble(6, input5);
			cstmt.setDouble(7, input6);
			cstmt.setDouble(8, input7);
			cstmt.setDouble(9, input8);
			cstmt.setDouble(10, input9);
			cstmt.setDouble(11, input10);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {
				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Binds seven arguments to Rec_2_2_Formula4 in the order exposure, income, customer class,
	 * business class, applicant type, risk code and available limit, matching the function's
	 * positional parameters.
	 */
	public double getRecommendFormular4(double exposure, 
		double verifyIncome, String cusClass, String busClass, 
		String applicantType, String riskCode, double availCL) throws EjbUtilException{
		
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula4(?,?,?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, exposure);
			cstmt.setDouble(3, verifyIncome);
			cstmt.setString(4, cusClass);
			cstmt.setString(5, busClass);
			cstmt.setString(6, applicantType);
			cstmt.setString(7, riskCode);
			cstmt.setDouble(8, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
			
			// The statement is closed inside the try once the result has been read, so the finally
			// block only has to release the connection.
			cstmt.close();
			cstmt = null;
			
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	

				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Calls Rec_2_2_Formula5_Test with five arguments; the two string arguments sit between the
	 * amounts, at indexes 4 and 5.
	 */
	public double getRecommendFormular5(double exposure, double verifyIncome, 
		String busClass, String productCode, 
		double availCL) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula5_Test(?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, exposure);
			cstmt.setDouble(3, verifyIncome);
			cstmt.setString(4, busClass);
			cstmt.setString(5, productCode);
			cstmt.setDouble(6, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
			
			cstmt.close();
			cstmt = null;
			
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	
				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Same argument order as formula 4, except that binCode takes the customer-class position at
	 * index 5, and the call goes to Rec_2_2_Formula6.
	 */
	public double getRecommendFormular6(double exposure, double verifyIncome, 
		String busClass, String binCode, 
		String applicantType, String riskCode, double availCL) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula6(?,?,?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, exposure);
			cstmt.setDouble(3, verifyIncome);
			cstmt.setString(4, busClass);
			cstmt.setString(5, binCode);
			cstmt.setString(6, applicantType);
			cstmt.setString(7, riskCode);
			cstmt.setDouble(8, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
			cstmt.close();
			cstmt = null;
			
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	

				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Calls Rec_2_2_Formula7_Test; unlike formulas 5 and 6 it takes no income argument, so
	 * busClass moves up to index 3.
	 */
	public double getRecommendFormular7(double exposure, String busClass, 
		String binCode, String productcode, 
		double availCL) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula7_Test(?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, exposure);
			cstmt.setString(3, busClass);
			cstmt.setString(4, binCode);
			cstmt.setString(5, productcode);
			cstmt.setDouble(6, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
			
			cstmt.close();
			cstmt = null;
			
		}catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {

				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Calls Rec_2_2_Formula8_Test with two amounts, the business class and the available limit, in
	 * that order.
	 */
	public double getRecommendFormular8(double exposure, double verifyIncome, String busClass, 
		double availCL) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula8_Test(?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setDouble(2, exposure);
			cstmt.setDouble(3, verifyIncome);
			cstmt.setString(4, busClass);
			cstmt.setDouble(5, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);

			cstmt.close();
			cstmt = null;
			
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	

				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Calls Rec_2_2_Formula9; here the business class comes first, at index 2, ahead of the income
	 * amount.
	 */
	public double getRecommendFormular9(String busClass, double verifyIncome, String GBI, 
		String applicantType, String riskCode, 
		double availCL) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula9(?,?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setString(2, busClass);
			cstmt.setDouble(3, verifyIncome);
			cstmt.setString(4, GBI);
			cstmt.setString(5, applicantType);
			cstmt.setString(6, riskCode);
			cstmt.setDouble(7, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);

			cstmt.close();
			cstmt = null;
			
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	

				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Calls Rec_2_2_Formula10 with four strings followed by the available limit, and takes no
	 * exposure or income arguments.
	 */
	public double getRecommendFormular10( String busClass, 
		String binCode, String applicanType, String riskCode, 
		double availCL) throws EjbUtilException{
		double retVal = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Rec_2_2_Formula10(?,?,?,?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.DOUBLE);
			cstmt.setString(2, busClass);
			cstmt.setString(3, binCode);
			cstmt.setString(4, applicanType);
			cstmt.setString(5, riskCode);
			cstmt.setDouble(6, availCL);
			cstmt.execute();
			retVal = cstmt.getDouble(1);
			
			cstmt.close();
			cstmt = null;
			
		}catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {	

				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return retVal;
	}

	/**
	 * Reads the REC_FORMULA table into a map from business class id to formula name, returned as a
	 * raw HashMap.
	 */
	public HashMap getBusinessClassFromRecformular() throws EjbUtilException {
				
		HashMap busRecFormular = new HashMap();
		PreparedStatement ps = null;
		ResultSet rs = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			StringBuffer sql = new StringBuffer("");
			sql.append("SELECT DISTINCT BUS_CLASS_ID, FORMULA, APPLICANT_TYPE FROM REC_FORMULA");
			String dSql = String.valueOf(sql);
			ps = conn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();
					
			while(rs.next()) {
				// The map is keyed by BUS_CLASS_ID alone, so rows that differ only in
				// APPLICANT_TYPE collapse into one entry, and whichever row the result set returns
				// last wins.
				busRecFormular.put(rs.getString("BUS_CLASS_ID"), rs.getString("FORMULA"));
			}
			
			// An empty table counts as an error; this exception is caught by the catch below and
			// rewrapped with the same message.
			if(busRecFormular.size() == 0) throw new EjbUtilException("Error : No record in table REC_FORMULA");
			
		} catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {
				// This overload is also given the result set and statement to release, since
				// neither is closed earlier in the method.
				this.closeConnection(conn, rs, ps);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return busRecFormular;
	}

	/**
	 * Asks the database function Get_RecFormula for the formula name that fits a business class
	 * and applicant type.
	 */
	public String getRecformular(String busID, String applicantType) throws EjbUtilException {
		String retVal = "";
		CallableStatement cstmt = null;
		Connection conn = null;
		try {
			conn = this.getConnection(OrigServiceLocator.ORIG_DB);
			cstmt = conn.prepareCall("{ ?=call Get_RecFormula(?,?) }", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			cstmt.setString(2, busID);
			cstmt.setString(3, applicantType);
			cstmt.execute();
			// getString returns null for SQL NULL, so the "" initial value survives only if an
			// exception prevents this assignment, and in that case the method throws anyway.
			retVal = cstmt.getString(1);

			cstmt.close();
			cstmt = null;
		}catch (Exception e) {
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {
				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		// These debug lines run only after a successful call, because every failure path above
		// leaves the method by throwing.
		log.debug("getRecformular: busID="+busID);
		log.debug("getRecformular: applicantType="+applicantType);
		log.debug("getRecformular: formula="+retVal);
		return retVal;
	}

	/**
	 * Searches the application's personal-info list for entries whose personal type is exactly
	 * "A", case-sensitive.
	 */
	public static PersonalInfoDataM getApplicantPerson(ApplicationDataM applicationDataM) throws EjbUtilException {
		PersonalInfoDataM person = null;
		try {
			for(int i = 0; i < applicationDataM.getPersonalInfoVect().size(); i++) {
				PersonalInfoDataM personTmp = (PersonalInfoDataM)applicationDataM.getPersonalInfoVect().get(i);
				// The loop does not stop at the first match, so with two "A" entries the later one
				// in the list is returned; entries with a null type are skipped.
				if(personTmp.getPersonalType() != null && personTmp.getPersonalType().equals("A")) {
					person = personTmp;
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
			throw new EjbUtilException(e.getMessage());
		} finally {
			// This check runs on every path, so if the list access itself failed before any match,
			// this "no match" exception replaces the one thrown from the catch.
			if(person == null) {
				throw new EjbUtilException("No match personal info's personal type (Needed 'Applicant')");
			}
		}
		return person;
	}

	/**
	 * Resets to 0 the VALUE1 of the running-number parameters APP_KEC and APP_NO in whichever
	 * database dbType selects through getConnection(int).
	 */
	public int resetRunningNo(int dbType) throws EjbUtilException {
		int returnRows = 0;
		
		PreparedStatement ps = null;
		Connection conn = null;
		try {
			conn = this.getConnection(dbType);
			StringBuffer sql = new StringBuffer("");
			// Both parameter types are bound as values, so one statement updates both rows at
			// once.
			sql.append("UPDATE RUNNING_PARAM SET VALUE1 = 0 WHERE PARAM_TYPE = ? OR PARAM_TYPE = ?");
			String dSql = String.valueOf(sql);
			ps = conn.prepareStatement(dSql);
			ps.setString(1, "APP_KEC");
			ps.setString(2, "APP_NO");
			// Returns the number of rows updated: 0 if neither parameter row exists, and more than
			// 2 if the table holds duplicate PARAM_TYPE rows.
			returnRows = ps.executeUpdate();
				
			ps.close();
			ps = null;
					
		} catch (Exception e) {
			e.printStackTrace();
			throw new EjbUtilException(e.getMessage());
		} finally {
			try {
				this.closeConnection(conn);
			} catch (Exception e) { e.printStackTrace(); throw new EjbUtilException(e.getMessage()); }
		}
		return returnRows;
	}

	/**
	 * Sets the time fields to zero in place and returns the same Calendar object, so the caller's
	 * instance is changed. Calendar.HOUR_OF_DAY is the 24-hour field, so an afternoon time also
	 * goes back to midnight.
	 */
	public Calendar clearCalendarTime(Calendar calendarIn) throws EjbUtilException {
		// A null calendarIn raises NullPointerException here, which reaches the caller wrapped as
		// EjbUtilException.
		try {
			calendarIn.set(Calendar.HOUR_OF_DAY, 0);
			calendarIn.set(Calendar.MINUTE, 0);
			calendarIn.set(Calendar.SECOND, 0);
			calendarIn.set(Calendar.MILLISECOND, 0);
		}catch(Exception e) {
			e.printStackTrace();
			throw new EjbUtilException(e.getMessage());
		}
		return calendarIn;
	}
	/**
	 * Changes the caller's Calendar in place and returns that same object. Besides the three date
	 * fields it zeroes only MILLISECOND, so hour, minute and second are left as they were.
	 */
	public Calendar clearCalendarDate(Calendar calendarIn) throws EjbUtilException {
		try {
			calendarIn.set(Calendar.DATE, 0);
			calendarIn.set(Calendar.MONTH, 0);
			calendarIn.set(Calendar.YEAR, 0);
			calendarIn.set(Calendar.MILLISECOND, 0);
		}catch(Exception e) {
			e.printStackTrace();
			throw new EjbUtilException(e.getMessage());
		}
		return calendarIn;
	}
	
	/**
	 * Runs the procedure orig_calculate_approval_group for the user and application, and returns
	 * nothing; any output stays in the database.
	 */
	public void calculateApprovalGroup(UserDetailM userM, String appRecordID, String carType, String customerType, BigDecimal financeAmount, String appType, BigDecimal installmentTerm, BigDecimal downPayment) throws EjbUtilException {
        Connection conn = null;
        CallableStatement myStmt = null;
        
        try {
        	log.debug("appRecordID = " + appRecordID);
        	log.debug("carType = " + carType);
        	log.debug("customerType = " + customerType);
        	log.debug("financeAmount = " + financeAmount);
        	log.debug("appType = " + appType);
        	log.debug("installmentTerm = " + installmentTerm);
        	log.debug("downPayment = " + downPayment);
        	
        	// Uses the no-argument getConnection rather than the ORIG_DB form used by the formula
        	// methods.
        	conn = this.getConnection();
            String sql = "{call orig_calculate_approval_group(?, ?, ?, ?, ?, ?, ?, ?) }";
            myStmt = conn.prepareCall(sql);
            // No return slot is registered for this procedure call, so binding starts at index 1;
            // a null userM fails here and is rethrown as EjbUtilException.
            myStmt.setString(1, userM.getUserName());
            myStmt.setString(2, appRecordID);
            myStmt.setString(3, carType);
            myStmt.setString(4, customerType);
            myStmt.setBigDecimal(5, financeAmount);
            myStmt.setString(6, appType);
            myStmt.setBigDecimal(7, installmentTerm);
            myStmt.setBigDecimal(8, downPayment);
            myStmt.execute();
        } catch (Exception e) {
            log.fatal("[calculateApprovalGroup]....Error >> "+ e);
            throw new EjbUtilException(e.getMessage());
        } finally {
            try {
                // A failure while closing is only logged, so it never masks the result or the
                // exception from the try block.
                this.closeConnection(conn, myStmt);
            } catch (Exception e) {
                log.fatal("[calculateApprovalGroup]....Error >> "+ e);
            }
        }
    }
	
	/**
	 * Gives value as a percentage of total, with two decimals and rounding away from zero.
	 */
	public BigDecimal calculatePercent(BigDecimal total, BigDecimal value){
		// Multiplying before dividing keeps the precision: total 3 and value 1 give 100/3 =
		// 33.333…, which becomes 33.34; a zero total throws ArithmeticException.
		return value.multiply(new BigDecimal(100)).divide(total, 2, BigDecimal.ROUND_UP);
	}
	
	/**
	 * Calls the database function orig_calculate_group_authority with the same eight inputs as
	 * calculateApprovalGroup, but passes the user name directly and returns the function's VARCHAR
	 * result.
	 */
	public String getApprovalGroupAuthority(String userName, String appRecordID, String carType, String customerType, BigDecimal financeAmount, String appType, BigDecimal installmentTerm, BigDecimal downPayment) throws EjbUtilException {
        Connection conn = null;
        CallableStatement myStmt = null;
        String result = null;
        try {
        	log.debug("appRecordID = " + appRecordID);
        	log.debug("carType = " + carType);
        	log.debug("customerType = " + customerType);
        	log.debug("financeAmount = " + financeAmount);
        	log.debug("appType = " + appType);
        	log.debug("installmentTerm = " + installmentTerm);
        	log.debug("downPayment = " + downPayment);
        	
        	conn = this.getConnection();
            String sql = "{?=call orig_calculate_group_authority(?, ?, ?, ?, ?, ?, ?, ?) }";
            myStmt = conn.prepareCall(sql);
            myStmt.registerOutParameter(1, Types.VARCHAR);
            myStmt.setString(2, userName);
            myStmt.setString(3, appRecordID);
            myStmt.setString(4, carType);
            myStmt.setString(5, customerType);
            myStmt.setBigDecimal(6, financeAmount);
            myStmt.setString(7, appType);
            myStmt.setBigDecimal(8, installmentTerm);
            myStmt.setBigDecimal(9, downPayment);
            
            myStmt.execute();
            result = myStmt.getString(1);
            logger.debug("result = " + result);
            // The finally block runs before this return completes; because a close failure there
            // is only logged, the result is still returned.
            return result;
        } catch (Exception e) {
            log.fatal("[getApprovalGroupauthority]....Error >> "+ e);
            throw new EjbUtilException(e.getMessage());
        } finally {
            try {
                this.closeConnection(conn, myStmt);
            } catch (Exception e) {
                log.fatal("[getApprovalGroupauthority]....Error >> "+ e);
            }
        }
    }
	
	/**
	 * Same binding and cleanup as getApprovalGroupAuthority, but it calls
	 * orig_calculate_escalate_group and returns that group name, or null if the function returns
	 * SQL NULL.
	 */
	public String getEscalateGroup(String userName, String appRecordID, String carType, String customerType, BigDecimal financeAmount, String appType, BigDecimal installmentTerm, BigDecimal downPayment) throws EjbUtilException {
        Connection conn = null;
        CallableStatement myStmt = null;
        String result = null;
        try {
        	log.debug("appRecordID = " + appRecordID);
        	log.debug("carType = " + carType);
        	log.debug("customerType = " + customerType);
        	log.debug("financeAmount = " + financeAmount);
        	log.debug("appType = " + appType);
        	log.debug("installmentTerm = " + installmentTerm);
        	log.debug("downPayment = " + downPayment);
        	
        	conn = this.getConnection();
            String sql = "{?=call orig_calculate_escalate_group(?, ?, ?, ?, ?, ?, ?, ?) }";
            myStmt = conn.prepareCall(sql);
            myStmt.registerOutParameter(1, Types.VARCHAR);
            myStmt.setString(2, userName);
            myStmt.setString(3, appRecordID);
            myStmt.setString(4, carType);
            myStmt.setString(5, customerType);
            myStmt.setBigDecimal(6, financeAmount);
            myStmt.setString(7, appType);
            myStmt.setBigDecimal(8, installmentTerm);
            myStmt.setBigDecimal(9, downPayment);
            
            myStmt.execute();
            result = myStmt.getString(1);
            logger.debug("result = " + result);
            return result;
        } catch (Exception e) {
            log.fatal("[getEscalateGroup]....Error >> "+ e);
            throw new EjbUtilException(e.getMessage());
        } finally {
            try {
                this.closeConnection(conn, myStmt);
            } catch (Exception e) {
                log.fatal("[getEscalateGroup]....Error >> "+ e);
            }
        }
    }
}
