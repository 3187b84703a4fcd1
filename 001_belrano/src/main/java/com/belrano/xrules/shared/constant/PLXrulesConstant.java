/*
 * Holds the codes and labels shared by the rules code as static constants, sorted into nested
 * holder classes by topic: module service numbers, result and execution codes, web service codes
 * and display texts. Nothing here changes at runtime. The only behavior is
 * EAI.ClassifyLevel.FailX, which builds a label from a class code. Several holders reuse the same
 * string, for example "Y", "F" or "9", so a value read from data can equal constants in more than
 * one class. Four holders are marked deprecated, so any use of them draws a compiler warning.
 */
package com.belrano.xrules.shared.constant;

/**
 * Static members of XRulesConstant are also reachable through this class name, because static
 * members are inherited.
 */
public class PLXrulesConstant extends XRulesConstant {

	public final static int EXISING_CUS_RULES = 1;

	public static final String GENERAL_PARAM_BUS_GROUP_APP_DUP = "GROUP_KEC_DUPLICATE";

	/**
	 * EAI.FLAG_Y and CardLink.FLAG_Y hold the same "Y", so equals() gives the same answer
	 * whichever of the three a caller compares with.
	 */
	public static final String FLAG_Y = "Y";
	public static final String FLAG_N = "N";

	public static final String FLAG_B = "B";
	public static final String FLAG_C = "C";

	public static final String EAITFB0137I01_ERROR = "EAITFB0137I01_ERROR";

	/**
	 * This is "00", while WebServiceCode.SUCCESS is "0", so a response of "0" does not equal this
	 * constant; pick the one that matches the source of the code.
	 */
	public static final String SUCCESS = "00";
	
	public static final String USED_EDIT_TFB0137I01 = "U";

	/**
	 * Kept as a string so that all three zeros survive; as an int it would collapse to 0.
	 */
	public static final String POD_SAFY_TYPE = "000";

	/**
	 * These are plain ints, unlike the string flags above, so compare them with == rather than
	 * equals().
	 */
	public static final int CARDLINK_STATUS_NOT_SEND = 2;
	public static final int CARDLINK_STATUS_SUCCESS = 0;

	
	/**
	 * Integer ids in separate bands: 1001 to 1048, 2001 to 2012, 7001 to 7002, and the single 401.
	 * Every value is distinct, and since they are compile-time constants they can serve as switch
	 * case labels. Callers compile the numbers in, so changing one means recompiling the code that
	 * uses it. A new id must not reuse a taken number.
	 */
	public static class ModuleService {
		public static final int SPECIAL_CUSTOMER = 1001;
		public static final int DEMOGRAPHIC = 1002;
		public static final int DEPLICATE_APPLICATION = 1003;
		public static final int EXISTING_KEC = 1004;
		public static final int CREDIT_CARD_BLOCKCODE = 1005;
		public static final int KEC_BLOCKCODE = 1006;
		public static final int NPL_LPM = 1007;
		public static final int CLASSIFY_LEVEL_LPM = 1008;
		public static final int LAST_RESURUCTURE_DATE_LPM = 1009;
		public static final int STATUS_RESTRUCTURE_FLAG = 1010;
		public static final int SP = 1011;
		public static final int SANCTION_LIST = 1012;
		public static final int BANKRUPTCY = 1013;
		public static final int AMC_TAMC = 1014;
		public static final int WATCHLIST_FRAUD = 1015;
		public static final int BEHAVIOR_RISK_GRADE = 1016;
		public static final int PAY_ROLL = 1017;
		public static final int KBANK_EMPLOYEE = 1018;
		public static final int LISTED_COMPANY = 1019;
		public static final int FRAUD_COMPANY = 1020;
		public static final int BANKRUPTCY_COMPANY = 1021;
		public static final int AMC_TAMC_COMPANY = 1022;
		public static final int REQUEST_NCB_FICO = 1023;
		public static final int DOC_LIST = 1024;
		public static final int INCOME_DEBT = 1025;
		public static final int TOT = 1026;
		public static final int SSO = 1027;
		public static final int RD = 1028;
		public static final int DSS = 1029;
		public static final int RETROSPECITVE_POSITIVE = 1030;
		public static final int CIRCULATION = 1031;
		public static final int VERIFY_CUSTOMER = 1032;
		public static final int VERIFY_HR = 1033;
		public static final int MONTH_PROFILE = 1034;
		public static final int DELAY_DOC = 1035;
		public static final int BANKRUPTCY_COMPANY_FIRST = 1036;
		public static final int AMC_TAMC_COMPANY_FIRST = 1037;
		public static final int CIS_NO = 1038;
		public static final int CUSTOMER_NO = 1039;
		public static final int RETRIEVE_OLD_NCB = 1040;
		public static final int WAIVED_NCB = 1041;
		
