package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signonrq.reference.APPID;
import com.melrolio.psom.signonrq.reference.APPVER;
import com.melrolio.psom.signonrq.reference.Authentication;
import com.melrolio.psom.signonrq.reference.DTCLIENT;
import com.melrolio.psom.signonrq.reference.FI;
import com.melrolio.psom.signonrq.reference.GENUSERKEY;
import com.melrolio.psom.signonrq.reference.LANGUAGE;
import com.melrolio.psom.signonrq.reference.SESSCOOKIE;
import com.melrolio.psom.signonrq.reference.SONRQ;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Implementation of SONRQ.
 */
public class SONRQImpl extends CompositeElement implements SONRQ {
  //
  // The ModelGroup describing an instance of this type.
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();

  }

  public ElementGroup createElementGroup(String name,
                                         int type) {
    // The constructor's placeholder groups pass type OCCURRENCE_SEQUENCE and so go to the superclass. Any
    // other type for Authentication, such as the UNKNOWN from createAuthentication, yields a real
    // AuthenticationImpl.
    if (name.equals("Authentication") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qname = factory.getQName(name, this.qName.getNamespace());
      Object retVal = new AuthenticationImpl(qname, null, factory);
      return (ElementGroup)retVal;
    } else {
      return super.createElementGroup(name, type);
    }
  }

  /**
   * Builds the content model as a sequence: DTCLIENT, Authentication, optional GENUSERKEY,
   * LANGUAGE, optional FI, optional SESSCOOKIE, APPID, APPVER. Authentication is a choice between
   * PasswordAuthentication (USERID then USERPASS) and USERKEY. Nested groups are built with a
   * stack of particle lists, so every pop must mirror an earlier push.
   */
  private static void initModelGroup() {
    final Factory factory = Factory.getFactory();
    List current = null;
    com.melrolio.sdom2.reference.ModelGroup currentMG = null;
    // First, make the ModelGroupStack....
    Stack modelGroupStack = new Stack();
    if (currentMG != null) modelGroupStack.push(currentMG);
    current = new LinkedList();
    QName dtclientQName = factory.getGlobalElementQName("DTCLIENT");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, dtclientQName, null, 1, 1));
    if (current != null) modelGroupStack.push(current);
    current = new LinkedList();

    // Pushes the still-empty list that becomes choice_1. It is popped below once sequence_1 is
    // finished, so this push must stay between the DTCLIENT push and the building of sequence_1.
    if (current != null) modelGroupStack.push(current);
    // Begin ModelGroup choice_1.
    // Begin ModelGroup sequence_1.
    current = new LinkedList();
    QName useridQName = factory.getGlobalElementQName("USERID");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, useridQName, null, 1, 1));
    QName userpassQName = factory.getGlobalElementQName("USERPASS");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, userpassQName, null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup sequence_1 = new com.melrolio.sdom2.reference.ModelGroup(current, (byte) 0);
    // End   ModelGroup sequence_1.
    if (!modelGroupStack.empty()) {
      // Pops the empty list pushed above, which collects the alternatives of choice_1.
      current = (List)modelGroupStack.pop();
    } else {
      current = null;
    }
    QName PasswordAuthenticationQName = factory.getGlobalElementQName("PasswordAuthentication");
    // Particle kind 1 wraps a nested group (here sequence_1), while kind 0 names a single element.
    // The last two arguments are the lower and upper counts, so 1, 1 means exactly once.
    if (current != null) current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, PasswordAuthenticationQName, sequence_1, 1, 1));
    QName USERKEYQName = factory.getGlobalElementQName("USERKEY");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, USERKEYQName, null, 1, 1));
    // Group kind 1 is the choice, so exactly one of PasswordAuthentication or USERKEY is expected.
    com.melrolio.sdom2.reference.ModelGroup choice_1 = new com.melrolio.sdom2.reference.ModelGroup(current, (byte) 1);
    // End   ModelGroup choice_1.
    if (!modelGroupStack.empty()) {
      // Pops the list holding the DTCLIENT particle, so Authentication and the remaining children
      // follow DTCLIENT in one outer sequence.
      current = (List)modelGroupStack.pop();
    } else {
      current = null;
    }
    QName AuthenticationQName = factory.getGlobalElementQName("Authentication");
    if (current != null) current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, AuthenticationQName, choice_1, 1, 1));
    QName GENUSERKEYQName = factory.getGlobalElementQName("GENUSERKEY");
    // A lower count of 0 makes GENUSERKEY optional. FI and SESSCOOKIE below are optional in the
    // same way.
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, GENUSERKEYQName, null, 0, 1));
    QName LANGUAGEQName = factory.getGlobalElementQName("LANGUAGE");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, LANGUAGEQName, null, 1, 1));
    QName FIQName = factory.getGlobalElementQName("FI");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, FIQName, null, 0, 1));
    QName SESSCOOKIEQName = factory.getGlobalElementQName("SESSCOOKIE");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, SESSCOOKIEQName, null, 0, 1));
    QName APPIDQName = factory.getGlobalElementQName("APPID");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, APPIDQName, null, 1, 1));
    QName APPVERQName = factory.getGlobalElementQName("APPVER");
    current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, APPVERQName, null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup sequence_2 = new com.melrolio.sdom2.reference.ModelGroup(current, (byte) 0);
    // The stack is empty by now, so current becomes null and the guarded add below does nothing.
    if (!modelGroupStack.empty()) {
      current = (List)modelGroupStack.pop();
    } else {
      current = null;
    }
    if (current != null) current.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequence_2, 1, 1));
    // sequence_2, the outer sequence, is the model for every SONRQ instance, shared through this
    // static field.
    modelGroup = sequence_2;
  }

  /**
   * @see com.melrolio.sdom2.Element#getModelGroup()
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Turns validateOnParse on by default for SONRQ.
   */
  public void marshal(final InputSource is) throws UnsupportedOperationException,
                                                   IOException,
                                                   ParseException {
    // Turns validation on only when the caller has not set it, so an explicit "false" still takes
    // effect.
    if (is.getProperty("validateOnParse") == null) {
      is.setProperty("validateOnParse", "true");
    }
    super.marshal(is);
  }

  /**
   * Gets the single Authentication in this SONRQ.
   * Should return null if there isn't any Authentication.
   *
   * @return The singleton Authentication.
   */
  public Authentication getAuthentication() {
// Authentication can be held either as an element or as an element group, so both are checked. A
// group of any other type yields null.
Authentication result = (Authentication)getElement("Authentication");
if (result != null) return result;
{
    ElementGroup elementGroup = getElementGroup("Authentication");
    if ((elementGroup != null) && (elementGroup instanceof Authentication)) {
      return (Authentication) getElementGroup("Authentication");
    }
  }
    return null;
  }

  /**
   * Gets the single FI in this SONRQ.
   * Should return null if there isn't any FI.
   *
   * @return The singleton FI.
   */
  public FI getFI() {
// FI is looked up first as an element and then as an element group, the same way Authentication
// is.
FI result = (FI)getElement("FI");
if (result != null) return result;
{
    final ElementGroup elementGroup = getElementGroup("FI");
    if (elementGroup != null && (elementGroup instanceof FI)) {
      return (FI) getElementGroup("FI");
    }
  }
    return null;
  }

  /**
   * Sets the single Authentication in this SONRQ.
   *
   * @param singleton The Authentication
   * @return Returns this SONRQ
   */
  public SONRQ setAuthentication(final Authentication singleton) {
    setElementGroup(singleton);
return this;
}

  /**
   * Sets the single FI in this SONRQ.
   *
   * @param singleton The FI
   * @return Returns this SONRQ
   */
  public SONRQ setFI(final FI singleton) {
    setElementGroup(singleton);
    return this;
  }

  /**
   * Creates an Authentication on this SONRQ and returns it to the caller.
   * There should be a single Authentication.
   *
   * @return Authentication the newly created Authentication
   */
  public Authentication createAuthentication() {
    final Authentication result = (Authentication)createElementGroup("Authentication", ElementGroup.UNKNOWN);
    setAuthentication(result);
    return result;
  }

  /**
   * Creates a FI on this SONRQ and returns it to the caller.
   * There should be a single FI.
   *
   * @return FI the newly created FI
   */
  public FI createFI() {
    // FI is created through createElement, not createElementGroup, but it is still stored with
    // setElementGroup.
    final FI result = (FI)factory.createElement("FI");
    setFI(result);
    return result;
  }

  /**
   * Gets the DTCLIENT attribute of type com.melrolio.ofx.types.DateTimeType.
   * This will return data as a com.melrolio.ofx.types.DateTimeType.
   *
   * getDTCLIENT
   * @return the DTCLIENT attribute
   */
  public DateTimeType getDTCLIENT() {
    final Object[] result = { null };
    // Try as attribute.
    Object attribute = getAttribute("DTCLIENT");
    if (attribute == null) {
      final Element element = getElement("DTCLIENT");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      result[0] = ((Data)attribute).getData();
    }
       return (DateTimeType)result[0];
  }

  /**
   * Gets the GENUSERKEY attribute of type com.melrolio.ofx.types.BooleanType.
   * This will return data as a com.melrolio.ofx.types.BooleanType.
   *
   * getGENUSERKEY
   * @return the GENUSERKEY attribute
   */
  public BooleanType getGENUSERKEY() {
    final Object[] result = { null };
    // Try as attribute.
    Object attribute = getAttribute("GENUSERKEY");
    if (attribute == null) {
      final Element element = getElement("GENUSERKEY");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      result[0] = ((Data)attribute).getData();
    }
       return (BooleanType)result[0];
  }

  /**
   * Gets the LANGUAGE attribute of type String.
   * This will return data as a String.
   *
   * getLANGUAGE
   * @return the LANGUAGE attribute
   */
  public String getLANGUAGE() {
    final Object[] result = { null };
    // Try as attribute.
    Object attribute = getAttribute("LANGUAGE");
    if (attribute == null) {
      final Element element = getElement("LANGUAGE");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      result[0] = ((Data)attribute).getData();
    }
       return (String)result[0];
  }

  /**
   * Gets the SESSCOOKIE attribute of type String.
   * This will return data as a String.
   *
   * getSESSCOOKIE
   * @return the SESSCOOKIE attribute
   */
  public String getSESSCOOKIE() {
    final Object[] result = { null };
    // Try as attribute.
    Object attribute = getAttribute("SESSCOOKIE");
    if (attribute == null) {
      final Element element = getElement("SESSCOOKIE");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      result[0] = ((Data)attribute).getData();
    }
       return (String)result[0];
  }

  /**
   * Gets the APPID attribute of type String.
   * This will return data as a String.
   *
   * getAPPID
   * @return the APPID attribute
   */
  public String getAPPID() {
    final Object[] result = { null };
    // Try as attribute.
    Object attribute = getAttribute("APPID");
    if (attribute == null) {
      final Element element = getElement("APPID");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      result[0] = ((Data)attribute).getData();
    }
       return (String)result[0];
  }

  /**
   * Gets the APPVER attribute of type String.
   * This will return data as a String.
   *
   * getAPPVER
   * @return the APPVER attribute
   */
  public String getAPPVER() {
    final Object[] result = { null };
    // Try as attribute.
    Object attribute = getAttribute("APPVER");
    if (attribute == null) {
      final Element element = getElement("APPVER");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      result[0] = ((Data)attribute).getData();
    }
       return (String)result[0];
  }

  /**
   * Gets the DTCLIENT attribute of type DTCLIENT.
   * This will return the DTCLIENT associated with this
   * SONRQ.
   *
   * getDTCLIENTElement
   * @return the DTCLIENT element
   */
  public DTCLIENT getDTCLIENTElement() {
    return (DTCLIENT)getElement("DTCLIENT");
  }

  /**
   * Gets the GENUSERKEY attribute of type GENUSERKEY.
   * This will return the GENUSERKEY associated with this
   * SONRQ.
   *
   * getGENUSERKEYElement
   * @return the GENUSERKEY element
   */
  public GENUSERKEY getGENUSERKEYElement() {
    return (GENUSERKEY)getElement("GENUSERKEY");
  }

  /**
   * Gets the LANGUAGE attribute of type LANGUAGE.
   * This will return the LANGUAGE associated with this
   * SONRQ.
   *
   * getLANGUAGEElement
   * @return the LANGUAGE element
   */
  public LANGUAGE getLANGUAGEElement() {
    return (LANGUAGE)getElement("LANGUAGE");
  }

  /**
   * Gets the SESSCOOKIE attribute of type SESSCOOKIE.
   * This will return the SESSCOOKIE associated with this
   * SONRQ.
   *
   * getSESSCOOKIEElement
   * @return the SESSCOOKIE element
   */
  public SESSCOOKIE getSESSCOOKIEElement() {
    return (SESSCOOKIE)getElement("SESSCOOKIE");
  }

  /**
   * Gets the APPID attribute of type APPID.
   * This will return the APPID associated with this
   * SONRQ.
   *
   * getAPPIDElement
   * @return the APPID element
   */
  public APPID getAPPIDElement() {
    return (APPID)getElement("APPID");
  }

  /**
   * Gets the APPVER attribute of type APPVER.
   * This will return the APPVER associated with this
   * SONRQ.
   *
   * getAPPVERElement
   * @return the APPVER element
   */
  public APPVER getAPPVERElement() {
    return (APPVER)getElement("APPVER");
  }

  /**
   * Sets the DTCLIENT of type com.melrolio.ofx.types.DateTimeType.
   *
   * setDTCLIENT
   * @return the SONRQ attribute
   */
  public SONRQ setDTCLIENT(DateTimeType val) {
    // Reuses an existing DataElement child. When none exists, a new child is added, so repeated
    // calls update one element rather than adding more.
    final Element tmp = getElement("DTCLIENT");
    DataElement ele = null;
    // Sort out casting this to right type.
    if ( tmp instanceof DataElement ) {
      ele = (DataElement) tmp;
    }
    if ( ele == null ) {
      ele = (DataElement)addElement(
        "DTCLIENT"
      );
    }
    ele.setData(val);
    return this;
  }

  /**
   * Sets the GENUSERKEY of type com.melrolio.ofx.types.BooleanType.
   *
   * setGENUSERKEY
   * @return the SONRQ attribute
   */
  public SONRQ setGENUSERKEY(BooleanType val) {
    // Reuses an existing GENUSERKEY DataElement or adds one. A null value is passed to setData
    // unchanged.
    final Element tmp = getElement("GENUSERKEY");
    DataElement ele = null;
    // Sort out casting this to right type.
    if ( tmp instanceof DataElement ) {
      ele = (DataElement) tmp;
    }
    if ( ele == null ) {
      ele = (DataElement)addElement(
        "GENUSERKEY"
      );
    }
    ele.setData(val);
    return this;
  }

  /**
   * Sets the LANGUAGE of type String.
   *
   * setLANGUAGE
   * @return the SONRQ attribute
   */
  public SONRQ setLANGUAGE(String val) {
    final Element tmp = getElement("LANGUAGE");
    DataElement ele = null;
    // Sort out casting this to right type.
    if ( tmp instanceof DataElement ) {
      ele = (DataElement) tmp;
    }
    if ( ele == null ) {
      ele = (DataElement)addElement(
        "LANGUAGE"
      );
    }
    ele.setData(val);
    return this;
  }

  /**
   * Sets the SESSCOOKIE of type String.
   *
   * setSESSCOOKIE
   * @return the SONRQ attribute
   */
  public SONRQ setSESSCOOKIE(String val) {
    final Element tmp = getElement("SESSCOOKIE");
    DataElement ele = null;
    // Sort out casting this to right type.
    if ( tmp instanceof DataElement ) {
      ele = (DataElement) tmp;
    }
    if ( ele == null ) {
      ele = (DataElement)addElement(
        "SESSCOOKIE"
      );
    }
    ele.setData(val);
    return this;
  }

  /**
   * Sets the APPID of type String.
   *
   * setAPPID
   * @return the SONRQ attribute
   */
  public SONRQ setAPPID(String val) {
    final Element tmp = getElement("APPID");
    DataElement ele = null;
    // Sort out casting this to right type.
    if ( tmp instanceof DataElement ) {
      ele = (DataElement) tmp;
    }
    if ( ele == null ) {
      ele = (DataElement)addElement(
        "APPID"
      );
    }
    ele.setData(val);
    return this;
  }

  /**
   * Sets the APPVER of type String.
   *
   * setAPPVER
   * @return the SONRQ attribute
   */
  public SONRQ setAPPVER(String val) {
    final Element tmp = getElement("APPVER");
    DataElement ele = null;
    // Sort out casting this to right type.
    if ( tmp instanceof DataElement ) {
      ele = (DataElement) tmp;
    }
    if ( ele == null ) {
      ele = (DataElement)addElement(
        "APPVER"
      );
    }
    ele.setData(val);
    return this;
  }

  /**
   * Create an instance of SONRQImpl.
   *
   * @param qname The qualified name
   * @param parent The parent, might be null if it is a top-level element
   * @param factory An SDOM2 factory, needed for creating the children
   */
  protected SONRQImpl(final QName qname,
                            final Element parent,
                            final com.melrolio.sdom2.reference.Factory factory) {
    // Placeholder groups are appended in the same order as the outer sequence of the content
    // model. Keep both orders in step when a child is added or moved.
    super(qname, parent, factory, ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("DTCLIENT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("Authentication", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("GENUSERKEY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("LANGUAGE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("FI", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("SESSCOOKIE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("APPID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("APPVER", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Select Nodes using XPath.
   *
   * @param xpathstr  The XPath expression 
   * @return The resulting NodeSet 
   */
  public NodeSet selectNodes(final String xpathstr) throws java.text.ParseException {
    // The XPath expression is evaluated with this element as the context node. Syntax errors
    // surface as java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, xpathstr);
  }

  /**
   * Validate the document against the DTD.
   * Does not recurse.
   *
   * @exception ValidationException Errors exist in parsing.
   */
  public void validate() throws ValidationException {
    // A null error handler with recursion off checks only this element's own children against the
    // model.
    ModelGroupValidator.validateElement(this, null/*errorHandler*/, false);
  }


  /**
   * Validate the document against the DTD.
   * With recursion.
   *
   * @exception ValidationException Errors exist in parsing.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null/*errorHandler*/, true);
  }

  /**
   * Validate the document against the DTD.
   * Does not recurse.
   */
  public void validate(final ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }


  /**
   * Validate the document against the DTD.
   * With recursion.
   */
  public void recursivelyValidate(final ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Get the line number for this element.
   */
  public int getLineNumber() {
    // Returns -1 when there is no location attribute in the SDOM2 namespace, or when it is not a
    // LocationAttribute.
    final Object attObject = getAttribute("location",
                                    factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attObject != null && attObject instanceof LocationAttribute) {
      return ((LocationAttribute)attObject).getLineNumber();
    }
    return -1;
  }

  /**
   * Get the column number for this element.
   */
  public int getColumnNumber() {
    final Object attObject = getAttribute("location",
                                          factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attObject != null && attObject instanceof LocationAttribute) {
      return ((LocationAttribute)attObject).getColumnNumber();
    }
    return -1;
  }

  /**
   * Clone this element.
   */
  private SONRQ cloneThis(final boolean deep) throws CloneNotSupportedException {
    // The copy has no parent. Its constructor also appends fresh placeholder groups, which a deep
    // copy replaces only when group is not null.
    final SONRQImpl result = new SONRQImpl(qName, null, factory);
    if (deep) {
      // Iterate through attributes, cloning as we go...
      final Iterator atts = getAttributeIterator();
      while (atts.hasNext()) {
        Attribute att = (Attribute) atts.next();
        result.setAttribute((Attribute)att.cloneNode(deep));
      }
      if (group != null) {
        result.group = (SAX2Aware)group.cloneNode(deep);
      }
    } else {
      // A shallow copy shares the attribute map and the content group with this element, so
      // changes through either one show in both.
      result.attribMap = attribMap;
      result.group = group;
    }
    return result;
  }

  /**
   * Clone this element.
   */
  public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
    return (Node) cloneThis(deep);
  }

  /**
   * Create a deep clone of this SONRQ.
   * @return A deep clone of this SONRQ.
   */
  public SONRQ deepClone() {
    SONRQ result = null;
    try {
      // A CloneNotSupportedException is swallowed here, so callers must expect null.
      result = cloneThis( true/*deep*/);
    } catch (CloneNotSupportedException e) {
      result = null;
    }
    return result;
  }

  /**
   * Create a shallow clone of this SONRQ.
   * The attributes and the content are shared with
   * this SONRQ, so be careful!
   * @return A shallow clone of this SONRQ.
   */
  public SONRQ shallowClone() {
    SONRQ result = null;
    try {
      // A CloneNotSupportedException is swallowed here as well, so a null return means the copy
      // failed.
      result = cloneThis( false/*deep*/);
    } catch (CloneNotSupportedException e) {
      result = null;
    }
    return result;
  }

  /**
   * Simply marshal and return the document.
   * @param xmlFileNameOrURL
   * @return The newly created Document object for the XML instance.
   */
  public static com.melrolio.sdom2.Document marshalInstance(final String xmlFileNameOrURL) throws IOException, ParseException {
    final com.melrolio.sdom2.Factory factory = Factory.getFactory();
    final File xmlFile = new File(xmlFileNameOrURL);
    String xmlLocation = null;
    // An existing local path is turned into a URL string. Anything else is passed through as a
    // URL.
    if (xmlFile.exists()) {
      // Read from a local file - use a URL.
      try {
        xmlLocation = xmlFile.toURL().toString();
      } catch (final MalformedURLException murle) {
        throw new IOException("Unable to create URL from file: " + xmlFileNameOrURL);
      }
    }
    else {
      xmlLocation = xmlFileNameOrURL;
    }
    final InputSource is = factory.createInputSource(xmlLocation);
    // Validation is always forced on here, whatever the input source defaults to.
    is.setProperty("validateOnParse", "true");
    final com.melrolio.sdom2.Document doc = factory.createDocument();
    // The SONRQ root must be set before marshal so that parsing fills this root element.
    doc.setRoot((com.melrolio.psom.signonrq.reference.SONRQ)factory.createElement("SONRQ"));
    doc.marshal(is);
    return doc;
  }

  // Test harness
  public static void main(final String[] args) throws IOException, ParseException {
    // Expects a file path or URL in args[0] and prints the parsed document to standard output as
    // UTF-8.
    final com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    final OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    out.writeDocument(doc);
    java.lang.System.out.flush();
  }
}
