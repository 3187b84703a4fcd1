/*
 * Reads task definitions from an XML batch configuration, holds them in one static name-to-task
 * cache, registers their timing with a SchedulerProcessor, and runs a named task when asked.
 * refreshXMLTaskSchedulerInfo parses each batch-schedule element into frequency, function and
 * parameter models. loadXMLTaskScheduler then cancels every cached task by name and re-creates
 * only the started ones that have a frequency. processXMLTaskScheduler looks a task up by name and
 * runs it in one of three ways: a method on a plain Java class, a method on a bean created from an
 * EJB home found through JNDI, or a stored procedure called through a JNDI data source. Typed
 * parameter values, including relative dates such as "now + 2(h)", are converted and placed by
 * their sequence number.
 */
package com.belrano.common.avalant.scheduler;

import com.avalant.scheduler.model.TaskFrequenceM;
import com.avalant.scheduler.model.TaskFunctionM;
import com.avalant.scheduler.model.TaskParamM;
import com.avalant.scheduler.model.XMLTaskSchedulerM;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Every instance reads and replaces the same static task cache, so loading or refreshing through
 * one instance changes what all the others see.
 */
public class XMLSchedulerProcessor {
	private static Logger log = Logger.getLogger(XMLSchedulerProcessor.class);
	/**
	 * Maps each task name to its parsed XMLTaskSchedulerM. It stays null until the first refresh,
	 * and it is set back to null when createXMLTaskScheduler fails.
	 */
	private static HashMap xmlTask = null;
	/**
	 * Receives the cancel and create calls that turn cached tasks into scheduled jobs.
	 */
	private SchedulerProcessor schedulerProcessor = null;
	
	/**
	 * Only stores the collaborator. Nothing is parsed or scheduled until createXMLTaskScheduler or
	 * refreshXMLTaskSchedulerInfo is called.
	 */
	public XMLSchedulerProcessor (SchedulerProcessor schedulerProcessor) throws Exception {
		log.info(".....[XMLSchedulerProcessor] XMLSchedulerProcessor(SchedulerProcessor schedulerProcessor)");
		this.schedulerProcessor = schedulerProcessor;
	}
	
	/**
	 * The argument may be either a file path or the XML text itself, and the choice depends only
	 * on whether a file exists under that name. External entities and external DTD loading are
	 * switched off before parsing.
	 */
	private Document getDOMdocument(String batchConfigFile) throws FileNotFoundException, IOException, SAXException {
		log.info(".....[XMLSchedulerProcessor] getDOMdocument(<String batchConfigFile>"+batchConfigFile+")");
		Document doc = null;
		DOMParser parser = new DOMParser();
		// do not resolve external entities or external DTDs
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		File file = new File(batchConfigFile);
		InputSource ins;
		if (file.exists()){
			ins = new InputSource(new FileInputStream(batchConfigFile));
		}else{
			// When no file exists, the whole string is parsed as inline XML, so an unreadable path
			// ends as a SAXException rather than a FileNotFoundException.
			ins = new InputSource(new StringReader(batchConfigFile));
		}
		parser.parse(ins);
		doc = parser.getDocument();
		return doc;
	}
	
	/**
	 * Returns null when the task has no frequence-variable element. A started task without one is
	 * then skipped with a warning in loadXMLTaskScheduler.
	 */
	private TaskFrequenceM getXMLTaskFrequenceInfo(Element xmlbatchTaskSchdInfo) throws Exception {
		log.info(".....[XMLSchedulerProcessor] getXMLTaskFrequenceInfo(Element xmlbatchTaskSchdInfo)");
		TaskFrequenceM xmlTaskFeqInfo = null;		
		
		NodeList xmlTaskSchdFeqNodeList = xmlbatchTaskSchdInfo.getElementsByTagName("frequence-variable");
		if ((xmlTaskSchdFeqNodeList != null) && (xmlTaskSchdFeqNodeList.getLength() > 0)) {
			xmlTaskFeqInfo = new TaskFrequenceM();
			// getElementsByTagName searches all descendants, and only the first match is used. Any
			// further frequence-variable elements are ignored.
			Element xmlTaskFreq = (Element) xmlTaskSchdFeqNodeList.item(0);
			String startDate = xmlTaskFreq.getAttribute("startDateTime");
			xmlTaskFeqInfo.setStartDateTime(getDateParameterValue(startDate));
			// DOM returns an empty string for a missing attribute, and parseInt throws on it. A
			// missing repeat count or interval therefore aborts the whole refresh.
			xmlTaskFeqInfo.setRepeatIntervalNumber(Integer.parseInt(xmlTaskFreq.getAttribute("repeatIntervalNumber")));
			xmlTaskFeqInfo.setRepeatIntervalType(xmlTaskFreq.getAttribute("repeatIntervalType"));
			xmlTaskFeqInfo.setNumberOfRepeat(Integer.parseInt(xmlTaskFreq.getAttribute("numberOfRepeat")));	
		} else {
			log.warn("..........Not found frequence-variable value of the task name :"+xmlbatchTaskSchdInfo.getAttribute("name"));	
		}
	
		return xmlTaskFeqInfo;
	}
	
