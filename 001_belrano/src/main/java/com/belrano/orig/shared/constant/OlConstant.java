/*
 * Groups string keys in the nested SeqNames class, each value identical to its constant name and
 * ending in _PK. Blank lines split them into MF_, MS_ and OL_ groups.
 */
package com.belrano.orig.shared.constant;

public class OlConstant {
    /**
     * Being a static nested class, SeqNames needs no OlConstant instance: code refers to
     * OlConstant.SeqNames.MF_SOLO_PK directly.
     */
    public static class SeqNames {
        public static final String MF_BILLING_CYCLE_PK = "MF_BILLING_CYCLE_PK";
		public static final String MF_CAP_PORT_PK = "MF_CAP_PORT_PK";
        public static final String MF_CARD_HIERARCHY_PK = "MF_CARD_HIERARCHY_PK";
        public static final String MF_CO_BRAND_PK = "MF_CO_BRAND_PK";
        public static final String MF_COA_MAPPING_PK = "MF_COA_MAPPING_PK";
        public static final String MF_COMPANY_GROUP_PK = "MF_COMPANY_GROUP_PK";
		public static final String MF_FICS_MAPPING_PK = "MF_FICS_MAPPING_PK";
		public static final String MF_KBANK_SALARY_PK = "MF_KBANK_SALARY_PK";
        public static final String MF_PROJECT_CODE_PK = "MF_PROJECT_CODE_PK";
        public static final String MF_SOLO_PK = "MF_SOLO_PK";
        public static final String MF_THAIBAV_PK = "MF_THAIBAV_PK";
        public static final String MF_TRUSTED_COMPANY_PK = "MF_TRUSTED_COMPANY_PK";
       
        public static final String MS_MANUAL_FILE_PK = "MS_MANUAL_FILE_PK";
        public static final String MS_PAYROLL_PK = "MS_PAYROLL_PK";
        
        public static final String OL_IMPORT_PK = "OL_IMPORT_PK";
        
    }
}
