/*
 * Reads and clears objects kept in the HTTP session under fixed attribute names, and makes sure a
 * LOCALE attribute is present. clearSession removes every attribute except those whose names are
 * keys of the UseSessionHash map, while clearAllSession removes them all. getUser and
 * getFlowControl cast whatever is stored under ORIGUser and FlowControl.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.properties.SystemConfig;
import com.belrano.core.ulo.common.properties.UseSessionHash;
import com.belrano.orig.profile.model.UserDetailM;
import com.belrano.orig.ulo.model.control.FlowControlDataM;

import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class SessionControl {
	private  static  transient  Logger  logger =  Logger
			.getLogger(SessionControl.class);
	public static final String ORIGUser = "ORIGUser";
	public static final String FlowControl = "FlowControl";

	public static void clearSession(HttpServletRequest request) {
		// getSession() creates a session if the request has none, so this loop never gets a null
		// session.
		Enumeration<String> attributeAll = request.getSession().getAttributeNames();
		while(attributeAll.hasMoreElements()) {
			String attributeName = attributeAll.nextElement();
			if(!(UseSessionHash.getUseSessionHash().containsKey(attributeName))) {
				request.getSession().removeAttribute(attributeName);
			}
		}

	}
	
		public static void clearAllSession(HttpServletRequest request) {
			Enumeration<String> attributeAll = request.getSession().getAttributeNames();
			while(attributeAll.hasMoreElements()) {
				String attributeName = attributeAll.nextElement();
					request.getSession().removeAttribute(attributeName);
			}

		}
	

	
	/**
	 * Returns null when nothing is stored under ORIGUser. An object of another type stored there
	 * makes the cast throw ClassCastException.
	 */
	public static UserDetailM getUser ( HttpServletRequest request ) {
		return ( UserDetailM ) request.getSession().getAttribute( ORIGUser );
	}
	
	public static FlowControlDataM getFlowControl ( HttpServletRequest request ) {
		return (FlowControlDataM) request.getSession().getAttribute( FlowControl );
	}

	/**
	 * Keeps an existing LOCALE; otherwise builds one from the DEFAULT_LANGUAGE and DEFAULT_COUNTRY
	 * general parameters. Either way the attribute is written back, so after a normal return the
	 * session holds a LOCALE.
	 */
	public static void defaultLocal( HttpServletRequest request ){
		Locale locale = ( Locale ) request.getSession().getAttribute( "LOCALE" );
		if(locale == null || "".equals(locale)){
			String defaultLanguage = SystemConfig.getGeneralParam("DEFAULT_LANGUAGE");
			String defaultCountry = SystemConfig.getGeneralParam("DEFAULT_COUNTRY");
			logger.debug("defaultLanguage >> "+defaultLanguage);
			logger.debug("defaultCountry >> "+defaultCountry);
			locale = new Locale(defaultLanguage,defaultCountry);
		}
		logger.debug(">>> locale = "+locale);
		request.getSession().setAttribute("LOCALE",locale);
	}
}
