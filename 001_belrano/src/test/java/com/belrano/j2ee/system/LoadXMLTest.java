/*
 * Writes a screen configuration to a temporary file, loads it with the LoadXML constructor, and
 * reads the screens back from the static map it fills, keyed by each screen's zname. Each
 * ScreenDefinition has to keep its own values. The second screen has no topNav, and the null check
 * shows it does not take the first screen's value.
 */
package com.belrano.j2ee.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrano.j2ee.pattern.control.ScreenDefinition;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class LoadXMLTest {

	@Test
	public void eachScreenHoldsItsOwnNameAndAttributes() throws Exception {
		File config = File.createTempFile("screens", ".xml");
		config.deleteOnExit();
		Files.writeString(config.toPath(), "<config><screen zname=\"loanScreen\" htmlTitle=\"Loan\" topNav=\"loanNav.jsp\"/>"
				+ "<screen zname=\"cardScreen\" htmlTitle=\"Card\"/></config>");
		new LoadXML(config.getPath());

		ScreenDefinition loan = (ScreenDefinition) LoadXML.getScreenDefinitionMap().get("loanScreen");
		ScreenDefinition card = (ScreenDefinition) LoadXML.getScreenDefinitionMap().get("cardScreen");
		assertEquals("loanScreen", loan.getName());
		assertEquals("loanNav.jsp", loan.getTopNav());
		assertEquals("cardScreen", card.getName());
		assertEquals("Card", card.getHtmlTitle());
		assertNull(card.getTopNav());
	}
}
