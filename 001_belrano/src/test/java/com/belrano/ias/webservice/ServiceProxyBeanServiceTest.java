/*
 * Publishes ServiceProxyBean with JAX-WS on a loopback address and calls it through the generated
 * client. getAuthentication is expected to answer Y or N, and getRole the stored role, or an empty
 * string for an unknown user. The Properties entry holds the user's comma-separated record, with
 * the role second.
 */
package com.belrano.ias.webservice;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Properties;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.Test;

public class ServiceProxyBeanServiceTest {

	@Test
	public void theClientOfTheShippedWsdlSignsInAndReadsTheRoleFromTheService() throws Exception {
		Properties data = new Properties();
		data.setProperty("user.somchai", "secret,DE,Somchai,Jaidee");
		int port;
		// Binding to port 0 and closing the socket right away borrows a free port for the
		// endpoint.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://127.0.0.1:" + port + "/ias/ServiceProxyBeanService";
		Endpoint endpoint = Endpoint.publish(address, new ServiceProxyBean(data));
		try {
			ServiceProxyBeanDelegate ias = new ServiceProxyBeanService().getServiceProxyBeanPort();
			((BindingProvider) ias).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
			assertEquals("Y", ias.getAuthentication("somchai", "secret"));
			assertEquals("N", ias.getAuthentication("somchai", "wrong"));
			assertEquals("DE", ias.getRole("somchai"));
			assertEquals("", ias.getRole("nobody"));
		} finally {
			endpoint.stop();
		}
	}
}
