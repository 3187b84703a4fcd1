/*
 * Finds which compare entries changed between a current and a previous set and wraps the changes
 * in CompareFieldElement objects. compare is the equality check that every comparing method uses.
 * The product methods treat a current value as unchanged when it equals any previous value. They
 * mark each other entry with flag "Y" and an old value, then group the changes per person or per
 * unique id. Card values are paired on card code through getPrevCardCode. Card-limit values are
 * split on underscore before comparing. All methods are static and share no state, but they set
 * old value and flag on the CompareDataM objects passed in.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.display.FormatUtil;
import com.belrano.core.ulo.common.engine.SQLQueryEngine;
import com.belrano.core.ulo.common.file.ExcelTemplate;
import com.belrano.core.ulo.common.message.MessageErrorUtil;
import com.belrano.core.ulo.common.model.CompareFieldElement;
import com.belrano.orig.ulo.app.view.form.sensitive.util.CompareSensitiveFieldUtil;
import com.belrano.orig.ulo.app.view.form.subform.product.manual.CardInfoUtil;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.app.PersonalInfoDataM;
import com.belrano.orig.ulo.model.compare.CompareDataM;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class CompareObject {	
	/**
	 * Returns true when the values count as equal. Flag "S" skips every check and returns true.
	 * Otherwise two empty values are equal and exactly one empty value is not. BigDecimal uses
	 * compareTo so scale is ignored, e.g. 1.0 and 1.00 are equal. Strings, timestamps, dates and
	 * any other type fall back to equals.
	 */
	public static boolean compare(Object newValue,Object oldValue,String compareFlag){
		ExcelTemplate.logger.debug("newValue>>>"+newValue);
		ExcelTemplate.logger.debug("oldValue>>>"+oldValue);
		ExcelTemplate.logger.debug("compareFlag>>>"+compareFlag);
		if(!"S".equals(compareFlag)){
			if(Util.empty(oldValue) && Util.empty(newValue)){
				return true;
			}else if((Util.empty(oldValue) && !Util.empty(newValue)) || (!Util.empty(oldValue) && Util.empty(newValue))){
				return false;
			}
				//compare
				if(oldValue instanceof java.lang.String && newValue instanceof java.lang.String){
					if(!(oldValue.equals(newValue))){
						return false;
					}					
				}else if (oldValue instanceof java.math.BigDecimal && newValue  instanceof java.math.BigDecimal){
					java.math.BigDecimal oldVal1 = (java.math.BigDecimal)oldValue;
					java.math.BigDecimal newVal2 = (java.math.BigDecimal)newValue;
					if (oldVal1.compareTo(newVal2) != 0){
						return false;
					}
				}else if (oldValue instanceof java.sql.Timestamp && newValue  instanceof java.sql.Timestamp){
					if (!oldValue.equals(newValue)){
						return false;
					}
				}else if (oldValue instanceof java.util.Date && newValue instanceof java.util.Date ){
					if (!oldValue.equals(newValue)){
						return false;
					}
				}
				else{
					if(!oldValue.equals(newValue)){
						return false;
					}
				}
			}
		return true;
	}
	
	/**
	 * Each value is split on underscore into a card type and an amount, e.g. "CT1_5000" becomes
	 * "CT1" and "5000". A current entry is unchanged when some previous entry of the same card
	 * type has an equal amount. Returns an empty list when nothing differs, or a single element
	 * holding every differing entry.
	 */
	public static ArrayList<CompareFieldElement> comparePercenlimitMainCardElement(ArrayList<CompareDataM> currentCompareList,ArrayList<CompareDataM> prevCompareList,ArrayList<CompareDataM> prevCompareListCC,String fieldNameType,PersonalInfoDataM personalInfo){
		ArrayList<CompareDataM> diffCompareDataList = new ArrayList<CompareDataM>();
		ArrayList<CompareFieldElement> compareFieldElementList =  new ArrayList<CompareFieldElement>();
		if(!Util.empty(currentCompareList)){
			for (CompareDataM currentCompare:currentCompareList) {
				String currentCompareData = currentCompare.getValue();
				String[] currentCompareDataCardType = currentCompareData.split("\\_");
				ExcelTemplate.logger.debug("LimitMainCard currentCompareDataCardType >>"+currentCompareDataCardType);
				// Starts true, so when the previous list is empty no current entry is reported.
				boolean isSame = true;
				if(!Util.empty(prevCompareList)){
					for (CompareDataM prevCompare : prevCompareList) {
						String prevCompareData = prevCompare.getValue();
						String[] prevCompareDataCardType = prevCompareData.split("\\_");
						ExcelTemplate.logger.debug("LimitMainCard prevCompareDataCardType >>"+prevCompareDataCardType);
						// Entries without exactly one underscore or with another card type are
						// skipped and isSame keeps its last value. The scan stops at the first
						// entry with the same card type and an equal value, so a difference is
						// reported only when entries of the card type exist and none has the value.
						if(!Util.empty(prevCompareDataCardType) && !Util.empty(currentCompareDataCardType) 
								&& prevCompareDataCardType.length == 2 && currentCompareDataCardType.length == 2){
							if(prevCompareDataCardType[0].equals(currentCompareDataCardType[0])){
									isSame = compare(currentCompareDataCardType[1],prevCompareDataCardType[1],"");
								
								if(isSame){
									break;
								}
							}
						}
					}
				}
				if(!isSame ){
					// The old value is taken by position: the previous entry at the current
					// entry's index, or "" when the previous list is shorter. For example, a
					// current entry at index 2 against two previous entries gets "".
					int index  = currentCompareList.indexOf(currentCompare);
					String oldValue = "";
					if(prevCompareList.size() > index ){
						oldValue = prevCompareList.get(index).getValue();
					}
					currentCompare.setOldValue(oldValue);
					currentCompare.setCompareFlag("Y");
					diffCompareDataList.add(currentCompare);
				}
			}
		}
		ExcelTemplate.logger.debug("LimitMainCard diffCompareDataList.size()>>>"+diffCompareDataList.size());
		// All differences go into one element typed by the person's type and sequence, with
		// implement id fieldNameType.
		if(!Util.empty(diffCompareDataList.size()) && diffCompareDataList.size()>0){
			String personalType = personalInfo.getPersonalType();
			String personalSeq = FormatUtil.toString(personalInfo.getSeq());
			CompareFieldElement compareFieldElement = new CompareFieldElement();
			compareFieldElement.setCompareDatas(diffCompareDataList);
			compareFieldElement.setCompareFieldType(CompareSensitiveFieldUtil.getCompareElementFieldTypePersonal(personalType,personalSeq));
			compareFieldElement.setImplementId(fieldNameType);
			compareFieldElement.setUseCompareFieldElement(true);
			compareFieldElementList.add(compareFieldElement);
		}		
		return compareFieldElementList;
	}

	/**
	 * The match ignores order. With current [A, B] and previous [B, C], B stops its scan at B and
	 * is unchanged, while A matches nothing and is reported. A's old value is previous[0], which
	 * is B, in the non-card case. When isCCProduct is set, A's old value is the previous value
	 * with the same card code, or "".
	 */
	public static ArrayList<CompareFieldElement> compareProductFieldElement(ArrayList<CompareDataM> currentCompareList,ArrayList<CompareDataM> prevCompareList,String fieldNameType,PersonalInfoDataM personalInfo,boolean isCCProduct){
		ArrayList<CompareDataM> diffCompareDataList = new ArrayList<CompareDataM>();
		ArrayList<CompareFieldElement> compareFieldElementList =  new ArrayList<CompareFieldElement>();
		if(!Util.empty(currentCompareList)){
			for (CompareDataM currentCompareData:currentCompareList) {
				String currentValue = currentCompareData.getValue();
				ExcelTemplate.logger.debug("currentValue>>>"+currentValue);
				boolean isSame = true;
				if(!Util.empty(prevCompareList)){
					for (CompareDataM prevCompareData : prevCompareList) {
						isSame = compare(currentValue,prevCompareData.getValue(),"");
						if(isSame){
							break;
						}
					}
				}
				ExcelTemplate.logger.debug("isSame>>"+isSame);
				if(!isSame){
					ExcelTemplate.logger.debug("defect info : compare !same >> "+new Gson().toJson(currentCompareData));
					int index  = currentCompareList.indexOf(currentCompareData);
					String oldValue = "";
					
					// The old value is looked up only when A's index is inside the previous list;
					// otherwise it stays "" in both modes.
					if(prevCompareList.size() > index ){
						if(isCCProduct){
							oldValue = getPrevCardCode(prevCompareList, currentCompareData.getValue());
						}else{
							oldValue = prevCompareList.get(index).getValue();
						}
					}
					currentCompareData.setOldValue(oldValue);
					currentCompareData.setCompareFlag("Y");
					diffCompareDataList.add(currentCompareData);
				}
			}
		}
		ExcelTemplate.logger.debug("diffCompareDataList.size()>>>"+diffCompareDataList.size());
		// At most one element per call, typed by the person's type and sequence.
		if(!Util.empty(diffCompareDataList.size()) && diffCompareDataList.size()>0){
			String personalType = personalInfo.getPersonalType();
			String personalSeq = FormatUtil.toString(personalInfo.getSeq());
			CompareFieldElement compareFieldElement = new CompareFieldElement();
			compareFieldElement.setCompareDatas(diffCompareDataList);
			compareFieldElement.setCompareFieldType(CompareSensitiveFieldUtil.getCompareElementFieldTypePersonal(personalType,personalSeq));
			compareFieldElement.setImplementId(fieldNameType);
			compareFieldElement.setUseCompareFieldElement(true);
			compareFieldElementList.add(compareFieldElement);
			
		}

		return compareFieldElementList;
		
	}
	
	/**
	 * For each listed key, both sides are narrowed to the given person and pairs are matched on
	 * refId. The unique id of every current entry whose value differs from a same-refId previous
	 * entry is collected. Keys absent from the map, or mapped to empty lists, are skipped.
	 */
	public static ArrayList<String> getUniqIdCompareSuplementCCElementField(HashMap<String, ArrayList<CompareDataM>> currentCompareFields,
			ArrayList<String> keys, ApplicationGroupDataM applicationGroup,PersonalInfoDataM personalInfo) {
		ArrayList<String> uniqIdListPersen = new ArrayList<String>();
		if(!Util.empty(currentCompareFields)){
			for (String key : keys) {
				ArrayList<CompareDataM> compareDataMList = currentCompareFields.get(key);
				if(!Util.empty(compareDataMList)){
					ArrayList<CompareDataM> prevCompareDataMList = 
							CompareSensitiveFieldUtil.getPrevCompareDataMByPersonalInfo(applicationGroup, key,personalInfo);
					// current compare data filtered by personal info
					ArrayList<CompareDataM> currentFilterCompareDataMList = 
							CompareSensitiveFieldUtil.filterCompareDataByPersonalInfo(compareDataMList,key, personalInfo);
					for (CompareDataM currentDataList : currentFilterCompareDataMList) {
						for (CompareDataM prevDataList : prevCompareDataMList) {
							ExcelTemplate.logger.debug("currentDataList.getRefId()"+currentDataList.getRefId());
							ExcelTemplate.logger.debug("prevDataList.getRefId()"+prevDataList.getRefId());
							if(currentDataList.getRefId().equals(prevDataList.getRefId())){
								ExcelTemplate.logger.debug("getValue >>"+currentDataList.getValue()+"    getValue>>"+prevDataList.getValue()+"  "+key);
								if(!compare(currentDataList.getValue(), prevDataList.getValue(), "")){
									ExcelTemplate.logger.debug("!compare >>"+key);
									// The contains check keeps each unique id once, in first-seen
									// order, even when several pairs or keys differ.
									if(!uniqIdListPersen.contains(currentDataList.getUniqueId())){
										uniqIdListPersen.add(currentDataList.getUniqueId());
									}
									
								}
							}
						}
					}
				}
			}
		}
		ExcelTemplate.logger.debug("uniqIdListPersen >>"+uniqIdListPersen.size());
		return uniqIdListPersen;
	}
	
	/**
	 * Uses the same any-match rule and old-value choice as compareProductFieldElement, but each
	 * differing entry becomes its own element.
	 */
	public static ArrayList<CompareFieldElement> compareProductFieldElementCC(ArrayList<String> uniqIdListPersen,ArrayList<CompareDataM> currentCompareList,ArrayList<CompareDataM> prevCompareList,String fieldNameType,PersonalInfoDataM personalInfo,boolean isCCProduct){
		ArrayList<CompareDataM> diffCompareDataList = new ArrayList<CompareDataM>();
		ArrayList<CompareFieldElement> compareFieldElementList =  new ArrayList<CompareFieldElement>();
		if(!Util.empty(currentCompareList)){
			for (CompareDataM currentCompareData:currentCompareList) {
				// Reset for every entry, so each element built below holds exactly one
				// CompareDataM.
				diffCompareDataList = new ArrayList<CompareDataM>();
				String currentValue = currentCompareData.getValue();
				ExcelTemplate.logger.debug("currentValue>>>"+currentValue);
				boolean isSame = true;
				if(!Util.empty(prevCompareList)){
					for (CompareDataM prevCompareData : prevCompareList) {
						isSame = compare(currentValue, prevCompareData.getValue(), "");
						if(isSame){
							break;
						}
					}
				}
				ExcelTemplate.logger.debug("isSame>>"+isSame);
				if(!isSame){
					int index  = currentCompareList.indexOf(currentCompareData);
					String oldValue = "";
					if(prevCompareList.size() > index ){
						if(isCCProduct){
							oldValue = getPrevCardCode(prevCompareList, currentCompareData.getValue());
						}else{
							oldValue = prevCompareList.get(index).getValue();
						}
					}
					currentCompareData.setOldValue(oldValue);
					currentCompareData.setCompareFlag("Y");
					diffCompareDataList.add(currentCompareData);					
					if(!Util.empty(diffCompareDataList.size()) && diffCompareDataList.size()>0){
						CompareFieldElement compareFieldElement = new CompareFieldElement();
						compareFieldElement.setCompareDatas(diffCompareDataList);
						// Typed by "A" plus the entry's unique id, with useCompareFieldElement
						// false, instead of being grouped under the person.
						compareFieldElement.setCompareFieldType("A"+currentCompareData.getUniqueId());
						compareFieldElement.setImplementId(fieldNameType);
						compareFieldElement.setUseCompareFieldElement(false);
						compareFieldElementList.add(compareFieldElement);
						
					}
				}
			}
		}
		// After the loop this holds only the last entry's list, so it logs 0 or 1.
		ExcelTemplate.logger.debug("diffCompareDataList.size()>>>"+diffCompareDataList.size());
		return compareFieldElementList;
	}
	
	/**
	 * Always returns exactly one element, whatever the data. The element is flagged to display a
	 * message, and its object element is the message text found under "ERROR_NO_OF_CARD_NOT_EQUAL"
	 * for this request.
	 */
	public static ArrayList<CompareFieldElement> setNotEqualProductCompareFieldElement(HttpServletRequest  request,ArrayList<CompareDataM> dummyCompareData,String fieldNameType,PersonalInfoDataM personalInfo){
		ArrayList<CompareFieldElement> compareFieldElementList =  new ArrayList<CompareFieldElement>();
		String personalType = personalInfo.getPersonalType();
		String personalSeq = FormatUtil.toString(personalInfo.getSeq());
		CompareFieldElement compareFieldElement = new CompareFieldElement();
		compareFieldElement.setCompareDatas(dummyCompareData);
		compareFieldElement.setCompareFieldType(CompareSensitiveFieldUtil.getCompareElementFieldTypePersonal(personalType,personalSeq));
		compareFieldElement.setDisplayMessage(true);
		compareFieldElement.setUseCompareFieldElement(true);
		compareFieldElement.setImplementId(fieldNameType);

		compareFieldElement.setObjectElement(MessageErrorUtil.getText(request, "ERROR_NO_OF_CARD_NOT_EQUAL"));
		compareFieldElementList.add(compareFieldElement);

		return compareFieldElementList;
		
	}

	/**
	 * Returns true as soon as one entry's display text equals the filter's display text. When both
	 * sides are empty it returns true, and when exactly one side is empty it returns false.
	 */
	public static boolean compareList(ArrayList<CompareDataM> compareDataList,CompareDataM filterCompareData) {
		if(Util.empty(compareDataList) && Util.empty(filterCompareData)){
			return true;
		}else if((Util.empty(compareDataList) && !Util.empty(filterCompareData)) || (!Util.empty(compareDataList) && Util.empty(filterCompareData))){
			return false;
		}
		String value ;
		String conditionValue;
		for (CompareDataM compareData : compareDataList) {
			value = FormatUtil.displayText(compareData.getValue());
			conditionValue = FormatUtil.displayText(filterCompareData.getValue());
			ExcelTemplate.logger.debug("value>>>"+value);
			ExcelTemplate.logger.debug("conditionValue>>>"+conditionValue);
			// An entry whose display text is empty matches a filter whose display text is also
			// empty.
			if(Util.empty(value) && Util.empty(conditionValue)){
				return true;
			}else if(value.equals(conditionValue)){
				return true;
			}
		}
		return false;
	}


	/**
	 * Maps the current value to its CARD_CODE through the card info lookup. It returns the first
	 * previous value whose card code is equal, or "" when none is.
	 */
	private static String getPrevCardCode(ArrayList<CompareDataM> prevComapareDataList, String currentCardType) {
		if (!Util.empty(prevComapareDataList)) {
			HashMap<String, Object> currCardInfo = CardInfoUtil.getCardInfo(currentCardType);
			String currCardCode = SQLQueryEngine.display(currCardInfo, "CARD_CODE");
			
			for (CompareDataM preCompare : prevComapareDataList) {
				String prevCardType = preCompare.getValue();
				HashMap<String, Object> prevCardInfo = CardInfoUtil.getCardInfo(prevCardType);
				String prevCardCode = SQLQueryEngine.display(prevCardInfo, "CARD_CODE");
				if (currCardCode.equals(prevCardCode)) {
					return preCompare.getValue();
				}
			}
		}
		return "";
	}
	
}
