/*
 * Models an element with six child entries in a fixed order: INVSELL, OPTSELLTYPE, SHPERCTRCT,
 * RELFITID, RELTYPE and SECURED. It is built on the SDOM2 composite element base. A class-wide
 * model group is built once when the class loads and is returned by getModelGroup, while each
 * constructor appends one element group per child name in that same order. Readers take a child's
 * value from an attribute or a data child, and writers create the data child when it is missing.
 * Parsing through marshal or marshalInstance turns validation on unless the caller already set it,
 * and clones are either deep copies or new nodes that share the original's attributes and
 * children.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.OPTSELLTYPE;
import com.melrolio.psom.invstmtrs.reference.RELFITID;
import com.melrolio.psom.invstmtrs.reference.RELTYPE;
import com.melrolio.psom.invstmtrs.reference.SECURED;
import com.melrolio.psom.invstmtrs.reference.SELLOPT;
import com.melrolio.psom.invstmtrs.reference.SHPERCTRCT;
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

public class SELLOPTImpl extends CompositeElement implements SELLOPT 
 {
   
  /**
   * Shared by every instance; assigned once by the static initializer and only read afterwards.
   */
  private static ModelGroup modelGroup = null;
  
  /**
   * Runs before any instance can be built, so getModelGroup already has the finished model when
   * the first object is constructed.
   */
  static 
  {
    initModelGroup();
  }
  
  /**
   * Builds the ordered list of particles, one per child name resolved to a global element QName
   * through the factory, and wraps the list in the model group stored in modelGroup.
   */
  private static void initModelGroup() 
  {
    Factory factory = Factory.getFactory();
    org.w3c.dom.Node loc = null;
    org.w3c.dom.Node doc = null;
    LocationAttribute locAttribute = null;
    
    Stack annotationStack = new Stack();
    if (doc != null) 
      annotationStack.push(doc);
    
    List particles = new LinkedList();
    QName qName = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    
    // The first three particles pass 1, 1 as their final pair of numbers and the last three pass
    // 0, 1; the list order here matches the order of element groups appended in the constructor.
    qName = factory.getGlobalElementQName("INVSELL");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);
          
    qName = factory.getGlobalElementQName("OPTSELLTYPE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);
          
    qName = factory.getGlobalElementQName("SHPERCTRCT");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);
          
    qName = factory.getGlobalElementQName("RELFITID");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    particles.add(particle);
          
    qName = factory.getGlobalElementQName("RELTYPE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    particles.add(particle);
          
    qName = factory.getGlobalElementQName("SECURED");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    particles.add(particle);
          
    com.melrolio.sdom2.reference.ModelGroup orderedModel =
        new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    
    if (!annotationStack.empty()) {
      particles = (List) annotationStack.pop();
    }
    else {
      particles = null;
    }
    if (particles != null) {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, 
                                         orderedModel, 
                                         1, 1);
      particles.add(particle);
    }
  
    modelGroup = orderedModel;
      
  }
  
  public ModelGroup getModelGroup() 
  {
    return modelGroup;
  }
  /**
   * Sets validateOnParse to "true" only when the input has no value for it, so a caller that
   * already set "false" keeps parsing without validation; the parsing itself is left to the base
   * class.
   */
  public void marshal(InputSource input) throws UnsupportedOperationException,
                                                IOException, ParseException 
  {
    if (input.getProperty("validateOnParse") == null) {
      input.setProperty("validateOnParse", "true");
    }
    super.marshal(input);
  }
  
  
  
  
  /**
   * Looks first for a child element named INVSELL and returns it. Failing that, it falls back to
   * an element group of that name, returning it only if it implements INVSELL, else null.
   */
  public INVSELL getINVSELL() {
    // See if there is an elementGroup with the specified name.
    
    INVSELL retval = (INVSELL) getElement("INVSELL");
    if (retval != null) 
      return retval;
    ElementGroup elPart = getElementGroup("INVSELL");
    if (elPart == null || !(elPart instanceof INVSELL)) 
      return null;
   
    return ((INVSELL) getElementGroup("INVSELL"));
  }
      
   
  /**
   * Hands the part to setElementGroup and returns this so calls can be chained.
   */
  public SELLOPT setINVSELL(INVSELL part) {
    setElementGroup(part);
    return this;
  }
      
    
  /**
   * Creates the child through the instance's factory by element name, attaches it with setINVSELL
   * and returns it so the caller can fill it in.
   */
  public INVSELL createINVSELL() {
    INVSELL part = (INVSELL) factory.createElement("INVSELL"); 
    setINVSELL(part);
    return part;
  }
      
  
  /**
   * Prefers an attribute named OPTSELLTYPE; if none exists, uses a child element of that name when
   * it implements Data. Returns that object's data cast to String, or null when neither is
   * present.
   */
  public String getOPTSELLTYPE() {
    Object retval = null;
    Object data = null;
    Object attribute = null;
    Data element = null;
    
    attribute = getAttribute("OPTSELLTYPE");
    if (attribute == null) {
      Element node = getElement("OPTSELLTYPE");
      if (node != null && node instanceof Data) 
        attribute = (Data) node;
    }
    if (attribute != null) 
      data = ((Data) attribute).getData();
    retval = data;
  
    return (java.lang.String) retval;
  }
      
   
  /**
   * Resolves the value the same way as getOPTSELLTYPE but unboxes a Double. When no attribute or
   * data child exists it returns Double.NaN, so callers must test with Double.isNaN rather than
   * ==, since NaN == NaN is false.
   */
  public double getSHPERCTRCT() {
    Object retval = null;
    Object data = null;
    Object attribute = null;
    Data element = null;
    
    attribute = getAttribute("SHPERCTRCT");
    if (attribute == null) {
      Element node = getElement("SHPERCTRCT");
      if (node != null && node instanceof Data) 
        attribute = (Data) node;
    }
    if (attribute != null) 
      data = ((Data) attribute).getData();
    retval = data;
  
    if (retval == null)
      return Double.NaN;
    // The stored data must be a Double, as setSHPERCTRCT writes it; any other type raises
    // ClassCastException here.
    return ((Double) retval).doubleValue();
  }
      
  
  /**
   * Same attribute-then-child lookup as getOPTSELLTYPE; null means neither an attribute nor a data
   * child named RELFITID exists.
   */
  public String getRELFITID() {
    Object retval = null;
    Object data = null;
    Object attribute = null;
    Data element = null;
    
    attribute = getAttribute("RELFITID");
    if (attribute == null) {
      Element node = getElement("RELFITID");
      if (node != null && node instanceof Data) 
        attribute = (Data) node;
    }
    if (attribute != null) 
      data = ((Data) attribute).getData();
    retval = data;
  
    return (java.lang.String) retval;
  }
      
  
  /**
   * Same lookup as getRELFITID, applied to RELTYPE.
   */
  public String getRELTYPE() {
    Object retval = null;
    Object data = null;
    Object attribute = null;
    Data element = null;
    
    attribute = getAttribute("RELTYPE");
    if (attribute == null) {
      Element node = getElement("RELTYPE");
      if (node != null && node instanceof Data) 
        attribute = (Data) node;
    }
    if (attribute != null) 
      data = ((Data) attribute).getData();
    retval = data;
  
    return (java.lang.String) retval;
  }
      
  
  /**
   * Same lookup as getRELFITID, applied to SECURED.
   */
  public String getSECURED() {
    Object retval = null;
    Object data = null;
    Object attribute = null;
    Data element = null;
    
    attribute = getAttribute("SECURED");
    if (attribute == null) {
      Element node = getElement("SECURED");
      if (node != null && node instanceof Data) 
        attribute = (Data) node;
    }
    if (attribute != null) 
      data = ((Data) attribute).getData();
    retval = data;
  
    return (java.lang.String) retval;
  }
  
  /**
   * Returns the raw child element, unlike getOPTSELLTYPE, which checks attributes first; gives
   * null when no child of that name exists.
   */
  public OPTSELLTYPE getOPTSELLTYPEElement() {
    Object retval = getElement("OPTSELLTYPE");
    return (OPTSELLTYPE) retval;
  }
  
  public SHPERCTRCT getSHPERCTRCTElement() {
    Object retval = getElement("SHPERCTRCT");
    return (SHPERCTRCT) retval;
  }
  
  public RELFITID getRELFITIDElement() {
    Object retval = getElement("RELFITID");
    return (RELFITID) retval;
  }
  
  public RELTYPE getRELTYPEElement() {
    Object retval = getElement("RELTYPE");
    return (RELTYPE) retval;
  }
  
  public SECURED getSECUREDElement() {
    Object retval = getElement("SECURED");
    return (SECURED) retval;
  }
  
  /**
   * Reuses an existing DataElement child named OPTSELLTYPE or, when there is none or the child is
   * of another kind, adds a new one. It then stores the value and returns this for chaining.
   */
  public SELLOPT setOPTSELLTYPE(String value) {
    java.lang.String data = value;
    
    DataElement element = null;
    Element node = getElement("OPTSELLTYPE");
    if (node instanceof DataElement) 
      element = (DataElement) node;
    if (element == null) 
      element = (DataElement) addElement("OPTSELLTYPE");
    element.setData(data);
    
    return this;
  }
      
  /**
   * Boxes the value in a Double so getSHPERCTRCT can unbox it; for example, setSHPERCTRCT(0.5)
   * followed by getSHPERCTRCT() gives 0.5. Only the child element is written, so an attribute with
   * the same name would still win when the value is read.
   */
  public SELLOPT setSHPERCTRCT(double value) {
    Object data = new Double(value);
    
    DataElement element = null;
    Element node = getElement("SHPERCTRCT");
    if (node instanceof DataElement) 
      element = (DataElement) node;
    if (element == null) 
      element = (DataElement) addElement("SHPERCTRCT");
    element.setData(data);
    
    return this;
  }
      
  /**
   * Same create-or-reuse pattern as setOPTSELLTYPE, for RELFITID; setRELTYPE and setSECURED below
   * follow it too.
   */
  public SELLOPT setRELFITID(String value) {
    java.lang.String data = value;
    
    DataElement element = null;
    Element node = getElement("RELFITID");
    if (node instanceof DataElement) 
      element = (DataElement) node;
    if (element == null) 
      element = (DataElement) addElement("RELFITID");
    element.setData(data);
    
    return this;
  }
      
  public SELLOPT setRELTYPE(String value) {
    java.lang.String data = value;
    
    DataElement element = null;
    Element node = getElement("RELTYPE");
    if (node instanceof DataElement) 
      element = (DataElement) node;
    if (element == null) 
      element = (DataElement) addElement("RELTYPE");
    element.setData(data);
    
    return this;
  }
      
  public SELLOPT setSECURED(String value) {
    java.lang.String data = value;
    
    DataElement element = null;
    Element node = getElement("SECURED");
    if (node instanceof DataElement) 
      element = (DataElement) node;
    if (element == null) 
      element = (DataElement) addElement("SECURED");
    element.setData(data);
    
    return this;
  }
  
  /**
   * Builds the node as an ordered set and appends one element group per child name in the target
   * namespace. The six groups are created up front, in the same order as the static model.
   */
  protected SELLOPTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
    
    append(factory.createElementGroup("INVSELL", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
    append(factory.createElementGroup("OPTSELLTYPE", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
    append(factory.createElementGroup("SHPERCTRCT", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
    append(factory.createElementGroup("RELFITID", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
    append(factory.createElementGroup("RELTYPE", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
    append(factory.createElementGroup("SECURED", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
  
    Attribute attribute = null;
  }
  /**
   * Evaluates the XPath expression with this node as context, using the shared evaluator from
   * Factory; a malformed expression raises java.text.ParseException.
   */
  public NodeSet selectNodes(String xpath) throws java.text.ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }
  /**
   * Calls the validator with no error handler and the recursion flag false. recursivelyValidate
   * passes true, and the ErrorHandler overloads pass the given handler instead of null and declare
   * no checked exception.
   */
  public void validate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }
  public void validate(ErrorHandler eh)
  {
    ModelGroupValidator.validateElement(this, eh, false);
  }
  public void recursivelyValidate(ErrorHandler eh)
  {
    ModelGroupValidator.validateElement(this, eh, true);
  }
  /**
   * Reads the location attribute in the SDOM2 namespace with an empty prefix; returns -1 when that
   * attribute is missing or is not a LocationAttribute.
   */
  public int getLineNumber()
  {
    Attribute attr = getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
    {
      LocationAttribute locAttr = (LocationAttribute)attr;
      return locAttr.getLineNumber();
    }
    return -1;
  }
  /**
   * Same lookup as getLineNumber, returning the column or -1.
   */
  public int getColumnNumber()
  {
    Attribute attr = getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute)
    {
      LocationAttribute locAttr = (LocationAttribute)attr;
      return locAttr.getColumnNumber();
    }
    return -1;
  }
  /**
   * Builds a fresh node with the same name and factory but no parent. Deep mode clones each
   * attribute and the child group. Shallow mode gives the copy the original's attribute map and
   * group objects, so both nodes share them and a change made through one shows in the other.
   */
  private SELLOPT cloneThis(boolean deep) throws CloneNotSupportedException
  {
    SELLOPTImpl newNode = new SELLOPTImpl(qName, null, factory);
    if (deep)
    {
      for(Iterator i = getAttributeIterator(); i.hasNext(); )
      {
        Attribute attribute = (Attribute)i.next();
        newNode.setAttribute((Attribute)attribute.cloneNode(true));
      }
      if (group != null)
        newNode.group = (SAX2Aware)group.cloneNode(true);
      return newNode;
    }
    newNode.attribMap = this.attribMap;
    newNode.group = this.group;
    return newNode;
  }
  public Node cloneNode(boolean deep) throws CloneNotSupportedException 
  {
    return cloneThis(deep);
  }
  /**
   * Returns null instead of throwing if cloning fails, so callers must check the result;
   * shallowClone behaves the same.
   */
  public SELLOPT deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException e) { }
    return null;
  }   
  public SELLOPT shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException e) { }
    return null;
  }   
  /**
   * If systemId names an existing file, it is turned into a file URL; otherwise it is passed on
   * unchanged, for example as a URL string. Validation is forced on, a document is created with a
   * new SELLOPT root, and the input is parsed into it.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String systemId) throws IOException,
                                                                 ParseException {
    com.melrolio.sdom2.Factory fact = Factory.getFactory();
    File file = new File(systemId);
    
    String fileName = null;
    if (file.exists()) {
      try {
        fileName = file.toURL().toString();
      }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + systemId);
      }
    }
    else {
      fileName = systemId;
    }
    
    InputSource isrc = fact.createInputSource(fileName);
    isrc.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = fact.createDocument();
    doc.setRoot((SELLOPT) fact.createElement("SELLOPT"));
    doc.marshal(isrc);
    
    return doc;
  }
  /**
   * Expects the source as the first argument and throws ArrayIndexOutOfBoundsException when none
   * is given; prints the parsed document as UTF-8 to standard output.
   */
  public static void main(String[] args) throws IOException, ParseException 
  {
   com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
   OutputStreamFormattedXMLWriter wrtr = 
             new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
   wrtr.writeDocument(doc);
   System.out.flush();
  }
}
