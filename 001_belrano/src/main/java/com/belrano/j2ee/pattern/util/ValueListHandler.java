package com.belrano.j2ee.pattern.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows of a search result and hands out ranges of them for page display.
 */
public class ValueListHandler implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Held by reference, not copied, so later changes to the caller's list show in the pages.
	 */
	private List list;

	/**
	 * A null list is refused with IteratorException.
	 */
	public void setList(List list) throws IteratorException {
		if (list == null) {
			throw new IteratorException("ValueListHandler: list is null");
		}
		this.list = list;
	}

	/**
	 * A copy of count rows starting at the zero-based index from, e.g. from 10 and count 10 give
	 * rows 10 to 19. Near the end of the list fewer rows come back, and none when from is at or
	 * past the end. Throws IteratorException when no list has been set.
	 */
	public List getElementsFromTo(int from, int count) throws IteratorException {
		if (list == null) {
			throw new IteratorException("ValueListHandler: no list set");
		}
		// Without this check subList would throw for a start at or past the end.
		if (from >= list.size()) {
			return new ArrayList();
		}
		// Clamps the end for a short last page, e.g. 25 rows, from 20, count 10 give rows 20 to
		// 24.
		int to = Math.min(from + count, list.size());
		return new ArrayList(list.subList(from, to));
	}
}
