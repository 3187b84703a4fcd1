/*
 * Declares a serializable import handler: one method resolves a file location from a request,
 * pattern and file type, another imports from that location into a ProcessResponse, and another
 * handles an uploaded Part with request and response.
 */
package com.belrano.core.ulo.common.file;

import com.belrano.orig.ulo.service.process.response.model.ProcessResponse;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

public interface ImportControl extends Serializable{
	
	public boolean requiredEvent();
	public String getFileLocation(HttpServletRequest request, String locationPattern, String fileType) throws Exception;
	public ProcessResponse processImport(HttpServletRequest request, String location, String locationPattern, String fileType) throws Exception;
	public ProcessResponse processEvent(Part part, HttpServletRequest request, HttpServletResponse response)  throws Exception;

}
