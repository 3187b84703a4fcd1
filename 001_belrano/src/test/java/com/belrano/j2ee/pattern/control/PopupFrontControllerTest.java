/*
 * Exercises the popup front controller over HTTP with redirects left unfollowed, so each test can
 * read the 302 and its Location. With no action, and after logout, it sends the browser to the fax
 * admin index page. Logout also ends the session, so the old cookie brings a new session. Sign-in
 * against the stub directory keeps the user and its group in the session, and the index page shows
 * them. A wrong password leaves an error message on the page instead.
 */
package com.belrano.j2ee.pattern.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrano.test.Directory;
import com.belrano.test.WebAppServer;

import java.net.HttpURLConnection;

import org.junit.Test;

public class PopupFrontControllerTest {
	private static final String INDEX = "/NaosImageSGWeb/img/FaxAdminControl.jsp";

	@Test
	public void noActionRedirectsToIndexPage() throws Exception {
		HttpURLConnection response = WebAppServer.get("/PopupFrontController", null);
		assertEquals(302, response.getResponseCode());
		// Only the path is compared, because Location also carries the host and the free port the
		// server was given.
		assertEquals(INDEX, new java.net.URL(response.getHeaderField("Location")).getPath());
	}

	@Test
	public void logoutEndsSessionAndRedirectsToIndexPage() throws Exception {
		// The first request opens a session, and its cookie is cut to name=value before it is sent
		// back.
		String cookie = WebAppServer.get("/PopupFrontController", null).getHeaderField("Set-Cookie").split(";")[0];
		HttpURLConnection logout = WebAppServer.get("/PopupFrontController?action=logout", cookie);
		assertEquals(302, logout.getResponseCode());
		assertEquals(INDEX, new java.net.URL(logout.getHeaderField("Location")).getPath());
		assertNull(logout.getHeaderField("Set-Cookie"));
		// the old session is gone, so the next request opens a new one
		assertNotNull(WebAppServer.get("/PopupFrontController", cookie).getHeaderField("Set-Cookie"));
	}

	@Test
	public void signInKeepsTheDirectoryUserAndGroupUntilSignOut() throws Exception {
		Directory.start();
		HttpURLConnection login = WebAppServer.post("/PopupFrontController", "action=login&userName=somchai&password=somchai123", null);
		assertEquals(302, login.getResponseCode());
		assertEquals(INDEX, new java.net.URL(login.getHeaderField("Location")).getPath());
		String cookie = login.getHeaderField("Set-Cookie").split(";")[0];
		String page = WebAppServer.body(WebAppServer.get("/img/FaxAdminControl.jsp", cookie));
		assertTrue(page.contains("<span id=\"user\">somchai</span>"));
		assertTrue(page.contains("<span id=\"role\">FAX_ADMIN</span>"));

		WebAppServer.post("/PopupFrontController", "action=logout", cookie).getResponseCode();
		assertFalse(WebAppServer.body(WebAppServer.get("/img/FaxAdminControl.jsp", cookie)).contains("somchai"));
	}

	@Test
	public void wrongPasswordLeavesItsMessageOnTheIndexPage() throws Exception {
		Directory.start();
		HttpURLConnection login = WebAppServer.post("/PopupFrontController", "action=login&userName=somchai&password=wrong", null);
		assertEquals(INDEX, new java.net.URL(login.getHeaderField("Location")).getPath());
		// The failed sign-in still sets a session cookie, and that session is what carries the
		// message to the page.
		String page = WebAppServer.body(WebAppServer.get("/img/FaxAdminControl.jsp", login.getHeaderField("Set-Cookie").split(";")[0]));
		assertTrue(page.contains("User name or password is incorrect"));
		assertFalse(page.contains("<span id=\"user\">"));
	}
}
