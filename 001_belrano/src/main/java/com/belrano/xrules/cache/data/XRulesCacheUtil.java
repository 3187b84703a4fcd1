/*
 * Read-only lookups over the shared table cache that TableLookupCache.getCacheStructure() returns,
 * a map from an entry name to the rows loaded for it. Each nested class reads one named entry on
 * every call and scans its rows in order, filtering on its arguments, so results follow the
 * cache's current contents and nothing is held between calls. Raw job states are first turned into
 * job state group IDs by MTJobStateGroupCache, because service and manual verification rows are
 * compared against that group form. MTRqModuleServiceCache goes one step further: business class,
 * card type, group and customer type pick a matrix service ID through MTServiceCache, and that ID
 * then selects the required module service rows.
 */
package com.belrano.xrules.cache.data;

import com.belrano.xrules.cache.model.MTJobStateGroupCacheDataM;
import com.belrano.xrules.cache.model.MTManualVerCacheDataM;
import com.belrano.xrules.cache.model.MTModuleDecisionCacheDataM;
import com.belrano.xrules.cache.model.MTModuleServiceCacheDataM;
import com.belrano.xrules.cache.model.MTPolicyCacheDataM;
import com.belrano.xrules.cache.model.MTPolicyItemCacheDataM;
import com.belrano.xrules.cache.model.MTRqModuleServiceCacheDataM;
import com.belrano.xrules.cache.model.MTSensitiveFieldCacheDataM;
import com.belrano.xrules.cache.model.MTServiceDataM;
import com.belrano.xrules.cache.model.MTSysAdminCacheDataM;
import com.belrano.xrules.cache.model.MTXSLModuleDecisionCacheDataM;
import com.belrano.xrules.cache.model.SensitiveFieldCacheDataM;
import com.belrano.xrules.cache.model.SensitiveGroupCacheDataM;
import com.belrano.xrules.shared.model.RequiredModuleServiceM;
import com.belrano.xrules.shared.model.XRulesDataM;

