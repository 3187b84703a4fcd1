/*
 * Builds static lookup indexes from the one cache structure returned by TableLookupCache, where
 * each named entry is a vector of rows. create() runs every private builder in turn. Each builder
 * replaces its field with a new map and fills it from those rows, and the public getters then hand
 * out the maps directly. Many indexes are split per business class, using checkBusinessClass to
 * compare three underscore-separated parts, with "ALL" acting as a wildcard. FieldIDBusClass walks
 * the key set of allFieldID, so AllFieldID must run before it, which is the order create() uses.
 */
package com.belrano.cache;

import com.belrano.orig.cache.CacheDataInf;
import com.belrano.orig.cache.properties.BusinessClassProperties;
import com.belrano.orig.cache.properties.GeneralParamProperties;
import com.belrano.orig.cache.properties.ListboxProperties;
import com.belrano.orig.cache.properties.MSSLAProperties;
import com.belrano.orig.cache.properties.MainProductProperties;
import com.belrano.orig.cache.properties.MetabActionParamProperties;
import com.belrano.orig.cache.properties.ORIGCacheDataM;
import com.belrano.orig.cache.properties.ProjectCodeProperties;
import com.belrano.orig.cache.properties.UserNameProperties;
import com.belrano.orig.shared.constant.OrigConstant;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ORIGCache {
    static Logger logger = Logger.getLogger(ORIGCache.class);

    /**
     * Field ID, then trimmed code, to the "ORIGListBox" row. Its key set also supplies the field
     * IDs that FieldIDBusClass loops over.
     */
    private static HashMap<Integer, HashMap<String, ORIGCacheDataM>> allFieldID = new HashMap<Integer, HashMap<String, ORIGCacheDataM>>();
    /**
     * Holds the same rows as allFieldID, but keyed by trimmed short description within each field
     * ID. A later row with the same description replaces the earlier one.
     */
    private static HashMap<Integer, HashMap<String, ORIGCacheDataM>> allFieldIDDesc = new HashMap<Integer, HashMap<String, ORIGCacheDataM>>();

    /**
     * Field ID, used as a String key, then trimmed choice number, to the "ListboxType" row.
     */
    private static HashMap<String, HashMap<String, ListboxProperties>> listbox = new HashMap<String, HashMap<String, ListboxProperties>>();

    /**
     * Business class rows by bus ID. busClassKey holds the same objects under the key that
     * KeyORIGCache.getKeyBusClass builds from each row.
     */
    private static HashMap<String, BusinessClassProperties> busClass = new HashMap<String, BusinessClassProperties>();
    private static HashMap<String, BusinessClassProperties> busClassKey = new HashMap<String, BusinessClassProperties>();

    private static HashMap<String, MetabActionParamProperties> actionParam = new HashMap<String, MetabActionParamProperties>();
    /**
     * Cache name to a map of trimmed code to row. cacheStructureDesc keys the same rows by trimmed
     * description, and cacheStructureActive lists the active rows in load order.
     */
    private static HashMap<String, HashMap<String, CacheDataInf>> cacheStructure = new HashMap<String, HashMap<String, CacheDataInf>>();
    private static HashMap<String, HashMap<String, CacheDataInf>> cacheStructureDesc = new HashMap<String, HashMap<String, CacheDataInf>>();
    private static HashMap<String, GeneralParamProperties> genaralParam = new HashMap<String, GeneralParamProperties>();
    private static HashMap<String, Vector> cacheStructureActive = new HashMap<String, Vector>();
    private static HashMap<String, UserNameProperties> userCache = new HashMap<String, UserNameProperties>();
    private static HashMap<String, ProjectCodeProperties> projectCode = new HashMap<String, ProjectCodeProperties>();
    private static HashMap<String, MSSLAProperties> sla = new HashMap<String, MSSLAProperties>();

    private static HashMap<String, HashMap<String, Vector<ORIGCacheDataM>>> fieldIDBusClass = new HashMap<String, HashMap<String, Vector<ORIGCacheDataM>>>();
    private static HashMap<String, HashMap<String, ORIGCacheDataM>> fieldIDCodeBusClass = new HashMap<String, HashMap<String, ORIGCacheDataM>>();
    private static HashMap<String, GeneralParamProperties> generalBusClass = new HashMap<String, GeneralParamProperties>();
    private static HashMap<String, GeneralParamProperties> generalParamGroup = new HashMap<String, GeneralParamProperties>();
    private static HashMap<String, MainProductProperties> mainProduct = new HashMap<String, MainProductProperties>();

    /**
     * Keyed by KeyORIGCache.getKeyCacheBusClass(cache name, bus ID). codeCacheBusClass maps codes
     * to rows, while cacheBusClass holds "ALL" and "A" vectors under the same key.
     */
    private static HashMap<String, HashMap<String,CacheDataInf>> codeCacheBusClass = new HashMap<String, HashMap<String,CacheDataInf>>();
    private static HashMap<String, HashMap<String,Vector>> cacheBusClass = new HashMap<String, HashMap<String,Vector>>();
    /**
     * Decision rows keyed by KeyORIGCache.getKeyDecision(systemID5, bus ID). decisionVect keeps
     * only the active rows in order, while decision maps every matching row by code.
     */
    private static HashMap<String, Vector<ORIGCacheDataM>> decisionVect = new HashMap<String, Vector<ORIGCacheDataM>>();
    private static HashMap<String, HashMap<String,ORIGCacheDataM>> decision = new HashMap<String, HashMap<String,ORIGCacheDataM>>();
    /**
     * The three address maps go from code to Thai name and are filled by Address from the tambol,
     * amphur and province caches.
     */
    private static HashMap<String, String> subDistict = new HashMap<String, String>();
    private static HashMap<String, String> distict = new HashMap<String, String>();
    private static HashMap<String, String> province = new HashMap<String, String>();

    /**
     * Builds every index from the TableLookupCache structure, loading it on first use. The business
     * class, list box and general parameter caches must be loaded, or a builder throws.
     */
    public static void create(){
        // No builder reads the busClass field; each one that needs business classes reads
        // "BusinessClassCacheDataM" from the cache structure itself.
        BusClass();
        ListBox();
        // AllFieldID must precede FieldIDBusClass. Run the other way, fieldIDBusClass would be
        // built from the previous call's field IDs, or would be empty on the first call.
        AllFieldID();
        FieldIDBusClass();
        GenaralParam();
        GeneralBusClass();
        GeneralParamGroup();
        ActionParam();
        CacheStructure();
        CacheBusClass();
        CacheCodeBusClass();
        UserCache();
        ProjectCode();
        SLA();
        MainProduct();
        Decision();
        DecisionVect();
        Address();
        // allFieldID.size() counts distinct field IDs, not list box rows.
        logger.info("ORIGCache created: " + busClass.size() + " business classes, " + genaralParam.size()
                + " general parameters, " + allFieldID.size() + " list box fields");
    }

    /**
     * Each getter below returns the field itself rather than a copy, so callers share the live
     * map. A reference taken before a later create() keeps pointing at the replaced map.
     */
    public static HashMap<String, String> getProvince() {
        return province;
    }

    public static HashMap<String, String> getDistict() {
        return distict;
    }

    public static HashMap<String, String> getSubDistict() {
        return subDistict;
    }

    public static HashMap<String, HashMap<String,ORIGCacheDataM>> getDecision() {
        return decision;
    }

    public static HashMap<String, Vector<ORIGCacheDataM>> getDecisionVect() {
        return decisionVect;
    }

    public static HashMap<String, HashMap<String,Vector>> getCacheBusClass() {
        return cacheBusClass;
    }

    public static HashMap<String, HashMap<String,CacheDataInf>> getCodeCacheBusClass() {
        return codeCacheBusClass;
    }

    public static HashMap<String, MainProductProperties> getMainProduct() {
        return mainProduct;
    }

    public static HashMap<String, GeneralParamProperties> getGeneralParamGroup() {
        return generalParamGroup;
    }

    public static HashMap<String, GeneralParamProperties> getGeneralBusClass() {
        return generalBusClass;
    }

    public static HashMap<String, HashMap<String, ORIGCacheDataM>> getFieldIDCodeBusClass() {
        return fieldIDCodeBusClass;
    }

    public static HashMap<String, HashMap<String, Vector<ORIGCacheDataM>>> getFieldIDBusClass() {
        return fieldIDBusClass;
    }

    public static HashMap<String, MSSLAProperties> getSla() {
        return sla;
    }

    public static HashMap<String, ProjectCodeProperties> getProjectCode() {
        return projectCode;
    }

    public static HashMap<String, UserNameProperties> getUserCache() {
        return userCache;
    }

    public static HashMap<String, Vector> getCacheStructureActive() {
        return cacheStructureActive;
    }

    public static HashMap<String, GeneralParamProperties> getGenaralParam() {
        return genaralParam;
    }

    public static HashMap<String, HashMap<String, CacheDataInf>> getCacheStructureDesc() {
        return cacheStructureDesc;
    }

    public static HashMap<String, HashMap<String, CacheDataInf>> getCacheStructure() {
        return cacheStructure;
    }

    public static HashMap<String, MetabActionParamProperties> getActionParam() {
        return actionParam;
    }

    public static HashMap<String, BusinessClassProperties> getBusClass() {
        return busClass;
    }

    public static HashMap<String, BusinessClassProperties> getBusClassKey() {
        return busClassKey;
    }

    public static HashMap<String, HashMap<String, ListboxProperties>> getListbox() {
        return listbox;
    }

    public static HashMap<Integer, HashMap<String, ORIGCacheDataM>> getAllFieldIDDesc() {
        return allFieldIDDesc;
    }

    public static HashMap<Integer, HashMap<String, ORIGCacheDataM>> getAllFieldID() {
        return allFieldID;
    }

    private static void Address(){
        // New maps are made before filling, so a code dropped from the source disappears after the
        // next create().
        subDistict = new HashMap<String, String>();
        distict = new HashMap<String, String>();
        province = new HashMap<String, String>();
        HashMap h = TableLookupCache.getCacheStructure();
        // The tambol cache feeds subDistict, the amphur cache feeds distict, and the province
        // cache feeds province.
        putNames(subDistict, (Vector<CacheDataInf>) h.get(OrigConstant.CacheName.CACHE_NAME_TAMBOL));
        putNames(distict, (Vector<CacheDataInf>) h.get(OrigConstant.CacheName.CACHE_NAME_AMPHUR));
        putNames(province, (Vector<CacheDataInf>) h.get(OrigConstant.CacheName.CACHE_NAME_PROVINCE));
    }

    /**
     * Maps each row's code to its Thai name; a missing cache adds nothing.
     */
    private static void putNames(HashMap<String, String> names, Vector<CacheDataInf> vect){
        if(vect!=null){
            for(CacheDataInf cacheInf:vect){
                // A duplicate code keeps the last row's Thai name, and a null code becomes
                // HashMap's null key.
                names.put(cacheInf.getCode(), cacheInf.getThDesc());
            }
        }
    }

    private static void Decision(){
        decision = new HashMap<String, HashMap<String,ORIGCacheDataM>>();

        HashMap h = TableLookupCache.getCacheStructure();
        Vector<ORIGCacheDataM> cacheVect = (Vector<ORIGCacheDataM>) h.get("Decision");

        Vector<BusinessClassProperties> b = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");

        // The outer loop runs over business classes and the inner one over decision rows. Every
        // systemID5 and bus ID pairing gets a map, which stays empty when no row matches that
        // class.
        for(BusinessClassProperties busClassM:b){
            //======================== Set Data to HashMap
            if(cacheVect!=null){
                for(ORIGCacheDataM origCacheM:cacheVect){
                    String key = KeyORIGCache.getKeyDecision(origCacheM.getSystemID5(), busClassM.getBusID());
                    HashMap<String,ORIGCacheDataM> map = decision.get(key);
                    // An empty map counts as missing and is replaced with a new empty one, so
                    // nothing is lost.
                    if(map==null || map.size() == 0){
                        map = new HashMap<String, ORIGCacheDataM>();
                        decision.put(key, map);
                    }

                    // Rows are filtered only by business class match, whatever their active
                    // status. A later row with the same code under the same key overwrites the
                    // earlier one.
                    if(checkBusinessClass(origCacheM.getBusinessClassID(),busClassM.getBusID())){        
                        map.put(origCacheM.getCode(), origCacheM);
                    }
                }
            }
        }
    }

    private static void DecisionVect(){
        decisionVect = new HashMap<String, Vector<ORIGCacheDataM>>();

        HashMap h = TableLookupCache.getCacheStructure();
        Vector<ORIGCacheDataM> cacheVect = (Vector<ORIGCacheDataM>) h.get("Decision");

        Vector<BusinessClassProperties> b = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");

        for(BusinessClassProperties busClassM:b){
            //======================== Set Data to HashMap
            if(cacheVect!=null){
                for(ORIGCacheDataM origCacheM:cacheVect){
                    String key = KeyORIGCache.getKeyDecision(origCacheM.getSystemID5(), busClassM.getBusID());
                    Vector<ORIGCacheDataM> vect = decisionVect.get(key);
                    // As in Decision, an empty vector is swapped for a new empty one, and every
                    // pairing ends up with a vector, possibly empty.
                    if(vect==null || vect.size() == 0){
                        vect = new Vector<ORIGCacheDataM>();
                        decisionVect.put(key, vect);
                    }

                    // Unlike Decision, only rows whose status is exactly "A" (case-sensitive,
                    // untrimmed) are added. They stay in load order, and duplicate codes are kept.
                    if(checkBusinessClass(origCacheM.getBusinessClassID(),busClassM.getBusID()) && "A".equals(origCacheM.getActiveStatus())){

                        vect.add(origCacheM);
                    }

                }
            }


        }

    }

    private static void CacheBusClass(){
        cacheBusClass = new HashMap<String, HashMap<String,Vector>>();
        HashMap<String,Vector> cache = TableLookupCache.getCacheStructure();
        // Every cache name is paired with every business class that has a non-null bus ID. An
        // entry is made even when no rows match, so a valid key yields empty vectors rather than
        // null.
        for(String cacheName:cache.keySet()){
        HashMap h = TableLookupCache.getCacheStructure();
                    Vector<BusinessClassProperties> b = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");
                    for(BusinessClassProperties busClassM1:b){
                        if(busClassM1.getBusID()!=null){
                            String key = KeyORIGCache.getKeyCacheBusClass(cacheName,busClassM1.getBusID());
                            HashMap<String,Vector> map = new HashMap<String, Vector>();
                            Vector all = new Vector();
                            Vector active = new Vector();
                            Vector vect = (Vector) h.get(cacheName);
                            // A missing or empty vector for the cache name leaves both "ALL" and
                            // "A" empty.
                            if(vect != null &&  vect.size() > 0){
                             for(int i=0;i<vect.size();i++){
                              CacheDataInf cacheInf = (CacheDataInf) vect.get(i);
                              // Rows with a null business class are skipped. For example, for bus
                              // ID "ORG1_P1_C1", a row of class "ALL_P1_C1" with status "A" goes
                              // into both vectors, and with status "I" only into "ALL". The status
                              // must equal "A" exactly.
                              if(cacheInf.getBusinessClass()!= null &&
                                    checkBusinessClass(cacheInf.getBusinessClass(),busClassM1.getBusID())){
                                    all.add(vect.get(i));
                                    if("A".equals(cacheInf.getActiveStatus())){
                                        active.add(vect.get(i));
                                    }
                                }
                             }
                            }
                            map.put("ALL",all);
                            map.put("A",active);
                            cacheBusClass.put(key, map);
                        }
                    }
        }
    }

    private static void CacheCodeBusClass(){
        codeCacheBusClass = new HashMap<String, HashMap<String,CacheDataInf>>();
        HashMap<String,Vector> cache = TableLookupCache.getCacheStructure();
        for(String cacheName:cache.keySet()){
        HashMap h = TableLookupCache.getCacheStructure();
                    Vector<BusinessClassProperties> b = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");
                    for(BusinessClassProperties busClassM1:b){
                        if(busClassM1.getBusID()!=null){
                            // Uses the same key as CacheBusClass, so one key reads both the
                            // ordered vectors and this code map.
                            String key = KeyORIGCache.getKeyCacheBusClass(cacheName,busClassM1.getBusID());
                            HashMap<String,CacheDataInf> map = new HashMap<String, CacheDataInf>();
                            Vector<CacheDataInf> vect = (Vector<CacheDataInf>) h.get(cacheName);

                            // Rows with a null code or business class are skipped. Codes are not
                            // trimmed here, unlike in CacheStructure, and a later row with the
                            // same code wins.
                            for(CacheDataInf cacheDataInf:vect){
                              if(cacheDataInf.getCode() != null && 
                                      cacheDataInf.getBusinessClass()!= null &&
                                    checkBusinessClass(cacheDataInf.getBusinessClass(),busClassM1.getBusID())){
                                    map.put(cacheDataInf.getCode(),cacheDataInf);
                                }
                            }
                            codeCacheBusClass.put(key, map);
                        }
                    }
        }
    }

    private static void MainProduct(){
        mainProduct = new HashMap<String, MainProductProperties>();
        
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<MainProductProperties> cacheVect = (Vector<MainProductProperties>) h.get("MainProduct");
        // A missing "MainProduct" cache leaves the map empty. Otherwise rows are keyed by code,
        // and the last duplicate wins.
        if(cacheVect!=null){
            for(MainProductProperties productM:cacheVect){
                mainProduct.put(productM.getCode(), productM);
            }

        }
    }

    private static void GeneralParamGroup(){
        generalParamGroup = new HashMap<String, GeneralParamProperties>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<GeneralParamProperties> paramValue = (Vector<GeneralParamProperties>) h.get("GeneralParamGroup");

        // A row's bus class is a comma-separated list, and each listed value, trimmed, yields its
        // own key. For example, code "P1" with "ORG1_P1_C1, ALL_ALL_ALL" gives keys for
        // ("P1","ORG1_P1_C1") and ("P1","ALL_ALL_ALL"), both pointing to the same row. No wildcard
        // matching is applied, and rows with a null bus class are left out.
        for(GeneralParamProperties paramM:paramValue){
            //======================== Set Data to HashMap
            String busclassID = paramM.getBusClass();
            if(busclassID != null){
              String[] busclassIDs = busclassID.split("\\,");
              for(String data:busclassIDs){
                  if(data != null){
                      String key = KeyORIGCache.getGenaralParamBusClass(paramM.getCode(), data.trim());
                      generalParamGroup.put(key, paramM);
                  }
              }
            }

        }
    }

    private static void GeneralBusClass(){
        generalBusClass = new HashMap<String, GeneralParamProperties>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<GeneralParamProperties> paramVect = (Vector<GeneralParamProperties>) h.get("GeneralParamDataM");

        // The param's bus class is matched against each class's getBusinessClass(), not its bus
        // ID, and the entry is keyed by that value; the bus ID is only checked for null.
        for(GeneralParamProperties paramM:paramVect){
            Vector<BusinessClassProperties> b = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");
            for(BusinessClassProperties busClassM1:b){
                // For example, a param with "ALL_ALL_ALL" gets an entry for every class with a
                // non-null bus ID and a business class of at least three parts. Two params with
                // the same code that match the same class collide, and the later one wins.
                if(busClassM1.getBusID()!=null && checkBusinessClass(paramM.getBusClass(),busClassM1.getBusinessClass())){
                    String key = KeyORIGCache.getGenaralParamBusClass(paramM.getCode(), busClassM1.getBusinessClass());
                    generalBusClass.put(key, paramM);
                }
            }

        }
    }


    /**
     * Returns true when both strings have at least three "_"-separated parts and each of the first
     * three pairs is equal ignoring case, or either side is "ALL" in that part. Parts after the
     * third are ignored, and the test is symmetric. For example, "ALL_P1_C1" against
     * "ORG1_p1_C1_X" gives true, "ORG1_P1" gives false for having too few parts, and "ORG1_P1_C1"
     * against "ORG2_P1_C1" fails at the first part.
     */
    private static boolean checkBusinessClass(String inputBus,String compareBus){
        if(inputBus==null || compareBus == null || inputBus.split("_").length<=2 || compareBus.split("_").length<=2){
            return false;
        }
        String[] arrayInputBus = inputBus.split("_");
        String[] arrayCompareBus = compareBus.split("_");

        if(arrayInputBus[0].equalsIgnoreCase("ALL") || arrayCompareBus[0].equalsIgnoreCase("ALL") ||
                (arrayCompareBus[0].equalsIgnoreCase(arrayInputBus[0]))){
            if(arrayInputBus[1].equalsIgnoreCase("ALL") || arrayCompareBus[1].equalsIgnoreCase("ALL") ||
                    (arrayCompareBus[1].equalsIgnoreCase(arrayInputBus[1]))){
                if(arrayInputBus[2].equalsIgnoreCase("ALL") || arrayCompareBus[2].equalsIgnoreCase("ALL") ||
                        (arrayCompareBus[2].equalsIgnoreCase(arrayInputBus[2]))){
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Per field ID and bus class (key from KeyORIGCache.getKeyFieldIDBusClass), the list box rows
     * whose business class matches the bus class: "ALL" holds them all and "A" the active ones;
     * fieldIDCodeBusClass holds the same rows by code. Needs the list box caches built first.
     */
    private static void FieldIDBusClass(){
        fieldIDBusClass  = new HashMap<String, HashMap<String, Vector<ORIGCacheDataM>>>();
        fieldIDCodeBusClass  = new HashMap<String, HashMap<String, ORIGCacheDataM>>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<BusinessClassProperties> b = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");
        for(BusinessClassProperties busClassM1:b){
            if(busClassM1.getBusID()!=null){
                // Every field ID in allFieldID gets an entry per bus class, even with no matching
                // rows. getListBox rescans the whole list twice per pair, so the work grows as bus
                // classes × field IDs × list box rows.
                for(Integer fieldID:allFieldID.keySet()){
                    String key = KeyORIGCache.getKeyFieldIDBusClass(String.valueOf(fieldID), busClassM1.getBusID());
                    Vector<ORIGCacheDataM> all = getListBox(busClassM1.getBusID(), String.valueOf(fieldID), null);
                    HashMap<String, Vector<ORIGCacheDataM>> map = new HashMap<String, Vector<ORIGCacheDataM>>();
                    map.put("ALL", all);
                    map.put("A", getListBox(busClassM1.getBusID(), String.valueOf(fieldID), "A"));
                    fieldIDBusClass.put(key, map);

                    HashMap<String, ORIGCacheDataM> codes = new HashMap<String, ORIGCacheDataM>();
                    // Built from the unfiltered list, so active rows are included too. A later row
                    // with the same code wins.
                    for(ORIGCacheDataM dataM:all){
                        codes.put(dataM.getCode(), dataM);
                    }
                    fieldIDCodeBusClass.put(key, codes);
                }
            }
        }
    }

    /**
     * The "ORIGListBox" rows of the field whose business class matches the bus class, in load
     * order; with status "A" only those whose active status is exactly "A".
     */
    private static Vector<ORIGCacheDataM> getListBox(String busClassID,String fieldID,String status){
        Vector<ORIGCacheDataM> vect = new Vector<ORIGCacheDataM>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<ORIGCacheDataM> v = (Vector<ORIGCacheDataM>) h.get("ORIGListBox");
        for(ORIGCacheDataM dataM:v){
            // String.valueOf lets the field ID compare as text; for example, field ID 12 matches
            // "12". A null status skips the status filter.
            if(fieldID.equals(String.valueOf(dataM.getFieldID())) && checkBusinessClass(dataM.getBusinessClassID(), busClassID)
                    && (status==null || status.equals(dataM.getActiveStatus()))){
                vect.add(dataM);
            }
        }
        return vect;
    }

    /**
     * Returns a map of bus ID to business class for every cached class whose org, product and
     * channel each equal bcData's, ignoring case, or have "ALL" on either side.
     */
    private static HashMap checkMatchBusiness(HashMap hMap,BusinessClassProperties bcData){
        String orgU = "";
        String proU = "";
        String chaU = "";
        if(bcData != null){
            orgU = bcData.getOrgID();
            proU = bcData.getProductID();
            chaU = bcData.getChannelID();
        }
        HashMap mmap = new HashMap();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector vecB = (Vector) h.get("BusinessClassCacheDataM");
        BusinessClassProperties data = new BusinessClassProperties();
        String orgT;
        String proT;
        String chaT ;

// check null
        if(orgU == null){orgU = "";}
        if(proU == null){proU = "";}
        if(chaU == null){chaU = "";}

        for(int i=0;i<vecB.size();i++){
            data = (BusinessClassProperties) vecB.elementAt(i);
            orgT = "";
            proT = "";
            chaT = "";

            orgT = data.getOrgID();
            proT = data.getProductID();
            chaT = data.getChannelID();
// check null
        if(orgT == null){orgT = "";}
        if(proT == null){proT = "";}
        if(chaT == null){chaT = "";}


        // For example, bcData with org "ORG1", product "ALL" and channel "C1" matches a class with
        // org "ORG1", product "P9" and channel "C1", but not one whose channel is "C2".
        if((orgU.equalsIgnoreCase("ALL") || orgT.equalsIgnoreCase("ALL") || orgU.equalsIgnoreCase(orgT))
        &&  (proU.equalsIgnoreCase("ALL") || proT.equalsIgnoreCase("ALL") || proU.equalsIgnoreCase(proT))
        &&  (chaU.equalsIgnoreCase("ALL") || chaT.equalsIgnoreCase("ALL") || chaU.equalsIgnoreCase(chaT)) )
        {
            mmap.put(data.getBusID(), data);
        }
        }
        return mmap;
    }

    private static void SLA(){

         sla = new HashMap<String, MSSLAProperties>();
         HashMap h = TableLookupCache.getCacheStructure();

         Vector<MSSLAProperties> msSlaVect = (Vector<MSSLAProperties>) h.get("MSSla");

         // A missing "MSSla" cache leaves the map empty. Otherwise rows are keyed by SLA id, and
         // the last duplicate wins.
         if(msSlaVect!=null){
            for(MSSLAProperties msSlaM:msSlaVect){
                //======================== Set Data to HashMap
                sla.put(msSlaM.getSlaId(), msSlaM);
            }

        }
    }

    private static void ProjectCode(){
        projectCode = new HashMap<String, ProjectCodeProperties>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<ProjectCodeProperties> v = (Vector<ProjectCodeProperties>) h.get("ProjectCode");

        // Rows are keyed by project code, and a later duplicate replaces the earlier one.
        for(ProjectCodeProperties prop:v){
            projectCode.put(prop.getProjectcode(),prop);
        }

    }

    private static void UserCache(){
        userCache = new HashMap<String, UserNameProperties>();

        HashMap h = TableLookupCache.getCacheStructure();

        Vector<UserNameProperties> dataVect = (Vector<UserNameProperties>) h.get("UserNameCacheDataM");

        //======================== Set Data to HashMap
        for(UserNameProperties userM:dataVect){
            // Rows are keyed by user name, and a later row with the same name wins.
            userCache.put(userM.getUserName(), userM);
        }
    }

    private static void GenaralParam(){
        genaralParam = new HashMap<String, GeneralParamProperties>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<GeneralParamProperties> v = (Vector<GeneralParamProperties>) h.get("GeneralParamDataM");

        for(GeneralParamProperties param:v){
            // Keyed by code alone with no business class split. GeneralBusClass and
            // GeneralParamGroup hold per-class views of these rows.
            genaralParam.put(param.getCode(),param);
        }
    }
    private static void CacheStructure(){
        cacheStructure  = new HashMap<String, HashMap<String, CacheDataInf>>();
        cacheStructureDesc  = new HashMap<String, HashMap<String,CacheDataInf>>();
        cacheStructureActive = new HashMap<String, Vector>();

        HashMap<String,Vector> cache = TableLookupCache.getCacheStructure();
        for(String cacheName:cache.keySet()){
            HashMap h = TableLookupCache.getCacheStructure();
            Vector<CacheDataInf> vect = (Vector<CacheDataInf>) h.get(cacheName);
            //======================== Set Data to HashMap
            for(CacheDataInf cacheInf:vect){
                HashMap<String, CacheDataInf> data = cacheStructure.get(cacheName);
                // Maps are created on a cache's first row, so a cache with no rows has no entry
                // and lookups for it return null.
                if(data == null || data.size()==0){
                    data = new HashMap<String, CacheDataInf>();
                    cacheStructure.put(cacheName,data);
                }
                // Rows with a null code are left out of the code map but still indexed by
                // description and status below.
                if(cacheInf.getCode() != null){
                    data.put(cacheInf.getCode().trim(), cacheInf);
                }

                HashMap<String, CacheDataInf> data2 = cacheStructureDesc.get(cacheName);
                if(data2 == null || data2.size()==0){
                    data2 = new HashMap<String, CacheDataInf>();
                    cacheStructureDesc.put(cacheName,data2);
                }
                // Only "TitleEng" is indexed by English description; every other cache uses the
                // Thai description. Duplicate descriptions keep the last row.
                if("TitleEng".equals(cacheName)){
                    if(cacheInf.getEnDesc() != null){
                        data2.put(cacheInf.getEnDesc().trim(), cacheInf);
                    }
                }else{
                    if(cacheInf.getThDesc() != null){
                        data2.put(cacheInf.getThDesc().trim(), cacheInf);
                    }
                }

                // A row counts as active when its status is "A" after trimming, ignoring case, so
                // " a " qualifies. A cache with no active rows gets no entry in
                // cacheStructureActive.
                if(cacheInf.getActiveStatus()!=null && "A".equalsIgnoreCase(cacheInf.getActiveStatus().trim())){
                    Vector v = cacheStructureActive.get(cacheName);
                    if(v==null || v.size() ==0){
                        v = new Vector();
                        cacheStructureActive.put(cacheName, v);
                    }
                    v.add(cacheInf);
                }
            }
        }
    }

    private static void ActionParam(){
        actionParam = new HashMap<String, MetabActionParamProperties>();
        String key = "";
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<MetabActionParamProperties> param = (Vector<MetabActionParamProperties>) h.get("MetabActionParam");
        for(MetabActionParamProperties metabM:param){
            // The key is built by KeyORIGCache from the whole row. Rows producing the same key
            // overwrite, and the last one wins.
            key = KeyORIGCache.getKeyActionParam(metabM);
            actionParam.put(key,metabM);
        }
    }

    private static void BusClass(){

        busClass  = new HashMap<String, BusinessClassProperties>();
        busClassKey  = new HashMap<String, BusinessClassProperties>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<BusinessClassProperties> v = (Vector<BusinessClassProperties>) h.get("BusinessClassCacheDataM");

        for(BusinessClassProperties data:v){
            // Both maps point at the same row objects; a duplicate bus ID or key keeps the later
            // row.
            busClass.put(data.getBusID(),data);
            String key = KeyORIGCache.getKeyBusClass(data);
            busClassKey.put(key,data);
        }
    }

    private static void ListBox(){
        listbox = new HashMap<String, HashMap<String, ListboxProperties>>();
        HashMap h = TableLookupCache.getCacheStructure();
        Vector<ListboxProperties> v = (Vector<ListboxProperties>) h.get("ListboxType");
        for (ListboxProperties dataM : v) {
            // An empty inner map is swapped for a new one, and since it held nothing no choices
            // are lost.
            HashMap<String, ListboxProperties> hash = listbox.get(dataM.getFieldID());
            if(hash == null || hash.size() == 0){
                hash = new HashMap<String, ListboxProperties>();
                listbox.put(dataM.getFieldID(), hash);
            }
            // Choice numbers are trimmed, so " 1" and "1" collide within a field, and the later
            // row wins.
            hash.put(dataM.getChoiceNo().trim(), dataM);
        }

    }

    private static void AllFieldID(){
        allFieldID = new HashMap<Integer, HashMap<String, ORIGCacheDataM>>();
        allFieldIDDesc = new HashMap<Integer, HashMap<String, ORIGCacheDataM>>();

        HashMap h = TableLookupCache.getCacheStructure();
        Vector<ORIGCacheDataM> v = (Vector<ORIGCacheDataM>) h.get("ORIGListBox");

        for (ORIGCacheDataM dataM : v) {
            // Rows are grouped by the boxed value of getFieldID() under Integer keys.
            HashMap<String, ORIGCacheDataM> hash = allFieldID.get(dataM.getFieldID());
            HashMap<String, ORIGCacheDataM> hash2 = allFieldIDDesc.get(dataM.getFieldID());
            if(hash == null || hash.size() == 0){
                hash = new HashMap<String, ORIGCacheDataM>();
                allFieldID.put(dataM.getFieldID(), hash);
            }
            // Codes are trimmed before use as keys, so " 01" and "01" collide and the later row
            // replaces the earlier.
            hash.put(dataM.getCode().trim(), dataM);

            if(hash2 == null || hash2.size() == 0){
                hash2 = new HashMap<String, ORIGCacheDataM>();
                allFieldIDDesc.put(dataM.getFieldID(), hash2);
            }
            // Short descriptions are trimmed too. Two rows in one field with the same description
            // leave only the later one in allFieldIDDesc, though both stay in allFieldID if their
            // codes differ.
            hash2.put(dataM.getShortDesc().trim(), dataM);

        }
    }


}
