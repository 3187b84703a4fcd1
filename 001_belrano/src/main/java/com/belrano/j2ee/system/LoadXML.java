/*
 * Reads an XML configuration file into class-wide (static) tables and settings that the rest of
 * the program reads through static getters. The constructor taking a URI parses the file with DOM,
 * walks the whole tree with printDOMTree, and then reads the value-list-impl-mapping section in a
 * separate pass. The walk matches element and attribute names case-insensitively and stores each
 * value either as a single static string or in a static HashMap keyed by a name or id attribute of
 * the same element. Because the tables are static, each successful load adds to the same maps, and
 * a later element or file overwrites entries with equal keys. The key fields carried from
 * attribute to attribute during one walk (id, actionName, eventName, wsName, serviceName,
 * screenDef) are instance state.
 */
package com.belrano.j2ee.system;

import com.belrano.j2ee.pattern.control.ScreenDefinition;

import java.io.Serializable;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An instance is used as the parser for one load, while the loaded state lives in static fields
 * reached through the static accessors. Serializing an instance carries only its instance fields,
 * since Java never serializes static fields, so the configuration tables do not travel with it.
 */
public class LoadXML implements Serializable{
  /**
   * Holds the path attribute of the action element being walked, and the type, validate and
   * forward attributes of that element are filed under it.
   */
  private String actionName;
  /**
   * Holds the name attribute of the event element being walked, and the event's type is filed
   * under it.
   */
  private String eventName;
  /**
   * Receives the attributes of the screen element being walked, and is replaced by a fresh object
   * at every screen element so that stored definitions never share one object.
   */
  private ScreenDefinition screenDef = new ScreenDefinition();
  private String screenName;
  /**
   * A single key shared by every id-keyed element type: init-jsp, cm, the rating tables,
   * dtd-file-path and both table-name elements.
   */
  private String id;
  private boolean success;
  /**
   * The action tables are all keyed by an action's path and hold the raw attribute strings for its
   * class name (type), its validate flag, and its success and failure forward targets.
   */
  private static HashMap ActionClassName = new HashMap();
  private static HashMap ActionValidate = new HashMap();
  private static HashMap ActionForwardSuccess = new HashMap();
  private static HashMap ActionForwardFail = new HashMap();
  /**
   * Maps an event name to its type attribute.
   */
  private static HashMap EventClassName = new HashMap();
  /**
   * Maps a screen's zname to the ScreenDefinition object filled from that screen element.
   */
  private static HashMap ScreenDefinitionMap = new HashMap();
  /**
   * Set from init-frontcontroller, together with indexPage, and a later element of that name
   * replaces the earlier value.
   */
  private static String servletURL;

  private static String indexPage;
  
  /**
   * itemPerPage and pagePerPage values keyed by the init-jsp id, kept as strings and not parsed as
   * numbers.
   */
  private static HashMap itemPerPageMap = new HashMap();
  private static HashMap pagePerPageMap = new HashMap();
  /**
   * Both maps key the name attribute of genlink-table-name or p400-table-name by that element's
   * id.
   */
  private static HashMap GENLINKtableNameMap = new HashMap();
  private static HashMap P400tableNameMap = new HashMap();
  
//DTD file path
  private static HashMap DTDFilePath = new HashMap();
  
//ValueList implementation
  private static HashMap valueListImplNames = new HashMap();
  /**
   * Replaced by the v-web-action-path of the first value-list-impl-mapping element, and keeps this
   * initial value when the file has none.
   */
  private static String valueListWebActionPath = "";
  
