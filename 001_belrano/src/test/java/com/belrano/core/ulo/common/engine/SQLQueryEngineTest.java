/*
 * Runs the query engines against a five-row TEST_CUSTOMER table filled once per class. It covers a
 * single row with a bound value, a row list, a controller tied to a named data source, and paged
 * searches. The paged searches take their WHERE clause from SQLCriteria, which registers its bound
 * values on the SearchFormHandler it was given.
 */
package com.belrano.core.ulo.common.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belrano.core.ulo.common.model.SQLDataM;
import com.belrano.core.ulo.common.util.SQLCriteria;
import com.belrano.test.Database;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class SQLQueryEngineTest {

	@BeforeClass
	public static void rows() throws Exception {
		// Deleting the rows before inserting keeps the data at exactly these five rows when the
		// table already exists from an earlier run.
		Database.execute("CREATE TABLE IF NOT EXISTS TEST_CUSTOMER (ID NUMBER(5), NAME VARCHAR2(50))", "DELETE FROM TEST_CUSTOMER",
				"INSERT INTO TEST_CUSTOMER VALUES (1, 'Anan'), (2, 'Boonma'), (3, 'Chanida'), (4, 'Dara'), (5, 'Anchali')");
	}

	@Test
	public void loadsOneRowAListAndABoundValue() {
		SQLDataM one = new SQLDataM();
		one.setSQL("SELECT NAME FROM TEST_CUSTOMER WHERE ID = ?");
		// The ID is bound as the string "3" against the numeric column, and it still matches the
		// row for Chanida.
		one.setString(1, "3");
		assertEquals("Chanida", new SQLQueryEngine().LoadModule(one).get("NAME"));

		// The 'An%' pattern matches Anan (ID 1) and Anchali (ID 5). Ordered by ID, the second row
		// has ID 5, which is read back as a BigDecimal.
		Vector<HashMap> list = new SQLQueryEngine("jdbc/orig").LoadModuleList("SELECT ID, NAME FROM TEST_CUSTOMER WHERE NAME LIKE ? ORDER BY ID", "An%");
		assertEquals(2, list.size());
		assertEquals(new BigDecimal(5), list.get(1).get("ID"));
	}

	@Test
	public void queryResultControllerQueriesTheDataSourceItWasGiven() throws Exception {
		assertEquals("Chanida", new QueryResultController("jdbc/orig").loadResult("SELECT NAME FROM TEST_CUSTOMER WHERE ID = ?", "3").get("NAME"));
		try {
			// An unbound JNDI name must throw an error, not fall back to the default data source.
			new QueryResultController("jdbc/unbound").loadResults("SELECT NAME FROM TEST_CUSTOMER WHERE ID = ?", "3");
			fail();
		} catch (Exception e) {
			// no such data source
		}
	}

	@Test
	public void searchPagesRowsMatchingALikeCriteria() throws Exception {
		SearchFormHandler searchForm = new SearchFormHandler();
		// In this data, 'an' matches Anan (1) and Chanida (3), so the count is 2. With one row per
		// page, page 2 holds only Chanida.
		SQLCriteria criteria = new SQLCriteria().setSearchForm(searchForm).add("NAME", "an", SQLCriteria.Condition.And, SQLCriteria.Operator.Like);
		searchForm.setSQL("SELECT NAME FROM TEST_CUSTOMER" + criteria + " ORDER BY ID");
		searchForm.setItemsPerPage(1);
		searchForm.setAtPage(2);
		new SearchQueryEngine().search(searchForm);
		assertEquals(2, searchForm.getCount());
		assertEquals(1, searchForm.getResults().size());
		assertEquals("Chanida", searchForm.getResults().get(0).get("NAME"));
	}

	@Test
	public void aCriteriaWrittenIntoTheSqlBindsNoValue() throws Exception {
		SearchFormHandler searchForm = new SearchFormHandler();
		// With Operator.Null the text "IN (1, 2)" is written into the SQL and binds nothing.
		// Combined with the 'an' match, only Anan is left, so the count is 1.
		SQLCriteria criteria = new SQLCriteria().setSearchForm(searchForm).add("ID", "IN (1, 2)", SQLCriteria.Condition.And, SQLCriteria.Operator.Null)
				.add("NAME", "an", SQLCriteria.Condition.And, SQLCriteria.Operator.Like);
		searchForm.setSQL("SELECT NAME FROM TEST_CUSTOMER" + criteria + " ORDER BY ID");
		new SearchQueryEngine().search(searchForm);
		assertEquals(1, searchForm.getCount());
		assertEquals("Anan", searchForm.getResults().get(0).get("NAME"));
	}
}
