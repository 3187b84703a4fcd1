/*
 * Holds string and long codes in nested holder classes: status letters, source flags, hit flags,
 * stored-procedure call strings, decision results, account types and response codes. Only
 * IlogResult has behaviour: it maps a decision code to its display text by scanning its own array
 * fields through reflection. IlogResult and CreditType build their entries from other constants in
 * this class, so changing one outer code also changes those entries. Several constants in
 * different groups hold the same literal, so a stored value alone cannot tell which constant
 * produced it.
 */
package com.belrano.ncb.util;

import java.io.Serializable;
import java.lang.reflect.Field;

public class NCBConstant implements Serializable {
	// NCB Enquiry & Personal Loan response status
	public static final String NCB_OUTPUT_STATUS_F = "F";
	/**
	 * Together with F above and E below, these are one-letter output statuses. F shares its
	 * literal with the outer FAIL, so the two compare equal.
	 */
	public static final String NCB_OUTPUT_STATUS_S = "S";
	public static final String NCB_OUTPUT_STATUS_E = "E";

	public static final long SYS_ADMIN_KEY_1 = 1;
	public static final long SYS_ADMIN_KEY_2 = 2;
	public static final long SYS_ADMIN_KEY_3 = 3;
	public static final long SYS_ADMIN_KEY_4 = 4;
	public static final long SYS_ADMIN_KEY_5 = 5;
	public static final long SYS_ADMIN_KEY_6 = 6;
	public static final long SYS_ADMIN_KEY_7 = 7;
	public static final long SYS_ADMIN_KEY_8 = 8;
	public static final long SYS_ADMIN_KEY_9 = 9;
	public static final long SYS_ADMIN_KEY_10 = 10;

	/**
	 * LOG_ACTIVITY_IN, INTERNAL_SOURCEFLAG and DATA_SOURCE_INTERNAL all hold "I", so a stored "I"
	 * alone does not show which of them was meant.
	 */
	public static final String LOG_ACTIVITY_IN = "I";
	public static final String LOG_ACTIVITY_OUT = "O";

	public static final String INTERNAL_SOURCEFLAG = "I";
	/**
	 * This holds the same "X" as DATA_SOURCE_EXTERNAL, which is one of the two values the service
	 * interface documents for its source flag.
	 */
	public static final String EXTERNAL_SOURCEFLAG = "X";
	public static final String AUTO_SOURCEFLAG = "A";

	// Ejb
	public static final String EJB_HOME_CLASS_NCBDATAMANAGER = "com.ge.ncb.ejb.tracking.NCBDataManagerHome";

	// Error Return Code
	public static final String ERROR_CODE_ERR000 = "ERR000";
	public static final String ERROR_CODE_ERR001 = "ERR001";
	public static final String ERROR_CODE_ERR002 = "ERR002";
	public static final String ERROR_CODE_ERR003 = "ERR003";
	public static final String ERROR_CODE_ERR004 = "ERR004";
	public static final String ERROR_CODE_ERR005 = "ERR005";
	public static final String ERROR_CODE_ERR006 = "ERR006";
	public static final String ERROR_CODE_ERR007 = "ERR007";
	public static final String ERROR_CODE_ERR008 = "ERR008";
	public static final String ERROR_CODE_ERR009 = "ERR009";
	public static final String ERROR_CODE_ERR010 = "ERR010";

	/**
	 * These codes are compared as strings, so the leading zero in "01" and "02" is part of the
	 * value.
	 */
	public static final String SEARCH_METHOD_INDIVIDUAL = "1";
	public static final String SEARCH_METHOD_CORPORATE = "2";
	public static final String LANGUAGE_TH = "01";
	public static final String LANGUAGE_EN = "02";

	// used in ncb_req_resp_cons
	public static final String DATA_SOURCE_INTERNAL = "I";
	public static final String DATA_SOURCE_EXTERNAL = "X";

	// Hit flag in ncb_resp_cons
	public static final String HITFLAG_NOTFOUND_EXTERNAL = "0";
	/**
	 * Hit flags are the single digits "0" to "6" with no gaps, and each digit belongs to exactly
	 * one constant.
	 */
	public static final String HITFLAG_FOUND = "1";
	public static final String HITFLAG_ERROR_EXTERNAL = "2";
	public static final String HITFLAG_CONSENTCANCELED = "3";
	public static final String HITFLAG_ERROR_INTERNAL = "4";
	public static final String HITFLAG_NOTFOUND_INTERNAL = "5";
	public static final String HITFLAG_FOUND_NO_ACCOUNT = "6";

