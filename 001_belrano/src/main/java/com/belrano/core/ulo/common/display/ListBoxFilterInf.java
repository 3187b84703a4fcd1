/*
 * Declares the methods of a list box filter: init from an object, set properties for an input,
 * class and role, set the element display mode, and filter, which returns option rows as maps.
 */
package com.belrano.core.ulo.common.display;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public interface ListBoxFilterInf {
  
  public void init(Object obj);
  public void setFilterProperties(String inputName,String className,String roleId,HttpServletRequest request);
  public ArrayList<HashMap<String, Object>> filter(String methode,String roleId,String mapFieldID,HttpServletRequest request);
  public void setElementDisplayMode(String mode);

}
