package com.belrano.core.ulo.flp.security.encryptor;

import com.belrano.core.ulo.flp.security.exception.FLPEncryptionException;

import java.io.InputStream;
import java.util.Base64;
import java.util.Properties;

/**
 * Hands out the encryptor of the database passwords. Its AES key is the setting FLP_KEY (Base64)
 * of flp.properties on the class path; the system property flp.key takes its place when set.
 */
public class FLPEncryptorFactory {
	private static FLPEncryptor encryptor;

	/**
	 * The encryptor is built once and cached. A failure leaves it null, so the next call tries
	 * again.
	 */
	public static synchronized FLPEncryptor getFLPEncryptor() throws FLPEncryptionException {
		if (encryptor == null) {
			String key = System.getProperty("flp.key");
			try {
				if (key == null) {
					Properties settings = new Properties();
					InputStream in = FLPEncryptorFactory.class.getResourceAsStream("/flp.properties");
					if (in == null) {
						throw new FLPEncryptionException("flp.properties not found");
					}
					try {
						settings.load(in);
					} finally {
						in.close();
					}
					key = settings.getProperty("FLP_KEY");
				}
				// With no FLP_KEY the key is null, and the NullPointerException comes out as
				// FLPEncryptionException. Surrounding spaces are trimmed first.
				encryptor = new FLPAESEncryptor(Base64.getDecoder().decode(key.trim()));
			} catch (FLPEncryptionException e) {
				throw e;
			} catch (Exception e) {
				throw new FLPEncryptionException(e.toString());
			}
		}
		return encryptor;
	}
}
