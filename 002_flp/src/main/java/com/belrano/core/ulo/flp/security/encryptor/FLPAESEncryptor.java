/*
 * Encrypts strings with AES/CBC/PKCS5Padding under one fixed key. encrypt puts a fresh random
 * 16-byte IV before the cipher text and Base64-encodes both, and decrypt splits them again, so
 * only text made by encrypt under the same key can be read back.
 */
package com.belrano.core.ulo.flp.security.encryptor;

import com.belrano.core.ulo.flp.security.FLPEncryptionHelper;
import com.belrano.core.ulo.flp.security.exception.FLPEncryptionException;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a random IV written before the cipher text; the whole is Base64 text.
 */
public class FLPAESEncryptor extends FLPEncryptionHelper implements FLPEncryptor {
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private final SecretKeySpec key;

	public FLPAESEncryptor(byte[] key) {
		// The key must be 16, 24 or 32 bytes; any other length fails only at cipher.init, inside
		// encrypt or decrypt.
		this.key = new SecretKeySpec(key, "AES");
	}

	public String encrypt(String str) throws FLPEncryptionException {
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(getBytesArray(str));
			// Five input bytes pad to one 16-byte block, which makes 32 bytes with the IV, or 44
			// Base64 characters.
			return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
		} catch (Exception e) {
			throw new FLPEncryptionException(e.toString());
		}
	}

	public String decrypt(String str) throws FLPEncryptionException {
		try {
			byte[] data = Base64.getDecoder().decode(str);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
			return new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
		} catch (Exception e) {
			throw new FLPEncryptionException(e.toString());
		}
	}
}
