package com.belrano.orig.shared.view.form;

import com.belrano.core.ulo.common.model.AuditDataM;
import com.belrano.core.ulo.common.model.FieldElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Base class for subforms. Subclasses must supply setProperties, validateSubForm and validateForm;
 * every other hook has a default that may be overridden.
 */
public abstract class ORIGSubForm implements Serializable
{
	public String formId;
	public String formLevel;
	public String roleId;
	public String subformRoleId;
	public String locatedTab;
	public String fileName;
	public String subFormID;
	public String groupSubFormId;
	int subFormSeq;
	public String subformDesc;
	public String subFormClass;
	public String subFormPosition;
	private HashMap tempErrors;
	private HashMap errors;
	public String action;
	public String displayMode;
	public String processForm;
	public ArrayList<String> errorSubForm;
	private HashMap<String, String> subformData;
	public String actionFlag = "Y";
	
	/**
	 * All four collections are created here, so the getters return empty collections rather than
	 * null unless a setter later replaces one.
	 */
	public ORIGSubForm()
	{
		tempErrors = new HashMap();
		errors = new HashMap();
		errorSubForm = new ArrayList<String>();
		subformData = new HashMap<String, String>();
	}
	
	/**
	 * Get subform filename .jsp
	 * @return
	 */
	public String getFileName()
	{
		return fileName;
	}
	
	/**
	 * Get Tab name that contain this subform
	 * @return
	 */
	public String getLocatedTab()
	{
		return locatedTab;
	}
	
	/**
	 * Get field that used to designate position of the 
	 * subform in the Tab.
	 * @return
	 */
	public String getSubFormPosition()
	{
		return subFormPosition;
	}
	
	/**
	 * Get subform ID
	 * @return
	 */
	public String getSubFormID()
	{
		return subFormID;
	}
	
	/**
	 * Set subform filename .jsp
	 * To be included into the Tab.
	 * @param fileName
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}
	
	/**
	 * Set the name of Tab that this subform is going to be included.
	 * @param locatedTab
	 */
	public void setLocatedTab(String locatedTab)
	{
		this.locatedTab = locatedTab;		
	}
	
	/**
	 * Set subform id for referencing.
	 * @param subFormID
	 */
	public void setSubFormID(String subFormID)
	{
		this.subFormID = subFormID;
	}
	
	/**
	 * Use to designate the subform position in the located tab.
	 * @param position
	 */
	public void setSubFormPosition(String position)
	{
		this.subFormPosition = position;
	}
	
	/**
	 * @return the subFormSeq
	 */
	public int getSubFormSeq() {
		return subFormSeq;
	}

	/**
	 * @param subFormSeq the subFormSeq to set
	 */
	public void setSubFormSeq(int subFormSeq) {
		this.subFormSeq = subFormSeq;
	}
	
	/**
	 * Return subform error(s)
	 * @return
	 */
	public HashMap getErrors()
	{
		return errors;
	}
	
	/**
	 * Use to set the errors of the subform.
	 * @param map
	 */
	public void setErrors(HashMap map)
	{
		// The given map replaces the current one outright, so passing null makes hasErrors and
		// clearAllErrors throw NullPointerException.
		errors = map;
	}
	
