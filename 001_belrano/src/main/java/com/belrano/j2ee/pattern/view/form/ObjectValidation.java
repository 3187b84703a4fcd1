package com.belrano.j2ee.pattern.view.form;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

/**
 * Base for validators: keyed errors go in the errors map, form-wide messages in formErrors.
 */
public abstract class ObjectValidation implements Serializable,Cloneable {

	private HashMap errors = new HashMap();
	Vector formErrors = new Vector();

	public abstract HashMap validateObject(Object object);

	/**
	 * The default returns a fresh empty map and records nothing in errors.
	 */
	public HashMap validateObject(Object object, String id){ return new HashMap();}

	/**
	 * @return Returns the errors.
	 */
	public HashMap getErrors() {
		return errors;	}

	/**
	 * @param map The errors to set.
	 */
	public void setErrors(HashMap map) {
		errors = map;	}
	
	/**
	 * Check if any error messages stored in the errors HashMap or in the form
	 * errors and return true if the error(s) exists. Otherwise in case no error
	 * message being captured, return false.
	 * @return boolean 
	 */
	public boolean hasErrors(){
		// Either store alone reports errors; a null map or vector counts as empty.
		if ( this.getErrors() != null ) {
			if ( this.getErrors().values() != null ) {
				if ( this.getErrors().values().size() > 0 ) {
					return true;	}	}	}
		
		if ( this.getFormErrors() != null ) {
			if(this.getFormErrors().size() > 0){
				return true;	}	}

		return false;
	}
	
	
	
	/**
	 * Remove all error messages from the errors HashMap and the form errors.
	 */
	public void clearAllErrors(){
		// Stores are emptied in place, so callers holding the same map or vector see them cleared.
		if ( this.getErrors() != null ) {
			this.getErrors().clear();	}
		
		if ( this.getFormErrors() != null ) {
			if ( this.getFormErrors().size() > 0 ){
				this.getFormErrors().removeAllElements();	}	}
	}

	/**
	 * @return Returns the formErrors.
	 */
	public Vector getFormErrors() {
		return formErrors;
	}
	/**
	 * @param formErrors The formErrors to set.
	 */
	public void setFormErrors(Vector formErrors) {
		this.formErrors = formErrors;
	}	
}
