-- The search filters (com.belrano.core.ulo.common.search): the tables their SQL reads, and the
-- SearchFilter cache rows that map each filter id (searchConfigId) to its class.
CREATE SCHEMA IF NOT EXISTS IP_SHR;

-- BranchInfoSearchFilter
CREATE TABLE IF NOT EXISTS IP_SHR.VC_RC_CD (
  RC_CD       NUMBER(10),
  TH_CNTR_NM  VARCHAR2(200),
  EFF_ST_CD   VARCHAR2(10),
  KBNK_BR_NO  VARCHAR2(20)
);
MERGE INTO MS_SYSTEM_CONSTANT KEY(CONSTANT_ID) VALUES ('DEFUALT_EFF_ST_CD', 'A');

-- DihBusinessCodeSearchFilter
CREATE TABLE IF NOT EXISTS IP_SHR.VL_IDY_CL_CD (
  IDY_CL_CD  VARCHAR2(50)
);

-- SaleIdSearchFilter, SaleNameSearchFilter
CREATE TABLE IF NOT EXISTS IP_SHR.VC_EMP (
  EMP_ID               VARCHAR2(50),
  TH_FRST_NM           VARCHAR2(200),
  TH_SURNM             VARCHAR2(200),
  KBNK_BR_NO           VARCHAR2(20),
  TH_DEPT_NM           VARCHAR2(200),
  EMP_ST_CD            VARCHAR2(10),
  DEPT_ID              VARCHAR2(50),
  RGON_CD              VARCHAR2(50),
  ZON_CD               VARCHAR2(50),
  OFFC_PH1             VARCHAR2(50),
  FAX                  VARCHAR2(50),
  TH_BSN_LINE_DEPT_NM  VARCHAR2(200),
  MBL_PH1              VARCHAR2(50),
  MBL_PH2              VARCHAR2(50)
);
CREATE TABLE IF NOT EXISTS MS_SALES_INFO (
  SALE_ID    VARCHAR2(50),
  SALE_NAME  VARCHAR2(200)
);

-- ShareHolderInfoSearchFilter
CREATE TABLE IF NOT EXISTS IP_SHR.V_BOL_ORG_X_SHRHLR (
  SHRHLR_ID  VARCHAR2(50),
  SHR_PCT    NUMBER(10,2)
);
CREATE TABLE IF NOT EXISTS IP_SHR.V_BOL_IDV (
  PSN_ID  VARCHAR2(50)
);

-- CompanyNameSearchFilter reads the Lucene index of cache LUCENE_COMPANYNAME (MS_COMPANY_NAME).
MERGE INTO MS_SEARCH_FILTER KEY(CONFIG_ID) VALUES ('BRANCH_INFO', 'com.belrano.core.ulo.common.search.BranchInfoSearchFilter');
MERGE INTO MS_SEARCH_FILTER KEY(CONFIG_ID) VALUES ('COMPANY_NAME', 'com.belrano.core.ulo.common.search.CompanyNameSearchFilter');
MERGE INTO MS_SEARCH_FILTER KEY(CONFIG_ID) VALUES ('DIH_BUSINESS_CODE', 'com.belrano.core.ulo.common.search.DihBusinessCodeSearchFilter');
MERGE INTO MS_SEARCH_FILTER KEY(CONFIG_ID) VALUES ('SALE_ID', 'com.belrano.core.ulo.common.search.SaleIdSearchFilter');
MERGE INTO MS_SEARCH_FILTER KEY(CONFIG_ID) VALUES ('SALE_NAME', 'com.belrano.core.ulo.common.search.SaleNameSearchFilter');
MERGE INTO MS_SEARCH_FILTER KEY(CONFIG_ID) VALUES ('SHARE_HOLDER_INFO', 'com.belrano.core.ulo.common.search.ShareHolderInfoSearchFilter');

-- The locale of a session that has none yet (SessionControl.defaultLocal, popup index page).
MERGE INTO MS_GENERAL_PARAM KEY(PARAM_CODE) VALUES ('DEFAULT_LANGUAGE', 'th');
MERGE INTO MS_GENERAL_PARAM KEY(PARAM_CODE) VALUES ('DEFAULT_COUNTRY', 'TH');
