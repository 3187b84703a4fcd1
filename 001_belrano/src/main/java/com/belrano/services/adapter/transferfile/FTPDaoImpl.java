/*
 * Downloads files from FTP servers into local folders with Apache Commons Net, in two ways. Each
 * on-demand transfer method opens its own connection, logs in, changes to the given directory,
 * lists it and retrieves plain files: all of them, or those whose key (the leading "_"-separated
 * parts of the name) matches a list entry or one requested key. The background poller is driven by
 * startGetFiles and stopGetFiles through the static startedThread flag and the getFilesThread
 * field, and reads its settings from SystemConfig. Every local path is checked with
 * isWithinDirectory before writing, and ftpPort supplies the port everywhere except test2.
 */
package com.belrano.services.adapter.transferfile;

import com.belrano.core.ulo.common.properties.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.log4j.Logger;

public class FTPDaoImpl implements FTPDao {
	Logger logger = Logger.getLogger(FTPDaoImpl.class);

	/**
	 * Shared run flag that the polling loop reads at the top of each pass. startGetFiles sets it
	 * and stopGetFiles clears it, so a stop takes effect only after the current pass and its sleep
	 * have ended.
	 */
	public static boolean startedThread = false;

	// Polls the FTP server every 5 seconds and downloads all listed files while startedThread is set.
	// The server, its user and password and the local folder come from the SYSTEM_CONFIG settings
	// FTP_DB_HOST, FTP_DB_PORT, FTP_DB_USER, FTP_DB_PASSWORD and FTP_DB_LOCAL_PATH.
	private static Runnable getFiles = new Runnable() {
		public void run() {
			try {
				while (startedThread) {
					// The settings are read again on every pass, so a changed value returned by
					// SystemConfig applies from the next pass without restarting the thread.
					String ftpHost = SystemConfig.getProperty("FTP_DB_HOST");
					String ftpUserName = SystemConfig.getProperty("FTP_DB_USER");
					String ftpPassword = SystemConfig.getProperty("FTP_DB_PASSWORD");
					// Because this is empty, the directory-change block below is skipped and files
					// are listed from the login directory.
					String ftpRemoteDirectory = "";

					String directoryToSave = SystemConfig.getProperty("FTP_DB_LOCAL_PATH");

					int reply = 0;

					FTPClient ftp = new FTPClient();
					ftp.connect(ftpHost, ftpPort());
					reply = ftp.getReplyCode();
					// connect() does not fail on a negative reply, so the reply code has to be
					// checked here. A refusal disconnects and throws, which ends the thread
					// through the outer catch.
					if (!FTPReply.isPositiveCompletion(reply)) {
						try {
							ftp.disconnect();
						} catch (Exception e) {
							System.err
							.println("Unable to disconnect from FTP server after server refused connection. "
							+ e.toString());
						}
						throw new Exception("FTP server refused connection.");
					}
					System.out.println("Connected to " + ftpHost + ". "
							+ ftp.getReplyString());

					if (!ftp.login(ftpUserName, ftpPassword)) {
						throw new Exception(
								"Unable to login to FTP server using username "
								+ ftpUserName);
					}
					System.out.println(ftp.getReplyString());
					System.out.println("Remote system is " + ftp.getSystemName());

					// Binary mode copies bytes unchanged, whereas ASCII mode could rewrite line
					// endings.
					ftp.setFileType(FTP.BINARY_FILE_TYPE);

					if ((ftpRemoteDirectory != null)
							&& (ftpRemoteDirectory.trim().length() > 0)) {
						System.out.println("Changing to FTP remote dir: "
								+ ftpRemoteDirectory);
						ftp.changeWorkingDirectory(ftpRemoteDirectory);
						reply = ftp.getReplyCode();
						if (!FTPReply.isPositiveCompletion(reply)) {
							throw new Exception(
									"Unable to change working directory to:"
									+ ftpRemoteDirectory);
						}
					}

					FTPFile[] files = ftp.listFiles();
					reply = ftp.getReplyCode();
					if (!FTPReply.isPositiveCompletion(reply)) {
						throw new Exception(
						"Unable to get list of files to dowload.");
					}
					if (files.length != 0) {
						for (int i = 0; i < files.length; i++) {
							System.out.println("Downloading file "
									+ files[i].getName() + " Size:"
									+ files[i].getSize());
							// No separator is added here, so FTP_DB_LOCAL_PATH must end with one.
							// With /data/in/ and a.txt the file is /data/in/a.txt, but with
							// /data/in the result would be /data/ina.txt, which the check below
							// rejects.
							String outputFileName = directoryToSave
							+ files[i].getName();

							File f = new File(outputFileName);
							// Stops a listed name such as ../x from writing outside the local
							// folder; the exception ends the polling thread.
							if (!isWithinDirectory(new File(directoryToSave), f)) {
								throw new Exception("Invalid remote file name: "
										+ files[i].getName());
							}

							boolean retValue = false;
							FileOutputStream out = new FileOutputStream(f);
							// The finally closes the local file even if retrieveFile throws; the
							// false result is checked only after the close.
							try {
								retValue = ftp.retrieveFile(files[i].getName(), out);
							} finally {
								out.close();
							}
							if (!retValue) {
								throw new Exception("Downloading of remote file "
										+ files[i].getName()
										+ " failed. ftp.retrieveFile() returned false.");
							}
						}
					} else {
						System.out.println("No files are available for download.");
					}

					try {
						ftp.disconnect();
					} catch (Exception exc) {
						System.err.println("Unable to disconnect from FTP server. "
								+ exc.toString());
					}
					// Pause of five seconds between passes; the flag is checked again only after
					// it.
					Thread.sleep(5000L);
				}
				
			}
			catch (Exception ex) {
				// Any failure in a pass ends the loop and the thread while startedThread stays
				// true. A later startGetFiles then finds the thread dead and starts a new one.
				System.out.println("Error" + ex);
			}
		}
	};
	/**
	 * Created when the class loads but not started there. startGetFiles starts polling and
	 * replaces this with a fresh Thread whenever the current one is not alive.
	 */
	public static Thread getFilesThread = new Thread(getFiles);
	
