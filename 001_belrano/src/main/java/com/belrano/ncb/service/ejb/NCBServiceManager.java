package com.belrano.ncb.service.ejb;

import com.belrano.ncb.model.NCBInput;
import com.belrano.ncb.model.log.NCBLogM;
import com.belrano.ncb.model.output.NCBOutputDataM;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Service contract over NCB data keyed by transaction number and consent reference number.
 */
public interface NCBServiceManager {

	/**
	 * Get ncbOutputM based on transaction number.
	 * @param transactionNo
	 * @return
	 */
	public NCBOutputDataM getNCBOutput(String transactionNo);
	
	/**
	 * Get ncbLogM based on transaction number,source flag.
	 * @param transactionNo
	 * @param sourceFlag {@link com.belrano.ncb.util.NCBConstant#DATA_SOURCE_INTERNAL} or {@link com.belrano.ncb.util.NCBConstant#DATA_SOURCE_EXTERNAL}
	 * @return
	 */
	public NCBLogM getNCBLog(String transactionNo,String sourceFlag);
	
	/**
	 * Update ncbReqRespConsent into ncb_req_resp_consent, if the ncbReqRespConsent update success, 
	 * the method will use getCaNcbData(ncbReqRespConsent) to get ca_ncb_data, and then update ca_ncb_data.<br>
	 * <br>
	 * Update document_status effecting ncbReqRespConsent,ncb_data_request<br>
	 * if match consent canceled then<br>
	 * 		ca_document_extra.document_status = CA,<br>
	 * 		ncb_req_resp_consent.ncb_status = ERROR,<br>
	 * 		ncb_data_request.NCB_STATUS = Send Back or Fail<br>
	 * if data complete <br>
	 * 		ca_document_extra.document_status = NEW <br>
	 * 		NCB Data Completed or Pass Or Override or user select image 
	 * 
	 * @param listNCBRespon
	 */
	public void saveUpdateNCBReqRespConsent(Vector listNCBRespon);
	
	/**
	 * Search result NCB data. 
	 * @param ncbInput
	 * @return
	 */
	public NCBOutputDataM searchResult(NCBInput ncbInput);
	
	/**
	 * Get ncb_req_resp_consent.
	 * @param refConsent
	 * @return
	 */
	public Vector getNCBReqRespConsent(String refConsent);
	
	/**
	 * Get ncb_account_payment_detail based on refConsentNo,classNo and consSeqNo
	 * @param refConcentNo
	 * @param classNo
	 * @param consSeqNo
	 * @return
	 */
	public Vector getNCBAccountPaymentDetail(String refConcentNo, String classNo,
			int consSeqNo);
	
	/**
	 * 
	 * @param refConsentNo
	 * @return
	 */
	public Vector getNCBEnquiry(String refConsentNo);

	/**
	 * Get NCB_ACCOUNT_DETAIL based on refConsentNo,classNo,consSeqNo
	 * 
	 * @param refConcentNo
	 * @param classNo
	 * @param consSeqNo
	 * @return
	 */
	public Vector getNCBAccountDetail(String refConcentNo, String classNo,
			int consSeqNo);
	
	/**
	 * Perge NCB Data in every body in CCAS system.<b>
	 * Method follow NCB Message requires to delete data in another system before delete.
	 * Contains table
	 * 	1. NCB_ACCOUNT_PAYMENT_DETAIL
	 *  2. NCB_ACCOUNT_DETAIL
	 *  3. NCB_ENQUIRY
	 *  4. NCB_ENQUIRY_TRACKING
	 *  5. NCB_REQ_RESP_CONSENT
	 *  6. NCB_CONSENT_RESULT_TRACKING
	 *  7. NCB_DATA_REQUEST
	 * @param remainDays must be gather than NCBLoader.getAppSetting("NCB_PERGE_DAY") and less than 0  
	 * @return int number of data be perged.
	 */
	public int pergeNCBData(int remainDays);
	
	/**
	 * 
	 * @param transactionNo
	 * @param consentRefNo
	 * @param userId
	 * @param status
	 * @param sendBackTime
	 */
	public void saveUpdateNCBDataRequest(String transactionNo,
			String consentRefNo,String userId,String status, Timestamp sendBackTime);

	/**
	 * Returns a transaction number for use as the transactionNo key of the other methods.
	 */
	public String getTranNo();
	
	/**
	 * Sets the status of one ncb_req_resp_consent row, given its number.
	 */
	public void updateNcbReqRespStatus(String ncbReqRespNo, String status);
}
