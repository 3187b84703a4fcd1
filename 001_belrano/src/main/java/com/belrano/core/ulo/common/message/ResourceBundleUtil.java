package com.belrano.core.ulo.common.message;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.log4j.Logger;

/**
 * Lets the label, message and error bundles be read from a folder outside the application. The
 * folder is named by the system property "resource.bundle.path" and holds the bundles under
 * their base names, e.g. th_TH/properties/getLabel_th_TH.properties. Without the property the
 * bundles are read from the class path as usual.
 */
public class ResourceBundleUtil {
	private static transient Logger logger = Logger.getLogger(ResourceBundleUtil.class);

	private static final String BUNDLE_PATH_PROPERTY = "resource.bundle.path";

	private static ClassLoader loader = null;
	private static String loaderPath = null;

	/**
	 * True when the system property names a bundle folder.
	 */
	public static boolean isUsed() {
		String path = System.getProperty(BUNDLE_PATH_PROPERTY);
		return path != null && path.trim().length() > 0;
	}

	/**
	 * The class loader to read the bundle through: it looks on the application's class path first
	 * and then in the bundle folder. One loader is kept per folder, so bundles loaded through it
	 * stay cached by ResourceBundle.
	 */
	public static synchronized ClassLoader get(String baseName) {
		String path = System.getProperty(BUNDLE_PATH_PROPERTY).trim();
		if (loader == null || !path.equals(loaderPath)) {
			try {
				URL url = new File(path).toURI().toURL();
				loader = new URLClassLoader(new URL[] { url }, ResourceBundleUtil.class.getClassLoader());
				loaderPath = path;
			} catch (Exception e) {
				logger.fatal("ERROR", e);
				return ResourceBundleUtil.class.getClassLoader();
			}
		}
		logger.debug("bundle " + baseName + " from " + loaderPath);
		return loader;
	}
}
