// Stand-in for the outside multipart request parser (ServletMultipartRequest) that the project
// copied and that is not served: commons-fileupload parses the request; files are saved under
// saveDir by their own name.
package com.belrano.common.utility;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FilenameUtils;

public class ServletMultipartRequest extends MultipartRequestNew {

	public ServletMultipartRequest(HttpServletRequest request, String saveDir) throws Exception {
		File dir = new File(saveDir);
		dir.mkdirs();
		String encoding = request.getCharacterEncoding() == null ? "UTF-8" : request.getCharacterEncoding();
		for (FileItem item : new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request)) {
			if (item.isFormField()) {
				fields.add(new String[] { item.getFieldName(), item.getString(encoding) });
			} else {
				// browsers may send the whole client path; only its last part names the file
				String fileName = FilenameUtils.getName(item.getName());
				if (!fileName.isEmpty()) {
					item.write(new File(dir, fileName));
				}
				files.add(new String[] { item.getFieldName(), fileName, item.getContentType(), String.valueOf(item.getSize()) });
			}
		}
	}
}