	/**
	 * True means the subform contains error(s), False otherwise. 
	 * @return
	 */
	public boolean hasErrors()
	{
		// Counts entries through values(), so a key mapped to a null message still counts as an
		// error.
		if(getErrors().values().size() > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Method use to flush out the error.
	 */
	public void clearAllErrors()
	{
		// Clears only the errors map; tempErrors is left as it was.
		getErrors().clear();
	}
	
	/**
	 * Get the temporary error(s), kept apart from the errors map.
	 * @return
	 */
	public HashMap getTempErrors()
	{
		return tempErrors;
	}
	
	/**
	 * Set the error(s) to tempErrors.
	 * @param tempErrors
	 */
	public void setTempErrors(HashMap tempErrors)
	{
		// Like setErrors, passing null here makes hasTempErrors throw NullPointerException.
		this.tempErrors = tempErrors;
	}
	
	/**
	 * Check if there are any errors in the temp errors.
	 * True if the error(s) are more than zero.
	 * @return
	 */
	public boolean hasTempErrors()
	{
		// Follows the same rule as hasErrors, but checks only tempErrors and never the main errors
		// map.
		if(getTempErrors().values().size() > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * @return the subformDesc
	 */
	public String getSubformDesc() {
		return subformDesc;
	}

	/**
	 * @param subformDesc the subformDesc to set
	 */
	public void setSubformDesc(String subformDesc) {
		this.subformDesc = subformDesc;
	}

	/**
	 * @return the subFormClass
	 */
	public String getSubFormClass() {
		return subFormClass;
	}

	/**
	 * @param subFormClass the subFormClass to set
	 */
	public void setSubFormClass(String subFormClass) {
		this.subFormClass = subFormClass;
	}

	/**
	 * Use to indicate if the subform should be render or not.
	 * 
	 * @param request
	 * @param objectForm Object presenting the form.
	 * @return Y to render the form or N if not. 
	 */
	public String renderSubformFlag(HttpServletRequest request, Object objectForm)
	{
		// By default every subform is rendered. Override this to return "N" when a subform should
		// be hidden for this request or form object.
		return "Y";
	}

	/**
	 * @return the groupSubFormId
	 */
	public String getGroupSubFormId() {
		return groupSubFormId;
	}

	/**
	 * @param groupSubFormId the groupSubFormId to set
	 */
	public void setGroupSubFormId(String groupSubFormId) {
		this.groupSubFormId = groupSubFormId;
	}
	
	/**
	 * This method will populate the object form. 
	 * The subform should implement this method to populate the object form with data from the web form.
	 * 
	 * @param request Web request
	 * @param objectForm
	 */
	public abstract void setProperties(HttpServletRequest request, Object objectForm);
	
	/**
	 * Validate the data contain in the subform.
	 * 
	 * @param request Web request
	 * @return
	 */
	public abstract boolean validateSubForm(HttpServletRequest request);
	
	/**
	 * Validate the object form and return the error map.
	 * @param request Web request
	 * @param formObject Object form
	 * @return
	 */
	public abstract HashMap<String, Object> validateForm(HttpServletRequest request, Object formObject);
	
	/**
	 * Use to retrieve the audit map from the form. 
	 * @param request
	 * @param objectForm
	 * @param lastObjectForm
	 * @return
	 */
	public ArrayList<AuditDataM> auditForm(HttpServletRequest request, Object objectForm, Object lastObjectForm){return null;}
	/**
	 * Use to retrieve the fields form the subform.
	 * @param request
	 * @param objectForm
	 * @return
	 */
	public ArrayList<FieldElement> elementForm(HttpServletRequest request, Object objectForm){return null;}
	
	/**
	 * @param request
	 * @param objectForm
	 * The method use to adjust the subform data for UI to present in the screen.
	 * This function also use to set the subform default value, if any.
	 */
	public void displayValueForm(HttpServletRequest request, Object objectForm){}

	/**
	 * @return the formId
	 */
	public String getFormId() {
		return formId;
	}

	/**
	 * @param formId the formId to set
	 */
	public void setFormId(String formId) {
		this.formId = formId;
	}

	/**
	 * @return the subformRoleId
	 */
	public String getSubformRoleId() {
		return subformRoleId;
	}

	/**
	 * @param subformRoleId the subformRoleId to set
	 */
	public void setSubformRoleId(String subformRoleId) {
		this.subformRoleId = subformRoleId;
	}

	/**
	 * @return the formLevel
	 */
	public String getFormLevel() {
		return formLevel;
	}

	/**
	 * @param formLevel the formLevel to set
	 */
	public void setFormLevel(String formLevel) {
		this.formLevel = formLevel;
	}

	/**
	 * @return the roleId
	 */
	public String getRoleId() {
		return roleId;
	}

	/**
	 * @param roleId the roleId to set
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * @return the subformData
	 */
	public HashMap<String, String> getSubformData() {
		return subformData;
	}

	/**
	 * @param subformData the subformData to set
	 */
	public void setSubformData(HashMap<String, String> subformData) {
		// Replaces the map used by addSubformData and getSubformData(key); passing null makes both
		// throw NullPointerException.
		this.subformData = subformData;
	}
	
	/**
	 * Statement usage:
	 * Method: addSubformData
	 * File	: ORIGSubForm.java
	 * Desc	: Method provide the way to add extra data to the subform.
	 * @param key
	 * @param value
	 */
	public void addSubformData(String key, String value) {
		// An existing key is overwritten, so the last value put for a key wins.
		this.subformData.put(key, value);
	}
	
	/**
	 * Statement usage:
	 * Method: getSubformData
	 * File	: ORIGSubForm.java
	 * Desc	: Retrieve data send from outer. 
	 * @param key
	 * @return
	 */
	public String getSubformData(String key) {
		// Returns null both for a missing key and for a key stored with a null value.
		return this.subformData.get(key);
	}

	/**
	 * @return the processForm
	 */
	public String getProcessForm() {
		return processForm;
	}

	/**
	 * @param processForm the processForm to set
	 */
	public void setProcessForm(String processForm) {
		this.processForm = processForm;
	}

	/**
	 * @return the actionFlag
	 */
	public String getActionFlag() {
		return actionFlag;
	}

	/**
	 * @param actionFlag the actionFlag to set
	 */
	public void setActionFlag(String actionFlag) {
		this.actionFlag = actionFlag;
	}
}
