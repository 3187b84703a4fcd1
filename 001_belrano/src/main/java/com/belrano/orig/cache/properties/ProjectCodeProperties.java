/*
 * Value holder adding a project code to the inherited fields. ProjectCodeCache stores the same
 * PROJECT_CODE value both here and in the inherited code.
 */
package com.belrano.orig.cache.properties;

import com.belrano.orig.cache.CacheDataHelper;

/**
 * Holds one project code row.
 */
public class ProjectCodeProperties extends CacheDataHelper {
	private String projectcode;

	public String getProjectcode() {
		return projectcode;
	}
	public void setProjectcode(String projectcode) {
		this.projectcode = projectcode;
	}
}
