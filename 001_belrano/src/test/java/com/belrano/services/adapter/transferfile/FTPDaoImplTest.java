/*
 * Runs an Apache FtpServer on a free local port, serving a file that holds every byte value
 * followed by CR LF. The tests check that each FTPDaoImpl transfer copies it byte for byte. The
 * poller is started from MS_SYSTEM_CONFIG settings loaded into SystemCache, stopped, and started
 * again. A missing remote folder and a wrong password must both throw ERR-0215.
 */
package com.belrano.services.adapter.transferfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belrano.core.ulo.common.properties.SystemCache;
import com.belrano.test.Database;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.apache.ftpserver.FtpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import static org.junit.Assert.fail;

public class FTPDaoImplTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	/**
	 * The name is built from underscore-separated parts so that both name prefixes used below
	 * match it.
	 */
	private static final String NAME = "A_B_C_D_E_F_G.bin";
	// every byte value, then a CR LF line end that an ASCII transfer turns into LF
	private static byte[] bytes = new byte[258];
	private static FtpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		for (int i = 0; i < 256; i++) {
			bytes[i] = (byte) i;
		}
		bytes[256] = '\r';
		bytes[257] = '\n';
		File home = folder.newFolder("home");
		Files.write(new File(home, NAME).toPath(), bytes);
		int port;
		// Binding port 0 gets a free port from the system. The socket is closed so that the FTP
		// server can bind the same port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		server = FTPServerLauncher.start(home, port, "orig", "orig");
		// The poller reads its port and local folder from these config rows, and the folder is
		// given a trailing slash. SystemCache.init must run after the MERGE so that it loads these
		// values.
		Database.execute("MERGE INTO MS_SYSTEM_CONFIG KEY(CONFIG_ID) VALUES ('FTP_DB_PORT', '" + port + "'),"
				+ " ('FTP_DB_LOCAL_PATH', '" + folder.newFolder("polled").getPath() + "/')");
		SystemCache.init("ORIG");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	private static byte[] read(String folderName) throws Exception {
		return Files.readAllBytes(new File(folder.getRoot(), folderName + "/" + NAME).toPath());
	}

	@Test
	public void theFourTransfersDownloadBinaryFilesByteForByte() throws Exception {
		FTPDaoImpl dao = new FTPDaoImpl();
		String out = folder.getRoot().getPath();
		assertEquals("[" + NAME + "]", dao.transferFileInputFTP("127.0.0.1", "orig", "orig", "/", out + "/all").toString());
		dao.transferFileInputFTP("127.0.0.1", "orig", "orig", "/", out + "/listed", new Vector<String>(Arrays.asList("A_B_C_D")));
		// The prefix here is lowercase and still matches the file. The file must still arrive with
		// its CR LF intact, not turned into LF.
		dao.transferFileInputTextFileFTP("127.0.0.1", "orig", "orig", "/", out + "/text", new Vector<String>(Arrays.asList("a_b_c_d_e_f")));
		assertEquals(NAME, dao.transferAFileInputTextFileFTP("127.0.0.1", "orig", "orig", "/", out + "/one", "A_B_C_D_E"));
		for (String folderName : new String[] { "all", "listed", "text", "one" }) {
			assertArrayEquals(folderName, bytes, read(folderName));
		}
	}

	@Test
	public void startGetFilesReturnsAndPollsTheServerOfTheSettings() throws Exception {
		FTPDaoImpl dao = new FTPDaoImpl();
		dao.startGetFiles();
		File polled = new File(folder.getRoot(), "polled/" + NAME);
		// Waits up to 100 × 100 ms, about ten seconds, for the complete file to appear in the
		// polled folder.
		for (int i = 0; i < 100 && !(polled.exists() && Arrays.equals(bytes, read("polled"))); i++) {
			Thread.sleep(100);
		}
		dao.stopGetFiles();
		assertArrayEquals(bytes, read("polled"));

		// once the stopped loop has ended, a new start polls again
		FTPDaoImpl.getFilesThread.join();
		File later = new File(folder.getRoot(), "home/LATER.bin");
		Files.write(later.toPath(), bytes);
		dao.startGetFiles();
		File laterPolled = new File(folder.getRoot(), "polled/LATER.bin");
		for (int i = 0; i < 100 && laterPolled.length() < bytes.length; i++) {
			Thread.sleep(100);
		}
		dao.stopGetFiles();
		later.delete();
		assertArrayEquals(bytes, Files.readAllBytes(laterPolled.toPath()));
	}

	@Test
	public void aMissingRemoteFolderFailsInsteadOfTakingTheLoginFolder() throws Exception {
		try {
			new FTPDaoImpl().transferFileInputFTP("127.0.0.1", "orig", "orig", "/nope", folder.getRoot().getPath() + "/none");
			fail();
		} catch (Exception e) {
			// ERR-0215 shows the transfer failed instead of listing the login folder.
			assertEquals("ERR-0215", e.getMessage());
		}
	}

	@Test
	public void aWrongPasswordFailsEachTransferInsteadOfReturning() throws Exception {
		FTPDaoImpl dao = new FTPDaoImpl();
		String out = folder.getRoot().getPath() + "/denied";
		Vector<String> listed = new Vector<String>(Arrays.asList("A_B_C_D"));
		// Each of the three transfer methods is called with the wrong password and must throw, not
		// return.
		List<Callable<?>> transfers = Arrays.asList(
				() -> { dao.transferFileInputFTP("127.0.0.1", "orig", "wrong", "/", out, listed); return null; },
				() -> { dao.transferFileInputTextFileFTP("127.0.0.1", "orig", "wrong", "/", out, listed); return null; },
				() -> dao.transferAFileInputTextFileFTP("127.0.0.1", "orig", "wrong", "/", out, "A_B_C_D_E"));
		for (Callable<?> transfer : transfers) {
			try {
				transfer.call();
				fail();
			} catch (Exception e) {
				assertEquals("ERR-0215", e.getMessage());
			}
		}
	}
}
