/*
 * Holds the string and integer codes that the application's screens, workflow and database code
 * compare against. They are grouped into the outer class and many nested holder classes, and there
 * are two helpers for a "Goto Front" menu entry. Nearly all members are static compile-time
 * constants, so callers read them without an instance and the compiler copies their values into
 * the calling classes. getInstance lazily creates one shared instance for the two instance
 * methods, which keep no state of their own. getUrlGotoFront reads one menu URL through the
 * private getConnection helper, which gets its connection from OrigServiceLocator. A few static
 * fields are mutable: the two workflow settings written through their setters, plus several
 * non-final static strings, and every reader in the same class loader sees their current values.
 */
package com.belrano.orig.shared.constant;

import com.belrano.orig.shared.model.ProcessMenuM;
import com.belrano.orig.shared.service.OrigServiceLocator;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.TreeMap;

/**
 * Most nested holders are static, but SystemName, Mandatory, ServiceLogID, ILOGAction,
 * WorkflowInfo and ProductFeature are inner classes. Their constants are still read statically, as
 * OrigConstant.Mandatory.MANDATORY_TYPE_DRAFT, and only creating an instance of those holders
 * would need an enclosing OrigConstant.
 */
public class OrigConstant {

    /**
     * The constructor is public, so code can call new OrigConstant() as well as getInstance. The
     * class has no instance fields, so every instance behaves the same for getGotoFrontMenu and
     * getUrlGotoFront.
     */
    public OrigConstant() {

    }

    /**
     * Holds the instance that the first getInstance call creates, and stays null until then; only
     * getInstance assigns it.
     */
    private static OrigConstant me;
    /**
     * Like every static final String here that is set from a literal or from other constants,
     * these are compile-time constants. javac copies the value into each class that reads them, so
     * changing a value here means recompiling those callers as well, not only this class. FLAG_Y
     * and FLAG_N hold the same strings as ORIG_FLAG_Y and ORIG_FLAG_N, so equals treats either
     * pair as the same value.
     */
    public final static String FLAG_Y = "Y";
    public final static String FLAG_N = "N";
    public final static String FLAG_B = "B";
    public final static String FLAG_C = "C";
    public final static String FLAG_S = "S";
    public final static String FLAG_R = "R";
    public final static String FLAG_M = "M";
    public final static String FLAG_O = "O";
    /**
     * These are display words that pair with FLAG_Y and FLAG_N. Nothing in this class converts
     * between the flag and the word, so callers do that mapping themselves.
     */
    public final static String STR_FLAG_Y = "Yes";
    public final static String STR_FLAG_N = "No";
    public final static String BACKUP = "backup";
    /**
     * Policy rule ids are zero-padded two-digit strings that run from "01" to "45" with no gaps
     * across this block. Compare them with equals and not as numbers. A plain string sort keeps
     * numeric order only while every id has two digits: "09" sorts before "10", but an unpadded
     * "9" would sort after "10".
     */
    public final static String POLICY_RULE_ID_12_MONTH_PROFILE = "01";
    public final static String POLICY_RULE_ID_APPLICANT_NATIONALITY = "02";
    public final static String POLICY_RULE_ID_APPLICANT_AGE = "03";
    public final static String POLICY_RULE_ID_EXISTING_APPLICATION = "04";
    public final static String POLICY_RULE_ID_ALREADY_HAVE_KEC = "05";
    public final static String POLICY_RULE_ID_ALREADY_HAVE_KEC_POD = "06";
    public final static String POLICY_RULE_ID_CREDIT_CARD_BLOCK_CODE = "07";
    public final static String POLICY_RULE_ID_KEC_BLOCK_CODE = "08";
    public final static String POLICY_RULE_ID_NPL_LPM = "09";
    public final static String POLICY_RULE_ID_CLASSIFY_LEVEL_LPM = "10";
    public final static String POLICY_RULE_ID_RESTRUCTURE_LOAN = "11";
    public final static String POLICY_RULE_ID_SP = "12";
    public final static String POLICY_RULE_ID_SANCTION_LIST = "13";
    public final static String POLICY_RULE_ID_BANKRUPTCY = "14";
    public final static String POLICY_RULE_ID_AMC_TAMC = "15";
    public final static String POLICY_RULE_ID_WATCH_LIST_FRAUD = "16";
    public final static String POLICY_RULE_ID_BEHAVIOR_RISK_GRADE = "17";
    public final static String POLICY_RULE_ID_FRAUD_COMPANY = "18";
    public final static String POLICY_RULE_ID_BANKRUPTCY_COMPANY = "19";
    public final static String POLICY_RULE_ID_AMC_TAMC_COMPANY = "20";
    public final static String POLICY_RULE_ID_BEGINNING_NCB_FICO = "21";
    public final static String POLICY_RULE_ID_SUMMARY_INCOME = "22";
    public final static String POLICY_RULE_ID_PERCENT_DEBT_BURDEN = "23";
    public final static String POLICY_RULE_ID_VERIFY_CUSTOMER = "24";
    public final static String POLICY_RULE_ID_VERIFY_HR = "25";
    public final static String POLICY_RULE_ID_RD = "26";
    public final static String POLICY_RULE_ID_SSO = "27";
    public final static String POLICY_RULE_ID_DSS_KBANK = "28";
    public final static String POLICY_RULE_ID_TOT_NUMBER = "29";
    public final static String POLICY_RULE_ID_WORK_AGE = "30";
    public final static String POLICY_RULE_ID_APPLICANT_JOB = "31";
    public final static String POLICY_RULE_ID_CHEQUE_RETURN_HISTORY = "32";
    public final static String POLICY_RULE_ID_WRONG_RESTRICTION_HISTORY = "33";
    public final static String POLICY_RULE_ID_B_SCORE = "34";
    public final static String POLICY_RULE_ID_FICO_SCORE = "35";
    public final static String POLICY_RULE_ID_APP_SCORE = "36";
    public final static String POLICY_RULE_ID_TOT = "37";
    public final static String POLICY_RULE_ID_CC_APPLICANT_AGE = "38";
    public final static String POLICY_RULE_ID_CC_EDUCATION = "39";
    public final static String POLICY_RULE_ID_CC_RESIDENCE_TYPE = "40";
    public final static String POLICY_RULE_ID_CREDIT_LINE = "41";
    public final static String POLICY_RULE_ID_VERIFY_CREDIT_LINE = "42";
    public final static String POLICY_RULE_ID_SOLO_VIEW = "43";
    public final static String POLICY_RULE_ID_LEC = "44";
    public final static String POLICY_ROLE_ID_BOT5X = "45";
    /**
     * These are two-letter codes. PERSONAL_LOAN has the same value, "PL", as ORG_PLOAN further
     * down, so a value matched against one also matches the other.
     */
    public final static String FUNDING_BORROWING = "FB";
    public final static String CONSUMER_LOAN = "CL";
    public final static String PERSONAL_LOAN = "PL";
    /**
     * ROOT_PATH starts and ends with a slash, so the constants built from it need no separator.
     * FILE_PATH becomes "/ORIGWeb/uploadedfile/" and PATH_IMAGES becomes "/ORIGWeb/en_US/images/".
     * These are constant expressions, so the compiler works out the joined strings and inlines
     * them too.
     */
    public static final String ROOT_PATH = "/ORIGWeb/";
    public static final String FILE_PATH = ROOT_PATH + "uploadedfile/";
    public static final String PATH_IMAGES = ROOT_PATH+"en_US/images/";



    /**
     * The method is synchronized on OrigConstant.class, so two threads making the first call
     * cannot both see me as null and create two instances. After the first call, every caller gets
     * that same object back, and the method never returns null. Each call still takes the lock.
     */
    public static synchronized OrigConstant getInstance() {
        if(me == null){
            me = new OrigConstant();
        }
        return me;
    }
    /**
     * These are three two-digit result codes for a document list. The values differ only in their
     * last digit, so matching must use the whole string.
     */
    public static class DocListResultCode{
        public final static String COMPLETE_BEFORE_FU = "01";
        public final static String COMPLETE_AFTER_FU = "02";
        public final static String INCOMPLETE = "03";
    }
    /**
     * This field is not final, so it is not a compile-time constant. Readers get whatever value it
     * holds at run time, and an assignment anywhere changes it for every later reader. Compare
     * ORIG_CMPCDE below, whose value is the key text "ORIG_CMPCDE" and not "01".
     */
    public static String ORIG_CMPCODE = "01";

    /**
     * The value includes a trailing dot, so a name can be appended straight after it with no
     * separator. Like ORIG_CMPCODE, this field is non-final and can be reassigned at run time.
     */
    public static String ORIG_KSCHEMA = "KLHPTRD.";

    /**
     * This field is non-final as well, so it is read at run time rather than copied into callers
     * by the compiler.
     */
    public static String ADDRESS_FORMAT_NORMAL = "N";

    /**
     * These are two different handler names. Code that chooses between them must pick explicitly,
     * because nothing here derives one from the other.
     */
    public final static String FORMHANDLER_NAME = "ORIGForm";
    public final static String PL_FORMHANDLER_NAME = "PLORIGForm";

    /**
     * Personal types are single letters. PERSONAL_TYPE_SUP_CARD holds "S", the same letter as
     * FLAG_S and other one-letter codes, so a stored "S" only has meaning alongside the field it
     * came from.
     */
    public final static String PERSONAL_TYPE_APPLICANT = "A";
    public final static String PERSONAL_TYPE_GUARANTOR = "G";
    public final static String PERSONAL_TYPE_SUP_CARD = "S";

    /**
     * Address types are the contiguous two-digit codes "01" to "06". The trailing spaces before
     * some semicolons in the source are outside the quotes, so the values themselves contain no
     * spaces.
     */
    public final static String ADDRESS_TYPE_IC = "01" ;
    public final static String ADDRESS_TYPE_HOME = "02" ;
    public final static String ADDRESS_TYPE_EMP =  "03" ;
    public final static String ADDRESS_TYPE_SEND_DOC = "04";
    public final static String ADDRESS_TYPE_DOC = "05" ;
    public final static String ADDRESS_TYPE_MONEY =   "06";

    /**
     * The value "Area" is the same as CacheName.CACHE_NAME_AREA, so both constants name the same
     * cache key.
     */
    public final static String CACHE_NAME_AREA = "Area";

    /**
     * Unlike ORIG_CMPCODE, this constant holds a key name, "ORIG_CMPCDE", and not the code value
     * "01".
     */
    public static final String ORIG_CMPCDE = "ORIG_CMPCDE";

    /**
     * Role codes are matched with case-sensitive equals, so "de" would not match ROLE_DE.
     * ROLE_DF_REJECT has an underscore, unlike the space-separated supervisor roles below it.
     */
    public final static String ROLE_DE = "DE";
    public final static String ROLE_UW = "UW";
    public final static String ROLE_PD = "PD";
    public final static String ROLE_CMR = "CMR";
    public final static String ROLE_XCMR = "XCMR";
    public final static String ROLE_XUW = "XUW";
    public final static String ROLE_DC = "DC";
    public final static String ROLE_CA = "CA";
    public final static String ROLE_VC = "VC";
    public final static String ROLE_CB = "CB";
    public final static String ROLE_DF = "DF";
    public final static String ROLE_DF_REJECT = "DF_REJECT";
    public final static String ROLE_FU = "FU";
    public final static String ROLE_MS = "MS";
    public final static String ROLE_PO = "PO";
    public final static String ROLE_IT_ADMIN = "IADM";
    public final static String ROLE_USER_ADMIN = "UADM";
    public final static String ROLE_PROPASAL = "PROPASAL";
    public final static String ROLE_IMG = "IMG";

    /**
     * Each supervisor role is a base role code followed by a space and "SUP". For example,
     * ROLE_CA_SUP is ROLE_CA plus " SUP", giving "CA SUP".
     */
    public final static String ROLE_DE_SUP = "DE SUP";
    public final static String ROLE_DC_SUP = "DC SUP";
    public final static String ROLE_DF_SUP = "DF SUP";
    public final static String ROLE_CA_SUP = "CA SUP";
    public final static String ROLE_FU_SUP = "FU SUP";
    public final static String ROLE_VC_SUP = "VC SUP";
    public final static String ROLE_CB_SUP = "CB SUP";

