/*
 * Declares paired string-to-string encrypt and decrypt operations, each reporting failure through
 * the checked FLPEncryptionException.
 */
package com.belrano.core.ulo.flp.security.encryptor;

import com.belrano.core.ulo.flp.security.exception.FLPEncryptionException;

public interface FLPEncryptor  {
	public String encrypt(String str) throws FLPEncryptionException;

	public String decrypt(String str) throws FLPEncryptionException;
}
