/*
 * Test that walks one template through SmartDataDAOImpl. It creates the template, inserts two
 * field rows for it directly, renames it, clones it, and reads the results back as JSON and as
 * text. The coordinate JSON maps each field to x, y, w, h and page number, and must come out the
 * same for the clone.
 */
package com.belrano.common.dao.smartdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrano.test.Database;

import org.junit.Test;

public class SmartDataDAOImplTest {

	@Test
	public void templateCreatedRenamedClonedAndReadBackAsJson() throws Exception {
		long id = SmartDataDAOImpl.createTemplate("Draft form");
		// Rows 1 and 2 are deleted first so the INSERT cannot clash with rows left by an earlier
		// run.
		Database.execute("DELETE FROM SD_MAIN WHERE SD_ID IN (1, 2)", "MERGE INTO SD_GROUP KEY(GROUP_ID) VALUES (5, 'Applicant')",
				"INSERT INTO SD_MAIN (SD_ID, FIELD_ID, X, Y, W, H, TEMPLATE_ID, GROUP_ID, PAGE_NO) VALUES"
						+ " (1, 'name', 10, 20, 100, 15, " + id + ", 5, 1), (2, 'dob', 10, 40, 60, 15, " + id + ", 5, 1)");
		SmartDataDAOImpl.saveTemplateName("Loan form", String.valueOf(id));
		long copy = SmartDataDAOImpl.cloneTemplate(String.valueOf(id), "Loan form copy");

		String templates = SmartDataDAOImpl.selectTemplate();
		assertTrue(templates, templates.contains("{\"id\":\"" + id + "\",\"value\":\"Loan form\"},{\"id\":\"" + copy + "\",\"value\":\"Loan form copy\"}"));
		assertTrue(SmartDataDAOImpl.getTemplate().contains("Loan form copy"));
		// The JSON keys come out as dob before name, not in insert order, and each array reads x,
		// y, w, h, page.
		assertEquals("{\"dob\":[10,40,60,15,1],\"name\":[10,20,100,15,1]}", SmartDataDAOImpl.genCoordinate(String.valueOf(id)));
		assertEquals(SmartDataDAOImpl.genCoordinate(String.valueOf(id)), SmartDataDAOImpl.genCoordinate(String.valueOf(copy)));
		// Here the clone's fields come back as name then dob, the source's row order, unlike the
		// JSON keys above.
		assertEquals("name,dob", SmartDataDAOImpl.selectFieldsByTemplateId(String.valueOf(copy)));
		assertEquals("Applicant", SmartDataDAOImpl.selectTemplateById(String.valueOf(copy)).get(0).getGroupName());
	}
}
