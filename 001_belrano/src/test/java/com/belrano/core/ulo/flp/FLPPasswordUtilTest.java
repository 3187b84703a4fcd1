/*
 * Checks that FLPPasswordUtil.decrypt reverses encrypt, that the encrypted form differs from the
 * plain text, and that decrypt answers null for a plain string it cannot read.
 */
package com.belrano.core.ulo.flp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.belrano.core.ulo.flp.util.FLPPasswordUtil;

import org.junit.Test;

public class FLPPasswordUtilTest {

	@Test
	public void decryptsWhatItEncryptedAndRefusesOtherText() {
		String encrypted = FLPPasswordUtil.encrypt("orig-secret");
		assertNotEquals("orig-secret", encrypted);
		assertEquals("orig-secret", FLPPasswordUtil.decrypt(encrypted));
		assertNull(FLPPasswordUtil.decrypt("not encrypted"));
	}
}
