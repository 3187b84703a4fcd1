/*
 * Loads the mandatory flags of form fields from SC_MANDATORY_FIELDS, per customer type, into a
 * static nested Hashtable. It answers whether a field is mandatory for a role or a mandatory type,
 * and which fields of a form carry a given flag. refreshAll clears the table, fills it with
 * customer types read from LIST_BOX_MASTER, then runs one query per mandatory type for each
 * customer type. Every lookup first triggers a lazy load through ensureStarted, guarded by the
 * volatile started flag and the class lock it shares with refreshAll. Form rows are stored by
 * position, so field lists come back in SEQ order.
 */
package com.belrano.cache;

import com.belrano.orig.shared.service.OrigServiceLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class MandatoryFieldCache {
	static Logger logger = Logger.getLogger(MandatoryFieldCache.class);
	/**
	 * Set only after a successful load; the first load runs once under the class lock in ensureStarted.
	 */
	static volatile boolean started = false;
	/**
	 * Maps customer type to a Hashtable keyed by mandatory type, whose values map form name to a
	 * Hashtable keyed "1", "2", … in row order; each of those holds one field name and its flag
	 * string. Between the two load steps the values are the customer-type strings themselves.
	 */
	static Hashtable mandatoryFields =  new Hashtable();
	private static MandatoryFieldCache me;

	/**
	 * Declares SQLException, but load failures are logged inside refreshAll, so a failed start
	 * returns normally with started still false.
	 */
	public static void startup() throws SQLException {
		ensureStarted();
	}
	/**
	 * Rechecks started under the class lock, so threads that race past the unlocked checks in the
	 * lookups run only one load; after a failed load, every later lookup tries again.
	 */
	private static synchronized void ensureStarted() {
		if (!started) {
			refreshAll();
		}
	}
	public static class MandatoryConstant {
		/**
		 * Equals the mandatory type key under which the EXEC_MANDATORY_FLAG values are stored, for
		 * callers that pass a mandatory type directly.
		 */
		public static final String BUTTON_EXECUTE = "BUTTON_EXECUTE";
	}
	/**
	 * Clears the cache and reloads it; the cache counts as started only after a successful load. Any
	 * failure is logged, which can leave the cache partly filled or empty until the next attempt.
	 */
	public static synchronized void refreshAll() {
		logger.debug("****************** RefreshAll MandatoryFieldCache *************" );
		
		try {
			// Readers that find started false while this runs block on the same class lock until
			// the refresh ends.
			started = false;
			if(mandatoryFields != null) {
				mandatoryFields.clear();
			} 
			// Customer types must be loaded first, because PushObjectMandatory builds one entry
			// for each key already present.
			PushCustomerTypeToMandatoryHash();
			PushObjectMandatory();
			started = true;
			
		} catch (Exception e) {
			
			logger.fatal("Error Refresh MandatoryFieldCache " , e);
			
		}
		
	}
	
	public static void PushCustomerTypeToMandatoryHash() throws Exception{
		String dSql = "SELECT LIST_BOX_MASTER.CHOICE_NO CUSTOMER_TYPE FROM LIST_BOX_MASTER WHERE LIST_BOX_MASTER.FIELD_ID = ? "; 
		PreparedStatement ps = null;
		ResultSet rs = null;
		Connection conn = null;
		try {
			conn = getConnection(OrigServiceLocator.ORIG_DB);
			ps = conn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// FIELD_ID is bound to 1; each CHOICE_NO returned becomes a customer-type key.
			ps.setInt(1,1);
			rs = ps.executeQuery();
			while(rs.next()) {
				// The key and its placeholder value are the same column, and PushObjectMandatory
				// later replaces the value. A duplicate choice overwrites the earlier one, and a
				// null one makes Hashtable.put throw NullPointerException.
				mandatoryFields.put(rs.getString("CUSTOMER_TYPE"), rs.getString(1));
			}
	
		} catch (SQLException e) {
			// Only the message is carried on; refreshAll catches and logs this Exception.
			throw new Exception(e.getMessage());
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException ignore) {
				}
			}
			if (conn != null) {
				try { 
					conn.commit(); 
					conn.close(); 
				} catch (SQLException ignore) {
				}
			}
		}
	}
	
	public static void PushObjectMandatory() throws Exception{
		
		// Putting a new value under an existing key does not change the key set, so this iterator
		// does not fail while the loop replaces every value.
		Set keys = mandatoryFields.keySet();
		Iterator i = keys.iterator();	
		int rows = 0;
		while(i.hasNext()) {
			Object key = i.next();
			String customerType = key.toString();
			Hashtable allRolesHash = new Hashtable();
			
			mandatoryFields.put(customerType, allRolesHash);
			logger.debug("[PushObjectMandatory] customerType >> " + customerType );
	
			// Fourteen mandatory types are loaded per customer type, each with its own query
			// reading a different flag column. The second argument is the key that lookups later
			// match against the role or mandatory type they are given.
			PushMandatoryType(customerType, "DE", allRolesHash, "DE_MANDATORY_FLAG");
			PushMandatoryType(customerType, "DC", allRolesHash, "DC_MANDATORY_FLAG");
			PushMandatoryType(customerType, "CA", allRolesHash, "CA_MANDATORY_FLAG");
			PushMandatoryType(customerType, "VC", allRolesHash, "VC_MANDATORY_FLAG");
			PushMandatoryType(customerType, "CB", allRolesHash, "CB_MANDATORY_FLAG");
			PushMandatoryType(customerType, "DF", allRolesHash, "DF_MANDATORY_FLAG");
			PushMandatoryType(customerType, "FU", allRolesHash, "FU_MANDATORY_FLAG");
			PushMandatoryType(customerType, "DE SUP", allRolesHash, "DE_SUP_MANDATORY_FLAG");
			PushMandatoryType(customerType, "DC SUP", allRolesHash, "DC_SUP_MANDATORY_FLAG");
			PushMandatoryType(customerType, "PO", allRolesHash, "PO_MANDATORY_FLAG");
			PushMandatoryType(customerType, "AUDIT", allRolesHash, "AUDIT_FLAG");
			PushMandatoryType(customerType, "VERIFY_CUST", allRolesHash, "VERIFY_CUST_FLAG");
			PushMandatoryType(customerType, "FIELD_ID", allRolesHash, "FIELD_ID");
			PushMandatoryType(customerType, "BUTTON_EXECUTE", allRolesHash, "EXEC_MANDATORY_FLAG");
			
			// Every mandatory type holds each row of the customer type once; count them in one.
			for(Object forms : ((Hashtable) allRolesHash.get("FIELD_ID")).values()) {
				rows += ((Hashtable) forms).size();
			}
		}
		logger.info("cache MandatoryFieldCache loaded: " + rows + " rows");
		return;		
	}
	
	/**
	 * Registers an empty form table under the type before filling it, so the type key exists even
	 * when the customer type has no rows.
	 */
	public static void PushMandatoryType(String customerType, String mandatoryType, Hashtable allRolesHash, String fieldDbName) throws Exception{

		logger.debug("[PushMandatoryType] >> " + mandatoryType );
		Hashtable forms = new Hashtable();
		allRolesHash.put(mandatoryType, forms);
		PushFieldMandatory(customerType, forms, fieldDbName);
		
		
	}
	
	@SuppressWarnings("unchecked")
	public static void PushFieldMandatory(String customerType, Hashtable forms, String fieldDbName) throws Exception{
		
		// Ordering by form name keeps each form's rows together, which the form-change check below
		// relies on; SEQ ordering fixes the positions.
		String dSql = "SELECT  * FROM SC_MANDATORY_FIELDS WHERE CUSTOMER_TYPE = ? ORDER BY FORM_NAME_ID, SEQ"; 
		PreparedStatement ps = null;
		ResultSet rs = null;
		Connection conn = null;
		try {
			conn = getConnection(OrigServiceLocator.ORIG_DB);
			ps = conn.prepareStatement(dSql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ps.setString(1, customerType);
			rs = ps.executeQuery();	
			String formName = "";
			String formNameTmp = "";
			String fieldName = "";
			String flagVal = "";
			int seq = 0;
			
			Hashtable seqHash = null;
			Hashtable fieldHash = null;
						
			while(rs.next()) {
				formName = rs.getString("FORM_NAME_ID");
				// A new form name restarts the numbering; a null FORM_NAME_ID would throw
				// NullPointerException here.
				if(!formName.equals(formNameTmp)) {			
					seqHash = new Hashtable();
					forms.put(formName, seqHash);
					formNameTmp = formName;
					seq = 0;
				}
				// seq counts rows within the form and is not the SEQ column: rows with SEQ 10 and
				// 20 in form F1 are stored under "1" and "2".
				seq++;
			
				fieldName = rs.getString("FIELD_NAME");				
				// Hashtable rejects null values, so a null flag column is stored as an empty
				// string.
				flagVal = nullToEmplyString(rs.getString(fieldDbName));				
				fieldHash = new Hashtable();
				
				seqHash.put(String.valueOf(seq), fieldHash);
								
				// Each position holds exactly one field; a field name repeated within a form takes
				// separate positions.
				fieldHash.put(fieldName, flagVal);
							
			}
		
			
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException ignore) {
				}
			}
			if (conn != null) {
				try { 
					conn.commit(); 
					conn.close(); 
				} catch (SQLException ignore) {
				}
			}
		}		
	}
			
	// Only database type 1 is served; any other type yields no connection
	public static Connection getConnection( int dbType ){
		// Any exception from the service locator is printed and turned into null. The Push methods
		// then throw NullPointerException at prepareStatement, which refreshAll logs.
		try{
			OrigServiceLocator service = OrigServiceLocator.getInstance();
			if(dbType != OrigServiceLocator.ORIG_DB)
				return null;
			Connection conn = service.getConnection( OrigServiceLocator.ORIG_DB );
			
			return conn; 
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Only the first role in userRoles is used, unchanged, as the mandatory type key; an empty
	 * vector throws ArrayIndexOutOfBoundsException. An unknown customer type or role gives false.
	 */
	public static boolean isMandatory(String customerType, String productID, Vector userRoles, String subFormID, String fieldName) {

		boolean flag = false;
		
		// Because started is volatile, this unlocked check sees a finished load, and ensureStarted
		// repeats the check under the lock.
		if(!started) {
			ensureStarted();
		}
		
		
		if(mandatoryFields != null) {	
			Hashtable orgHash = (Hashtable) mandatoryFields.get(customerType);
			
			if(orgHash!= null) {
				
				String roleTemp = (String)userRoles.elementAt(0);
				String mandatoryType = GetMandatoryType(roleTemp);
				flag = GetMandatoryFlag(mandatoryType, subFormID, fieldName, orgHash);
			
			}
			
		}

		return flag;
	}
	
	/**
	 * Does the same lookup as isMandatory, without a product argument.
	 */
	public static boolean isMandatory_ORIG(String customerType, Vector userRoles, String subFormID, String fieldName) {

		boolean flag = false;
		
		if(!started) {
			ensureStarted();
		}
		
		
		if(mandatoryFields != null) {	
			Hashtable customerHash = (Hashtable) mandatoryFields.get(customerType);
			
			if(customerHash != null) {
				
				String roleTemp = (String)userRoles.elementAt(0);
				String mandatoryType = GetMandatoryType(roleTemp);
				flag = GetMandatoryFlag(mandatoryType, subFormID, fieldName, customerHash);
				
			}
			
		}

		return flag;
	}
	
	/**
	 * Takes the mandatory type directly, for example MandatoryConstant.BUTTON_EXECUTE, instead of
	 * deriving it from a role.
	 */
	public static boolean isMandatory_ORIG(String customerType, String mandatoryType, String subFormID, String fieldName) {

		boolean flag = false;
		
		if(!started) {
			ensureStarted();
		}
		
		
		if(mandatoryFields != null) {
			
			Hashtable customerHash = (Hashtable) mandatoryFields.get(customerType);

			if(customerHash != null) {
				
				flag = GetMandatoryFlag(mandatoryType, subFormID, fieldName, customerHash);
				
			}
			
		}

		return flag;
	}
		
	/**
	 * Returns, in row order, the field names of the form whose stored flag matches flag under the
	 * rules of ValidateRequireMandatoryField; an unknown customer type gives an empty vector.
	 */
	public static Vector getMandatoryFieldsInOneForm(String customerType, Vector userRoles, String subFormID, String flag) {
		
		Vector returnFields = new Vector();
		
		if(!started) {
			ensureStarted();
		}
		
		if(mandatoryFields == null) {
			mandatoryFields =  new Hashtable();
		}
		
		Hashtable cusHash = (Hashtable) mandatoryFields.get(customerType);
		
		if(cusHash != null) {		
			String roleTemp = (String)userRoles.elementAt(0);
			String mandatoryType = GetMandatoryType(roleTemp);
			returnFields = GetMandatoryFieldModule(cusHash, mandatoryType, subFormID, flag);
		}
		
		return returnFields;
	}
	
	/**
	 * Takes a single role; a null role becomes an empty mandatory type, which matches nothing and
	 * gives an empty vector.
	 */
	public static Vector getMandatoryFieldsInOneForm(String customerType, String userRole, String subFormID, String flag) {

		Vector returnFields = new Vector();
		
		
		if(!started) {
			ensureStarted();
		}

		
		if(mandatoryFields == null) {
			mandatoryFields =  new Hashtable();
		}
		
		Hashtable cusHash = (Hashtable) mandatoryFields.get(customerType);
		
		if(cusHash != null) {	
	
			String mandatoryType = GetMandatoryType(userRole);
			returnFields = GetMandatoryFieldModule(cusHash, mandatoryType, subFormID, flag);
			
		}
		
		
		return returnFields;
		
	}

	/**
	 * Passing BUTTON_EXECUTE as the mandatory type reaches the EXEC_MANDATORY_FLAG values.
	 */
	public static Vector GetMandatoryExecuteForm(String customerType, String mandatoryType, String subFormID, String flag) {
		Vector returnFields = new Vector();
		
		if(!started) {
			ensureStarted();
		}
		
		if(mandatoryFields == null) {
			mandatoryFields =  new Hashtable();
		}
		
		Hashtable cusHash = (Hashtable) mandatoryFields.get(customerType);
		
		if(cusHash != null) {		
			
			returnFields = GetMandatoryFieldModule(cusHash, mandatoryType, subFormID, flag);
		}
		
		return returnFields;
	}
	
	/**
	 * Walks every position of the form and returns true if any of them holds fieldName with a flag
	 * of exactly "Y" or "D". The whole stored string is compared, so "Y,D" does not count here,
	 * although ValidateRequireMandatoryField splits it.
	 */
	private static boolean GetMandatoryFieldFlag(Hashtable formHash, String subFormID, String fieldName) {

		boolean flag = false;
		String flagStr = "";
		if(formHash != null) {
			formHash = (Hashtable) formHash.get(subFormID);
			
			if(formHash != null) {
				
				Set keys = formHash.keySet();
				Iterator i =keys.iterator();
				int seq=0;
				Hashtable tmpSeqHash = null;
				
				while(i.hasNext()) {			
					
					Object key = i.next();
					seq++;
						
					tmpSeqHash = (Hashtable) formHash.get(key);
					
					if(tmpSeqHash!=null) {
						
						Set keysSeq = tmpSeqHash.keySet();
						Iterator iSeq =keysSeq.iterator();
						
						// Each position holds one entry, so this loop runs once per position and
						// only repeats the fieldName lookup.
						while(iSeq.hasNext()) {
							
							@SuppressWarnings("unused")
							Object keySeq = iSeq.next();
							
							flagStr = (String) tmpSeqHash.get(fieldName);
							
							if(flagStr != null) {
								
								if(flagStr.equals("Y") || flagStr.equals("D")){
									flag = true;
								}
							
								
							}//fieldName
							
						}//keysSeq
						
					}
					
				}//form
				
			}
			
		}
		return flag;
		
	}
	
	private static Vector GetMandatoryFields(Hashtable hash, String subFormID, String flag) {
		
		Vector returnVal = new Vector();
		Hashtable tmpHash = null;
		
		if(hash != null) {
			
			tmpHash = (Hashtable) hash.get(subFormID);
			if(tmpHash != null) {
				
				Set keys = tmpHash.keySet();
				Iterator i =keys.iterator();
				int count=0;
				Hashtable tmpSeqHash = null;
							
				while(i.hasNext()) {
					
					Object key = i.next(); //seq no		
					
					@SuppressWarnings("unused")
					String seqNo = key.toString();
					
					count++;
					
					// Positions are looked up as "1" to "n" by the counter rather than by the
					// iterated key, so fields come out in SEQ order even though Hashtable
					// iteration order is arbitrary. This depends on PushFieldMandatory numbering
					// the positions without gaps.
					tmpSeqHash = (java.util.Hashtable) tmpHash.get(String.valueOf(count));
					
					if(tmpSeqHash!=null) {
						
						Set Seqkeys = tmpSeqHash.keySet();//field name
						Iterator iSeq =Seqkeys.iterator();
						
						while(iSeq.hasNext()) {
							
							Object keySeq = iSeq.next();
							
							String fieldName = keySeq.toString();					
							String tempFlag = (String) tmpSeqHash.get(fieldName);
							
							ValidateRequireMandatoryField(tempFlag, fieldName, returnVal, flag);										
						}
						
					}
				}
				
				return returnVal;
				
			}
			
		}
		
		return returnVal;
		
	}

	/**
	 * Splits the stored flag on commas and adds fieldName once for each matching part, so a field
	 * can appear more than once; with flag "Y" the value "Y,D" adds it twice. A part matches when
	 * it equals flag ignoring case or is "ALL" in any case, and with flag "Y" a "D" part also
	 * matches: for flag "Y", "D,X" adds the field once. A null tempFlag adds nothing.
	 */
	public static void ValidateRequireMandatoryField(final String tempFlag,final  String fieldName,final  Vector returnVal,final  String flag) {
		if(tempFlag!=null)
		{
			String[] tempFlagArray=tempFlag.split(",");
			for (String temp : tempFlagArray) 
			{
				if("D".equals(flag) && temp.equals("D"))
				{
					returnVal.add(fieldName);
				}
				else if("Y".equals(flag) &&(temp.equals("Y")||temp.equals("D")))
				{
					returnVal.add(fieldName);
				}
				else if(temp.equalsIgnoreCase(flag) || "ALL".equalsIgnoreCase(temp))
				{
					returnVal.add(fieldName);
				}
			}

		}
	}
		
	/**
	 * A null mandatory type gives an empty vector; a type missing from cusHash passes null to
	 * GetMandatoryFields, which also returns an empty vector.
	 */
	public static Vector GetMandatoryFieldModule(Hashtable cusHash, String key, String subFormID, String flag) {
		
		Vector returnFields = new Vector();
		
		if( key != null) {
			Hashtable tmpHash = (java.util.Hashtable) cusHash.get(key);
			returnFields = GetMandatoryFields(tmpHash, subFormID, flag);			
		}
		
		return returnFields;
	}
	
	/**
	 * Role names are used unchanged as mandatory type keys; null becomes an empty string, which
	 * matches none of the types PushObjectMandatory loads.
	 */
	public static String GetMandatoryType(String key) {
		
		String keyVal = "";
		
		if( key != null) {
			
			keyVal = key;
								
		}
		
		return keyVal;
	
	}
	
	/**
	 * A null key gives false without reading orgHash; an unknown key passes null to
	 * GetMandatoryFieldFlag, which also gives false.
	 */
	public static boolean GetMandatoryFlag(String key, String subFormID, String fieldName, Hashtable orgHash) {
		
		boolean flag = false;
		
		if(key != null) {
			Hashtable tmpHash = (Hashtable) orgHash.get(key);
			flag = GetMandatoryFieldFlag(tmpHash, subFormID, fieldName);
		}
		
		return flag;
	}

	
	private static String nullToEmplyString (String value){
		if(value == null) {
			return "";
		} else {
			return value;
		}
	}
	
}
