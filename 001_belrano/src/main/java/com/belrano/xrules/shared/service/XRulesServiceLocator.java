/*
 * Hands out JDBC connections from one lazily created shared instance by looking up a DataSource in
 * JNDI under a static prefix plus a fixed name. Each call builds a new InitialContext and returns
 * a new connection for the caller to close. Any lookup or connection failure becomes a
 * ServiceLocatorException.
 */
package com.belrano.xrules.shared.service;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

@Deprecated
public class XRulesServiceLocator {

	private static XRulesServiceLocator serviceLocator = null;
	public static final int XRULES_DB = 1;
	public static final int ORIG_DB = 2;
	private static String JAVA_ENV = "";
	
	public static Logger logger = Logger.getLogger(XRulesServiceLocator.class);
	public static final String XRULES_DATA_SOURCE = "jdbc/xrules";
	public static final String ORIG_DATA_SOURCE = "jdbc/orig";
	
	
	public static XRulesServiceLocator getInstance(){
		if (serviceLocator == null) {
			serviceLocator = new XRulesServiceLocator();
		}
		return serviceLocator;
	}
	
	/**
	 * Always uses the xrules name, and wraps the failure with e.toString(), which includes the
	 * exception class name.
	 */
	public Connection getConnection() throws ServiceLocatorException {
		
		Object obj = null;
		
		try {
			InitialContext ctx = new InitialContext();
			obj = ctx.lookup(JAVA_ENV + XRULES_DATA_SOURCE);
			DataSource dataSrc = (DataSource) PortableRemoteObject.narrow(obj, DataSource.class);
			return dataSrc.getConnection();

		} catch (Exception e) {
			throw new ServiceLocatorException(e.toString());
		}
	}
	
	public Connection getConnection(int dbType) throws ServiceLocatorException {
		try {
			InitialContext ctx = new InitialContext();
			Object obj = null;
			// unknown database types fall back to the xrules data source
			switch (dbType) {
			case XRULES_DB:
				obj = ctx.lookup(JAVA_ENV + XRULES_DATA_SOURCE.trim());
				break;
			case ORIG_DB:
				obj = ctx.lookup(JAVA_ENV + ORIG_DATA_SOURCE.trim());
				break;
			default:
				obj = ctx.lookup(JAVA_ENV + XRULES_DATA_SOURCE.trim());
				break;
			}

			DataSource dataSrc = (DataSource) PortableRemoteObject.narrow(obj, DataSource.class);
			return dataSrc.getConnection();

		} catch (Exception e) {
			// getMessage() may be null, so this exception can carry no text.
			throw new ServiceLocatorException(e.getMessage());
		}
	}

	public static String getJAVA_ENV() {
		return JAVA_ENV;
	}

	/**
	 * Static, so the prefix applies to every later lookup. It is joined with no separator:
	 * "java:comp/env/" gives "java:comp/env/jdbc/xrules".
	 */
	public static void setJAVA_ENV(String jAVA_ENV) {
		JAVA_ENV = jAVA_ENV;
	}
}