import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class XRulesCacheUtil {
	/**
	 * Shared by the nested classes; used only for debug tracing of the module service lookups.
	 */
	private static Logger log4j = Logger.getLogger(XRulesCacheUtil.class);

	/**
	 * Required module services per matrix service; each filtering overload resolves the matrix
	 * service the same way and then scans the "MTRqModuleServiceCache" entry.
	 */
	public static class MTRqModuleServiceCache{
        @SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTRqModuleServiceCache");
		}		

		/**
		 * Returns a new vector, empty rather than null when the entry is missing or empty, so
		 * callers can iterate it without checks.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(String businessClass,
				String cardType,
				String jobState,
				String customerType){
			
			Vector temp = getCacheDataMs();
			// The matrix service rows store job state groups, not raw job states, so the caller's
			// value is translated first; a state with no group is compared as given.
			jobState = MTJobStateGroupCache.getCacheDataMs(jobState);
			// Customer type takes part only here, in choosing the matrix service; the module
			// service rows themselves are matched by that ID alone. For example, keys resolving to
			// a service row with matrix ID "12" keep every module service row whose
			// xRulesServiceID is "12".
			String matrixServiceID = MTServiceCache.getMatrixServiceID(businessClass, cardType, jobState, customerType);
			Vector data = new Vector();
			if(temp!=null && !temp.isEmpty()){
				log4j.debug("[getCacheDataMs] start....find match module service....");
				log4j.debug("[getCacheDataMs] Jobstate Group "+jobState);
				// Every row of the matrix service the four keys resolve to is kept, in cache order;
				// when none resolves, no row matches.
				for(int i=0;i<temp.size();i++){
					MTRqModuleServiceCacheDataM dataM = (MTRqModuleServiceCacheDataM)temp.get(i);
					if(dataM.getxRulesServiceID().equals(matrixServiceID)){
						data.add(dataM);
					}
				}
				return data;
			}else{
				log4j.debug("[getCacheDataMs] cache...not have data....");
				return data;
			}
		}
		/**
		 * Picks one module service of the resolved matrix service by its exeSeq; null when the
		 * entry is missing, the keys resolve to no matrix service, or no row has that exeSeq.
		 */
		@SuppressWarnings("unchecked")
		public static MTRqModuleServiceCacheDataM getMTRqModuleServiceCacheDataMs(String businessClass,
				String cardType,
				String jobState,
				String customerType,
				int exeSeq){
			Vector temp = getCacheDataMs();
			jobState = MTJobStateGroupCache.getCacheDataMs(jobState);
			String matrixServiceID = MTServiceCache.getMatrixServiceID(businessClass, cardType, jobState, customerType);
			MTRqModuleServiceCacheDataM data = null;
			// data doubles as the loop variable, so the explicit null returns keep the last,
			// non-matching row from being handed back.
			if(temp!=null){
				for(int i=0;i<temp.size();i++){
					// Returns the first row of the matrix service with this exeSeq; exeSeq decides
					// which module service in the group is chosen.
					data = (MTRqModuleServiceCacheDataM)temp.get(i);
					if(data.getxRulesServiceID().equals(matrixServiceID) &&
							data.getExeSeq() == exeSeq){
						return data;
					}
				}
				return null;
			}else{
				return null;
			}
		}
		
		/**
		 * Same resolution as above but selects by module service ID: the first row of the matrix
		 * service whose service ID equals serviceID, else null.
		 */
		@SuppressWarnings("unchecked")
		public static MTRqModuleServiceCacheDataM getCacheDataMs(String businessClass,
				String cardType,
				String jobState,
				String customerType,
				long serviceID){
			Vector temp = getCacheDataMs();
			jobState = MTJobStateGroupCache.getCacheDataMs(jobState);
			String matrixServiceID = MTServiceCache.getMatrixServiceID(businessClass, cardType, jobState, customerType);
			MTRqModuleServiceCacheDataM data = null;
			if(temp!=null){
				for(int i=0;i<temp.size();i++){
					data = (MTRqModuleServiceCacheDataM)temp.get(i);
					if(data.getxRulesServiceID().equals(matrixServiceID) &&
							data.getServiceID() == serviceID){
						return data;
					}
				}
				return null;
			}else{
				return null;
			}
		}		
	}
	
	/**
	 * Module service rows from the "MTModuleServiceCache" entry, looked up by service ID or by
	 * their execute-all flag.
	 */
	public static class MTModuleServiceCache{
        @SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTModuleServiceCache");
		}
		
		/**
		 * First row with this service ID; null both when no row matches and when the entry is
		 * missing or empty.
		 */
		@SuppressWarnings("unchecked")
		public static MTModuleServiceCacheDataM getCacheDataMs(long serviceID) {
			
			Vector temp = getCacheDataMs();
			MTModuleServiceCacheDataM data = null;
			if(temp!=null && !temp.isEmpty()){
				for(int i=0;i<temp.size();i++){
					data = (MTModuleServiceCacheDataM)temp.get(i);
					if(data.getServiceID() == serviceID){
						return data;
					}
				}
				return null;
			}else{
				return data;
			}
			
		}
		
		/**
		 * Returns null rather than an empty vector when the entry is missing; otherwise a new
		 * vector of every row whose flag is Y in either case.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMsForExecuteALL() {
			
			Vector temp = getCacheDataMs();
			
			Vector result=null;
			MTModuleServiceCacheDataM data = null;
			if(temp!=null){
				result =new Vector();
				for(int i=0;i<temp.size();i++){
					data = (MTModuleServiceCacheDataM)temp.get(i);
					// Calling equalsIgnoreCase on the literal means a row with a null flag is left
					// out instead of throwing.
					if("Y".equalsIgnoreCase(data.getExecuteAllFlag()))
					result.add(data);
				}
				return result;
			}else{
				return result;
			}
			
		}
	}
	
	/**
	 * Sensitive field rows from "MTSensitiveFieldCache"; both filters return a new vector, empty
	 * when the entry is missing.
	 */
	public static class MTSensitiveFieldCache{
        @SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTSensitiveFieldCache");
		}
		
		/**
		 * All rows whose field name equals fieldName ignoring case, so "abc" and "ABC" select the
		 * same rows.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(String fieldName) {
			Vector temp = getCacheDataMs();
			MTSensitiveFieldCacheDataM data = null;
			Vector data1 = new Vector();
			if(temp!=null){
				for(int i=0;i<temp.size();i++){
					data = (MTSensitiveFieldCacheDataM)temp.get(i);
					if(data.getFieldName().equalsIgnoreCase(fieldName)){
						data1.add(data);
					}
				}
				return data1;
			}else{
				return data1;
			}
			
		}
		
		/**
		 * Returns the matching rows' field names, not the rows, one per matching row, so a name
		 * held by several rows of the service appears several times.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(long serviceID) {
			Vector temp = getCacheDataMs();
			MTSensitiveFieldCacheDataM data = null;
			Vector data1 = new Vector();
			if(temp!=null){
				for(int i=0;i<temp.size();i++){
					data = (MTSensitiveFieldCacheDataM)temp.get(i);
					if(data.getServiceID() == serviceID){
						data1.add(data.getFieldName());
					}
				}
				return data1;
			}else{
				return data1;
			}
			
		}
	}
	
	public static class MTJobStateGroupCache{
       // Maps a job state to its group ID; returns the job state itself when no group matches
       @SuppressWarnings("unchecked")
	   public static String getCacheDataMs(String jobState) {
			// The input is trimmed only for the comparison: " A " matches a row for "A" and yields
			// its group, but when no row matches, " A " comes back with its spaces. The first
			// matching row wins.
			String result = jobState;
			HashMap cache = TableLookupCache.getCacheStructure();
			Vector temp = (Vector)cache.get("MTJobStateGroupCache");
			MTJobStateGroupCacheDataM data = null;
			if(temp!=null){
				for(int i=0;i<temp.size();i++){
					data = (MTJobStateGroupCacheDataM)temp.get(i);
					// The null check sits inside the loop, so a null job state scans every row,
					// matches none and is returned as null.
					if(jobState!=null && data.getJobState().equals(jobState.trim())){
						result=data.getGroupID();
						break;
					}
				}
			}
			return result;
		}		
	}
	
	/**
	 * Ruleset names per required module service, from the "MTModuleDecisionCache" entry.
	 */
	public static class MTModuleDecisionCache{
        @SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTModuleDecisionCache");
		}		

		/**
		 * Ruleset of the first row whose rqServiceID equals the argument; null when none matches
		 * or the entry is missing.
		 */
		@SuppressWarnings("unchecked")
		public static String getCacheDataMs(long rqServiceID){
			Vector temp = getCacheDataMs();			
			if(temp!=null){
				MTModuleDecisionCacheDataM dataM = null;
				for(int i=0;i<temp.size();i++){
					dataM = (MTModuleDecisionCacheDataM)temp.get(i);
					if(dataM.getRqServiceID() == rqServiceID){
						return dataM.getRuleset();
					}
				}
				return null;
			}else{
				return null;
			}
			
		}		
	}
	
	public static class MTSysAdminCache{
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTSysAdminCache");
		}		
		
		/**
		 * Value of the row with this key; the loop has no break, so if several rows share the key
		 * the last one's value is returned. Null when none matches or the entry is missing.
		 */
		@SuppressWarnings("unchecked")
		public static String getCacheDataMs(long mtKey){
			String mtValue = null;
			Vector temp = getCacheDataMs();
			if(temp!=null){
				MTSysAdminCacheDataM dataM = null;
				for(int i=0;i<temp.size();i++){
					dataM = (MTSysAdminCacheDataM)temp.get(i);
					if(dataM.getMtKey() == mtKey){
						mtValue = dataM.getMtValue();
					}
				}
				return mtValue;
			}else{
				return mtValue;
			}
		}			
	}
	
	/**
	 * The entry holds a vector whose first element is a map from ruleset name to its XSL module
	 * decision row.
	 */
	public static class MTXSLModuleDecisionCache{
		@SuppressWarnings("unchecked")
		public static HashMap getCacheDataM(){
			// A new empty map is returned when the entry is missing or empty, so
			// getCacheDataM(String) always has a map to query.
			HashMap result = new HashMap();
			HashMap cache = TableLookupCache.getCacheStructure();
			Vector temp = (Vector)cache.get("MTXSLModuleDecisionCache");
			if(temp != null&& temp.size() !=0){
				result = (HashMap)temp.elementAt(0);
			}
			
			return result;
		}
		/**
		 * Looks the ruleset name up in that map; null for an unknown name or when the entry is
		 * absent.
		 */
		public static MTXSLModuleDecisionCacheDataM getCacheDataM(String ruleSetName){
			HashMap mtXSLMD = getCacheDataM();
			MTXSLModuleDecisionCacheDataM temp = (MTXSLModuleDecisionCacheDataM)mtXSLMD.get(ruleSetName);
			return temp;
		}
	}
	
	public static class MTManualVerCache{
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTManualVerCache");
		}		

		/**
		 * All manual verification rows for the business class, service ID and the card type and
		 * job state carried by xrulesM, compared ignoring case except the ID; a null business
		 * class, card type or job state gives an empty vector.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(String businessClass, XRulesDataM xrulesM, long serviceID){
			Vector temp = getCacheDataMs();
			Vector data = new Vector();
			if(temp!=null && businessClass !=null && xrulesM.getCardType()!=null && xrulesM.getJobState()!=null){
				MTManualVerCacheDataM dataM = null;
				// The job state is compared in its group form, as it is for the matrix services.
				String jobState = MTJobStateGroupCache.getCacheDataMs(xrulesM.getJobState());
				for(int i=0;i<temp.size();i++){
					dataM = (MTManualVerCacheDataM)temp.get(i);
					if( dataM.getBusinessClass().equalsIgnoreCase(businessClass) &&
							dataM.getServiceID() == serviceID &&
							dataM.getCardType().equalsIgnoreCase(xrulesM.getCardType()) &&
							dataM.getJobState().equalsIgnoreCase(jobState)){
						data.add(dataM);
					}
				}
				return data;
			}else{
				return data;
			}
			
		}
		/**
		 * Same match plus applicant type; each of the five keys must be non-null or the result is
		 * empty.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(String businessClass, String typeOfApplicant, String cardType, String jobsState, long serviceID){
			Vector temp = getCacheDataMs();
			Vector data = new Vector();
			if(temp!=null && businessClass !=null && typeOfApplicant !=null && cardType!=null&& jobsState!=null){
				MTManualVerCacheDataM dataM = null;
				String jobState = MTJobStateGroupCache.getCacheDataMs(jobsState);
				for(int i=0;i<temp.size();i++){
					dataM = (MTManualVerCacheDataM)temp.get(i);
					if( dataM.getBusinessClass().equalsIgnoreCase(businessClass) &&
							dataM.getApplicantType().equalsIgnoreCase(typeOfApplicant) && 
							dataM.getServiceID() == serviceID &&
							dataM.getCardType().equalsIgnoreCase(cardType) && 
							dataM.getJobState().equalsIgnoreCase(jobState)){
						data.add(dataM);
					}
				}
				return data;
			}else{
				return data;
			}
			
		}	
		/**
		 * Description of the first row with both IDs; null when none matches or the entry is
		 * missing.
		 */
		@SuppressWarnings("unchecked")
		public static String getDescFromCacheDataMs(long manualVerID, long serviceID){
			Vector temp = getCacheDataMs();
			String manualVerDes = null;
			if(temp!=null){
				MTManualVerCacheDataM dataM = null;
				for(int i=0;i<temp.size();i++){
					dataM = (MTManualVerCacheDataM)temp.get(i);
					if(dataM.getManualVerID() == manualVerID && dataM.getServiceID() == serviceID){
						manualVerDes = dataM.getManualVerDesc();
						break;
					}
				}
				return manualVerDes;
			}else{
				return manualVerDes;
			}
			
		}		
	}

	public static class MTServiceCache{
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector)cache.get("MTServiceCache");
		}		

		/**
		 * Matrix service ID, parsed to a long, of the first row matching business class, card type
		 * and job state group, whatever its customer type; 0 when nothing matches or the entry is
		 * missing. A matrix service ID that is not a decimal number makes Long.parseLong throw
		 * NumberFormatException.
		 */
		@SuppressWarnings("unchecked")
		public static long getCacheDataMs(String businessClass, String cardType, String jobState){
			Vector temp = getCacheDataMs();
			// Grouped here, unlike getMatrixServiceID, whose callers pass the group already.
			jobState = MTJobStateGroupCache.getCacheDataMs(jobState);
			
			if(temp!=null){
				MTServiceDataM dataM = null;
				for(int i=0;i<temp.size();i++){
					dataM = (MTServiceDataM)temp.get(i);
					// Rows carry the job state group, which jobState was translated to above.
					if( dataM.getBusClass().equalsIgnoreCase(businessClass) &&
							dataM.getCardType().equalsIgnoreCase(cardType) &&
							dataM.getGroupID().equalsIgnoreCase(jobState)){
						return Long.parseLong(dataM.getMatrixServiceID());
					}
				}
				return 0;
			}else{
				return 0;
			}
			
		}		

		/**
		 * The matrix service ID of the first row with these keys, jobStateGroup being the job
		 * state already translated to its group; null when no row matches.
		 */
		private static String getMatrixServiceID(String businessClass, String cardType, String jobStateGroup, String customerType){
			Vector temp = getCacheDataMs();
			if(temp!=null){
				for(int i=0;i<temp.size();i++){
					MTServiceDataM dataM = (MTServiceDataM)temp.get(i);
					if( dataM.getBusClass().equalsIgnoreCase(businessClass) &&
							dataM.getCardType().equalsIgnoreCase(cardType) &&
							dataM.getGroupID().equalsIgnoreCase(jobStateGroup) &&
							dataM.getCustomerType().equalsIgnoreCase(customerType)){
						return dataM.getMatrixServiceID();
					}
				}
			}
			return null;
		}
	}
	
	public static class MTPolicyCache{
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(long xrulesServiceID){
			HashMap cache = TableLookupCache.getCacheStructure();
			Vector temp = (Vector)cache.get("MTPolicyCache");
			Vector data = new Vector();
			if(temp!=null){
				MTPolicyCacheDataM dataM = null;
				// Read once so every row is compared against the same instant.
				long currentMs = (new Date()).getTime();
				for(int i=0;i<temp.size();i++){
					dataM = (MTPolicyCacheDataM)temp.get(i);
					// A policy is kept only strictly inside its window and with enable flag Y in
					// either case: with start 1000 and end 2000, now 1500 keeps it while now 1000
					// or 2000 drops it.
					if(dataM.getXRulesServiceID() == xrulesServiceID &&  
						dataM.getStartDate().getTime() < currentMs && currentMs < dataM.getEndDate().getTime() &&
						dataM.getEnableFlag().equalsIgnoreCase("Y")){
						data.add(dataM);
					}
				}
				return data;
			}else{
				return data;
			}
			
		}		
	}
	
	public static class MTPolicyItemCache{
		/**
		 * Every item row of the policy, in cache order; empty when none matches or the entry is
		 * missing.
		 */
		@SuppressWarnings("unchecked")
		public static Vector getCacheDataMs(long policyID){
			HashMap cache = TableLookupCache.getCacheStructure();
			Vector temp = (Vector)cache.get("MTPolicyItemCache");
			Vector data = new Vector();
			if(temp!=null){
				MTPolicyItemCacheDataM dataM = null;
				for(int i=0;i<temp.size();i++){
					dataM = (MTPolicyItemCacheDataM)temp.get(i);
					if(dataM.getPolicyID() == policyID){
						data.add(dataM);
					}
				}
				return data;
			}else{
				return data;
			}
			
		}		
	}
	
	public static class ModuleServiceButtonExecuteCache {
		/**
		 * Typed view of the same "MTRqModuleServiceCache" entry that MTRqModuleServiceCache reads.
		 */
		@SuppressWarnings("unchecked")
		public static Vector<MTRqModuleServiceCacheDataM> getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector<MTRqModuleServiceCacheDataM>)cache.get("MTRqModuleServiceCache");
		}		
		
		@SuppressWarnings("unchecked")
		public static Vector<RequiredModuleServiceM> getCacheDataMs(String businessClass,
				String cardType,
				String jobState,
				String customerType,
				String buttonID){
			log4j.debug("[getCacheDataMs]..");
			Vector<MTRqModuleServiceCacheDataM> temp = getCacheDataMs();
			jobState = MTJobStateGroupCache.getCacheDataMs(jobState);	
			Vector<RequiredModuleServiceM> data = new Vector<RequiredModuleServiceM>();
			log4j.debug("ModuleServiceButtonExecuteCache ... data Vect "+data.size());
			return data;
			
		}		
		
		private static RequiredModuleServiceM MappingModelMTRqModuleServiceCacheDataM(MTRqModuleServiceCacheDataM data) {
			RequiredModuleServiceM moduleServiceM = new RequiredModuleServiceM();
			moduleServiceM.setServiceID(data.getServiceID());
			moduleServiceM.setServiceName(data.getServiceName());
			moduleServiceM.setServiceClassName(data.getServiceClassName());
			moduleServiceM.setExeSeq(data.getExeSeq());
			moduleServiceM.setSysFlag(data.getSysFlag());
			moduleServiceM.setWaitTime(data.getWaitTime());
			return moduleServiceM;
		}		
	}
	
	public static class SensitiveFieldCache{
		/**
		 * Raw "SensitiveFieldCache" entry, null when absent; the cast is unchecked, so a wrongly
		 * typed element fails only when it is read.
		 */
		public static Vector<SensitiveFieldCacheDataM> getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector<SensitiveFieldCacheDataM>)cache.get("SensitiveFieldCache");
		}

		public static Vector<SensitiveFieldCacheDataM> getCacheDataMsByServiceID(long serviceID,String businessClass,
				String cardType,
				String jobState,
				String customerType){
			return null;
		}
		
		public static Vector<SensitiveFieldCacheDataM> getCacheDataMs(String buttonID, String businessClass, String cardType,String jobState, String customerType){
			return null;
		}
		
		public static Vector<SensitiveFieldCacheDataM> getCacheDataMsFieldSensitive(String businessClass,
				String cardType,
				String jobState,
				String customerType,
				String fieldName){
			return null;
		}
		
	}
	
	public static class SensitiveGroupFieldCache{
		public static Vector<SensitiveGroupCacheDataM> getCacheDataMs(){
			HashMap cache = TableLookupCache.getCacheStructure();
			return (Vector<SensitiveGroupCacheDataM>)cache.get("SensitiveGroupCache");
		}	
		
		/**
		 * Rows whose field name group equals attrName ignoring case; a new vector, empty when the
		 * entry is missing or empty.
		 */
		public static Vector<SensitiveGroupCacheDataM> getCacheDataMs(String attrName){
			Vector<SensitiveGroupCacheDataM> temp = getCacheDataMs();
			Vector<SensitiveGroupCacheDataM> data = new Vector();
			if(temp!=null && !temp.isEmpty()){
				for(SensitiveGroupCacheDataM dataM : temp ){
					if(dataM.getFieldNameGroup().equalsIgnoreCase(attrName)){
						data.add(dataM);
					}
				}
				return data;
			}else{
				return data;
			}
		}	
	}
}