  /**
   * Rating tables keyed by element id: the first two take the percent attribute and the rest take
   * prem, all as strings.
   */
  private static HashMap FleetDiscountPercent = new HashMap();
  private static HashMap NCBLoadPercent = new HashMap();
  private static HashMap TPBIPerPerson = new HashMap();
  private static HashMap TPBIPerAccident = new HashMap();
  private static HashMap TPPD = new HashMap();
  private static HashMap RY1 = new HashMap();
  private static HashMap RY2 = new HashMap();
  private static HashMap RY3 = new HashMap();
  
// LDAP value
  private static String LDAPServerName;
  /**
   * The LDAP settings are written only from attributes of an init-LDAP element.
   */
  private static String LDAPRoot;
  private static String LDAPRootPassword;
  private static String initialContextFactory;
  private static String domain;
  /**
   * Taken from the switch attribute of a printout element.
   */
  private static String printConsole;
  
// webservice WServiceInterface
  private static String wServiceUrl;
  /**
   * Single settings from init-IAMWSERVICE, where a later element of that name overwrites earlier
   * values.
   */
  private static String wServiceUserName;
  private static String wServicePassword;
  /**
   * Key for the webservice block, set from its WSName attribute.
   */
  private String wsName;
  /**
   * The four webservice maps are keyed by WSName, and no setters exist for them, so they change
   * only through a load or through the map a getter returns.
   */
  private static HashMap wsURL = new HashMap();
  private static HashMap wsUserName = new HashMap();
  private static HashMap wsPassword = new HashMap();
  private static HashMap wsAuthen = new HashMap();
  
//DBASYNLOOKUPSERVICE
  private static String dblookupEJB;
  /**
   * Set together with dblookupEJB from an init-DBASYNCHRONOUS element.
   */
  private static String dbProviderUrl;
  
//QAS
  private static String endPointQAS;
  /**
   * Set together with endPointQAS from an init-QAS element.
   */
  private static String layoutQAS;

//CM 
  private static HashMap localImgFilePath = new HashMap();
  /**
   * The cm maps are keyed by the cm element's own id, which the cm block looks up before storing
   * any value, whatever the attribute order.
   */
  private static HashMap remoteCmImgFilePath = new HashMap();
  private static HashMap cmServerEx = new HashMap();
  private static HashMap serverCmProject = new HashMap();
  private static HashMap imageWebPath = new HashMap();
  private static HashMap cmUserid = new HashMap();
  private static HashMap cmPassword = new HashMap();
  private static HashMap cmServerName = new HashMap();
  private static HashMap cmDatatype = new HashMap();
  private static HashMap cmImageItemtype = new HashMap();
  private static HashMap cmDocItemtype = new HashMap();
  private static HashMap cmMergeItemtype = new HashMap();
  
//Service
  private String serviceName;
  /**
   * Both service maps are keyed by the ServiceName attribute of a Service element.
   */
  private static HashMap serviceURL = new HashMap();
  private static HashMap serviceJNDI = new HashMap();
  
// Attachment
  private static HashMap atttachment =  new HashMap();
  
  private static Logger logger = Logger.getLogger(LoadXML.class);

  /**
   * Loads nothing, so the static getters return whatever earlier loads or setters left, and the
   * string settings stay null until some load sets them.
   */
  public LoadXML() {
  }

  /**
   * Parses the file at uri and fills the static tables, with errors logged or printed instead of
   * thrown, so a caller gets an object even when nothing was loaded.
   */
  public LoadXML(String uri) {

    Document document = null;
    try {
      // If the parser rejects either setFeature call, that exception lands in the catch below with
      // document still null, so no configuration is read.
      DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.
          newInstance();
      // do not resolve external entities
      documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder documentBuilder = documentBuilderFactory.
          newDocumentBuilder();
      // parse takes the string as a URI, so a missing resource or malformed XML leaves document
      // null and the load is skipped after the error is logged.
      document = documentBuilder.parse(uri);
    }
    catch (Exception ex) {
      logger.error("Sorry, an error occurred: " + ex);
    }

    // From DOM
    if (document != null) {
      try {
        // The tree walk runs before the value-list pass, so if the walk throws, the value-list
        // section is never read, while the entries stored before the throw stay in the static
        // tables.
        printDOMTree(document);
        loadXMLValueListImplMapping(document);
      }
      catch (Exception ex) {        
        ex.printStackTrace();
      }
    }
  }
  
