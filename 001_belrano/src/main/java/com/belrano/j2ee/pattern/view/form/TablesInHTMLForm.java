/*
 * Turns the parameters of HTML tables posted in a request into column vectors, then lets callers
 * read and edit them by row. toGetFormRequest takes each table name from the parameter names and
 * stores each column parameter as a Vector of row values in allParameter. It turns checkbox index
 * lists into Yes/No per row, drops an empty last row and applies any requested row deletion. The
 * row methods then read or change allParameter; all of them pick a table's columns by substring
 * match on the table name, so a table's columns must keep equal lengths for row indexes to line
 * up.
 */
package com.belrano.j2ee.pattern.view.form;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class TablesInHTMLForm implements Serializable{
	/**
	 * Maps each column parameter name to a Vector of String cell values, one per row; it is kept
	 * between calls to toGetFormRequest.
	 */
	HashMap allParameter = new HashMap();
	/**
	 * Raw request values of editRowAt, deleteRowAt and fromTable, set on each toGetFormRequest
	 * call and null when the parameter is absent.
	 */
	String editRowAt;
	String deleteRowAt;
	String fromTable;

	/**
	 * Works on allParameter in place, so columns from an earlier call stay unless the pruning step
	 * below removes them or the request holds no table parameters.
	 */
	public void toGetFormRequest(HttpServletRequest request) {
		String queryString = request.getQueryString();
		// Names put here are never stored as columns: the three control parameters plus each name
		// found in the query string.
		HashMap paramNotUsed = new HashMap();
		// Largest value count of any column seen so far; it is not reset between tables, so it
		// sets the row count of checkbox columns in every later table.
		int arrayValuesSize = 0;
		paramNotUsed.put("editRowAt","notUse");
		paramNotUsed.put("fromTable","notUse");
		paramNotUsed.put("deleteRowAt","notUse");

		setEditRowAt(request.getParameter("editRowAt"));
		setFromTable(request.getParameter("fromTable"));
		setDeleteRowAt(request.getParameter("deleteRowAt"));

		// Parameters passed in the query string are not treated as table data
		if(queryString != null) {
			// Counting '=' gives the number of name=value pairs, which bounds the split loop
			// below; for example a=1&b=2 gives 2.
			int countParam = 0;
			String tmp1 = queryString;
			String tmp2;
			for ( int i = 0; i<queryString.length(); i++ ) {
				tmp2 = tmp1.substring(0,1);
				if(tmp2.equals("=")) {
					countParam++;
				}
				tmp1 = tmp1.substring(1,tmp1.length());
			}

			int subAt;
			String tmporary1;
			String subtmp1 = queryString;
			// Each pass cuts off the text up to the next '&'; once no '&' remains, the rest is the
			// last pair and later passes store the same name again.
			for ( int i = 0; i<countParam; i++ ) {
				subAt = subtmp1.indexOf("&");
				if(subAt != -1) {
					tmporary1 = subtmp1.substring(0,subAt);
					// A pair without '=' is a flag; its whole text is the name and it does not
					// use up one of the counted '=' characters.
					paramNotUsed.put(paramNameOf(tmporary1),"notUse");
					if(tmporary1.indexOf("=") == -1) {
						i--;
					}
					subtmp1 = subtmp1.substring(subAt+1,subtmp1.length());
				} else {
					paramNotUsed.put(paramNameOf(subtmp1),"notUse");
				}
			}
		}

		HashMap tableNameHashMap = new HashMap();
		// A table name is the text before the first '_' of any parameter whose name contains
		// "table"; for example table1_name gives table1, and the map removes duplicates.
		Enumeration allParams = request.getParameterNames();
		String paramStr = null;
		String tableNameStr = null;
		int underScoreIndex = 0;
		while ( allParams.hasMoreElements() ) {
			paramStr = allParams.nextElement().toString();
    		if(paramStr.indexOf("table") != -1){
              	underScoreIndex = paramStr.indexOf("_");
              	if(underScoreIndex != -1){
					tableNameStr = paramStr.substring(0,underScoreIndex);
					System.out.println("tableNameStr>>"+tableNameStr);
					tableNameHashMap.put(tableNameStr,tableNameStr);
              	}
			}
		}

		Vector tableNameVector = new Vector(tableNameHashMap.values());
		// With no table parameters at all, earlier data is discarded.
		if(tableNameVector.size() == 0) {
			allParameter = new HashMap();
		}

		for(int num=0 ; num<tableNameVector.size() ; num++) {
			Enumeration paramNames = request.getParameterNames();
			String paramName = null;
			Vector paramNamesVector = new Vector();
			String tableName = tableNameVector.elementAt(num).toString();

			while (paramNames.hasMoreElements()) {
				paramName = paramNames.nextElement().toString();
				// Matching is by substring, so table1 also picks up the columns of table10.
				if(paramName.indexOf(tableName) != -1) {
					if(paramNotUsed != null && paramNotUsed.get(paramName) == null) {
						paramNamesVector.addElement(paramName);
						String[] paramValues = request.getParameterValues(paramName);
						if(arrayValuesSize < paramValues.length) {
							arrayValuesSize = paramValues.length;
						}
					}
				}
			}

			int arrayParamsSize = paramNamesVector.size();
			Vector vecKeyOfAllParameter = new Vector(allParameter.keySet());
			int countKeyOfTable = 0;
			for(int i=0; i<vecKeyOfAllParameter.size(); i++){
				if(vecKeyOfAllParameter.elementAt(i).toString().indexOf(tableName) != -1) {
					countKeyOfTable++;
				}
			}
			// If the request posts fewer columns than are stored for this table, all stored
			// columns of the table are removed, so stale columns do not remain; the posted ones
			// are written again below.
			if(arrayParamsSize < countKeyOfTable) {
				for(int i=0; i<vecKeyOfAllParameter.size(); i++){
					if(vecKeyOfAllParameter.elementAt(i).toString().indexOf(tableName) != -1) {
						allParameter.remove(vecKeyOfAllParameter.elementAt(i).toString());
					}
				}
			}

			for ( int i = 0 ; i < arrayParamsSize ; i++ ) {
				paramName = paramNamesVector.elementAt(i).toString();
				String[] paramValues = new String[arrayValuesSize];
				Vector paramValuesVector = new Vector();

					paramValues = request.getParameterValues(paramName);
					// Checkbox parameters send only the indexes of ticked rows; this expands them
					// to one Yes or No per row up to arrayValuesSize, for example size 3 with
					// values 0 and 2 gives Yes, No, Yes. A non-numeric value makes
					// Integer.parseInt throw NumberFormatException.
					if(paramName.indexOf("_checkbox_") != -1) {
						for (int k=0 ; k<arrayValuesSize ; k++ ) {
							String checkedBoxValue = "No";
							for (int j=0 ; j<paramValues.length ; j++ ) {
								if(k == Integer.parseInt(paramValues[j])){
									checkedBoxValue = "Yes";
								}
							}
							paramValuesVector.add(checkedBoxValue);
						}
					} else {
						for (int j=0 ; j<paramValues.length ; j++ ) {
							paramValuesVector.add(paramValues[j]);
						}
					}

				allParameter.put(paramName,paramValuesVector);
			}
		}

		// Drop each table's last row when none of its fields were filled in
		for(int num=0 ; num<tableNameVector.size() ; num++){
			String tableName = tableNameVector.elementAt(num).toString();
			Vector vecKey = new Vector(allParameter.keySet());
			int vecKeySize = vecKey.size();
			boolean isNotNull = false;
			// A column counts as filled when its last value is not empty, or for checkboxes not
			// "No"; an empty column adds nothing because the inner loop does not run.
			for(int i=0 ; i<vecKeySize ; i++){
				boolean isNotNullAllField = false;
				if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
					if(allParameter != null){
					Vector vecValue = (Vector)allParameter.get(vecKey.elementAt(i));
					int vecValueSize = vecValue.size();
					int laseIndexOfVecValue = 0;
					if(vecValueSize > 0){
						laseIndexOfVecValue =  vecValueSize-1;
					}else{
						laseIndexOfVecValue =  0;
					}
					if(vecKey.elementAt(i).toString().indexOf("_checkbox_") == -1){
						if(allParameter.get(vecKey.elementAt(i)) != null){
							for(int j=0; j<vecValueSize; j++){
								if(vecValue.elementAt(laseIndexOfVecValue).equals("") == false){
									isNotNullAllField = true;
								}
							}
						}
					}else{
						if(allParameter.get(vecKey.elementAt(i)) != null){
							for(int j=0; j<vecValueSize; j++){
								if(vecValue.elementAt(laseIndexOfVecValue).equals("No") == false){
									isNotNullAllField = true;
								}
							}
						}
					}
					}
					isNotNull = isNotNull || isNotNullAllField;
				}
			}
			System.out.println("isNotNull="+isNotNull);
			// The last row is removed from every column of the table only when no column has it
			// filled, which keeps the columns the same length.
			if(!isNotNull){
				for(int i=0 ; i<vecKeySize ; i++){
					if(allParameter != null){
						if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
							if(allParameter.get(vecKey.elementAt(i)) != null){
								Vector vecValue = (Vector)allParameter.get(vecKey.elementAt(i));
								int vecValueSize = vecValue.size();
								int laseIndexOfVecValue = 0;
								if(vecValueSize > 0){
									laseIndexOfVecValue =  vecValueSize-1;
								}else{
									laseIndexOfVecValue =  0;
								}
								vecValue.removeElementAt(laseIndexOfVecValue);
								allParameter.put(vecKey.elementAt(i),vecValue);
							}
						}
					}
				}
			}
		}
		// Deletion runs after the columns are rebuilt, so deleteRowAt indexes rows of the rebuilt
		// data; a non-numeric value throws NumberFormatException.
		if(request.getParameter("fromTable")!=null && !request.getParameter("fromTable").equals("") && request.getParameter("deleteRowAt")!=null  && !request.getParameter("deleteRowAt").equals("")){
			deleteRow(Integer.parseInt(request.getParameter("deleteRowAt")),request.getParameter("fromTable"));
		}
      }

	/**
	 * Returns the text before the first '=', or the whole pair when there is none; for example a=1
	 * gives a, and flag gives flag.
	 */
	private static String paramNameOf(String pair) {
		int eqAt = pair.indexOf("=");
		return eqAt != -1 ? pair.substring(0,eqAt) : pair;
	}

	//================ Getter and Setters
	public HashMap getAllParameter() {
		return allParameter;
	}

	public void setAllParameter(HashMap allParameter) {
		this.allParameter = allParameter;
	}

	/**
	 * Returns "" when the column is absent; a row out of range makes Vector.elementAt throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getValue(int row,String columnName){
		String value = "";
		Vector paramValues = new Vector();
		if(allParameter != null && allParameter.get(columnName) != null){
			paramValues = (Vector)allParameter.get(columnName);
			value = (String)paramValues.elementAt(row);
		}
		return value;
	}

	/**
	 * For an existing column, a row equal to the current size appends and a lower row replaces; a
	 * row above the size makes Vector.add throw. For a new column the value becomes its first row,
	 * whatever row is given.
	 */
	public void setValue(int row,String columnName,String value){
		Vector paramValues = new Vector();
		if(allParameter != null){
			if(allParameter.get(columnName) != null){
				paramValues = (Vector)allParameter.get(columnName);
				if(row > paramValues.size()-1){
					paramValues.add(row,value);
				}else{
					paramValues.set(row,value);
				}
				allParameter.put(columnName,paramValues);
			}else{
				paramValues.add(value);
				allParameter.put(columnName,paramValues);
			}
		}
	}

	/**
	 * Removes index row from every column whose name contains tableName, so later rows move up by
	 * one; a row outside any column's range throws.
	 */
	public void deleteRow(int row,String tableName){
		if(allParameter != null){
			Vector vecKey = new Vector(allParameter.keySet());
			for(int i=0; i<vecKey.size(); i++){
				if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
					if(allParameter.get(vecKey.elementAt(i)) != null){
						Vector vecValue = (Vector)allParameter.get(vecKey.elementAt(i));
						vecValue.removeElementAt(row);
						allParameter.put(vecKey.elementAt(i),vecValue);
					}
				}
			}
		}
	}

	/**
	 * Builds a map from each of the table's column names to the text of its cell at row.
	 */
	public HashMap getRow(int row,String tableName){
		HashMap value = new HashMap();
		if(allParameter != null){
			Vector vecKey = new Vector(allParameter.keySet());
			for(int i=0 ; i<vecKey.size() ; i++){
				if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
					if(allParameter.get(vecKey.elementAt(i)) != null){
						Vector vecValue = (Vector)allParameter.get(vecKey.elementAt(i));
						value.put(vecKey.elementAt(i),(vecValue.elementAt(row)).toString());
					}
				}
			}
		}

		return value;
	}

	/**
	 * Inserts rather than replaces: each column with an entry in value gets it at index row and
	 * its later rows shift down, while columns without an entry stay as they are.
	 */
	public void setRow(int row,String tableName,HashMap value){
		if(allParameter != null){
			Vector vecKey = new Vector(allParameter.keySet());
			for(int i=0 ; i<vecKey.size() ; i++){
				if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
					if(allParameter.get(vecKey.elementAt(i)) != null){
						Vector vecValue = (Vector)allParameter.get(vecKey.elementAt(i));
						if(value !=null){
							if(value.get(vecKey.elementAt(i)) != null){
								vecValue.insertElementAt((value.get(vecKey.elementAt(i))).toString(),row);
								allParameter.put(vecKey.elementAt(i),vecValue);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Appends to each of the table's existing columns that has an entry in value; keys in value
	 * with no matching column are ignored.
	 */
	public void addRow(String tableName,HashMap value){
		Vector vecKey = new Vector(allParameter.keySet());
		for(int i=0 ; i<vecKey.size() ; i++){
			if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
				if(allParameter.get(vecKey.elementAt(i)) != null){
					Vector vecValue = (Vector)allParameter.get(vecKey.elementAt(i));
					if(value !=null){
						if(value.get(vecKey.elementAt(i)) != null){
							vecValue.add((value.get(vecKey.elementAt(i))).toString());
							allParameter.put(vecKey.elementAt(i),vecValue);
						}
					}
				}
			}
		}
	}

	/**
	 * The order follows the HashMap key set, so it is not fixed.
	 */
	public Vector getColumnNames(String tableName){
		Vector value = new Vector();
		if(allParameter != null){
			Vector vecKey = new Vector(allParameter.keySet());
			for(int i=0 ; i<vecKey.size() ; i++){
				if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
					value.add(vecKey.elementAt(i).toString());
				}
			}
		}
		return value;
	}

	/**
	 * Uses the size of the first non-checkbox column found, since checkbox columns are padded to
	 * arrayValuesSize; returns 0 when the table has no such column.
	 */
	public int getRowSize(String tableName){
		Vector value = new Vector();
		int maxSize = 0;
		if(allParameter != null){
			Vector vecKey = new Vector(allParameter.keySet());
			for(int i=0 ; i<vecKey.size() ; i++){
				if(vecKey.elementAt(i).toString().indexOf(tableName) != -1){
					if(allParameter.get(vecKey.elementAt(i)) != null){
						if(vecKey.elementAt(i).toString().indexOf("_checkbox_") == -1){
							 value = (Vector)allParameter.get(vecKey.elementAt(i));
							 maxSize = value.size();
							 break;
						}
					}
				}
			}
		}
		return maxSize;
	}

	//================ Getter and Setters
	public String getEditRowAt(){
		return editRowAt;
	}

	public void setEditRowAt(String editRowAt){
		this.editRowAt = editRowAt;
	}

	public String getDeleteRowAt(){
		return deleteRowAt;
	}

	public void setDeleteRowAt(String deleteRowAt){
		this.deleteRowAt = deleteRowAt;
	}

	public String getFromTable(){
		return fromTable;
	}

	public void setFromTable(String fromTable){
		this.fromTable = fromTable;
	}
}