    /**
     * Worked example: "DE SUP".contains(ROLE_CHECK_SUP) is true. "I_SUP_CA".contains("SUP") is
     * also true, because of the I_SUP_ roles. "I_SUP_CA".endsWith("SUP") is false. So contains
     * also matches the I_SUP_ roles, while endsWith matches only the space-separated supervisor
     * roles.
     */
    public final static String ROLE_CHECK_SUP = "SUP";

    public final static String ROLE_SS = "SS";
    public final static String ROLE_CS = "CS";

    /**
     * These role codes join a prefix to a base code with an underscore, unlike the space-separated
     * supervisor forms above.
     */
    public final static String ROLE_I_CA = "I_CA";
    public final static String ROLE_I_DC = "I_DC";
    public final static String ROLE_I_FU = "I_FU";

    /**
     * ROLE_I_SUP_CA1 and ROLE_I_SUP_CA2 extend ROLE_I_SUP_CA, so startsWith("I_SUP_CA") is true
     * for all three, while equals matches only one of them.
     */
    public final static String ROLE_I_SUP_CA = "I_SUP_CA";
    public final static String ROLE_I_SUP_CA1 = "I_SUP_CA1";
    public final static String ROLE_I_SUP_CA2 = "I_SUP_CA2";
    public final static String ROLE_I_SUP_DC = "I_SUP_DC";
    public final static String ROLE_I_SUP_FU = "I_SUP_FU";
    public final static String ROLE_SP = "SP";
    /**
     * SYSTEM_NAME holds the same "ORIG" as SystemName.ORIG. OBJECT_TYPE and OBJECT_TYPE_REPORT are
     * mixed-case words, matched case-sensitively.
     */
    public final static String SYSTEM_NAME = "ORIG";
    public final static String OBJECT_TYPE = "Menu";
    public final static String OBJECT_TYPE_REPORT = "Report";
    /**
     * These sequence values are strings, so they compare lexicographically. "997" sorts before
     * "998", but a four-digit value such as "1000" would sort before both.
     */
    public final static String SEQ_GOTOFRONT = "997";
    public final static String SEQ_EXIT = "998";

    /**
     * The value "RJ" is the same as recommendResult.REJECT, while Decision.REJECT uses "R". Check
     * which set a stored code belongs to before comparing it.
     */
    public final static String REJECT = "RJ";

    /**
     * SYSTEM and SCHEDULER hold the same strings as UPDATE_BY_SYSTEM and UPDATE_BY_SCHEDULER, so a
     * stored value matches both names.
     */
    public final static String SYSTEM = "SYSTEM";
    public final static String SCHEDULER = "SCHEDULER";

    //Search Type
    public static final String SEARCH_TYPE_DRAFT = "Draft";
    /**
     * Search-type values are mixed-case words compared with case-sensitive equals.
     * SEARCH_TYPE_DRAFT holds the same "Draft" as SUBMIT_TYPE_DRAFT, and SEARCH_TYPE_REWORK holds
     * the same "Rework" as Action.REWORK.
     */
    public static final String SEARCH_TYPE_PENDING = "Pending";
    public static final String SEARCH_TYPE_REWORK = "Rework";
    public static final String SEARCH_TYPE_INBOX = "Inbox";
    public static final String SEARCH_TYPE_INBOX_ICDC = "InboxICDC";
    public static final String SEARCH_TYPE_CONDITIONAPPROVAL = "ConditionApproval";
    public static final String SEARCH_TYPE_SETPRIORITY = "SetPriority";
    public static final String SEARCH_TYPE_REASSIGN = "Reassign";
    public static final String SEARCH_TYPE_MAILIN = "MailIn";
    public static final String SEARCH_TYPE_APPMAIN = "AppMain";
    public static final String SEARCH_TYPE_ENQUIRY = "Enquiry";
    public static final String SEARAH_TYPE_REOPEN = "Reopen";
    public static final String SEARCH_TYPE_PROPOSAL = "SearchProposal";
    public static final String SEARCH_TYPE_PENDING_PROPOSAL = "SearchPendingProposal";
    public static final String SEARCH_TYPE_OVERRIDE = "Override";
    public static final String SEARCH_TYPE_IMAGE = "Image";
    public static final String SEARCH_TYPE_REVERSE = "Reverse";
    //-------------PL------------
    public static final String SEARCH_TYPE_PL_CALL_CENTER = "CallCenter";
    /**
     * Like the search types above, these are plain mixed-case words. SEARCH_TYPE_REJECT_INBOX,
     * SEARCH_TYPE_IMPORT_CREDIT_LINE and SEARCH_TYPE_CASH_DAY5 follow in the same block.
     */
    public static final String SEARCH_TYPE_PL_CONFIRM_REJECT = "ConfirmReject";
    public static final String SEARCH_TYPE_PL_UNLOCK = "Unlock";
    public static final String SEARCH_TYPE_PL_TRACKING = "Tracking";
    public static final String SEARCH_TYPE_PL_CREATEIN_DECREATE = "CreateAndDecreate";
    public static final String SEARCH_TYPE_PL_ADJUST_INBOX = "AdjustInbox";
    public static final String SEARCH_TYPE_PL_CONSENT = "Consent";
    public static final String SEARCH_TYPE_PL_IMPORT_POINT = "ImportPoint";
    public static final String SEARCH_TYPE_PL_REALLOCATE = "ReAllocate";
    public static final String SEARCH_TYPE_REJECT_INBOX = "RejectInbox";
    public static final String SEARCH_TYPE_IMPORT_CREDIT_LINE = "ImportCreditLine";
    public static final String SEARCH_TYPE_CASH_DAY5 = "SearchCashDay5";
    /**
     * Customer types are the two-digit codes "01" to "03". A caller holding an int must format it
     * with a leading zero, as in String.format("%02d", 1), before comparing.
     */
    public static final String CUSTOMER_TYPE_INDIVIDUAL = "01";
    public static final String CUSTOMER_TYPE_CORPORATE = "02";
    public static final String CUSTOMER_TYPE_FOREIGNER = "03";
    /**
     * There are six distinct spellings here: LogIn, LogOut, LogOn, LogOff and the spaced "Log On"
     * and "Log Off". Because equals is case-sensitive, "Login" matches none of them.
     */
    public static final String LOGIN = "LogIn";
    public static final String LOGOUT = "LogOut";
    public static final String LOGON = "LogOn";
    public static final String LOGOFF = "LogOff";
    public static final String LOG_ON = "Log On";
    public static final String LOG_OFF = "Log Off";
    /**
     * SUCCESS and FAIL are mixed-case words. They differ from ORIG_RESULT_S and ORIG_RESULT_F,
     * which are single letters, and from the EmailSMSQLog log types.
     */
    public static final String SUCCESS = "Success";
    public static final String FAIL = "Fail";
    /**
     * The value is a single hyphen and is not empty, so an isEmpty check does not catch it;
     * callers have to test for it with equals.
     */
    public static final String NOT_HAVE_NAME = "-";

    /**
     * These hold the same strings as SYSTEM and SCHEDULER above.
     */
    public static final String UPDATE_BY_SYSTEM = "SYSTEM";
    public static final String UPDATE_BY_SCHEDULER = "SCHEDULER";

    /**
     * Both fields start as null and stay null until setWfJNDI and setWfProviderUrl run. Anything
     * that reads them through the getters must therefore run after those setters. They are static,
     * so one value is shared by all callers.
     */
    private static String wfJNDI;
    private static String wfProviderUrl;

    /**
     * The existing comments give the meanings. These single-letter codes are compared with equals
     * against stored result values.
     */
    public static final String ORIG_RESULT_F = "F";  //Finish

    public static final String  ORIG_RESULT_E = "E";//Error

    public static final String  ORIG_RESULT_S = "S";//Completeled

    /**
     * The pass, fail, undefined and request codes are single uppercase letters, matched
     * case-sensitively.
     */
    public static final String ORIG_RESULT_PASS="P";

    public static final String ORIG_RESULT_FAIL="F";

    public static final String ORIG_RESULT_UNDEFINED="U";

    public static final String ORIG_RESULT_REQUEST="R";

    public static final String ORIG_FLAG_Y="Y";

    public static final String ORIG_FLAG_N="N";

    /**
     * The value equals its own name, which makes it suitable as a lookup key.
     */
    public static final String ERR_MESSAGE_SESSION="ERR_MESSAGE_SESSION";

    /**
     * The value has three segments joined by underscores. split("_") on BUSINESS_CLASS_AL gives
     * ["AL","ALL","ALL"], and its first segment is the same as ORG_AUTO_LOAN.
     */
    public static final String BUSINESS_CLASS_DEFAULT = "ALL_ALL_ALL";

    public static final String BUSINESS_CLASS_AL = "AL_ALL_ALL";

    public static final String BALLOON_TYPE_INSTALLMENT = "1";

    /**
     * These card types are two-digit strings with a gap between "01" and "05".
     */
    public static final String CARD_TYPE_IDENTIFICATION = "01";
    public static final String CARD_TYPE_CERTIFY = "05";

    public static final String LOAN_TYPE_LEASING = "06";
    public static final String LOAN_TYPE_FLEET ="05";

    /**
     * NO_VAT is one character, "0", while HAVE_VAT is two, "01". So a stored "00" matches neither,
     * and matching must use the exact width of each constant.
     */
    public static final String NO_VAT = "0";
    public static final String HAVE_VAT = "01";

    /**
     * These are single-digit strings. Integer.parseInt turns them into 1 and 2 if a numeric form
     * is needed.
     */
    public static final String PAYMENT_BEGINING = "1";
    public static final String PAYMENT_ENDING = "2";

    public static final String CAR_TYPE_NEW = "N";
    public static final String CAR_TYPE_USE = "U";

    /**
     * HAVE_GUARANTOR and NOT_HAVE_GUARANTOR are two-digit codes and not the Y/N flags used
     * elsewhere.
     */
    public static final String HAVE_GUARANTOR = "01";
    public static final String NOT_HAVE_GUARANTOR = "02";
    /**
     * These are three-digit zero-padded codes, so "1" does not equal DEFAULT_COLLECTION_CODE
     * "001".
     */
    public static final String DEFAULT_COLLECTION_CODE = "001";
    public static final String DEFAULT_COLLECTION_CODE_FLEET = "006";
    public static final String DEFAULT_COLLECTOR_CODE = "999";
    public static final String MARITAL_STATUS_MARRY = "02";
    public static final String MARITAL_STATUS_MARRY_NO_SIGN = "07";

    //Image
    public final static String IMG_STATUS_COMPLETE = "Complete";

    //Document Check

    public final static String REQUIRE_DOC  = "C";
    /**
     * This block holds four document-check letters. RECEIVE_DOC holds the same "Y" as FLAG_Y, and
     * NOT_REQUIRE_DOC holds the same "N" as FLAG_N.
     */
    public final static String NOT_REQUIRE_DOC = "N";
    public final static String RECEIVE_DOC = "Y";
    public final static String WAIVE_DOC = "W";

    /**
     * Channel codes are single-digit strings, "1" and "2".
     */
    public static final String CHANNEL_EMAIL = "1";
    public static final String CHANNEL_SMS = "2";

    /**
     * These are parameter names, each equal to its field name.
     */
    public static final String P_APPNO = "P_APPNO";
    public static final String P_DECISION = "P_DECISION";
    public static final String P_CA = "P_CA";

    public static final String COLLECTION_CODE_DB = "DB";

    /**
     * This is an inner class, not a static one. Its compile-time constants are still read as
     * OrigConstant.SystemName.ORIG without an instance.
     */
    public class SystemName {
        public static final String ORIG = "ORIG";
        public static final String DASHBOARD = "DASHBOARD";
    }

