package com.belrano.j2ee.pattern.view.form;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Proveder a class object held keep ins mind the current active(user view) tab-
 * handle.
 * 
 */
public class TabHandleManager implements Serializable, Cloneable {
	private static transient Logger logger = Logger.getLogger(TabHandleManager.class);

	private String tabId;
	/**
	 * History of visited tabs, oldest first; after setTabId the active tab is always last.
	 */
	private ArrayList<String> tabs = new ArrayList<String>();

	/**
	 * Return the tab id of the active tab.
	 * 
	 * @return the tab id
	 */
	public String getTabId() {
		return tabId;
	}

	/**
	 * Set the tab id into keep the current tab id which a user viewed it now.
	 * The previous active tab id will be removed or pushed in front the list of
	 * existing tab.
	 * 
	 * @param tabId
	 *            the tab id of which user currently used.
	 */
	public void setTabId(String tabId) {
		logger.debug("tabId >> " + tabId);

		this.tabId = tabId;

		// Revisiting a tab drops every entry after its last occurrence: [a, b, c] with "b" becomes
		// [a, b].
		if (tabs.contains(tabId)) {
			for (int index = tabs.size() - 1; index >= 0; index--) {
				String formHandle = tabs.get(index);

				if (formHandle != null && formHandle.equals(tabId)) {
					break;
				}
				tabs.remove(index);
			}
		} else {
			tabs.add(tabId);
		}

		if (tabs.size() == 0) {
			tabs.add(tabId);
		}
		
		logger.debug("tabs >> " + tabs);
	}

	/**
	 * Go back to the previous active tab. This method will remove the latest
	 * tab from the list.
	 */
	public void reverseTab() {
		// With fewer than two tabs, the empty string becomes the active id and is appended to the
		// list.
		String tabId = "";

		if (tabs.size() > 1) {
			// Choosing the second-to-last entry makes setTabId drop the current last one.
			tabId = tabs.get(tabs.size() - 2);
		}

		setTabId(tabId);
	}

	public ArrayList<String> getTabs() {
		return tabs;
	}

	public void setTabs(ArrayList<String> tabs) {
		this.tabs = tabs;
	}

	/**
	 * Clear all values in order to the object suppose to be reused.
	 */
	public void clear() {
		tabId = null;
		tabs.clear();
	}
}
