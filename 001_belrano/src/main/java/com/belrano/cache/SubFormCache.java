/*
 * Builds static lookup maps for sub-forms, form business classes, display modes and mandatory
 * fields out of the named vectors in TableLookupCache's cache structure. create() runs the private
 * builders, and each one swaps in a new map and fills it from getCacheStructure, which loads every
 * cache on its first call. The getters return the live static maps, so callers see what the latest
 * create() built, or the empty maps set at class load if create() has not run.
 */
package com.belrano.cache;

import com.belrano.cache.data.MandatoryCacheDataM;
import com.belrano.orig.cache.properties.SubFormDisplayModeProperties;
import com.belrano.orig.shared.view.form.ORIGSubForm;
import com.belrano.orig.shared.view.form.properties.FormBusinessClassProperties;
import com.belrano.orig.shared.view.form.properties.SubFormProperties;
import com.belrano.orig.shared.view.form.properties.SubFormRoleProperties;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SubFormCache {
	static Logger logger = Logger.getLogger(SubFormCache.class);
	private static HashMap<String, SubFormDisplayModeProperties> displayMode = new HashMap<String, SubFormDisplayModeProperties>();
	private static HashMap<String, FormBusinessClassProperties> formBusiness = new HashMap<String, FormBusinessClassProperties>();
	/**
	 * Holds the same records as formBusiness, keyed by form ID instead of business class ID.
	 */
	private static HashMap<String, FormBusinessClassProperties> form = new HashMap<String, FormBusinessClassProperties>();
	private static HashMap<String, Vector<ORIGSubForm>> subFormRole = new HashMap<String, Vector<ORIGSubForm>>();
	private static HashMap<String, MandatoryCacheDataM> mandatory = new HashMap<String, MandatoryCacheDataM>();
	
	/**
	 * Keeps only the "MandatoryField" records whose audit flag is "Y", in vector order.
	 */
	private static Vector<MandatoryCacheDataM> auditTrail = new Vector<MandatoryCacheDataM>();
	/**
	 * Builds every map. Each builder reads the shared cache structure, loading it on first use.
	 */
	public static void create() {
		// If the shared load fails, the started flag stays false, so each later builder's
		// getCacheStructure call tries the full load again.
		displayMode();
		FormBusiness();
		SubFormRole();
		Form();
		AuditTrail();
		Manadatory();
		logger.info("SubFormCache created: " + form.size() + " forms, " + subFormRole.size() + " role sub-form lists, "
				+ mandatory.size() + " mandatory fields");
	}

	public static Vector<MandatoryCacheDataM> getAuditTrail() {
		return auditTrail;
	}

	public static HashMap<String, MandatoryCacheDataM> getMandatory() {
		return mandatory;
	}

	public static HashMap<String, FormBusinessClassProperties> getForm() {
		return form;
	}

	public static HashMap<String, Vector<ORIGSubForm>> getSubFormRole() {
		return subFormRole;
	}

	public static HashMap<String, SubFormDisplayModeProperties> getDisplayMode() {
		return displayMode;
	}

	public static HashMap<String, FormBusinessClassProperties> getFormBusiness() {
		return formBusiness;
	}
	
	private static void AuditTrail() {
		auditTrail = new Vector<MandatoryCacheDataM>();
		HashMap h = TableLookupCache.getCacheStructure();		
		Vector dataVect = (Vector)h.get("MandatoryField");
		// A missing or empty "MandatoryField" vector leaves the audit trail empty.
		if(dataVect != null && dataVect.size() > 0){
			for(int i=0; i<dataVect.size(); i++){
				MandatoryCacheDataM auditM = (MandatoryCacheDataM)dataVect.get(i);
				String flag = auditM.getAuditFlag();
				if("Y".equals(flag)){
					auditTrail.add(auditM);
				}
			}
		}
	}
	
	/**
	 * There is no null check here, so a missing "MandatoryField" entry throws NullPointerException
	 * out of create(). When two records give the same key, the later one wins.
	 */
	private static void Manadatory() {
		mandatory = new HashMap<String, MandatoryCacheDataM>();
		HashMap hash = TableLookupCache.getCacheStructure();
		Vector<MandatoryCacheDataM> vMandatory = (Vector<MandatoryCacheDataM>)hash.get("MandatoryField");
		for(MandatoryCacheDataM cacheM:vMandatory) {
			String key = KeySubForm.getKeyMandatory(cacheM);
			mandatory.put(key, cacheM);
		}
	}
	
	private static void Form() {
		form = new HashMap<String, FormBusinessClassProperties>();
		HashMap h = TableLookupCache.getCacheStructure();		
		Vector formBus = (Vector)h.get("FormBusinessClassCacheDataM");
		for(int i=0;i<formBus.size();i++) {
			FormBusinessClassProperties model = (FormBusinessClassProperties)formBus.elementAt(i);
			// When form IDs repeat, the last record in the vector wins.
			form.put(model.getFormID(), model);
		}
	}

	/**
	 * For each role record, this finds or creates the list under its key and appends a new
	 * instance of every sub-form whose form ID and sub-form ID both match that record.
	 */
	private static void SubFormRole() {
		subFormRole = new HashMap<String, Vector<ORIGSubForm>>();
		HashMap h = TableLookupCache.getCacheStructure();		
		Vector<SubFormProperties> allSubForm = (Vector<SubFormProperties>)h.get("SubFormPropertiesCacheDataM");
		Vector<SubFormRoleProperties> allRoleSubForm = (Vector<SubFormRoleProperties>)h.get("SubFormRoleCacheDataM");
		for(SubFormRoleProperties subForm:allRoleSubForm) {
			String key = KeySubForm.getKeySubFormRole(subForm);
			Vector<ORIGSubForm> vect = subFormRole.get(key);
			// Role records that share a key add to one list. An empty list is simply replaced with
			// a new one.
			if(vect == null || vect.size() == 0) {
				vect = new Vector<ORIGSubForm>();
				subFormRole.put(key, vect);
			}
			for(SubFormProperties sp:allSubForm) {
				String formID = sp.getFormID();
				if(formID == null) {
					continue;
				}
				if(formID.equals(subForm.getFormID()) == false) {
					continue;
				}
				String className = sp.getSubFormClass();
				String formTab = sp.getFormTab();
				String fileName = sp.getFileName();
				String subFormID = sp.getSubFormID();
				String subformDesc = sp.getSubformDesc();
				String subformClass = sp.getSubFormClass();
				String subFormPosition = sp.getSubFormPosition();
				// Only the sequence comes from the role record. All other fields come from the
				// matching sub-form properties.
				if(subForm.getSubFormID().equals(subFormID) && className != null) {		
					try {
						// Reflection needs a no-argument constructor. If the class is missing or
						// is not an ORIGSubForm, the exception is swallowed and that sub-form is
						// left out without any log.
						ORIGSubForm origSubForm = (ORIGSubForm)Class.forName(className).newInstance();
						int seq = subForm.getSeq();
						origSubForm.setLocatedTab(formTab);
						origSubForm.setFileName(fileName);
						origSubForm.setSubFormID(subFormID);
						origSubForm.setSubFormSeq(seq);
						origSubForm.setSubformDesc(subformDesc);
						origSubForm.setSubFormPosition(subFormPosition);
						origSubForm.setSubFormClass(subformClass);
						vect.add(origSubForm);
					} catch (Exception e) {}
				}
			}
		}
	}
	
	private static void FormBusiness() {
		formBusiness = new HashMap<String, FormBusinessClassProperties>();
		HashMap h = TableLookupCache.getCacheStructure();		
		Vector formBus = (Vector)h.get("FormBusinessClassCacheDataM");
		for(int i=0;i<formBus.size();i++) {
			FormBusinessClassProperties model = (FormBusinessClassProperties)formBus.elementAt(i);
			formBusiness.put(model.getBusClassID(), model);
		}
	}
	
	private static void displayMode() {
		displayMode = new HashMap<String, SubFormDisplayModeProperties>();
		HashMap h = TableLookupCache.getCacheStructure();		
		Vector<SubFormDisplayModeProperties> allDisplayMode = (Vector<SubFormDisplayModeProperties>)h.get("SubFormDisplayModeCacheDataM");
		for(SubFormDisplayModeProperties properties:allDisplayMode) {
			String key = KeySubForm.getKeyDisplayMode(properties);
			// Records whose display-mode key is null are skipped. Otherwise the last record with a
			// given key wins.
			if(key != null) {
				displayMode.put(key, properties);
			}
		}
	}
}
