/*
 * Collects error and warning notices for the user in a NotifyFormHandler kept in the session under
 * "notifyHandlerManager", then renders them once as HTML alert boxes. The request-taking methods
 * create that handler on first use, build a NotifyDataM and file it under the ERROR or WARN type.
 * The builders stamp error messages with a time-based reference id and the server time, and log
 * them with that id so text seen on screen can be matched to log lines. write prints errors before
 * warnings, escapes each message, then clears the handler so notices show on one render only.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.engine.NotifyDataM;
import com.belrano.core.ulo.common.engine.NotifyFormDataM;
import com.belrano.core.ulo.common.engine.NotifyFormHandler;
import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.belrano.j2ee.pattern.util.JSONUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

public class NotifyForm {
	private static transient Logger logger = Logger.getLogger(NotifyForm.class);
	/**
	 * An inner class used only for its two constants, which also serve as the keys under which the
	 * handler groups notices.
	 */
	public class NotifyType{
		public static final String ERROR = "ERROR";
		public static final String WARN = "WARN";
	}
	
	/**
	 * Creates the session handler when it is missing, so the clear always has a target and later
	 * calls reuse the same handler.
	 */
	public static void clear(HttpServletRequest request){
		NotifyFormHandler formHandler = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
		if(formHandler == null){
			formHandler = new NotifyFormHandler();
			request.getSession().setAttribute("notifyHandlerManager", formHandler);
		}
		formHandler.clear();
	}
	
	public static void error(HttpServletRequest request){
		NotifyFormHandler formHandler = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
		if(formHandler == null){
			formHandler = new NotifyFormHandler();
			request.getSession().setAttribute("notifyHandlerManager", formHandler);
		}
		String errorMsg = "";
		// errorMsg is declared as String, so this calls error(String). The empty text adds no " :
		// " suffix, leaving only the prefix and reference details.
		NotifyDataM notify = error(errorMsg);
		formHandler.create(NotifyType.ERROR, notify);
	}
	
	/**
	 * The caller's notice is filed as given; no reference id or time is added here.
	 */
	public static void error(HttpServletRequest request,NotifyDataM notify){
		NotifyFormHandler formHandler = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
		if(formHandler == null){
			formHandler = new NotifyFormHandler();
			request.getSession().setAttribute("notifyHandlerManager", formHandler);
		}
		formHandler.create(NotifyType.ERROR, notify);
	}
	
	public static void error(HttpServletRequest request,String errorMsg){
		NotifyFormHandler formHandler = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
		if(formHandler == null){
			formHandler = new NotifyFormHandler();
			request.getSession().setAttribute("notifyHandlerManager", formHandler);
		}
		NotifyDataM notify = error(errorMsg);
		formHandler.create(NotifyType.ERROR, notify);
	}
	
	/**
	 * Goes through error(Exception), so the stack trace reaches the log while the user sees only
	 * the reference text.
	 */
	public static void error(HttpServletRequest request,Exception e){
		NotifyFormHandler formHandler = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
		if(formHandler == null){
			formHandler = new NotifyFormHandler();
			request.getSession().setAttribute("notifyHandlerManager", formHandler);
		}
		NotifyDataM notify = error(e);
		formHandler.create(NotifyType.ERROR, notify);
	}
	
	/**
	 * Warnings get no reference id and no prefix; the text is shown exactly as passed.
	 */
	public static void warn(HttpServletRequest request,String errorMsg){
		NotifyFormHandler formHandler = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
		if(formHandler == null){
			formHandler = new NotifyFormHandler();
			request.getSession().setAttribute("notifyHandlerManager", formHandler);
		}
		NotifyDataM notify = warn(errorMsg);
		formHandler.create(NotifyType.WARN, notify);
	}
	
	/**
	 * The exception is only logged; the shown message is the PREFIX_SYSTEM_ERROR text plus
	 * reference id and server time, never the exception's own text. Reference id, server time and
	 * notify time all come from the one Date, so they agree.
	 */
	public static NotifyDataM error(Exception e){
		logger.error("\n");
		NotifyDataM notify = new NotifyDataM();
		
		Date date = new Date();
		String refId=createRefId(date);
		String serverTime=createServerTime(date);
		String refMsg =" Error Reference Id = "+refId+", Server Time "+serverTime;		
		logger.error("[Reference Id].."+refId);
		logger.error("[Error Reference].."+refMsg);
		logger.error("[Error Exception]..",e);
		notify.setRefId(refId);
		String notifyMsg = MessageErrorUtil.getText("PREFIX_SYSTEM_ERROR")+refMsg;
		logger.error("[Error].."+notifyMsg);
		notify.setNotifyMsg(notifyMsg);
		notify.setNotifyTime(new Timestamp(date.getTime()));
		logger.error("\n");
		return notify;
	}
	
	public static NotifyDataM error(){
		logger.error("\n");
		NotifyDataM notify = new NotifyDataM();
		
		Date date = new Date();
		String refId=createRefId(date);
		String serverTime=createServerTime(date);
		String refMsg =" Error Reference Id = "+refId+", Server Time "+serverTime;		
		logger.error("[Reference Id].."+refId);
		logger.error("[Error Reference].."+refMsg);
		notify.setRefId(refId);
		String notifyMsg = MessageErrorUtil.getText("PREFIX_SYSTEM_ERROR")+refMsg;
		logger.error("[Error].."+notifyMsg);
		notify.setNotifyMsg(notifyMsg);
		notify.setNotifyTime(new Timestamp(date.getTime()));
		logger.error("\n");
		return notify;
	}
	
	/**
	 * The given message is logged but left out of the shown text, unlike error(String), which
	 * appends it.
	 */
	public static NotifyDataM errorMsg(String errorMsg){
		logger.error("\n");
		NotifyDataM notify = new NotifyDataM();
		
		Date date = new Date();
		String refId=createRefId(date);
		String serverTime=createServerTime(date);
		String refMsg =" Error Reference Id = "+refId+", Server Time "+serverTime;		
		logger.error("[Reference Id].."+refId);
		logger.error("[Error Reference].."+refMsg);
		logger.error("[Error Exception].."+errorMsg);
		notify.setRefId(refId);
		String notifyMsg = MessageErrorUtil.getText("PREFIX_SYSTEM_ERROR")+refMsg;
		logger.error("[Error].."+notifyMsg);
		notify.setNotifyMsg(notifyMsg);
		notify.setNotifyTime(new Timestamp(date.getTime()));
		logger.error("\n");
		return notify;
	}
	
	public static NotifyDataM warn(String warnMsg){
		logger.warn("\n");
		Date date = new Date();
		NotifyDataM notify = new NotifyDataM();
		logger.warn("[Warn Reference].."+warnMsg);
		logger.warn("[Warn].."+warnMsg);
		notify.setNotifyMsg(warnMsg);
		notify.setNotifyTime(new Timestamp(date.getTime()));
		logger.warn("\n");
		return notify;
	}
	
	public static NotifyDataM error(String errorMsg){
		logger.error("\n");
		NotifyDataM notify = new NotifyDataM();
		
		Date date = new Date();
		String refId=createRefId(date);
		String serverTime=createServerTime(date);
		String refMsg =" Error Reference Id = "+refId+", Server Time "+serverTime;		
		logger.error("[Reference Id].."+refId);
		logger.error("[Error Reference].."+refMsg);
		notify.setRefId(refId);
		// A non-empty message is appended after " : "; an empty or null one leaves just the prefix
		// and reference text.
		String notifyMsg = MessageErrorUtil.getText("PREFIX_SYSTEM_ERROR")+refMsg+(!Util.empty(errorMsg)?" : "+errorMsg:"");
		logger.error("[Error].."+notifyMsg);
		notify.setNotifyMsg(notifyMsg);
		notify.setNotifyTime(new Timestamp(date.getTime()));
		logger.error("\n");
		return notify;
	}
	
	/**
	 * A new formatter is made on each call because SimpleDateFormat is not thread-safe, so a
	 * shared instance could garble times under concurrent requests.
	 */
	private static String createServerTime(Date date){
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		return format.format(date);
	}
	
	/**
	 * The reference id is the time of day to the millisecond; for example, 09:07:05.042 gives
	 * "090705042". It repeats each day, and errors in the same millisecond share an id.
	 */
	private static String createRefId(Date date){
		return new SimpleDateFormat("HHmmssSSS").format(date);
	}
	
	/**
	 * Replaces the five HTML-special characters with entities so notice text cannot inject markup
	 * into the page. text must be non-null.
	 */
	private static String escapeHtml(String text){
		StringBuilder builder = new StringBuilder(text.length());
		for(char c : text.toCharArray()){
			switch(c){
				case '<': builder.append("&lt;"); break;
				case '>': builder.append("&gt;"); break;
				case '&': builder.append("&amp;"); break;
				case '"': builder.append("&quot;"); break;
				case '\'': builder.append("&#39;"); break;
				default: builder.append(c);
			}
		}
		return builder.toString();
	}
	
	/**
	 * Does nothing when the session has no handler. Any exception, including a failed print, is
	 * only logged, and the clear at the end is then skipped, so the notices remain for the next
	 * render.
	 */
	public static void write(HttpServletRequest request ,JspWriter out){
		try{
			NotifyFormHandler notifyFormManager = (NotifyFormHandler) request.getSession().getAttribute("notifyHandlerManager");
			if(notifyFormManager != null){
				NotifyFormDataM errorNotify = notifyFormManager.getNotifyForm(NotifyType.ERROR);
				if(errorNotify != null){
					ArrayList<NotifyDataM> listNotify = errorNotify.getListNotify();
					// An alert box is printed only when its list is non-empty, and notices with
					// empty text are skipped inside it.
					if(!Util.empty(listNotify)){
						out.print("<div class='alert alert-danger alert-dismissible fade in' role='alert'>");
						out.print("<button type='button' class='close' data-dismiss='alert' aria-label='Close'><span aria-hidden='true'>x</span></button>");
						for(NotifyDataM notify :listNotify){
							if(!Util.empty(notify.getNotifyMsg())){
								out.print("<div>"+escapeHtml(notify.getNotifyMsg())+"</div>");
							}
						}
						out.print("</div>");
					}
				}
				
				NotifyFormDataM warnNotify = notifyFormManager.getNotifyForm(NotifyType.WARN);
				if(warnNotify != null){
					ArrayList<NotifyDataM> listNotify = warnNotify.getListNotify();
					if(!Util.empty(listNotify)){
						out.print("<div class='alert alert-warning alert-dismissible fade in' role='alert'>");
						out.print("<button type='button' class='close' data-dismiss='alert' aria-label='Close'><span aria-hidden='true'>x</span></button>");
						for(NotifyDataM notify :listNotify){
							if(!Util.empty(notify.getNotifyMsg())){
								out.print("<div>"+escapeHtml(notify.getNotifyMsg())+"</div>");
							}
						}
						out.print("</div>");
					}
				}
				// Clearing after printing makes every notice appear once; both types are cleared
				// even if only one had entries.
				notifyFormManager.clear();
			}
		}catch(Exception e){
			logger.fatal("ERROR",e);
		}
	}
	
	/**
	 * Returns a JSON object whose "ERROR" key holds the same reference-stamped text
	 * error(Exception) builds. If building it fails, the error is logged and whatever the JSON
	 * object holds at that point is returned.
	 */
	public static String errorMsgJSON(Exception e){
		JSONUtil errorForm = new JSONUtil();
		try{
			NotifyDataM notify = error(e);
			errorForm.put(NotifyType.ERROR, notify.getNotifyMsg());
			
		}catch(Exception exception){
			logger.fatal("ERROR",exception);
		}
		return errorForm.getJSON();
	}

}
