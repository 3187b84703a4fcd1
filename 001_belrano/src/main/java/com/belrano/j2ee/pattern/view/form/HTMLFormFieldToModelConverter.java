/*
 * Copies one HTML form value into a nested model object by reflection. convert splits a key such
 * as F_address_city_STRING on underscores. It drops the first token, treats the last token as the
 * target type and the tokens between as a property path. It walks that path through getters,
 * creating and setting any missing intermediate object, then converts the string and calls the
 * setter on the final object. Field and method lookups ignore case and also search superclasses.
 */
package com.belrano.j2ee.pattern.view.form;

import com.belrano.j2ee.pattern.view.form.exception.FatalConvertingErrorException;
import com.belrano.j2ee.pattern.view.form.exception.InvalidDateFormatException;
import com.belrano.j2ee.pattern.view.form.exception.NoMatchingAttributeFoundException;
import com.belrano.j2ee.pattern.view.form.exception.NoMatchingModelFoundException;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

public class HTMLFormFieldToModelConverter implements Serializable,Cloneable {
	private static transient Logger logger = Logger.getLogger(HTMLFormFieldToModelConverter.class);
	
	/**
	 * When true, logError writes the trace messages to the logger at error level; when false they
	 * are dropped.
	 */
	static boolean log = false;

	/**
	 * Only keys starting with "F" are processed; a key starting with "T" or any other prefix
	 * returns without changing the form.
	 */
	public static void convert(String field,Object form,String value,int tableIndex)
	throws NoMatchingModelFoundException,NoMatchingAttributeFoundException,FatalConvertingErrorException
	{		
		System.out.println("HTMLFormFieldToModelConverter >> convert() >> field = "+field);
		String[] tmpStrArray = null;
		
		if(field.startsWith("F"))
		{
			// The first token (the prefix) is discarded here, so the loop below starts from the
			// remainder.
			tmpStrArray = getNextStringValue(field);
			Vector attribList = new Vector();
			boolean end=true;			
			while(end)
			{
				// For F_address_city_STRING the loop collects [address, city, STRING] and stops
				// once no underscore is left.
				tmpStrArray = getNextStringValue(tmpStrArray[1]);				
				attribList.add(tmpStrArray[0]);				
				if(tmpStrArray[1]==null)
				{
					end = false;	
				}				
			}
			Class formClass = form.getClass();
			Field tmpField = null;
			String tmpName = null;
			Object tmpObject = null;
			Class tmpClass = null;
			Method tmpMethod =null;			
			// The last token names the value type passed to convertStringToDefinedDataType.
			String tmpDataType = (String)attribList.get(attribList.size()-1);
			Object[] params = null;
			Class parentClass = formClass;
			Object parentObject = form;			
			
			// The bound size-1 skips the type token, so every loop step handles one path element.
			for(int i=0;i<(attribList.size()-1);i++)
			{
				tmpName = (String)attribList.get(i);				
				tmpField =  findMatchingField(parentClass.getDeclaredFields(),tmpName);
				// a field with an inherited setter is declared in a superclass
				for(Class s = parentClass.getSuperclass(); tmpField==null && s!=null; s = s.getSuperclass())
					tmpField = findMatchingField(s.getDeclaredFields(),tmpName);
				// Only the last path element gets a setter call; earlier elements are navigated.
				if(i==(attribList.size()-2))
				{					
					if(tmpField!=null)
					{
						
						try
						{
							// The first public method whose name matches ignoring case is taken,
							// without checking its parameter types.
							Method setAttributeMethod = findMatchingMethod(parentClass,"set"+tmpName);
							if(setAttributeMethod==null)
							{
								throw new NoMatchingAttributeFoundException("Can not find setter method for ("+tmpName+") field in "+parentClass.getName());
							}
							params = new Object[1];
							// An empty value becomes zero for INTEGER, LONG and DOUBLE and null
							// for DATE and STRING.
							params[0] = convertStringToDefinedDataType(value,tmpDataType);
							setAttributeMethod.invoke(parentObject,params);
							logError("HTMLFormFiedlToModelConverter>>ParentObject = "+parentObject);
							
						}
						catch (Exception e)
						{
							e.printStackTrace();
							throw new FatalConvertingErrorException(
							"HTMLFormFieldToModelConverter>>Error converting model>>field = "+
							field+" value = "+value+">>"+e.getMessage()+
							"make sure field type match the attribute in model");						
						}
					}					
					else
					{
						throw new NoMatchingAttributeFoundException("Can not find field ("+tmpName+") in "+parentClass.getName());						
					}
				}
				else
				{
					if(tmpField!=null)
					{					
						params = new Object[0];						
						try
						{
							// The declared field type, not the getter's return type, decides which
							// class is instantiated when the getter returns null.
							tmpClass = tmpField.getType();
							logError("HTMLFormFieldToModelConverter>>tmpClass = "+tmpClass.getName());
							tmpMethod = findMatchingMethod(parentClass,"get"+tmpName);
							tmpObject = tmpMethod.invoke(parentObject,params);
							logError("HTMLFormFiedlToModelConverter>>tmp Object = "+tmpObject);
							if(tmpObject==null)
							{
								logError("HTMLFormFieldToModelConverter>>tmp Object is null. Create a new instance");
								// Needs an accessible no-argument constructor, and the new object
								// is stored through the matching setter so later calls reuse it.
								tmpObject = tmpClass.newInstance();
								params = new Object[1];
								params[0] = tmpObject;								
								tmpMethod = findMatchingMethod(parentClass,"set"+tmpName);
								tmpMethod.invoke(parentObject,params);								
							}
							// Moves one level down the path, so the next lookup runs against the
							// child object and its class.
							parentClass = tmpClass;
							parentObject = tmpObject;							
						}
						catch(Exception e)
						{
							e.printStackTrace();
							throw new FatalConvertingErrorException("HTMLFormFieldToModelConverter>>Error converting tmpName >> "+tmpName+"->"+e.getMessage());
						}
					}
					else
					{
						throw new NoMatchingAttributeFoundException("Can not find field ("+tmpName+") in "+parentClass.getName());
					}
				}
			}				
		}
		else if(field.startsWith("T"))
		{
			
		}		
	}
	