	/**
	 * Downloads every plain file in directory into destination over one connection (directories
	 * and links are skipped) and returns the downloaded names in listing order. Any failure,
	 * including a failed retrieve, reaches the caller as Exception("ERR-0215"), and the finally
	 * logs out and disconnects.
	 */
	public Vector transferFileInputFTP(String server, String user,
			String passwd, String directory, String destination) throws Exception {
		String[] names = null;
		Vector fileCompareList = null;
		FTPClient client = new FTPClient();
		try {
			logger.debug("Directory >>>>>" + directory);
			logger.debug("Destination >>>>>" + destination);
			client.connect(server.trim(), ftpPort());
			boolean login = client.login(user.trim(), passwd.trim());
			if (login) {
				client.setFileType(FTP.BINARY_FILE_TYPE);
				if (!client.changeWorkingDirectory(directory)) {
					throw new Exception("ERR-0215");
				}
				names = client.listNames();

				fileCompareList = new Vector();
				FTPFile[] ftpFiles = client.listFiles();
				for (int i = 0; i < ftpFiles.length; i++) {
					FTPFile ftpFile = ftpFiles[i];
					if (ftpFile.getType() == FTPFile.FILE_TYPE) {
						logger.debug("FTPFile: " + destination + "/"
								+ ftpFile.getName() + ";");

						// createFileName creates destination when needed and rejects names that
						// resolve outside it.
						FileOutputStream fos = createFileName(destination,
								ftpFile.getName());
						
						boolean retrieveFileStatus = client.retrieveFile(ftpFile.getName(), fos);
						logger.debug("FTP FILE >>>>>>>>>> "+ftpFile.getName()+" Status Retrieve File >>>>>>>>>>"+retrieveFileStatus);
						if(!retrieveFileStatus){
							logger.debug("FTP FILE >>>>>>>>>> "+"Transfer Error");
							throw new Exception("ERR-1101");
						}else{
							logger.debug("FTP FILE >>>>>>>>>> "+"Transfer Success");
						}

						// A name is added only after a successful retrieve, so the Vector lists
						// just the files written.
						fileCompareList.add(ftpFile.getName());
						fos.close();
					}
				}

			} else {
				throw new Exception("ERR-0215");
			}

		} catch (Exception e) {
			logger.debug("FTP FILE >>>>>>>>>>");
			e.printStackTrace();
			throw new Exception("ERR-0215");
		} finally {
			client.logout();
			client.disconnect();
		}

		return fileCompareList;
	}

