/*
 * Contract for FTP transfers into local folders: download a whole remote directory, or only the
 * files picked by a name list or by one name; open local output files; and start or stop
 * background polling. Each transfer method takes the server, credentials, remote directory and
 * local destination, and any of them may throw Exception. FTPDaoImpl implements it.
 */
package com.belrano.services.adapter.transferfile;

import java.io.FileOutputStream;
import java.util.Vector;

public abstract interface FTPDao
{
  public abstract Vector transferFileInputFTP(String server, String user, String passwd, String directory, String destination)
    throws Exception;
  
  public abstract void transferFileInputFTP(String server, String user, String passwd, String directory, String destination, Vector fileList)
    throws Exception;
  
  public abstract void transferFileInputTextFileFTP(String server, String user, String passwd, String directory, String destination, Vector fileList)
    throws Exception;
  
  public abstract String transferAFileInputTextFileFTP(String server, String user, String passwd, String directory, String destination, String downloadFile)
    throws Exception;
  
  public abstract FileOutputStream createFileName(String destination, String fileName)
    throws Exception;
  
  public abstract FileOutputStream createFileNameForCreateMKDir(String destination, String fileName)
    throws Exception;
  
  public abstract void startGetFiles();
  
  public abstract void stopGetFiles();
}