  /**
   * Reads value-list implementations: each vname maps to its vtype, and the web action path is
   * taken from the mapping element. Problems are logged and never thrown to the caller.
   */
  private void loadXMLValueListImplMapping(Document strutsDoc) throws Exception{
    try{
      // Unlike the tree walk, getElementsByTagName matches names exactly, with case, and only the
      // first matching element is used.
      NodeList nodeList = strutsDoc.getElementsByTagName("value-list-impl-mapping");
      if(nodeList!=null && nodeList.getLength()>0){
        Element xmlValueListImplMappings = (Element)nodeList.item(0);
        valueListWebActionPath = xmlValueListImplMappings.getAttribute("v-web-action-path");
        // Finds value-list-impl elements at any depth under the mapping element, in document
        // order.
        NodeList nodeListValueListImpl = xmlValueListImplMappings.getElementsByTagName("value-list-impl");
        if(nodeListValueListImpl!=null && nodeListValueListImpl.getLength()>0){
          for(int i=0; i<nodeListValueListImpl.getLength(); i++){
            // Each item has its own try, so a failure is logged with its index and the loop goes
            // on with the next item.
            try{
              Element xmlValueListImpl = (Element)nodeListValueListImpl.item(i);
              String xmlValueListImplName = xmlValueListImpl.getAttribute("vname");
              String xmlValueListImplType = xmlValueListImpl.getAttribute("vtype");
              // A repeated vname overwrites the earlier one, so for vname="a" vtype="X" followed
              // by vname="a" vtype="Y", a lookup of "a" gives "Y".
              valueListImplNames.put(xmlValueListImplName,xmlValueListImplType);
            }catch(Exception e){
              logger.error(".....[LoadXML] getXMLValueListImplMapping(Document strutsDoc) Error while get Value-list-impl item: "+i);
            }
          }
        }else{
          logger.error(".....[LoadXML] getXMLValueListImplMapping(Document strutsDoc) Not found value-list-impl tag in struts.");
        }
      }else{
        logger.error(".....[LoadXML] getXMLValueListImplMapping(Document strutsDoc) Not found value-list-impl-mapping tag in struts.");
      }
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Nothing is printed here: the method walks the tree depth-first in document order and records
   * the attributes of known elements. Each element's attributes are handled before its children
   * are visited.
   */
  public void printDOMTree(Node node) throws CloneNotSupportedException{

        int type = node.getNodeType();
        switch (type) {
          // Starts again from the root element, so the walk covers every element in the file.
          case Node.DOCUMENT_NODE: {
            printDOMTree( ( (Document) node).getDocumentElement());
            break;
          }

          case Node.ELEMENT_NODE: {
            // The fresh object is stored only when a zname attribute is seen, so a screen element
            // without zname fills an object that never reaches the map.
            if(node.getNodeName().equalsIgnoreCase("screen")) screenDef = new ScreenDefinition();
            NamedNodeMap attrs = node.getAttributes();
            // The attributes are visited in the order the NamedNodeMap gives them. Keyed blocks
            // store each value under whatever key field (id, actionName, eventName, wsName,
            // serviceName) holds at that moment. Except in the cm block, if a key attribute comes
            // later in this order than a value attribute, the value is filed under the key left over from an earlier
            // element. On the first such element, that key is still null.
            for (int i = 0; i < attrs.getLength(); i++) {
              // Every attribute is checked against every block below. The element names of the
              // blocks all differ even ignoring case, so an attribute can land in at most one
              // block, and attributes no block names are ignored.
              Node attr = attrs.item(i);
              if(node.getNodeName().equalsIgnoreCase("init-frontcontroller")){
                // Single-value settings like these are overwritten by any later element of the
                // same name.
                if(attr.getNodeName().equalsIgnoreCase("servletURL")){
                  setServletURL(attr.getNodeValue());
                  logger.debug("servletURL="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("indexPage")){
                  setIndexPage(attr.getNodeValue());
                  logger.debug("indexPage="+attr.getNodeValue());
                }
              }//init frontcontroller
              
              //LDAP server
              if(node.getNodeName().equalsIgnoreCase("init-LDAP")){
                // Each LDAP attribute goes to its own static field, and the password is logged
                // only as a mask.
                if(attr.getNodeName().equalsIgnoreCase("LDAPServerName")){
                  setLDAPServerName(attr.getNodeValue());
                  logger.debug("LDAPServerName="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("LDAPRoot")){
                  setLDAPRoot(attr.getNodeValue());
                  logger.debug("LDAPRoot="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("LDAPRootPassword")){
                  setLDAPRootPassword(attr.getNodeValue());
                  logger.debug("LDAPRootPassword=****");
                }
                if(attr.getNodeName().equalsIgnoreCase("initialContextFactory")){
                  setInitialContextFactory(attr.getNodeValue());
                  logger.debug("initialContextFactory="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("domain")){
                  setDomain(attr.getNodeValue());
                  logger.debug("domain="+attr.getNodeValue());
                }
              }//LDAP server
              // WSERVICE 
              if(node.getNodeName().equalsIgnoreCase("init-IAMWSERVICE")){
                // The same pattern for web service settings, again with the password value kept
                // out of the log.
                if(attr.getNodeName().equalsIgnoreCase("WSERVICEURL")){
                  setWServiceUrl(attr.getNodeValue());
                  logger.debug("WSERVICEURL="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("WSERVICEUserName")){
                  setWServiceUserName(attr.getNodeValue());
                  logger.debug("WSERVICEUserName="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("WSERVICEPassword")){
                  setWServicePassword(attr.getNodeValue());
                  logger.debug("WSERVICEPassword=****");
                }
              }//WSERVICE 
              //DBASYNLOOKUS
              if(node.getNodeName().equalsIgnoreCase("init-DBASYNCHRONOUS")){                  
                // Both values go to static fields read by getDblookupEJB and getDbProviderUrl.
                if(attr.getNodeName().equalsIgnoreCase("DBASYNLOOKUPEJB")){
                  setDblookupEJB(attr.getNodeValue());
                  logger.debug("DBASYNLOOKUPEJB="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("DBASYNPROVIDERURL")){
                  setDbProviderUrl(attr.getNodeValue());
                  logger.debug("DBASYNPROVIDERURL="+attr.getNodeValue());
                }
             }// DBASYNLOOKUS
              
              if(node.getNodeName().equalsIgnoreCase("webservice")){
                // For <webservice WSName="A" WSURL="u"/>, WSName sets wsName to "A" first, so
                // getWsURL() then maps "A" to "u".
                if(attr.getNodeName().equalsIgnoreCase("WSName")){
                  wsName =attr.getNodeValue();
                  logger.debug("WSName="+wsName);
                }
                
                if(attr.getNodeName().equalsIgnoreCase("WSURL")){
                  getWsURL().put(wsName,attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("WSUserName")){
                  getWsUserName().put(wsName,attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("WSPassword")){
                  getWsPassword().put(wsName,attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("WSZAuthen")){
                  getWsAuthen().put(wsName,attr.getNodeValue());
                }
              }
              if(node.getNodeName().equalsIgnoreCase("init-jsp")){
                // For <init-jsp id="list" itemPerPage="10" pagePerPage="5"/>, visited in that
                // order, itemPerPageMap gets "list"->"10" and pagePerPageMap gets "list"->"5".
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("itemPerPage")){
                  getItemPerPageMap().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and itemPerPage="+attr.getNodeValue());
                }else if(attr.getNodeName().equalsIgnoreCase("pagePerPage")){
                  getPagePerPageMap().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and pagePerPage="+attr.getNodeValue());
                }
              }//init-jsp
              
              if(node.getNodeName().equalsIgnoreCase("cm")){
                // Runs once for every attribute of a cm element and sets id from its id attribute
                // before any value is stored, so for <cm CM_USERID="u" id="A"/> the user id is
                // still filed under "A".
                for (int j = 0; j < attrs.getLength(); j++) {
                  if(attrs.item(j).getNodeName().equalsIgnoreCase("id")){
                    id=attrs.item(j).getNodeValue();
                  }
                }
                // The debug lines in this chain print the whole map after each put, not just the
                // new value, while the password line prints only a mask.
                if(attr.getNodeName().equalsIgnoreCase("LOCAL_IMG_FILE_PATH")){
                  getLocalImgFilePath().put(id,attr.getNodeValue());
                  logger.debug("+++LOCAL_IMG_FILE_PATH="+localImgFilePath);
                }else if(attr.getNodeName().equalsIgnoreCase("REMOTE_CM_IMG_FILE_PATH")){
                  getRemoteCmImgFilePath().put(id,attr.getNodeValue());
                  logger.debug("+++REMOTE_IMG_FILE_PATH="+remoteCmImgFilePath);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_SERVER_EX")){
                  getCmServerEx().put(id,attr.getNodeValue());
                  logger.debug("+++CM_SERVER_EX="+cmServerEx);
                }else if(attr.getNodeName().equalsIgnoreCase("SERVER_CM_PROJECT")){
                  getServerCmProject().put(id,attr.getNodeValue());
                  logger.debug("+++SERVER_CM_PROJECT="+serverCmProject);
                }else if(attr.getNodeName().equalsIgnoreCase("IMAGE_WEB_PATH")){
                  getImageWebPath().put(id,attr.getNodeValue());
                  logger.debug("+++IMAGE_WEB_PATH="+imageWebPath);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_USERID")){
                  getCmUserid().put(id,attr.getNodeValue());
                  logger.debug("+++CM_USERID="+cmUserid);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_PASSWORD")){
                  getCmPassword().put(id,attr.getNodeValue());
                  logger.debug("+++CM_PASSWORD=****");
                }else if(attr.getNodeName().equalsIgnoreCase("CM_SERVER_NAME")){
                  getCmServerName().put(id,attr.getNodeValue());
                  logger.debug("+++CM_SERVER="+cmServerName);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_DATATYPE")){
                  getCmDatatype().put(id,attr.getNodeValue());
                  logger.debug("+++CM_DATATYPE="+cmDatatype);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_IMAGE_ITEMTYPE")){
                  getCmImageItemtype().put(id,attr.getNodeValue());
                  logger.debug("+++CM_IMAGE_ITEMTYPE="+cmImageItemtype);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_DOC_ITEMTYPE")){
                  getCmDocItemtype().put(id,attr.getNodeValue());
                  logger.debug("+++CM_DOC_ITEMTYPE="+cmDocItemtype);
                }else if(attr.getNodeName().equalsIgnoreCase("CM_MERGE_IMAGE_ITEMTYPE")){
                  getCmMergeItemtype().put(id,attr.getNodeValue());
                  logger.debug("+++CM_MERGE_IMAGE_ITEMTYPE="+cmMergeItemtype);
                }
              }//cm
              
              if(node.getNodeName().equalsIgnoreCase("fleet-discount-percent")){
                // For <fleet-discount-percent id="F1" percent="5"/>, the map gets "F1"->"5",
                // stored as the raw string.
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("percent")){
                  getFleetDiscountPercent().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and percent="+attr.getNodeValue());
                }
              }//fleet-discount-percent
              
              if(node.getNodeName().equalsIgnoreCase("ncb-load-percent")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("percent")){
                  getNCBLoadPercent().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and percent="+attr.getNodeValue());
                }
              }//ncb-load-percent
              
              if(node.getNodeName().equalsIgnoreCase("tpbi-per-person")){
                // The tpbi, tppd and ry blocks follow the same pattern, filing the prem attribute
                // under the element's id in its own map.
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("prem")){
                  getTPBIPerPerson().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and prem="+attr.getNodeValue());
                }
              }//tpbi-per-person
              
              if(node.getNodeName().equalsIgnoreCase("tpbi-per-accident")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("prem")){
                  getTPBIPerAccident().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and prem="+attr.getNodeValue());
                }
              }//TPBIPerAccident
              
              if(node.getNodeName().equalsIgnoreCase("tppd")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("prem")){
                  getTPPD().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and prem="+attr.getNodeValue());
                }
              }//TPPD
              
              if(node.getNodeName().equalsIgnoreCase("ry1")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("prem")){
                  getRY1().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and prem="+attr.getNodeValue());
                }
              }//RY1
              
              if(node.getNodeName().equalsIgnoreCase("ry2")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("prem")){
                  getRY2().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and prem="+attr.getNodeValue());
                }
              }//RY2
              
              if(node.getNodeName().equalsIgnoreCase("ry3")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("prem")){
                  getRY3().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and prem="+attr.getNodeValue());
                }
              }//RY3
              
              if(node.getNodeName().equalsIgnoreCase("dtd-file-path")){
                // Maps a dtd-file-path id to its path attribute, which getDTDFilePath exposes.
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("path")){
                  getDTDFilePath().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and dtd-file-path="+attr.getNodeValue());
                }
              }//dtd-file-path
              
              if(node.getNodeName().equalsIgnoreCase("genlink-table-name")){
                // The name attribute goes into GENLINKtableNameMap under the element's id, and the
                // p400 block below does the same for its own map.
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("name")){
                  getGENLINKtableNameMap().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and genlink-table-name="+attr.getNodeValue());
                }
                }//genlink-table-name
                
              if(node.getNodeName().equalsIgnoreCase("p400-table-name")){
                if(attr.getNodeName().equalsIgnoreCase("id")){
                  id=attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("name")){
                  getP400tableNameMap().put(id,attr.getNodeValue());
                  logger.debug("id="+id+" and p400-table-name="+attr.getNodeValue());
                  }
                }//P400-table-name
              
              if(node.getNodeName().equalsIgnoreCase("action")){
                // For <action path="/login" type="a.Login" validate="true"/>, actionName becomes
                // "/login" first, so ActionClassName gets "/login"->"a.Login" and ActionValidate
                // gets "/login"->"true".
                if(attr.getNodeName().equalsIgnoreCase("path")){
                  actionName = attr.getNodeValue();
                  logger.debug("actionName="+actionName);
                }
                if(attr.getNodeName().equalsIgnoreCase("type")){
                  getActionClassName().put(actionName,attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("validate")){
                  getActionValidate().put(actionName,attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("zForwardSuccess")){
                  getActionForwardSuccess().put(actionName,attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("zForwardFailure")){
                  getActionForwardFail().put(actionName,attr.getNodeValue());
                }
              }
              if(node.getNodeName().equalsIgnoreCase("event")){
                // Event types are keyed by the event's name attribute, in the same way as actions.
                if(attr.getNodeName().equalsIgnoreCase("name")){
                  eventName = attr.getNodeValue();
                }
                if(attr.getNodeName().equalsIgnoreCase("type")){
                  getEventClassName().put(eventName,attr.getNodeValue());
                }
              }
              if(node.getNodeName().equalsIgnoreCase("printout"))
              if(attr.getNodeName().equalsIgnoreCase("switch")){
                printConsole=attr.getNodeValue();
              }
              // Each screen element fills its own ScreenDefinition (made before its attributes are
              // visited), stored under its zname, which is also its name.
              if(node.getNodeName().equalsIgnoreCase("screen")){
                // The map holds a reference to screenDef, so attributes handled after zname still
                // change the stored entry: htmlTitle set after zname is seen through
                // getScreenDefinitionMap.
                if(attr.getNodeName().equalsIgnoreCase("zname")){
                  screenName = attr.getNodeValue();
                  screenDef.setName(screenName);
                  ScreenDefinitionMap.put(screenName,screenDef);
                }
                if(attr.getNodeName().equalsIgnoreCase("htmlTitle")){
                  screenDef.setHtmlTitle(attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("topNav")){
                  screenDef.setTopNav(attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("subHeader")){
                  screenDef.setSubHeader(attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("leftNav")){
                  screenDef.setLeftNav(attr.getNodeValue());
                  logger.debug("Top Nav="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("rightNav")){
                  screenDef.setRightNav(attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("topMenu")){
                  screenDef.setTopMenu(attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("htmlBody")){
                  screenDef.setHtmlBody(attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("bottomNav")){
                  screenDef.setBottomNav(attr.getNodeValue());
                  logger.debug("HTML Body="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("copyRight")){
                  screenDef.setCopyRight(attr.getNodeValue());
                }
              }//screen
              //init-QAS
              if(node.getNodeName().equalsIgnoreCase("init-QAS")){
                // The QAS endpoint and layout are single static values, and a later init-QAS
                // element replaces them.
                if(attr.getNodeName().equalsIgnoreCase("QASEndPoint")){
                  setEndPointQAS(attr.getNodeValue());
                  logger.debug("QASEndPoint="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("QASLayout")){
                  setLayoutQAS(attr.getNodeValue());
                  logger.debug("QASLayout="+attr.getNodeValue());
                }
              }
              if(node.getNodeName().equalsIgnoreCase("Service")){
                // ServiceURL and ServiceZJNDI are filed under the ServiceName seen so far on this
                // instance, and getServiceName returns that same value.
                if(attr.getNodeName().equalsIgnoreCase("ServiceName")){
                  serviceName =attr.getNodeValue();
                  logger.debug("serviceName="+serviceName);
                }
                if(attr.getNodeName().equalsIgnoreCase("ServiceURL")){
                  getServiceURL().put(serviceName,attr.getNodeValue());
                  logger.debug("ServiceURL="+attr.getNodeValue());
                }
                if(attr.getNodeName().equalsIgnoreCase("ServiceZJNDI")){
                  getServiceJNDI().put(serviceName,attr.getNodeValue());
                  logger.debug("ServiceZJNDI="+attr.getNodeValue());
                }
              }//Service
              
              //Attachment
              if(node.getNodeName().equalsIgnoreCase("Attachment")){
                // The attachment map uses fixed keys instead of an id, so it holds at most these
                // three entries, and a later Attachment element overwrites them.
                if(attr.getNodeName().equalsIgnoreCase("LOCAL_IMAGE_PATH")){
                  getAtttachment().put("LOCAL_IMAGE_PATH",attr.getNodeValue());
                  logger.debug("Attachment LOCAL_IMAGE_PATH="+attr.getNodeValue());
                }else if(attr.getNodeName().equalsIgnoreCase("LOCAL_IMAGE_TEMP_PATH")){
                  getAtttachment().put("LOCAL_IMAGE_TEMP_PATH",attr.getNodeValue());
                  logger.debug("Attachment LOCAL_IMAGE_TEMP_PATH="+attr.getNodeValue());
                }else if(attr.getNodeName().equalsIgnoreCase("MAX_FILE_SIZE")){
                  getAtttachment().put("MAX_FILE_SIZE",attr.getNodeValue());
                  logger.debug("Attachment MAX_FILE_SIZE="+attr.getNodeValue());
                }
              }//Attachment
              
            }
            // Children are walked only after all of this element's attributes, in document order,
            // so later elements overwrite earlier values that share a key.
            NodeList children = node.getChildNodes();
            if (children != null) {
              int len = children.getLength();
              for (int i = 0; i < len; i++)
                printDOMTree(children.item(i));
            }
            break;
          }

          // Text content is trimmed and discarded, so configuration comes only from attributes.
          case Node.TEXT_NODE: {
            String word = node.getNodeValue();
            word = word.trim();
            if (word.length() == 0) {
              break;
            }
            break;
          }

          // The value of a processing instruction is read but not kept, and node types with no
          // case here are skipped.
          case Node.PROCESSING_INSTRUCTION_NODE: {
            node.getNodeValue();
            break;
          }
        }
  }

  /**
   * The static map getters return the live shared maps, so a caller that changes one changes it
   * for all readers.
   */
  public static HashMap getActionClassName() {
    return ActionClassName;
  }

  /**
   * The static setters replace a whole map, and later loads write into the replacement.
   */
  public static void setActionClassName(HashMap _ActionClassName) {
    ActionClassName = _ActionClassName;
  }

  public static HashMap getActionForwardFail() {
    return ActionForwardFail;
  }

  public static void setActionForwardFail(HashMap _ActionForwardFail) {
    ActionForwardFail = _ActionForwardFail;
  }

  public static HashMap getActionForwardSuccess() {
    return ActionForwardSuccess;
  }

  public static void setActionForwardSuccess(HashMap _ActionForwardSuccess) {
    ActionForwardSuccess = _ActionForwardSuccess;
  }

  public static HashMap getActionValidate() {
    return ActionValidate;
  }

  public static void setActionValidate(HashMap _ActionValidate) {
    ActionValidate = _ActionValidate;
  }

  public static HashMap getEventClassName() {
    return EventClassName;
  }

  public static void setEventClassName(HashMap _EventClassName) {
    EventClassName = _EventClassName;
  }

  /**
   * Values are ScreenDefinition objects built during the walk, so a caller gets null for a screen
   * name that was never loaded.
   */
  public static HashMap getScreenDefinitionMap() {
    return ScreenDefinitionMap;
  }

  public static void setScreenDefinitionMap(HashMap _ScreenDefinitionMap) {
    ScreenDefinitionMap = _ScreenDefinitionMap;
  }

  /**
   * String settings stay null until a load sets them or a setter is called.
   */
  public static String getServletURL() {
    return servletURL;
  }

  public static void setServletURL(String param) {
    servletURL = param;
  }

  public static String getIndexPage() {
    return indexPage;
  }

  public static void setIndexPage(String param) {
    indexPage = param;
  }

  public static HashMap getItemPerPageMap() {
    return itemPerPageMap;
  }

  public static void setItemPerPageMap(HashMap param) {
    itemPerPageMap = param;
  }

  public static HashMap getPagePerPageMap() {
    return pagePerPageMap;
  }

  public static void setPagePerPageMap(HashMap param) {
    pagePerPageMap = param;
  }

  public static HashMap getGENLINKtableNameMap() {
    return GENLINKtableNameMap;
  }

  public static void setGENLINKtableNameMap(HashMap param) {
    GENLINKtableNameMap = param;
  }
  public static HashMap getP400tableNameMap() {
    return P400tableNameMap;
  }

  public static void setP400tableNameMap(HashMap param) {
    P400tableNameMap = param;
  }

  /**
   * The LDAP values read here come from the most recent init-LDAP element that carried each
   * attribute.
   */
  public static String getLDAPServerName() {
    return LDAPServerName;
  }

  public static void setLDAPServerName(String lDAPServerName) {
    LDAPServerName = lDAPServerName;
  }

  public static String getLDAPRoot() {
    return LDAPRoot;
  }

  public static void setLDAPRoot(String lDAPRoot) {
    LDAPRoot = lDAPRoot;
  }

  public static String getLDAPRootPassword() {
    return LDAPRootPassword;
  }

  public static void setLDAPRootPassword(String lDAPRootPassword) {
    LDAPRootPassword = lDAPRootPassword;
  }

  public static String getInitialContextFactory() {
    return initialContextFactory;
  }

  public static void setInitialContextFactory(String param) {
    initialContextFactory = param;
  }

  public static HashMap getDTDFilePath() {
    return DTDFilePath;
  }
  public static void setDTDFilePath(HashMap dTDFilePath) {
    DTDFilePath = dTDFilePath;
  }

  /**
   * Holds the raw switch attribute string, never interpreted in this class.
   */
  public static String getPrintConsole() {
    return printConsole;
  }

  public static void setPrintConsole(String printConsole) {
    LoadXML.printConsole = printConsole;
  }

  public static HashMap getFleetDiscountPercent() {
    return FleetDiscountPercent;
  }

  public static void setFleetDiscountPercent(HashMap fleetDiscountPercent) {
    FleetDiscountPercent = fleetDiscountPercent;
  }

  public static HashMap getRY1() {
    return RY1;
  }

  public static void setRY1(HashMap rY1) {
    RY1 = rY1;
  }

  public static HashMap getRY2() {
    return RY2;
  }

  public static void setRY2(HashMap rY2) {
    RY2 = rY2;
  }

  public static HashMap getRY3() {
    return RY3;
  }

  public static void setRY3(HashMap rY3) {
    RY3 = rY3;
  }

  public static HashMap getTPBIPerAccident() {
    return TPBIPerAccident;
  }

  public static void setTPBIPerAccident(HashMap tPBIPerAccident) {
    TPBIPerAccident = tPBIPerAccident;
  }

  public static HashMap getTPBIPerPerson() {
    return TPBIPerPerson;
  }

  public static void setTPBIPerPerson(HashMap tPBIPerPerson) {
    TPBIPerPerson = tPBIPerPerson;
  }

  public static HashMap getTPPD() {
    return TPPD;
  }

  public static void setTPPD(HashMap tPPD) {
    TPPD = tPPD;
  }

  public static HashMap getNCBLoadPercent() {
    return NCBLoadPercent;
  }
  

  public static void setNCBLoadPercent(HashMap nCBLoadPercent) {
    NCBLoadPercent = nCBLoadPercent;
  }

  public static String getDomain() {
    return domain;
  }

  public static void setDomain(String param) {
    domain = param;
  }

  public static String getWServicePassword() {
    return wServicePassword;
  }

  public static String getWServiceUrl() {
    return wServiceUrl;
  }

  public static String getWServiceUserName() {
    return wServiceUserName;
  }

  public static void setWServicePassword(String wServicePassword) {
    LoadXML.wServicePassword = wServicePassword;
  }

  public static void setWServiceUrl(String wServiceUrl) {
    LoadXML.wServiceUrl = wServiceUrl;
  }

  public static void setWServiceUserName(String wServiceUserName) {
    LoadXML.wServiceUserName = wServiceUserName;
  }

  /**
   * The map returned here is the same one the webservice block fills, keyed by WSName.
   */
  public static HashMap getWsAuthen() {
    return wsAuthen;
  }

  public static HashMap getWsPassword() {
    return wsPassword;
  }

  public static HashMap getWsURL() {
    return wsURL;
  }

  public static HashMap getWsUserName() {
    return wsUserName;
  }
  
//ValueList implementation
  public static String getValueListImpleType(String valueListImpleName){
    // Returns the vtype stored for a vname by the value-list pass, or null when no such name was
    // loaded.
    return (String)valueListImplNames.get(valueListImpleName);
  }

  /**
   * The path comes from the v-web-action-path attribute of the first value-list-impl-mapping
   * element.
   */
  public static String getValueListWebActionPath() {
    return valueListWebActionPath;
  }

  public static String getDblookupEJB() {
    return dblookupEJB;
  }

  public static void setDblookupEJB(String dblookupEJB) {
    LoadXML.dblookupEJB = dblookupEJB;
  }

  public static String getDbProviderUrl() {
    return dbProviderUrl;
  }

  public static void setDbProviderUrl(String dbProviderUrl) {
    LoadXML.dbProviderUrl = dbProviderUrl;
  }
  
//CM
  
  public static HashMap getLocalImgFilePath() {
    // Each cm getter returns the live map keyed by a cm element's id.
    return localImgFilePath;
  }

  public static HashMap getRemoteCmImgFilePath() {
    return remoteCmImgFilePath;
  }

  public static HashMap getCmServerEx() {
    return cmServerEx;
  }

  public static HashMap getServerCmProject() {
    return serverCmProject;
  }

  public static HashMap getImageWebPath() {
    return imageWebPath;
  }

  public static HashMap getCmUserid() {
    return cmUserid;
  }

  public static HashMap getCmPassword() {
    return cmPassword;
  }

  public static HashMap getCmServerName() {
    return cmServerName;
  }

  public static HashMap getCmDatatype() {
    return cmDatatype;
  }

  public static HashMap getCmImageItemtype() {
    return cmImageItemtype;
  }

  public static HashMap getCmDocItemtype() {
    return cmDocItemtype;
  }

//QAS  
  public static String getEndPointQAS() {
    return endPointQAS;
  }

  public static String getLayoutQAS() {
    return layoutQAS;
  }

  public static void setEndPointQAS(String endPointQAS) {
    LoadXML.endPointQAS = endPointQAS;
  }

  public static void setLayoutQAS(String layoutQAS) {
    LoadXML.layoutQAS = layoutQAS;
  }
  
//Service
  public static HashMap getServiceJNDI() {
    return serviceJNDI;
  }

  public static void setServiceJNDI(HashMap serviceJNDI) {
    LoadXML.serviceJNDI = serviceJNDI;
  }

  public static HashMap getServiceURL() {
    return serviceURL;
  }

  public static void setServiceURL(HashMap serviceURL) {
    LoadXML.serviceURL = serviceURL;
  }
  
  /**
   * Unlike the static tables, this value belongs to one instance: the last ServiceName met in its
   * walk, or whatever setServiceName stored.
   */
  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public static HashMap getCmMergeItemtype() {
    return cmMergeItemtype;
  }

  public static void setCmMergeItemtype(HashMap cmMergeItemtype) {
    LoadXML.cmMergeItemtype = cmMergeItemtype;
  }

  /**
   * Keys are LOCAL_IMAGE_PATH, LOCAL_IMAGE_TEMP_PATH and MAX_FILE_SIZE, the only keys the
   * Attachment block writes.
   */
  public static HashMap getAtttachment() {
    return atttachment;
  }

  /**
   * A replaced map still receives entries from later Attachment elements, because the walk writes
   * through getAtttachment.
   */
  public static void setAtttachment(HashMap atttachment) {
    LoadXML.atttachment = atttachment;
  }
}
