/*
 * Builds plugin objects from configuration rows cached under "Implement" for a given implement
 * type, where each row names an IMPLEMENT_ID and a CLASS_NAME that is loaded by reflection with
 * its no-argument constructor and cast to the interface the caller asked for. The getElements
 * methods return ElementInf instances tagged with the row's id, type and description, and
 * getElement wraps the id-filtered variant and falls back to an ElementHelper. The single-object
 * lookups scan every row and keep the last match that instantiated. Any load, construction or cast
 * failure is logged and that row is skipped, so callers get fewer objects or null rather than an
 * exception.
 */
package com.belrano.core.ulo.common.properties;

import com.belrano.core.ulo.common.display.ElementHelper;
import com.belrano.core.ulo.common.display.ElementInf;
import com.belrano.core.ulo.common.display.FollowUpResultSLADocInf;
import com.belrano.core.ulo.common.display.PostApprovalProcessInf;
import com.belrano.core.ulo.common.display.ProcessActionInf;
import com.belrano.core.ulo.common.display.ValidateFormInf;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class ImplementControl {

private static transient Logger logger = Logger.getLogger(ImplementControl.class);
	
	/**
	 * Never returns null: the id is passed as a one-element array to the filtering getElements and
	 * the first result is taken, otherwise a fresh ElementHelper stands in.
	 */
	public static ElementInf getElement(String implementType ,String implementId){
		logger.debug("implementType >> "+implementType);
		logger.debug("implementId >> "+implementId);
		String [] implementIds = {implementId};	
		ArrayList<ElementInf> elements = getElements(implementType, implementIds);
		ElementInf element = null;
		if(!Util.empty(elements)){
			element = elements.get(0);
		}
		// Reached when the type is not cached, no row carries the id, or the class for the
		// matching row could not be built.
		if(element == null){
			element = new ElementHelper();
		}
		return element;
	}
	
	
	/**
	 * A null id list becomes an empty array, which matches no rows, so the result is an empty list
	 * rather than an error.
	 */
	public static ArrayList<ElementInf> getElements(String implementType ,ArrayList<String> implementIds){
		if(implementIds == null){
			implementIds = new ArrayList<String>();
		}
		return getElements(implementType,implementIds.toArray(new String [] {}));
	}
	
	/**
	 * Unlike the id-filtered overloads, every row of the type is instantiated, in cache order.
	 */
	public static ArrayList<ElementInf> getElements(String implementType){
		logger.debug("implementType >> "+implementType);
		ArrayList<ElementInf> elements = new ArrayList<ElementInf>();
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			for( HashMap<String,Object> Implement : Implements){
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				logger.debug("CLASS_NAME >> "+CLASS_NAME);
				ElementInf elementInf = null;
				try{
					// The cast sits inside the try, so a class that does not implement ElementInf
					// is logged and skipped just like a missing class or a null CLASS_NAME.
					elementInf = (ElementInf)Class.forName(CLASS_NAME).newInstance();
				}catch(Exception e){
					logger.fatal("ERROR ",e);
				}
				if(elementInf!=null){
					String IMPLEMENT_TYPE = SQLQueryEngine.display(Implement, "IMPLEMENT_TYPE");
					String IMPLEMENT_DESC = SQLQueryEngine.display(Implement, "IMPLEMENT_DESC");
					// Each instance is stamped with its row's metadata before being added, so
					// callers can tell which configuration produced it.
					elementInf.setImplementInfo(IMPLEMENT_ID,IMPLEMENT_TYPE,IMPLEMENT_DESC);
					elements.add(elementInf);
				}
			}
		}else{
			return elements;
		}
		return elements;
	}
	
	public static ArrayList<ElementInf> getElements(String implementType ,String [] implementIds){
		logger.debug("implementType >> "+implementType);
		logger.debug("implementId >> "+implementIds);
		ArrayList<ElementInf> elements = new ArrayList<ElementInf>();
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			// Ids are copied into a list only so contains can test membership; output order
			// follows the cache rows, not the id order, and an id given twice still yields one
			// instance per matching row.
			ArrayList<String> condition = new ArrayList<String>(Arrays.asList(implementIds));
			for( HashMap<String,Object> Implement : Implements){
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				if(implementIds!=null ){
					if(condition.contains(IMPLEMENT_ID)){
						String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
						logger.debug("CLASS_NAME >> "+CLASS_NAME);
						ElementInf elementInf = null;
						try{
							elementInf = (ElementInf)Class.forName(CLASS_NAME).newInstance();
						}catch(Exception e){
							logger.fatal("ERROR ",e);
						}
						if(elementInf!=null){
							String IMPLEMENT_TYPE = SQLQueryEngine.display(Implement, "IMPLEMENT_TYPE");
							String IMPLEMENT_DESC = SQLQueryEngine.display(Implement, "IMPLEMENT_DESC");
							elementInf.setImplementInfo(IMPLEMENT_ID,IMPLEMENT_TYPE,IMPLEMENT_DESC);
							elements.add(elementInf);
						}
					}
				}
			}
		}else{
			return elements;
		}
		return elements;
	}
	
	/**
	 * Returns null when the type is not cached or no row matches; with several matching rows the
	 * loop does not stop, so the last one that instantiates wins.
	 */
	public static ValidateFormInf getValidateForm(String implementType,String implementId){
		logger.debug("implementType >> "+implementType);
		logger.debug("implementId >> "+implementId);
		ValidateFormInf validateInf = null;
		
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			for( HashMap<String,Object> Implement : Implements){
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				// Checking the cached id for null first keeps equals safe, and a null implementId
				// never matches.
				if(IMPLEMENT_ID!=null && IMPLEMENT_ID.equals(implementId)){
					logger.debug("CLASS_NAME >> "+CLASS_NAME);
					try{
						validateInf = (ValidateFormInf)Class.forName(CLASS_NAME).newInstance();
					}catch(Exception e){
						logger.fatal("ERROR ",e);
					}
				}	
			}
		}else{
			return validateInf;
		}
		return validateInf;
	}
		
	/**
	 * Same lookup as getValidateForm, yielding a FollowUpResultSLADocInf for the matching row or
	 * null.
	 */
	public static FollowUpResultSLADocInf getFollowUpSLADocumetInf(String implementType,String implementId){
		logger.debug("implementType >> "+implementType);
		logger.debug("implementId >> "+implementId);
		FollowUpResultSLADocInf followUpSla = null;
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			for( HashMap<String,Object> Implement : Implements){
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				if(IMPLEMENT_ID!=null && IMPLEMENT_ID.equals(implementId)){
					logger.debug("CLASS_NAME >> "+CLASS_NAME);
					try{
						followUpSla = (FollowUpResultSLADocInf)Class.forName(CLASS_NAME).newInstance();
					}catch(Exception e){
						logger.fatal("ERROR ",e);
					}
				}	
			}
		}else{
			return followUpSla;
		}
		return followUpSla;
	}
	
	/**
	 * Same lookup as getValidateForm, yielding a ProcessActionInf for the matching row or null.
	 */
	public static ProcessActionInf getProcessAction(String implementType,String implementId){
		logger.debug("implementType >> "+implementType);
		logger.debug("implementId >> "+implementId);
		ProcessActionInf processActionInf = null;
		
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			for( HashMap<String,Object> Implement : Implements){
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				if(IMPLEMENT_ID!=null && IMPLEMENT_ID.equals(implementId)){
					logger.debug("CLASS_NAME >> "+CLASS_NAME);
					try{
						processActionInf = (ProcessActionInf)Class.forName(CLASS_NAME).newInstance();
					}catch(Exception e){
						logger.fatal("ERROR ",e);
					}
				}	
			}
		}else{
			return processActionInf;
		}
		return processActionInf;
	}
	
	/**
	 * Collects one initialised instance per cached row whose id appears in the given array; an
	 * empty array or uncached type gives an empty list.
	 */
	public static ArrayList<PostApprovalProcessInf> getPostApprovalProcess(String implementType,String []implementId){
		logger.debug("implementType >> "+implementType);
		logger.debug("implementId >> "+implementId);
		ArrayList<PostApprovalProcessInf> processActionInfElements = new ArrayList<PostApprovalProcessInf>();
		
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			for( HashMap<String,Object> Implement : Implements){
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				if(IMPLEMENT_ID!=null && Arrays.asList(implementId).contains(IMPLEMENT_ID)){
					logger.debug("CLASS_NAME >> "+CLASS_NAME);
					PostApprovalProcessInf processActionInf = null; 
					try{
						processActionInf = (PostApprovalProcessInf)Class.forName(CLASS_NAME).newInstance();
					}catch(Exception e){
						logger.fatal("ERROR ",e);
					}
					if(processActionInf!=null){
						// init receives the row's own id before the instance is handed out, so
						// each processor knows which configuration it came from.
						processActionInf.init(IMPLEMENT_ID);
						processActionInfElements.add(processActionInf);
					}
				}	
			}
		}else{
			return processActionInfElements;
		}
		return processActionInfElements;
	}
	/**
	 * Single-id form of getPostApprovalProcess: it returns one init-ed instance for the last
	 * matching row, or null when nothing matches or instantiation fails.
	 */
	public static PostApprovalProcessInf getPostApprovalProcessInf(String implementType,String implementId) throws Exception{
		PostApprovalProcessInf processActionInf = null; 
		ArrayList<HashMap<String,Object>> Implements = (ArrayList<HashMap<String,Object>>)CacheController.getCacheData("Implement", implementType);
		if(Implements!=null){
			for( HashMap<String,Object> Implement : Implements){
				String CLASS_NAME = SQLQueryEngine.display(Implement, "CLASS_NAME");
				String IMPLEMENT_ID = SQLQueryEngine.display(Implement, "IMPLEMENT_ID");
				if(IMPLEMENT_ID!=null && IMPLEMENT_ID.equals(implementId)){
					try{
						processActionInf = (PostApprovalProcessInf)Class.forName(CLASS_NAME).newInstance();
					}catch(Exception e){
						logger.fatal("ERROR ",e);
					}
					if(processActionInf!=null){
						processActionInf.init(IMPLEMENT_ID);
					}
				}	
			}
		}else{
			return processActionInf;
		}
		return processActionInf;
	}
}
