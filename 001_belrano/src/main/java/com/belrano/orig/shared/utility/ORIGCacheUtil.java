/*
 * Serves read-only lookups over cached reference data: list box entries keyed by field ID,
 * business classes, cycle-cut dates, general parameters, users, card types and faces, decisions
 * and other named master tables. Data comes from two places. One is the raw named Vectors in
 * TableLookupCache.getCacheStructure(), which are scanned linearly. The other is the prebuilt
 * keyed maps on ORIGCache, reached with keys that KeyORIGCache builds. The static filedIDCache and
 * cacheFieldID indexes are built from the "ORIGListBox" entries only when LoadFiledIDCaches runs,
 * so that call must come before getORIGListBoxCodeByMapping4 or getvListboxbyFieldID. Many getters
 * turn a miss into an empty string, an empty Vector or a new empty bean, while a few return null.
 */
package com.belrano.orig.shared.utility;

import com.belrano.cache.KeyORIGCache;
import com.belrano.cache.ORIGCache;
import com.belrano.cache.SubFormCache;
import com.belrano.cache.TableLookupCache;
import com.belrano.cache.data.MandatoryCacheDataM;
import com.belrano.orig.cache.CacheDataInf;
import com.belrano.orig.cache.properties.BusinessClassProperties;
import com.belrano.orig.cache.properties.CampaignSchemeCacheProperties;
import com.belrano.orig.cache.properties.CarModelProperties;
import com.belrano.orig.cache.properties.CardFaceProperties;
import com.belrano.orig.cache.properties.CardTypeProperties;
import com.belrano.orig.cache.properties.CycleCutProperties;
import com.belrano.orig.cache.properties.GeneralParamProperties;
import com.belrano.orig.cache.properties.HPTBIS06Properties;
import com.belrano.orig.cache.properties.ListboxProperties;
import com.belrano.orig.cache.properties.MSSLAProperties;
import com.belrano.orig.cache.properties.MainProductProperties;
import com.belrano.orig.cache.properties.MetabActionParamProperties;
import com.belrano.orig.cache.properties.ORIGCacheDataM;
import com.belrano.orig.cache.properties.OfficeInformationProperties;
import com.belrano.orig.cache.properties.ParameterDetailCodeProperties;
import com.belrano.orig.cache.properties.PositionProperties;
import com.belrano.orig.cache.properties.ProjectCodeProperties;
import com.belrano.orig.cache.properties.UserNameProperties;
import com.belrano.orig.cache.properties.VATRateProperties;
import com.belrano.orig.shared.util.OrigUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ORIGCacheUtil {
	/**
	 * Shared logger for the static loaders and the lookup methods.
	 */
	private static Logger log = Logger.getLogger(ORIGCacheUtil.class);

	/**
	 * Only getORIGTitleCodeByDesc reads this field; the other status checks compare against the
	 * literal "A". The field is public and not final, so reassigning it changes only that method.
	 */
	public static String ACTIVE = "A";
	/**
	 * Filled by loadFieldIDCaches. Keys are field IDs written as decimal strings, and each value
	 * is a HashMap from business class ID to the Vector of that field's entries for that class.
	 */
	public static HashMap filedIDCache;
	/**
	 * Filled by cacheFieldID(). Maps a field ID to its ORIGListBox entries, kept in the order they
	 * appear in the source list.
	 */
	public static HashMap<Integer,Vector<ORIGCacheDataM>> cacheFieldID;

	private static ORIGCacheUtil me;

	/**
	 * The class declares no instance fields, so every instance reads the same static and ORIGCache
	 * data. The call stores a new instance in me each time and returns it.
	 */
	public static ORIGCacheUtil getInstance(){
		me = new ORIGCacheUtil();
		return me;
	}

	/**
	 * Creates both maps anew before filling them, so each call drops earlier contents and rebuilds
	 * them from the current ORIGListBox list.
	 */
	public static void LoadFiledIDCaches(){
		filedIDCache = new HashMap();
		loadFieldIDCaches();

		cacheFieldID = new HashMap();
		cacheFieldID();
	}

	/**
	 * Groups ORIGListBox entries by field ID into cacheFieldID and skips null entries. An
	 * exception is caught and logged, and the map keeps whatever was grouped before it. The logged
	 * size is the number of distinct field IDs.
	 */
	private static void cacheFieldID(){
		HashMap h = TableLookupCache.getCacheStructure();
	 	Vector v = (Vector)h.get("ORIGListBox");
		try{
			if(v!=null){
				for(int i=0;i<v.size();i++){
					ORIGCacheDataM data = (ORIGCacheDataM)v.elementAt(i);
					if(data!=null){
						Vector<ORIGCacheDataM> vect = cacheFieldID.get(data.getFieldID());
						// An existing Vector is reused, so entries with field IDs 5, 7, 5 give
						// {5:[first, third], 7:[second]}.
						if(vect==null || vect.size()==0){
							vect = new Vector<ORIGCacheDataM>();
							cacheFieldID.put(data.getFieldID(), vect);
						}
						vect.add(data);
					}
				}
			}
		}catch(Exception e){
			log.error("ERROR >> cacheFieldID)()"+e.getMessage());
		}
		log.debug("cacheFieldID()..."+cacheFieldID.size());
	}

	/**
	 * For each field ID the first time it appears, collects that field's entries and splits them
	 * by business class into filedIDCache. Any exception ends the loop and is logged as fatal;
	 * field IDs finished before it stay in the map.
	 */
	private static void loadFieldIDCaches(){
		 HashMap h = TableLookupCache.getCacheStructure();
		 Vector v = (Vector)h.get("ORIGListBox");

		 try {
		    if(v!=null){
			    	for(int i=0;i<v.size();i++){
			    		ORIGCacheDataM data = (ORIGCacheDataM)v.elementAt(i);
			    		int key = data.getFieldID();
			    		// The key is the field ID as a string, so a field is processed once even
			    		// though the outer loop visits it once per entry.
			    		if(!filedIDCache.containsKey(new StringBuilder().append(key).toString())){
			    			Vector pass = new Vector();
			    			HashMap hashB = new HashMap();
			    			HashMap hashE = new HashMap();
				    		pass = loadCacheByFieldID(key);
				    		// group the field's entries by business class
				    		Vector bizC = loadBusinessInOneField(pass);
				    		// Each loadCacheByBusiness result holds one class, and the class IDs
				    		// are already distinct, so putAll never overwrites. Example: field 12
				    		// with entries of classes X, Y, X gives {"X":[e1,e3], "Y":[e2]}.
				    		if(bizC !=null){
				    			for(int j=0;j<bizC.size();j++){
				    				String boc = (String)bizC.elementAt(j);
				    				hashB = loadCacheByBusiness(boc,pass);
				    				hashE.putAll(hashB);
				    			}
				    		}
				    		filedIDCache.put(new StringBuilder().append(key).toString(), hashE);
			    		}
			    	}
		    }
		 } catch (Exception e) {
		    log.fatal("Error ",e);
		 }
	}
	/**
	 * Removes duplicate business class IDs by using them as HashMap keys. The returned order
	 * follows HashMap iteration, not the list order. A null input gives an empty Vector.
	 */
	private static Vector loadBusinessInOneField(Vector pass){
		HashMap h = new HashMap();
			if(pass!=null){
			for(int i=0;i<pass.size();i++){
				ORIGCacheDataM data = (ORIGCacheDataM)pass.elementAt(i);
				h.put(data.getBusinessClassID(), data.getBusinessClassID());
			}
		}
		Vector v = new Vector(h.values());
		return v;
	}

	/**
	 * Linear filter of the whole ORIGListBox list that keeps the source order. A missing list or
	 * an unmatched ID gives an empty Vector.
	 */
	private static Vector loadCacheByFieldID(int ID){
		Vector reVec = new Vector();
		HashMap h = TableLookupCache.getCacheStructure();
		Vector v = (Vector)h.get("ORIGListBox");
		if(v!=null){
			for(int i=0;i<v.size();i++){
				ORIGCacheDataM data = (ORIGCacheDataM)v.elementAt(i);
				if(ID == data.getFieldID()){
					reVec.add(data);
				}
			}
			return reVec;
		}
		return reVec;
	}

	/**
	 * Returns a one-entry map from busID to the entries of vec whose business class equals busID.
	 * When none match, the value is an empty Vector.
	 */
	private static HashMap loadCacheByBusiness(String busID,Vector vec){
		HashMap reHash = new HashMap();
		Vector vAdd = new Vector();
		if(vec!=null){
			for(int i=0;i<vec.size();i++){
				ORIGCacheDataM data = (ORIGCacheDataM)vec.elementAt(i);
				String key = data.getBusinessClassID();
				if(key.equals(busID)){
					vAdd.add(data);
				}
			}
		}
		reHash.put(busID, vAdd);
		return reHash;
	}

	/**
	 * Looks up a business class by org, product and channel through the combined key from
	 * KeyORIGCache. Returns null when no class is registered under that key.
	 */
	public BusinessClassProperties getBusinessClass(String orgId,String productId,String channelId){
		String key = KeyORIGCache.getKeyBusClass(orgId, productId, channelId);
		return ORIGCache.getBusClassKey().get(key);
	}

	/**
	 * Direct lookup by business class ID; null on a miss.
	 */
	public BusinessClassProperties getBusinessClass(String busClassID){
		return ORIGCache.getBusClass().get(busClassID);
	}
	
	/**
	 * Resolves cycle-cut dates by widening the business class step by step: the exact class, then
	 * the same org and product for all channels, then the same org for all products and channels,
	 * then the all-wildcard class. The first level that yields a non-empty list wins. An unknown
	 * class goes straight to the all-wildcard class. If nothing matches, the result is the empty
	 * list, or whatever the last level returned.
	 */
	public Vector<ORIGCacheDataM> getCycleCutCacheCheckBusClass(String busClassID){
		BusinessClassProperties busClassM = getBusinessClass(busClassID);
		BusinessClassProperties busClassCheckM = null;
		Vector<ORIGCacheDataM> cycleResultVt = new Vector<ORIGCacheDataM>();
		
		//Check the business class itself
		if(busClassM!=null){
			// Example: class B01 with org O1 and product P1 has no dates here, so the next step
			// tries the class registered as (O1, P1, "ALL").
			cycleResultVt = getCycleCutCacheByBusClass(busClassM.getBusID());
			if(cycleResultVt!=null && cycleResultVt.size()>0){
				return cycleResultVt;
			}
		
			//Check Product and All Channel
			busClassCheckM = getBusinessClass(busClassM.getOrgID(), busClassM.getProductID(),"ALL");
			if(busClassCheckM!=null){
				cycleResultVt = getCycleCutCacheByBusClass(busClassCheckM.getBusID());
				if(cycleResultVt!=null && cycleResultVt.size()>0){
					return cycleResultVt;
				}
			}
		
			//Check All Product Chanel
			busClassCheckM = getBusinessClass(busClassM.getOrgID(), "ALL","ALL");
			if(busClassCheckM!=null){
				cycleResultVt = getCycleCutCacheByBusClass(busClassCheckM.getBusID());
				if(cycleResultVt!=null && cycleResultVt.size()>0){
					return cycleResultVt;
				}
			}
		}
		
		//Check All 
		busClassCheckM = getBusinessClass("ALL", "ALL","ALL");
		if(busClassCheckM!=null){
			cycleResultVt = getCycleCutCacheByBusClass(busClassCheckM.getBusID());
		}
		return cycleResultVt;
	}

	
	
	/**
	 * Wraps each CycleCutProperties whose business class ID equals busClassID in a new
	 * ORIGCacheDataM. Both code and short description are set to the date's string form, so a cut
	 * date of 15 becomes "15". The "CycleCutCache" list must exist in the structure.
	 */
	public Vector<ORIGCacheDataM> getCycleCutCacheByBusClass(String busClassID){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector<ORIGCacheDataM> cycleResultVt = new Vector<ORIGCacheDataM>();
		Vector<CycleCutProperties> cycleCacheVt = (Vector<CycleCutProperties>)h.get("CycleCutCache");
		for(int i=0;i<cycleCacheVt.size();i++){
			CycleCutProperties data = cycleCacheVt.elementAt(i);
			if(data.getBusClassId().equals(busClassID)){
				ORIGCacheDataM cacheData = new ORIGCacheDataM();
				cacheData.setCode(String.valueOf(data.getCycleCutDate()));
				cacheData.setShortDesc(String.valueOf(data.getCycleCutDate()));
				cycleResultVt.add(cacheData);
			}
		}
		return cycleResultVt;
	}
	
	
	/**
	 * A status of exactly "A" selects the map's "A" (active) list. Any other status, including
	 * null, selects the "ALL" list. A null busClassID is replaced by "ALL_ALL_ALL". The result is
	 * never null.
	 */
	public Vector getNaosCacheDataMs(String busClassID,int fieldID,String status){
		if(busClassID==null)busClassID = "ALL_ALL_ALL";
		Vector<ORIGCacheDataM> vect = new Vector<ORIGCacheDataM>();

		String key = KeyORIGCache.getKeyFieldIDBusClass(String.valueOf(fieldID), busClassID);
		if("A".equals(status)){
			HashMap<String,Vector<ORIGCacheDataM>> h = ORIGCache.getFieldIDBusClass().get(key);
			if(h!=null){
				vect = h.get("A");
			}
		}else{
			HashMap<String,Vector<ORIGCacheDataM>> h = ORIGCache.getFieldIDBusClass().get(key);
			if(h!=null){
				vect = h.get("ALL");
			}
		}
		if(vect==null){vect = new Vector<ORIGCacheDataM>();}
		return vect;
	}

	/**
	 * Same key building as the three-argument overload, but it always reads the "A" list. It
	 * returns an empty Vector when the key or the list is absent.
	 */
	public Vector getNaosCacheDataMs(String busClassID,int fieldID){
		if(busClassID==null)busClassID = "ALL_ALL_ALL";
		Vector<ORIGCacheDataM> vect = new Vector<ORIGCacheDataM>();

		String key = KeyORIGCache.getKeyFieldIDBusClass(String.valueOf(fieldID), busClassID);
		HashMap<String,Vector<ORIGCacheDataM>> h = ORIGCache.getFieldIDBusClass().get(key);
		if(h!=null){
			vect = h.get("A");
			if(vect==null){vect = new Vector<ORIGCacheDataM>();}
		}
		return vect;
	}

	/**
	 * Returns every business class that fits bcData, keyed by bus ID. Each of org, product and
	 * channel fits when either side is "ALL" (ignoring case) or both sides are equal ignoring
	 * case. Null parts and a null bcData count as "". Example: for (O1,P1,C1), the class
	 * (ALL,P1,ALL) fits, while (O1,ALL,C2) fails on channel. The "BusinessClassCacheDataM" list
	 * must exist.
	 */
	public static HashMap checkMatchBusiness(HashMap hMap,BusinessClassProperties bcData){
		String orgU = "";
		String proU = "";
		String chaU = "";
		if(bcData!=null){
			orgU = bcData.getOrgID();
			proU = bcData.getProductID();
			chaU = bcData.getChannelID();
		}

		HashMap mmap = new HashMap();
		HashMap h = TableLookupCache.getCacheStructure();
		Vector vecB = (Vector)h.get("BusinessClassCacheDataM");
		BusinessClassProperties data  = new BusinessClassProperties();

		if(orgU==null){orgU="";}
		if(proU==null){proU="";}
		if(chaU==null){chaU="";}
	    for(int i=0;i<vecB.size();i++){
			 data = (BusinessClassProperties)vecB.elementAt(i);
			 String orgT = "";
			 String proT = "";
			 String chaT = "";
			 orgT = data.getOrgID();
			 proT = data.getProductID();
			 chaT = data.getChannelID();
			 if(orgT==null){orgT="";}
			 if(proT==null){proT="";}
			 if(chaT==null){chaT="";}
			 if((orgU.equalsIgnoreCase("ALL")|| orgT.equalsIgnoreCase("ALL")|| orgU.equalsIgnoreCase(orgT))
				&&(proU.equalsIgnoreCase("ALL")|| proT.equalsIgnoreCase("ALL")|| proU.equalsIgnoreCase(proT))
				&&(chaU.equalsIgnoreCase("ALL")|| chaT.equalsIgnoreCase("ALL")|| chaU.equalsIgnoreCase(chaT))){
				 mmap.put(data.getBusID(), data);
			 }
		}
		return mmap;
	}


	/**
	 * Looks up the field's code-to-entry map with the trimmed choice number and returns the
	 * entry's AOU whatever its status. A null choice or a miss gives "".
	 */
	public String getNaosCacheAouDescDataM(int fieldID,String choiceno){
		if(choiceno==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldID().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(choiceno.trim());
			if(cacheM!=null){
				return cacheM.getAOU();
			}
		}
		return "";
	}


	/**
	 * Returns the short description for the trimmed choice number, with no status check. A null
	 * choice or a miss gives "".
	 */
	public String getNaosCacheDisplayNameDataM(int fieldID,String choiceno){
		if(choiceno==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldID().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(choiceno.trim());
			if(cacheM!=null){
				return cacheM.getShortDesc();
			}
		}
		return "";
	}

	/**
	 * Like getNaosCacheDisplayNameDataM, but an entry whose status is not "A" yields "" just like
	 * a missing one.
	 */
	public String getORIGCacheDisplayNameDataM(int fieldID,String choiceno){
		if(choiceno==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldID().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(choiceno.trim());
			if(cacheM!=null && "A".equals(cacheM.getActiveStatus())){
				return cacheM.getShortDesc();
			}
		}
		return "";
	}
	
	/**
	 * Same lookup as getNaosCacheDisplayNameDataM: returns the short description whatever the
	 * status.
	 */
	public String getDisplayNameCache(int fieldID,String choiceno){
		if(choiceno==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldID().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(choiceno.trim());
			if(cacheM!=null){
				return cacheM.getShortDesc();
			}
		}
		return "";
	}

	/**
	 * Also returns the short description for any status, the same as getDisplayNameCache.
	 */
	public String getORIGCacheDisplayNameDataMAllStatus(int fieldID,String choiceno){
		if(choiceno==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldID().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(choiceno.trim());
			if(cacheM!=null){
				return cacheM.getShortDesc();
			}
		}
		return "";
	}


	/**
	 * Reverse lookup from an exact, untrimmed description to its code in the named cache's
	 * description map.
	 */
	public String getORIGMasterCodeDataM(String cacheName, String desc){
		if(desc==null){return "";}
		HashMap<String,CacheDataInf> h = ORIGCache.getCacheStructureDesc().get(cacheName);
		if(h!=null){
			CacheDataInf cacheDataInf = h.get(desc);
			if(cacheDataInf!=null){
				return cacheDataInf.getCode();
			}
		}
		return "";
	}


	/**
	 * Looks up the code in the named cache. The "TitleEng" cache answers with its English
	 * description; every other cache answers with its Thai description.
	 */
	public String getORIGMasterDisplayNameDataM(String cacheName, String code){
		if(code==null){return "";}
		HashMap<String,CacheDataInf> h = ORIGCache.getCacheStructure().get(cacheName);
		if(h!=null){
			CacheDataInf cacheDataInf = h.get(code);
			if(cacheDataInf!=null){
				if("TitleEng".equals(cacheName)){
					return cacheDataInf.getEnDesc();
				}
				return cacheDataInf.getThDesc();
			}
		}
		return "";
	}

	/**
	 * Returns the Thai description of the first entry whose code and brand both equal the inputs.
	 * The named cache must hold CarModelProperties with non-null code and brand. A missing list,
	 * an empty list or no match gives "".
	 */
	public String getORIGMasterDisplayNameDataMForCarModel(String code,String cacheName, String carBrand){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get(cacheName);
		if(dataVect != null && !dataVect.isEmpty()){
			for(int i=0;i<dataVect.size();i++){
				CarModelProperties cacheDataInf = (CarModelProperties)dataVect.get(i);
				if(cacheDataInf.getCode().equals(code) && cacheDataInf.getBRAND().equals(carBrand)){
					return cacheDataInf.getThDesc();
				}
			}
			return "";
		}else{
			return "";
		}
	}

	/**
	 * Same first-match scan as the car model lookup, with the position's occupation code in place
	 * of the brand.
	 */
	public String getORIGMasterDisplayNameDataMForPosition(String code,String cacheName, String occupation){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get(cacheName);
		if(dataVect != null && !dataVect.isEmpty()){
			for(int i=0;i<dataVect.size();i++){
				PositionProperties cacheDataInf = (PositionProperties)dataVect.get(i);
				if(cacheDataInf.getCode().equals(code) && cacheDataInf.getOCCCDE().equals(occupation)){
					return cacheDataInf.getThDesc();
				}
			}
			return "";
		}else{
			return "";
		}
	}


	/**
	 * Same description-to-code lookup as getORIGMasterCodeDataM.
	 */
	public String getORIGMasterCodeByDesc(String cacheName, String description){
		if(description==null){return "";}
		HashMap<String,CacheDataInf> h = ORIGCache.getCacheStructureDesc().get(cacheName);
		if(h!=null){
			CacheDataInf cacheDataInf = h.get(description);
			if(null != cacheDataInf){
				return cacheDataInf.getCode();
			}
		}
		return "";
	}


	/**
	 * Returns a two-element [code, description] Vector only for an entry whose status equals
	 * ACTIVE. The "Title" cache pairs the code with its English description, and other caches pair
	 * it with Thai. Any other case gives an empty Vector.
	 */
	public Vector<String> getORIGTitleCodeByDesc(String cacheName, String description){
		Vector<String> vResult = new Vector<String>();

		if(description==null){return vResult;}
		HashMap<String,CacheDataInf> h = ORIGCache.getCacheStructureDesc().get(cacheName);
		if(h!=null){
			CacheDataInf cacheDataInf = h.get(description);
			if(null != cacheDataInf && ACTIVE.equals(cacheDataInf.getActiveStatus())){
				if("Title".equals(cacheName)){
					vResult.add(cacheDataInf.getCode());
					vResult.add(cacheDataInf.getEnDesc());
				}else{
					vResult.add(cacheDataInf.getCode());
					vResult.add(cacheDataInf.getThDesc());
				}
			}
		}
		return vResult;
	}
	
	/**
	 * Scans ParameterDetailCode and takes the first entry whose type equals cacheType exactly and
	 * whose code equals code ignoring case. Returns that entry's Thai description, or "".
	 */
	public String getORIGCacheDisplayNameDataMByType(String code,String cacheType){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get("ParameterDetailCode");
		if (dataVect != null ){
			for (int i=0;i<dataVect.size();i++){
				ParameterDetailCodeProperties detailCodeProperties = (ParameterDetailCodeProperties)dataVect.get(i);
				if(detailCodeProperties.getPRMTYP().equals(cacheType) && detailCodeProperties.getPRMCDE().equalsIgnoreCase(code))
					return detailCodeProperties.getTHDESC();
			}
			return "";
		}else{
			return "";
		}
	}
	

	/**
	 * @return the filedIDCache
	 */
	public HashMap getFiledIDCache() {
		// Instance access to the static map; it is null until LoadFiledIDCaches or setFiledIDCache
		// runs.
		return filedIDCache;
	}

	/**
	 * @param filedIDCaches the filedIDCache to set
	 */
	public static void setFiledIDCache(HashMap filedIDCaches) {
		// Replaces the shared static map for every caller; cacheFieldID is not touched.
		filedIDCache = filedIDCaches;
	}

	/**
	 * get VAT Rate by CODE
	 * @param code
	 * @return
	 */
	public BigDecimal getVatByCode(String code){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get("VATRate");
		if(dataVect != null && !dataVect.isEmpty()){
			for(int i=0;i<dataVect.size();i++){
				VATRateProperties rateProperties = (VATRateProperties)dataVect.get(i);
				if(rateProperties.getCode().equals(code)){
					return rateProperties.getVATRATE();
				}
			}
		}
		// A missing list and an unknown code both return zero, so a zero rate cannot be told apart
		// from a miss.
		return new BigDecimal(0);
	}

	/**
	 * The type picks the map: "Tambol" reads getSubDistict, "Amphur" reads getDistict and
	 * "Province" reads getProvince. Any other type, a miss or a null argument gives "".
	 */
	public String getManualORIGCache(String code,String type){
		if(type!=null && code!=null){
		String STR = "";

		if("Tambol".equals(type)){
			STR = ORIGCache.getSubDistict().get(code);
		}else if("Amphur".equals(type)){
			STR = ORIGCache.getDistict().get(code);
		}else if("Province".equals(type)){
			STR = ORIGCache.getProvince().get(code);
		}

		if(STR==null){STR="";}
		return STR;
		}
		return "";
	}

	public String getORIGCacheDisplayNameFormDB(String code,String type){
		String description = null;
		return description;
	}
	
	public String getORIGCacheDisplayNameFormDB(String code,String type, String param1){
		String description = null;
		return description;
	}
	
	/**
	 * Keeps the positions whose occupation code equals occupation, in list order. Returns an empty
	 * Vector when the list is missing or nothing matches.
	 */
	public Vector getPositionByOccupation(String occupation){

		HashMap h = TableLookupCache.getCacheStructure();
		Vector positionVect = (Vector)h.get("Position");
		Vector positionTmp = new Vector();
		if(positionVect != null && !positionVect.isEmpty()){
			for(int i=0;i<positionVect.size();i++){
				PositionProperties positionProperties = (PositionProperties)positionVect.get(i);
				if(positionProperties.getOCCCDE().equals(occupation)){
					positionTmp.add(positionProperties);
				}
			}
			return positionTmp;
		}else{
			return positionTmp;
		}
	}
	
	public Vector getCurrentAddresType(){
		HashMap h = TableLookupCache.getCacheStructure();
		// Returns whatever the structure holds under "AddressStatus"; that is null when the name
		// is absent.
		return (Vector)h.get("AddressStatus");
	}
	
	/**
	 * Returns the English description of the first office whose code equals officeCode ignoring
	 * case, or "". The "OfficeInformation" list must exist.
	 */
	public String getOfficeNameEng(String officeCode){
		String result = "";
		HashMap h = TableLookupCache.getCacheStructure();
		Vector officeInformationVect = (Vector)h.get("OfficeInformation");
		for(int i=0;i<officeInformationVect.size();i++){
			OfficeInformationProperties officeProp = (OfficeInformationProperties)officeInformationVect.get(i);
			if(officeProp.getOFFCDE()!=null && officeProp.getOFFCDE().equalsIgnoreCase(officeCode)){
				result =  officeProp.getEnDesc();
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the first HPTBIS06 entry whose licence type equals licenceType, or null when there
	 * is none.
	 */
	public HPTBIS06Properties getInsDataByType(String licenceType){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get("HPTBIS06");
		if(dataVect != null){
			for(int i=0;i<dataVect.size();i++){
				HPTBIS06Properties properties = (HPTBIS06Properties)dataVect.get(i);
				if(properties.getLICTYP().equals(licenceType)){
					return properties;
				}
			}
			return null;
		}else{
			return null;
		}
	}
	
	/**
	 * Works in two stages. First, some CampaignScheme entry must pair campaignCode with scheme
	 * code. Only then is code looked up, ignoring case, in the cacheType list. Example: the pair
	 * ("M1","S1") exists, so "S1" is resolved in cacheType. Any exception is printed and returns
	 * "".
	 */
	public String getORIGCacheDisplayNameSchemeByCampaign(String code,String cacheType, String campaignCode){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get("CampaignScheme");
		boolean isMatch = false;
		try{
			for(int i=0;i<dataVect.size();i++){
				CampaignSchemeCacheProperties mktSchemeM = (CampaignSchemeCacheProperties) dataVect.get(i);
				if(mktSchemeM != null && mktSchemeM.getMktCode() != null && mktSchemeM.getMktCode().equals(campaignCode) &&
						mktSchemeM.getSchemeCode() != null && mktSchemeM.getSchemeCode().equals(code)){
					isMatch = true;
					break;
				}
			}

			if(isMatch){
				Vector resultVect = (Vector)h.get(cacheType);
				if(resultVect != null && !resultVect.isEmpty()){
					for(int i=0;i<resultVect.size();i++){
						CacheDataInf cacheDataInf = (CacheDataInf)resultVect.get(i);
						if(cacheDataInf.getCode().equalsIgnoreCase(code)){
							if("TitleEng".equals(cacheType)){
								return cacheDataInf.getEnDesc();
							}else{
								return cacheDataInf.getThDesc();
							}
						}
					}
					return "";
				}else{
					return "";
				}
			}else{
				return "";
			}
		}
		catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * A null class is replaced by "ALL_ALL_ALL". The code must match exactly, with no trimming.
	 * "TitleEng" returns the English description; other caches return Thai.
	 */
	public String getORIGMasterDisplayNameDataMByBusClass(String code, String cacheName, String busClassID){
		if(busClassID==null)busClassID = "ALL_ALL_ALL";
		String key = KeyORIGCache.getKeyCacheBusClass(cacheName, busClassID);
		HashMap<String,CacheDataInf> h = ORIGCache.getCodeCacheBusClass().get(key);
		if(h!=null){
			CacheDataInf datInf = h.get(code);
			if(datInf!=null){
				if("TitleEng".equals(cacheName)){
					return datInf.getEnDesc();
				}
				return datInf.getThDesc();
			}
		}
		return "";
	}
	
	/**
	 * Applies the same rule as isMatchBusClass to two underscore-joined business class IDs.
	 */
	private boolean checkBusinessClass(String inputBus, String compareBus){
		if(null != inputBus && null != compareBus && inputBus.split("_").length>2 && compareBus.split("_").length>2){
			String[] arrayInputBus = inputBus.split("_");
			String[] arrayCompareBus = compareBus.split("_");
			if((arrayInputBus[0].equalsIgnoreCase("ALL")|| arrayCompareBus[0].equalsIgnoreCase("ALL")|| arrayCompareBus[0].equalsIgnoreCase(arrayInputBus[0]))
					&&(arrayInputBus[1].equalsIgnoreCase("ALL")|| arrayCompareBus[1].equalsIgnoreCase("ALL")|| arrayCompareBus[1].equalsIgnoreCase(arrayInputBus[1]))
						&&(arrayInputBus[2].equalsIgnoreCase("ALL")|| arrayCompareBus[2].equalsIgnoreCase("ALL")|| arrayCompareBus[2].equalsIgnoreCase(arrayInputBus[2]))){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * Both IDs must split on "_" into at least three parts, and parts past the third are ignored.
	 * Each part matches on "ALL" from either side or on equality ignoring case. Example:
	 * "O1_ALL_C1" against "o1_P9_C1" is true, and "O1_P1" against anything is false.
	 */
	public static boolean isMatchBusClass(String inputBus, String compareBus){
		if(null != inputBus && null != compareBus && inputBus.split("_").length>2 && compareBus.split("_").length>2){
			String[] arrayInputBus = inputBus.split("_");
			String[] arrayCompareBus = compareBus.split("_");
			if((arrayInputBus[0].equalsIgnoreCase("ALL")|| arrayCompareBus[0].equalsIgnoreCase("ALL")|| arrayCompareBus[0].equalsIgnoreCase(arrayInputBus[0]))
					&&(arrayInputBus[1].equalsIgnoreCase("ALL")|| arrayCompareBus[1].equalsIgnoreCase("ALL")|| arrayCompareBus[1].equalsIgnoreCase(arrayInputBus[1]))
						&&(arrayInputBus[2].equalsIgnoreCase("ALL")|| arrayCompareBus[2].equalsIgnoreCase("ALL")|| arrayCompareBus[2].equalsIgnoreCase(arrayInputBus[2]))){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * Returns null for a null code or an unknown parameter, not "".
	 */
	public String getGeneralParamByCode(String code){
		if(code == null)return null;
		GeneralParamProperties param = ORIGCache.getGenaralParam().get(code);
		if(param!=null){
			return param.getParamvalue();
		}else{
			return null;
		}
	}


	/**
	 * Returns the raw named Vector, or null when the name is absent.
	 */
	public Vector loadCacheByName(String cacheName){
		HashMap h = TableLookupCache.getCacheStructure();
	 	return (Vector)h.get(cacheName);
	}


	/**
	 * Returns the active-only list for the name, or an empty Vector.
	 */
	public Vector loadCacheByActive(String cacheName){
		Vector vect = ORIGCache.getCacheStructureActive().get(cacheName);
		if(vect==null){vect = new Vector();}
		return vect;
	}

	/**
	 * "EDIT" mode reads only active card faces; any other mode reads the full list, which must
	 * then exist. A null or empty card type returns an empty Vector before any scan.
	 */
	public Vector loadCardFace(String cardType,String displayMode){
		TableLookupCache.getCacheStructure();
		Vector dataVect = null;
		Vector cardFactVt = new Vector();
		if(cardType == null || "".equals(cardType)){ 
			return cardFactVt;	
		}else{
			if("EDIT".equals(displayMode)){
				dataVect = loadCacheByActive("CardFace");
			}else{
				dataVect = loadCacheByName("CardFace");
			}

			CardFaceProperties cardFaceProp = null;	
			for(int i=0;i<dataVect.size();i++){
				cardFaceProp = (CardFaceProperties)dataVect.get(i);
				if(cardFaceProp != null){

					if(cardType.equals(cardFaceProp.getCardTypeId())){
						cardFactVt.add(cardFaceProp);
					}
				}
			}
			return cardFactVt;
		}
	}
	
	
	/**
	 * Reads the "CardFaceApplicant" list before checking the inputs. It keeps the faces whose card
	 * type and applicant both equal the inputs.
	 */
	public Vector loadCardFace(String cardType,String applicant,String displayMode){
		TableLookupCache.getCacheStructure();
		Vector dataVect = null;
		if("EDIT".equals(displayMode)){
			dataVect = loadCacheByActive("CardFaceApplicant");
		}else{
			dataVect = loadCacheByName("CardFaceApplicant");
		}

		Vector cardFactVt = new Vector();
		if (cardType == null || "".equals(cardType) || applicant == null || "".equals(applicant)){ 
			return cardFactVt;	
		}else{
			CardFaceProperties cardFaceProp = null;	
			for(int i=0;i<dataVect.size();i++){
				cardFaceProp = (CardFaceProperties)dataVect.get(i);
				if(cardFaceProp != null){

					if(cardType.equals(cardFaceProp.getCardTypeId()) && applicant.equals(cardFaceProp.getApplicant())){
						cardFactVt.add(cardFaceProp);
					}
				}
			}
			return cardFactVt;
		}
	}

	/**
	 * Besides the mode-based list, each card type must have status "A" ignoring case, so inactive
	 * types are never returned even outside "EDIT" mode. Returns null on a miss or an empty code.
	 */
	public CardTypeProperties loadCardTypeByCode(String cardTypeCode,String displayMode){
		TableLookupCache.getCacheStructure();

		Vector dataVect = null;
		if("EDIT".equals(displayMode)){
			dataVect = loadCacheByActive("CardType");
		}else{
			dataVect = loadCacheByName("CardType");
		}
		
		if(cardTypeCode == null || "".equals(cardTypeCode)){
			return null;
		}else{
			for(int i=0;i<dataVect.size();i++){
				CardTypeProperties cardTypeProp = (CardTypeProperties)dataVect.get(i);
				if (cardTypeProp != null ) {
					if("A".equalsIgnoreCase(cardTypeProp.getActiveStatus())) {
						if(cardTypeCode.equals(cardTypeProp.getCardTypeId())){
							return cardTypeProp;
						}
					}	
				}
			}
			return null;
		}
	}

	/**
	 * Keeps the active entries whose code equals id; a null id gives an empty Vector.
	 */
	public Vector loadCacheByNameAndCheckStatus(String cacheName, String id){
		Vector v = new Vector();
		Vector<CacheDataInf> vect = loadCacheByActive(cacheName);
		for(CacheDataInf obj: vect){
			if(id!=null && id.equals(obj.getCode())){
				v.add(obj);
			}
		}
		return v;
	}
	
	
	/**
	 * Returns the "ALL" list stored under the cache-plus-class key. A null class is replaced by
	 * "ALL_ALL_ALL", and a miss gives an empty Vector.
	 */
	public Vector loadCacheByNameByBusClass(String cacheName,String busClassID){
		if(busClassID==null)busClassID = "ALL_ALL_ALL";
		Vector vect = new Vector();
		String key = KeyORIGCache.getKeyCacheBusClass(cacheName, busClassID);
		HashMap<String,Vector> h = ORIGCache.getCacheBusClass().get(key);
		if(h!=null){
			vect = h.get("ALL");
		}
		if(vect==null){vect = new Vector();}
		return vect;
	}
	
	
	
	/**
	 * Same lookup and result as loadCacheByNameByBusClass.
	 */
	public Vector loadORIGCacheDataMByNameAndBusClass(String cacheName,String busClassID){
		if(busClassID==null)busClassID = "ALL_ALL_ALL";
		Vector vect = new Vector();
		String key = KeyORIGCache.getKeyCacheBusClass(cacheName, busClassID);
		HashMap<String,Vector> h = ORIGCache.getCacheBusClass().get(key);
		if(h!=null){
			vect = h.get("ALL");
		}
		if(vect==null){vect = new Vector();}
		return vect;
	}
	
	
	/**
	 * Keeps the active entries plus the entry whose code equals value, even if that one is
	 * inactive. Example: X active, Y and Z inactive, value "Y" gives [X, Y]. Entries with a null
	 * code are dropped.
	 */
	public Vector loadCacheByNameByBusClassAndCheckStatus(String cacheName,String busClassID,String value){
		if(busClassID==null)busClassID = "ALL_ALL_ALL";
		Vector vect = new Vector();
		Vector data = new Vector();
		String key = KeyORIGCache.getKeyCacheBusClass(cacheName, busClassID);
		HashMap<String,Vector> h = ORIGCache.getCacheBusClass().get(key);
		if(h!=null){
			vect = h.get("ALL");
		}
		
		if(vect!=null){
			for(int i=0;i<vect.size();i++){
				CacheDataInf cacheInf = (CacheDataInf) vect.get(i);
				if(cacheInf.getCode() != null && (cacheInf.getCode().equals(value) || "A".equals(cacheInf.getActiveStatus())) ){
					data.add(vect.get(i));
				}
			}
			return data;
		}else{
			return data;
		}		
	}


	/**
	 * Returns the users whose role equals role and whose status is exactly "A". A null role or a
	 * missing list gives an empty Vector.
	 */
	public Vector<UserNameProperties> loadUserNameCacheByRole(String role){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get("UserNameCacheDataM");
		Vector<UserNameProperties> userVect = new Vector<UserNameProperties>();
		if(dataVect != null && dataVect.size()>0){
			for(int i=0;i<dataVect.size();i++){
				UserNameProperties userM = (UserNameProperties)dataVect.get(i);
				if(role != null && role.equals(userM.getRole()) && !OrigUtil.isEmptyString(userM.getStatus()) && userM.getStatus().equals("A")){
					userVect.add(userM);
				}
			}
			return userVect;
		}else{
			return userVect;
		}
	}


	/**
	 * Returns the user's description, or "" for an unknown user ID.
	 */
	public String GetUserNameByuserID(String userID){
		UserNameProperties userM = ORIGCache.getUserCache().get(userID);
		if(userM!=null){
			return userM.getDescription();
		}
		return "";
	}

	/**
	 * Keeps the users whose status equals status exactly. An empty status returns an empty Vector
	 * without scanning.
	 */
	public Vector<UserNameProperties> loadUserNameCache(String status){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector dataVect = (Vector)h.get("UserNameCacheDataM");
		Vector<UserNameProperties> userVect = new Vector<UserNameProperties>();
		if(dataVect != null && dataVect.size()>0 && !OrigUtil.isEmptyString(status)){
			for(int i=0;i<dataVect.size();i++){
				UserNameProperties userM = (UserNameProperties)dataVect.get(i);
				if(status.equals(userM.getStatus())){
					userVect.add(userM);
				}
			}
			return userVect;
		}else{
			return userVect;
		}
	}

	/**
	 * Returns every ParameterDetailCode entry whose type equals code. code must be non-null
	 * whenever the list exists.
	 */
	public Vector getMasterDataFormCache(String code){
		HashMap h = TableLookupCache.getCacheStructure();
		Vector paramDetail = (Vector)h.get("ParameterDetailCode");
		Vector dataVect = new Vector();
		if (paramDetail != null){
			for(int i=0;i<paramDetail.size();i++){
				ParameterDetailCodeProperties detailCodeProperties = (ParameterDetailCodeProperties)paramDetail.get(i);
				if(code.equals(detailCodeProperties.getPRMTYP())){
					dataVect.add(detailCodeProperties);
				}
			}
			return dataVect;
		}else{
			return dataVect;
		}
	}

	/**
	 * An empty code or a miss returns a new empty ProjectCodeProperties, never null.
	 */
	public ProjectCodeProperties getProjectCodeCacheMatchCode(String projectCode){
		if(OrigUtil.isEmptyString(projectCode)){return new ProjectCodeProperties();}
		ProjectCodeProperties prop = ORIGCache.getProjectCode().get(projectCode);
		if(prop!=null){
			return prop;
		}else{
			return new ProjectCodeProperties();
		}
	}
	
	/**
	 * Logs both inputs. A miss returns a new empty GeneralParamProperties instead of null.
	 */
	public GeneralParamProperties loadGeneralParamCache(String paramCode,String busClassId){
		log.debug("loadGeneralParamCache().."+paramCode);
		log.debug("loadGeneralParamCache().."+busClassId);
		String key = KeyORIGCache.getGenaralParamBusClass(paramCode, busClassId);
		GeneralParamProperties paramM = ORIGCache.getGeneralBusClass().get(key);
		if(paramM !=null){
			return paramM;
		}else{
			return new GeneralParamProperties();
		}
	}


	/**
	 * Same key as loadGeneralParamCache, but a miss returns null.
	 */
	public String getGeneralParamValue(String paramCode,String busClassId){
		String key = KeyORIGCache.getGenaralParamBusClass(paramCode, busClassId);
		GeneralParamProperties paramM = ORIGCache.getGeneralBusClass().get(key);
		if(paramM !=null){
			return paramM.getParamvalue();
		}else{
			return null;
		}
	}


	/**
	 * Returns null when the SLA ID is unknown.
	 */
	public MSSLAProperties getSLA(String sla_id){
		MSSLAProperties msSlaM = ORIGCache.getSla().get(sla_id);
		if(msSlaM !=null){
			return msSlaM;
		}else{
			return null;
		}
	}

	/**
	 * Reverse lookup in the field's description map with the trimmed description; "" on a null
	 * description or a miss.
	 */
	public String getORIGTitleCodeCacheDataM(int fieldID,String desc){
		if(desc==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldIDDesc().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(desc.trim());
			if(cacheM!=null){
				return cacheM.getCode();
			}
		}
		return "";
	}



	/**
	 * Same lookup and result as getORIGTitleCodeCacheDataM.
	 */
	public String getORIGListBoxCodeByDesc(int fieldID,String desc){
		if(desc==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldIDDesc().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(desc.trim());
			if(cacheM!=null){
				return cacheM.getCode();
			}
		}	
		return "";
	}

	/**
	 * Finds the code of the first list box entry whose comma-separated mapping4 contains the given value.
	 */
	public String getORIGListBoxCodeByMapping4(int fieldID, String mapping){

		String code = "";
		TableLookupCache.getCacheStructure();
		// This reads the static cacheFieldID index, which LoadFiledIDCaches builds at start-up.
		// mapping must be non-null.
		Vector datams = (Vector)ORIGCacheUtil.cacheFieldID.get(fieldID);
		if(datams != null && !datams.isEmpty()){
			for(int i=0;i<datams.size();i++){
				ORIGCacheDataM cacheDataM = (ORIGCacheDataM)datams.get(i);
				if(cacheDataM.getMapping4() != null){
					// Example: mapping4 "01,02,03" and mapping "02" return the entry's code. Parts
					// are not trimmed, so a mapping4 of "01, 02" does not match "02".
					String[] map4 = cacheDataM.getMapping4().split(",");
					if(map4.length>0){
						for(int j=0;j<map4.length;j++){
							if(mapping.equals(map4[j]))
								return cacheDataM.getCode();
						}
					}
				}
			}
			// No entry for the field, or no mapping4 part equal to mapping, gives "".
			return code;
		}else{
			return code;
		}
	}

	/**
	 * Returns the raw mapping4 value for the trimmed choice. It can be null when the entry exists
	 * but has no mapping4.
	 */
	public String getORIGListBoxMapping4ByCode(int fieldID, String choiNo){
		if(choiNo==null){return "";}
		HashMap<String,ORIGCacheDataM> h = ORIGCache.getAllFieldID().get(fieldID);
		if(h!=null){
			ORIGCacheDataM cacheM = h.get(choiNo.trim());
			if(cacheM!=null){
				return cacheM.getMapping4();
			}
		}
		return "";
	}


	/**
	 * Joins the action parameter and the menu ID: "act=search" with menu "M10" gives
	 * "act=search&MenuID=M10". A missing entry or a null action parameter gives "".
	 */
	public String getMetabActionParam(String roleName,String searchType, String menuId){
		String key = KeyORIGCache.getKeyActionParam(roleName, searchType, menuId);
		MetabActionParamProperties metabM = ORIGCache.getActionParam().get(key);
		if(metabM !=null && metabM.getActionParam()!=null){
			return (new StringBuilder().append(metabM.getActionParam()).append("&MenuID=").append(metabM.getMenuId())).toString();
		}else{
			return "";
		}
	}


	@Deprecated
	public String getGenderChoiseDataM(String cacheName, String code,String fieldID){
		return "";
		}


     /**
      * Returns the product ID only for a business class with status "A"; otherwise "".
      */
     public String findProductID(String busClassID){
     	BusinessClassProperties busM = ORIGCache.getBusClass().get(busClassID);
     	if(busM!=null && "A".equals(busM.getActiveStatus())){
     		return busM.getProductID();
     	}
    	return "";
    }




     public Vector<MandatoryCacheDataM> loadAuditTrailField(String auditFlag){
     	return SubFormCache.getAuditTrail();
     }
    
     /**
      * Returns the decision list for the role and class, or an empty Vector.
      */
     public Vector<ORIGCacheDataM> GetDecision(String role,String busClassID){
     	String key = KeyORIGCache.getKeyDecision(role, busClassID);
     	Vector<ORIGCacheDataM> vect  = ORIGCache.getDecisionVect().get(key);
     	if(vect==null){vect=new Vector<ORIGCacheDataM>();}
     	return vect;
     }
     
     public ORIGCacheDataM GetDecisionCacheDataM(String role,String busClassID){
     	String key = KeyORIGCache.getKeyDecision(role, busClassID);
     	Vector<ORIGCacheDataM> vect  = ORIGCache.getDecisionVect().get(key);
     	
     	if(vect!=null && !vect.isEmpty()){
     		// Takes the first decision in the list; an empty list falls back like a missing one.
     		ORIGCacheDataM cacheM = vect.get(0);
     		if(cacheM!=null){return cacheM;}
     	}
     	// A missing or empty list, or a null first element, returns a new empty bean.
     	return new ORIGCacheDataM();
     }
     /**
      * Uses the same role-and-class key, but reads the per-code decision map. A miss returns a new
      * empty bean.
      */
     public ORIGCacheDataM GetDecisionCacheDataM(String role,String busClassID,String decisonCode){
     	String key = KeyORIGCache.getKeyDecision(role, busClassID);
  
     	HashMap<String,ORIGCacheDataM> h = ORIGCache.getDecision().get(key);
     	if(h!=null){
     		ORIGCacheDataM cacheM = h.get(decisonCode);
     		if(cacheM!=null){
     			return cacheM;
     		}
     	}
    	return new ORIGCacheDataM();
     }
     public Vector<ORIGCacheDataM> GetReasonDecision(int fieldID){
    	 // Delegates with the all-wildcard business class.
    	 return GetReasonDecision(fieldID, "ALL_ALL_ALL");
     }
     public Vector<ORIGCacheDataM> GetReasonDecision(int fieldID,String busClassID){
    	 Vector<ORIGCacheDataM> decisionVect  =  getNaosCacheDataMs(busClassID,fieldID);
    	 // getNaosCacheDataMs does not return null, so this falls back to a new Vector only as a
    	 // guard.
    	 return decisionVect==null?new Vector<ORIGCacheDataM>():decisionVect;
     }
     
     /**
      * Here the field ID is the String key of the list box map, unlike the int IDs used elsewhere.
      * A null choice or a miss returns an empty ListboxProperties.
      */
     public ListboxProperties GetListBoxListboxChoiceNo(String choiceNo,String filedID){
    	 if(choiceNo==null){return new ListboxProperties();}
    	 HashMap<String, ListboxProperties> h = ORIGCache.getListbox().get(filedID);
 		if(h!=null){
 			ListboxProperties listbox = h.get(choiceNo.trim());
 			if(listbox!=null){
 				return listbox;
 			}
 		}
 		return new ListboxProperties();
     }
     
     /**
      * Returns the list box entry's system ID column selected by SysID (1-8, defaulting to 1).
      */
     public String getSystemIDFromListbox(String choiseValue,String fieldID,String SysID){
    	 // An empty SysID leaves 0, which reaches the default branch. So "3" reads column 3, while
    	 // an empty value or "9" reads column 1.
    	 int systemID=0;
    	 if(!OrigUtil.isEmptyString(SysID)){
    		 systemID = OrigUtil.stringToInt(SysID);
    	 }
    	 // An empty choice returns "" before the map is read.
    	 if(OrigUtil.isEmptyString(choiseValue)){return "";}
    	 HashMap<String, ListboxProperties> h = ORIGCache.getListbox().get(fieldID);
  		 if(h!=null){
  			 ListboxProperties listbox = h.get(choiseValue.trim());
  			 if(listbox!=null){
  				 switch(systemID){
  				 case 1:
  					 return listbox.getSystemID1();
  				 case 2:
  					 return listbox.getSystemID2();
  				 case 3:
  					 return listbox.getSystemID3();
  				 case 4:
  					 return listbox.getSystemID4();
  				 case 5:
  					 return listbox.getSystemID5();
  				 case 6:
  					 return listbox.getSystemID6();
  				 case 7:
  					 return listbox.getSystemID7();
  				 case 8:
  					 return listbox.getSystemID8();
  				 default:
  					 return listbox.getSystemID1();
  				 }
  			 }
  		 }
  		 return "";
     }
     
     
     /**
      * Only an entry with status "A" is returned. choiceNo is used untrimmed, and any other case
      * returns a new empty bean.
      */
     public ORIGCacheDataM GetListboxCacheDataM(int fieldId,String busClassID,String choiceNo){
    	 String key = KeyORIGCache.getKeyFieldIDBusClass(String.valueOf(fieldId), busClassID);
    	 HashMap<String, ORIGCacheDataM> h = ORIGCache.getFieldIDCodeBusClass().get(key);
    	 if(h!=null){
    		ORIGCacheDataM cacheM =  h.get(choiceNo);
    		if(cacheM!=null && "A".equals(cacheM.getActiveStatus())){
    			return cacheM;
    		}
    	 }
    	 return new ORIGCacheDataM();
     }
    
     
     public ORIGCacheDataM GetListboxBySystemIdAndChoice(String busClassID,String choiceNo,int systemID,String systemValue){
     	return null;
     }
     
     public Vector getvListboxbyFieldID(int fieldID){
     	// Returns the static index's Vector for the field, or null when the field has no entries.
     	// LoadFiledIDCaches must have run.
     	return cacheFieldID.get(fieldID);
     }
     
     /**
      * A null code or an unknown product returns a new empty MainProductProperties.
      */
     public MainProductProperties getMainProduct(String productCode){
    	 if(productCode!=null){
    		 MainProductProperties productM = ORIGCache.getMainProduct().get(productCode);
    		 if(productM!=null){
    			 return productM;
    		 }
    	 }
    	return new MainProductProperties();
     }
     
     
     /**
      * Prefers the group map. On a miss it falls back to loadGeneralParamCache, which yields an
      * empty bean, so the result is never null.
      */
     public GeneralParamProperties loadGeneralParamCacheGroup(String paramCode, String busClassID){
    	 String key = KeyORIGCache.getGenaralParamBusClass(paramCode, busClassID);
    	 GeneralParamProperties paramM = ORIGCache.getGeneralParamGroup().get(key);
     	if(paramM !=null){
     		return paramM;
     	}else{
     		return loadGeneralParamCache(paramCode, busClassID);
     	}
     }
     
     
     /**
      * Get all roles flagged for re-assignment
      * @return
      */
     public Vector<ORIGCacheDataM> getRoleReAssign(){
    	 // Reads the active entries of field 129 under "ALL_ALL_ALL" and keeps those whose
    	 // SystemID1 is "Y".
    	 Vector<ORIGCacheDataM> data = new Vector<ORIGCacheDataM>();
    	 Vector vRole = getNaosCacheDataMs("ALL_ALL_ALL", 129);
    	 for(ORIGCacheDataM dataM:(Vector<ORIGCacheDataM>)vRole){
    		 if("Y".equals(dataM.getSystemID1())){
    			 data.add(dataM);
    		 }
    	 }
    	 return data;
     }
     
     /**
      * Get all roles flagged for tracking
      * @return
      */
     public Vector<ORIGCacheDataM> getRoleTracking(){
    	 // Same source as getRoleReAssign, but it keeps the entries whose SystemID3 is "Y".
    	 Vector<ORIGCacheDataM> data = new Vector<ORIGCacheDataM>();
    	 Vector vRole = getNaosCacheDataMs("ALL_ALL_ALL", 129);
    	 for(ORIGCacheDataM dataM:(Vector<ORIGCacheDataM>)vRole){
    		 if("Y".equals(dataM.getSystemID3())){
    			 data.add(dataM);
    		 }
    	 }
    	 return data;
     }
     
     /**
      * Scans the active entries of field 35 for the class. It returns the code of the first entry
      * whose SystemID2 equals applicantProperty, or "" when none does.
      */
     public String getProductFeature(String applicantProperty, String busClassID){
    	 Vector v = getNaosCacheDataMs(busClassID, 35);
    	 for(Iterator iterator = v.iterator(); iterator.hasNext();){
    		 ORIGCacheDataM dataM = (ORIGCacheDataM)iterator.next();
    		 if(dataM.getSystemID2() != null &&  dataM.getSystemID2().equals(applicantProperty)){
    			 return dataM.getCode();
    		 }
    	 }
    	 return "";
    		 
     }

}
