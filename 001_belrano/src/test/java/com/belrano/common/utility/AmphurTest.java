/*
 * Test that seeds one amphur row with its Thai and English names and checks that Amphur looks up
 * each name by its ID.
 */
package com.belrano.common.utility;

import static org.junit.Assert.assertEquals;

import com.belrano.test.Database;

import org.junit.Test;

public class AmphurTest {

	@Test
	public void namesAnAmphurById() throws Exception {
		Database.execute("MERGE INTO METAB_AMPHUR KEY(AMPHUR_ID) VALUES ('1001', 'พระนคร', 'Phra Nakhon')");
		assertEquals("พระนคร", Amphur.thaiName("1001"));
		assertEquals("Phra Nakhon", Amphur.engName("1001"));
	}
}
