package com.belrano.core.ulo.flp.util;

import com.belrano.core.ulo.flp.security.encryptor.FLPEncryptorFactory;

public class FLPPasswordUtil {
	// Returns "" for null input and null if encryption fails
	public static String encrypt(String str){
		try {
			// Null maps to the empty string, so a null result always means failure.
			if (str == null) return "";
			return FLPEncryptorFactory.getFLPEncryptor().encrypt(str);
		} catch (Exception e) {
			// Any exception is swallowed here, so callers must check for null instead of catching.
			e.printStackTrace();
			return null;
		}
	}
	
	// Returns "" for null input and null if decryption fails
	public static String decrypt (String str){
		try {
			// An encryptor is fetched per call, so each call uses whatever the factory currently
			// returns.
			if (str == null) return "";
			return FLPEncryptorFactory.getFLPEncryptor().decrypt(str);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
}