		public static final int EXISTING_KEC_POD = 1042;
		public static final int BUNDLING_CC_AGE = 1043;
		public static final int BUNDLING_CC_EDUCATION = 1044;
		public static final int BUNDLING_CC_RESIDENT = 1045;
		public static final int SOLO_VIEW = 1046;
		public static final int LEC = 1047;
		public static final int BOT5X = 1048;
		

		/**
		 * The numbers 7001 and 7002 also appear inside the ButtonID strings "button_7001" and
		 * "button_7002". Nothing in this class links the two, so keep them in step by hand.
		 */
		public static final int BUTTON_EXECUTE1 = 7001;
		public static final int BUTTION_EXECUTE2 = 7002;

		/**
		 * These two sit inside the 2001 to 2012 band that continues below; the next free number in
		 * that band is 2013.
		 */
		public static final int CREDIT_LINE_CAPPORT = 2010;
		public static final int CALCULATE_POINT = 2011;

		public static final int BSCORE = 2001;
		public static final int FICO_SCORE = 2002;
		public static final int APPLICATION_SCORE = 2003;
		public static final int TELEPHONE = 2004;
		public static final int YEAR_OF_WORK = 2005;
		public static final int OCCUPATION = 2006;
		public static final int RETURN_CHECQE = 2007;
		public static final int HISTORY_BAD_CODITION = 2008;
		public static final int RECOMMEND_CREDIT_LINE = 2009;
		
		public static final int BUNDLE_CREDIT_CARD_RESULT = 2012;
		
		/**
		 * 401 lies outside every other band in this class.
		 */
		public static final int ILOGKECOverideRules = 401;

	}

	public static class ModuleType {
		public static final String VERIFICATION = "VERIFICATION";
	}

	public static class CardType {
		public static final String CARD_TYPE_B = "B";
	}

	/**
	 * Each value is the same text as its constant name.
	 */
	public static class DeplicateType {
		public static final String DEPLICATE_INPROCESS = "DEPLICATE_INPROCESS";
		public static final String DEPLICATE_CASUP = "DEPLICATE_CASUP";
		public static final String DEPLICATE_REJECTCANCLE = "DEPLICATE_REJECTCANCLE";
	}

	/**
	 * Ids run from 0 to 40 with 17 and 39 unused. 0 is named ALL, apart from the per-service ids.
	 */
	@Deprecated
	public static class ServiceID {
		public static final int ALL = 0;
		public static final int SPECIAL_CUSTOMER = 1;
		public static final int DUPLICATE_APPLICATION = 2;
		public static final int EXISTING_KEC = 3;
		public static final int NPL = 4;
		public static final int CLASSIFY_LEVEL = 5;
		public static final int BANKRUPTCY = 6;
		public static final int AMCTAMC = 7;
		public static final int BLOCKCODE = 8;
		public static final int LAST_PAYMENT_DATE = 9;
		public static final int DEMOGRAPHIC = 10;
		public static final int WATCHLIST_FRAUD = 11;
		public static final int DOCUMENT_LIST = 12;
		public static final int NCB_FICO = 13;
		public static final int BEHAVIOR_RISK_GRADE = 14;
		public static final int PAYROLL = 15;
		public static final int TOTAL_INCOME_DEBT_MONTH = 16;

		public static final int VERIFY_CUSTOMER = 18;
		public static final int VERIFY_HR = 19;

		public static final int BANKRUPTCY_COMPANY = 20;
		public static final int AMCTAMC_COMPANY = 21;
		public static final int LISTED_COMPANY = 22;
		public static final int TOT = 23;
		public static final int RD = 24;
		public static final int SSO = 25;
		public static final int DSS = 26;
		public static final int KBANK_EMPLOYEE = 27;
		public static final int MONTH_PROFLLE = 28;
		public static final int FRAUD_COMPANY = 29;

		public static final int SALE_BALANCE = 30;
		public static final int APP_SCORE = 31;
		public static final int FICO_SCORD = 32;

		public static final int APPLICATION_SCORE = 33;
		public static final int SUMMARY_KEC_RULE = 34;

