/*
 * Builds ResponseData objects that carry the function id, plus the user name and current role
 * taken from the session's "ORIGUser". Success builders answer "00". Most error builders answer
 * "20" as "System Error" or "10" as "Service Response", each with a reference id from NotifyForm.
 * The decision-based builder takes its code from the DecisionApplication. Separate methods
 * serialise data to the servlet response as text with caching turned off, and error(response, e)
 * and timeout go through that same writer.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.core.ulo.common.date.ApplicationDate;
import com.belrano.core.ulo.common.engine.NotifyDataM;
import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.belrano.core.ulo.common.model.ErrorData;
import com.belrano.core.ulo.common.model.ResponseData;
import com.belrano.core.ulo.common.util.NotifyForm;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.profile.model.UserDetailM;
import com.belrano.orig.ulo.app.view.util.dih.model.DIHQueryResult;
import com.belrano.orig.ulo.model.decison.DecisionApplication;
import com.belrano.service.common.model.ServiceErrorInfo;
import com.google.gson.Gson;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class ResponseDataController implements Serializable, Cloneable {

    /**
     * Static, so it is shared by every instance and is never part of the serialised state.
     */
    private static transient Logger logger = Logger.getLogger(ResponseDataController.class);
    /**
     * These three fields are set only by the request constructor and are copied into every
     * ResponseData that a builder creates.
     */
    private String functionId;
    private String userId;
    private String roleId;

    /**
     * Leaves functionId, userId and roleId null, so the built responses carry null in those
     * fields.
     */
    public ResponseDataController() {

    }

    /**
     * getSession() creates a session when none exists; when no "ORIGUser" is stored, userId and
     * roleId stay null while functionId is still set.
     */
    public ResponseDataController(HttpServletRequest request, String functionId) {
        this.functionId = functionId;
        UserDetailM userM = (UserDetailM) request.getSession().getAttribute("ORIGUser");
        if (null != userM) {
            this.userId = userM.getUserName();
            this.roleId = userM.getCurrentRole();
        }
        logger.debug("functionId : " + functionId);
        logger.debug("userId : " + userId);
        logger.debug("roleId : " + roleId);
    }

    public ResponseData success() {
        // Delegates with an empty string, so the data field is "" rather than null.
        return success("");
    }

    public ResponseData success(String data) {
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        // "00" marks success. The error builders use "20" for system errors and "10" for
        // service-response errors; timeout(response) answers "30".
        responseData.setResponseCode("00");
        responseData.setData(data);
        return responseData;
    }

    /**
     * Same as success(data), with the caller's next action flag added.
     */
    public ResponseData success(String data, String nextActionFlag) {
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setNextActionFlag(nextActionFlag);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("00");
        responseData.setData(data);
        return responseData;
    }

    /**
     * The description is NotifyForm's own message, and the error id is that notification's
     * reference id.
     */
    public ResponseData error() {
        NotifyDataM notify = NotifyForm.error();
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("20");
        responseData.setResponseDesc(notify.getNotifyMsg());

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("System Error");
        errorData.setErrorTime(ApplicationDate.getTimestamp());

        responseData.setErrorData(errorData);
        return responseData;
    }

    /**
     * The caller's message replaces NotifyForm's message in the description; the notification only
     * supplies the reference id.
     */
    public ResponseData error(String errMessage) {
        NotifyDataM notify = NotifyForm.error();
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("20");
        responseData.setResponseDesc(errMessage);
        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("System Error");
        errorData.setErrorTime(ApplicationDate.getTimestamp());

        responseData.setErrorData(errorData);
        return responseData;
    }

    /**
     * Code and description come from the decision result instead of a fixed "20". The error type
     * falls back to "System Error" when the decision has none, and errorInformation is filled only
     * when the result description is not empty.
     */
    public ResponseData error(DecisionApplication decisionApplication) {
        NotifyDataM notify = NotifyForm.error();
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());

        responseData.setResponseCode(decisionApplication.getResultCode());
        responseData.setResponseDesc(decisionApplication.getResultDesc());

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        if (Util.empty(decisionApplication.getErrorType())) {
            errorData.setErrorType("System Error");
        } else {
            errorData.setErrorType(decisionApplication.getErrorType());
        }
        if (!Util.empty(decisionApplication.getResultDesc())) {
            errorData.setErrorInformation(decisionApplication.getResultDesc());
        }
        errorData.setErrorTime(ApplicationDate.getTimestamp());

        responseData.setErrorData(errorData);
        return responseData;
    }

    public ResponseData error(DIHQueryResult<?> result) {
        NotifyDataM notify = NotifyForm.error();
        ErrorData dihErrorData = result.getErrorData();
        // A DIH result without error data gets an empty ErrorData, so reading its error
        // information below does not fail.
        if (dihErrorData == null) {
            dihErrorData = new ErrorData();
        }

        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("20");
        // ErrorController builds the description from the DIH error information and the
        // "ERROR_REFER_TO_WORK_SHEET_DIH" message name.
        responseData.setResponseDesc(ErrorController.errorMessage(dihErrorData.getErrorInformation(),
                "ERROR_REFER_TO_WORK_SHEET_DIH"));

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("System Error");
        errorData.setErrorTime(ApplicationDate.getTimestamp());

        responseData.setErrorData(errorData);
        return responseData;
    }

    /**
     * Same as error(result), and it also records functionPoint as the response function.
     */
    public ResponseData error(DIHQueryResult<?> result, String functionPoint) {
        NotifyDataM notify = NotifyForm.error();
        ErrorData dihErrorData = result.getErrorData();
        if (dihErrorData == null) {
            dihErrorData = new ErrorData();
        }

        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("20");
        responseData.setResponseDesc(ErrorController.errorMessage(dihErrorData.getErrorInformation(),
                "ERROR_REFER_TO_WORK_SHEET_DIH"));
        responseData.setResponseFunction(functionPoint);

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("System Error");
        errorData.setErrorTime(ApplicationDate.getTimestamp());

        responseData.setErrorData(errorData);
        return responseData;
    }

    public ResponseData error(String errorDesc, String system) {
        NotifyDataM notify = NotifyForm.error();
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        // Code "10" with type "Service Response" marks an error reported by another system rather
        // than a failure inside this one.
        responseData.setResponseCode("10");
        // The "ERROR_REFER_TO_WORK_SHEET" text is used as a format pattern: errorDesc fills the
        // first placeholder and system the second, so swapping the arguments swaps them in the
        // message.
        responseData.setResponseDesc(String.format(MessageErrorUtil.getText("ERROR_REFER_TO_WORK_SHEET"),errorDesc, system));

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("Service Response");
        errorData.setErrorTime(ApplicationDate.getTimestamp());

        responseData.setErrorData(errorData);
        return responseData;
    }

    public ResponseData error(Exception e, String errorMsgName) {
        NotifyDataM notify = NotifyForm.error();
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("20");
        // The exception's localized message and the errorMsgName message name go to
        // ErrorController to form the description.
        responseData.setResponseDesc(ErrorController.errorMessage(e.getLocalizedMessage(), errorMsgName));

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("System Error");
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        responseData.setErrorData(errorData);
        return responseData;
    }

    public ResponseData error(Exception e) {
        // The exception is handed to NotifyForm, so the description and reference id come from
        // that exception's notification.
        NotifyDataM notify = NotifyForm.error(e);
        ResponseData responseData = new ResponseData();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setResponseCode("20");
        responseData.setResponseDesc(notify.getNotifyMsg());

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("System Error");
        // The raw localized exception message goes into errorInformation, separate from the
        // notification text in the description.
        errorData.setErrorInformation(e.getLocalizedMessage());
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        responseData.setErrorData(errorData);
        return responseData;
    }

    public ResponseData error(ServiceErrorInfo serviceError) {
        ResponseData responseData = new ResponseData();
        NotifyDataM notify = NotifyForm.error();
        responseData.setFunctionId(functionId);
        responseData.setUserId(userId);
        responseData.setRoleId(roleId);
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("10");
        // Same formatting as error(errorDesc, system): the service's error information comes first
        // and its error system second.
        responseData.setResponseDesc(String.format(MessageErrorUtil.getText("ERROR_REFER_TO_WORK_SHEET"),
                serviceError.getErrorInformation(),
                serviceError.getErrorSystem()));

        ErrorData errorData = new ErrorData();
        errorData.setErrorId(notify.getRefId());
        errorData.setErrorType("Service Response");
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        responseData.setErrorData(errorData);
        return responseData;
    }

    /**
     * Answers the caller whose session holds no user with a ResponseData of code "30", written as
     * success(response, data) writes.
     */
    public void timeout(HttpServletResponse response) {
        // A fresh ResponseData, so function id, user and role are not included, only the time and
        // code "30".
        ResponseData responseData = new ResponseData();
        responseData.setTime(ApplicationDate.getTimestamp());
        responseData.setResponseCode("30");
        success(response, new Gson().toJson(responseData));
    }

    public void success(HttpServletResponse response) {

    }

    public void success(HttpServletResponse response, String data) {
        PrintWriter pw = null;
        try {
            response.setContentType("text;charset=UTF-8");
            response.setHeader("Pragma", "No-cache");
            response.setHeader("Cache-Control", "no-cache,no-store");
            response.setDateHeader("Expires", 0);

            pw = response.getWriter();
            // Null or empty data is written as "", so the body is never the text "null".
            if (Util.empty(data)) {
                data = "";
            }
            pw.write(data);
        } catch (Exception e) {
            logger.fatal("ERROR ", e);
        } finally {
            // Closing the writer in finally ends the body even when writing failed after the
            // writer was obtained.
            if (pw != null) {
                pw.close();
            }
        }
    }

    /**
     * Answers the system error of error(e), with its reference id, written as success(response,
     * data) writes.
     */
    public void error(HttpServletResponse response, Exception e) {
        // The Gson JSON of error(e) becomes the plain-text body.
        success(response, new Gson().toJson(error(e)));
    }

    /**
     * Writes with the same headers, null handling and error handling as success(response, data).
     */
    public void response(HttpServletResponse response, String text) {
        PrintWriter pw = null;
        try {
            response.setContentType("text;charset=UTF-8");
            response.setHeader("Pragma", "No-cache");
            response.setHeader("Cache-Control", "no-cache,no-store");
            response.setDateHeader("Expires", 0);

            pw = response.getWriter();
            if (Util.empty(text)) {
                text = "";
            }
            pw.write(text);
        } catch (Exception e) {
            logger.fatal("ERROR ", e);
        } finally {
            if (pw != null) {
                pw.close();
            }
        }
    }

    /**
     * These getters return the values captured by the request constructor, or null after the
     * no-arg constructor.
     */
    public String getFunctionId() {
        return functionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoleId() {
        return roleId;
    }
}
