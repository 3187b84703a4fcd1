/*
 * Checks two parts of FormHandleManager. processForm binds request parameters into a form's nested
 * model, and getMasterFormName finds the form below the current one. LoanForm is the form kept in
 * the session under its own name. Its checks answer true, and its setProperties hands the request
 * to populateFormFieldToModel.
 */
package com.belrano.j2ee.pattern.view.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrano.test.FakeRequest;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FormHandleManagerTest {

	public static class PersonM {
		private String name;
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	public static class ApplicantM extends PersonM {
		private double income;
		public double getIncome() { return income; }
		public void setIncome(double income) { this.income = income; }
	}

	public static class LoanForm extends FormHandler {
		private ApplicantM applicant;
		public ApplicantM getApplicant() { return applicant; }
		public void setApplicant(ApplicantM applicant) { this.applicant = applicant; }
		public boolean validInSessionScope() { return true; }
		public boolean validateForm(HttpServletRequest request) { return true; }
		public void postProcessForm(HttpServletRequest request) {}
		public void clearForm() {}
		/**
		 * Wraps the checked exception so that this override can keep a signature with no throws
		 * clause.
		 */
		public void setProperties(HttpServletRequest request) {
			try {
				populateFormFieldToModel(request);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Test
	public void requestBindsFormFieldsIntoTheModelThroughInheritedSetters() throws Exception {
		LoanForm form = new LoanForm();
		FormHandleManager manager = new FormHandleManager();
		manager.setCurrentFormHandler("LoanForm");
		HashMap<String, Object> session = new HashMap<String, Object>();
		session.put("LoanForm", form);
		HashMap<String, String> parameters = new HashMap<String, String>();
		// handleForm=Y is sent with the fields. Each field name carries the property path,
		// Applicant then Name or Income, and a type suffix. Income belongs to ApplicantM while
		// name is inherited from PersonM, so binding has to find setters on the superclass as
		// well.
		parameters.put("handleForm", "Y");
		parameters.put("F_Applicant_Name_STRING", "Somchai");
		parameters.put("F_Applicant_Income_DOUBLE", "25000.50");

		assertTrue(manager.processForm(FakeRequest.create(parameters, session)));
		assertEquals("Somchai", form.getApplicant().getName());
		assertEquals(25000.50, form.getApplicant().getIncome(), 0);
	}

	@Test
	public void theMasterFormIsFoundPastAFormThatLeftTheSession() {
		FormHandleManager manager = new FormHandleManager();
		manager.setCurrentFormHandler("LoanForm");
		// PopupForm is made current after LoanForm but is missing from the session map, so the
		// answer has to skip it and fall back to LoanForm.
		manager.setCurrentFormHandler("PopupForm");
		HashMap<String, Object> session = new HashMap<String, Object>();
		session.put("LoanForm", new LoanForm());
		assertEquals("LoanForm", manager.getMasterFormName(FakeRequest.create(new HashMap<String, String>(), session)));
	}
}
