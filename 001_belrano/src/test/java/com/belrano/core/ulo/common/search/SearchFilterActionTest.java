/*
 * Drives the Ajax servlet with SearchFilterAction as its class name and checks the JSON it
 * answers. A signed-in user gets responseCode 00 with the filter's options. A request with no
 * session gets 30 and no data. An unknown filter, or a class name that is not an Ajax action, gets
 * 20 with a non-empty errorId. Sign-in goes through the popup front controller against the stub
 * directory, and the session cookie it sets is passed on to each Ajax request.
 */
package com.belrano.core.ulo.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrano.test.Database;
import com.belrano.test.Directory;
import com.belrano.test.WebAppServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class SearchFilterActionTest {
	private static final String AJAX = "/Ajax?className=com.belrano.core.ulo.common.search.SearchFilterAction";

	/**
	 * Keeps only the name=value part of Set-Cookie and drops attributes such as Path, so the value
	 * can be sent back as a Cookie header.
	 */
	private static String signIn() throws Exception {
		Directory.start();
		return WebAppServer.post("/PopupFrontController", "action=login&userName=somchai&password=somchai123", null)
				.getHeaderField("Set-Cookie").split(";")[0];
	}

	private static JSONObject ajax(String query, String cookie) throws Exception {
		return new JSONObject(WebAppServer.body(WebAppServer.get(query, cookie)));
	}

	@Test
	public void answersTheOptionsOfTheFilterToASignedInUser() throws Exception {
		Database.execute("INSERT INTO IP_SHR.VC_EMP (EMP_ID, TH_FRST_NM, TH_SURNM) VALUES ('E001', 'Malee', 'Sukjai')",
				"INSERT INTO IP_SHR.VC_EMP (EMP_ID, TH_FRST_NM, TH_SURNM) VALUES ('E002', 'Somsak', 'Rakdee')",
				"INSERT INTO MS_SALES_INFO (SALE_ID, SALE_NAME) VALUES ('S001', 'Malee Direct')");
		JSONObject response = ajax(AJAX + "&searchConfigId=SALE_NAME&searchValue=Malee", signIn());
		assertEquals("00", response.getString("responseCode"));
		assertEquals("somchai", response.getString("userId"));
		// The data field is a JSON string holding one array per source, employees first and sales
		// second. similar compares content, so key order inside each object does not matter.
		assertTrue(new JSONArray("[[{code:'E001',value:'E001 : Malee Sukjai'}],[{code:'S001',value:'S001 : Malee Direct'}]]")
				.similar(new JSONArray(response.getString("data"))));
	}

	@Test
	public void answersTimeoutWithoutSignIn() throws Exception {
		JSONObject response = ajax(AJAX + "&searchConfigId=SALE_NAME&searchValue=Malee", null);
		assertEquals("30", response.getString("responseCode"));
		assertFalse(response.has("data"));
	}

	@Test
	public void answersAnErrorWithItsReferenceForAnUnknownFilterOrAClassThatIsNoAjaxAction() throws Exception {
		String cookie = signIn();
		for (String query : new String[] { AJAX + "&searchConfigId=NO_SUCH_FILTER&searchValue=M", "/Ajax?className=java.lang.String" }) {
			JSONObject response = ajax(query, cookie);
			assertEquals("20", response.getString("responseCode"));
			assertFalse(response.getJSONObject("errorData").getString("errorId").isEmpty());
		}
	}
}
