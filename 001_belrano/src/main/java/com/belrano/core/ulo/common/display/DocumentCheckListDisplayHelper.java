/*
 * Builds a document checklist view for one person in an application group. The constructor
 * resolves the person's id, image person type and verification result, and loads the document
 * types found in split images. It then calls run, which walks the required documents and fills a
 * map of scenario to document code to a cell map. Each cell holds the mandatory flag per group
 * code, marks found documents with found=Y and may carry a reason description. run also writes a
 * received flag back onto each required-document detail, and the getters expose the group codes
 * and the nested map.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.properties.ListBoxControl;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.app.DocumentCheckListDataM;
import com.belrano.orig.ulo.model.app.DocumentCheckListReasonDataM;
import com.belrano.orig.ulo.model.app.PersonalInfoDataM;
import com.belrano.orig.ulo.model.app.RequiredDocDataM;
import com.belrano.orig.ulo.model.app.RequiredDocDetailDataM;
import com.belrano.orig.ulo.model.app.VerificationResultDataM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DocumentCheckListDisplayHelper implements Serializable{
	private static transient Logger logger = Logger.getLogger(DocumentCheckListDisplayHelper.class);
	
	String FIELD_ID_DOC_FOLLOW_REASON = SystemConstant.getConstant("FIELD_ID_DOC_FOLLOW_REASON");
	String DOC_SET_FORM = SystemConstant.getConstant("DOC_SET_FORM");
	
	private PersonalInfoDataM personalInfo;
	private VerificationResultDataM verificationResultM;
	private List<String> imageSplitsDocType;
	private Map<String,Map<String,Map<String,String>>> row;
	private List<String> groupCodes;
	private ApplicationGroupDataM applicationGroup;
	private String personalId;
	private String IMPersonalType;
	
	/**
	 * Maps a person to an image-split person type. An applicant gets the applicant constant; a
	 * supplementary person gets the supplementary constant with their seq appended, so seq 2 gives
	 * that constant followed by "2". Any other type, or an empty person, gives an empty string.
	 */
	public static String getIMPersonalType(PersonalInfoDataM personalInfo){
		String IM_PERSONAL_TYPE_APPLICANT = SystemConstant.getConstant("IM_PERSONAL_TYPE_APPLICANT");
		String IM_PERSONAL_TYPE_SUPPLEMENTARY = SystemConstant.getConstant("IM_PERSONAL_TYPE_SUPPLEMENTARY");
		String PERSONAL_TYPE_APPLICANT = SystemConstant.getConstant("PERSONAL_TYPE_APPLICANT");
		String PERSONAL_TYPE_SUPPLEMENTARY = SystemConstant.getConstant("PERSONAL_TYPE_SUPPLEMENTARY");
		
		if(!Util.empty(personalInfo)){
			if(PERSONAL_TYPE_APPLICANT.equals(personalInfo.getPersonalType())){
				return IM_PERSONAL_TYPE_APPLICANT;
			}else if(PERSONAL_TYPE_SUPPLEMENTARY.equals(personalInfo.getPersonalType())){
				int seq = personalInfo.getSeq();
				return IM_PERSONAL_TYPE_SUPPLEMENTARY+seq;
			}
			
		}
		return "";
	}

	/**
	 * When the group-wide image list holds the set form type and the person's list does not, the
	 * type is added to the person's list, so a set form scanned anywhere in the group counts for
	 * this person too. The passed list is changed in place and also returned.
	 */
	public List<String> checkAllDocumentForm(List<String> imageSplitsDocType,ApplicationGroupDataM applicationGroup){
		ArrayList<String> imageSplitsDocTypeAll = applicationGroup.getImageSplitsDocType();
		applicationGroup.getPersonalInfos();
		if(!Util.empty(imageSplitsDocTypeAll)){
			if(imageSplitsDocTypeAll.contains(DOC_SET_FORM) && !imageSplitsDocType.contains(DOC_SET_FORM)){
				imageSplitsDocType.add(DOC_SET_FORM);
			}
		}
		return imageSplitsDocType;
	}
	
	/**
	 * A null personalInfo leaves personalId and IMPersonalType unset and falls back to a new
	 * VerificationResultDataM.
	 */
	public DocumentCheckListDisplayHelper(PersonalInfoDataM personalInfo,ApplicationGroupDataM applicationGroup){
		this.applicationGroup = applicationGroup;
		this.personalInfo = personalInfo;
		if(personalInfo!=null){
			personalId = personalInfo.getPersonalId();
			IMPersonalType = getIMPersonalType(personalInfo);
			verificationResultM = personalInfo.getVerificationResult();
		}
		
		// A new empty result object replaces a missing one, so run can read required docs without
		// a null test.
		if(verificationResultM == null){
			logger.warn("verificationResultM is NULL !!!"); 
			verificationResultM = new VerificationResultDataM();
		}
		
		imageSplitsDocType = applicationGroup.getImageSplitsDocType(personalId, IMPersonalType);
		// A missing image list becomes an empty one, so the contains checks in run need no null
		// test.
		if(imageSplitsDocType==null){
			logger.warn("imageSplit is NULL !!!");
			imageSplitsDocType = new ArrayList<String>();
		}
		imageSplitsDocType = checkAllDocumentForm(imageSplitsDocType,applicationGroup);
		// row and groupCodes must exist before run, which is the constructor's last step.
		row  = new LinkedHashMap<String, Map<String,Map<String,String>>>();	
		groupCodes  = new ArrayList<String>();
		logger.debug("personalId >> "+personalId);
		logger.debug("IMPersonalType >> "+IMPersonalType);
		run();
	}
	
	/**
	 * A null required-doc list ends the run and leaves the map empty. Documents are grouped by
	 * scenario type, and linked maps keep scenarios and codes in the order they first appear.
	 */
	public void run(){
		logger.debug("RUN");
		
		List<RequiredDocDataM> requiredDocs = verificationResultM.getRequiredDocs();
		if(requiredDocs == null){
			logger.error("requiredDocs is NULL !!");
			return ;
		}
		logger.debug("VerificationResultDocs : "+requiredDocs.size());
		
		for(RequiredDocDataM reqDoc : verificationResultM.getRequiredDocs()){
			String docGroupCode = reqDoc.getDocumentGroupCode();
			String scenario = reqDoc.getScenarioType();
			logger.debug("docGroupCode : "+docGroupCode);
			logger.debug("scenario : "+scenario);
			
			// Each group code is kept once, in first-seen order, so groups A, B, A give a count of
			// two.
			if(!groupCodes.contains(docGroupCode)){
				groupCodes.add(docGroupCode);
			}
			Map<String,Map<String,String>> subRow = null;
			if(row.containsKey(scenario)){
				subRow = row.get(scenario);
			}else{
				subRow  = new LinkedHashMap<String,Map<String,String>>();
				row.put(scenario,subRow);
			}
			
			if(reqDoc.getRequiredDocDetails()!=null){
				for(RequiredDocDetailDataM reqDocDetail  : reqDoc.getRequiredDocDetails()){
					String docCode = reqDocDetail.getDocumentCode();
					String mandatory = reqDocDetail.getMandatoryFlag();
					Map<String,String> item = null;
					// The same document code under one scenario shares one cell, and each group
					// code adds its own mandatory entry to it.
					if(subRow.containsKey(docCode)){
						item = subRow.get(docCode);
					}else{
						item  = new LinkedHashMap<String, String>();
						subRow.put(docCode,item);
					}
					
					// found is only ever set to Y, so once any detail finds the code the cell
					// stays Y; the received flag is set on each detail object on its own.
					if(imageSplitsDocType.contains(reqDocDetail.getDocumentCode())){
						item.put("found", "Y");
						reqDocDetail.setReceivedFlag("Y");
					}else{
						reqDocDetail.setReceivedFlag("N");
					}
					// Keyed by group code, so group G1 with mandatory flag M gives the entry G1=M.
					// A later detail with the same code and group overwrites it.
					item.put(docGroupCode,mandatory);
					
					logger.debug("reqDocDetail >> "+reqDocDetail.getDocumentCode());
					logger.debug("personalType >> "+personalInfo.getPersonalType());
					
					//get follow document, doc reasons
					DocumentCheckListDataM docCheckListM = applicationGroup.getDocumentCheckList(IMPersonalType, docCode);
					if(!Util.empty(docCheckListM)){
						logger.debug("docCheckListId >> "+docCheckListM.getDocCheckListId());
						ArrayList<DocumentCheckListReasonDataM> docCheckListReasons = docCheckListM.getDocumentCheckListReasons();
						if(!Util.empty(docCheckListReasons)){
							List<String> reasonList = new ArrayList<String>();
							for(DocumentCheckListReasonDataM docCheckListReason: docCheckListReasons){
								String reasonDesc = ListBoxControl.getName(FIELD_ID_DOC_FOLLOW_REASON, docCheckListReason.getDocReason());
								reasonList.add(reasonDesc);
							}
							// Reason names are joined with commas and the trailing comma is
							// dropped, so names R1 and R2 give "R1,R2".
							String docCheckListDesc = "";
							for(String reason:reasonList){
								docCheckListDesc += reason+",";
							}
							if(!Util.empty(docCheckListDesc)){
								docCheckListDesc = docCheckListDesc.substring(0, docCheckListDesc.length()-1);
							}
							// The formatted remark follows the fu_remark marker, giving
							// "R1,R2fu_remark" plus the remark, with the marker separating the
							// names from the remark.
							docCheckListDesc += "fu_remark"+FormatUtil.displayText(docCheckListM.getRemark());
							logger.debug("docCheckListDesc >> "+docCheckListDesc);
							item.put("docCheckListDesc", docCheckListDesc);
						}
					}
				}
			}
		}
	}
	
	public List<String> getGroups(){
		return groupCodes;
	}
	
	public int getGroupCount(){
		return groupCodes.size();
	}
	
	/**
	 * Returns the live map, not a copy, so changes made by callers show in later reads.
	 */
	public Map<String,Map<String,Map<String,String>>> getDocCheckList(){
		return row;
	}
}
