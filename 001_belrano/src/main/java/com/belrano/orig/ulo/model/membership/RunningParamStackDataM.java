/*
 * A mutable bean with a plain getter and setter for each of its eight fields and no logic; the
 * seven String fields and updateDate all read null until set.
 */
package com.belrano.orig.ulo.model.membership;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Holds one RUNNING_PARAM_STACK row.
 */
public class RunningParamStackDataM implements Serializable,Cloneable {
	private String paramId;
	private String paramType;
	private String paramDesc;
	/**
	 * paramValue is kept only as text, so any numeric or date use has to parse it first.
	 */
	private String paramValue;
	private String status;
	private String createBy;
	private String updateBy;
	/**
	 * updateDate is a java.sql.Timestamp, which is mutable; the setter and getter pass the same
	 * object in and out, so changing it afterwards changes what this bean holds.
	 */
	private Timestamp updateDate;

	public String getParamId() {
		return paramId;
	}
	public void setParamId(String paramId) {
		this.paramId = paramId;
	}
	public String getParamType() {
		return paramType;
	}
	public void setParamType(String paramType) {
		this.paramType = paramType;
	}
	public String getParamDesc() {
		return paramDesc;
	}
	public void setParamDesc(String paramDesc) {
		this.paramDesc = paramDesc;
	}
	public String getParamValue() {
		return paramValue;
	}
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCreateBy() {
		return createBy;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	public String getUpdateBy() {
		return updateBy;
	}
	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}
	public Timestamp getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}
}