	/**
	 * Builds the parameters in document order, not sequence order. Returns null rather than an
	 * empty Vector when there are none, and callers treat null as a no-argument call.
	 */
	private Vector getxmlTaskParamInfo(Element xmlTaskFunction) throws Exception {
		log.info(".....[XMLSchedulerProcessor] getxmlTaskParamInfo(Element xmlTaskFunction)");
		Vector paramList = null;		
		
		NodeList xmlTaskSchdParamNodeList = xmlTaskFunction.getElementsByTagName("param");
		if ((xmlTaskSchdParamNodeList != null) && (xmlTaskSchdParamNodeList.getLength() > 0)) {
			paramList = new Vector();
			for (int i = 0; i < xmlTaskSchdParamNodeList.getLength(); i++) {
				TaskParamM xmlTaskParamInfo = new TaskParamM();
				Element xmlTaskParam = (Element) xmlTaskSchdParamNodeList.item(i);
				// The sequence number is 1-based. invokeObjectMethod stores each value at index
				// sequence - 1, and JDBC binds by the raw number. Sequences 1..n without gaps or
				// repeats fill every slot.
				xmlTaskParamInfo.setParamSequenceNo(Integer.parseInt(xmlTaskParam.getAttribute("sequence")));
				xmlTaskParamInfo.setParamName(xmlTaskParam.getAttribute("name"));
				xmlTaskParamInfo.setParamType(xmlTaskParam.getAttribute("type"));
				xmlTaskParamInfo.setParamValue(xmlTaskParam.getAttribute("value"));
				paramList.add(xmlTaskParamInfo);
			}
		} else {
			log.warn("..........Not found parameter value of the function name :"+xmlTaskFunction.getAttribute("methodName"));	
		}
		
		return paramList;
	}
	
	/**
	 * Returns null when there is no function-variable element. processXMLTaskScheduler then logs a
	 * warning instead of running anything.
	 */
	private TaskFunctionM getXMLTaskFunctionInfo(Element xmlbatchTaskSchdInfo) throws Exception {
		log.info(".....[XMLSchedulerProcessor] getXMLTaskFunctionInfo(Element xmlbatchTaskSchdInfo)");
		TaskFunctionM xmlTaskFuncInfo = null;		
		
		NodeList xmlTaskSchdFuncNodeList = xmlbatchTaskSchdInfo.getElementsByTagName("function-variable");
		if ((xmlTaskSchdFuncNodeList != null) && (xmlTaskSchdFuncNodeList.getLength() > 0)) {
			xmlTaskFuncInfo = new TaskFunctionM();
			Element xmlTaskFunction = (Element) xmlTaskSchdFuncNodeList.item(0);
			xmlTaskFuncInfo.setFunctionType(xmlTaskFunction.getAttribute("type"));
			// RefName means different things per function type. For EJB-JAVA it is the JNDI name
			// of the home, for PL-SQL it is the JNDI name of the data source, and the JAVA path
			// does not read it.
			xmlTaskFuncInfo.setRefName(xmlTaskFunction.getAttribute("RefName"));
			xmlTaskFuncInfo.setClassName(xmlTaskFunction.getAttribute("className"));
			xmlTaskFuncInfo.setMethodName(xmlTaskFunction.getAttribute("methodName"));
			xmlTaskFuncInfo.setAllParamLists(getxmlTaskParamInfo(xmlTaskFunction));
		} else {
			log.warn("..........Not found frequence-variable value of the task name :"+xmlbatchTaskSchdInfo.getAttribute("name"));	
		}
		
		return xmlTaskFuncInfo;
	}	
	
	/**
	 * Looks the data source up by JNDI name and hands out a new connection. Closing it is the
	 * caller's job, which processPLSqlXMLTaskScheduler does in its finally block.
	 */
	private Connection getDataSourceConnection(String dsName) throws Exception {
		log.info(".....[XMLSchedulerProcessor] getDataSourceConnection(<String dsName>"+dsName+")");
		try {
			InitialContext ctx = new InitialContext();
			Object obj = null;
			obj = ctx.lookup(dsName);
			DataSource dataSrc = (DataSource) PortableRemoteObject.narrow(obj, DataSource.class);
			return dataSrc.getConnection();
		} catch (Exception e) {
			// The failure is logged and the original exception is rethrown unchanged to the
			// caller.
			log.fatal(".....[XMLSchedulerProcessor] getDataSourceConnection(String dsName) Error >> "+e.getMessage());
			throw e;
		}
	}	
	
