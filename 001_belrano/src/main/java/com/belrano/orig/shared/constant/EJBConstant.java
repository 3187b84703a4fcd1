/*
 * Collects shared string constants, mostly ID key names whose value equals the constant's own
 * name, plus an upload path and application-parameter values. Nothing here is computed; other code
 * reads these static fields. Where a value differs from its constant's name, as noted below, code
 * matching on the string must use the value, not the name.
 */
package com.belrano.orig.shared.constant;

public class EJBConstant {
    /**
     * Starts and ends with a slash, so a file name can be appended directly: FILE_PATH + "a.pdf"
     * gives /ORIGWeb/uploadedfile/a.pdf.
     */
    public static final String FILE_PATH = "/ORIGWeb/uploadedfile/";
    public static final String APPLICATION_ID = "APPLICATION_ID";
    public static final String DUP_VEHICLE_ID = "DUP_VEHICLE_ID";
    public static final String DOC_LIST_ID = "DOC_LIST_ID";
    public static final String LOAN_RECORD_ID = "LOAN_RECORD_ID";
    public static final String NOTE_PAD_DATA_ID = "NOTE_PAD_DATA_ID";
    public static final String INSURANCE_ID = "INSURANCE_ID";
    public static final String FINANCE_ID = "FINANCE_ID";
    public static final String CHANGE_NAME_ID = "CHANGE_NAME_ID";
    public static final String ADDRESS_ID = "ADDRESS_ID";
    public static final String ATTACHMENT_ID = "ATTACHMENT_ID";
    public static final String REASON_LOG_ID = "REASON_LOG_ID";
    /**
     * Unlike its neighbours, the value is LIST_BOX_MASTER_ID rather than LIST_BOX_ID, so any
     * lookup through this constant uses the longer string.
     */
    public static final String LIST_BOX_ID = "LIST_BOX_MASTER_ID";
    public static final String FIELD_ID = "FIELD_ID";
    public static final String EXCEPTION_ID = "EXCEPTION_ID";
    public static final String BL_VEHICAL_ID = "BL_VEHICAL_ID";
    public static final String TEAM_ID = "TEAM_ID";
    public static final String FICO_ID = "FICO_ID";
    public static final String COLLATERAL_ID = "COLLATERAL_ID";
    public static final String PERSONAL_ID = "PERSONAL_ID";
    public static final String APP_LOG_ID = "APP_LOG_ID";
    public static final String APP_IMG_ID = "APP_IMG_ID";
    public static final String IMG_ID = "IMG_ID";
    public static final String SALES_ID = "SALES_ID";
    public static final String REF_PERSON_ID = "REF_PERSON_ID";
    public static final String APPLICATION_RECORD_ID = "APPLICATION_RECORD_ID";
    public static final String APPLICATION_NO = "APPLICATION_NO";
    public static final String DOC_FILE_ID = "DOC_FILE_ID";
    public static final String CARD_ID = "CARD_ID";
    public static final String KEC = "KEC";
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String NCB_IMG_ID = "NCB_IMG_ID";
    public static final String ACCOUNT_LOG = "ACCOUNT_LOG";
    public static final String ACCOUNT_CARD_ID = "ACCOUNT_CARD_ID";
    //Config App Param
    public static final String PARAM_TYPE_APP = "APP_KEC";
    public static final String PARAM_TYPE_ACC = "APP_NO";
    //Config App Param
    public static final String APP_PARAM_ID = "APP_PARAM_ID";
	/**
	 * Ends with an underscore so a suffix joins it directly; for example APP_OFFICE_ plus 01
	 * yields APP_OFFICE_01.
	 */
	public static final String APP_PARAM_PREFIX = "APP_OFFICE_";

}