		public static final int RECOMMEND_CREDIT_LINE = 35;
		public static final int CREDIT_LINE_CAP_PORT = 36;
		public static final int CALCULATE_POINT = 37;

		public static final int FOLLOWUP_DETAIL = 38;

		public static final int NCB_RESULT_POPUP = 40;

	}

	/**
	 * 90 and 91 lie above the ServiceID range of 0 to 40, so they cannot collide with those ids.
	 */
	@Deprecated
	public static class OtherService {
		public static final int EXIST_KLOP = 90;
		public static final int EXIST_MIGRATED = 91;
	}

	/**
	 * Values 1 to 7 overlap ServiceID numbers 1 to 7, so an int alone does not tell a group from a
	 * service; the caller must know which kind it holds.
	 */
	@Deprecated
	public static class GroupService {
		public static final int BASIC_VERIFY = 1;
		public static final int BANK_VERIFY = 2;
		public static final int NCBFIFO_VERIFY = 3;
		public static final int DOCLIST_VERIFY = 4;
		public static final int EARN_INSTALLMENT_VERIFY = 5;
		public static final int CUSTOMER_VERIFY = 6;
		public static final int OTHER_VERIFY = 7;
	}

	/**
	 * BUTTON_7001 and EDIT_7001 end in the same number but are different strings, so they never
	 * compare equal.
	 */
	public static class ButtonID {
		public static final String BUTTON_7001 = "button_7001";
		public static final String BUTTON_7002 = "button_7002";
		public static final String EDIT_7001 = "edit_7001";
	}

	/**
	 * SYSTEM_ERROR is "9" here, in ExecuteDesc and in WebServiceCode, so all three are equal under
	 * equals(). EXE_FAIL is "F", the same as ResultCode.CODE_FAIL and EAI.FLAG_F.
	 */
	public static class ExecuteCode {
		public static final String EXE_SUCCESS = "S";
		public static final String EXE_FAIL = "F";
		public static final String EXE_ILOGFAIL = "ILOGFAIL";
		public static final String SYSTEM_ERROR = "9";
	}

	public static class ExecuteDesc {
		public static final String EXE_SUCCESS_DESC = "SUCCESS";
		public static final String EXE_FAIL_DESC = "FAIL";
		public static final String EXE_ILOGFAIL_DESC = "Execute Ilog Fail.";
		public static final String SYSTEM_ERROR = "9";
	}

	/**
	 * All twenty-five codes in this holder are distinct strings, so equals() matches a code to
	 * exactly one constant in this class. Some of them repeat values in other holders: "C" equals
	 * FLAG_C, and "AC", "OR" and "RJ" equal RecommendResultCode.
	 */
	public static class ResultCode {
		public static final String CODE_PASS = "P";
		public static final String CODE_FAIL = "F";
		public static final String CODE_OVERRIDE = "OR";
		public static final String CODE_FOUND = "FO";
		public static final String CODE_NOT_FOUND = "NF";
		public static final String CODE_GRACE_ORVERRIDE = "GOR";
		public static final String CODE_REJECT = "RJ";
		public static final String CODE_REFER = "RF";
		public static final String CODE_ACCEPT = "AC";
		public static final String CODE_CANCEL = "C";
		public static final String CODE_BLOCK = "BLOCK";
		public static final String CODE_WAIVED = "WV";
		public static final String CODE_REQUIRED = "RQ";
		public static final String CODE_WARNING = "WN";
		public static final String CODE_PASS_OR = "POR";
		public static final String CODE_ASK_NCB = "ANCB";
		public static final String CODE_NA = "NA";
		public static final String CODE_NCB_IMG = "IMG";
		public static final String CODE_SEND_BACK = "SB";
		public static final String CODE_CHANGE_BUSCLASS = "CH";
		public static final String CODE_DUP="DUP";
		public static final String CODE_REC1 = "REC1";
		public static final String CODE_REC2 = "REC2";
		public static final String CODE_SETUP_DECISION = "SETUP_DECISION";
		public static final String CODE_DEFAULT = "DEFAULT";
	}

