/*
 * Starts one embedded Jetty server on first use and shares it among all callers. start is
 * synchronized and returns the same base URL, ending in the /NaosImageSGWeb context path, on every
 * later call. get and post open connections under that base with an optional Cookie header, and
 * body reads a response as UTF-8.
 */
package com.belrano.test;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Deploys the web application from its webapp folder, with the test pages, as mvn jetty:run does (web.xml, jetty-env.xml,
 * annotated servlets), on a free port.
 */
public class WebAppServer {
	private static Server server;
	private static String base;

	public static synchronized String start() throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port, which is read back from the connector once
			// the server has started.
			server = new Server(0);
			WebAppContext context = new WebAppContext();
			context.setContextPath("/NaosImageSGWeb");
			// the test pages sit over the application's own
			context.setBaseResource(new ResourceCollection(new String[] { "001_belrano/src/main/webapp", "001_belrano/src/test/webapp" }));
			// Parent-first loading gives the web application the same classes as the tests, so
			// static caches that a test fills are the ones the application reads.
			context.setParentLoaderPriority(true);
			// the application's classes are on the class path, not in WEB-INF/classes: scan them
			context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/classes/.*");
			// Adds the JNDI resources of jetty-env.xml (EnvConfiguration, PlusConfiguration) and
			// annotation scanning to the plain webapp configurations.
			context.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
					"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
					"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
					"org.eclipse.jetty.annotations.AnnotationConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
			server.setHandler(context);
			server.start();
			base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/NaosImageSGWeb";
		}
		return base;
	}

	public static HttpURLConnection get(String path, String cookie) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(start() + path).openConnection();
		// Redirects are not followed, so callers can assert on the 302 and its Location.
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		return connection;
	}

	public static HttpURLConnection post(String path, String form, String cookie) throws Exception {
		// setDoOutput turns the GET connection into a POST once the body is written, and nothing
		// is sent before that.
		HttpURLConnection connection = get(path, cookie);
		connection.setDoOutput(true);
		connection.getOutputStream().write(form.getBytes("UTF-8"));
		return connection;
	}

	public static String body(HttpURLConnection connection) throws Exception {
		return new String(connection.getInputStream().readAllBytes(), "UTF-8");
	}
}