	// Fincial log query
	public static final String PLQUERY = "{ call NCB.NCB_Calcutation(?,?,?,?,? ,?,?,?,?,? ,?,?,?,?,? ,?,?,?,?,? ,?) }";
	/**
	 * Both call strings use JDBC escape syntax for stored procedures. PLQUERY above has 21
	 * placeholders, and this one groups its placeholders by five for reading; a caller must bind
	 * exactly as many parameters as there are question marks.
	 */
	public static final String FICOQUERY = "{ call FICO.FICO_Get_Variable(?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?) }";

	
	// Ilog decision result
	public static final String PASS = "P";
	/**
	 * POR and OR reuse letters of PASS and FAIL, but IlogResult compares whole strings, so "POR"
	 * never matches "P".
	 */
	public static final String PASS_OR = "POR";
	public static final String FAIL = "F";
	public static final String OVERRIDE = "OR";
	public static final String ASK_NCB = "ANCB";
	
	// Flag
	public static final String YES = "Y";
	/**
	 * These are single letters; ncbFlag further down uses the full words "Yes" and "No", so the
	 * two sets never compare equal.
	 */
	public static final String NO = "N";

	// Error Desc
	public static final String CONNECTION_TIME_OUT = "Connection time out";
	public static final String CONNECTION_FAIL = "Connection fail";
	public static final String SYSTEM = "SYSTEM";
	public static final String FLAG_C = "C";

	/**
	 * Each array holds a code followed by its display text. The codes are the outer constants, so
	 * changing the outer PASS, for example, changes both this pair and what the lookup matches.
	 */
	public static class IlogResult {
		public static final String[] PASS_DESC = { PASS, "PASS" };
		public static final String[] PASS_OR_DESC = { PASS_OR, "PASS OR" };
		public static final String[] FAIL_DESC = { FAIL, "FAIL" };
		public static final String[] OVERRIDE_DESC = { OVERRIDE, "OVERRIDE" };
		public static final String[] ASK_NCB_DESC = { ASK_NCB, "ASK NCB" };
		
		/**
		 * Returns element 1 of the first field array whose element 0 equals the code. For "OR" it
		 * passes the other arrays, matches OVERRIDE_DESC and returns "OVERRIDE". An unknown or
		 * null code leaves the empty string.
		 */
		public static String getIlogResultDesc(String ilogResultCode){
			String ilogResultDesc = "";
		    try
		    {
		    	// getDeclaredFields returns fields in no fixed order. This does no harm only
		    	// because all five codes differ.
		    	Field[] fields = IlogResult.class.getDeclaredFields();
		    	
		    	for(Field f : fields)
		    	{
		    		// The fields are static, so get ignores its argument and 0 only fills the
		    		// slot. Every field declared in this class must be a String array: any other
		    		// type fails the cast, the exception is printed and the empty string is
		    		// returned.
		    		String[] result = (String[]) f.get(0);
		    		
		    		// Calling equals on the array element means a null argument yields false
		    		// instead of throwing.
		    		if(result[0].equals(ilogResultCode))
		    		{
		    			ilogResultDesc = result[1];
		    			break;
		    		}
		    	}		        
		    }
		    catch (Exception e)
		    {
		        e.printStackTrace();
		    }
		    
			return ilogResultDesc;
		}
	}

	/**
	 * Two-digit codes kept as strings, so the leading zero counts in comparisons. The numbering
	 * has gaps: no 02, 23 to 26, 31 to 89, or 91 to 98.
	 */
	public static class AccountType {
		public static final String COMMERCIAL_LOAN = "01";
		public static final String REVOLVING_LOAN = "03";
		public static final String OVERDRAFT = "04";
		public static final String PERSONAL_LOAN = "05";
		public static final String HOUSING_MORTGAGE = "06";
		public static final String SECURITIES_MARGIN = "07";
		public static final String DOMESTIC_BILL = "08";
		public static final String BILL_DISCOUNT = "09";
		public static final String IMPORT_BILL = "10";
		public static final String EXPORT_BILL = "11";
		public static final String TRUST_RECEIPT = "12";
		public static final String OTHER_BILLS = "13";
		public static final String PACKING_CREDIT = "14";
		public static final String CLAIM_PAID_AVAL = "15";
		public static final String CLAIM_PAID_ACCEPTANCE = "16";
		public static final String CLAIM_PAID_LC = "17";
		public static final String CLAIM_PAID_LG = "18";
		public static final String OTHER_CLAIM_PAID = "19";
		public static final String AUTOMOBILE_LEASING = "20";
		public static final String OTHER_HIRE_PURCHASE = "21";
		public static final String CREDIT_CARD = "22";
		public static final String AUTOMOBILE_HIRE_PURCHASE = "27";
		public static final String LINE_OF_CREDIT = "28";
		public static final String OTHER_LEASING = "29";
		public static final String SALES_FINANCE = "30";
		public static final String RESTRUCTURED_DEBT = "90";
		public static final String OTHER_LOANS = "99";
	}

