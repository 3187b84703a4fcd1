/*
 * Collects the RULESET column of every row into a single HashMap keyed by ruleset name, and adds
 * that map as the one cache object, so readers look entries up by name. Two private helpers take
 * the last token of a string and compile an XSL stylesheet into a Transformer.
 */
package com.belrano.xrules.cache.data;

import com.belrano.cache.data.TableLookupCacheDataM;
import com.belrano.xrules.cache.model.MTXSLModuleDecisionCacheDataM;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

public class MTXSLModuleDecisionCache extends TableLookupCacheDataM {

	@Override
	public void populateCacheObjects(ResultSet resultSet) throws SQLException {
		HashMap hm = new HashMap();
		while (resultSet.next()) {
			MTXSLModuleDecisionCacheDataM objectCache = new MTXSLModuleDecisionCacheDataM();
			String xslUrl = resultSet.getString("RULESET");
			objectCache.setRuleSetName(xslUrl);
			System.out.println("print ruleset name = "+xslUrl);
			// A repeated ruleset name replaces the earlier entry, so the last row wins, and a NULL
			// name is allowed as a HashMap key.
			hm.put(objectCache.getRuleSetName(), objectCache);
		}
		// The map is added even when the result set is empty, which leaves one empty map in the
		// cache.
		this.getCacheObjects().add(hm);
	}
	
	/**
	 * Returns the last token: "a/b/c.xsl" with "/" gives "c.xsl". Every character in delim acts as
	 * a separator, and the result is null when str has no tokens.
	 */
	private String removeToken(String str, String delim) {
	    String pattern = null;
	    StringTokenizer st = new StringTokenizer(str, delim);
	    while(st.hasMoreTokens())
	    {
	        pattern = st.nextToken();
	    }
	    return pattern;
	}
	
	/**
	 * Treats xslID as the system id of a StreamSource. Any failure is printed to stderr, and null
	 * is returned.
	 */
	private Transformer getTransformer(String xslID) {
		Transformer transformer = null;
		try {
			TransformerFactory tfactory = TransformerFactory.newInstance();
			Templates templates = tfactory.newTemplates(new StreamSource(xslID));
			transformer = templates.newTransformer();
	    } catch (Exception e) {
	    	System.err.println("******** File Error >>> "+xslID);
	    }
	    return transformer;	
	}
}
