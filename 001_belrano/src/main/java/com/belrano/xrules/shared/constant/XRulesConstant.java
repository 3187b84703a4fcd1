/*
 * Holds shared constants and lookup tables for the rules code: numeric limits, code-to-name maps,
 * job-state lists and nested classes that group related code values. The raw HashMaps are filled
 * once, by two static initializer blocks, when the class first loads. Other values come from their
 * field initializers. Nothing here computes anything, so callers depend only on the exact strings
 * and numbers.
 */
package com.belrano.xrules.shared.constant;

import java.math.BigDecimal;
import java.util.HashMap;

public class XRulesConstant {
	
	/**
	 * These three limits are public static but not final, so any code can reassign them at runtime
	 * and every reader sees the change. Unlike the final constants, they are not compile-time
	 * constants, so they are not inlined into callers.
	 */
	public static int limitResult = 100;
	public static int limitALLResult = 500;
	public static int limitDeleteSQLParam = 900;
	
	/**
	 * Declared null and filled by the static block below. Java runs field initializers and static
	 * blocks in textual order, so moving that block above this line would let this null overwrite
	 * the filled map.
	 */
	public static HashMap hCustomerType = null;
	
	/**
	 * Keys are case-sensitive colour names, so get("red") returns null rather than "#FF8080".
	 */
	public static HashMap hNCBColorDisplay = null;
	
	/**
	 * The double 999999999.0 is exactly representable, so this BigDecimal holds exactly 999999999
	 * with scale 0. A fractional double literal here would carry binary rounding into the value.
	 */
	public static final BigDecimal AMEX_CREDIT_LIMIT = new BigDecimal(999999999.0);
	public static final double debtComprateCorp = 1.33;
	
	static {
		hCustomerType = new HashMap();
		hCustomerType.put("H", "Hirer");
		hCustomerType.put("A", "Applicant");
		hCustomerType.put("G", "Guarantor");
		
		hNCBColorDisplay = new HashMap();
		hNCBColorDisplay.put("Red", "#FF8080");	//RED
		hNCBColorDisplay.put("Green", "#99FFCC"); //GREEN
		hNCBColorDisplay.put("Orange", "#FF9933");//ORANGE
		hNCBColorDisplay.put("Black", "#333333"); //Black
		hNCBColorDisplay.put("DarkBlue", "#0080FF");
	}
	
	/**
	 * Single-quoted state codes separated by commas, in the form of an SQL IN list body, so any
	 * added code needs the same quotes and commas. This list has 16 codes and the end-flow list
	 * below has 10, with no code in both.
	 */
	public static final String JOBSTATE_PROGRESS_APPLICATION_SQL = "'ST0100','ST0200','ST0201','ST0202','ST0203','ST0300','ST0400','ST0401','ST0402','ST0403','ST0404','ST0410','ST0413','ST0500','ST0501','ST0700'";
	/**
	 * Same code as the first entry of JOBSTATE_PROGRESS_APPLICATION_SQL, but without quotes.
	 */
	public static final String JOBSTATE_PROGRESS_CMR = "ST0100";
	public static final String JOBSTATE_ENDFLOW_SQL = "'ST0101','ST0204','ST0301','ST0405','ST0406','ST0407','ST0502','ST0503','ST0504','ST0600'";
	/**
	 * These three letters are the only values stored in hAccountStatusDebtAmt below.
	 */
	public static final String ACCOUNT_FLAG_Y = "Y"; 
	public static final String ACCOUNT_FLAG_N = "N"; 
	public static final String ACCOUNT_FLAG_C = "C"; 
	
	/**
	 * Like hCustomerType, these three maps start null and rely on the static block after them
	 * running last.
	 */
	public static HashMap hButtonName = null;
	
	public static HashMap hResultBoxName = null;
	
	public static HashMap hAccountStatusDebtAmt = null;
	
