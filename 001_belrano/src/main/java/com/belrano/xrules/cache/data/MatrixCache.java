/*
 * Builds in-memory lookup maps for matrix services from the raw row lists that TableLookupCache
 * loads, and exposes them through static getters. create() runs each builder in turn, and every
 * builder reads a named list from TableLookupCache.getCacheStructure(), which loads everything on
 * first use. Four of the seven builders make one entry per matrix service ID listed under
 * "MTServiceCache" by filtering another list on that ID. Each builder assigns a fresh map to its
 * field, so the maps reflect the data as of the last create() even after TableLookupCache is
 * refreshed.
 */
package com.belrano.xrules.cache.data;

import com.belrano.xrules.cache.model.MTDisplayDetailDataM;
import com.belrano.xrules.cache.model.MTDisplayGroupDataM;
import com.belrano.xrules.cache.model.MTModuleServiceCacheDataM;
import com.belrano.xrules.cache.model.MTRqModuleServiceCacheDataM;
import com.belrano.xrules.cache.model.MTServiceDataM;
import com.belrano.xrules.cache.model.SensitiveFieldCacheDataM;
import com.belrano.xrules.cache.model.SensitiveGroupCacheDataM;
import com.belrano.xrules.ulo.pl.dao.util.XRulesTool;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class MatrixCache {
	
	/**
	 * Matrix service ID to its display groups, each copy carrying its detail rows.
	 */
	private static HashMap<String, Vector<MTDisplayGroupDataM>> matrixDisplay   = new HashMap<String, Vector<MTDisplayGroupDataM>>();
	/**
	 * Matrix service ID, then action name, to the request module service rows for that pair.
	 */
	private static HashMap<String, HashMap<String, Vector<MTRqModuleServiceCacheDataM>>> matrixService = new HashMap<String, HashMap<String, Vector<MTRqModuleServiceCacheDataM>>>();
	/**
	 * Service ID to its module service row; a repeated ID keeps the last row read.
	 */
	private static HashMap<Integer, MTModuleServiceCacheDataM> serviceCache = new HashMap<Integer, MTModuleServiceCacheDataM>();
	/**
	 * Matrix service ID, then action name, to mandatory field rows, at most one row per field
	 * name.
	 */
	private static HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>> mandatory = new HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>>();
	/**
	 * Field name to message text; a repeated field name keeps the last message read.
	 */
	private static HashMap<String, String> message = new HashMap<String, String>();
	/**
	 * Field name to every sensitive group row for that field, across all matrix services.
	 */
	private static HashMap<String, Vector<SensitiveGroupCacheDataM>> sensitiveGroup = new HashMap<String, Vector<SensitiveGroupCacheDataM>>();
	/**
	 * Matrix service ID, then field name, to the sensitive field rows for that pair.
	 */
	private static HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>> sensitive  = new HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>>();
	
	static Logger logger = Logger.getLogger(MatrixCache.class);
	
	/**
	 * The builders share no data with each other, since each reads only TableLookupCache, so their
	 * order affects only the log. Until this runs, the getters return the empty maps from the
	 * field initializers.
	 */
	public static void create(){
		MatrixDisplay();
		MatrixServiceAction();
		ServiceCache();
		Mandatory();
		Message();
		SensitiveGroup();
		Sensitive();
		logger.info("MatrixCache created: " + matrixService.size() + " matrix services, " + serviceCache.size() + " module services");
	}
	
	/**
	 * The getters return the field itself, not a copy, so a caller that changes a map changes it
	 * for every reader until the next create(), while a caller that kept a map from before
	 * create() keeps the old contents.
	 */
	public static HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>> getSensitive(){
		return sensitive;
	}
	
	public static HashMap<String, Vector<SensitiveGroupCacheDataM>> getSensitiveGroup(){
		return sensitiveGroup;
	}
	
	public static HashMap<String, String> getMessage(){
		return message;
	}
	
	public static HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>> getMandatory(){
		return mandatory;
	}
	
	public static HashMap<String, Vector<MTDisplayGroupDataM>> getMatrixDisplay(){
		return matrixDisplay;
	}
	
	public static HashMap<String, HashMap<String, Vector<MTRqModuleServiceCacheDataM>>> getMatrixService(){
		return matrixService;
	}
	
	public static HashMap<Integer, MTModuleServiceCacheDataM> getServiceCache(){
		return serviceCache;
	}
	
	/**
	 * When "MTServiceCache" is empty or absent the map stays empty; a matrix ID listed twice is
	 * rebuilt and replaced with the same content.
	 */
	private static void Sensitive(){
		logger.info("Lookup>> Sensitive()..");
		sensitive = new HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTServiceDataM> vect = (Vector<MTServiceDataM>)cache.get("MTServiceCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTServiceDataM mtServiceM:vect){
				sensitive.put(mtServiceM.getMatrixServiceID(), getSensitiveMatrix(mtServiceM.getMatrixServiceID()));
			}
		}
	}
	
	/**
	 * Scans the whole "SensitiveFieldCache" list once per matrix ID, so the build costs services ×
	 * rows comparisons. Rows are grouped by field name in list order; for rows (M1,A), (M2,A),
	 * (M1,B), (M1,A) and ID M1 the result is A:[first, fourth], B:[third]. An empty map comes back
	 * when nothing matches.
	 */
	private static HashMap<String, Vector<SensitiveFieldCacheDataM>> getSensitiveMatrix(String matrixID){
		
		HashMap<String, Vector<SensitiveFieldCacheDataM>> h = new HashMap<String, Vector<SensitiveFieldCacheDataM>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<SensitiveFieldCacheDataM> vect = (Vector<SensitiveFieldCacheDataM>)cache.get("SensitiveFieldCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(SensitiveFieldCacheDataM dataM:vect){
				if(dataM.getMatrixServiceID().equals(matrixID)){
					Vector<SensitiveFieldCacheDataM> vSensitive = h.get(dataM.getFieldName());
					if(null == vSensitive || vSensitive.size() == 0){
						vSensitive = new Vector<SensitiveFieldCacheDataM>();
						h.put(dataM.getFieldName(), vSensitive);
					}
					vSensitive.add(dataM);
				}
			}
			return h;
		}else{
			return h;
		}
	}
	
	/**
	 * Unlike the sensitive and mandatory maps, groups are not split by matrix service: every
	 * "SensitiveGroupCache" row is filed under its field name in list order.
	 */
	private static void SensitiveGroup(){
		logger.info("Lookup>> SensitiveGroup()..");
		sensitiveGroup = new HashMap<String, Vector<SensitiveGroupCacheDataM>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<SensitiveGroupCacheDataM> vect = (Vector<SensitiveGroupCacheDataM>)cache.get("SensitiveGroupCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(SensitiveGroupCacheDataM dataM:vect){
				Vector<SensitiveGroupCacheDataM> group = sensitiveGroup.get(dataM.getFieldName());
				if(null == group || group.size() == 0){
					group = new Vector<SensitiveGroupCacheDataM>();
					sensitiveGroup.put(dataM.getFieldName(), group);
				}
				group.add(dataM);
			}
		}
	}
	
	/**
	 * Reads the rows as SensitiveFieldCacheDataM but keeps only field name and message.
	 */
	private static void Message(){
		logger.info("Lookup>> Message()..");
		message = new HashMap<String, String>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<SensitiveFieldCacheDataM> vect = (Vector<SensitiveFieldCacheDataM>)cache.get("MandatoryMessage");
		if(!XRulesTool.isEmptyVector(vect)){
			for(SensitiveFieldCacheDataM cacheM:vect){
				message.put(cacheM.getFieldName(), cacheM.getMessage());
			}
		}
	}
	
	private static void Mandatory(){
		logger.info("Lookup>> Mandatory()..");
		mandatory = new HashMap<String, HashMap<String, Vector<SensitiveFieldCacheDataM>>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTServiceDataM> vect = (Vector<MTServiceDataM>)cache.get("MTServiceCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTServiceDataM mtServiceM:vect){
				mandatory.put(mtServiceM.getMatrixServiceID(), getMandatoryMatrix(mtServiceM.getMatrixServiceID()));
			}
		}
	}
	
	/**
	 * Groups one matrix's "MandatoryXrules" rows by action, keeping only the first row seen for
	 * each field name within an action. For rows (M1,SAVE,A), (M1,SAVE,A), (M1,SUBMIT,A) this
	 * gives SAVE:[first A], SUBMIT:[A], so one field can appear under several actions. It expects
	 * that list to be loaded, as it iterates it without a null or empty check.
	 */
	private static HashMap<String, Vector<SensitiveFieldCacheDataM>> getMandatoryMatrix(String matrixID){
		HashMap<String, Vector<SensitiveFieldCacheDataM>> data = new HashMap<String, Vector<SensitiveFieldCacheDataM>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<SensitiveFieldCacheDataM> vect = (Vector<SensitiveFieldCacheDataM>)cache.get("MandatoryXrules");
		for(SensitiveFieldCacheDataM sensitiveM:vect){
			if(sensitiveM.getMatrixServiceID().equals(matrixID)){
				 Vector<SensitiveFieldCacheDataM> cacheVect = data.get(sensitiveM.getActionExecute());
				 if(null == cacheVect || cacheVect.size() == 0){
					 cacheVect = new Vector<SensitiveFieldCacheDataM>();
					 data.put(sensitiveM.getActionExecute(), cacheVect);
				 }
				 if(!equals(sensitiveM, cacheVect))
					 cacheVect.add(sensitiveM);
			}
		}
		return data;
	}
	
	/**
	 * Linear scan that treats rows as duplicates by field name alone, ignoring service ID and
	 * action; a static two-argument helper, not an override of Object.equals.
	 */
	private static boolean equals(SensitiveFieldCacheDataM sensitiveM, Vector<SensitiveFieldCacheDataM> cacheVect){
		for(SensitiveFieldCacheDataM dataM:cacheVect){
			if(dataM.getFieldName().equals(sensitiveM.getFieldName()))
				return true;
		}
		return false;
	}
	
	/**
	 * Not filtered by matrix: every "MTModuleServiceCache" row is indexed by its integer service
	 * ID.
	 */
	private static void ServiceCache(){
		logger.info("Lookup>> ServiceCache()..");
		serviceCache = new HashMap<Integer, MTModuleServiceCacheDataM>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTModuleServiceCacheDataM> vect = (Vector<MTModuleServiceCacheDataM>)cache.get("MTModuleServiceCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTModuleServiceCacheDataM objM:vect){
				serviceCache.put(objM.getServiceID(), objM);
			}
		}
	}
	
	private static void MatrixServiceAction(){
		logger.info("Lookup>> MatrixService()..");
		matrixService = new HashMap<String, HashMap<String, Vector<MTRqModuleServiceCacheDataM>>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTServiceDataM> vect = (Vector<MTServiceDataM>)cache.get("MTServiceCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTServiceDataM mtServiceM:vect){
				matrixService.put(mtServiceM.getMatrixServiceID(), getModuleServiceAction(mtServiceM.getMatrixServiceID()));
			}
		}
	}
	
	/**
	 * Matches rows on getxRulesServiceID, then groups them by action in list order without
	 * removing duplicates, unlike getMandatoryMatrix.
	 */
	private static HashMap<String, Vector<MTRqModuleServiceCacheDataM>> getModuleServiceAction(String matrixID){
		HashMap<String, Vector<MTRqModuleServiceCacheDataM>> data = new HashMap<String, Vector<MTRqModuleServiceCacheDataM>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTRqModuleServiceCacheDataM> vect = (Vector<MTRqModuleServiceCacheDataM>)cache.get("MTRqModuleServiceCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTRqModuleServiceCacheDataM rqServiceM:vect){
				if(rqServiceM.getxRulesServiceID().equals(matrixID)){
					Vector<MTRqModuleServiceCacheDataM> object = data.get(rqServiceM.getActionExecute());
					if(null == object || object.size() == 0){
						object = new Vector<MTRqModuleServiceCacheDataM>();
						data.put(rqServiceM.getActionExecute(), object);
					}
					object.add(rqServiceM);
				}
			}
			return data;
		}else{
			return data;
		}
	}
	
	private static void MatrixDisplay(){
		logger.info("Lookup>> MatrixDisplay()..");
		matrixDisplay = new HashMap<String, Vector<MTDisplayGroupDataM>>();
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTServiceDataM> vect = (Vector<MTServiceDataM>)cache.get("MTServiceCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTServiceDataM mtServiceM:vect){
				matrixDisplay.put(mtServiceM.getMatrixServiceID(), getMTDisplay(mtServiceM.getMatrixServiceID()));
			}
		}
	}
	
	/**
	 * Copies each matching group's four header fields into a new object and attaches details to
	 * the copy, so the group rows held in TableLookupCache gain no details here. Groups keep their
	 * order from "MTDisplayGroupCache"; sequence is copied but not used for sorting, and null rows
	 * are skipped.
	 */
	private static Vector<MTDisplayGroupDataM> getMTDisplay(String matrixID){
		Vector<MTDisplayGroupDataM> data = new Vector<MTDisplayGroupDataM>();
		MTDisplayGroupDataM mtDisplayM = null;
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTDisplayGroupDataM> vect = (Vector<MTDisplayGroupDataM>)cache.get("MTDisplayGroupCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTDisplayGroupDataM groupM:vect){
				if(null != groupM && groupM.getMatrixServiceID().equals(matrixID)){
					mtDisplayM = new MTDisplayGroupDataM();
					mtDisplayM.setMatrixServiceID(groupM.getMatrixServiceID());
					mtDisplayM.setGroupDisplayCode(groupM.getGroupDisplayCode());
					mtDisplayM.setGroupLabel(groupM.getGroupLabel());
					mtDisplayM.setSequence(groupM.getSequence());
					MtDisplayDetail(mtDisplayM);
					data.add(mtDisplayM);
				}
			}
			return data;
		}else{
			return data;
		}
	}
	
	/**
	 * A detail joins a group only when both matrix service ID and group display code match; detail
	 * (M1,G2) joins group (M1,G2) but not (M1,G1) or (M2,G2). The whole detail list is rescanned
	 * for each group.
	 */
	private static void MtDisplayDetail(MTDisplayGroupDataM mtDisplayM){
		HashMap cache = TableLookupCache.getCacheStructure();
		Vector<MTDisplayDetailDataM> vect = (Vector<MTDisplayDetailDataM>)cache.get("MTDisplayDetailCache");
		if(!XRulesTool.isEmptyVector(vect)){
			for(MTDisplayDetailDataM detailM:vect){
				if(null != detailM && detailM.getMatrixServiceID().equals(mtDisplayM.getMatrixServiceID()) 
						   && detailM.getGroupDisplayCode().equals(mtDisplayM.getGroupDisplayCode()))
					mtDisplayM.add(detailM);
			}
		}
	}
}
