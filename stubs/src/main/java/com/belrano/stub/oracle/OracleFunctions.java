// Stand-in for the credit-line and approval functions and procedures that live in the Oracle
// database (their bodies are not part of this project). db/orig_dao.sql makes each an H2 alias of
// the same name and arity. Plain rules: a credit line is the least of the amounts the function is
// given (it never passes the limit, income, exposure or available line it is bounded by);
// Get_RecFormula reads REC_FORMULA; the approval procedure changes nothing and the two approval
// group functions answer no group (null). TO_NUMBER is Oracle's, which H2 lacks.
package com.belrano.stub.oracle;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class OracleFunctions {

	/**
	 * Takes only the one-argument form. Oracle's TO_NUMBER also accepts a format model, which this
	 * stub does not.
	 */
	public static BigDecimal toNumber(String value) {
		return value == null || value.trim().length() == 0 ? null : new BigDecimal(value.trim());
	}

	private static double creditLine(double... amounts) {
		double line = amounts[0];
		for (double amount : amounts) {
			line = Math.min(line, amount);
		}
		return line;
	}

	public static double creditlineCardForCard(double cardCreditLimit) {
		return creditLine(cardCreditLimit);
	}

	public static double creditlineFactor(double salary, String cardType) {
		return creditLine(salary);
	}

	public static double rec21Formula(String input1, String input2, String input3, double input4, double input5, double input6,
			double input7, double input8, double input9, double input10) {
		return creditLine(input4, input5, input6, input7, input8, input9, input10);
	}

	public static double rec22Formula4(double exposure, double verifyIncome, String cusClass, String busClass, String applicantType,
			String riskCode, double availCL) {
		return creditLine(exposure, verifyIncome, availCL);
	}

	public static double rec22Formula5(double exposure, double verifyIncome, String busClass, String productCode, double availCL) {
		return creditLine(exposure, verifyIncome, availCL);
	}

	public static double rec22Formula6(double exposure, double verifyIncome, String busClass, String binCode, String applicantType,
			String riskCode, double availCL) {
		return creditLine(exposure, verifyIncome, availCL);
	}

	public static double rec22Formula7(double exposure, String busClass, String binCode, String productCode, double availCL) {
		return creditLine(exposure, availCL);
	}

	public static double rec22Formula8(double exposure, double verifyIncome, String busClass, double availCL) {
		return creditLine(exposure, verifyIncome, availCL);
	}

	public static double rec22Formula9(String busClass, double verifyIncome, String gbi, String applicantType, String riskCode,
			double availCL) {
		return creditLine(verifyIncome, availCL);
	}

	public static double rec22Formula10(String busClass, String binCode, String applicantType, String riskCode, double availCL) {
		return creditLine(availCL);
	}

	public static String getRecFormula(Connection conn, String busClassId, String applicantType) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("SELECT FORMULA FROM REC_FORMULA WHERE BUS_CLASS_ID = ? AND APPLICANT_TYPE = ?");
		try {
			ps.setString(1, busClassId);
			ps.setString(2, applicantType);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			ps.close();
		}
	}

	public static void calculateApprovalGroup(String userName, String appRecordId, String carType, String customerType,
			BigDecimal financeAmount, String appType, BigDecimal installmentTerm, BigDecimal downPayment) {
	}

	public static String calculateGroup(String userName, String appRecordId, String carType, String customerType,
			BigDecimal financeAmount, String appType, BigDecimal installmentTerm, BigDecimal downPayment) {
		return null;
	}
}
