-- Tables of the ORIG data access jobs: menus, imported users, running parameters, recommend
-- formulas, smart-data templates, amphur and province names; and the functions and procedures that
-- live in the Oracle database, as aliases of their stand-ins (stubs: OracleFunctions).

CREATE ALIAS IF NOT EXISTS TO_NUMBER DETERMINISTIC FOR 'com.belrano.stub.oracle.OracleFunctions.toNumber';

-- Menus (MenuMDAOImpl, E_MenuDAOImpl, OrigConstant.getUrlGotoFront).
CREATE TABLE IF NOT EXISTS METAB_PROCESS_MENU (
  MENU_ID         VARCHAR2(50) NOT NULL PRIMARY KEY,
  MENU_NAME       VARCHAR2(200),
  MENU_TYPE       VARCHAR2(20),
  MENU_LEVEL      VARCHAR2(10),
  MENU_SEQUENCE   VARCHAR2(20),
  MENU_REFERENCE  VARCHAR2(200),
  MENU_URL        VARCHAR2(500),
  ACTION_TARGET   VARCHAR2(100),
  OUTSIDE_URL     VARCHAR2(500),
  FUNCTION_GROUP  VARCHAR2(100),
  BUS_CLASS_ID    VARCHAR2(50),
  PARENT_MENU     VARCHAR2(50),
  LAST_LEVEL      VARCHAR2(1)
);
CREATE TABLE IF NOT EXISTS METAB_MENU_ROLE_MAPPING (
  MENU_ID  VARCHAR2(50) NOT NULL,
  ROLE_ID  VARCHAR2(50) NOT NULL,
  PRIMARY KEY (MENU_ID, ROLE_ID)
);
CREATE TABLE IF NOT EXISTS METAB_MENU_ACTION_MAPPING (
  MENU_ID    VARCHAR2(50) NOT NULL,
  ACTION_ID  VARCHAR2(50) NOT NULL,
  PRIMARY KEY (MENU_ID, ACTION_ID)
);
CREATE TABLE IF NOT EXISTS US_ROLE_ACTION_MAPPING (
  ROLE_ID    VARCHAR2(50) NOT NULL,
  ACTION_ID  VARCHAR2(50) NOT NULL,
  PRIMARY KEY (ROLE_ID, ACTION_ID)
);

-- Users: the ORIG user details the import writes, and the IAS users, profiles and roles.
CREATE TABLE IF NOT EXISTS US_USER_DETAIL (
  USER_NAME            VARCHAR2(50) NOT NULL PRIMARY KEY,
  DEPARTMENT           VARCHAR2(200),
  FIRSTNAME            VARCHAR2(200),
  LASTNAME             VARCHAR2(200),
  POSITION             VARCHAR2(200),
  TELEPHONE            VARCHAR2(50),
  MOBILEPHONE          VARCHAR2(50),
  THAI_FIRSTNAME       VARCHAR2(200),
  THAI_LASTNAME        VARCHAR2(200),
  JOB_DESCRIPTION      VARCHAR2(200),
  EMAIL_ADDRESS        VARCHAR2(200),
  DEFAULT_OFFICE_CODE  VARCHAR2(50),
  USER_NO              VARCHAR2(50),
  TELEPHONE_EXT        VARCHAR2(20),
  DLA_ID               VARCHAR2(50),
  SKILL_SET_ID         VARCHAR2(50),
  ACTIVE_STATUS        VARCHAR2(10),
  CREATE_BY            VARCHAR2(50),
  CREATE_DATE          DATE,
  UPDATE_BY            VARCHAR2(50),
  UPDATE_DATE          DATE,
  LAST_UPDATE_USER     VARCHAR2(50),
  LAST_UPDATE_DATE     DATE
);
CREATE TABLE IF NOT EXISTS USERS (
  USER_NAME       VARCHAR2(50) NOT NULL PRIMARY KEY,
  THAI_FIRSTNAME  VARCHAR2(200),
  THAI_LASTNAME   VARCHAR2(200),
  ENG_FIRSTNAME   VARCHAR2(200),
  ENG_LASTNAME    VARCHAR2(200),
  DEPARTMENT      VARCHAR2(200),
  TELEPHONE       VARCHAR2(50),
  MOBILEPHONE     VARCHAR2(50),
  STATUS          VARCHAR2(10)
);
CREATE TABLE IF NOT EXISTS USER_PROFILE (
  USER_NAME   VARCHAR2(50) NOT NULL,
  PROFILE_ID  VARCHAR2(50) NOT NULL,
  PRIMARY KEY (USER_NAME, PROFILE_ID)
);
CREATE TABLE IF NOT EXISTS USER_ROLE (
  USER_NAME  VARCHAR2(50) NOT NULL,
  ROLE_ID    VARCHAR2(50) NOT NULL,
  PRIMARY KEY (USER_NAME, ROLE_ID)
);