	static {
		// Keys are the strings "1" to "19", the same numbers as the ServiceID constants. A lookup
		// with an Integer instead of its String form returns null.
		hButtonName = new HashMap();
		
		hButtonName.put("1","btnNCB");				
		hButtonName.put("2","btnBlaclist"); 				
		hButtonName.put("3","btnBlacklistVehicle"); 		
		hButtonName.put("4","btnExistingCustomer"); 		
		hButtonName.put("5","btnDedup"); 				
		hButtonName.put("6","btnDedupVehicle");			
		hButtonName.put("7","btnLPM"); 					
		hButtonName.put("8","btnPolicyRules");			
		hButtonName.put("9","btnDebtBurden");			
		hButtonName.put("10","btnDebtAmount");			
		hButtonName.put("11","btnKhonthai");				
		hButtonName.put("12","btnThaiRegistration");		
		hButtonName.put("13","btnBol"); 					
		hButtonName.put("14","btnYellowPage");			
		hButtonName.put("15","btnPhoneBook");			
		hButtonName.put("16","btnPhoneVerification");	
		hButtonName.put("17","btnDebtAmt");
		hButtonName.put("18","btnEligibility");
		hButtonName.put("19","btnLTV");
	
		// Uses the same "1" to "19" keys as hButtonName, so one key gives both names. For example,
		// key "10" gives btnDebtAmount there and resFICO here.
		hResultBoxName = new HashMap();
		
		hResultBoxName.put("1","resNCB");				
		hResultBoxName.put("2","resBlaclist"); 				
		hResultBoxName.put("3","resBlacklistVehicle"); 		
		hResultBoxName.put("4","resExistingCustomer"); 		
		hResultBoxName.put("5","resDedup"); 				
		hResultBoxName.put("6","resDedupVehicle");			
		hResultBoxName.put("7","resLPM"); 					
		hResultBoxName.put("8","resPolicyRules");			
		hResultBoxName.put("9","resDebtBurden");			
		hResultBoxName.put("10","resFICO");			
		hResultBoxName.put("11","resKhonthai");				
		hResultBoxName.put("12","resThaiRegistration");		
		hResultBoxName.put("13","resBOL"); 					
		hResultBoxName.put("14","resYellowPage");			
		hResultBoxName.put("15","resPhoneBook");			
		hResultBoxName.put("16","resPhoneVerification");	
		hResultBoxName.put("17","resDebtAmt");
		hResultBoxName.put("18","resEligibility");
		hResultBoxName.put("19","resLTV");
		
		// Maps 30 account status codes to Y, N or C: 22 map to Y, 6 to N (F1, T0, T2, T3, X0, X3)
		// and 2 to C (X1, X4). A code not listed gives null from get, not N.
		hAccountStatusDebtAmt = new HashMap();
		hAccountStatusDebtAmt.put("A0", "Y");;
		hAccountStatusDebtAmt.put("D0", "Y");;
		hAccountStatusDebtAmt.put("D1", "Y");;
		hAccountStatusDebtAmt.put("D2", "Y");;
		hAccountStatusDebtAmt.put("D3", "Y");;
		hAccountStatusDebtAmt.put("D4", "Y");;
		hAccountStatusDebtAmt.put("D5", "Y");;
		hAccountStatusDebtAmt.put("F0", "Y");;
		hAccountStatusDebtAmt.put("F1", "N");;
		hAccountStatusDebtAmt.put("L0", "Y");;
		hAccountStatusDebtAmt.put("L1", "Y");;
		hAccountStatusDebtAmt.put("L2", "Y");;
		hAccountStatusDebtAmt.put("L3", "Y");;
		hAccountStatusDebtAmt.put("L4", "Y");;
		hAccountStatusDebtAmt.put("S0", "Y");;
		hAccountStatusDebtAmt.put("S1", "Y");;
		hAccountStatusDebtAmt.put("T0", "N");;
		hAccountStatusDebtAmt.put("T1", "Y");;
		hAccountStatusDebtAmt.put("T2", "N");;
		hAccountStatusDebtAmt.put("T3", "N");;
		hAccountStatusDebtAmt.put("X0", "N");;
		hAccountStatusDebtAmt.put("X1", "C");;
		hAccountStatusDebtAmt.put("X2", "Y");;
		hAccountStatusDebtAmt.put("X3", "N");;
		hAccountStatusDebtAmt.put("X4", "C");;
		hAccountStatusDebtAmt.put("X5", "Y");;
		hAccountStatusDebtAmt.put("X6", "Y");;
		hAccountStatusDebtAmt.put("X7", "Y");;
		hAccountStatusDebtAmt.put("X8", "Y");;
		hAccountStatusDebtAmt.put("99", "Y");;
		
	}
	
	public static final String NCB_NOTFOUND = "0";
	public static final String NCB_FOUND = "1";
	public static final String CONSENT_CANCEL = "3";
	
	/**
	 * ALL is 0, and the others from 1 to 19 match the string keys of the maps above.
	 */
	public static class ServiceID{
		public static final int ALL=0;
		public static final int NCB=1;
		public static final int BLACKLIST=2;
		public static final int BLACKLIST_VEHICLE=3;
		public static final int DEDUP=5;
		public static final int DUP_VEHICLE=6;
		public static final int LPM=7;
		public static final int POLICYRULES=8;
		public static final int DEBTBURDEN=9;
		public static final int EXIST_CUSTOMER=4;
		public static final int FICO=10;
		public static final int KHONTHAI=11;
		public static final int THAIREGITRATION=12;
		public static final int BOL=13;
		public static final int YELLOWPAGE=14;
		public static final int PHONEBOOK=15;
		public static final int PHONE_VER=16;
		public static final int DEBT_AMOUNT=17;
		public static final int ELIGIBILITY=18;
		public static final int LTV=19;
		/**
		 * WEB_VER, DOC_VER, FRAUD_LIST and DUAL_APP all equal 99, so a value of 99 cannot tell
		 * them apart, and no two of them can be separate case labels in one switch.
		 */
		public static final int WEB_VER=99;
		public static final int DOC_VER=99;
		public static final int FRAUD_LIST=99;
		public static final int DUAL_APP=99;
	}
	
