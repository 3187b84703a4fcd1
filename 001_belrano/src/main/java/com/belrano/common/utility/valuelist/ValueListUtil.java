/*
 * Pages through a list whose row keys are loaded once and whose row details are fetched one page
 * at a time, and renders HTML paging controls for it. A constructor reads page sizes from LoadXML,
 * creates the ValueListable implementation named for the list, loads every primary key through it
 * and then loads page 1. The navigation methods move currentPage, clamp it to 1..pageCount and
 * reload the cached currentPageData by querying details for that page's slice of keys.
 * getPageSequence and getPageListBox build script and link markup that sends the chosen page
 * action back through the configured web action.
 */
package com.belrano.common.utility.valuelist;

import com.belrano.j2ee.system.LoadXML;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ValueListUtil implements Serializable
{
	/**
	 * Static, so it is shared by every instance; each construction overwrites it with the current
	 * configured action path, or null when that path is blank.
	 */
	private static String valueListWebAction = "";
	private static Logger log = Logger.getLogger(ValueListUtil.class);
	/**
	 * Passed unchanged to every ValueListable query so the implementation can vary its SQL.
	 */
	private int valueListType = 0;

	/**
	 * One-based index of the page whose rows are held in currentPageData.
	 */
	private int currentPage = 1;
	private int itemsPerPage = 0;
	private int recordCount = 0;
	private int pageCount = 0;
	/**
	 * Number of page links shown together in one interval of getPageSequence; it is only replaced
	 * by a positive value, so it never reaches zero in division.
	 */
	private int pagesPerPage = 5;
	private Object queryConditionObj = null;
	private ValueListable valueListImplObj = null;

	/**
	 * All primary keys from the initial query, in query order; pages are slices of this list.
	 */
	private Vector primaryDatas = null;
	/**
	 * Cached rows for currentPage; navigation methods return this, and it stays null when there
	 * are no primary keys.
	 */
	private Vector currentPageData = null;
	
	/**
	 * String values placed in the PageAction parameter of the generated links, naming the move a
	 * click requests.
	 */
	public static interface ValueListPageAction
	{
		public static final String NEXT_PAGE = "NEXT";
		public static final String PREVIOUS_PAGE = "PREVIOUS";
		public static final String GO_PAGE = "GO";
		public static final String CHANGE_ITEMS_PER_PAGE = "CHANGE_ITEMS_PER_PAGE";

		public static final String NEXT_PAGE_INTERVAL = "NEXT_PAGE_INTERVAL";
		public static final String PREVIOUS_PAGE_INTERVAL = "PREVIOUS_PAGE_INTERVAL";
	}

	/**
	 * Reads the value under key "1" of the configured pages-per-page map and falls back to 5 when
	 * the map or key is missing or the text is not an integer.
	 */
	private int getStrutsPagePerPage() 
	{
		log.info(".....[ValueListUtil] getStrutsPagePerPage()");
		int xmlPagesPerPage = 5;
		HashMap ppp = LoadXML.getPagePerPageMap();
		if (ppp != null) 
		{
			String xmlPPP = (String) ppp.get("1");
			if (xmlPPP != null) 
			{
				try 
				{
					xmlPagesPerPage = Integer.parseInt(xmlPPP);
				} 
				catch (Exception e) 
				{
					log
							.warn(".....[ValueListUtil] getStrutsPagePerPage(int valueListType, int itemsPerPage, String valueListName) Warn >> Cannot Converse a XML PagePerPageMap to integer value."
									+ "(" + xmlPPP + ")");
					xmlPagesPerPage = 5;
				}
			} 
			else 
			{
				log.warn(".....[ValueListUtil] getStrutsItemPerPage() Warn >> Not found xmlPPP in struts.");
			}
		} 
		else 
		{
			log.warn(".....[ValueListUtil] getStrutsItemPerPage() Warn >> Not found PagesPerPage in struts.");
		}
		return xmlPagesPerPage;
	}

	/**
	 * Takes the first entry of getStrutsItemPerPage, which is sorted by natural String order, so
	 * for values "20", "100", "50" the default becomes 100; falls back to 10 when nothing is
	 * configured or parsing fails.
	 */
	private int getDefaultItemPerPage() 
	{
		log.info(".....[ValueListUtil] getStrutsPagePerPage()");
		int defaultItemPerPage = 10;
		Vector itemPerPageList = getStrutsItemPerPage();
		if (itemPerPageList.size() > 0) 
		{
			String itemPerPageStr = (String) itemPerPageList.get(0);
			try 
			{
				defaultItemPerPage = Integer.parseInt(itemPerPageStr);
			}
			catch (Exception e) 
			{
				log.warn(".....[ValueListUtil] getPageListBox() Warn >>  Cannot Converse a XML itemPerPageStr to integer value.(" + itemPerPageStr + ")");
				defaultItemPerPage = 10;
			}
		}
		return defaultItemPerPage;
	}


	/**
	 * Each constructor that takes no pagesPerPage argument uses the configured pages-per-page
	 * value, and any that omits valueListType passes 0.
	 */
	public ValueListUtil(String valueListName) throws Exception 
	{
		log.info(".....[ValueListUtil] initialValueListUtil(<String valueListName>" + valueListName + ")");
		int xmlPagesPerPage = getStrutsPagePerPage();
		initialValueListUtil(0, valueListName, xmlPagesPerPage, null);
	}

	public ValueListUtil(String valueListName, Object queryConditionObj)	throws Exception 
	{
		log	.info(".....[ValueListUtil] initialValueListUtil(<String valueListName>" + valueListName + ", Object queryConditionObj)");
		int xmlPagesPerPage = getStrutsPagePerPage();
		initialValueListUtil(0, valueListName, xmlPagesPerPage,queryConditionObj);
	}

	public ValueListUtil(int valueListType, String valueListName)	throws Exception 
	{
		log.info(".....[ValueListUtil] initialValueListUtil(<int valueListType>" + valueListType + ", <String valueListName>" + valueListName + ")");
		int xmlPagesPerPage = getStrutsPagePerPage();
		initialValueListUtil(valueListType, valueListName, xmlPagesPerPage,null);
	}

	/**
	 * A non-positive pagesPerPage here leaves the field at its default of 5.
	 */
	public ValueListUtil(int valueListType, String valueListName, int pagesPerPage) throws Exception 
	{
		log.info(".....[ValueListUtil] initialValueListUtil(<int valueListType>" + valueListType	+ ", <String valueListName>"
				+ valueListName	+ ", <int pagesPerPage>" + pagesPerPage + ")");
		initialValueListUtil(valueListType, valueListName, pagesPerPage, null);
	}

	public ValueListUtil(int valueListType, String valueListName,	Object queryConditionObj) throws Exception 
	{
		log.info(".....[ValueListUtil] initialValueListUtil(<int valueListType>" + valueListType + ", <String valueListName>" + valueListName	+ ", Object queryConditionObj)");
		int xmlPagesPerPage = getStrutsPagePerPage();
		initialValueListUtil(valueListType, valueListName, xmlPagesPerPage,queryConditionObj);
	}

	public ValueListUtil(int valueListType, String valueListName, int pagesPerPage,	Object queryConditionObj) throws Exception 
	{
		log.info(".....[ValueListUtil] initialValueListUtil(<int valueListType>" + valueListType + ", <String valueListName>" + valueListName
				+ ", <int pagesPerPage>" + pagesPerPage + ", Object queryConditionObj)");
		initialValueListUtil(valueListType, valueListName, pagesPerPage,queryConditionObj);
	}


	/**
	 * Instantiates the class named in LoadXML for this list through its no-argument constructor; a
	 * blank or missing class name throws instead of returning null.
	 */
	private ValueListable loadValueListImplObject(String valueListName)	throws Exception 
	{
		log.info(".....[ValueListUtil] loadValueListImplObject(<String valueListName>" + valueListName + ")");
		
		String valueListImpleType = LoadXML.getValueListImpleType(valueListName);
		if ((valueListImpleType != null)	&& (valueListImpleType.trim().length() > 0)) 
		{
			return (ValueListable) java.lang.Class.forName(valueListImpleType).newInstance();
		}
		else 
		{
			log	.fatal(".....[ValueListUtil] loadValueListImplObject(<String valueListImpleType>" + valueListImpleType
							+ ") Error >> Invalid valueListImpleType: Not Found a ValueListName in a struts or LoadXML.");
			throw new Exception(
					"Invalid ValueListName: Not Found a valueListImpleType, "
							+ valueListImpleType + ", in a struts or LoadXML.");
		}

	}
	
	private static String escapeJavaScript(String value) 
	{
		if (value == null) 
		{
			return String.valueOf(value);
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) 
		{
			char c = value.charAt(i);
			if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c == 0x2028 || c == 0x2029) 
			{
				// Hex of a char is at most four digits, so padding with leading zeros always
				// yields exactly four.
				String hex = Integer.toHexString(c);
				sb.append('\\').append('u');
				for (int j = hex.length(); j < 4; j++) 
				{
					sb.append('0');
				}
				sb.append(hex);
			}
			else 
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Any close failure is ignored, including the exception a null connection causes, so callers
	 * can call this from finally without guarding.
	 */
	private void closeConnection(Connection conn) 
	{
		log.info(".....[ValueListUtil] closeConnection(Connection conn)");
		try 
		{
			conn.close();
			conn = null;
		}
		catch (Exception e) 
		{
		}
	}

	/**
	 * Runs the full load: configuration, implementation lookup, one query for all primary keys,
	 * then page 1 details. Both queries use separate connections, each closed in its own finally
	 * block.
	 */
	private void initialValueListUtil(int valueListType, String valueListName,
			int pagesPerPage, Object queryConditionObj) throws Exception 
	{

		log.info(".....[ValueListUtil] initialValueListUtil(<int valueListType>"
				+ valueListType + ", <String valueListName>"
				+ valueListName + ",<int pagesPerPage>" + pagesPerPage + ", Object queryConditionObj)");
		Connection conn = null;
		try 
		{
			this.valueListType = valueListType;
			// Items per page always start from configuration; constructors cannot override it,
			// only setItemsPerPage can.
			this.itemsPerPage = getDefaultItemPerPage();			
			this.queryConditionObj = queryConditionObj;
			
			if(pagesPerPage > 0) 
			{
				this.pagesPerPage = pagesPerPage;
			}
			
			// an empty web action path in the config becomes null
			valueListWebAction = LoadXML.getValueListWebActionPath();
			if(valueListWebAction != null && valueListWebAction.trim().length() == 0) 
			{
				valueListWebAction = null;
			}
			log.debug("...............valueListWebAction is " + valueListWebAction);

			// The implementation must be loaded before the SQL is built, because it supplies both
			// the SQL text and the connection.
			this.valueListImplObj = loadValueListImplObject(valueListName);
			if (this.valueListImplObj == null) 
			{
				log.fatal(".....[ValueListUtil] initialValueListUtil(int valueListType, int itemsPerPage, String valueListName, Object queryConditionObj) Error >> Cannot Load ValueListImplObj.");
				throw new Exception("Cannot Load ValueListImplObj.");
			}
			String sqlPrimatyData = valueListImplObj.getQueryAllPrimaryDataSQL(this.valueListType, this.queryConditionObj);
			
			conn = valueListImplObj.getSQLConnection();
			this.primaryDatas = valueListImplObj.queryAllPrimaryData(conn,sqlPrimatyData, this.valueListType, this.queryConditionObj);

			// An empty result is not an error: counts become 0, currentPageData stays null and
			// page 1 is not loaded.
			if ((this.primaryDatas == null)	|| (this.primaryDatas.size() == 0)) 
			{
				log.warn(".....[ValueListUtil] initialValueListUtil(int valueListType, int itemsPerPage, String valueListName, Object queryConditionObj) Warn >> Not Found a primary data.");
				recordCount = 0;
				pageCount = 0;
			}
			else 
			{
				if (this.itemsPerPage <= 0) 
				{
					log.fatal(".....[ValueListUtil] initialValueListUtil(int valueListType, int itemsPerPage, String valueListName, Object queryConditionObj) Error >> Divide by zero value (itemsPerPage)");
					throw new Exception("Divide by zero value (itemsPerPage)");
				}
				this.recordCount = this.primaryDatas.size();

				// Ceiling division, e.g. 23 keys at 10 per page gives 2.3, rounded up to 3 pages.
				this.pageCount = (int) Math.ceil(((double) this.recordCount / this.itemsPerPage));

				this.currentPage = 1;
				this.currentPageData = loadPageDataObj(currentPage);
			}
		} 
		catch (Exception e) 
		{
			log	.fatal(".....[ValueListUtil] initialValueListUtil(int valueListType, int itemsPerPage, String valueListName, Object queryConditionObj) Error >> "
					+ e);
			e.printStackTrace();
			throw e;
		}finally 
		{
			// Closes only the key-query connection; loadPageDataObj opens and closes its own.
			closeConnection(conn);
		}
	}

	/**
	 * Returns the keys for one page, clipped at the list end, e.g. page 3 at 10 per page of 23
	 * keys covers indexes 20 to 22. Callers pass a page already checked to be within 1..pageCount.
	 */
	private Vector getPagePrimaryList(int pageNo) throws Exception 
	{
		log.info(".....[ValueListUtil] getPagePrimaryList(<int pageNo>" + pageNo + ")");
		Vector result = new Vector();

		int startIndex = (pageNo - 1) * this.itemsPerPage;
		int stopIndex = startIndex + this.itemsPerPage;
		if (stopIndex > this.primaryDatas.size()) 
		{
			stopIndex = this.primaryDatas.size();
		}
		for (int i = startIndex; i < stopIndex; i++) 
		{
			result.add(this.primaryDatas.get(i));
		}
		return result;
	}

	/**
	 * Fetches detail rows for a page: slices the keys, asks the implementation for SQL built from
	 * that slice and runs it on a fresh connection. Returns null with a warning when there are no
	 * keys, and throws for a page outside 1..pageCount or a missing implementation.
	 */
	private Vector loadPageDataObj(int pageNo) throws Exception 
	{
		log.info(".....[ValueListUtil] loadPageDataObj(<int pageNo>" + pageNo + ")");
		Vector result = null;
		Connection conn = null;
		try 
		{
			if ((this.valueListImplObj != null)	&& (this.primaryDatas != null) && (this.primaryDatas.size() > 0)) 
			{

				if ((pageNo > 0) && (pageNo <= pageCount)) 
				{
					Vector pagePrimaryList = getPagePrimaryList(pageNo);
					String sqlPageData = valueListImplObj.getQueryPageDataSQL(this.valueListType, pagePrimaryList);
					conn = valueListImplObj.getSQLConnection();
					result = valueListImplObj.queryPageData(conn, sqlPageData, this.valueListType);
					// Each key in the slice must produce exactly one row; any other row count
					// discards the result and throws.
					if (pagePrimaryList.size() != result.size()) 
					{
						result = null;
						log.fatal(".....[ValueListUtil] loadPageDataObj(int pageNo)  Error >> Incorrect a Query Page Data: The amount of query page result must equal the amount primaryList "
										+ " that is send to query");
						throw new Exception("Incorrect a Query Page Data: The amount of query page result must equal the amount of primaryList that is send to query");
					}

				}
				else 
				{
					log.fatal(".....[ValueListUtil] loadPageDataObj(int pageNo)  Error >> Out of page index.");
					throw new Exception("Out of page index.");
				}
			}
			else
			{
				if(this.valueListImplObj == null)
				{
					log.fatal(".....[ValueListUtil] loadPageDataObj(int pageNo)  Error >> valueListImplObj is not loaded.");
					throw new Exception("valueListImplObj is not loaded.");
				}
				log.warn(".....[ValueListUtil] loadPageDataObj(int pageNo)  warn >> No primary data.");
			}
		}
		catch (Exception e) 
		{
			log.fatal(".....[ValueListUtil] loadPageDataObj(int pageNo) Error >> "	+ e);
			e.printStackTrace();
			throw e;
		}
		finally 
		{
			closeConnection(conn);
		}

		return result;
	}

	/**
	 * At page 1 nothing reloads and the cached data is returned unchanged.
	 */
	public Vector previousPage() throws Exception 
	{
		log.info(".....[ValueListUtil] previousPage()");
		int tmpPage = this.currentPage - 1;
		if (tmpPage > 0) 
		{
			this.currentPage = tmpPage;
			this.currentPageData = loadPageDataObj(this.currentPage);
		}
		return this.currentPageData;
	}

	public Vector nextPage() throws Exception 
	{
		log.info(".....[ValueListUtil] nextPage()");
		int tmpPage = this.currentPage + 1;
		// Allows moving only up to pageCount; with no records pageCount is 0, so this never loads.
		if (tmpPage < (this.pageCount + 1)) 
		{
			this.currentPage = tmpPage;
			this.currentPageData = loadPageDataObj(this.currentPage);
		}
		return this.currentPageData;
	}

	/**
	 * Asking for the page already shown returns the cache without a range check or reload; any
	 * other page outside 1..pageCount throws.
	 */
	public Vector goPageData(int pageNo) throws Exception 
	{
		log.info(".....[ValueListUtil] goPageData(<int pageNo>" + pageNo + ")");
		if (this.currentPage != pageNo) 
		{
			if ((pageNo > 0) && (pageNo <= this.pageCount)) 
			{
				this.currentPage = pageNo;
				this.currentPageData = loadPageDataObj(this.currentPage);
			}
			else 
			{
				log.fatal(".....[ValueListUtil] goPageData(int pageNo)  Error >> Out of page index.");
				throw new Exception("Out of page index.");
			}
		}
		return this.currentPageData;
	}

	/**
	 * Reloads when the cache is null or empty; with no keys the reload returns null again.
	 */
	public Vector getCurentPageData() throws Exception 
	{
		log.info(".....[ValueListUtil] getCurentPageData()");
		if ((this.currentPageData == null)	|| (this.currentPageData.size() <= 0)) 
		{
			this.currentPageData = loadPageDataObj(this.currentPage);
		}
		return this.currentPageData;
	}

	/**
	 * Recomputes pageCount with the same ceiling division as initialization and restarts at page
	 * 1, since the old page number may no longer exist; zero or negative sizes throw.
	 */
	public void setItemsPerPage(int itemsPerPage) throws Exception 
	{
		log.info(".....[ValueListUtil] setItemsPerPage(<int itemsPerPage>"	+ itemsPerPage + ")");
		if (itemsPerPage > 0) 
		{
			this.itemsPerPage = itemsPerPage;

			this.pageCount = (int) Math.ceil(((double) this.recordCount / this.itemsPerPage));

			this.currentPage = 1;
			this.currentPageData = loadPageDataObj(this.currentPage);
		}
		else 
		{
			log.fatal(".....[ValueListUtil] setItemsPerPage(int itemsPerPage) Error >> Invalid an itemPerPage data.");
			throw new Exception("Invalid an itemPerPage data.");
		}
	}

	/**
	 * Ceiling of currentPage / pagesPerPage: with 5 links per interval, page 7 gives 7 / 5 = 1
	 * plus 1 for the remainder, so interval 2, while page 10 divides evenly and stays in interval
	 * 2.
	 */
	public int getCurrentPageIntervalNo() 
	{
		log.debug(".....[ValueListUtil] getCurrentPageIntervalNo()");
		int intPage = 0;
		if (this.currentPage % this.pagesPerPage > 0) 
		{
			intPage = (this.currentPage / this.pagesPerPage) + 1;
		}
		else 
		{
			intPage = this.currentPage / this.pagesPerPage;
		}
		log.info(".....[ValueListUtil] getCurrentPageIntervalNo() is "
				+ intPage);
		return intPage;
	}

	public int getPageIntervalCount() 
	{
		log.debug(".....[ValueListUtil] getPageIntervalCount()");
		// E.g. 12 pages with 5 per interval gives 2.4, rounded up to 3 intervals.
		int pageIntCnt = (int) Math.ceil(((double) pageCount / pagesPerPage));
		log.info(".....[ValueListUtil] getPageIntervalCount() is " + pageIntCnt);
		return pageIntCnt;
	}

	/**
	 * Jumps to the first page of the next interval, e.g. from page 7 (interval 2) with 5 per
	 * interval to page (3 - 1) * 5 + 1 = 11; in the last interval it only logs and keeps the
	 * current page.
	 */
	public Vector nextIntervalPage() throws Exception 
	{
		log.info(".....[ValueListUtil] nextIntervalPage()");
		int nextIntPage = getCurrentPageIntervalNo() + 1;

		log.debug("...............nextIntPage is " + nextIntPage);
		if (nextIntPage <= getPageIntervalCount()) 
		{
			this.currentPage = ((nextIntPage - 1) * pagesPerPage) + 1;
			this.currentPageData = loadPageDataObj(this.currentPage);
		}
		else 
		{
			log.warn(".....[ValueListUtil] nextIntervalPage() Warn >> End of Interval Page.");
		}
		return this.currentPageData;
	}

	/**
	 * Jumps to the last page of the previous interval, e.g. from page 12 (interval 3) to 2 * 5 =
	 * 10; the clamp to pageCount guards the computed page, and in interval 1 nothing changes.
	 */
	public Vector previousIntervalPage() throws Exception 
	{
		log.info(".....[ValueListUtil] previousIntervalPage()");
		int nextIntPage = getCurrentPageIntervalNo() - 1;
		if (nextIntPage > 0) 
		{
			int tmpCurrentPage = nextIntPage * pagesPerPage;
			if (tmpCurrentPage > pageCount) 
			{
				tmpCurrentPage = pageCount;
			}
			this.currentPage = tmpCurrentPage;
			this.currentPageData = loadPageDataObj(this.currentPage);
		}
		else 
		{
			log.warn(".....[ValueListUtil] nextIntervalPage() Warn >> Begin of Interval Page.");
		}
		return this.currentPageData;

	}

	/**
	 * Builds a GoPageValueList script plus links for the pages of the current interval, joined
	 * with " | ", with the current page in bold, e.g. page 7 of 12 at 5 per interval yields links
	 * 6 to 10 plus both arrow links.
	 */
	public String getPageSequence(String nextURL, String valueListName)
			throws Exception 
	{

		log.info(".....[ValueListUtil] getPageSequence(<String nextURL>"
				+ nextURL + ", <String valueListName>"
				+ valueListName + ")");
		String result = "";

		// Zero-based bounds; the loop adds 1 to turn each index into a page number, and
		// stopPageIndex is clipped so the last interval may hold fewer links.
		int startPageIndex = (getCurrentPageIntervalNo() - 1) * pagesPerPage;
		int stopPageIndex = startPageIndex + pagesPerPage;
		if (stopPageIndex > this.pageCount) 
		{
			stopPageIndex = this.pageCount;
		}

		log.debug("...............startPageIndex is "	+ startPageIndex);
		log.debug("...............stopPageIndex is " + stopPageIndex);
		// The list name and next URL are escaped before entering the quoted script string, while
		// the web action path is inserted as stored.
		String javaScript = "<SCRIPT LANGUAGE='javascript'> "
				+ "function GoPageValueList(obj1, obj2){ "
				+ "self.location = 'FrontController?action=" + valueListWebAction
				+ "&NextURL=" + escapeJavaScript(nextURL)
				+ "&ValueListName=" + escapeJavaScript(valueListName)
				+ "&PageAction=' + obj1 + '&PageNo=' + obj2;"
				+ "} " + "</SCRIPT>";

		String pageStr = "";
		for (int i = startPageIndex; i < stopPageIndex; i++) 
		{
			pageStr = "";
			if ((i + 1) != this.currentPage) 
			{
				pageStr = String.valueOf(i + 1);
			}
			else 
			{
				pageStr = "<B>" + String.valueOf(i + 1) + "</B>";
			}
			pageStr = "<a href='javaScript:GoPageValueList(\""
					+ ValueListPageAction.GO_PAGE + "\", " + (i + 1) + ")'>"
					+ pageStr + "</a>";
			if (result.trim().length() > 0) 
			{
				result += " | " + pageStr;
			}
			else 
			{
				result = pageStr;
			}
		}

		// Interval arrows pass 0 as the page number because the action itself names the move.
		if (getCurrentPageIntervalNo() > 1) 
		{
			result = "<a href='javaScript:GoPageValueList(\""
					+ ValueListPageAction.PREVIOUS_PAGE_INTERVAL
					+ "\", 0)'> &lt;&lt; </a>" + result;
		}

		if (getCurrentPageIntervalNo() < getPageIntervalCount()) 
		{
			result += "<a href='javaScript:GoPageValueList(\""
					+ ValueListPageAction.NEXT_PAGE_INTERVAL
					+ "\", 0)'> &gt;&gt; </a>";
		}

		return (javaScript + " " + result);
	}

	/**
	 * Returns every configured item-per-page value sorted by natural order, or an empty Vector
	 * when the map is missing, so callers only need to check size.
	 */
	private Vector getStrutsItemPerPage() 
	{
		log.info(".....[ValueListUtil] getStrutsItemPerPage()");
		Vector result = new Vector();
		HashMap itemPerPageList = LoadXML.getItemPerPageMap();
		if (itemPerPageList != null) 
		{
			Collection itemPerPageColl = itemPerPageList.values();
			if (itemPerPageColl != null) 
			{
				Object[] itemArray = itemPerPageColl.toArray();
				Arrays.sort(itemArray);
				List itemList = Arrays.asList(itemArray);
				result.addAll(itemList);
			}
			else 
			{
				log.warn(".....[ValueListUtil] getStrutsItemPerPage() Warn >> Not found itemPerPageColl in struts.");
			}
		}
		else 
		{
			log.warn(".....[ValueListUtil] getStrutsItemPerPage() Warn >> Not found itemPerPage in struts.");
		}
		return result;
	}

	/**
	 * Builds a select element whose change handler reloads with CHANGE_ITEMS_PER_PAGE and the
	 * chosen size. The option equal to the current itemsPerPage is marked selected.
	 */
	public String getPageListBox(String nextURL, String valueListName)
			throws Exception 
	{
		log.info(".....[ValueListUtil] getPageListBox(<String nextURL>"
				+ nextURL
				+ ", <String valueListName>" + valueListName	+ ")");
		String result = "";
		String javaScript = "<SCRIPT LANGUAGE='javascript'> "
				+ "function ChangeItemPerPageValueList(obj){ "
				+ "self.location = 'FrontController?action=" + valueListWebAction
				+ "&NextURL="	+ escapeJavaScript(nextURL)
				+ "&ValueListName=" + escapeJavaScript(valueListName)
				+ "&PageAction="	+ ValueListPageAction.CHANGE_ITEMS_PER_PAGE
				+ "&ItemPerPage='+obj.value;"
				+ "} " + "</SCRIPT>";

		result = "<Select Name='ItemPerPage' Onchange='javascript:ChangeItemPerPageValueList(this)'>";
		String optionStr = "";
		Vector itemPerPageList = getStrutsItemPerPage();
		int itemPerPageValue = 0;
		if (itemPerPageList.size() > 0) 
		{
			for (int i = 0; i < itemPerPageList.size(); i++) 
			{
				String itemPerPageStr = (String) itemPerPageList.get(i);
				itemPerPageValue = 0;
				try 
				{
					itemPerPageValue = Integer.parseInt(itemPerPageStr);
				}
				catch (Exception e) 
				{
					log.warn(".....[ValueListUtil] getPageListBox() Warn >>  Cannot Converse a XML itemPerPageStr to integer value.("
							+ itemPerPageStr + ")");
					itemPerPageValue = 0;
				}

				// Values that are not integers or not positive were mapped to 0 above and are left
				// out of the list.
				if (itemPerPageValue > 0) 
				{
					if (itemPerPageValue == this.itemsPerPage) 
					{
						optionStr += "<Option selected value="
								+ itemPerPageValue + ">" + itemPerPageValue
								+ "</option>";
					}
					else 
					{
						optionStr += "<Option value=" + itemPerPageValue + ">"
								+ itemPerPageValue + "</option>";
					}
				}
			}
		}
		else 
		{
			// no configured sizes: offer 10, 20, ... 100
			int itemValue = 0;
			for (int i = 0; i < 10; i++) 
			{
				itemValue = ((i + 1) * 10);
				if (itemValue == this.itemsPerPage) 
				{
					optionStr += "<Option selected value=" + itemValue + ">"
							+ itemValue + "</option>";
				}
				else 
				{
					optionStr += "<Option value=" + itemValue + ">"
							+ itemValue + "</option>";

				}
			}
		}

		result = javaScript + result + optionStr
				+ " </Select>";
		return result;
	}


	/**
	 * Zero-based position of the first row of the current page within all records, e.g. page 3 at
	 * 10 per page gives 20.
	 */
	public int getDataItemOffset() 
	{
		return ((currentPage - 1) * itemsPerPage);
	}

	public int getItemsPerPage() 
	{
		return itemsPerPage;
	}
	public int getPageCount() 
	{
		return pageCount;
	}

	/**
	 * Returns the field itself, so changes made through it affect later page slicing.
	 */
	public Vector getPrimaryDatas() 
	{
		return primaryDatas;
	}

	public int getRecordCount() 
	{
		return recordCount;
	}

	public int getCurrentPageNo() 
	{
		return currentPage;
	}

	public int getPagesPerPage() 
	{
		return pagesPerPage;
	}

}