	/**
	 * Splits at the first underscore only: "a_b_c" gives ["a", "b_c"], and "c" gives ["c", null].
	 * A null input returns null.
	 */
	static String[] getNextStringValue(String str)
	{
		if(str==null || str == "")
		{
			return null;			
		}
		else
		{
			String[] strArray = new String[2];			
			int index = str.indexOf("_");			
			if(index==-1)
			{
				strArray[0] = str;
				strArray[1] = null;
			}
			else
			{
				strArray[0] = str.substring(0,index);
				strArray[1] = str.substring(index+1,str.length());
			}			
			return strArray;
		}
	}
	
	/**
	 * Returns the first declared field whose name matches ignoring case, or null if there is none.
	 */
	static Field findMatchingField(Field[] fields,String name)
	{		
		for(int i=0;i<fields.length;i++)
		{			
			logError("HTMLFormFieldToModelConverter>>Find Matching Field>>field["+i+"]->"+fields[i].getName());
			if(fields[i].getName().equalsIgnoreCase(name))
			{
				return fields[i];
			}
		}		
		return null;		
	}
	
	/**
	 * Returns null when neither the class nor any of its superclasses has a public method with
	 * that name, ignoring case.
	 */
	static Method findMatchingMethod(Class c,String methodName)
	{				
		logError("HTMLFormFieldToModelConverter>>Find Matching Method>>Start");
		Method[] m = c.getMethods();
		String str = null;
		for(int i=0;i<m.length;i++)
		{
			str = m[i].getName();
			if(str.equalsIgnoreCase(methodName))
			{				
				logError("HTMLFormFieldToModelConverter>>Find Matching Method>>Found "+m[i].getName());
				return m[i];				
			}			
		}
		boolean foundInSuperClass = false;
		Class superClass = null;
		Class currentClass = c;
		Method method = null;
		
		while(!foundInSuperClass)
		{
			superClass = currentClass.getSuperclass();			
			if(superClass==null)
			{
				logError("HTMLFormFieldToModelConverter>>No more super classes to search");
				break;
			}
			else
			{
				// The recursive call itself walks all higher superclasses, so a non-null result
				// here ends the loop.
				method = findMatchingMethod(superClass,methodName);
				if(method!=null)
				{
					logError("HTMLFormFieldToModelConverter>>Found method in super class");
					foundInSuperClass = true;
				}				
				currentClass = superClass;
			}
		}
		
		return method;			
	}
	
