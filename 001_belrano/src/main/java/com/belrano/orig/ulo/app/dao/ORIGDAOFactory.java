package com.belrano.orig.ulo.app.dao;

/**
 * Hands out the application DAOs; each call returns a new instance.
 */
public class ORIGDAOFactory {

	public static OrigApplicationImageSplitDAO getApplicationImageSplitDAO() {
		// The factory returns the interface type, so callers do not bind to the implementation
		// class.
		return new OrigApplicationImageSplitDAOImpl();
	}
}
