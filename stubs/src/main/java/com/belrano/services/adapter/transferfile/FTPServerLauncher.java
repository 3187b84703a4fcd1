package com.belrano.services.adapter.transferfile;

import java.io.File;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/**
 * Stands in for the FTP server that FTPDaoImpl downloads from: Apache FtpServer on 127.0.0.1 with
 * one user whose home folder holds the files to download.
 * Arguments: [home folder [port [user [password]]]], by default target/ftp-home 2121 orig orig,
 * the SYSTEM_CONFIG settings FTP_DB_* of db/ftp.sql.
 */
public class FTPServerLauncher {

	public static FtpServer start(File home, int port, String user, String password) throws Exception {
		home.mkdirs();
		FtpServerFactory serverFactory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		serverFactory.addListener("default", listener.createListener());
		BaseUser ftpUser = new BaseUser();
		ftpUser.setName(user);
		ftpUser.setPassword(password);
		ftpUser.setHomeDirectory(home.getAbsolutePath());
		serverFactory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		serverFactory.getUserManager().save(ftpUser);
		FtpServer server = serverFactory.createServer();
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		File home = new File(args.length > 0 ? args[0] : "target/ftp-home");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 2121;
		String user = args.length > 2 ? args[2] : "orig";
		start(home, port, user, args.length > 3 ? args[3] : "orig");
		System.out.println("FTP server on 127.0.0.1:" + port + ", user " + user + ", home " + home.getAbsolutePath());
		Thread.currentThread().join();
	}
}
