/*
 * Default value handler for form fields. initFormDisplayValue stores field context and the
 * valueType that getValue(CompareDataM) uses to convert a comparison value. setComparisonGroups
 * supplies the groups that the lookup methods scan by source of data, and setObjectForm supplies
 * the object that isVetoApplication checks. When the group list is null or no group matches,
 * lookups yield null or false.
 */
package com.belrano.core.ulo.common.display;

import com.belrano.core.ulo.common.util.Util;
import com.belrano.orig.ulo.model.app.ApplicationGroupDataM;
import com.belrano.orig.ulo.model.app.ComparisonGroupDataM;
import com.belrano.orig.ulo.model.compare.CompareDataM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FormDisplayValueHelper implements FormDisplayValueInf, Serializable {
	private transient static Logger logger = Logger.getLogger(FormDisplayValueHelper.class);
	public String subformId;
	public String fieldConfigId;
	public String roleId;
	public String roleSubFormId;
	public String valueType;
	public Object objectForm;
	
	public ArrayList<ComparisonGroupDataM> comparisonGroups;

	@Override
	public Object getValue(String elementFieldId, final Object elementValue, HttpServletRequest request) {
		return elementValue;
	}

	@Override
	public void initFormDisplayValue(String subformId, String fieldConfigId, String roleId, String roleSubFormId, String valueType) {
		this.subformId = subformId;
		this.fieldConfigId = fieldConfigId;
		this.roleId = roleId;
		this.roleSubFormId = roleSubFormId;
		this.valueType = valueType;
	}

	@Override
	public void setComparisonGroups(ArrayList<ComparisonGroupDataM> comparisonGroups) {
		this.comparisonGroups = comparisonGroups;
	}

	/**
	 * Returns the fields map of the first group whose source matches, even when that map is null;
	 * getCompareData instead moves past such groups.
	 */
	public HashMap<String, CompareDataM> getComparisonField(String srcOfData) {
		if (comparisonGroups != null) {
			for(ComparisonGroupDataM comprisonGroup : comparisonGroups) {
				if (comprisonGroup.getSrcOfData().equals(srcOfData)) {
					return comprisonGroup.getComparisonFields();
				}
			}
		}
		return null;
	}
	
	public CompareDataM getCompareData(String srcOfData, String elementFieldId) {
		if (comparisonGroups != null) {
			for(ComparisonGroupDataM comprisonGroup : comparisonGroups) {
				// groups without comparison fields are skipped
				if (comprisonGroup.getSrcOfData().equals(srcOfData) && comprisonGroup.getComparisonFields() != null) {
					return comprisonGroup.getComparisonFields().get(elementFieldId);
				}
			}
		}
		return null;
	}

	/**
	 * True only when a non-null group with a matching source has a fields map that Util.empty does
	 * not flag and that holds at least one entry; every other group is skipped.
	 */
	public boolean existSrcOfData(String srcOfData){
		if (comparisonGroups != null) {
			for(ComparisonGroupDataM comprisonGroup : comparisonGroups) {
				if(comprisonGroup!=null){
					if (comprisonGroup.getSrcOfData().equals(srcOfData)) {
						if(Util.empty(comprisonGroup.getComparisonFields())){
							continue;
						}
						if(comprisonGroup.getComparisonFields().size() > 0){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Uses the same first-match lookup as the one-argument overload, then gets the entry by field
	 * name.
	 */
	public CompareDataM getComparisonField(String srcOfData, String elementFieldName) {
		HashMap<String, CompareDataM> ret = getComparisonField(srcOfData);
		if (ret != null) {
			return ret.get(elementFieldName);
		}
		return null;
	}

	/**
	 * comparisonField must be non-null, because it is read before the try. The value is converted
	 * by valueType, and an unknown type or a failed parse returns the raw string. For example,
	 * valueType INT with value "12a" logs the NumberFormatException and returns "12a".
	 */
	public Object getValue(CompareDataM comparisonField) {
		String value = comparisonField.getValue();
		try {
			if (TYPE_STRING.equals(valueType)) {
				return value;
			} else if (TYPE_DATE.equals(valueType)) {
				return FormatUtil.toDate(value, "en");
			} else if (TYPE_DECIMAL.equals(valueType)) {
				return FormatUtil.toBigDecimal(value, true);
			} else if (TYPE_INT.equals(valueType)) {
				return Integer.parseInt(value);
			}
			return value;
		} catch (Exception e) {
			logger.fatal("ERROR ",e);
			return value;
		}
	}
	
	@Override
	public void setObjectForm(Object objectForm) {
		this.objectForm = objectForm;
	}
	
	/**
	 * False for any objectForm that is not an ApplicationGroupDataM, including null.
	 */
	public boolean isVetoApplication()
	{
		if (objectForm instanceof ApplicationGroupDataM)
		{
			ApplicationGroupDataM app = (ApplicationGroupDataM)objectForm;
			return app.isVeto();
		}
		return false;
	}
}
