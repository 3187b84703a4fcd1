/*
 * Builds localised error messages that name an application group by its number. Every method runs
 * the same three steps: it looks up APPLICATION_GROUP_NO in orig_application_group for the given
 * id, reads a message template by key through MessageErrorUtil for this request, and fills the
 * template with String.format. The methods differ only in the template key, and
 * errorProcessActionApplication also takes an action argument. The class keeps no state beyond its
 * logger, and each call creates its own SQLQueryEngine and runs its own query.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.message.MessageErrorUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class NotifyMessage {
	private static transient Logger logger = Logger.getLogger(NotifyMessage.class);

	/**
	 * Uses template key ERROR_CLAIM_APPLICATION_SEND_TO_FRAUD, which needs one %s for the group
	 * number. For example, if displayText returns G001 and the template is "Application %s is
	 * under fraud review", the result is "Application G001 is under fraud review".
	 */
	public static String errorClaimApplicationSendToFraud( HttpServletRequest request, String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		// The id is bound to the ? placeholder rather than joined into the SQL text.
		HashMap rowResult = Query.LoadModule("select APPLICATION_GROUP_NO from orig_application_group where application_group_id = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("applicationGroupNo >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_CLAIM_APPLICATION_SEND_TO_FRAUD" );
		// String.format throws MissingFormatArgumentException if the template has more
		// placeholders than the one argument passed here, and it ignores any extra arguments.
		return String.format( errorMsg, FormatUtil.displayText(applicationGroupNo) );
	}

	/**
	 * Same lookup and single-argument format, with template key ERROR_CLAIM_APPLICATION_CANCEL.
	 */
	public static String errorClaimApplicationCancel( HttpServletRequest request, String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		HashMap rowResult = Query.LoadModule("select APPLICATION_GROUP_NO from orig_application_group where application_group_id = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("applicationGroupNo >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_CLAIM_APPLICATION_CANCEL" );
		return String.format( errorMsg, FormatUtil.displayText(applicationGroupNo) );
	}

	/**
	 * Same lookup and single-argument format, with template key
	 * ERROR_CLAIM_APPLICATION_CLAIMBY_OTHER_USER.
	 */
	public static String errorClaimApplicationByOtherUser( HttpServletRequest request, String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		HashMap rowResult = Query.LoadModule("select APPLICATION_GROUP_NO from orig_application_group where application_group_id = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("applicationGroupNo >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_CLAIM_APPLICATION_CLAIMBY_OTHER_USER" );
		return String.format( errorMsg, FormatUtil.displayText(applicationGroupNo) );
	}

	/**
	 * Same lookup and single-argument format, with template key
	 * ERROR_CLAIM_APPLICATION_STATE_RUNNING.
	 */
	public static String errorClaimApplicationWfStateRunning( HttpServletRequest request, String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		HashMap rowResult = Query.LoadModule("select APPLICATION_GROUP_NO from orig_application_group where application_group_id = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("applicationGroupNo >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_CLAIM_APPLICATION_STATE_RUNNING" );
		return String.format( errorMsg, FormatUtil.displayText(applicationGroupNo) );
	}
	
	
	/**
	 * Same lookup and single-argument format as the claim methods above.
	 */
	public static String errorClaimApplicationRunning( HttpServletRequest request, String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		HashMap rowResult = Query.LoadModule("select APPLICATION_GROUP_NO from orig_application_group where application_group_id = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("applicationGroupNo >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_CLAIM_APPLICATION_CLAIMBY_OTHER_USER" );
		return String.format( errorMsg, FormatUtil.displayText(applicationGroupNo) );
	}
	
	
	/**
	 * Template key ERROR_SUBMIT_PROCESS_APPLICATION takes two arguments in this order: the action
	 * first, then the group number. A template can use positional specifiers such as %2$s to place
	 * them differently.
	 */
	public static String errorProcessActionApplication( HttpServletRequest request ,String action, String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		HashMap rowResult = Query.LoadModule("SELECT APPLICATION_GROUP_NO FROM ORIG_APPLICATION_GROUP WHERE APPLICATION_GROUP_ID = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("APPLICATION_GROUP_NO >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_SUBMIT_PROCESS_APPLICATION" );
		return String.format( errorMsg, FormatUtil.displayText(action),FormatUtil.displayText(applicationGroupNo) );
	}
	
	/**
	 * Template key ERROR_TASK_UNASSIGNABLE, with one argument: the group number.
	 */
	public static String errorTaskUnassignable( HttpServletRequest request ,String applicationGroupId ){
		SQLQueryEngine Query = new SQLQueryEngine();
		HashMap rowResult = Query.LoadModule("SELECT APPLICATION_GROUP_NO FROM ORIG_APPLICATION_GROUP WHERE APPLICATION_GROUP_ID = ?",applicationGroupId);
		String applicationGroupNo = SQLQueryEngine.display( rowResult , "APPLICATION_GROUP_NO" );
		logger.debug("APPLICATION_GROUP_NO >> "+applicationGroupNo);
		String errorMsg =  MessageErrorUtil.getText(request, "ERROR_TASK_UNASSIGNABLE" );
		return String.format( errorMsg, FormatUtil.displayText(applicationGroupNo) );
	}
}