	/**
	 * Groups AccountType codes into categories, and no code appears in two groups. REVOLVING_LOAN,
	 * IMPORT_BILL, EXPORT_BILL, TRUST_RECEIPT, PACKING_CREDIT and SALES_FINANCE are in no group.
	 */
	public static class CreditType {
		public static final String[] OD = { AccountType.OVERDRAFT, };
		public static final String[] LN = { AccountType.COMMERCIAL_LOAN, AccountType.OTHER_LOANS, };
		public static final String[] HL = { AccountType.HOUSING_MORTGAGE, };
		public static final String[] PN = { AccountType.DOMESTIC_BILL, AccountType.BILL_DISCOUNT, AccountType.OTHER_BILLS, };
		public static final String[] HP = { AccountType.AUTOMOBILE_LEASING, AccountType.OTHER_HIRE_PURCHASE, AccountType.AUTOMOBILE_HIRE_PURCHASE, AccountType.OTHER_LEASING, };
		public static final String[] POD = { AccountType.PERSONAL_LOAN, };
		public static final String[] CRD = { AccountType.CREDIT_CARD };
		public static final String[] ETC = { AccountType.SECURITIES_MARGIN, AccountType.CLAIM_PAID_AVAL, AccountType.CLAIM_PAID_ACCEPTANCE,
				AccountType.CLAIM_PAID_LC, AccountType.CLAIM_PAID_LG, AccountType.OTHER_CLAIM_PAID, AccountType.LINE_OF_CREDIT, AccountType.RESTRUCTURED_DEBT, };
	}
	
	/**
	 * These are display words. FAIL here equals NcbResultDesc.FAIL ("Fail") but differs from the
	 * outer "F".
	 */
	public static class appStatus {
		public static final String SUCCESS = "Success";
		public static final String NOT_SENT = "Not sent";
		public static final String FAIL = "Fail";
		public static final String RE_ISSUED = "Re-issued";
		public static final String SENT = "Sent";
	}
	
	/**
	 * PASS, FAIL and OVERIDE hold the same letters as the outer PASS, FAIL and OVERRIDE, so either
	 * set compares equal against a stored code.
	 */
	public static class ncbResultCode {
		public static final String REQUEST_NCB_DATA = "RQ";
		public static final String SEND_BACK = "SB";
		public static final String WAITING_NCB_DATA = "WD";
		public static final String DATA_COMPLETED = "DC";
		public static final String PASS = "P";
		public static final String FAIL = "F";
		public static final String OVERIDE = "OR";
	}
	/**
	 * REQUEST_NCB_DATA_DESC and REQUEST_NCB_DATA hold identical text.
	 */
	public static class NcbResultDesc {

		public static final String REQUEST_NCB_DATA_DESC = "Request NCB Data";
		public static final String WAITING_NCB_DATA = "Waiting Ncb Data";
		public static final String IN_PROCESS_NCB = "In Progress";
		public static final String REQUEST_NCB_DATA = "Request NCB Data";
		public static final String SEND_BACK = "Send Back";
		public static final String DATA_COMPLETED = "Data Completed";
		public static final String PASS = "Pass";
		public static final String FAIL = "Fail";
		public static final String OVERIDE = "Overide";
		public static final String SELECT_IMAGE = "Selected Image";
	}
	
	/**
	 * REQUEST_NCB_DATA and WAITING_NCB_DATA both equal NO, and DATA_COMPLETED equals YES, so a
	 * flag value cannot tell those states apart. SEND_BACK is the only third value.
	 */
	public static class ncbFlag {
		public static final String REQUEST_NCB_DATA = "No";
		public static final String SEND_BACK = "Back";
		public static final String WAITING_NCB_DATA = "No";
		public static final String DATA_COMPLETED = "Yes";
		
		public static final String YES = "Yes";
		public static final String NO = "No";
	}
	
	/**
	 * Each code constant pairs with the DESC constant beside it: "00" for completed, "01" and "02"
	 * for the two invalid inputs, and "99" for anything else.
	 */
	public static class ResponseCode {
		public static final String COMPLETED_CODE =  "00";
		public static final String COMPLETED_DESC =  "Completed";
		public static final String INVALID_TRANSNO_CODE = "01";
		public static final String INVALID_TRANSNO_DESC = "Invalid transNo";
		public static final String INVALID_CONSENT_REF_NO_CODE = "02";
		public static final String INVALID_CONSENT_REF_NO_DESC = "Invalid consentRefNo";
		public static final String UNEXPECTED_ERROR_CODE = "99";
		public static final String UNEXPECTED_ERROR_DESC = "Unexpected error";
	}
}