	/**
	 * Accepted forms, matched after lowercasing: "now"; "now <op> <n>(<unit>)" with op "+" or "-"
	 * and unit d (days), h (hours) or m (minutes); "today HH:mm"; "tomorrow HH:mm"; or an absolute
	 * "dd MMM yyyy HH:mm" in the US locale. Any problem is gathered into one message and thrown.
	 */
	private Date getDateParameterValue(String taskDateValue) throws Exception {
		log.info(".....[XMLSchedulerProcessor] getDateParameterValue(<String taskDateValue>"+taskDateValue+")");
		String errMsg = "";
		Date dateValue = null;
		
		try {
			// Lowercasing first makes every keyword and the unit suffix case-insensitive. The
			// absolute date branch also receives the lowercased text.
			taskDateValue = taskDateValue.toLowerCase();
			if (taskDateValue.trim().equalsIgnoreCase("now")) {
				dateValue = Calendar.getInstance().getTime();
			} else if (taskDateValue.trim().startsWith("now")) {
				Calendar curDate = Calendar.getInstance();
				Vector strValue = new Vector();
				// Tokens split on whitespace, so the operator needs spaces around it. For example,
				// "now + 2(h)" gives ["now", "+", "2(h)"], while "now+2(h)" is a single token.
				StringTokenizer strTK = new StringTokenizer(taskDateValue);
				while (strTK.hasMoreTokens()){
					strValue.add(strTK.nextToken());
				}
				
				// The amount comes from the last token, up to its "(". For "now - 30(m)",
				// dayAmtInt is 30 and the field is MINUTE, so the result is thirty minutes before
				// the current time.
				String tmpDayAmt = (String) strValue.get((strValue.size() - 1));
				int dayAmtInt = Integer.parseInt(tmpDayAmt.substring(0, tmpDayAmt.indexOf("(")));
				int adjustDateField = -1;
				if (tmpDayAmt.toLowerCase().endsWith("(d)")) {
					adjustDateField = Calendar.DATE;
				} else if (tmpDayAmt.toLowerCase().endsWith("(m)")) {
					adjustDateField = Calendar.MINUTE;
				}else if (tmpDayAmt.toLowerCase().endsWith("(h)")) {
					adjustDateField = Calendar.HOUR_OF_DAY;
				} else {
					errMsg += "............... Warning >> the parameter value <"+taskDateValue+"> is contained the invalid unit identify. It must be only '(d)' or '(m)'.";
				}
				
				// The operator is read from the second token. The unit and operator checks add to
				// errMsg instead of throwing, so both faults can show up in one message.
				if (((String) strValue.get(1)).trim().equals("+")) {
					curDate.add(adjustDateField, dayAmtInt);
				} else if (((String) strValue.get(1)).trim().equals("-")) {
					curDate.add(adjustDateField, (dayAmtInt * -1));
				} else {
					errMsg += "............... Warning >> the parameter value <"+taskDateValue+"> is contained the invalid operator. It must be only '+' or '-'.";
				}
				
				dateValue = curDate.getTime();
			} else if (taskDateValue.trim().startsWith("today")) {
				Calendar curDate = Calendar.getInstance();
				// The time is taken from one character after the keyword, so exactly one space is
				// expected. For "today 08:30", timeStr is "08:30", which sets hour 8 and minute
				// 30.
				String timeStr = taskDateValue.substring(("today".length() + 1));
				String hourStr = timeStr.substring(0, timeStr.indexOf(":"));
				String minStr = timeStr.substring(timeStr.indexOf(":") + 1);
				// Only hour and minute are set. Seconds and milliseconds keep the values of the
				// moment of the call.
				curDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourStr));
				curDate.set(Calendar.MINUTE, Integer.parseInt(minStr));
				
				dateValue = curDate.getTime();
			} else if (taskDateValue.trim().startsWith("tomorrow")) {
				Calendar curDate = Calendar.getInstance();
				String timeStr = taskDateValue.substring(("tomorrow".length() + 1));
				String hourStr = timeStr.substring(0, timeStr.indexOf(":"));
				String minStr = timeStr.substring(timeStr.indexOf(":") + 1);
				// One day is added before the clock fields are set. Calendar rolls month and year,
				// so "tomorrow 06:00" on the last day of a month lands on the 1st of the next
				// month.
				curDate.add(Calendar.DATE, 1);
				curDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourStr));
				curDate.set(Calendar.MINUTE, Integer.parseInt(minStr));
				
				dateValue = curDate.getTime();
			} else {
				// 24-hour clock: "12 Dec 2026 12:30" is half past noon.
				SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US);
				dateValue = dateFormatter.parse(taskDateValue);
			}
		} catch (Exception e) {
			errMsg += "..........Has some error occur when convert param value to Date with exception message >> "+e.getMessage()+"\n";
		}
		
		// Any exception inside the try, such as a missing "(" or a bad number, is gathered into
		// errMsg. That message is then thrown as one plain Exception.
		if(!(errMsg.trim().equals(""))){
			log.fatal(".....[XMLSchedulerProcessor] getDateParameterValue(String taskDateValue) Error >> "+errMsg);
			throw new Exception (errMsg);
		}
		
		log.debug(".....[XMLSchedulerProcessor] getDateParameterValue(String taskDateValue) is return : "+dateValue.toString());
		return dateValue;
	}
	
	/**
	 * Turns a parameter's text value into the object handed to reflection. The accepted types are
	 * String, Integer or int, java.util.Date, and java.sql.Date. Date conversion failures are
	 * folded into this method's own error message.
	 */
	private Object getParameterValue(TaskParamM taskParam) throws Exception {
		log.info(".....[XMLSchedulerProcessor] getParameterValue(TaskParamM taskParam)");
		Object pValue = null;
		String errMsg = "";
		// A negative sequence number is rejected here. invokeObjectMethod skips such parameters
		// before ever calling this method.
		if (taskParam.getParamSequenceNo() > -1) {
			if (taskParam.getParamType().trim().equalsIgnoreCase("java.lang.String")) {
				pValue = taskParam.getParamValue();
			} else if ((taskParam.getParamType().trim().equalsIgnoreCase("java.lang.Integer")) || (taskParam.getParamType().trim().equalsIgnoreCase("int"))) {
				// Both "int" and "java.lang.Integer" produce a boxed Integer. Method.invoke
				// unboxes it when the target method declares an int.
				pValue = Integer.valueOf(taskParam.getParamValue());
			} else if (taskParam.getParamType().trim().equalsIgnoreCase("java.util.Date")) {
				try {
					pValue = getDateParameterValue(taskParam.getParamValue());
				} catch (Exception e) {
					errMsg += "..........";
					errMsg += e.getMessage();
					pValue = null;
				}
			} else if (taskParam.getParamType().trim().equalsIgnoreCase("java.sql.Date")) {
				try {
					Date tmpDate = getDateParameterValue(taskParam.getParamValue());
					// A java.sql.Date parameter is built from the parsed java.util.Date's
					// millisecond value, so "today 08:30" and the other relative forms work for it
					// too.
					pValue = new java.sql.Date(tmpDate.getTime());
				} catch (Exception e) {
					errMsg += "..........";
					errMsg += e.getMessage();
					pValue = null;
				}
			} else {
				errMsg += "..........Invalid parameter type of a parameter name "+taskParam.getParamName()+"\n";
			}
		} else {
			errMsg += "..........Invalid sequnce No of a parameter name "+taskParam.getParamName()+"\n";
		}
		
		if(!(errMsg.trim().equals(""))){
			log.fatal(".....[XMLSchedulerProcessor] getDateParameterValue(String taskDateValue) Error >> "+errMsg);
			throw new Exception (errMsg);
		}
		
		log.debug(".....[XMLSchedulerProcessor] getParameterValue(TaskParamM taskParam) is return : "+pValue.toString());
		return pValue;
	}
	
	/**
	 * Only "int" maps to a primitive class. Every other name is loaded with Class.forName, so
	 * "java.lang.Integer" finds method(Integer) but not method(int), and the declared type must
	 * match the target signature exactly.
	 */
	private Class getParamClass(String paramType) throws Exception{
		Class result;
		if (paramType.trim().equals("int")) {
			result = Integer.TYPE;
		} else {
			result = Class.forName(paramType);
		}
		return result;
	}
	
	/**
	 * Builds the argument-type array and the argument-value array by sequence number, then calls
	 * the public method whose signature matches. With a null or empty list both arrays stay null,
	 * and getMethod and invoke treat null as no arguments.
	 */
	private Object invokeObjectMethod(Object obj, String methodName, Vector paramList) throws Exception {
		log.info(".....[XMLSchedulerProcessor] invokeObjectMethod(Object objData, <String methodName>"+methodName+", Vector ParamList)");
		Object result = null;
		Class[] paramTypes = null;
		Object[] methodParam = null;
		String errMsg = "";
		if ((paramList != null) && (paramList.size() > 0)) {
			paramTypes = new Class [paramList.size()];
			methodParam = new Object [paramList.size()];
			log.debug("..........Method, "+methodName+", has "+paramList.size()+" arguments.");
			for (int i = 0; i < paramList.size(); i++) {
				TaskParamM taskParam = (TaskParamM) paramList.get(i);
				if (log.isDebugEnabled()) {
					log.debug("....................taskParam.getParamSequenceNo() is "+taskParam.getParamSequenceNo());
					log.debug("....................taskParam.getParamName() is "+taskParam.getParamName());
					log.debug("....................taskParam.getParamType() is "+taskParam.getParamType());
					log.debug("....................taskParam.getParamValue() is "+taskParam.getParamValue());
				}
				if (taskParam.getParamSequenceNo() > -1) {
					// A sequence of 0 would index -1 and throw. getParamClass runs outside the
					// inner try, so an unknown class name ends the call at once instead of being
					// gathered into errMsg.
					paramTypes[taskParam.getParamSequenceNo() - 1] = getParamClass(taskParam.getParamType());
					try {
						methodParam[taskParam.getParamSequenceNo() - 1] = getParameterValue(taskParam);
					} catch (Exception e) {
						// Conversion errors are collected across all parameters, so one exception
						// can report every bad value at the same time.
						errMsg += e.getMessage()+"\n";
					}
				}		
			}
		}
		
		log.debug("..........Tracer @1 :: errMsg is "+errMsg);
		if (errMsg.trim().equals("")) {
			log.debug("..........Tracer @2 :: invoke method >> "+methodName);
			// getMethod finds only public methods, inherited ones included. A mismatch between the
			// declared types and the real signature raises NoSuchMethodException here.
			Method method = obj.getClass().getMethod(methodName, paramTypes);
			result = method.invoke(obj, methodParam);
			log.debug("..........Tracer @3 :: After invoke method");
			
			if (log.isDebugEnabled()) {
				log.debug("..........result of Get Method Name is "+result);
			}
			
			log.debug(".....[XMLSchedulerProcessor] invokeObjectMethod(Object objData, String methodName, Vector ParamList) is return : "+result);
			return result;
		} else {
			log.fatal(".....[XMLSchedulerProcessor] invokeObjectMethod(Object objData, String methodName, Vector ParamList) Error >> "+errMsg);
			throw new Exception (errMsg);
		}
	}
	
	/**
	 * Returns the EJB home for a JNDI name, narrowed to the class named by ejbName. Every failure
	 * is rethrown as an EJBException that carries only the original message.
	 */
	private EJBHome getEJBInstanceHome(String jndiName, String ejbName) throws EJBException {
		log.info(".....[XMLSchedulerProcessor] getEJBInstanceHome(<String jndiName>"+jndiName+", <String ejbName>"+ejbName+")");
		EJBHome home = null;
		try {
			
			try {
				log.debug("..........Try to create EJB by use EJBServiceLocator.");
			} catch (Exception e) {
				log.fatal(".....[XMLSchedulerProcessor] getEJBInstanceHome(String jndiName, String ejbName) Error when invoke EJBServiceLocator.getHome() >> "+e);
				home = null;
			}
			
			// home is never assigned before this point, so the direct JNDI lookup runs on every
			// call.
			if (home == null) {
				log.debug("..........Try to create EJB by look-up JNDI Name directly.");
				InitialContext initialContext = new InitialContext();		
				Object objref = initialContext.lookup(jndiName);
				// ejbName must name a class that can be loaded here, normally the home interface.
				// The narrowed object is then cast to EJBHome.
				Object obj = PortableRemoteObject.narrow(objref, Class.forName(ejbName));	  
				home = (EJBHome) obj;
			}
			
			return home;
		} catch (Exception ex) {
			log.fatal(".....[XMLSchedulerProcessor] getEJBInstanceHome(String jndiName, String ejbName) Error >> "+ex.getMessage());
			throw new EJBException(ex.getMessage());
		}
	}
	
	/**
	 * Gets the home, calls its no-argument create() through reflection to get a bean reference,
	 * and then calls the configured method on that reference with the task parameters.
	 */
	private void processEJB_JavaXMLTaskScheduler(TaskFunctionM xmlTaskFuncInfo) throws Exception {
		log.info(".....[XMLSchedulerProcessor] processEJB_JavaXMLTaskScheduler(<TaskFunctionM xmlTaskFuncInfo>"+xmlTaskFuncInfo.getMethodName()+")");
		EJBHome ejbHomeInstance = getEJBInstanceHome(xmlTaskFuncInfo.getRefName(), xmlTaskFuncInfo.getClassName());
		// Passing null makes invokeObjectMethod look up create() with no parameters.
		Object ejbObj = invokeObjectMethod(ejbHomeInstance, "create", null);
		invokeObjectMethod(ejbObj, xmlTaskFuncInfo.getMethodName(), xmlTaskFuncInfo.getAllParamLists());
		log.debug(".....[XMLSchedulerProcessor] processEJB_JavaXMLTaskScheduler(TaskFunctionM xmlTaskFuncInfo) is complete without error");
	}
	
	/**
	 * Creates a new instance on every run, so the class needs a public no-argument constructor. No
	 * state carries over between runs.
	 */
	private void processJavaXMLTaskScheduler(TaskFunctionM xmlTaskFuncInfo) throws Exception {
		log.info(".....[XMLSchedulerProcessor] processJavaXMLTaskScheduler(<TaskFunctionM xmlTaskFuncInfo>"+xmlTaskFuncInfo.getMethodName()+")");
		Object classObj = Class.forName(xmlTaskFuncInfo.getClassName()).newInstance();
		invokeObjectMethod(classObj, xmlTaskFuncInfo.getMethodName(), xmlTaskFuncInfo.getAllParamLists());
		log.debug(".....[XMLSchedulerProcessor] processJavaXMLTaskScheduler(TaskFunctionM xmlTaskFuncInfo) is complete without error");
	}	
	
	/**
	 * Calls a stored procedure named by methodName through the data source named by RefName. It
	 * binds String, Integer or int, and java.util.Date values by sequence number. Parameter errors
	 * skip the call with a warning, while connection or statement errors become an EJBException.
	 */
	private void processPLSqlXMLTaskScheduler(TaskFunctionM xmlTaskFuncInfo) throws Exception {	
		log.info(".....[XMLSchedulerProcessor] processPLSqlXMLTaskScheduler(<TaskFunctionM xmlTaskFuncInfo>"+xmlTaskFuncInfo.getMethodName()+")");
		String callFunc = "";
		// Builds the placeholder list. With three parameters the loop gives "?, ?, ?, ", and
		// trimming the final two characters leaves "?, ?, ?". With no parameters the call becomes
		// "name()".
		for (int paramCnt = 0; paramCnt < xmlTaskFuncInfo.getParamListSize(); paramCnt++) {
			callFunc += "?, ";
		}
		if (!callFunc.equals("")){
			callFunc = callFunc.substring(0, (callFunc.length() - 2));
		}
		callFunc = xmlTaskFuncInfo.getMethodName()+"("+callFunc+")";
		
		log.debug(".................callFunc is "+callFunc);
		Connection con = null;
		CallableStatement cstmt = null;
		try {
			con = getDataSourceConnection(xmlTaskFuncInfo.getRefName());
			// JDBC escape syntax lets the driver turn this into its own procedure-call form.
			cstmt = con.prepareCall("{ call "+callFunc+" }");	
			String errMsg = "";
			for(int i = 0; i < xmlTaskFuncInfo.getParamListSize(); i++) {
				try {
					TaskParamM taskParam = xmlTaskFuncInfo.getParamList(i);
					if (taskParam.getParamType().trim().equalsIgnoreCase("java.lang.String")) {
						cstmt.setString(taskParam.getParamSequenceNo(), taskParam.getParamValue());
					} else if ((taskParam.getParamType().trim().equalsIgnoreCase("java.lang.Integer")) || (taskParam.getParamType().trim().equalsIgnoreCase("int"))) {
						cstmt.setInt(taskParam.getParamSequenceNo(), Integer.parseInt(taskParam.getParamValue()));
					} else if (taskParam.getParamType().trim().equalsIgnoreCase("java.util.Date")) {
						// The value goes through getParameterValue, so the relative date forms
						// also work for procedure parameters.
						cstmt.setDate(taskParam.getParamSequenceNo(), new java.sql.Date((((Date) getParameterValue(taskParam)).getTime())));
						
					} else {
						errMsg += "..........Invalid parameter type of a parameter name "+taskParam.getParamName()+"\n";
					}

				} catch (Exception e) {
					errMsg += "..........Has some error occur when assign param value for PL-SQL with exception message >> "+e.getMessage()+"\n";
				}
			}
			
			// The procedure runs only when every parameter bound without error. Otherwise nothing
			// executes, and the method returns normally after the warning.
			if (errMsg.trim().equals("")) {
				cstmt.execute();
			} else {
				log.warn("............... Warning >> funcName <"+xmlTaskFuncInfo.getMethodName()+"> is skiped, It is caused by some error. ("+errMsg+")");
			}
		}catch (Exception e) {
			log.warn(".....[XMLSchedulerProcessor] processPLSqlXMLTaskScheduler(TaskFunctionM xmlTaskFuncInfo) Warning >> "+e);
			throw new EJBException(e);
		}finally{
			// The statement is closed before its connection. Errors while closing are swallowed,
			// so they never hide the outcome of the call.
			try {
				if(cstmt!=null) cstmt.close();
				if(con!=null)   con.close();
				cstmt = null;
				con = null;
			} catch (Exception e) { 
			}
		}
	}
		
	/**
	 * Runs one cached task immediately by name. A cache that is not loaded, an unknown task name,
	 * a missing function or an unknown function type is only logged, and the method then returns
	 * without error.
	 */
	public void processXMLTaskScheduler(String taskName) throws Exception {
		
		log.info(".....[XMLSchedulerProcessor] processXMLTaskScheduler(<String taskName>"+taskName+")");
		try {
			if (xmlTask != null) {
				XMLTaskSchedulerM xmlTaskInfo = (XMLTaskSchedulerM) xmlTask.get(taskName);
				if (xmlTaskInfo != null) {
					if (log.isDebugEnabled()) {
						log.debug("..........xmlTask Name is "+xmlTaskInfo.getXmlTaskName());
						log.debug("...............StartedFlag is "+xmlTaskInfo.isStartedFlag());
						log.debug("...............frequence-variable is a following information :");
						if (xmlTaskInfo.getTaskFrequence() != null) {
							log.debug(".........................StartDateTime is "+xmlTaskInfo.getTaskFrequence().getStartDateTime());
							log.debug(".........................RepeatIntervalNumber is "+xmlTaskInfo.getTaskFrequence().getRepeatIntervalNumber());
							log.debug(".........................RepeatIntervalType is "+xmlTaskInfo.getTaskFrequence().getRepeatIntervalType());
							log.debug(".........................NumberOfRepeat is "+xmlTaskInfo.getTaskFrequence().getNumberOfRepeat());
						}
						log.debug("...............function-variable is a following information :");
						log.debug(".........................FunctionType is "+xmlTaskInfo.getTaskFunction().getFunctionType());
						log.debug(".........................RefName is "+xmlTaskInfo.getTaskFunction().getRefName());							
						log.debug(".........................ClassName is "+xmlTaskInfo.getTaskFunction().getClassName());
						log.debug(".........................MethodName is "+xmlTaskInfo.getTaskFunction().getMethodName());
						if (xmlTaskInfo.getTaskFunction().getAllParamLists() != null) {
							log.debug(".........................Number of parameter is "+xmlTaskInfo.getTaskFunction().getParamListSize());
							for(int k=0; k<xmlTaskInfo.getTaskFunction().getParamListSize(); k++) {
								log.debug(".........................Parameter Item "+k);
								log.debug("..............................ParamSeqNo is "+xmlTaskInfo.getTaskFunction().getParamList(k).getParamSequenceNo());
								log.debug("..............................ParamName is "+xmlTaskInfo.getTaskFunction().getParamList(k).getParamName());
								log.debug("..............................ParamType is "+xmlTaskInfo.getTaskFunction().getParamList(k).getParamType());
								log.debug("..............................ParamValue is "+xmlTaskInfo.getTaskFunction().getParamList(k).getParamValue());
							}
						}
						log.debug("......................................................................................");
					}
					if (xmlTaskInfo.getTaskFunction() != null){
						// The type is compared trimmed and without regard to case, so " ejb-java "
						// still takes the EJB path.
						if (xmlTaskInfo.getTaskFunction().getFunctionType().trim().equalsIgnoreCase("EJB-JAVA")) {
							processEJB_JavaXMLTaskScheduler(xmlTaskInfo.getTaskFunction());
						} else if (xmlTaskInfo.getTaskFunction().getFunctionType().trim().equalsIgnoreCase("JAVA")) {
							processJavaXMLTaskScheduler(xmlTaskInfo.getTaskFunction());
						} else if (xmlTaskInfo.getTaskFunction().getFunctionType().trim().equalsIgnoreCase("PL-SQL")) {
							processPLSqlXMLTaskScheduler(xmlTaskInfo.getTaskFunction());
						} else {
							log.warn("..........Invalid Function Type ("+xmlTaskInfo.getTaskFunction().getFunctionType()+") of Method ("+xmlTaskInfo.getTaskFunction().getMethodName()+")");
						}
					} else {
						log.warn("..........task name : "+taskName+" doesn't have a function information.");			
					}				
				} else {
					log.warn("..........Not found task name : "+taskName+" in system cache.");			
				}
			} else {
				log.warn("..........XML Task Schedule is not loaded.");
			}	
		}catch (Exception e) {
			// The stack trace is printed and logged, and the exception is then rethrown so the
			// caller still sees the failure.
			e.printStackTrace();
			log.fatal(".....[XMLSchedulerProcessor] processXMLTaskScheduler(String schedulerJNDI, String taskSchedulerJNDI, String taskName) Error >> "+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Needs a loaded cache, because the key set is read without a null check. Tasks are visited in
	 * HashMap order rather than file order.
	 */
	public void loadXMLTaskScheduler() throws Exception {
		
		log.info(".....[XMLSchedulerProcessor] loadXMLTaskScheduler()");
		try {
			XMLTaskSchedulerM xmlTaskM = null;
			// load xml task scheduler.
			Object [] keyList = xmlTask.keySet().toArray();
			
			log.debug("..........XML Scheduler contains "+keyList.length+" task.");
			for (int i=0; i < keyList.length; i++) {			
				xmlTaskM = (XMLTaskSchedulerM) xmlTask.get((String) keyList[i]);
				
				// The pause before each cancel, plus another before each create, makes a reload of
				// n tasks take at least 300 ms per task.
				Thread.sleep(300);
				// Every cached task is cancelled first, including ones marked as not started.
				// Setting started to false and reloading therefore removes a task that was
				// scheduled before.
				schedulerProcessor.cancelTaskScheduler(xmlTaskM.getXmlTaskName());
				
				log.debug("..........Cancel task : "+xmlTaskM.getXmlTaskName()+" completely.");
				// A started task with no frequency cannot be scheduled. It is only warned about
				// and stays cancelled.
				if (xmlTaskM.isStartedFlag() && (xmlTaskM.getTaskFrequence() == null)) {
					log.warn("..........Task : "+xmlTaskM.getXmlTaskName()+" is not started, it doesn't have a frequence information.");
				} else if (xmlTaskM.isStartedFlag()) {
					String repeatInterval = "";
					Thread.sleep(300);
					// The interval string is the number followed directly by the type text.
					// repeatIntervalNumber 15 with repeatIntervalType "m" gives "15m".
					repeatInterval = xmlTaskM.getTaskFrequence().getRepeatIntervalNumber()+xmlTaskM.getTaskFrequence().getRepeatIntervalType();
					schedulerProcessor.createTaskScheduler(xmlTaskM.getXmlTaskName(), xmlTaskM.getTaskFrequence().getStartDateTime(), repeatInterval, xmlTaskM.getTaskFrequence().getNumberOfRepeat());
				} else {
					log.debug("..........Task : "+xmlTaskM.getXmlTaskName()+" is not started by StartedFlag is "+xmlTaskM.isStartedFlag());
				}				
			}		
		}catch (Exception e) {
			e.printStackTrace();
			log.fatal(".....[XMLSchedulerProcessor] loadXMLTaskScheduler() Error >> "+e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * Loads and schedules only on the first successful call. While the cache is non-null, later
	 * calls do nothing; use refreshXMLTaskSchedulerInfo and then loadXMLTaskScheduler to reload.
	 */
	public void createXMLTaskScheduler(String batchConfigFile) throws Exception {
		
		log.info(".....[XMLSchedulerProcessor] createXMLTaskScheduler(<String batchConfigFile>"+batchConfigFile+")");
		try {
			if (xmlTask == null) {
				refreshXMLTaskSchedulerInfo(batchConfigFile);
				loadXMLTaskScheduler();
			} else {
				log.debug("..........XML Task Scheduler has already loaded.");
			}
		}catch (Exception e) {
			e.printStackTrace();
			// Clearing the cache on failure means a later call parses and schedules again from the
			// start.
			xmlTask = null;
			log.fatal(".....[XMLSchedulerProcessor] createXMLTaskScheduler(String batchConfigFile) Error >> "+e.getMessage());
			throw e;
		}
	}	
	
	/**
	 * Replaces the cache with a newly parsed one but does not touch the scheduler.
	 * loadXMLTaskScheduler must follow for timing changes to take effect.
	 */
	public void refreshXMLTaskSchedulerInfo(String batchConfigFile) throws Exception {
		log.info(".....[XMLSchedulerProcessor] refreshXMLTaskSchedulerInfo(<String batchConfigFile>"+batchConfigFile+")");
		try {
			// A null or empty argument keeps the current cache unchanged and only logs a warning.
			if ((batchConfigFile != null) && !(batchConfigFile.equals(""))) {
				// The new map is installed before parsing, so an exception partway through leaves
				// the cache holding only the tasks parsed so far.
				xmlTask  = new HashMap();
				// Create DOM Document			
				Document batchScheduleDOM = getDOMdocument(batchConfigFile);         
				NodeList batchScheduleNodeList = batchScheduleDOM.getElementsByTagName("batch-schedule");
				
				for (int i = 0; i < batchScheduleNodeList.getLength(); i++) {
					Element xmlbatchTaskSchdInfo = (Element) batchScheduleNodeList.item(i);
					XMLTaskSchedulerM xmlTaskInfo = new XMLTaskSchedulerM();
					xmlTaskInfo.setXmlTaskName(xmlbatchTaskSchdInfo.getAttribute("name"));
					// Boolean.valueOf yields true only for "true" in any letter case. A missing
					// attribute gives "" and so counts as not started.
					xmlTaskInfo.setStartedFlag((Boolean.valueOf(xmlbatchTaskSchdInfo.getAttribute("started"))).booleanValue());
					
					/* log system for check started flag */
					log.debug("..........xmlbatchTaskSchdName is " +xmlTaskInfo.getXmlTaskName() + " and Started Flag is " +xmlTaskInfo.isStartedFlag());
					
					xmlTaskInfo.setTaskFrequence(getXMLTaskFrequenceInfo(xmlbatchTaskSchdInfo));
					xmlTaskInfo.setTaskFunction(getXMLTaskFunctionInfo(xmlbatchTaskSchdInfo));
					// Tasks are keyed by name. A later batch-schedule element with the same name
					// replaces the earlier one.
					xmlTask.put(xmlTaskInfo.getXmlTaskName(), xmlTaskInfo);
				}
				if (log.isDebugEnabled()) {
					showXMLTaskSchedulerLogInfo();
				}
			} else {
				log.warn(".....[XMLSchedulerProcessor] refreshXMLTaskSchedulerInfo(String batchConfigFile) Warning >> The refresh XML task scheduler is skiped, because the XML batch-config is null.");
			}	
		}catch (Exception e) {
			e.printStackTrace();
			log.fatal(".....[XMLSchedulerProcessor] refreshXMLTaskSchedulerInfo(String batchConfigFile) Error >> "+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Cancels each cached task with the scheduler but keeps the cache itself.
	 * processXMLTaskScheduler can still run those tasks by name afterwards.
	 */
	public void clearAllXMLTaskScheduler() throws Exception {
		
		log.info(".....[XMLSchedulerProcessor] clearAllXMLTaskScheduler()");
		try {
			XMLTaskSchedulerM xmlTaskM = null;
			// cancel every loaded xml task scheduler.
			if (xmlTask != null) {			
				Object [] keyList = xmlTask.keySet().toArray();
				log.debug("..........XML Scheduler contains "+keyList.length+" task.");
				for (int i=0; i < keyList.length; i++) {			
					xmlTaskM = (XMLTaskSchedulerM) xmlTask.get((String) keyList[i]);
					schedulerProcessor.cancelTaskScheduler(xmlTaskM.getXmlTaskName());
					
					log.debug("..........Cancel task : "+xmlTaskM.getXmlTaskName()+" completely.");
				}		
			} else {
				log.debug("..........batch-config.xml is not loaded.");
			}
		}catch (Exception e) {
			e.printStackTrace();
			log.fatal(".....[XMLSchedulerProcessor] clearAllXMLTaskScheduler() Error >> "+e.getMessage());
			throw e;
		}
	}	
	
	/**
	 * Runs only when debug logging is on, right after a refresh has filled the cache.
	 */
	private void showXMLTaskSchedulerLogInfo() { 
		log.info(".....[XMLSchedulerProcessor] showXMLTaskSchedulerLogInfo()");
		XMLTaskSchedulerM xmlTask;
		// The local variable shadows the static field, so the map is reached through the class
		// name.
		Object [] keyList = XMLSchedulerProcessor.xmlTask.keySet().toArray();
		log.debug("..........XML Scheduler contains "+keyList.length+" task.");
		for (int i=0; i < keyList.length; i++) {			
			xmlTask = (XMLTaskSchedulerM) XMLSchedulerProcessor.xmlTask.get((String) keyList[i]);
			log.debug("..........xmlTask Name is "+xmlTask.getXmlTaskName());
			log.debug("...............StartedFlag is "+xmlTask.isStartedFlag());
			log.debug("...............frequence-variable is a following information :");
			if (xmlTask.getTaskFrequence() != null) {
				log.debug(".........................StartDateTime is "+xmlTask.getTaskFrequence().getStartDateTime());
				log.debug(".........................RepeatIntervalNumber is "+xmlTask.getTaskFrequence().getRepeatIntervalNumber());
				log.debug(".........................RepeatIntervalType is "+xmlTask.getTaskFrequence().getRepeatIntervalType());
				log.debug(".........................NumberOfRepeat is "+xmlTask.getTaskFrequence().getNumberOfRepeat());
			}
			log.debug("...............function-variable is a following information :");
			log.debug(".........................FunctionType is "+xmlTask.getTaskFunction().getFunctionType());
			log.debug(".........................RefName is "+xmlTask.getTaskFunction().getRefName());							
			log.debug(".........................ClassName is "+xmlTask.getTaskFunction().getClassName());
			log.debug(".........................MethodName is "+xmlTask.getTaskFunction().getMethodName());
			if (xmlTask.getTaskFunction().getAllParamLists() != null) {
				log.debug(".........................Number of parameter is "+xmlTask.getTaskFunction().getParamListSize());
				for(int k=0; k<xmlTask.getTaskFunction().getParamListSize(); k++) {
					log.debug(".........................Parameter Item "+k);
					log.debug("..............................ParamSeqNo is "+xmlTask.getTaskFunction().getParamList(k).getParamSequenceNo());
					log.debug("..............................ParamName is "+xmlTask.getTaskFunction().getParamList(k).getParamName());
					log.debug("..............................ParamType is "+xmlTask.getTaskFunction().getParamList(k).getParamType());
					log.debug("..............................ParamValue is "+xmlTask.getTaskFunction().getParamList(k).getParamValue());
				}
			}
			log.debug("..........................................................................");
		}
	}	
}