	/**
	 * The first twelve texts share their names, plus a _DESC or _DESC-style suffix, with
	 * ResultCode constants, for example CODE_PASS "P" and CODE_PASS_DESC "PASS". That pairing
	 * exists only in the names; this class has no lookup that turns a code into its text. Several
	 * ResultCode entries have no text here, and the last six texts have no code.
	 */
	public static class ResultDesc {
		public static final String CODE_PASS_DESC = "PASS";
		public static final String CODE_FAIL_DESC = "FAIL";
		public static final String CODE_OVERRIDE_DESC = "OVERRIDE";
		public static final String CODE_FOUND_DESC = "FOUND";
		public static final String CODE_NOT_FOUND_DESC = "NOT FOUND";
		public static final String CODE_GRACE_ORVERRIDE_DESC = "GRACE ORVERRIDE";
		public static final String CODE_REJECT_DESC = "REJECT";
		public static final String CODE_REFER_DESC = "REFER";
		public static final String CODE_ACCEPT_DESC = "ACCEPT";
		public static final String CODE_CANCEL_DESC = "CANCEL";
		public static final String CODE_BLOCK_DESC = "BLOCK";
		public static final String CODE_WAIVED_DESC = "WAIVED";
		public static final String CODE_REQUIRE_CC_BLOCK_CODE = "REQUIRE_CC_BLOCK_CODE";
		public static final String CODE_REQUIRE_KEC_BLOCK_CODE = "REQUIRE_KEC_BLOCK_CODE";
		public static final String CODE_NA_MANUAL_REQUIRE = "N/A(Manual Require)";
		public static final String CODE_PASS_NO_INFO = "PASS(NO INFO)";
		public static final String CODE_FAIL_FOUND_DESC = "FAIL(FOUND)";
		public static final String CODE_FAIL_FOUND_POD_DESC = "FAIL(FOUND POD)";
	}

	/**
	 * The flags are strings and the RESPONSE values are ints, so compare them differently:
	 * equals() for the flags, == for the responses.
	 */
	public static class EAI {
		public static final String FLAG_Y = "Y";
		public static final String FLAG_N = "N";
		public static final String FLAG_P = "P";
		public static final String FLAG_F = "F";
		public static final int RESPONSE_SUCCESS = 0;
		public static final int RESPONSE_FAIL = 1;

		public static final String BLOCKCODE_O = "O";

		public static class ClassifyLevel {
			public static final String PASS_1 = "Pass(1)";

			/**
			 * Wraps a non-empty code in "Fail(" and ")", so "3" gives "Fail(3)". A null or empty
			 * code gives "Fail()" and no exception, because the null check runs before length() is
			 * called.
			 */
			public static String FailX(String classCode) {
				return ((classCode != null && classCode.length() != 0) ? "Fail(" + classCode + ")" : "Fail()");
			}
		}

	}

	/**
	 * These are display labels compared as exact strings, so a difference in case or spacing will
	 * not match them.
	 */
	public static class ILOG {
		public static class BlockCode {
			public static final String PASS_O = "Pass(O)";
			public static final String OVERRIDE_0 = "Override(O)";
		}

		public static class Demographic {
			public static final String PASS = "Pass";
			public static final String OVERRIDE = "Override";
		}

		public static class Execute {
			/**
			 * The same "S" as ExecuteCode.EXE_SUCCESS.
			 */
			public static final String EXECUTE_SUCCESS_CODE = "S";
		}
	}

	public static class CardLink {
		public static final String FLAG_Y = "Y";
	}

	public static class Status {
		public static final String STATUS_ACTIVE = "A";
	}

	/**
	 * This and the holders below are declared without static. Compile-time constant fields are
	 * still allowed in them and are read as PLXrulesConstant.RecommendResultCode.ACCEPT without an
	 * instance, but creating an object of one would need an enclosing PLXrulesConstant instance.
	 */
	public class RecommendResultCode {
		public static final String ACCEPT = "AC";
		public static final String OVERIDE = "OR";
		public static final String REJECT = "RJ";
	}

	public class DocStatus {
		/**
		 * These are two-digit strings, so "01" does not equal "1".
		 */
		public static final String DOC_COMPLATE_BEFORE_TRACK = "01";
		public static final String DOC_COMPLATE_AFTER_TRACK = "02";
		public static final String DOC_NOTCOMPLATE = "03";
	}

	public class BehaviorRiskGrade {
		public static final String PASS_DESC = "Pass";
	}

	public class SearchType {
		public static final String SEARCH_TYPE_DATA_EXACTLY = "DATA_EXACTLY";
		public static final String SEARCH_TYPE_LIKE = "LIKE";
	}

	/**
	 * Codes fall into groups: connection errors 10 to 16, service errors 30 to 32, ILOG error 50,
	 * and required block codes 70 and 71.
	 */
	public class WebServiceCode {
		public static final String SUCCESS = "0";
		public static final String SYSTEM_ERROR = "9";

