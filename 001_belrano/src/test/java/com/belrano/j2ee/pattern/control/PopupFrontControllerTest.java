package com.belrano.j2ee.pattern.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belrano.test.WebAppServer;

import java.net.HttpURLConnection;

import org.junit.Test;

public class PopupFrontControllerTest {
	private static final String INDEX = "/NaosImageSGWeb/img/FaxAdminControl.jsp";

	@Test
	public void noActionRedirectsToIndexPage() throws Exception {
		HttpURLConnection response = WebAppServer.get("/PopupFrontController", null);
		assertEquals(302, response.getResponseCode());
		assertEquals(INDEX, new java.net.URL(response.getHeaderField("Location")).getPath());
	}

	@Test
	public void logoutEndsSessionAndRedirectsToIndexPage() throws Exception {
		String cookie = WebAppServer.get("/PopupFrontController", null).getHeaderField("Set-Cookie").split(";")[0];
		HttpURLConnection logout = WebAppServer.get("/PopupFrontController?action=logout", cookie);
		assertEquals(302, logout.getResponseCode());
		assertEquals(INDEX, new java.net.URL(logout.getHeaderField("Location")).getPath());
		assertNull(logout.getHeaderField("Set-Cookie"));
		// the old session is gone, so the next request opens a new one
		assertNotNull(WebAppServer.get("/PopupFrontController", cookie).getHeaderField("Set-Cookie"));
	}
}