	/**
	 * Downloads only the plain files whose four-part key equals an entry of fileList exactly,
	 * including case. A null or empty fileList downloads nothing. Failures are rethrown as a new
	 * Exception carrying only the message: ERR-0215 for a failed login or directory change,
	 * ERR-1101 for a failed retrieve.
	 */
	public void transferFileInputFTP(String server, String user, String passwd,
			String directory, String destination, Vector fileList)
	throws Exception {
		String[] names = null;
		try {
			FTPClient client = new FTPClient();
			logger.debug("Directory >>>>>" + directory);
			logger.debug("Destination >>>>>" + destination);
			client.connect(server.trim(), ftpPort());
			boolean login = client.login(user.trim(), passwd.trim());
			if (login) {
				client.setFileType(FTP.BINARY_FILE_TYPE);
				if (!client.changeWorkingDirectory(directory)) {
					client.disconnect();
					throw new Exception("ERR-0215");
				}
				names = client.listNames();

				FTPFile[] ftpFiles = client.listFiles();
				
				if (fileList != null && fileList.size() > 0) {
					// List entries form the outer loop and server files the inner one, so each
					// entry rescans the whole listing. A server file that matches two entries is
					// fetched twice, and the second write replaces the first.
					for (int aFileList = 0; aFileList < fileList.size(); aFileList++) {
						String tempFile = (String) fileList.get(aFileList);
						for (int i = 0; i < ftpFiles.length; i++) {
							FTPFile ftpFile = ftpFiles[i];
							if (ftpFile.getType() == FTPFile.FILE_TYPE) {
								String tempFileServer = ftpFile.getName(); 
								logger.debug(
										"Temp File Server Name >>>>"
												+ tempFileServer);
								// compare key is the first four "_"-separated parts of the server file name
								String fileCompare = null;
								// StringTokenizer skips empty tokens, so ab__cd_ef_gh_ij.txt gives
								// the key ab_cd_ef_gh. A name with fewer than four parts makes
								// nextToken throw NoSuchElementException, which ends the call
								// through the catch below.
								StringTokenizer strFile = new StringTokenizer(
										tempFileServer, "_");
									fileCompare = strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
								
								logger.debug(
										"Temp File Compare Name >>>>"
												+ fileCompare);
								logger.debug(
										"Temp tempFile Compare Name >>>>"
												+ tempFile);
								if (fileCompare.equals(tempFile)) {
									logger.debug("FTPFile: " + destination + "/"
											+ ftpFile.getName() + "; ");
									FileOutputStream fos = createFileName(
											destination, ftpFile.getName());
									logger.debug(
											"Object File"
													+ fos);
									boolean retrieved = client.retrieveFile(ftpFile.getName(), fos);
									// The stream is closed before the result is checked, so the
									// local file is released even when the transfer reports false.
									fos.close();
									if (!retrieved) {
										client.disconnect();
										throw new Exception("ERR-1101");
									}
								}
							}
						}  
					}
					client.logout();
					client.disconnect();
				}

			} else {
				logger.debug("Login fail...");
				client.disconnect();
				throw new Exception("ERR-0215");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Same flow as the list-based transferFileInputFTP, but the key has six parts and is compared
	 * ignoring case.
	 */
	public void transferFileInputTextFileFTP(String server, String user, String passwd,
			String directory, String destination, Vector fileList)
	throws Exception {
		String[] names = null;
		try {
			FTPClient client = new FTPClient();
			logger.debug("Directory >>>>>" + directory);
			logger.debug("Destination >>>>>" + destination);
			client.connect(server.trim(), ftpPort());
			boolean login = client.login(user.trim(), passwd.trim());
			if (login) {
				client.setFileType(FTP.BINARY_FILE_TYPE);
				if (!client.changeWorkingDirectory(directory)) {
					client.disconnect();
					throw new Exception("ERR-0215");
				}
				names = client.listNames();

				FTPFile[] ftpFiles = client.listFiles();
				
				if (fileList != null && fileList.size() > 0) {
					for (int aFileList = 0; aFileList < fileList.size(); aFileList++) {
						String tempFile = (String) fileList.get(aFileList);
						// The trim applies only to this log line. The comparison below uses the
						// entry as given, so surrounding spaces prevent a match.
						logger.debug(
								"Temp tempFile Compare Name >>>>"
										+ tempFile.trim());
						for (int i = 0; i < ftpFiles.length; i++) {
							FTPFile ftpFile = ftpFiles[i];
							if (ftpFile.getType() == FTPFile.FILE_TYPE) {
								String tempFileServer = ftpFile.getName();
								
								// compare key is the first six "_"-separated parts of the server file name
								String fileCompare = null;
								// With six tokens the key of a_b_c_d_e_f.txt is the whole name,
								// while a_b_c_d_e_f_g.txt gives a_b_c_d_e_f. A name with fewer
								// than six parts throws NoSuchElementException.
								StringTokenizer strFile = new StringTokenizer(
										tempFileServer, "_");
									fileCompare = strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									
									
								logger.debug(
										"Temp File Compare Name >>>>"
												+ fileCompare.trim());
								if (fileCompare.equalsIgnoreCase(tempFile)) {
									logger.debug("FTPFile: " + destination + "/"
											+ ftpFile.getName() + "; ");
									FileOutputStream fos = createFileName(
											destination, ftpFile.getName());
									logger.debug(
											"Object File"
													+ fos);
									boolean retrieved = client.retrieveFile(ftpFile.getName(), fos);
									fos.close();
									if (!retrieved) {
										client.disconnect();
										throw new Exception("ERR-1101");
									}
								}
							}
						}  
					}
					client.logout();
					client.disconnect();
				}

			} else {
				logger.debug("Login fail...");
				client.disconnect();
				throw new Exception("ERR-0215");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Returns the name of the last matching file downloaded, or "" if none matched.
	 */
	public String transferAFileInputTextFileFTP(String server, String user, String passwd,
			String directory, String destination, String downloadFile)
	throws Exception {
		String[] names = null;
		// A null downloadFile never matches through equalsIgnoreCase, so in that case the result
		// stays empty.
		String alreadlyFileName = "";
		try {
			FTPClient client = new FTPClient();
			logger.debug("Directory >>>>>" + directory);
			logger.debug("Destination >>>>>" + destination);
			client.connect(server.trim(), ftpPort());
			boolean login = client.login(user.trim(), passwd.trim());
			if (login) {
				client.setFileType(FTP.BINARY_FILE_TYPE);
				if (!client.changeWorkingDirectory(directory)) {
					client.disconnect();
					throw new Exception("ERR-0215");
				}
				names = client.listNames();

				FTPFile[] ftpFiles = client.listFiles();
						for (int i = 0; i < ftpFiles.length; i++) {
							FTPFile ftpFile = ftpFiles[i];
							if (ftpFile.getType() == FTPFile.FILE_TYPE) {
								String tempFileServer = ftpFile.getName();
								
								// compare key is the first five "_"-separated parts of the server file name
								String fileCompare = null;
								// Five parts here: a_b_c_d_e_f.txt gives a_b_c_d_e. A name with
								// fewer parts throws NoSuchElementException, and the call fails
								// with that exception's message.
								StringTokenizer strFile = new StringTokenizer(
										tempFileServer, "_");
									fileCompare = strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									fileCompare += "_" + strFile.nextToken();
									
									
								logger.debug(
										"Temp File Compare Name >>>>"
												+ fileCompare.trim());
								if (fileCompare.equalsIgnoreCase(downloadFile)) {
									logger.debug("FTPFile: " + destination + "/"
											+ ftpFile.getName() + "; ");
									FileOutputStream fos = createFileName(
											destination, ftpFile.getName());
									logger.debug(
											"Object File"
													+ fos);
									boolean retrieved = client.retrieveFile(ftpFile.getName(), fos);
									fos.close();
									if (!retrieved) {
										client.disconnect();
										throw new Exception("ERR-1101");
									}
									alreadlyFileName = ftpFile.getName();
								}
							}
						}  
					// Unlike the list-based methods, this logout runs whenever the login and
					// directory change succeeded, even when nothing matched.
					client.logout();
					client.disconnect();
			} else {
				logger.debug("Login fail...");
				client.disconnect();
				throw new Exception("ERR-0215");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
		return alreadlyFileName;
	}

	/**
	 * Creates destination and any missing parents, then opens destination/fileName for writing and
	 * truncates an existing file; both parts are trimmed when building the path. A name that
	 * resolves outside destination throws. A FileNotFoundException from opening is printed and the
	 * method returns null.
	 */
	public FileOutputStream createFileName(String destination, String fileName)
	throws Exception {
		File createFileName = null;
		FileOutputStream fos = null;
		boolean statusMKDir = false;
		try {
			// mkdirs also returns false when the folder already exists, so the status is only
			// logged.
			statusMKDir = (new File(destination)).mkdirs();
			logger.debug("statusMKDir >>>>" + statusMKDir);
			String fileNameTmp = destination.trim();
			fileNameTmp += "/" + fileName.trim();

			logger.debug("<<<<<<<<<<<<<<<" + "   createFileName" + " >>>>>>>>>>>>>>" + fileNameTmp);
			createFileName = new File(fileNameTmp);
			// The trailing "/" does no harm: the canonical path drops it, and isWithinDirectory
			// adds the platform separator itself.
			if (!isWithinDirectory(new File(destination.trim() + "/"), createFileName)) {
				throw new Exception("Invalid file name: " + fileName);
			}
			fos = new FileOutputStream(createFileName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return fos;
	}
	/**
	 * Works like createFileName, but uses the parts untrimmed and first creates the empty file
	 * with createNewFile. Every exception, including the outside-destination check, is printed and
	 * not rethrown, so callers receive null instead of an exception.
	 */
	public FileOutputStream createFileNameForCreateMKDir(String destination,
			String fileName) throws Exception {
		File createFileName = null;
		FileOutputStream fos = null;
		boolean statusMKDir = false;
		try {
			statusMKDir = (new File(destination)).mkdirs();
			logger.debug("statusMKDir >>>>" + statusMKDir);

			logger.debug("<<<<<<<<<<<<<<<"  + "   createFileName" + " >>>>>>>>>>>>>>" + destination + "/" + fileName);
			String tempFileName = destination + "/" + fileName;			
			createFileName = new File(""+tempFileName);
			if (!isWithinDirectory(new File(destination + "/"), createFileName)) {
				throw new Exception("Invalid file name: " + fileName);
			}

			logger.debug("CreateFileNameForCreateMKDir File Name >>>" + createFileName.getName());
			logger.debug("CreateFileNameForCreateMKDir Path Name >>>" + createFileName.getPath());
			// createNewFile returns false when the file already exists; the stream opened below
			// then truncates it.
			boolean status = createFileName.createNewFile();
			logger.debug("CreateFileNameForCreateMKDir status >>>" + status);
			fos = new FileOutputStream(createFileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fos;
	}

	/**
	 * Resolves both paths canonically, which removes ".." and follows symbolic links, then
	 * requires the target to lie strictly under the base. The separator added to the base stops
	 * /data/in from accepting /data/inbox/x, and the length test rejects the base itself. For
	 * example, base /data/in with target /data/in/../etc/x resolves to /data/etc/x and returns
	 * false.
	 */
	private static boolean isWithinDirectory(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		String targetPath = target.getCanonicalPath();
		return targetPath.startsWith(basePath) && targetPath.length() > basePath.length();
	}

	/**
	 * The port of the FTP server: the SYSTEM_CONFIG setting FTP_DB_PORT, or 21 when it is not set.
	 */
	private static int ftpPort() {
		String port = SystemConfig.getProperty("FTP_DB_PORT");
		// The length test uses the untrimmed value, so a value of only spaces reaches parseInt as
		// "" and throws NumberFormatException. An empty value gives 21, and 2121 gives 2121.
		return port.length() > 0 ? Integer.parseInt(port.trim()) : FTP.DEFAULT_PORT;
	}

	public void startGetFiles() {
		try {
		
			// The flag is set before the alive check. If the old thread is still finishing a pass
			// after a stop, it sees the flag again and keeps polling, and no second thread is
			// started.
			startedThread = true;
			// The polling loop runs on its own thread; this call returns at once. A thread runs
			// only once, so a start after a stop polls on a new one.
			if (!getFilesThread.isAlive()) {
				getFilesThread = new Thread(getFiles);
				getFilesThread.start();
			}
			
		} catch (Exception ex) {
			System.err.println("Error: " + ex.toString());
		}
		System.out.println("Start Complete.");
	}

	public void stopGetFiles() {
		try {
			
			// Returns at once without interrupting the thread or waiting for it to exit.
			startedThread = false;
		} catch (Exception ex) {
			System.err.println("Error: " + ex.toString());
		}
		System.out.println("Stop Complete.");
	}
	
	/**
	 * Round trip with its own fixed connection settings on the library's default port. It uploads
	 * fileToTransmit under its bare name, then downloads test.txt into the working directory, and
	 * ends the whole JVM with status 1 if that local file already exists. Errors are only printed.
	 */
	public void test2() {
		
		try {
			String ftpHost = "203.0.113.10";
			String ftpUserName = "administrator";
			String ftpPassword = "CHANGE_ME";
			String ftpRemoteDirectory = "";
			String fileToTransmit = "c:\\test.txt";

			int reply = 0;

			FTPClient ftp = new FTPClient();
			ftp.connect(ftpHost);
			reply = ftp.getReplyCode();
			if (!FTPReply.isPositiveCompletion(reply)) {
				try {
					ftp.disconnect();
				} catch (Exception e) {
					System.err
					.println("Unable to disconnect from FTP server after server refused connection. "
					+ e.toString());
				}
				throw new Exception("FTP server refused connection.");
			}
			System.out.println("Connected to " + ftpHost + ". "
					+ ftp.getReplyString());
			if (!ftp.login(ftpUserName, ftpPassword)) {
				throw new Exception(
						"Unable to login to FTP server using username "
						+ ftpUserName);
			}
			System.out.println(ftp.getReplyString());
			System.out.println("Remote system is " + ftp.getSystemName());

			ftp.setFileType(FTP.BINARY_FILE_TYPE);

			if ((ftpRemoteDirectory != null)
					&& (ftpRemoteDirectory.trim().length() > 0)) {
				System.out.println("Changing to FTP remote dir: "
						+ ftpRemoteDirectory);
				ftp.changeWorkingDirectory(ftpRemoteDirectory);
				reply = ftp.getReplyCode();
				if (!FTPReply.isPositiveCompletion(reply)) {
					throw new Exception(
							"Unable to change working directory to:"
							+ ftpRemoteDirectory);
				}
			}

			File f = new File(fileToTransmit);
			System.out.println("Storing file as remote filename: " + f.getName());
			boolean retValue = false;
			retValue = ftp.storeFile(f.getName(), new FileInputStream(f));
			if (!retValue) {
				throw new Exception(
				"Storing of remote file failed. ftp.storeFile() returned false.");
			}

			File file = new File("test.txt");
			if (file.exists()) {
				System.out.println("File alrdey exists closing...");
				System.exit(1);
			}
			FileOutputStream dfile = new FileOutputStream(file);
			ftp.retrieveFile("test.txt", dfile);

			try {
				ftp.disconnect();
			} catch (Exception exc) {
				System.err.println("Unable to disconnect from FTP server. "
						+ exc.toString());
			}
		} catch (Exception ex) {
			System.err.println("Error: " + ex.toString());
		}
		System.out.println("Process Complete.");
		
	}
}