    /**
     * Builds a fresh menu entry on every call. Callers can change the returned object without
     * affecting later calls, because nothing is cached.
     */
    public ProcessMenuM getGotoFrontMenu() {
        try {
            ProcessMenuM processGotoFront = new ProcessMenuM();
            ////SET Parameter
            processGotoFront.setBusinessClassID("BUS_NAOS");
            // All values are fixed literals. The parent menu is "1", and the submenu is an empty
            // TreeMap, so the entry has no children. The entry is also marked as the last level,
            // expanded, and not current.
            processGotoFront.setFunctionGroup(null);
            processGotoFront.setMenuID("GF000");
            processGotoFront.setMenuName("Goto Front");
            processGotoFront.setMenuUrl("FrontController?action=GOTO_FRONT_ACTION");
            processGotoFront.setParentMenu("1");
            processGotoFront.setShiftRight(null);
            processGotoFront.setSubMenu(new TreeMap());
            processGotoFront.setCurrentMenu(false);
            processGotoFront.setExpandSubMenu(true);
            processGotoFront.setLastLevel(true);
            return processGotoFront;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }

    /**
     * Runs one query and returns the MENU_URL of the first row found. On no rows, or on any
     * exception, it returns the empty string it started with. A NULL column makes it return null.
     */
    public String getUrlGotoFront() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        // Starting with "" lets both the no-row case and the error case end with an empty string
        // and not null.
        String frontURL = "";
        try {
            StringBuffer sql = new StringBuffer("");
            // The SQL is a fixed literal with no placeholders, so the PreparedStatement binds no
            // parameters.
            sql.append("SELECT MENU_URL  FROM METAB_PROCESS_MENU WHERE MENU_ID = 'BF'  ");
            String dSql = String.valueOf(sql);
            // If getConnection returns null, the next line calls prepareStatement on null. The
            // resulting NullPointerException goes to the catch below, and the method returns "".
            conn = getConnection(OrigServiceLocator.ORIG_DB);
            ps = conn.prepareStatement(dSql);
            rs = ps.executeQuery();
            // Only the first row is read. Any further rows with the same MENU_ID are ignored.
            if(rs.next()) {
                // getString returns null for an SQL NULL value, and that null replaces the empty
                // default.
                frontURL = rs.getString("MENU_URL");
            }

            // This logs the result to standard output on success. On exception, the catch below
            // prints the stack trace instead.
            System.out.println("frontURL = "+frontURL);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            // Resources close in reverse order of opening, result set then statement then
            // connection. Each close is null-checked because an earlier step may have thrown
            // before that variable was assigned.
            try {
                if (rs != null) rs.close();
                if (ps != null) ps.close();
                if (conn != null) conn.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return frontURL;
    }
    /**
     * Asks the OrigServiceLocator singleton for a connection. Whatever dbType is passed, it always
     * requests OrigServiceLocator.ORIG_DB.
     */
    private static Connection getConnection(int dbType) {

        try {
            OrigServiceLocator service = OrigServiceLocator.getInstance();
            // A connection is returned only when dbType equals 1. Any other value returns null. A
            // failure while getting the locator or the connection is printed and also gives null.
            if(dbType==1){
                return service.getConnection(OrigServiceLocator.ORIG_DB);
            }else{
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }
    /**
     * These are color names as mixed-case display strings, so equals is case-sensitive against
     * them.
     */
    public static class NCBcolor{
        public final static String RED = "Red";
        public final static String ORANGE = "Orange";
        public final static String GREEN = "Green";
        public final static String BLACK="Black";
        public final static String DARKBLUE="DarkBlue";
    }
    /**
     * The array is final, but its elements are not, so any code can replace an entry. Membership
     * needs a scan, such as Arrays.asList(AccountClose).contains(code). "11" and "011" are
     * different strings, so both are listed.
     */
    public static class AccountStatus{
        public final static String[] AccountClose={"X0","11","011"};
    }
    /**
     * Account types are two-digit strings. OverDraft keeps its leading zero as "04".
     */
    public static class AccountType{
        public final static String CreditCard ="22";
        public final static String OverDraft = "04";
        public final static String Revolving="03";

        public final static String AUTOMOBILE_HIRE_PURCHASE="27";
        public final static String OTHER_HIRE_PURCHASE="21";

    }
    /**
     * This holds nine single letters, "A" to "I", plus the two-letter "EX".
     */
    public static class ApprovalGroup{
        public final static String GROUP_A ="A";
        public final static String GROUP_B ="B";
        public final static String GROUP_C ="C";
        public final static String GROUP_D ="D";
        public final static String GROUP_E ="E";
        public final static String GROUP_F ="F";
        public final static String GROUP_G ="G";
        public final static String GROUP_H ="H";
        public final static String GROUP_I ="I";
        public final static String GROUP_EX ="EX";
    }
    public static class TypeOFCreditCard{
        public final static String AMEX ="04";
    }
    public static class MEBERCODE{
        public final static String KL ="HP054";
    }
    /**
     * The priority strings are ordered so that a plain ascending string sort puts HIGH ("1") first
     * and NORMAL ("3") last.
     */
    public static class Priority{
        public final static String NORMAL = "3";
        public final static String MEDIUM = "2";
        public final static String HIGH = "1";
    }//Priority

    /**
     * These are cache keys, compared case-sensitively. CACHE_NAME_BLACKLIST_REASON ("BLACKLIST")
     * and CACHE_NAME_BL_REASON ("BlackListReason") are different keys, and so are
     * CACHE_NAME_BLACKLIST_SOURCE and CACHE_NAME_BL_SOURCE.
     */
    public static class CacheName{
        public static final String CACHE_NAME_DEALER = "Dealer";
        public static final String CACHE_NAME_ZIPCODE = "Zipcode";
        public static final String CACHE_NAME_SELLER = "Seller";
        public static final String CACHE_NAME_CAR = "CarBrand";
        public static final String CACHE_NAME_BRANCH = "Branch";
        public static final String CACHE_NAME_TITLE_THAI = "Title";
        public static final String CACHE_NAME_TITLE_ENG = "TitleEng";
        public static final String CACHE_NAME_CAR_MODEL = "CarModel";
        public static final String CACHE_NAME_BLACKLIST_REASON = "BLACKLIST";
        public static final String CACHE_NAME_BLACKLIST_SOURCE = "BLSOURCE";
        public static final String CACHE_NAME_AREA = "Area";
        public static final String CACHE_NAME_BL_SOURCE = "BlackListSource";
        public static final String CACHE_NAME_BL_REASON = "BlackListReason";
        public static final String CACHE_NAME_LPM_LOAN_TYPE = "LPMLoanType";
        public static final String CACHE_NAME_FILE_CATEGORY = "FileCateGory";
        public static final String CARD_TYPE = "CardType";
        public static final String CARD_FACE = "CardFace";
        public static final String CARD_FACE_APPLICANT = "CardFaceApplicant";
        public static final String CACHE_NAME_PROVINCE = "Province";
        public static final String CACHE_NAME_AMPHUR = "Amphur";
        public static final String CACHE_NAME_TAMBOL = "Tambol";
        public static final String CACHE_NAME_SALEINFO = "SaleInfo";
        public static final String CACHE_NAME_BRANCHINFO = "BranchInfo";
        public static final String CACHE_NAME_SALE_TYPE = "MainSaleType";
    }
    /**
     * Popup names are mixed-case words, and each one is distinct.
     */
    public static class PopupName{
        public static final String POPUP_OTHER_NAME = "OtherName";
        public static final String POPUP_ADDRESS = "Address";
        public static final String POPUP_CHANGE_NAME = "ChangeName";
        public static final String POPUP_LOAN = "Loan";
        public static final String POPUP_FINANCE = "Finance";
        public static final String POPUP_CAR = "Car";

    }

    /**
     * The scoring outcomes are uppercase words. The character types are single letters, and the
     * scoring types are mixed-case words.
     */
    public static class Scoring{
        public static final String SCORING_ACCEPT = "ACCEPT";
        public static final String SCORING_REFER = "REFER";
        public static final String SCORING_REJECT = "REJECT";
        /**
         * CHAR_TYPE_NULL is the non-empty letter "N". It is not a Java null, so a null check does
         * not find it.
         */
        public static final String CHAR_TYPE_SPECIFIC = "S";
        public static final String CHAR_TYPE_RANGE = "R";
        public static final String CHAR_TYPE_NULL = "N";
        public static final String SCORING_TYPE_PRESCORE = "PreScore";
        public static final String SCORING_TYPE_APPSCORE = "ApplicationScore";
    }

    /**
     * These queue names are uppercase and equal to their own field names.
     */
    public static class SLA_Q_NAME{
        //DB SLA_FO
        public final static String UW_PENDING="UW_PENDING";
        public final static String UW_CONDITIONAL="UW_CONDITIONAL";
        public final static String UW_DRAFT="UW_DRAFT";
        public final static String UW_ESCALATE="UW_ESCALATE";
        public final static String CMR_DRAFT="CMR_DRAFT";
        public final static String XCMR_INBOX="XCMR_INBOX";
    }

    /**
     * Apart from DEFAULT_CAL_NET_PREMIUM, which is a double, every member is a String. Defaults
     * such as "-1" are strings, and Integer.parseInt gives -1 from them.
     */
    public static class DefaultValue{
        public static final String CAR_PARK="-1";
        public static final String CAR_TRAVELING="-1";
        public static final String DEFAULT_DATE= "01/01/1757";
        public static final String DEFAULT_NATIONALITY="01";
        public static final String DEFAULT_OBJECTIVE="-1";
        public static final double DEFAULT_CAL_NET_PREMIUM= 1.07428;
        public static final String DEFAULT_MARITAL_INDIVIDUAL="01";
        public static final String DEFAULT_MARITAL_CORPORATE="05";
        public static final String DEFAULT_CLIENT_GROUP="9999";
        public static final String DEFAULT_CARD_TYPE="01";
        public static final String DEFAULT_RACE= "01";
        public static final String DEFAULT_OFFICE_CODE="01";
    }//DefaultValue

    public static class Title{
        public static final String ENG_MR="E1" ;
        public static final String ENG_MISS="E2";
        public static final String ENG_MRS="E2";
        public static final String THAI_MR="01";
        public static final String THAI_MISS="02";
        public static final String THAI_MRS="03";
    }
    /**
     * Except PARAM_PO_PHONE and PARAM_PO_EMAIL, whose values drop the PARAM_ prefix, each value is
     * the same as its field name.
     */
    public static class ParamCode{
        public final static String MAIL_CONTENT_XCMR = "MAIL_CONTENT_XCMR";
        public final static String MAIL_CONTENT_UW = "MAIL_CONTENT_UW";
        public final static String MAIL_CONTENT_XUW = "MAIL_CONTENT_XUW";
        public final static String SMS_CONTENT_XCMR = "SMS_CONTENT_XCMR";
        public final static String SMS_CONTENT_UW = "SMS_CONTENT_UW";
        public final static String SMS_CONTENT_XUW = "SMS_CONTENT_XUW";

        public final static String MAIL_SUBJECT_XCMR = "MAIL_SUBJECT_XCMR";
        public final static String MAIL_SUBJECT_UW = "MAIL_SUBJECT_UW";
        public final static String MAIL_SUBJECT_XUW = "MAIL_SUBJECT_XUW";
        public final static String MAIL_SUBJECT_DE = "MAIL_SUBJECT_DE";
        public final static String MAIL_CONTENT_DE = "MAIL_CONTENT_DE";
        public final static String SMS_CODE = "SMS_CODE";
        public final static String CONTEXT_IMAGE_PATH = "CONTEXT_IMAGE_PATH";
        public final static String PENDING_SLA = "PENDING_SLA";
        public final static String CONFIRM_REJECT_SLA = "CONFIRM_REJECT_SLA";
        public final static String VERIFY_CUSTOMER_SLA = "VERIFY_CUSTOMER_SLA";
        public static final String PARAM_PO_PHONE = "PO_PHONE";
        public static final String PARAM_PO_EMAIL = "PO_EMAIL";
    }//ParamCode

    /**
     * There are three draw-down states, each an uppercase word equal to its field name.
     */
    public static class DrawDownStatus{
        public final static String NEW = "NEW";
        public final static String PROGRESS = "PROGRESS";
        public final static String BOOKED = "BOOKED";
    }//DrawDownStatus


    /**
     * Returns null until setWfJNDI has been called.
     */
    public static String getWfJNDI() {
        return wfJNDI;
    }

    /**
     * Writes the shared static field. The last write wins for every reader, and null is accepted.
     */
    public static void setWfJNDI(String wfJNDI) {
        OrigConstant.wfJNDI = wfJNDI;
    }
    public static String getWfProviderUrl() {
        return wfProviderUrl;
    }

    public static void setWfProviderUrl(String wfProviderUrl) {
        OrigConstant.wfProviderUrl = wfProviderUrl;
    }
    //SubFormName
    public static class SubformName{
        /**
         * The sub-form names are uppercase and equal to their field names.
         */
        public final static String PRE_SCORE_SUBFORM = "PRE_SCORE_SUBFORM";
        public final static String APPLICANT_SUBFORM = "APPLICANT_SUBFORM";

    }//SubformName

    /**
     * The value is exact, with scale 0. compareTo(new BigDecimal("10.00")) returns 0, but equals
     * against that value returns false because the scales differ. BigDecimal is immutable, so this
     * shared instance cannot be changed through a reference to it.
     */
    public static final BigDecimal interestRateCreditCard = new BigDecimal(10);
    public static final String  RATE_FOR_NET_PREMIUM = "RATE_FOR_NET_PREMIUM";

    //xrules service button
    public final static String XRULES_BUTTON_HIDE  = "hide";
    /**
     * Both values are lowercase: "hide" and "disabled".
     */
    public final static String XRULES_BUTTON_DISABLE = "disabled";

    //NCB Buro RemarkCode
    public final static String NCB_EXCEPTION_ID  = "001";

    //Xrules Value Default
    public final static String EXT_DEFAULT_RECSTS = "A";

    //NCB KBANK MemberCode
    public final static String NCB_KBANK_MEMBER_CODE = "NCB_KBANK_MEMBER_CODE";

    // General Param Type APP_NO
    public final static String PARAM_TYPE_APPNO = "APP_NO";

    /**
     * This is a single-digit string; "03" would not match it.
     */
    public final static String DOWN_TYPE_NODOWN = "3";

    /**
     * These are single letters, "N" and "S".
     */
    public final static String INSTALLMENT_TYPE_NORMAL = "N";
    public final static String INSTALLMENT_TYPE_STEP = "S";

    /**
     * The letters do not always match the initial of the name: APPROVE is "L", PENDING is "H" and
     * CONDITIONAL is "D". So a code cannot be derived from its word, and lookups must go through
     * these constants.
     */
    public static class Decision{
        public static final String REJECT="R";
        public static final String CANCEL="C";
        public static final String APPROVE="L";
        public static final String PENDING="H";
        public static final String CONDITIONAL="D";
        public static final String WITHDRAW="W";
        public static final String FORWARD="F";
    }

    /**
     * The array is final, but its elements can still be reassigned. It holds ten job-state codes,
     * and membership needs a scan, such as Arrays.asList(JOBSTATE_ENDFLOW).contains(state).
     */
    public static final String[] JOBSTATE_ENDFLOW = {"ST0101","ST0204","ST0301","ST0405","ST0406","ST0407","ST0502","ST0503","ST0504","ST0600"};
    /**
     * There are three single-letter states: "Y", "U" and "N".
     */
    public final static String COBORROWER_FLAG_ACTIVE = "Y";
    public final static String COBORROWER_FLAG_UN_ACTIVE = "U";
    public final static String COBORROWER_FLAG_NO = "N";


    /**
     * The policy outcomes are single letters: "I", "N" and "Y".
     */
    public final static String POLICY_INCORECT = "I";
    public final static String POLICY_NOT_OVERRIDED = "N";
    public final static String POLICY_OVERRIDED = "Y";

    /**
     * The existing-customer types are single letters, "H" and "A".
     */
    public final static String EXISING_CUSTOMER_TYPE_HIRE = "H";
    public final static String EXISING_CUSTOMER_TYPE_APPLICAINT = "A";

    /**
     * The card application types are single letters, "M" and "S".
     */
    public final static String CARD_INFORMATION_APPLICATION_TYPE_MAIN = "M";
    public final static String CARD_INFORMATION_APPLICATION_TYPE_SUB = "S";

    //ORG_CODE
    public final static String ORG_AUTO_LOAN = "AL";
    /**
     * The org codes are two uppercase letters. ORG_PLOAN holds the same "PL" as PERSONAL_LOAN.
     */
    public final static String ORG_CREDIT_CARD = "CC";
    public final static String ORG_PLOAN = "PL";

    public static final String ORG_SALE_FINANCE = "SF";
    public static final String ORG_MORTGAGE = "MG";

    public final static String PARAM_TYPE_CARD = "CRD_NO";
    public final static String CARD_PARAM_TYPE_RUNNING = "RUNNING";

    /**
     * SUBMIT_TYPE_DRAFT holds the same "Draft" as SEARCH_TYPE_DRAFT.
     */
    public final static String SUBMIT_TYPE_DRAFT = "Draft";
    public final static String SUBMIT_TYPE_SEND = "Send";
    /**
     * The payment methods are two-digit strings.
     */
    public final static String PAYMENT_CASH = "01";
    public final static String PAYMENT_ACCOUNT = "02";

    public final static String PRODUCT_KEC = "KEC";
    public final static String PRODUCT_KEC_NM = "KEC_NM";

    /**
     * The nation codes are two uppercase letters.
     */
    public final static String NATION_THAI = "TH";
    public final static String NATION_ENGLISH = "EN";

    public final static String CACHE_MAIN_PRODUCT = "MainProduct";

    /**
     * The default SLA is stored as a string, so Integer.parseInt(PENDING_SLA_DEFAULT) gives 2 for
     * arithmetic.
     */
    public final static String PENDING_SLA_DEFAULT = "2";


    /**
     * These are single-letter status flags. BLOCK_FLAG holds the same "B" as FLAG_B, and
     * CANCLE_FLAG holds the same "C" as FLAG_C.
     */
    public static final String BLOCK_FLAG = "B";
    public static final String CANCLE_FLAG = "C";
    public static final String ACTIVE_FLAG = "A";

    /**
     * PROCESS_BLOCK holds the same "BLOCK" as wfProcessState.BLOCK.
     */
    public static final String PROCESS_BLOCK = "BLOCK";
    public static final String APPROVE_FILE_NAME = "approve_attach";
    public static final String CASH_DAY1_OTHER = "0";
    public static final String PROJECT_CODE_PAYROLL = "02";

    /**
     * These are display phrases with spaces, matched exactly and case-sensitively.
     */
    public static class ApplicationDecision{
        public static final String SENDTO_POLICY_EXCEPTION = "Send To Policy Exception";
        public static final String OVERIDED_POLICY = "Overided Policy";
        public static final String NOT_OVERIDED_POLICY = "Not Overided Policy";
    }

    /**
     * The job-state codes carry an "ST" prefix, the same form used in JOBSTATE_ENDFLOW.
     */
    public static class JobState{
        public final static String XUW_NEW_STATE = "ST0700";
        public final static String COMPLETE_CIS = "STC0801";

    }

    public static class MailSmsParam{
        //---Mail
        public final static String APPNO = "_APPNO_";
        /**
         * Each token is wrapped in underscores. String.replace("_APPNO_", value) treats the token
         * literally, with no regex escaping needed.
         */
        public final static String FIRST_NAME = "_CUSTOMER_FNAME_";
        public final static String LAST_NAME = "_CUSTOMER_LNAME_";
        public final static String DECISION = "_DECISION_";
        public final static String USER="_USER_";
    }

    /**
     * The on and off values are mixed-case words.
     */
    public static class StatusOnJob{
        public final static String ON="On";
        public final static String OFF="Off";
    }

    /**
     * Folder names are lowercase, while TypeImage uses uppercase letters. Going from
     * TypeImage.TYPE_IMAGE_S to FODER_IMAGE_S therefore needs toLowerCase: "S" becomes "s".
     */
    public static class FoderImage{
        public final static String FODER_IMAGE_S="s";
        public final static String FODER_IMAGE_L="l";
        public final static String FODER_IMAGE_CONSENT="consent";
    }

    /**
     * These are uppercase single letters matching the lowercase folder names above.
     */
    public static class TypeImage{
        public final static String TYPE_IMAGE_S="S";
        public final static String TYPE_IMAGE_L="L";
    }

    /**
     * The active and inactive statuses are single uppercase letters.
     */
    public static class Status{
        public final static String STATUS_ACTIVE = "A";
        public final static String STATUS_INACTIVE = "I";

    }
    public static class CardType{
        public final static String CARD_TYPE_B = "B";
    }

    /**
     * The int values 1 to 5 run without gaps. As compile-time int constants, they can be used as
     * case labels in a switch.
     */
    public class Mandatory{
        public final static int MANDATORY_TYPE_SUMMIT = 1;
        public final static int MANDATORY_TYPE_DRAFT = 2;
        public final static int MANDATORY_TYPE_EXECUTE = 3;
        public final static int MANDATORY_TYPE_SEND_BACK = 4;
        public final static int MANDATORY_TYPE_CASH_DAY5 = 5;
    }

    /**
     * The contact types are single letters. The template names are uppercase words.
     */
    public static class EmailSMS{
        public final static String CONTACT_TYPE_EMAIL = "E";
        public final static String CONTACT_TYPE_SMS = "S";
        public final static String EMAIL_FOLLOW_DOC_TO_BRANCH = "FOLLOW_DOC_TO_BRANCH";
        public final static String EMAIL_APPROVE_TO_BRANCH = "APPROVE_TO_BRANCH";

        public final static String EMAIL_RECEIVE_NEW_APP_TO_BRANCH = "RECEIVE_NEW_APP_TO_BRANCH";
        public final static String EMAIL_RECEIVE_FOLLOW_DOC_TO_BRANCH = "RECEIVE_FOLLOW_DOC_TO_BRANCH";
        public final static String EMAIL_WARNING_CARD_NO = "WARNING_CARD_NO";
        public final static String EMAIL_CONTENT = "CONTENT";
        public final static String EMAIL_SUBJECT = "SUBJECT";


        public final static String SMS_APPROVE_INCREASE = "APPROVE_INCREASE";
        public final static String SMS_APPROVE_DECREASE = "APPROVE_DECREASE";
        public final static String SMS_APPROVE_NON_CASH_DAY1 = "APPROVE_NON_CASH_DAY1";
        public final static String SMS_FOLLOW_UP = "FOLLOW_UP";
        public final static String SMS_COMPLETE_DOC = "COMPLETE_DOC";
        public final static String SMS_RECEIVE_APPLICATION = "RECEIVE_APPLICATION";

        /**
         * The response codes are ints: 0 is success and 1 is queue. Compare them with == and not
         * equals.
         */
        public final static int RESPONSE_CODE_SUCCESS = 0;
        public final static int RESPONSE_CODE_QUEUE = 1;

        /**
         * This value is an uppercase content-type word.
         */
        public final static String SMS_CTYPE = "UNICODE";

        /**
         * Each token starts with "$". String.replace treats it literally. If a token is passed to
         * replaceAll, it needs Pattern.quote, because "$" is a regex anchor. No token here is a
         * prefix of another, so the order of replacement does not change the result.
         */
        public final static String KEY_PRODUCE_NAME = "$PRODUCT_NAME";
        public final static String KEY_CUSTOMER_NAME = "$CUSTOMER_NAME";
        public final static String KEY_APPLICATION_NO = "$APPLICATION_NO";
        public final static String KEY_BRANCH_NAME = "$BRANCH_NAME";
        public final static String KEY_PHONE_NO = "$TELEPHONE_NO";
        public final static String KEY_SALE_NAME = "$SALE_NAME";
        public final static String KEY_SALE_ID = "$SALE_ID";
        public final static String KEY_DOC_DETAIL = "$DOCUMENT_DETAILS";
        public final static String KEY_SLA_DAY = "$SLA_DAY";
        public final static String KEY_SLA_DATE = "$SLA_LAST_DATE";//DD-MM-YYYY
        public final static String KEY_FU_NAME = "$FU_NAME";
        public final static String KEY_CREDIT_LINE = "$CREDIT_LINE";
        public final static String KEY_REF_NO = "$REFERENCE_NO";
        public final static String KEY_SALE_TYPE = "$SALE_TYPE";

        public final static String KEY_CHENNEL = "$KEY_CHENNEL";
        public final static String KEY_REF_NAME = "$KEY_REF_NAME";


    }

    /**
     * The import and export type names are uppercase and equal to their field names.
     */
    public static class ExcelType{
        public static final String IMPORT_SPECIAL_POINT = "IMPORT_SPECIAL_POINT";
        public static final String EXPORT_REJECT_REPORT_SPECIAL = "EXPORT_REJECT_REPORT_SPECIAL";
        public static final String EXPORT_CONSENT = "EXPORT_CONSENT";
        public static final String IMPORT_CREDIT_LINE_DATA = "IMPORT_CREDIT_LINE_DATA";
        public static final String EXPORT_REJECT_REPORT_CREDIT_LINE = "EXPORT_REJECT_REPORT_CREDIT_LINE";
    }

    /**
     * Each error key equals its field name.
     */
    public static class ErrorMsg{
        public final static String NOT_FOUND_USER_ID = "NOT_FOUND_USER_ID";
        public final static String INVALID_NUMBER = "INVALID_NUMBER";
        public final static String FOUND_CHARACTER_IN_COLUMN_DATE = "FOUND_CHARACTER_IN_COLUMN_DATE";
        public final static String DATA_TOO_LARGE = "DATA_TOO_LARGE";
        public final static String DATA_NOT_FOUND = "DATA_NOT_FOUND";
        public final static String VALUE_TOO_LARGE = "VALUE_TOO_LARGE";
    }


    public static class DocumentStatus{
        public final static String NotReceiveDoc = "N";//= 1 : ยังไม่ได้รับเอกสาร (default)
        public final static String ReceiveDoc = "R";// = 2 : ได้รับเอกสารแล้ว รอส่งพิจารณา
        public final static String OverrideDoc = "O"; // = 3

        //FU.confirmData
        public final static String TrackDoc = "T"; // = 4
        /**
         * True and False are ordinary identifiers here, not the boolean literals, because Java
         * keywords are lowercase. They hold the strings "T" and "F".
         */
        public final static String NotCheck = "N";
        public final static String True = "T";
        public final static String False = "F";
    }

    /**
     * Each value after the FCP_KEC_ prefix ends in a ShortSaleType code. For example, FCP_KEC_XS
     * ends in "XS", the code for X_SELL.
     */
    public static class BusClass {
        public static final String FCP_KEC_IC = "FCP_KEC_IC";
        public static final String FCP_KEC_DC = "FCP_KEC_DC";
        public static final String FCP_KEC_XS = "FCP_KEC_XS";
        public static final String FCP_KEC_NM = "FCP_KEC_NM";
        public static final String FCP_KEC_CC = "FCP_KEC_CC";
        public static final String FCP_KEC_CG = "FCP_KEC_CG";
        public static final String FCP_KEC_HL = "FCP_KEC_HL";
        public static final String FCP_KEC_AL = "FCP_KEC_AL";
        public static final String FCP_KEC_SME = "FCP_KEC_SM";
        public static final String FCP_ALL_ALL = "FCP_ALL_ALL";

    }
    public static class BusGroup{
        public static final String KEC_CC_FLOW = "KEC_CC_FLOW"; //ST0403
        public static final String KEC_ICDC_FLOW = "KEC_ICDC_FLOW"; //STI0401
        public static final String FCP_KEC_ALL = "FCP_KEC_ALL";

    }
    public static class OverSLA {
        public final static String APPLICATION_TIME = "A";
        public final static String USER_TIME = "U";
    }

    public static class CompanyTitleCode {
        public final static String TITLE_CODE_5 = "5"; //Company Code for customer type
    }

    /**
     * The reject reasons are two-digit strings. The existing comment ties them to the
     * REJECT_REASON reference key.
     */
    public static class  RejectReason {
        public final static String DOC_NOT_COMPLETE = "08"; //Key Ref Code: REJECT_REASON
        public final static String NCB_FICO_FAIL = "19";
        public final static String VERIFY_CREDIT_LINE_FAIL = "53";
    }

    /**
     * CANCEL_REASON and REJECT_REASON are Strings, while the rest are ints. Comparing one with an
     * int field id therefore needs Integer.parseInt or String.valueOf first.
     */
    public static class fieldId{
        public final static String CANCEL_REASON = "33";
        public final static String REJECT_REASON  = "34";
        public final static int FINAL_CREDIT_LESS_RECCOMMEND_REASON = 94; //Xrules
        public final static int FINAL_CREDIT_MORE_RECCOMMEND_REASON = 95; //Xrules
        public final static int CASH_DAT_TYPE = 91;
        public final static int INCOME_TYPE = 49; //"Income Type/ Commission
        public final static int INTERFACE_TYPE = 103;
        public final static int RESULT_XRULES = 72;
        public final static int RECOMMEND_RESULT = 120;
        public final static int ENG_TITLE = 4;
        public final static int PERSONAL_TYPE = 66;
        public final static int GENDER = 5;
        public final static int MARITAL_STATUS = 9;
        public final static int OCCUPATION = 15;
        public final static int PROFESSION = 16;
        public final static int EDUCATION = 6;
        public final static int NATIONALITY = 7;
        public final static int POSITION_LEVEL = 77;
        public final static int EAI_TRANS_CODE = 124;
        public final static int COUNTRY = 104;
        //prescreen
        public final static int cusType = 1; //Customer Type
        /**
         * idType and thTitle are ints like cusType, so they take part in int comparisons with ==.
         */
        public final static int idType = 2; // ID Type
        public final static int thTitle = 3; //Thai Title
        public final static int OVERDUE_HISTORY_REASON = 54;

    }

    public static class NCBfieldId{
        public final static String OWNERSHIP_INDICATOR = "OwnershipIndicator";
    }


    public static class Profession{
        public final static String OTHERS = "15"; //Profession Code = Others
    }

    /**
     * The increase and decrease caps are single letters, "I" and "D".
     */
    public static class capportType{
        public final static String INCREASE  = "I";  //Cap for increase percent ZTH_RECCURM005
        public final static String DECREASE  = "D"; //Cap for decrease percent ZTH_RECCURM005
    }


    /**
     * The cancel reasons are two-digit strings, "01" and "02".
     */
    public static class  cancelReason{
        public final static String CUST_CANCEL = "01"; //RefField Code
        public final static String BANK_CANCEL  = "02";
    }

    /**
     * The codes are two letters, while REJECT_DESC holds the display word. REJECT holds the same
     * "RJ" as the outer REJECT constant.
     */
    public static class recommendResult{
        public final static String ACCEPT = "AC";  //Key Ref Refcode RECOMMENDED_RESULT
        public final static String OVERIDE  = "OR";
        public final static String EXCEPTION  = "EX";
        public final static String REJECT  = "RJ";
        public final static String REJECT_DESC  = "Reject";  //Key Ref Fild Desc RECOMMENDED_RESULT
    }
    /**
     * This class pairs with SummaryOverideRuleResult through identical field names, mapping each
     * code to its label: "F" to "FAIL", "OR" to "OVERRIDE" and "P" to "PASS".
     */
    public static class SummaryOverideRuleCode {
        public final static String FAIL="F";
        public final static String OVERRIDE="OR";
        public final static String PASS="P";
    }
    /**
     * These are the uppercase labels for the codes in SummaryOverideRuleCode, paired by field
     * name.
     */
    public static class SummaryOverideRuleResult {
        public final static String FAIL="FAIL";
        public final static String OVERRIDE="OVERRIDE";
        public final static String PASS="PASS";
    }
    /**
     * The document results are display phrases with spaces.
     */
    public static class documentResult {
        public final static String COMPLETE = "Document Complete";
        public final static String INCOMPLETE = "Document Incomplete";
    }
    /**
     * The values are parameter keys with a "JOBSTATE_" prefix, mostly matching the field name
     * after that prefix. REJECT_ALL holds the same "JOBSTATE_REJECT_ALL" as
     * GeneralParamCode.JOBSTATE_REJECT_ALL.
     */
    public static class generalParam_JobState{
        public final static String APPROVE = "JOBSTATE_APPROVE";
        public final static String BLOCK = "JOBSTATE_BLOCK";
        public final static String CA = "JOBSTATE_CA";
        public final static String CA_BLOCK = "JOBSTATE_CA_BLOCK";
        public final static String CA_SUP = "JOBSTATE_CA_SUP";
        public final static String CA_SUP_BLOCK = "JOBSTATE_CA_SUP_BLOCK";
        public final static String CB = "JOBSTATE_CB";
        public final static String CB_BLOCK = "JOBSTATE_CB_BLOCK";
        public final static String CB_SUP = "JOBSTATE_CB_SUP";
        public final static String CB_SUP_BLOCK = "JOBSTATE_CB_SUP_BLOCK";
        public final static String DC = "JOBSTATE_DC";
        public final static String DC_BLOCK = "JOBSTATE_DC_BLOCK";
        public final static String DC_SUP = "JOBSTATE_DC_SUP";
        public final static String DC_SUP_BLOCK = "JOBSTATE_DC_SUP_BLOCK";

        public final static String DE = "JOBSTATE_DE";
        public final static String DE_BLOCK = "JOBSTATE_DE_BLOCK";
        public final static String DE_FULL = "JOBSTATE_DE_FULL";
        public final static String DE_SHORT = "JOBSTATE_DE_SHORT";
        public final static String DE_SUP = "JOBSTATE_DE_SUP";
        public final static String DE_SUP_BLOCK = "JOBSTATE_DE_SUP_BLOCK";

        public final static String DF = "JOBSTATE_DF";
        public final static String DF_BLOCK = "JOBSTATE_DF_BLOCK";
        public final static String DF_SUP = "JOBSTATE_DF_SUP";
        public final static String DF_SUP_BLOCK = "JOBSTATE_DF_SUP_BLOCK";
        public final static String END = "JOBSTATE_END";
        public final static String FU = "JOBSTATE_FU";
        public final static String FU_BLOCK = "JOBSTATE_FU_BLOCK";
        public final static String FU_SUP = "JOBSTATE_FU_SUP";
        public final static String FU_SUP_BLOCK = "JOBSTATE_FU_SUP_BLOCK";
        public final static String IN_PROCESS = "JOBSTATE_IN_PROCESS";
        public final static String NCB = "JOBSTATE_NCB";
        public final static String NOT_PROCESS = "JOBSTATE_NOT_PROCESS";
        public final static String REOPENABLE = "JOBSTATE_REOPENABLE";
        public final static String REWORKABLE = "JOBSTATE_REWORKABLE";
        public final static String VC = "JOBSTATE_VC";
        public final static String VC_BLOCK = "JOBSTATE_VC_BLOCK";
        public final static String VC_SUP = "JOBSTATE_VC_SUP";
        public final static String VC_SUP_BLOCK = "JOBSTATE_SUP_VC_BLOCK";

        public final static String CANCEL_ALL = "JOBSTATE_CANCEL_ALL";

        public static final String REJECT_ALL = "JOBSTATE_REJECT_ALL";

    }


    /**
     * The channels are the contiguous two-digit codes "01" to "07".
     */
    public static class Channel{
        public final static String BRANCH = "01";
        public final static String DSA = "02";
        public final static String K_CONTRACT_CENTER = "03";
        public final static String SILKSPAN_S_WEB = "04";
        public final static String SILKSPAN_K_WEB = "05";
        public final static String DIRECT_MAIL = "06";
        public final static String OUTBOUND_SALE = "07";
    }

    /**
     * There are two uppercase mandatory-type keys, kept separate from the int values in Mandatory.
     */
    public static class MandatoryType{
        public final static String MAN1 = "MAN1";
        public final static String MAN2 = "MAN2";
    }

    /**
     * The debt types are mixed-case words.
     */
    public static class DebtType{
        public final static String CONSUMER = "Consumer";
        public final static String COMMERCIAL = "Commercial";
    }

    //Re-Issue Card
    public static class cardMaintenance{
        /**
         * These keys share field names with Action.RE_ISSUE_CARD_NO, but the values differ:
         * "RE_ISSUE_CARD_NO" here and "Re-issue Card No" there. Both holders cannot be statically
         * imported together without qualifying the names.
         */
        public final static String RE_ISSUE_CARD_NO = "RE_ISSUE_CARD_NO";
        public final static String RE_ISSUE_CUST_NO = "RE_ISSUE_CUST_NO";
        public final static String CANCEL = "CANCEL";

    }

    /**
     * Action values are mixed-case phrases compared case-sensitively. The casing is not uniform:
     * PUSH is "PUSH" but PULL is "Pull", so an equals check on "Push" matches neither. Many
     * actions have a " Block" variant whose value appends " Block".
     */
    public static class Action{
        public final static String APPROVE = "Approve";

        public final static String APPROVE_SKIP_DF = "Approve skip DF";

        public final static String ASK_NCB="Ask NCB";

        public final static String ASK_NCB_BLOCK = "Ask NCB Block";

        public final static String AUTO_CANCELLED="Auto Cancelled";

        public final static String AUTO_REJECT="Auto Reject";

        public final static String AUTO_REJECT_BLOCK="Auto Reject Block";

        public final static String AUTO_REJECT_SCRIP_DF="Auto Reject skip DF";

        public final static String BLOCK="Block";

        public final static String CANCEL = "Cancel";

        public final static String CANCEL_AFTER_APPROVE = "Cancel After Approve";

        public final static String CANCEL_BLOCK = "Cancel Block";

        public final static String COMPLETE_CIS="Complete CIS";

        public final static String COMPLETE_FU="Complete FU";

        public final static String COMPLETE_FU_TO_CA = "Complete FU to CA";

        public final static String COMPLETE_FU_TO_CA_BLOCK = "Complete FU to CA Block";

        public final static String COMPLETE_FU_TO_CA_ESCALATED="Complete FU to CA Escalated";

        public final static String COMPLETE_FU_TO_CA_ESCALATED_BLOCK = "Complete FU to CA Escalated Block";

        public final static String COMPLETE_FU_TO_DC = "Complete FU to DC";

        public final static String COMPLETE_FU_TO_DC_BLOCK = "Complete FU to DC Block";

        public final static String COMPLETE_FU_TO_DE="Complete FU to DE";

        public final static String COMPLETE_FU_TO_DE_BLOCK="Complete FU to DE Block";

        public final static String COMPLETE_FU_TO_VC = "Complete FU to VC";

        public final static String COMPLETE_FU_TO_VC_BLOCK = "Complete FU to VC Block";

        public final static String COMPLETE_REJECT="Complete Reject";

        public final static String CONFIRM_REJECT="Confirm Reject";

        public final static String ESCALATE="Escalate";

        public final static String GEN_CARDLINK="Gen CardLink";

        public final static String OVERRIDE="Override";

        public final static String OVERRIDE_SKIP_DF = "Override skip DF";

        public final static String POLICY_EXCEPTION="Policy Exception";

        public final static String POLICY_EXCEPTION_SKIP_DF = "Policy Exception skip DF";

        public final static String PULL_JOB="Pull job";

        public final static String PULL = "Pull";

        public final static String PUSH = "PUSH";

        public final static String REALLOCATE="Reallocate";

        public final static String REASSIGN="Reassign";

        public final static String REJECT="Reject";

        public final static String REJECT_BLOCK = "Reject Block";

        public final static String REJECT_SKIP_DF = "Reject skip DF";

        public final static String REOPEN="Reopen";

        public final static String REOPEN_BLOCK="Reopen Block";

        public final static String REOPEN_CONFIRM_REJECT = "Reopen Confirm Reject";

        public final static String REOPEN_WITH_CANCEL = "Reopen with Cancel";

        public final static String REOPEN_WITH_REJECT="Reopen with reject";

        public final static String REQUEST_CB="Request CB";

        public final static String REQUEST_CB_BLOCK = "Request CB Block";

        public final static String REQUEST_FU = "Request FU";

        public final static String REQUEST_FU_BLOCK = "Request FU Block";

        public final static String RETURN_TO_CA = "Return to CA";

        public final static String RETURN_TO_CA_BLOCK = "Return to CA Block";

        public final static String RETURN_TO_CA_ESCALATED = "Return to CA Escalated";

        public final static String RETURN_TO_CA_ESCALATED_BLOCK =  "Return to CA Escalated Block";

        public final static String RETURN_TO_DC = "Return to DC";

        public final static String RETURN_TO_DC_BLOCK = "Return to DC Block";

        public final static String REWORK = "Rework";

        public final static String REWORK_ESCALATE = "Rework Escalate";

        /**
         * The value is "SAVE", which differs from SUBMIT_TYPE_DRAFT ("Draft"). Saving a draft and
         * submitting a draft are therefore matched by different strings.
         */
        public final static String SAVE_DRAFT = "SAVE";

        public final static String SEND_BACK = "Send back";

        public final static String SEND_BACK_TO_DC = "Send back to DC";

        public final static String SEND_BACK_TO_DE = "Send back to DE";

        public final static String SEND_BACK_TO_DE_BLOCK = "Send back to DE Block";

        public final static String SEND_TO_AUTO_QUEUE_BOX = "Send to Auto Queue Box";

        public final static String SEND_TO_CA = "Send to CA";

        public final static String SEND_TO_CA_BLOCK = "Send to CA Block";

        public final static String SEND_TO_CB = "Send to CB";

        public final static String SEND_TO_CB_BLOCK = "Send to CB Block";

        public final static String SEND_TO_DC = "Send to DC";

        public final static String SEND_TO_DC_BLOCK = "Send to DC Block";

        public final static String SEND_TO_FU = "Send to FU";

        public final static String SEND_TO_FU_BLOCK = "Send to FU Block";

        public final static String SEND_TO_VC = "Send to VC";

        public final static String SEND_TO_VC_BLOCK = "Send VC Block";

        public final static String START = "Start";

        public final static String START_BLOCK = "Start Block";

        public final static String START_BUNDLING = "Start Bundling";

        public final static String START_BUNDLING_BLOCK = "Start Bundling Block";

        public final static String START_IMAGE_COVERPAGE = "Start Image Coverpage";

        public final static String START_SHORT_FORM = "Start Short Form";

        public final static String START_WITH_CANCEL = "Start with Cancel";

        public final static String UNBLOCK="Unblock";

        public final static String WAIT_RESULT="Wait Result";

        public final static String SAVE_CASHDAY5 = "SaveCashDay5";

        public final static String SUBMIT_CASH_DAY5 = "Submit Cash Day 5";

        public final static String START_BUNDLING_CLAIM = "Start Bundling Claim"; //Start Action

        public final static String START_APPLICATION_ICDC = "Start Application ICDC";


        public final static String CANCEL_APPLICATION_AFTER_CARDLINK = "Cancel Application After CardLink";
        //Re-Issue Card
        public final static String RE_ISSUE_CARD_NO = "Re-issue Card No";
        public final static String RE_ISSUE_CUSTOMER_NO = "Re-issue Customer No";
    }
    /**
     * The SLA states are single letters, "O" and "T".
     */
    public static class SLA{
        public final static String OVER_TIME ="O";
        public final static String IN_TIME ="T";
    }

    public static class typeColor{
        public final static String typeGreen ="G";
        public final static String typeYellow ="Y";
        public final static String typeRed ="R";
    }
    /**
     * The cash-day types are short uppercase codes, "CD1", "CD5" and "NA".
     */
    public static class cashDayType{
        public final static String CASH_DAY_1 ="CD1";
        public final static String CASH_DAY_5 ="CD5";
        public final static String CASH_NA ="NA";
    }

    public static class creditLineReason{
        public final static String SPECIFY ="99";
    }

    /**
     * These are general-parameter keys, each equal to its field name. JOBSTATE_REJECT_ALL holds
     * the same string as generalParam_JobState.REJECT_ALL.
     */
    public static class GeneralParamCode{
        public final static String MIN_FINAL_CREDIT_LINE = "MIN_FINAL_CREDIT_LINE"; //Min Credit Line
        public final static String KBANK_APP_ID = "KBANK_APP_ID";//APP Id General Param UDW
        public final static String EMAIL_RE_SEND = "EMAIL_RE_SEND"; // Resend Email GeneralParam UDW
        public final static String SMS_RE_SEND = "SMS_RE_SEND"; //Resend SMS GeneralParam UDW
        public final static String SMS_CLIENT_ID = "SMS_CLIENT_ID"; //Generalparam UDW
        public final static String SMS_DEPARTMENT_CODE = "SMS_DEPARTMENT_CODE";
        public final static String REJ_LETTER_MAX_RECORD = "REJ_LETTER_MAX_RECORD";
        public final static String START_FLOW_ACTION = "START_FLOW_ACTION";
        public final static String WARNING_CARD_NO = "WARNING_CARD_NO";
        public final static String WARNING_CARD_NO_TEMP = "WARNING_CARD_NO_TEMP";
        public final static String WARNING_CARD_NO_EMAIL = "WARNING_CARD_NO_EMAIL";
        public static final String SCHEDULER_EJB_SERVER = "SCHEDULER_EJB_SERVER";
        public static final String SCHEDULER_EJB_PORT = "SCHEDULER_EJB_PORT";
        public static final String JOBSTATE_REJECT_LETTER_ALL = "JOBSTATE_REJECT_LETTER_ALL";
        public static final String JOBSTATE_REJECT_ALL = "JOBSTATE_REJECT_ALL";
        public static final String NCB_KBANK_MEMBER_SHORT_NAME = "NCB_KBANK_MEMBER_SHORT_NAME";
    }
    /**
     * Some states have an X-suffixed variant: SENDX for SEND and SEND_BACKX for SEND_BACK. equals
     * keeps each variant distinct from its base state.
     */
    public static class wfProcessState{
        public final static String SEND = "SEND";
        public final static String SENDX = "SENDX";
        public final static String SEND_BACK = "SEND_BACK";
        public final static String SEND_BACKX = "SEND_BACKX";
        public final static String REJECT = "REJECT";
        public final static String BLOCK = "BLOCK";
    }
    public static class Product {
        public final static String K_Express_Cash="K-Express Cash";
    }

    /**
     * The interface types are the contiguous two-digit codes "01" to "04".
     */
    public static class InterfaceType {
        public final static String INCREASE_CREDIT_LINE = "01"; //Increase Credit Line
        public final static String LISTED_COMPANY = "02"; // Listed Company
        public final static String PAYROLL = "03"; // Payroll
        public final static String SALE_FOR_COMMISSION = "04"; //Sale for commission
    }

    /**
     * LOG_TYPE_SUCCESS holds the same "Success" as the outer SUCCESS. The two SEND_ messages are
     * full sentences ending with a period.
     */
    public static class EmailSMSQLog {
        public final static String LOG_TYPE_SUCCESS = "Success";
        public final static String LOG_TYPE_ERROR = "Error";
        public final static String SEND_MAIL_SUCCESS = "Send email success.";
        public final static String SEND_SMS_SUCCESS = "Send SMS success.";
    }

    //Sale Type, RefFieldCode MAIN_SALE
    public static class ShortSaleType{
        /**
         * This class pairs with FullSaleType through identical field names, mapping each code to
         * its label. For example, X_SELL maps "XS" to "X-Sell". SaleType holds a subset of the
         * same codes under BUNDING_ names.
         */
        public final static String NORMAL = "NM";
        public final static String X_SELL = "XS";
        public final static String INCREASE = "IC";
        public final static String DECREASE = "DC";
        public final static String BUNDLING_CREDIT_CARD = "CC";
        public final static String BUNDLING_CREDIT_CARD_GENERIC = "CG";
        public final static String BUNDLING_HOME_LOAN = "HL";
        public final static String BUNDLING_AUTO_LOAN = "AL";
        public final static String BUNDLING_SME = "SM";

    }
    //Sale Type, RefFieldCode MAIN_SALE (Full)
    public static class FullSaleType{
        /**
         * These labels are matched case-sensitively and contain spaces and hyphens, so a lookup
         * must use the exact text.
         */
        public final static String NORMAL = "Normal";
        public final static String X_SELL = "X-Sell";
        public final static String INCREASE = "Increase";
        public final static String DECREASE = "Decrease";
        public final static String BUNDLING_CREDIT_CARD = "Bundling Credit Card";
        public final static String BUNDLING_CREDIT_CARD_GENERIC = "Bundling Credit Card Generic";
        public final static String BUNDLING_HOME_LOAN = "Bundling Home Loan";
        public final static String BUNDLING_AUTO_LOAN = "Bundling Auto Loan";
        public final static String BUNDLING_SME = "Bundling SME";

    }

    @Deprecated
    public static class ServiceType {
        public final static String SMS_GATEWAY = "SMS001";
    }

    /**
     * The activity types are single letters: "O", "I" and "T".
     */
    public static class ServiceActivityType {
        public final static String OUT = "O";
        public final static String IN = "I";
        public final static String TRANSECTION = "T";
    }

    /**
     * This is an inner class whose values equal their field names. Its constants are read
     * statically, as OrigConstant.ServiceLogID.EAI001.
     */
    public class ServiceLogID{
        public final static String EAI006 = "EAI006";
        public final static String EAI004 = "EAI004";
        public final static String EAI001 = "EAI001";
        public final static String EAI002 = "EAI002";
        public final static String EAI003 = "EAI003";
        public final static String EAI005 = "EAI005";
        public final static String EAI007 = "EAI007";
        public final static String SMS001 = "SMS001";
        public final static String CB001 = "CB001";
        public final static String CB002 = "CB002";
        public final static String CB003 = "CB003";
        public final static String IMG001 = "IMG001";
        public final static String IMG002 = "IMG002";
        public final static String PS001 = "PS001"; //Print Server;
    }
    /**
     * The account types are six-digit strings, so compare them with equals and not as numbers.
     */
    public static class EAIAccountType {
        public final static String CURRENT_ACCOUNT = "210101"; //Current Account
        public final static String SAVEING_ACCOUNT = "210201"; //Saveing Account
    }

    /**
     * The report parameter keys are uppercase and equal to their field names.
     */
    public static class ReportParamType {
        public final static String CONF_SCHEDULE = "CONF_SCHEDULE"; //Get General Param For Config Scheduler Report
        public final static String REJECT_LETTER_CONFIG = "REJECT_LETTER_CONFIG"; //Get General Param For Config Reject Letter
        public final static String REJECT_LETTER_TEMPLATE = "REJECT_LETTER_TEMPLATE"; //Get Template For Export Reject Letter
        public final static String EXP_REJECT_LETTER_PATH = "EXP_REJECT_LETTER_PATH"; //Get Export Reject Letter Path
        public final static String EXP_REPORT_PATH = "EXP_REPORT_PATH"; //Get Export Report Path
        public final static String EXP_REPORT_TIME = "EXP_REPORT_TIME"; //Get Export Report Time
        public final static String IMPORT_TIME = "IMPORT_TIME"; //Get Import Report Time
        public final static String EXP_REJECT_LETTER_TIME = "EXP_REJECT_LETTER_TIME"; //Get Export Rejct Letter Time

    }

    /**
     * These report input names carry a "P_" prefix, like P_APPNO and the related constants above.
     */
    public static class ReportInput {
        public final static String REASON_TYPE = "P_REASON_TYPE"; //Reason Code:  01= Cancel , 02 = Reject, 03 = DF Reject(SendBackToCA)
        public final static String REJECT_TEMPLATE = "P_REJECT_TEMPLATE"; //Template For Reject Letter
        public final static String REPORT_INDEX = "P_REPORT_INDEX"; //Report ID For Generate Report i.e.  ORIG_EXP_RP04

    }
    public static class ReportParamInput {
        public final static String SYSDATE = "SYSDATE";

    }

    public static class InterfaceModule {
        public final static String RJ_R001 = "RJ_R001";

    }
    public static class PopupSearchType{

        public final static String SEARCH_TYPE_DESC = "SEARCH_TYPE_DESC";

    }

    /**
     * The statuses are display labels, some with parentheses and no space before them, such as
     * "Credit verifying(Edit)". SEND_BACK_TO_DC holds the same "Send back to DC" as
     * Action.SEND_BACK_TO_DC, and REWORK holds the same "Rework" as Action.REWORK.
     */
    public static class ApplicationStatus {
        public static final String APPROVED = "Approved";
        public static final String CANCELLED = "Cancelled";
        public static final String CANCELLED_BLOCK = "Cancelled Block";
        public static final String COMPLETE_DOC_TO_CA = "Complete doc to CA";
        public static final String COMPLETE_DOC_TO_DC="Complete doc to DC";
        public static final String COMPLETE_DOC_TO_DE="Complete doc to DE";
        public static final String COMPLETE_DOC_TO_VC="Complete doc to VC";
        public static final String CREDIT_VERIFYING="Credit verifying";
        public static final String CREDIT_VERIFYINGEDIT="Credit verifying(Edit)";
        public static final String CUSTOMER_VERIFYING="Customer Verifying";
        public static final String DATA_FINAL="Data Final";
        public static final String DATA_VERIFYING="Data Verifying";
        public static final String DATA_VERIFYINGEDIT="Data Verifying(Edit)";
        public static final String ESCALATED="Escalated";
        public static final String FOLLOW_DOCUMENT="Follow document";
        public static final String IMAGE_COVER_PAGE="Image Cover Page";
        public static final String NCB_SEND_BACKDC="NCB Send Back(DC)";
        public static final String NCB_SEND_BACKDE="NCB Send Back(DE)";
        public static final String POST_APPROVED="Post Approved";
        public static final String POST_REJECTED="Post Rejected";
        public static final String RECEIVED="Received";
        public static final String REJECTED="Rejected";
        public static final String REQUEST_CREDIT_BUREAU="Request Credit Bureau";
        public static final String REWORK="Rework";
        public static final String SEND_BACK_TO_DC="Send back to DC";
        public static final String SEND_BACK_TO_DE="Send back to DE";
        public static final String SEND_CREDIT_BUREAU_INFO="Send Credit Bureau Info";
        public static final String VERIFY_NCB="Verify NCB";
        public static final String WAITING_FOR_CREDIT_BUREAU_INFO="Waiting for Credit Bureau Info";
        public static final String WAITING_FOR_REJECT_CONFIRMATIONCA="Waiting for Reject Confirmation(CA)";
        public static final String WAITING_FOR_REJECT_CONFIRMATIONDC="Waiting for Reject Confirmation(DC)";
        public static final String WAITING_FOR_REJECT_CONFIRMATIONDE="Waiting for Reject Confirmation(DE)";
        public static final String WAITING_FOR_REJECT_CONFIRMATIONVC="Waiting for Reject Confirmation(VC)";
        public static final String RECEIVED_DOCUMENT = "Received Document";
    }
    /**
     * The job-state codes carry an "STI" prefix. DF_APPROVE and DF_APPROVE_CC differ only in their
     * fourth digit.
     */
    public static class roleJobState {
        public final static String DF_APPROVE ="STI0701";
        public final static String DF_APPROVE_CC ="STI2701";
        public final static String DF_REJECT ="STI0702";
        public final static String CA_I_SUP= "STI1511";
        public final static String REQUEST_NCB_NM ="STI0401";
        public final static String REQUEST_NCB_ID ="STI1401";
    }
    /**
     * The values match the ShortSaleType codes of the same meaning. For example, X_SELL is "XS" in
     * both classes, so either class can be used for comparisons.
     */
    public static class SaleType{
        public static final String BUNDING_HOME_LOAN="HL";
        public static final String BUNDING_AUTO_LOAN="AL";
        public static final String BUNDING_CREDIT_CARD="CC";
        public static final String BUNDING_SME="SM";
        public static final String BUNDING_CREDIT_CARD_GENERIC="CG";
        public static final String X_SELL="XS";
        public static final String NORMAL="NM";

    }
    /**
     * The action names are mixed case. LOAD_ZIPCODE's value, "LoadPLZipCode", differs from its
     * field name.
     */
    public static class AddressAction{
        public final static String LOAD_PROVINCE = "LoadProvince";
        public final static String LOAD_DISTRICT = "LoadDistrict";
        public final static String LOAD_SUB_DISTRICT = "LoadSubDistrict";
        public final static String LOAD_ZIPCODE = "LoadPLZipCode";
        public final static String LOAD_NATIONAL = "LoadNational";
    }
    public static class AcAccount{
        public static final String ACCOUNT_STATUS_COMPLETE_CARD_LINK="2";
    }

    //EAI Maching
    public static class EAIMaching{
        /**
         * The three matching outcomes are uppercase and equal to their field names.
         */
        public static final String FOUND = "FOUND";
        public static final String NOT_FOUND = "NOT_FOUND";
        public static final String NOT_MATCH = "NOT_MATCH";
    }

    /**
     * This is a single two-digit code, "05".
     */
    public static class ApplicantIncomeType{
        public static final String SAVEING_INCOME = "05";
    }
    public static class ApplicantType{
        public static final String BUSINESS_OWNER = "02";
    }
    public static class CardInfoCardType{
        public static final String KEC = "KEC"; // KEC
        public static final String SME = "SME"; // SME
    }
    public static class ActivityState {
        public static final String IQ = "IQ"; //Pre Screen Queue Box
        public static final String CQ = "CQ"; //Check Application Queue Box
        public static final String AQ = "AQ"; //Auto Assign Queue Box
        public static final String B = "B"; //Block
        public static final String E = "E"; //End Job
        public static final String S = "S"; //.Cancel
    }
    /**
     * KEY_MAIN and KEY_TEMP are short uppercase keys. TEMP_PARAM_ID holds a parameter id, not a
     * key of the same kind.
     */
    public static class WarningCard{
        public static final String KEY_MAIN = "MAIN";
        public static final String KEY_TEMP = "TEMP";
        public static final String TEMP_PARAM_ID = "KEC_CARD_NO2";
    }

    //PL WF
    public static String COMMISSION_INCOME_TYPE_COM = "COM";
    /**
     * These fields are not final, so code can reassign them at run time. PNG_FILE_TYPE includes
     * the leading dot in uppercase, so a match against a lowercase ".png" fails unless the case is
     * normalized.
     */
    public static String COMMISSION_INCOME_TYPE_MALW = "MALW";
    public static String PNG_FILE_TYPE = ".PNG";
    public static final String SUMMARY_RULE_DISPLAY ="SUMMARY_RULE_DISPLAY";
    public static final String EXISTING_NULL_DATE_STRING = "0000-00-00";
    //Batch
    public static final String PRE_SCREEN = "01";
    /**
     * PRE_SCREEN and PAYROLL hold the same "01" and "04" as ProductFeature.PRE_SCREEN and
     * ProductFeature.PAYROLL.
     */
    public static final String PAYROLL = "04";
    //Action Response
    public static class ResultCode{
        /**
         * This result code is the same "ERROR" as ILOGResult.ERROR.
         */
        public static final String ERROR = "ERROR";
    }

    /**
     * These fields are static but not final, so an assignment anywhere changes them for every
     * later reader. They are single uppercase letters.
     */
    public static class Address{
        public static String SUB_DISTRIC = "S";
        public static String DISTRIC = "D";
        public static String PROVINCE = "P";
        public static String ZIPCODE = "Z";
    }

    public static class ncbConnectionStatus{
        public static final String COMPLETED = "00";
    }
    //KCBS Data
    public static class KCBSStatusCode{
        /**
         * These status codes are two-digit strings. SUCCESS is "00", the same as
         * ncbConnectionStatus.COMPLETED.
         */
        public static final String SUCCESS = "00";
        public static final String NO_DATA_FOUND = "02";
    }
    /**
     * The statuses are the single-digit strings "0" to "4". Integer.parseInt gives their numeric
     * order.
     */
    public static class cardLinkStatus{
        public static final String SUCCESS = "0"; //Success
        public static final String NOT_SENT  ="1"; //Not Send to CardLink
        public static final String SENT = "2"; //Sent to CardLink
        public static final String RE_ISSUED = "3"; //Re Issued
        public static final String FAIL = "4"; //Fail from CardLink
    }

    /**
     * The int values 1 to 4 line up with the first four ILOGAction values, which are also 1 to 4.
     */
    public static class IlogModule{
        public static final int MODULE_DC_DECISION = 1; //DC_Decision
        public static final int MODULE_DCI_DECISION = 2;//DCI_Decision
        public static final int MODULE_VC_DECISION = 3;//VC_Decision
        public static final int MODULE_DE_SUP_DECISION = 4//DE_SUP_Decision
        ;
    }
    /**
     * ILOGAction repeats the values 1 to 4 from IlogModule and adds EXECUTE_RULES as 5. As an
     * inner class, it still exposes these as static compile-time constants.
     */
    public class ILOGAction{
        public static final int DC_ACTION = 1; //DC
        public static final int DCI_ACTION = 2;//DCI PL
        public static final int VC_ACTION = 3;//VC Decision
        public static final int DE_SUP_ACTION = 4; //DE Sup
        public static final int EXECUTE_RULES = 5; //Normal Call
    }

    /**
     * The values drop the supervisor marker. For example, both CA_SUP and I_SUP_CA map to "CA",
     * the same value as ROLE_CA, so the reverse mapping from "CA" back to a supervisor role is not
     * unique.
     */
    public static class UnderRoleReAssign{
        public static final String CA_SUP = "CA";
        public static final String CB_SUP = "CB";
        public static final String DE_SUP = "DE";
        public static final String DC_SUP = "DC";
        public static final String DF_SUP = "DF";
        public static final String FU_SUP = "FU";
        public static final String VC_SUP = "VC";
        public static final String I_SUP_CA = "CA";
        public static final String I_SUP_DC = "DC";
        public static final String I_SUP_FU  = "FU";
    }
    public static class ILOGResult{
        public static final String ERROR = "ERROR";
    }
    public static class Province{
        public static final String BANGKOK = "10"; //Bangkok
    }
    /**
     * These two keys are uppercase and equal to their field names.
     */
    public class WorkflowInfo{
        public final static String PTID="PTID";
        public final static String ROLE="ROLE";

    }
    /**
     * The product features are the contiguous two-digit codes "01" to "06". Because this is an
     * inner class, they are still read statically through OrigConstant.ProductFeature.
     */
    public class ProductFeature{
        public final static String PRE_SCREEN = "01"; //PRE-Screen
        public final static String PRE_APPROVE = "02";//PRE-Approve
        public final static String GENERIC = "03"; //GENERIC [Credit Card]
        public final static String PAYROLL = "04"; //Payroll
        public final static String KBANK_EMPLOYEE = "05"; //KBANK EMPLOYEE
        public final static String NORMAL = "06"; //NORMAL
    }
    /**
     * Each value is used as a sequence name for generating primary keys, and it has to match the
     * name stored in the database exactly.
     */
    public static class SeqNames{
        /**
         * The ORIG_ group comes first, followed by the INC_, XRULES_, NCB_ and single-table
         * groups. Each value equals its field name, so renaming a field alone changes no lookup,
         * but editing a value breaks the match with the database name.
         */
        public static final String ORIG_APPLICATION_GROUP_PK = "ORIG_APPLICATION_GROUP_PK";
        public static final String ORIG_APPLICATION_PK = "ORIG_APPLICATION_PK";
        public static final String ORIG_ADDITIONAL_SERVICE_PK = "ORIG_ADDITIONAL_SERVICE_PK";
        public static final String ORIG_APPLICATION_IMG_PK = "ORIG_APPLICATION_IMG_PK";
        public static final String ORIG_APP_IMG_SPLIT_PK = "ORIG_APP_IMG_SPLIT_PK";
        public static final String ORIG_APPLICATION_LOG_PK = "ORIG_APPLICATION_LOG_PK";
        public static final String ORIG_APPLICATION_POINT_PK = "ORIG_APPLICATION_POINT_PK";
        public static final String ORIG_ATTACHMENT_PK = "ORIG_ATTACHMENT_PK";
        public static final String ORIG_AUDIT_TRAIL_PK = "ORIG_AUDIT_TRAIL_PK";
        public static final String ORIG_CARD_PK = "ORIG_CARD_PK";
        public static final String ORIG_CARDLINK_CARD_PK = "ORIG_CARDLINK_CARD_PK";
        public static final String ORIG_CARDLINK_CUSTOMER_PK = "ORIG_CARDLINK_CUSTOMER_PK";
        public static final String ORIG_CASH_TRANSFER_PK = "ORIG_CASH_TRANSFER_PK";
        public static final String ORIG_CONTACT_LOG_PK = "ORIG_CONTACT_LOG_PK";
        public static final String ORIG_DEBT_INFO_PK = "ORIG_DEBT_INFO_PK";
        public static final String ORIG_DOC_CHECK_LIST_PK = "ORIG_DOC_CHECK_LIST_PK";
        public static final String ORIG_DOC_CHKLST_REASON_PK = "ORIG_DOC_CHKLST_REASON_PK";
        public static final String ORIG_HISTORY_DATA_PK = "ORIG_HISTORY_DATA_PK";
        public static final String ORIG_INCOME_SOURCE_PK = "ORIG_INCOME_SOURCE_PK";
        public static final String ORIG_LOAN_PK = "ORIG_LOAN_PK";
        public static final String ORIG_LOAN_FEE_PK = "ORIG_LOAN_FEE_PK";
        public static final String ORIG_LOAN_TIER_PK = "ORIG_LOAN_TIER_PK";
        public static final String ORIG_LOAN_PRICING_PK = "ORIG_LOAN_PRICING_PK";
        public static final String ORIG_ENQUIRY_LOG_PK = "ORIG_ENQUIRY_LOG_PK";
        public static final String ORIG_NCB_DOCUMENT_PK = "ORIG_NCB_DOCUMENT_PK";
        public static final String ORIG_NCB_DOCUMENT_HISTORY_PK = "ORIG_NCB_DOCUMENT_HISTORY_PK";
        public static final String ORIG_NOTE_PAD_DATA_PK = "ORIG_NOTE_PAD_DATA_PK";
        public static final String ORIG_PAYMENT_METHOD_PK = "ORIG_PAYMENT_METHOD_PK";
        public static final String ORIG_PERSONAL_ADDRESS_PK = "ORIG_PERSONAL_ADDRESS_PK";
        public static final String ORIG_PERSONAL_INFO_PK = "ORIG_PERSONAL_INFO_PK";
        public static final String ORIG_REASON_LOG_PK = "ORIG_REASON_LOG_PK";
        public static final String ORIG_REPROCESS_LOG_PK = "ORIG_REPROCESS_LOG_PK";
        public static final String ORIG_SALE_INFO_PK = "ORIG_SALE_INFO_PK";
        public static final String ORIG_SMS_LOG_PK = "ORIG_SMS_LOG_PK";

        /**
         * These INC_ sequence names follow the same value-equals-name rule.
         */
        public static final String INC_BANK_STATEMENT_PK = "INC_BANK_STATEMENT_PK";
        public static final String INC_BANK_STATEMENT_DETAIL_PK = "INC_BANK_STATEMENT_DETAIL_PK";
        public static final String INC_CLS_END_FUND_PK = "INC_CLS_END_FUND_PK";
        public static final String INC_FIN_INSTRUMENT_PK = "INC_FIN_INSTRUMENT_PK";
        public static final String INC_FIXED_ACC_PK = "INC_FIXED_ACC_PK";
        public static final String INC_FIXED_ACC_DETAIL_PK = "INC_FIXED_ACC_DETAIL_PK";
        public static final String INC_FIXED_GUARANTEE_PK = "INC_FIXED_GUARANTEE_PK";
        public static final String INC_INFO_PK = "INC_INFO_PK";
        public static final String INC_KVI_PK = "INC_KVI_PK";
        public static final String INC_MONTHLY_TAWI_PK = "INC_MONTHLY_TAWI_PK";
        public static final String INC_MONTHLY_TAWI_DETAIL_PK = "INC_MONTHLY_TAWI_DETAIL_PK";
        public static final String INC_OPN_END_FUND_PK = "INC_OPN_END_FUND_PK";
        public static final String INC_OPN_END_FUND_DETAIL_PK = "INC_OPN_END_FUND_DETAIL_PK";
        public static final String INC_OTH_BANK_FIXED_ACC_PK = "INC_OTH_BANK_FIXED_ACC_PK";
        public static final String INC_OTH_BANK_SAV_ACC_PK = "INC_OTH_BANK_SAV_ACC_PK";
        public static final String INC_OTH_CLS_END_FUND_PK = "INC_OTH_CLS_END_FUND_PK";
        public static final String INC_OTH_INCOME_PK = "INC_OTH_INCOME_PK";
        public static final String INC_OTH_OPN_END_FUND_PK = "INC_OTH_OPN_END_FUND_PK";
        public static final String INC_OTH_OPN_END_FUND_DETAIL_PK = "INC_OTH_OPN_END_FUND_DETAIL_PK";
        public static final String INC_PAYROLL_PK = "INC_PAYROLL_PK";
        public static final String INC_PAYROLL_FILE_PK = "INC_PAYROLL_FILE_PK";
        public static final String INC_PAYSLIP_PK = "INC_PAYSLIP_PK";
        public static final String INC_PAYSLIP_MONTHLY_PK = "INC_PAYSLIP_MONTHLY_PK";
        public static final String INC_PAYSLIP_MONTHLY_DETAIL_PK = "INC_PAYSLIP_MONTHLY_DETAIL_PK";
        public static final String INC_PREVIOUS_INCOME_PK = "INC_PREVIOUS_INCOME_PK";
        public static final String INC_SALARY_CERT_PK = "INC_SALARY_CERT_PK";
        public static final String INC_SAVING_ACC_PK = "INC_SAVING_ACC_PK";
        public static final String INC_SAVING_ACC_DETAIL_PK = "INC_SAVING_ACC_DETAIL_PK";
        public static final String INC_TAWEESAP_PK = "INC_TAWEESAP_PK";
        public static final String INC_YEARLY_TAWI_PK = "INC_YEARLY_TAWI_PK";

        /**
         * These XRULES_ sequence names also keep the value-equals-name rule.
         */
        public static final String XRULES_VERIFICATION_RESULT_PK = "XRULES_VERIFICATION_RESULT_PK";
        public static final String XRULES_DOC_VERIFICATION_PK = "XRULES_DOC_VERIFICATION_PK";
        public static final String XRULES_GUIDELINE_DATA_PK = "XRULES_GUIDELINE_DATA_PK";
        public static final String XRULES_HR_VERIFICATION_PK = "XRULES_HR_VERIFICATION_PK";
        public static final String XRULES_IDENTIFY_QUESTION_PK = "XRULES_IDENTIFY_QUESTION_PK";
        public static final String XRULES_IDENTFY_QUESTION_SET_PK = "XRULES_IDENTFY_QUESTION_SET_PK";
        public static final String XRULES_PHONE_VERIFICATION_PK = "XRULES_PHONE_VERIFICATION_PK";
        public static final String XRULES_OR_POLICY_RULES_PK = "XRULES_OR_POLICY_RULES_PK";
        public static final String XRULES_OR_POLICY_RULES_DTL_PK = "XRULES_OR_POLICY_RULES_DTL_PK";
        public static final String XRULES_POLICY_RULES_PK = "XRULES_POLICY_RULES_PK";
        public static final String XRULES_PRVLG_PRJ_CDE_PK = "XRULES_PRVLG_PRJ_CDE_PK";
        public static final String XRULES_PRVLG_DOC_PK = "XRULES_PRVLG_DOC_PK";
        public static final String XRULES_PRVLG_EXCEPTION_DOC_PK = "XRULES_PRVLG_EXCEPTION_DOC_PK";
        public static final String XRULES_PRVLG_KASSET_DOC_PK = "XRULES_PRVLG_KASSET_DOC_PK";
        public static final String XRULES_PRVLG_MGM_DOC_PK = "XRULES_PRVLG_MGM_DOC_PK";
        public static final String XRULES_PRVLG_TRANSFER_DOC_PK= "XRULES_PRVLG_TRANSFER_DOC_PK";
        public static final String XRULES_PRVLG_PRODUCT_CCA_PK = "XRULES_PRVLG_PRODUCT_CCA_PK";
        public static final String XRULES_PRVLG_PROD_INSURANCE_PK = "XRULES_PRVLG_PROD_INSURANCE_PK";
        public static final String XRULES_PRVLG_PRODUCT_SAVING_PK = "XRULES_PRVLG_PRODUCT_SAVING_PK";
        public static final String XRULES_PRVLG_RCCMD_PRJ_CDE_PK = "XRULES_PRVLG_RCCMD_PRJ_CDE_PK";
        public static final String XRULES_REQUIRED_DOC_PK = "XRULES_REQUIRED_DOC_PK";
        public static final String XRULES_REQUIRED_DOC_DETAIL_PK= "XRULES_REQUIRED_DOC_DETAIL_PK";
        public static final String XRULES_WEB_VERIFICATION_PK = "XRULES_WEB_VERIFICATION_PK";
        public static final String XRULES_PRVLG_TRADING_DOC_PK = "XRULES_PRVLG_TRADING_DOC_PK";

        /**
         * The last groups cover the NCB_ tables, user inbox, validation result, policy condition
         * and score sequences, and they keep the same naming rule.
         */
        public static final String NCB_INFO_PK = "NCB_INFO_PK";
        public static final String NCB_ACCOUNT_REPORT_PK = "NCB_ACCOUNT_REPORT_PK";
        public static final String NCB_ACCOUNT_RULE_REPORT_PK = "NCB_ACCOUNT_RULE_REPORT_PK";

        public static final String USER_INBOX_INFO_PK = "USER_INBOX_INFO_PK";

        public static final String CVRS_VALIDATION_RESULT_PK = "CVRS_VALIDATION_RESULT_PK";

        public static final String POLICY_RULES_CONDITION_ID_PK = "POLICY_RULES_CONDITION_ID_PK";
        public static final String BSCORE_ID_PK = "BSCORE_ID_PK";

    }

}
