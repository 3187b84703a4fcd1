-- Excel import and upload (com.belrano.core.ulo.common.file): the column mapping that
-- ExcelUtil.read imports a workbook by (one row per mapped column, sheet and column zero-based;
-- FIELD_TYPE VARCHAR, DATE or other) and the folder FileUtil stores uploads under (relative to the
-- working folder).
CREATE TABLE IF NOT EXISTS METAB_EXCEL (
  EXCEL_ID      VARCHAR2(50) NOT NULL,
  EXCEL_SHEET   NUMBER(3) NOT NULL,
  EXCEL_COLUMN  NUMBER(5) NOT NULL,
  FIELD_NAME    VARCHAR2(100),
  FIELD_TYPE    VARCHAR2(20),
  FIELD_FORMAT  VARCHAR2(50),
  PRIMARY KEY (EXCEL_ID, EXCEL_SHEET, EXCEL_COLUMN)
);
MERGE INTO MS_SYSTEM_CONFIG KEY(CONFIG_ID) VALUES ('UPLOAD_PATH', 'c:/Upload');
