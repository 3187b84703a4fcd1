/*
 * Declares a single contract that derives a list of SLA document type strings from a document
 * checklist, a document scenario list and a string argument.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.orig.shared.model.DocumentCheckListDataM;
import com.belrano.orig.shared.model.DocumentScenarioDataM;

import java.io.Serializable;
import java.util.ArrayList;

public interface FollowUpResultSLADocInf extends Serializable{
	public ArrayList<String> getSlaDocumentType(ArrayList<DocumentCheckListDataM> docCheckListList, ArrayList<DocumentScenarioDataM> docScenarioList, String str);
}