	public static class PolicyEnableFlag{
		public static final String YES="Y";
		public static final String NO="N";
	}
	
	public static class InputXMLFileFlag{
		public static final String YES="Y";
		public static final String NO="N";
	}
	
	public static class RefreshFlag{
		public static final String YES="Y";
		public static final String NO="N";
	}
	
	public static class ErrorKeyAndMessage{
		public static final String ERROR_EXECUTION_SEQUENCE="ERROR_EXECUTION_SEQUENCE";
		public static final String ERROR_EXECUTION_SEQUENCE_MESSAGE="Execution Sequence Doesn't Correct";
	}
	
	/**
	 * Shares C, D and R with FinalPolicyResult but adds RJ and X, where the final result adds E
	 * instead.
	 */
	public static class ModuleDecisionResult{
		public static final String RESULT_C="C";
		public static final String RESULT_D="D";
		public static final String RESULT_R="R";
		public static final String RESULT_RJ="RJ";
		public static final String RESULT_X="X";
	}
	
	public static class FinalPolicyResult{
		public static final String RESULT_C="C";
		public static final String RESULT_D="D";
		public static final String RESULT_R="R";
		public static final String RESULT_E="E";
	}
	
	public static class SysAdminKey{
		public static final long LOG=1;
		public static final long IP_NBSM_SERVER=2;
		public static final long PORT_NBSM_SERVER=3;
		public static final long IP_NBSM_TARGET=4;
		public static final long PORT_NBSM_TARGET=5;
		public static final long TCB_URL=6;
		public static final long TCB_USERNAME_AUTH=7;
		public static final long TCB_PASSWORD_AUTH=8;
		public static final long INPUT_XML=9;
		public static final long DEL_NBSM_USED=10;
	}

	public static class MsOutputAction{
		public static final int CREATE_MODEL=1;
		public static final int DELETE_MODEL=2;
		public static final int SAVE_MODEL=3;
		public static final int LOAD_MODEL=4;
		public static final int FIND_MODEL=5;
	}
	
	public static class LogEnableFlag{
		public static final String YES="Y";
		public static final String NO="N";
	}
	
	public static class ExecutionResultCode{
		public static final String CODE_W="W";
		public static final String CODE_S="S";
		public static final String CODE_F="F";
		public static final String CODE_X="X";
	}
	
	/**
	 * RESULT_NOT_FOUND contains a space, so a match needs exactly "NOT FOUND". PASS and FAIL hold
	 * the same text as in PolicyRulesResult.
	 */
	public static class ExecutionResultString{
		public static final String RESULT_PASS="PASS";
		public static final String RESULT_FAIL="FAIL";
		public static final String RESULT_FOUND="FOUND";
		public static final String RESULT_NOT_FOUND="NOT FOUND";
	}
	
	public static class SyschronousFlag{
		public static final String YES="Y";
		public static final String NO="N";
	}
	
	public static class PolicyRulesType{
		public static final String AUTO = "A";
		public static final String MANUAL = "M";
	}
	
	/**
	 * Each code starts with A or M, the same letters as PolicyRulesType AUTO and MANUAL.
	 * Scoring_Rerer is the only M code.
	 */
	public static class PolicyRulesCode{
		public static final String At_Least_Phone_Require = "A01";
		public static final String Individual_Customer = "A02";
		public static final String Foreigner_customer = "A03";
		public static final String Corporate_Customer = "A04";
		public static final String Age = "A05";
		public static final String Blacklist_Hit = "A06";
		public static final String NCB_RED = "A07";
		public static final String Scoring_Reject = "A08";
		public static final String Scoring_Rerer = "M01";
		public static final String PercentDebtBurdent = "A09";
		public static final String IndividualIncome = "A10";
	}
	
	public static class PolicyRulesResult{
		public static final String RESULT_FAIL = "FAIL";
		public static final String RESULT_PASS = "PASS";
		public static final String RESULT_NA = "N/A";
		public static final String RESULT_NODATA = "NO DATA";
		/**
		 * Unlike the word results above, the selected marker is the single letter "Y".
		 */
		public static final String RESULT_SELECTED = "Y";
	}
	
	public static class scoreingResult{
		public static final String RESULT_ACCEPT = "ACCEPT";
		public static final String RESULT_REFER = "REFER";
		public static final String RESULT_REJECT = "REJECT";
	}
	
	public static class FicoConstant{
		public static final String ATIVITY_I = "I";
		public static final String ProductID = "001";
		public static final String ProductionFlag = "T";
		public static final String OBFlag = "O";
	}
	
	/**
	 * Same text as PolicyRulesResult.RESULT_NA, so values from either compare equal with equals.
	 */
	public static final String RESULT_NA = "N/A";
	public static final String officeCodeBKK = "01";
	public static final int MAX_SCALE = 12;
	
}
