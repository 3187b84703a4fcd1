/*
 * Renders JSP pages of the test web application and checks what their custom tags write. The index
 * page with no session shows the Thai sign-in form, with no sign-out and no error. A page that
 * reuses tags gives the same text on a first request and on a repeat in the same session.
 */
package com.belrano.j2ee.jsp.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrano.test.WebAppServer;

import java.net.HttpURLConnection;

import org.junit.Test;

public class FaxAdminControlPageTest {

	@Test
	public void indexPageRendersItsTagsInThai() throws Exception {
		String page = WebAppServer.body(WebAppServer.get("/img/FaxAdminControl.jsp", null));
		// ifNot shows the sign-in form, if leaves out the sign-out; message reads the th_TH texts
		assertTrue(page.contains("<input type=\"submit\" value=\"เข้าสู่ระบบ\">"));
		assertTrue(page.contains("รหัสผ่าน <input type=\"password\" name=\"password\">"));
		assertFalse(page.contains("name=\"action\" value=\"logout\""));
		assertFalse(page.contains("class=\"error\""));
	}

	@Test
	public void reusedTagsStartAfreshOnEachUse() throws Exception {
		HttpURLConnection first = WebAppServer.get("/img/TagReuse.jsp", null);
		String page = WebAppServer.body(first);
		String expected = "[0:x][1:y]\n[0:apple]\nA\nD\n\n/img/TagPart.jsp\n\nincluded part\n";
		// The page is trimmed and its carriage returns are removed, so the comparison ignores
		// outer whitespace and the kind of line ending. The final newline is added back after the
		// trim.
		assertEquals(expected, page.trim().replace("\r", "") + "\n");
		String cookie = first.getHeaderField("Set-Cookie");
		assertEquals(page, WebAppServer.body(WebAppServer.get("/img/TagReuse.jsp", cookie)));
	}
}