-- Running numbers and running parameters (EjbUtil.resetRunningNo, OrigImportDAOImpl).
CREATE TABLE IF NOT EXISTS RUNNING_PARAM (
  PARAM_TYPE  VARCHAR2(50) NOT NULL PRIMARY KEY,
  VALUE1      NUMBER(20)
);
CREATE TABLE IF NOT EXISTS RUNNING_PARAM_STACK (
  PARAM_TYPE   VARCHAR2(50) NOT NULL,
  PARAM_VALUE  VARCHAR2(200) NOT NULL,
  STATUS       VARCHAR2(10),
  UPDATE_DATE  DATE,
  PRIMARY KEY (PARAM_TYPE, PARAM_VALUE)
);
CREATE TABLE IF NOT EXISTS RUNNING_PARAM_STACK_TEMP (
  PARAM_ID     VARCHAR2(50),
  PARAM_TYPE   VARCHAR2(50),
  PARAM_DESC   VARCHAR2(200),
  PARAM_VALUE  VARCHAR2(200),
  STATUS       VARCHAR2(10),
  CREATE_BY    VARCHAR2(50),
  CREATE_DATE  DATE,
  UPDATE_BY    VARCHAR2(50),
  UPDATE_DATE  DATE
);

-- Recommend formulas by business class (EjbUtil.getBusinessClassFromRecformular, Get_RecFormula).
CREATE TABLE IF NOT EXISTS REC_FORMULA (
  BUS_CLASS_ID    VARCHAR2(50) NOT NULL,
  APPLICANT_TYPE  VARCHAR2(10) NOT NULL,
  FORMULA         VARCHAR2(50),
  PRIMARY KEY (BUS_CLASS_ID, APPLICANT_TYPE)
);

-- Functions and procedures of the Oracle database (EjbUtil).
CREATE ALIAS IF NOT EXISTS TW_Get_Creditline_CardForCard FOR 'com.belrano.stub.oracle.OracleFunctions.creditlineCardForCard';
CREATE ALIAS IF NOT EXISTS TW_Get_Creditline_Factor FOR 'com.belrano.stub.oracle.OracleFunctions.creditlineFactor';
CREATE ALIAS IF NOT EXISTS Rec_2_1_Formula1 FOR 'com.belrano.stub.oracle.OracleFunctions.rec21Formula';
CREATE ALIAS IF NOT EXISTS Rec_2_1_Formula2 FOR 'com.belrano.stub.oracle.OracleFunctions.rec21Formula';
CREATE ALIAS IF NOT EXISTS Rec_2_1_Formula3 FOR 'com.belrano.stub.oracle.OracleFunctions.rec21Formula';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula4 FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula4';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula5_Test FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula5';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula6 FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula6';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula7_Test FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula7';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula8_Test FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula8';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula9 FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula9';
CREATE ALIAS IF NOT EXISTS Rec_2_2_Formula10 FOR 'com.belrano.stub.oracle.OracleFunctions.rec22Formula10';
CREATE ALIAS IF NOT EXISTS Get_RecFormula FOR 'com.belrano.stub.oracle.OracleFunctions.getRecFormula';
CREATE ALIAS IF NOT EXISTS orig_calculate_approval_group FOR 'com.belrano.stub.oracle.OracleFunctions.calculateApprovalGroup';
CREATE ALIAS IF NOT EXISTS orig_calculate_group_authority FOR 'com.belrano.stub.oracle.OracleFunctions.calculateGroup';
CREATE ALIAS IF NOT EXISTS orig_calculate_escalate_group FOR 'com.belrano.stub.oracle.OracleFunctions.calculateGroup';

-- Smart-data templates: field boxes, page images and groups (SmartDataDAOImpl).
CREATE TABLE IF NOT EXISTS SD_TEMPLATE (
  TEMPLATE_ID    NUMBER(20) NOT NULL PRIMARY KEY,
  TEMPLATE_NAME  VARCHAR2(200)
);
CREATE TABLE IF NOT EXISTS SD_MAIN (
  SD_ID        NUMBER(20) NOT NULL PRIMARY KEY,
  FIELD_ID     VARCHAR2(200),
  X            NUMBER(10),
  Y            NUMBER(10),
  W            NUMBER(10),
  H            NUMBER(10),
  TEMPLATE_ID  NUMBER(20),
  GROUP_ID     NUMBER(20),
  PAGE_NO      NUMBER(10)
);
CREATE TABLE IF NOT EXISTS SD_IMG (
  IMG_ID         NUMBER(20) NOT NULL PRIMARY KEY,
  IMG_PATH       VARCHAR2(500),
  IMGTHUMB_PATH  VARCHAR2(500),
  PAGE_NO        NUMBER(10),
  DOCTYPE_ID     NUMBER(10),
  TEMPLATE_ID    NUMBER(20),
  PRINT          NUMBER(10) DEFAULT 0
);
CREATE TABLE IF NOT EXISTS SD_GROUP (
  GROUP_ID    NUMBER(20) NOT NULL PRIMARY KEY,
  GROUP_NAME  VARCHAR2(200)
);

-- Amphur and province names (Amphur, Province through jdbc/MNIMSDAO).
CREATE TABLE IF NOT EXISTS METAB_AMPHUR (
  AMPHUR_ID  VARCHAR2(20) NOT NULL PRIMARY KEY,
  THAI_NAME  VARCHAR2(200),
  ENG_NAME   VARCHAR2(200)
);
CREATE TABLE IF NOT EXISTS METAB_PROVINCE (
  PROVINCE_ID  VARCHAR2(20) NOT NULL PRIMARY KEY,
  THAI_NAME    VARCHAR2(200),
  ENG_NAME     VARCHAR2(200)
);
