/*
 * Gives subclasses the UTF-8 bytes of a string; a null string throws NullPointerException.
 */
package com.belrano.core.ulo.flp.security;

import java.io.UnsupportedEncodingException;

public class FLPEncryptionHelper {

	protected byte[] getBytesArray(String str) throws UnsupportedEncodingException{
		return str.getBytes("UTF-8");
	}
}
