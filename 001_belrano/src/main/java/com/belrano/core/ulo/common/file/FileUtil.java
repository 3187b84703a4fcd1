/*
 * Supports storing uploaded files: a target path is built under the configured UPLOAD_PATH, a
 * multipart part's client file name is taken from its header, and a stream is copied to disk in
 * fixed-size chunks. A whole file can also be read back as text. All methods are static and share
 * no state.
 */
package com.belrano.core.ulo.common.file;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.properties.SystemConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.Part;

import org.apache.log4j.Logger;

public class FileUtil {
	private static transient Logger logger = Logger.getLogger(FileUtil.class);

	public FileUtil() {
		super();
	}
	
	public static String getLocation(String fileName){
		// The folder is today's date as yyyyMMdd, with a subfolder named by FormatUtil.token(20)
		// below it; only the directories are created, not the file.
		String folder = new String(new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(new Date().getTime())));
		String path = SystemConfig.getProperty("UPLOAD_PATH") + File.separator + folder +File.separator+FormatUtil.token(20);
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
		return (path+ File.separator+fileName);
	}

	public static String readFile(String path, Charset encoding) throws IOException {
		byte[] encoded = Files.readAllBytes(Paths.get(path));
		return new String(encoded, encoding);
	}

	public static void WriteFile(InputStream inputStream, String location, int byteSize) throws IOException {
		logger.debug("WriteFile SIZE "+byteSize);
		try {
			OutputStream out = new FileOutputStream(new File(location));
			try {
				int read = 0;
				// byteSize is the buffer length and must be positive: with zero, read returns 0
				// each time so -1 is never seen, and a negative size throws.
				byte[] bytes = new byte[byteSize];

				// write the inputStream to a FileOutputStream
				while ((read = inputStream.read(bytes)) != -1) {
					out.write(bytes, 0, read);
				}
			} finally {
				out.close();
			}
		} finally {
			// The caller's input stream is closed here even when writing fails, so it cannot be
			// reused afterwards.
			inputStream.close();
		}
	}

	public static String getFilename(Part part) {
		for (String cd : part.getHeader("content-disposition").split(";")) {
			if (cd.trim().startsWith("filename")) {
				// Example: filename="C:\docs\a.xlsx" gives C:\docs\a.xlsx after trimming and quote
				// removal, then a.xlsx after the directory strip; null is returned when no segment
				// starts with filename.
				String filename = cd.substring(cd.indexOf('=') + 1).trim().replace("\"", "");
				// strip any directory part sent along with the file name
				return filename.substring(filename.lastIndexOf('/') + 1).substring(filename.lastIndexOf('\\') + 1);
			}
		}
		return null;
	}
}
