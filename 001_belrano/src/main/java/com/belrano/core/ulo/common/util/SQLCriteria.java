/*
 * Collects search criteria and renders them as a parameterised WHERE clause. Each add stores a
 * Criteria. For a criterion with a key and an operator other than Null or IsNull, add also passes
 * its value at once to the attached SearchFormHandler, after searchValue applies any LIKE
 * wildcards, so setSearchForm must come before such adds. toString later walks the list in
 * insertion order, so for keyed criteria the setString calls come in the same order as their ?
 * placeholders. useWhere decides whether the text starts with WHERE.
 */
package com.belrano.core.ulo.common.util;

import com.belrano.core.ulo.common.engine.SearchFormHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SQLCriteria implements Serializable {

	/**
	 * The joining word written before every criterion except the first; the first criterion's
	 * condition is never rendered.
	 */
	public static enum Condition {
		And("AND"), Or("OR");

		private final String condition;

		Condition(String value) {
			this.condition = value;
		}

		@Override
		public String toString() {
			return this.condition;
		}

	}

	/**
	 * Like, LikeBefore and LikeAfter all render as LIKE and differ only in the % wildcards
	 * searchValue adds. Null renders nothing, and toString then writes the criterion's value
	 * itself in place of an operator and placeholder. IsNull writes no placeholder.
	 */
	public static enum Operator {
		Null(""), Equal("="), NotEqual("!="), Greater(">"), GreaterEqual(">="), NotGreater("!>"), Less("<"), LessEqual("<="), NotLess(
				"!<"), Like("LIKE"), LikeBefore("LIKE"), LikeAfter("LIKE"), Not("NOT"), In("IN"), NotIn("NOT IN"), IsNull("IS NULL");
		private final String operator;

		Operator(String value) {
			this.operator = value;
		}

		@Override
		public String toString() {
			return this.operator;
		}
	}

	private static transient Logger logger = Logger.getLogger(SQLCriteria.class);
	private final List<Criteria> criterias;
	/**
	 * Set to true by the constructor. When false, toString output begins directly with the first
	 * criterion.
	 */
	private boolean useWhere;

	private SearchFormHandler searchForm;

	/**
	 * A non-static inner class, so code outside SQLCriteria must create one through an instance,
	 * as in criteria.new Criteria(...).
	 */
	public class Criteria {
		private String key;
		private String value;
		private Condition condition;
		private Operator operator;
		/**
		 * False unless setIsDate sets it, as addDate does. When true, toString wraps the
		 * placeholder in TO_DATE with format DD/MM/YYYY.
		 */
		private boolean isDate;

		public Criteria(String key, String value, Condition condition, Operator operator) {
			this.key = key;
			this.value = value;
			this.condition = condition;
			this.operator = operator;
		}

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}

		public Condition getCondition() {
			return condition;
		}

		public Operator getOperator() {
			return operator;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public void setCondition(Condition condition) {
			this.condition = condition;
		}

		public void setOperator(Operator operator) {
			this.operator = operator;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Criteria [key=");
			builder.append(key);
			builder.append(", value=");
			builder.append(value);
			builder.append(", condition=");
			builder.append(condition);
			builder.append(", operator=");
			builder.append(operator);
			builder.append("]");
			return builder.toString();
		}

		public boolean isDate() {
			return isDate;
		}

		public void setIsDate(boolean isDate) {
			this.isDate = isDate;
		}
	}

	public boolean isUseWhere() {
		return useWhere;
	}

	public void setUseWhere(boolean useWhere) {
		this.useWhere = useWhere;
	}

	public List<Criteria> getCriterias() {
		return criterias;
	}

	public SQLCriteria() {
		criterias = new ArrayList<Criteria>();
		useWhere = true;
		searchForm = null;
	}

	/**
	 * Empties only the criteria list; useWhere and the search form stay as they were set.
	 */
	public SQLCriteria clear() {
		criterias.clear();
		return this;
	}

	public SQLCriteria add(String key, String value, Condition condition, Operator operator) {
		logger.debug(String.format("Adding key:%s, value:%s, condition:%s, operator:%s", new Object[] { key, value, condition.toString(),
				operator.toString() }));
		// A criterion missing its key, value, condition or operator is dropped, unless its
		// operator is Null. That exception lets a criterion whose value is written as SQL text be
		// stored even with an empty key or value.
		if ((Util.empty(key)) || (Util.empty(value)) || (condition == null) || (operator == null)) {
			if (!operator.equals(Operator.Null)) {
				return this;
			}
		}
		Criteria criteria = new Criteria(key, value, condition, operator);
		this.criterias.add(criteria);
		// Null and IsNull criteria have no placeholder, so nothing goes to the search form for
		// them. An empty key also skips the search form.
		if (!Util.empty(key) && operator != Operator.Null && operator != Operator.IsNull) {
			this.searchForm.setString( searchValue(criteria) );
		}
		return this;
	}

	/**
	 * Unlike the four-argument add, this checks no field; it ignores only a null criterion.
	 */
	public SQLCriteria add(Criteria criteria) {
		if (null != criteria) {
			this.criterias.add(criteria);
			if (!Util.empty(criteria.getKey()) && criteria.getOperator() != Operator.Null && criteria.getOperator() != Operator.IsNull) {
				this.searchForm.setString(searchValue(criteria));
			}
		}
		return this;
	}
	
	/**
	 * Stricter than add: all four arguments are required even for the Null operator, and nothing
	 * is added otherwise. A criterion built here renders its placeholder as TO_DATE( ?
	 * ,'DD/MM/YYYY') and sends its value text unchanged to the search form.
	 */
	public SQLCriteria addDate( String key, String value, Condition condition, Operator operator ){
		if ((!Util.empty(key)) && (!Util.empty(value)) && (condition != null) && (operator != null)) {
			Criteria criteria = new Criteria(key, value, condition, operator);
			criteria.setIsDate( true );
			add( criteria );
		}
		return this;
	}

	/**
	 * The value handed to the search form: Like wraps it in %, LikeBefore puts % before it and
	 * LikeAfter puts % after it; other operators keep it as given.
	 */
	private String searchValue(Criteria c) {
		String value = c.getValue();
		if (c.operator == Operator.Like) {
			value = new StringBuilder("%").append(value).append("%").toString();
		} else if (c.operator == Operator.LikeBefore) {
			value = new StringBuilder("%").append(value).toString();
		} else if (c.operator == Operator.LikeAfter) {
			value = new StringBuilder(String.valueOf(value)).append("%").toString();
		}
		return value;
	}

	public SQLCriteria setSearchForm(SearchFormHandler sf) {
		this.searchForm = sf;
		return this;
	}

	public SearchFormHandler getSearchForm() {
		return this.searchForm;
	}

	public int size() {
		return criterias.size();
	}

	/**
	 * An index outside the list yields null rather than an exception.
	 */
	public Criteria getCriteria(int index) {
		Criteria ret = null;
		try {
			ret = criterias.get(index);
		} catch (Exception ex) {
		}
		return ret;
	}

	/**
	 * Returns the first criterion with this key, or null if none has it. The key must not be null.
	 */
	public Criteria getCriteria(String key) {
		Criteria ret = null;
		for (Criteria c : criterias) {
			if (key.equals(c.getKey())) {
				ret = c;
				break;
			}
		}
		return ret;
	}

	/**
	 * Matches on value, and the first match wins. The value must not be null.
	 */
	public Criteria getCriteriaByValue(String value) {
		Criteria ret = null;
		for (Criteria c : criterias) {
			if (value.equals(c.getValue())) {
				ret = c;
				break;
			}
		}
		return ret;
	}

	/**
	 * Removes only the first criterion with this key. When none matches, getCriteria returns null
	 * and the list stays unchanged, since add never stores null.
	 */
	public SQLCriteria removeCriteria(String key) {
		criterias.remove(getCriteria(key));
		return this;
	}

	public SQLCriteria where() {
		useWhere = true;
		return this;
	}

	public SQLCriteria noWhere() {
		useWhere = false;
		return this;
	}

	/**
	 * Worked example: add("STATUS","A",And,Equal) followed by add("NAME","Bo",Or,Like) yields "
	 * WHERE  STATUS  =  ?  OR  NAME  LIKE  ? ", doubled spaces included. Meanwhile the search form
	 * received "A" and then "%Bo%".
	 */
	@Override
	public String toString() {
		boolean isFirst = true;
		StringBuilder sb = new StringBuilder();
		logger.debug("toString() Starting...");
		// With no criteria the result is an empty string even when useWhere is true, so appending
		// it to a query adds nothing.
		if (criterias.size() > 0) {
			if (useWhere) {
				logger.debug("toString() append WHERE");
				sb.append(" WHERE ");
			}
			for (Criteria c : criterias) {
				if (!isFirst) {
					logger.debug("toString() append Condition :" + c.getCondition());
					sb.append(" ").append(c.getCondition().toString()).append(" ");
				} else {
					isFirst = false;
				}
				logger.debug("toString() append key : " + c.getKey());
				sb.append(" ").append(c.getKey()).append(" ");

				logger.debug("toString() append operator : " + c.getOperator().toString());
				if (c.getOperator() == Operator.Null) {
					// With the Null operator, the value is written into the SQL text itself
					// instead of being bound.
					sb.append(" ").append(c.getValue()).append(" ");
				} else {
					sb.append(" ").append(c.getOperator().toString()).append(" ");				
					if( c.getOperator() == Operator.IsNull ){
						// IS NULL takes no value.
					}else if( !c.isDate() ){
						sb.append(" ? ");
					}else{
						sb.append(" TO_DATE( ? ,'DD/MM/YYYY') ");
					}
				}
				logger.debug(c.toString());
			}
			logger.debug("toString() Finished SQL :");
			logger.debug(sb.toString());
		} else {
			logger.debug(" !!! Have no criterias !!! : Return empty string");
		}

		return sb.toString();
	}
}
