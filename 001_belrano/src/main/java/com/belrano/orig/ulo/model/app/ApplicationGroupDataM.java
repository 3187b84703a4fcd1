package com.belrano.orig.ulo.model.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds an application group: its persons, comparison groups, veto flag, image split document
 * types and document checklist.
 */
public class ApplicationGroupDataM implements Serializable,Cloneable {
	private ArrayList<PersonalInfoDataM> personalInfos;
	private ArrayList<ComparisonGroupDataM> comparisonGroups;
	/**
	 * veto is a primitive, so it reads false when never set.
	 */
	private boolean veto;
	private ArrayList<String> imageSplitsDocType;
	/**
	 * Personal ids and image personal types share this one key space.
	 */
	private HashMap<String, ArrayList<String>> personalImageSplitsDocType;
	private ArrayList<DocumentCheckListDataM> documentCheckLists;

	public ArrayList<PersonalInfoDataM> getPersonalInfos() {
		return personalInfos;
	}
	public void setPersonalInfos(ArrayList<PersonalInfoDataM> personalInfos) {
		this.personalInfos = personalInfos;
	}
	public ArrayList<ComparisonGroupDataM> getComparisonGroups() {
		return comparisonGroups;
	}
	public void setComparisonGroups(ArrayList<ComparisonGroupDataM> comparisonGroups) {
		this.comparisonGroups = comparisonGroups;
	}
	public boolean isVeto() {
		return veto;
	}
	public void setVeto(boolean veto) {
		this.veto = veto;
	}
	/**
	 * Document types of all image splits of the application.
	 */
	public ArrayList<String> getImageSplitsDocType() {
		return imageSplitsDocType;
	}
	public void setImageSplitsDocType(ArrayList<String> imageSplitsDocType) {
		this.imageSplitsDocType = imageSplitsDocType;
	}
	/**
	 * Document types of the image splits of one person, keyed by personal id or by image personal
	 * type.
	 */
	public HashMap<String, ArrayList<String>> getPersonalImageSplitsDocType() {
		return personalImageSplitsDocType;
	}
	public void setPersonalImageSplitsDocType(HashMap<String, ArrayList<String>> personalImageSplitsDocType) {
		this.personalImageSplitsDocType = personalImageSplitsDocType;
	}
	/**
	 * Returns a new list of the document types filed under the personal id or under the image
	 * personal type, each type once; the list is empty when none are found.
	 */
	public ArrayList<String> getImageSplitsDocType(String personalId, String imPersonalType) {
		ArrayList<String> docTypes = new ArrayList<String>();
		if (personalImageSplitsDocType != null) {
			// The personal id is read before the image personal type, so its types come first in
			// the result.
			for (String key : new String[] { personalId, imPersonalType }) {
				// A null key is skipped rather than looked up, so a list stored under null is
				// never returned.
				ArrayList<String> keyDocTypes = (key != null) ? personalImageSplitsDocType.get(key) : null;
				if (keyDocTypes != null) {
					for (String docType : keyDocTypes) {
						// This keeps first-seen order and drops repeats. For example, [A,B] under
						// the id and [B,C] under the type give [A,B,C].
						if (!docTypes.contains(docType)) {
							docTypes.add(docType);
						}
					}
				}
			}
		}
		return docTypes;
	}
	public ArrayList<DocumentCheckListDataM> getDocumentCheckLists() {
		return documentCheckLists;
	}
	public void setDocumentCheckLists(ArrayList<DocumentCheckListDataM> documentCheckLists) {
		this.documentCheckLists = documentCheckLists;
	}
	/**
	 * Returns the first checklist entry with this image personal type and document code, or null.
	 */
	public DocumentCheckListDataM getDocumentCheckList(String imPersonalType, String documentCode) {
		// A null list or a null argument ends the search with null.
		if (documentCheckLists != null && imPersonalType != null && documentCode != null) {
			for (DocumentCheckListDataM documentCheckList : documentCheckLists) {
				// Null entries in the list are skipped rather than dereferenced.
				if (documentCheckList != null && imPersonalType.equals(documentCheckList.getImPersonalType())
						&& documentCode.equals(documentCheckList.getDocumentCode())) {
					return documentCheckList;
				}
			}
		}
		return null;
	}
}