	/**
	 * Invokes the first public method whose name matches ignoring case; a matching name must
	 * exist.
	 */
	static Object findAndInvokeMatchingMethod(Class c,Object object,String methodName,Object[] args)
	throws IllegalAccessException,InvocationTargetException 
	{		
		logError("HTMLFormFieldToModelConverter>>Find And Invoke Matching Method>>Start");
		Method[] m = c.getMethods();
		String str = null;
		Method method = null;
		for(int i=0;i<m.length;i++)
		{
			str = m[i].getName();
			if(str.equalsIgnoreCase(methodName))
			{
				method = m[i];
				break;
			}			
		}
		return method.invoke(object,args);		
	}	
	
	/**
	 * Maps a type token, compared ignoring case, to a boxed value. For example, ("12", "INTEGER")
	 * gives 12 and ("", "LONG") gives 0L. An unknown type token gives null, and a malformed number
	 * throws NumberFormatException.
	 */
	static Object convertStringToDefinedDataType(String value,String type)
	throws Exception
	{		
		if(value.equals(""))
		{
			value = null;
		}
		if(type.equalsIgnoreCase("INTEGER"))
		{
			if(value!=null)
			{
				return Integer.valueOf(value);
			}
			else
			{
				Integer thisInt = Integer.valueOf("0");
				return thisInt;
			}
		}
		else if(type.equalsIgnoreCase("LONG"))
		{
			if(value!=null)
			{
				return Long.valueOf(value);
			}
			else
			{
				Long thisLong = Long.valueOf("0");
				return thisLong;
			}
		}
		else if(type.equalsIgnoreCase("DOUBLE"))
		{
			if(value!=null)
			{
				return Double.valueOf(value);
			}
			else
			{
				Double thisDouble = Double.valueOf("0.0");
				return thisDouble;
			}
		}
		else if(type.equalsIgnoreCase("DATE"))
		{
			return value==null ? null : StringToDate(value);
		}
		else if(type.equalsIgnoreCase("STRING"))
		{
			return value;
		}				
		return null;
	}
	
	/**
	 * Writes straight into the field with the primitive setters instead of calling a setter
	 * method, and it has no handling for empty input.
	 */
	static Object setAttributeByString(Object model,Field field,String value,String type)
	throws Exception
	{
		if(type.equalsIgnoreCase("INTEGER"))
		{
			field.setInt(model,StringToInt(value));			
		}
		else if(type.equalsIgnoreCase("LONG"))
		{
			field.setLong(model,StringToLong(value));			
		}
		else if(type.equalsIgnoreCase("DOUBLE"))
		{
			field.setDouble(model,StringToDouble(value));			
		}
		else if(type.equalsIgnoreCase("DATE"))
		{
			field.set(model,StringToDate(value));			
		}
		else if(type.equalsIgnoreCase("STRING"))
		{
			field.set(model,value);			
		}				
		return model;
	}
	
	static int StringToInt(String str)
	{		
		return Integer.valueOf(str).intValue();		
	}
	
	static long StringToLong(String str)
	{
		return Long.valueOf(str).longValue();
	}
	
	static double StringToDouble(String str)
	{
		return Double.valueOf(str).doubleValue();		
	}
	
	/**
	 * Expects exactly eight digits: characters 0-1 are the day, 2-3 the month (reduced by one for
	 * Calendar's zero-based months) and 4-7 the year. The time of day is taken from the current
	 * moment.
	 */
	static Date StringToDate(String ddmmyyyy)
	throws Exception
	{
		int dd = 0;
		int mm = 0;
		int yyyy = 0;		
		
		if(ddmmyyyy.length()==8)
		{
			Calendar cal = Calendar.getInstance();
			dd = StringToInt(ddmmyyyy.substring(0,2));
			mm = StringToInt(ddmmyyyy.substring(2,4))-1;
			yyyy = StringToInt(ddmmyyyy.substring(4,8));			
			// A default Calendar is lenient, so an out-of-range day or month rolls over into the
			// next month or year and is not rejected.
			cal.set(yyyy,mm,dd);
							
			return cal.getTime();		
		}
		else
		{
			throw new InvalidDateFormatException
			("HTMLFormFieldToModelConverter>>StringToDate>>Date format received is "+ddmmyyyy+"--->"+" Date format expected is ddmmyyyy");
		}
	}
	
	/**
	 * Despite its name, this is the only debug trace path in the class, and it does nothing unless
	 * log is set.
	 */
	static void logError(String error)
	{
		if(log)
		{
			logger.error(error);
		}
	}
}