		public static final String CONNECTION_ERROR = "10";
		public static final String CONNECTION_ERROR_TFB0137I01 = "11";
		public static final String CONNECTION_ERROR_CP0148I01 = "12";
		public static final String CONNECTION_ERROR_TFB0152I01 = "13";
		public static final String CONNECTION_ERROR_BSCORE = "14";
		public static final String CONNECTION_ERROR_ILOG = "15";
		public static final String CONNECTION_ERROR_KCBS = "16";

		public static final String ERROR_TFB0137I01 = "30";
		public static final String ERROR_CP0148I01 = "31";
		public static final String ERROR_TFB0152I01 = "32";

		public static final String REQUIRE_CC_BLOCKCODE = "70";
		public static final String REQUIRE_KEC_BLOCKCODE = "71";

		public static final String ERROR_ILOG = "50";

		/**
		 * These are six-digit strings. "036701" keeps its leading zero only because it is a
		 * string; Integer.parseInt would turn it into 36701.
		 */
		public static final String CONNECTION_ERROR_CBS1183I01 = "118301";
		public static final String CONNECTION_ERROR_CIS0367I01 = "036701";
		public static final String CONNECTION_ERROR_CIS1011I01 = "101101";
		public static final String CONNECTION_ERROR_CIS1015I01 = "101501";
		
	}

	public class ServiceExecute {
		/**
		 * The stored text is "NOTEXECUTE", with no underscore, so data must use that exact form to
		 * match.
		 */
		public static final String EXECUTE = "EXECUTE";
		public static final String NOT_EXECUTE = "NOTEXECUTE";
		public static final String IGNORE = "IGNORE";
	}

	/**
	 * Numbers are held as strings, so checking one against a ServiceID int needs a conversion such
	 * as String.valueOf. There is no "9" entry. Match by value, not by a ServiceID constant with a
	 * similar name, because the names at 31 and 32 differ between the two classes.
	 */
	@Deprecated
	public static class ILOGService {
		public static final String SPECIAL_CUSTOMER = "1";
		public static final String DUPLICATE_APPLICATION = "2";
		public static final String EXISTING_KEC_ACTIVE = "3";
		public static final String NPL = "4";
		public static final String CLASSIFY_LEVEL = "5";
		public static final String BANKRUPTCY = "6";
		public static final String AMC_TAMC = "7";
		public static final String BLOCK_CODE = "8";
		public static final String DEMOGRAPHIC = "10";
		public static final String WATCH_LIST = "11";
		public static final String DOCUMENT_LIST = "12";
		public static final String NCB_FIFO = "13";
		public static final String BEHAVIOR_RISK_GRADE = "14";
		public static final String PAYROLL = "15";
		public static final String TOTAL_INCOME_DEBTMONTH = "16";

		public static final String VERIFY_CUSTOMER = "18";
		public static final String VERIFY_HR = "19";

		public static final String BANKRUPTCY_COMPANY = "20";
		public static final String AMC_TAMC_COMPANY = "21";
		public static final String LIST_COMPANY = "22";
		public static final String TOT = "23";
		public static final String RD = "24";
		public static final String SSO = "25";
		public static final String DSS = "26";
		public static final String KBANK_EMPLOYEE = "27";
		public static final String MONTH_PROFILE = "28";
		public static final String FRAUD_COMPANY = "29";

		public static final String SALE_BALANCE = "30";

		public static final String BSCORE = "31";
		public static final String FICO_SCORE = "32";
		public static final String APPLICATION_SCORE = "33";
		public static final String SUMMARY_KEC_OR_RULE = "34";

		public static final String RECOMMEND_CREDIT_LINE = "35";
		public static final String CREDIT_LINE_CAPPORT = "36";
		public static final String CALCULATE_POINT = "37";

	}

	/**
	 * The trailing semicolon after this class body is an empty declaration that Java accepts.
	 */
	@Deprecated
	public static class ILOGServiceGroup {
		/**
		 * Thirty Integer values, 1 to 34 minus 9, 12, 17 and 30. 12 and 30 are ILOGService codes
		 * left out of this list. The values are Integers while ILOGService codes are strings, so a
		 * membership test must convert one side first, for example Integer.valueOf("13") before
		 * comparing.
		 */
		public final static Integer[] SummaryKECOveride = { 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 13, 14, 15, 16, 18, 19, 20,
				21, 22, 23, 24, 25, 26, 27, 28, 29, 31, 32, 33, 34 };
	};

}
