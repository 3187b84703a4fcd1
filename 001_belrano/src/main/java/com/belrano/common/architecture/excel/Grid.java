/*
 * Holds two public maps, Row and Column, which stay null until assigned.
 */
package com.belrano.common.architecture.excel;

import java.util.HashMap;

public class Grid {
	public HashMap Row ;
	public HashMap Column;
		
	public Grid() {
		
	}

}
