package com.belrano.orig.ulo.app.view.form.sensitive.util;

import com.belrano.common.utility.CompareDataComparator;
import com.belrano.core.ulo.common.properties.SystemConstant;
import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.app.ComparisonGroupDataM;
import com.belrano.orig.ulo.model.app.PersonalInfoDataM;
import com.belrano.orig.ulo.model.compare.CompareDataM;
import com.belrano.ulo.cache.controller.CacheController;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * Compares sensitive fields with their previous values. The previous values are the compare data
 * of the application group's comparison group whose source of data is the
 * COMPARE_SENSITIVE_SRC_OF_DATA system constant. A compare entry belongs to a person when its
 * unique id is the person's type followed by the person's seq, e.g. "A1", and its compare field
 * type is its ref level code followed by its unique id, e.g. "PA1".
 */
public class CompareSensitiveFieldUtil {
	private static transient Logger logger = Logger.getLogger(CompareSensitiveFieldUtil.class);

	/**
	 * True when the field's config id has an entry in the sensitive field cache, whose cache id is
	 * the CACHE_SENSITIVE_FIELD system constant. An empty config id is never sensitive.
	 */
	public static boolean isCompareSensitiveField(String configData) {
		// This check comes first so the cache is never queried with an empty key.
		if (Util.empty(configData)) {
			return false;
		}
		String CACHE_SENSITIVE_FIELD = SystemConstant.getConstant("CACHE_SENSITIVE_FIELD");
		// Any non-empty cache entry counts as sensitive, and its content is not inspected.
		boolean isSensitive = !Util.empty(CacheController.getCacheData(CACHE_SENSITIVE_FIELD, configData));
		logger.debug("configData >> " + configData + " isSensitive >> " + isSensitive);
		return isSensitive;
	}

	/**
	 * The previous entry of the same field of the same record: equal field name, ref level, ref id
	 * and seq. Null when the application group holds no such entry.
	 */
	public static CompareDataM prevCompareDataM(ApplicationGroupDataM applicationGroup, CompareDataM currentCompareData) {
		for (CompareDataM prevCompareData : getPrevCompareDatas(applicationGroup)) {
			// isEqual treats two nulls as equal, so entries that both lack a field name or ref
			// still match.
			if (isEqual(prevCompareData.getFieldName(), currentCompareData.getFieldName())
					&& isEqual(prevCompareData.getRefLevel(), currentCompareData.getRefLevel())
					&& isEqual(prevCompareData.getRefId(), currentCompareData.getRefId())
					&& prevCompareData.getSeq() == currentCompareData.getSeq()) {
				return prevCompareData;
			}
		}
		return null;
	}

	/**
	 * The previous entries of the person whose field name type is key, sorted by ref level, ref id
	 * and seq. Empty, never null, when there are none.
	 */
	public static ArrayList<CompareDataM> getPrevCompareDataMByPersonalInfo(ApplicationGroupDataM applicationGroup, String key, PersonalInfoDataM personalInfo) {
		return filterCompareDataByPersonalInfo(getPrevCompareDatas(applicationGroup), key, personalInfo);
	}

	/**
	 * Keeps, in their order, the entries of the person whose field name type is key. Empty, never
	 * null, when the list or the person is missing.
	 */
	public static ArrayList<CompareDataM> filterCompareDataByPersonalInfo(ArrayList<CompareDataM> compareDatas, String key, PersonalInfoDataM personalInfo) {
		ArrayList<CompareDataM> filterCompareDatas = new ArrayList<CompareDataM>();
		if (!Util.empty(compareDatas) && personalInfo != null) {
			// Plain concatenation: type "A" and seq 1 give "A1", and a null type becomes the text
			// "null" before the seq.
			String personalUniqueId = personalInfo.getPersonalType() + personalInfo.getSeq();
			for (CompareDataM compareData : compareDatas) {
				// The key is compared null-safely, but the unique id must match exactly, case
				// included.
				if (isEqual(key, compareData.getFieldNameType()) && personalUniqueId.equals(compareData.getUniqueId())) {
					filterCompareDatas.add(compareData);
				}
			}
		}
		logger.debug("key >> " + key + " filterCompareDatas >> " + filterCompareDatas.size());
		return filterCompareDatas;
	}

	/**
	 * The compare field type of one entry: its ref level code followed by its unique id.
	 */
	public static String getCompareElementFieldType(CompareDataM compareData) {
		// A null part is written as the text "null". For example, ref level "P" and unique id "A1"
		// give "PA1".
		return compareData.getRefLevel() + compareData.getUniqueId();
	}

	/**
	 * The compare field type of a person: the personal ref level code followed by the person's type
	 * and seq, e.g. "PA1".
	 */
	public static String getCompareElementFieldTypePersonal(String personalType, String personalSeq) {
		// This is built the same way as getCompareElementFieldType, so both give equal strings for
		// the same person.
		return CompareDataComparator.REF_LEVEL.PERSONAL.getCode() + personalType + personalSeq;
	}

	/**
	 * All previous entries of the application group, sorted by ref level, ref id and seq, since
	 * the comparison group keeps them in a map.
	 */
	private static ArrayList<CompareDataM> getPrevCompareDatas(ApplicationGroupDataM applicationGroup) {
		ArrayList<CompareDataM> prevCompareDatas = new ArrayList<CompareDataM>();
		// The constant is the receiver of equals below, so a group with a null source is skipped.
		String COMPARE_SENSITIVE_SRC_OF_DATA = SystemConstant.getConstant("COMPARE_SENSITIVE_SRC_OF_DATA");
		if (applicationGroup != null && applicationGroup.getComparisonGroups() != null) {
			for (ComparisonGroupDataM comparisonGroup : applicationGroup.getComparisonGroups()) {
				if (comparisonGroup != null && COMPARE_SENSITIVE_SRC_OF_DATA.equals(comparisonGroup.getSrcOfData())
						&& comparisonGroup.getComparisonFields() != null) {
					// Map values carry no order, hence the sort below, and the map keys are
					// dropped here.
					prevCompareDatas.addAll(comparisonGroup.getComparisonFields().values());
				}
			}
		}
		// An empty list sorts without error, so callers always get a list, never null.
		Collections.sort(prevCompareDatas, new CompareDataComparator());
		return prevCompareDatas;
	}

	private static boolean isEqual(String value1, String value2) {
		// Null-safe equality: null equals only null.
		return value1 == null ? value2 == null : value1.equals(value2);
	}
}
