// Stand-in for the outside multipart request parser (MultipartRequestNew) that the project copied
// and that is not served: holds the fields and files of one parsed request and lists them.
package com.belrano.common.utility;

import java.util.ArrayList;

import org.apache.commons.lang.StringEscapeUtils;

public abstract class MultipartRequestNew {
	/** name, value */
	protected ArrayList<String[]> fields = new ArrayList<String[]>();
	/** name, file name, content type, size in bytes */
	protected ArrayList<String[]> files = new ArrayList<String[]>();

	/**
	 * Every field (name, value) and every file (name, file name, content type, size) in the order
	 * they were sent, as an HTML table.
	 */
	public String getHtmlTable() {
		StringBuilder html = new StringBuilder("<table border=\"1\">\n");
		html.append("<tr><th>Field</th><th>Value</th></tr>\n");
		for (String[] field : fields) {
			html.append(row(field));
		}
		html.append("<tr><th>File field</th><th>File name</th><th>Content type</th><th>Size</th></tr>\n");
		for (String[] file : files) {
			html.append(row(file));
		}
		return html.append("</table>").toString();
	}

	private static String row(String[] cells) {
		StringBuilder row = new StringBuilder("<tr>");
		for (String cell : cells) {
			row.append("<td>").append(StringEscapeUtils.escapeHtml(cell)).append("</td>");
		}
		return row.append("</tr>\n").toString();
	}
}
