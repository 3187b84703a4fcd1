/*
 * Test that posts a multipart form with one text field and one file to /testupload, then checks
 * the HTML echo and the saved file. The file part's name carries a Windows path. Both the page and
 * the copy on disk use only its last part, note.txt.
 */
package com.belrano.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrano.test.WebAppServer;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Test;

public class testuploadTest {

	@After
	public void removeFolder() throws Exception {
		// Deletes the upload folder after the test, then tries to remove the drive-root entry as
		// well.
		FileUtils.deleteDirectory(new File("c:/UploadBean"));
		new File("c:").delete();
	}

	@Test
	public void echoesTheFieldAndTheFileAndSavesTheFile() throws Exception {
		HttpURLConnection post = WebAppServer.get("/testupload", null);
		post.setDoOutput(true);
		post.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
		try (OutputStream body = post.getOutputStream()) {
			body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"customer\"\r\n\r\nSomchai\r\n"
					+ "--XyZ\r\nContent-Disposition: form-data; name=\"doc\"; filename=\"C:\\scan\\note.txt\"\r\nContent-Type: text/plain\r\n\r\nhello\r\n"
					+ "--XyZ--\r\n").getBytes("UTF-8"));
		}
		String html = IOUtils.toString(post.getInputStream(), "UTF-8");
		assertTrue(html, html.contains("<tr><td>customer</td><td>Somchai</td></tr>"));
		// The columns are field name, file name, content type and size; 5 is the byte length of
		// hello.
		assertTrue(html, html.contains("<tr><td>doc</td><td>note.txt</td><td>text/plain</td><td>5</td></tr>"));
		assertEquals("hello", FileUtils.readFileToString(new File("c:/UploadBean/note.txt"), "UTF-8"));
	}
}
