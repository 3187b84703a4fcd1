/*
 * Builds ErrorData records from exceptions, service error information or plain messages. Each
 * record is stamped with the application timestamp. Messages are formatted from text templates
 * looked up by name through MessageErrorUtil, and the nested class supplies such names.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.core.ulo.common.date.ApplicationDate;
import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.belrano.core.ulo.common.model.ErrorData;
import com.belrano.service.common.model.ServiceErrorInfo;

import org.apache.log4j.Logger;

public class ErrorController {

    private static transient Logger logger = Logger.getLogger(ErrorController.class);

    /**
     * Each constant's value equals its own name, which makes it ready to pass as a message name.
     */
    public static class ERROR_MESSAGE_NAME {
        public static final String ERROR_REFER_TO_WORK_SHEET_DIH = "ERROR_REFER_TO_WORK_SHEET_DIH";
        public static final String ERROR_REFER_FILE_WORK_SHEET_FICO = "ERROR_REFER_FILE_WORK_SHEET_FICO";
        public static final String ERROR_REFER_TO_WORK_SHEET_EAI = "ERROR_REFER_TO_WORK_SHEET_EAI";
        public static final String ERROR_REFER_TO_WORK_SHEET = "ERROR_REFER_TO_WORK_SHEET";
        public static final String ERROR_SYSTEM_TIME_OUT = "ERROR_SYSTEM_TIME_OUT";

    }

    /**
     * @param e
     * @return
     */
    public static ErrorData error(Exception e) {
        // Produces a generic "System Error" with no service id, and its information is the
        // exception's localized message.
        ErrorData errorData = new ErrorData();
        errorData.setErrorType("System Error");
        errorData.setErrorInformation(e.getLocalizedMessage());
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        return errorData;
    }

    /**
     * @param serviceErrorInfo
     * @param errMsgName
     * @return
     */
    public static ErrorData error(ServiceErrorInfo serviceErrorInfo, String errMsgName) {
        // The template's first placeholder takes the error information and its second the error
        // system. For example, "Failed: %s at %s" with information "timeout" and system "X" gives
        // "Failed: timeout at X".
        String errorMsgFormat = MessageErrorUtil.getText(errMsgName);

        ErrorData errorData = new ErrorData();
        errorData.setServiceId(serviceErrorInfo.getServiceId());
        errorData.setErrorType("Service Response");
        errorData.setErrorInformation(String.format(errorMsgFormat, serviceErrorInfo.getErrorInformation(),
                serviceErrorInfo.getErrorSystem()));
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        return errorData;
    }

    /**
     * @param serviceId
     * @param errorType
     * @param e
     * @return
     */
    public static ErrorData error(String serviceId, String errorType, Exception e) {
        // The caller chooses the service id and the type, and the exception contributes only its
        // localized message.
        ErrorData errorData = new ErrorData();
        errorData.setServiceId(serviceId);
        errorData.setErrorType(errorType);
        errorData.setErrorInformation(e.getLocalizedMessage());
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        return errorData;
    }

    /**
     * @param serviceId
     * @param errorType
     * @param msg
     * @return
     */
    public static ErrorData error(String serviceId, String errorType, String msg) {
        // Works like the exception variant, but it stores the given message as is.
        ErrorData errorData = new ErrorData();
        errorData.setServiceId(serviceId);
        errorData.setErrorType(errorType);
        errorData.setErrorInformation(msg);
        errorData.setErrorTime(ApplicationDate.getTimestamp());
        return errorData;
    }

    /**
     * @param errorException
     * @param errorTextName
     * @return
     */
    public static String errorMessage(String errorException, String errorTextName) {

        // The looked-up text is a format with a single placeholder that receives errorException.
        String errorMsg = MessageErrorUtil.getText(errorTextName);
        return String.format(errorMsg, errorException);
    }
}
