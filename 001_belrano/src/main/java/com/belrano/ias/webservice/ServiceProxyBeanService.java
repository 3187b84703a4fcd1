/*
 * Gives client code a typed proxy for the remote service. A static block looks up the WSDL once as
 * a classpath resource when the class loads. The no-argument constructor passes that location and
 * the fixed service QName to javax.xml.ws.Service. getServiceProxyBeanPort then asks the runtime
 * for a ServiceProxyBeanDelegate bound to the named port.
 */
package com.belrano.ias.webservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceFeature;

public class ServiceProxyBeanService extends Service {

    /**
     * Set once in the static block, and holds null when the resource was not found.
     */
    private final static URL SERVICEPROXYBEANSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(ServiceProxyBeanService.class.getName());

    static {
        URL url = null;
        try {
            // The leading slash makes Class.getResource resolve from the classpath root rather
            // than from this package.
            url = ServiceProxyBeanService.class.getResource("/WEB-INF/wsdl/ServiceProxyBeanService.wsdl");
            if (url == null) {
                // Sends the missing-resource case down the same catch path as a bad URL, so both
                // are only logged. The class still loads, and the location stays null.
                throw new MalformedURLException("/WEB-INF/wsdl/ServiceProxyBeanService.wsdl does not exist in the module.");
            }
        } catch (MalformedURLException e) {
                logger.warning("Failed to create URL for the wsdl Location: 'WEB-INF/wsdl/ServiceProxyBeanService.wsdl', retrying as a local file");
                logger.warning(e.getMessage());
        }
        SERVICEPROXYBEANSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at a different WSDL location or service name instead of the bundled one.
     */
    public ServiceProxyBeanService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceProxyBeanService() {
        super(SERVICEPROXYBEANSERVICE_WSDL_LOCATION, new QName("http://webservice.ias.belrano.com/", "ServiceProxyBeanService"));
    }


    /**
     *
     * @return
     *     returns ServiceProxyBeanDelegate
     */
    @WebEndpoint(name = "ServiceProxyBeanPort")
    public ServiceProxyBeanDelegate getServiceProxyBeanPort() {
        // Asks the runtime for a proxy of the interface on this port QName, whose namespace and
        // local name must match the port in the WSDL.
        return super.getPort(new QName("http://webservice.ias.belrano.com/", "ServiceProxyBeanPort"), ServiceProxyBeanDelegate.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will
     *     have their default values.
     * @return
     *     returns ServiceProxyBeanDelegate
     */
    @WebEndpoint(name = "ServiceProxyBeanPort")
    public ServiceProxyBeanDelegate getServiceProxyBeanPort(WebServiceFeature... features) {
        // Works like the no-argument form, but the given features configure only the returned
        // proxy.
        return super.getPort(new QName("http://webservice.ias.belrano.com/", "ServiceProxyBeanPort"), ServiceProxyBeanDelegate.class, features);
    }

}
