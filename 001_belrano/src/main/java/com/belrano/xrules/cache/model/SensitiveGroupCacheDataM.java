/*
 * Serializable bean for one member field of a named field group. It links that field to an object
 * model name and a field name inside that model, and adds three free text slots. It holds no
 * logic. All seven values are Strings that are stored and returned unchanged.
 */
package com.belrano.xrules.cache.model;

import java.io.Serializable;

/**
 * One field of a sensitive field group, with the model field it maps to.
 */
public class SensitiveGroupCacheDataM implements Serializable,Cloneable {
	private String fieldNameGroup;
	private String fieldName;
	/**
	 * objModelName and objFieldName together name where the field's value sits in a model object;
	 * this class only stores them and never resolves them.
	 */
	private String objModelName;
	private String objFieldName;
	/**
	 * system01 to system03 carry no meaning inside this class; they are kept and handed back as
	 * given.
	 */
	private String system01;
	private String system02;
	private String system03;

	public String getFieldNameGroup() {
		return fieldNameGroup;
	}
	public void setFieldNameGroup(String fieldNameGroup) {
		this.fieldNameGroup = fieldNameGroup;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getObjModelName() {
		return objModelName;
	}
	public void setObjModelName(String objModelName) {
		this.objModelName = objModelName;
	}
	public String getObjFieldName() {
		return objFieldName;
	}
	public void setObjFieldName(String objFieldName) {
		this.objFieldName = objFieldName;
	}
	public String getSystem01() {
		return system01;
	}
	public void setSystem01(String system01) {
		this.system01 = system01;
	}
	public String getSystem02() {
		return system02;
	}
	public void setSystem02(String system02) {
		this.system02 = system02;
	}
	public String getSystem03() {
		return system03;
	}
	public void setSystem03(String system03) {
		this.system03 = system03;
	}
}
