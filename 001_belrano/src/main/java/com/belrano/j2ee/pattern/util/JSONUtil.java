/*
 * Builds JSON arrays of string rows and reads typed values out of org.json objects. An instance
 * collects rows through the put overloads and renders them all with getJSON. The static getters
 * accept a plain key or a dotted path, and turn any missing or mistyped value into null or false
 * instead of throwing. mapJSONToJavaModel copies values into an object's fields by name, while the
 * Gson helpers convert whole objects to and from JSON text.
 */
package com.belrano.j2ee.pattern.util;

import com.belrano.core.ulo.common.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtil {
	private static transient Logger logger = Logger.getLogger(JSONUtil.class);
	/**
	 * Rows kept in insertion order. In getJSON each map becomes one JSON object, and the put
	 * overloads skip null maps and lists.
	 */
	private ArrayList<HashMap<String, Object>> JSON  = null;
	
	public final static String DEFAULT = "DEFAULT";
	private String JSON_TYPE = DEFAULT;
	
	public JSONUtil() {
		JSON = new ArrayList<HashMap<String, Object>>();
		JSON_TYPE = DEFAULT;
	}
	
	/**
	 * Stores a two-key row, so put("a","1") renders as {"id":"a","value":"1"}.
	 */
	public void put(String id, String value) {
		HashMap<String, Object> object = new HashMap<String, Object>();
		object.put("id", id);
		object.put("value", value);
		JSON.add(object);
	}
	
	public void put(HashMap<String, Object> object) {
		if(object != null) {
			JSON.add(object);
		}
	}
	
	public void put(ArrayList<HashMap<String, Object>> listObject) {
		if(listObject != null) {
			JSON.addAll(listObject);
		}
	}
	
	/**
	 * Builds a new array from all rows on each call and does not clear them. Only String values
	 * are written, so a row holding only non-String values renders as {}. A value that Util.empty
	 * reports as empty is written as "". When JSON_TYPE is not DEFAULT the result is "".
	 */
	public String getJSON() {
		if(DEFAULT.equals(JSON_TYPE)) {
			JSONArray array = new JSONArray();
			if(JSON != null) {
				for(HashMap<String, Object> _JSON : JSON) {
					if(_JSON != null) {
						JSONObject object = new JSONObject();
						for(String key : _JSON.keySet()) {
							Object value = _JSON.get(key);
							if(value instanceof String) {
								String _value = (String) value;
								if(Util.empty(_value)) {
									_value = "";
								}
								try {
									object.put(key, _value);
								}catch(Exception e) { logger.fatal("ERROR ",e); }
							}
						}
						array.put(object);
					}
				}
				
			}
			String $JSON = array.toString();
			logger.debug("[JSON] >> "+$JSON);
			return $JSON;
		}else {
			return "";
		}
	}
	
	
	private final static Gson gson = new GsonBuilder().create();
	/**
	 * Field names that mapJSONToJavaModel leaves unwritten, so values already set on them stay as
	 * they are.
	 */
	private final static Set<String> SKIP_MAPPING_FIELD_SET = new HashSet<String>();
	static {
		SKIP_MAPPING_FIELD_SET.add("resultCode");
		SKIP_MAPPING_FIELD_SET.add("resultDesc");
	}
	/**
	 * A dotted key is a path. For "Data.user.name", getJson resolves "Data.user" first and then
	 * "name" is read from that object. A missing node, missing key or rejected value gives null.
	 */
	public static String getString(JSONObject json, String key) {
		String result = null;
		if(json != null && key != null) {
			if(key.contains(".")) {
				final String deepestJsonName = key.substring(0, key.lastIndexOf("."));
				json = getJson(json, deepestJsonName);
				key = key.substring(key.lastIndexOf(".") + 1, key.length());
				if(json == null) {
					return null;
				}
			}
			
			try {
				result = json.getString(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	/**
	 * Uses the same path rule as getString, but every failure returns false, so a missing key
	 * looks the same as a stored false.
	 */
	public static boolean getBoolean(JSONObject json, String key) {
		boolean result = false;
		if(json != null && key != null) {
			if(key.contains(".")) {
				final String deepestJsonName = key.substring(0, key.lastIndexOf("."));
				json = getJson(json, deepestJsonName);
				key = key.substring(key.lastIndexOf(".") + 1, key.length());
				if(json == null) {
					return false;
				}
			}
			
			try {
				result = json.getBoolean(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return false;
	}
	
	public static Integer getInteger(JSONObject json, String key) {
		Integer result = null;
		if(json != null && key != null) {
			if(key.contains(".")) {
				final String deepestJsonName = key.substring(0, key.lastIndexOf("."));
				json = getJson(json, deepestJsonName);
				key = key.substring(key.lastIndexOf(".") + 1, key.length());
				if(json == null) {
					return null;
				}
			}
			
			try {
				result = json.getInt(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	/**
	 * The key is used as given: a dotted key is looked up literally, not walked as a path.
	 * getBigDecimal and getLong below work the same way.
	 */
	public static Double getDouble(JSONObject json, String key) {
		Double result = null;
		
		if(json != null && key != null) {
			try {
				result = json.getDouble(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	/**
	 * The value passes through a double, so it has double precision. BigDecimal.valueOf then uses
	 * its shortest decimal text, so 0.1 stays 0.1.
	 */
	public static BigDecimal getBigDecimal(JSONObject json, String key) {
		BigDecimal result = null;
		
		if(json != null && key != null) {
			try {
				result = BigDecimal.valueOf(json.getDouble(key));
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	public static Long getLong(JSONObject json, String key) {
		Long result = null;
		
		if(json != null && key != null) {
			try {
				result = json.getLong(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	private static JSONObject getNullSafeJson(JSONObject json, String key) {
		JSONObject result = null;
		if(json != null && key != null) {
			try {
				result = json.getJSONObject(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	/**
	 * A path with no dots is a single lookup. The path "a.b.c" is split into three nodes that are
	 * walked in order, and the walk stops with null at the first node that is missing or is not an
	 * object.
	 */
	public static JSONObject getJson(JSONObject json, String path) {
		JSONObject result = null;
		
		if(json != null && path != null) {
			if(!path.contains(".")) {
				return getNullSafeJson(json, path);
			}
			
			final String[] nodes = path.split("\\.");
			final int loops = nodes.length;
			
			result = json;
			for(int i = 0; i < loops; i++) {
				
				final String currentNode = nodes[i];
				result = getNullSafeJson(result, currentNode);
				
				if(result == null) {
					break;
				}
			}
			
			return result;
		}
		
		return null;
	}
	
	public static JSONArray getArray(JSONObject json, String key) {
		JSONArray result = null;
		if(json != null && key != null) {
			if(key.contains(".")) {
				final String deepestJsonName = key.substring(0, key.lastIndexOf("."));
				json = getJson(json, deepestJsonName);
				key = key.substring(key.lastIndexOf(".") + 1, key.length());
				if(json == null) {
					return null;
				}
			}
			
			try {
				result = json.getJSONArray(key);
			} catch(Exception ignore) {}
			
			return result;
		}
		
		return null;
	}
	
	/**
	 * Matches each field declared directly on the object's class to a top-level key of the same
	 * name; inherited fields are not visited. An exception on one field is swallowed so the
	 * remaining fields are still filled.
	 */
	@SuppressWarnings("rawtypes")
	public static void mapJSONToJavaModel(final JSONObject json, final Object obj) {
		if(obj == null || json == null) {
			return;
		}
		
		final Field[] fields = obj.getClass().getDeclaredFields();
		
		if(fields == null || fields.length < 1) {
			return;
		}
		
		final int size = fields.length;
		for(int i = 0; i < size; i++) {
			final Field field = fields[i];
			
			if(field != null) {
				field.setAccessible(true);
				final String fieldName = field.getName();
				try{
					setFieldValueByType(obj, field, json);
				}catch(Exception ignore) {}
			}	
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void setFieldValueByType(final Object originalObj, final Field field, final JSONObject json) {
		if(originalObj == null || field == null || json == null) {
			return;
		}
		
		final String fieldName = field.getName();
		if(SKIP_MAPPING_FIELD_SET.contains(fieldName)) {
			return;
		}
		// Only String, Integer, Long and Boolean fields are written. A primitive int field fails
		// Integer.class.isAssignableFrom, so it is left untouched. A missing key writes null into
		// a String, Integer or Long field and false into a Boolean field, replacing any earlier
		// value.
		final Class type = field.getType();
		try {
			if(String.class.isAssignableFrom(type)) {
				field.set(originalObj, getString(json, fieldName));
			}else if(Date.class.isAssignableFrom(type)) {
				// Date fields are left unmapped
			}else if(Integer.class.isAssignableFrom(type)) {
				field.set(originalObj, getInteger(json, fieldName));
			}else if(Long.class.isAssignableFrom(type)) {
				field.set(originalObj, getLong(json, fieldName));
			}else if(Boolean.class.isAssignableFrom(type)) {
				field.set(originalObj, getBoolean(json, fieldName));
			}
		} catch (IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Returns Data.errorMessage, or null when Data is absent, because getString accepts a null
	 * object.
	 */
	public static String getErrorDescriptionFromRESTResponse(final JSONObject response) {
		String error = null;
		if(response == null) {
			return null;
		}
		final JSONObject data = getJson(response, "Data");
		error = getString(data, "errorMessage");
		return error;
	}
	
	/**
	 * Returns null both for a null object and when Gson throws. With Gson's default settings, null
	 * fields are left out of the text.
	 */
	public static String parseJavaModelToJSON(final Object obj) {
		if(obj == null) {
			return null;
		}
		String result = null;
		try {
			result = gson.toJson(obj);
		} catch (Exception causeEx) {
		}
		return result;
	}
	
	/**
	 * Converts the object to text and parses that text with Gson; any failure gives null.
	 */
	public static <T> T toJavaModel(final JSONObject json, final Class<T> clazz) {
		if(json == null) {
			return null;
		}
		T t = null;
		try {
			t = gson.fromJson(json.toString(), clazz);
		} catch (Exception causeEx) {
		}
		return t;
	}
	
	public static <T> T toJavaModel(final String json, final Class<T> clazz) {
		if(json == null) {
			return null;
		}
		T t = null;
		try {
			t = gson.fromJson(json, clazz);
		} catch (Exception causeEx) {
		}
		return t;
	}
	
}
