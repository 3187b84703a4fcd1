/*
 * Checks that importUser updates the e-mail of a user that already has a detail row and adds one
 * for a user that has none. It also checks that loadUserDataM reads both back with their roles.
 * Rows whose names start with imp are deleted first, so every run starts from the same data.
 */
package com.belrano.orig.common.dao;

import static org.junit.Assert.assertEquals;

import com.belrano.orig.model.It.UploadUserM;
import com.belrano.test.Database;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class OrigImportDAOImplTest {

	private static UploadUserM user(String userName, String eMail) {
		UploadUserM user = new UploadUserM();
		user.setUserName(userName);
		user.seteMail(eMail);
		user.setStatus("A");
		user.setCreateBy("admin");
		return user;
	}

	@Test
	public void importUpdatesTheExistingUserAndAddsTheNewOne() throws Exception {
		Database.execute("DELETE FROM US_USER_DETAIL WHERE USER_NAME LIKE 'imp%'", "DELETE FROM USERS WHERE USER_NAME LIKE 'imp%'",
				"INSERT INTO US_USER_DETAIL (USER_NAME, EMAIL_ADDRESS) VALUES ('impold', 'old@mail')",
				"INSERT INTO USERS (USER_NAME, ENG_FIRSTNAME, STATUS) VALUES ('impold', 'Anan', 'A'), ('impnew', 'Boonma', 'A')",
				"MERGE INTO USER_ROLE KEY(USER_NAME, ROLE_ID) VALUES ('impnew', 'DE')");
		OrigImportDAO dao = new OrigImportDAOImpl("admin");

		dao.importUser(new ArrayList<UploadUserM>(Arrays.asList(user("impold", "anan@mail"), user("impnew", "boonma@mail"))));

		ArrayList<String> read = new ArrayList<String>();
		for (UploadUserM user : dao.loadUserDataM()) {
			// loadUserDataM can return other users, so only the imp rows are kept and then sorted
			// for a stable comparison.
			if (user.getUserName().startsWith("imp")) {
				read.add(user.getUserName() + " " + user.geteMail() + " " + user.getRole());
			}
		}
		read.sort(null);
		// impold has no USER_ROLE row, so its role reads as null.
		assertEquals("[impnew boonma@mail DE, impold anan@mail null]", read.toString());
	}
}
