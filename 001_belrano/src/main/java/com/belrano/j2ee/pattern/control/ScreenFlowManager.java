/*
 * Tracks the names of the current screen and the popup screen, both starting as "INDEX_SCREEN". It
 * sets each from the action-forward maps that LoadXML loaded, using the success map when the
 * result is true and the failure map otherwise.
 */
package com.belrano.j2ee.pattern.control;

import com.belrano.j2ee.system.LoadXML;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ScreenFlowManager extends ScreenNames implements Serializable, Cloneable {

	private String currentScreen = "INDEX_SCREEN";
	private String popupScreen = "INDEX_SCREEN";

	static Logger logger = Logger.getLogger(ScreenFlowManager.class);

	public static final String SCREEN_MANAGER_SESSION = "screenFlowManager";

	public String getCurrentScreen() {
		return currentScreen;
	}

	public String getPopupScreen() {
		return popupScreen;
	}

	public void setCurrentScreen(String _currentScreen) {
		currentScreen = _currentScreen;
		logger.debug("Set current screen by Action : " + getCurrentScreen());
	}

	public void setPopupScreen(String _popupScreen) {
		popupScreen = _popupScreen;
		logger.debug("Set popup screen by Action : " + getPopupScreen());
	}

	/**
	 * When the chosen map has no entry for the action, the current screen is left unchanged. For
	 * example, a false result with no failure forward keeps the previous screen.
	 */
	public void setNextScreenByAction(String action, boolean result) {
		String success = (String) LoadXML.getActionForwardSuccess().get(action);
		String failure = (String) LoadXML.getActionForwardFail().get(action);
		if (result) {
			if (success != null)
				setCurrentScreen(success);
		} else {
			if (failure != null)
				setCurrentScreen(failure);
		}
	}

	/**
	 * Follows the same lookup rules as setNextScreenByAction, but changes the popup screen.
	 */
	public void setNextPopupByAction(String action, boolean result) {
		String success = (String) LoadXML.getActionForwardSuccess().get(action);
		String failure = (String) LoadXML.getActionForwardFail().get(action);
		if (result) {
			if (success != null)
				setPopupScreen(success);
		} else {
			if (failure != null)
				setPopupScreen(failure);
		}
	}

	/**
	 * Uses the page name as given, with no forward lookup.
	 */
	public void setNextScreenByPage(String page) {
		setCurrentScreen(page);
	}

}
