/*
 * Serializable contract for download handlers: a requiredEvent flag, a download step that turns a
 * request into a ProcessResponse, and an event step that also receives the servlet response.
 */
package com.belrano.core.ulo.common.file;

import com.belrano.orig.ulo.service.process.response.model.ProcessResponse;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface DownloadControl extends Serializable {

	public boolean requiredEvent();
	
	public ProcessResponse processDownload(HttpServletRequest request) throws Exception;
	
	public ProcessResponse processEvent(HttpServletRequest request,HttpServletResponse response) throws Exception;
	
}
