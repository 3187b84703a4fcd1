/*
 * Holds paging state for a list screen and keeps it in the HTTP session under one fixed attribute
 * name. `initial()` or `changeItemPerPage` sets the page size, the block of pages and the row
 * window to select. `getDisplayList` then asks the `ValueListHandler` for the rows to show.
 * `setDisplayList` loads rows into that same handler, so the handler must exist before either list
 * call does anything useful.
 */
package com.belrano.j2ee.pattern.util;

import java.io.Serializable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class DisplayParameterM implements Serializable,Cloneable {
    private int currentPage;
	private int currBlock;
    private int pagePerBlock; //number of Page per Block
    private int itemPerPage;  //number of Item per Page    
    private int firstPage;
	private int lastPage;    
    /**
     * Passed as the first argument to `getElementsFromTo` in `getDisplayList`, and reset to 0 on
     * every (re)initialisation.
     */
    private int displayForm; //row for begin of data display
    private int displayCount; //row count of display data
    /**
     * Together with `selectTo`, spans one whole block of pages; with the defaults that is rows 1
     * to 50.
     */
    private int selectFrom; // Start row of select
    private int selectTo; // End row of select
    private int selectCount; // number of Row selected
    private ValueListHandler listHandler;     
    private String nextSearchAction;
        
    /**
     * Must run before the list methods, because it creates the list handler. With the defaults,
     * `lastPage` = 5 + 1 = 6, `selectTo` = 10 * 5 = 50 and `displayCount` = 10.
     */
    public void initial() {
        setItemPerPage(10);
        setPagePerBlock(5);
        setSelectFrom(1);
        setCurrentPage(1);
        setCurrBlock(1);
        setFirstPage(1);
        setDisplayForm(0);
        setDisplayCount(getItemPerPage());
		setLastPage(getPagePerBlock() + getFirstPage());
		setSelectTo(getItemPerPage() * getPagePerBlock()); 
        setListHandler(new ValueListHandler());
    }
    
    /**
     * Resets every paging field the way `initial()` does, but keeps the current list handler and
     * its rows. For example, 20 gives `displayCount` 20 and `selectTo` 20 * 5 = 100. `selectCount`
     * is left untouched.
     */
    public void changeItemPerPage(int itemPerPage){
    	  setItemPerPage(itemPerPage);
          setPagePerBlock(5);
          setSelectFrom(1);
          setCurrentPage(1);
          setCurrBlock(1);
          setFirstPage(1);
          setDisplayForm(0);
          setDisplayCount(getItemPerPage());
  		  setLastPage(getPagePerBlock() + getFirstPage());
  		  setSelectTo(getItemPerPage() * getPagePerBlock()); 
    }

    /**
     * All three session helpers use this one key, so only one instance is stored per session.
     */
    public static String getSessionAttributeName() {
        return  "DisplayParameterM";
    }

    /**
     * `getSession(true)` creates a session if none exists, so these helpers never work on a null
     * session.
     */
    public static void removeMeFromSession(HttpServletRequest request) {
        request.getSession(true).removeAttribute(getSessionAttributeName());
    }

    /**
     * Returns null when nothing is stored under the key yet.
     */
    public static DisplayParameterM getMeFromSession(HttpServletRequest request) {
        return (DisplayParameterM) request.getSession(true).getAttribute(getSessionAttributeName());
    }

    public static void putMeInSession(HttpServletRequest request, DisplayParameterM dsp) {
        request.getSession(true).setAttribute(getSessionAttributeName(), dsp);
    }

	public int getCurrBlock() {return currBlock;}
    public void setCurrBlock(int currBlock) { this.currBlock = currBlock; }
	
    public int getPagePerBlock() { return pagePerBlock; }
    public void setPagePerBlock(int pagePerBlock) { this.pagePerBlock = pagePerBlock; }
    
    public int getCurrentPage() { return currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    
    public int getItemPerPage() { return itemPerPage; }
    public void setItemPerPage(int itemPerPage) { this.itemPerPage = itemPerPage; }

	public int getDisplayForm() {return displayForm;}
    public void setDisplayForm(int displayForm) { this.displayForm = displayForm; }
    
    public int getDisplayCount() { return displayCount;}
    public void setDisplayCount(int displayCount) { this.displayCount = displayCount; }

	public int getSelectFrom() {return selectFrom;}
    public void setSelectFrom(int selectFrom) {this.selectFrom = selectFrom;}
    
    public int getSelectTo() { return selectTo; }
    public void setSelectTo(int selectTo) { this.selectTo = selectTo; }
    
    public int getSelectCount() { return selectCount; }
    public void setSelectCount(int selectCount) { this.selectCount = selectCount; }

	public int getLastPage() { return lastPage;}
    public void setLastPage(int lastPage) { this.lastPage = lastPage;}
    public int getFirstPage() { return firstPage; }
	public void setFirstPage(int firstPage) { this.firstPage = firstPage; }

    public String getNextSearchAction() { return nextSearchAction; }
    public void setNextSearchAction(String nextSearchAction) { this.nextSearchAction = nextSearchAction; }

    
    /**
     * Any failure gives an empty `Vector`, including a null handler before `initial()`, so callers
     * cannot tell "no rows" from an error.
     */
    public Vector getDisplayList() {
        try {
        	return new Vector(getListHandler().getElementsFromTo(getDisplayForm(), getDisplayCount()));
		} catch (Exception e) {
			return new Vector();
		}
    }
    /**
     * Failures are swallowed, so a call made before the handler exists changes nothing and raises
     * nothing.
     */
    public void setDisplayList(Vector displayList) {
		try {
			getListHandler().setList(displayList);
		} catch (Exception e) {
		}
		
	}    
    public ValueListHandler getListHandler() { return listHandler; }
    public void setListHandler(ValueListHandler listHandler) { this.listHandler = listHandler; }
    
}
