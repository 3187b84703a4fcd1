package com.belrano.core.ulo.common.message;

/**
 * The class loader the label, message and error bundles are read through: inside the container
 * the web application's own loader, so bundles under WEB-INF/classes are found.
 */
public class ResourceBundleUtil {

	/**
	 * True when the running thread carries a context class loader to read the bundles through.
	 */
	public static boolean isUsed() {
		return Thread.currentThread().getContextClassLoader() != null;
	}

	/**
	 * baseName is ignored, so every bundle gets the same loader; this returns null whenever isUsed
	 * is false.
	 */
	public static ClassLoader get(String baseName) {
		return Thread.currentThread().getContextClassLoader();
	}
}
