/*
 * Models an element with two ordered children, INVSELL and SELLTYPE, on top of the SDOM2 composite
 * element base. A class-wide model group, built once when the class loads, is returned by
 * getModelGroup, and each constructor appends one element group per child name in the same order.
 * SELLTYPE is read from an attribute or a data child and is written by creating the data child
 * when it is missing. Parsing turns validation on unless the caller set it, and clones are either
 * deep copies or nodes that share the original's attributes and children.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.SELLOTHER;
import com.melrolio.psom.invstmtrs.reference.SELLTYPE;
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

public class SELLOTHERImpl extends CompositeElement implements SELLOTHER 
 {
   
  /**
   * Built once by the static initializer and shared by all instances.
   */
  private static ModelGroup modelGroup = null;
  
  static 
  {
    initModelGroup();
  }
  
  /**
   * Resolves each child name to a global element QName through the factory. INVSELL gets 1, 1 and
   * SELLTYPE gets 0, 1 as the final pair of numbers, and the list order must match the
   * constructor's appends.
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
    
    qName = factory.getGlobalElementQName("INVSELL");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particles.add(particle);
          
    qName = factory.getGlobalElementQName("SELLTYPE");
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
   * Sets validateOnParse to "true" only if the input leaves it unset, so a caller's "false" is
   * kept, then lets the base class parse.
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
   * Returns a child element named INVSELL if one is present. Otherwise it returns an element group
   * of that name, but only when that group implements INVSELL, else null.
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
      
   
  public SELLOTHER setINVSELL(INVSELL part) {
    setElementGroup(part);
    return this;
  }
      
    
  /**
   * Makes the part through the factory, attaches it with setINVSELL and returns it so the caller
   * can fill it in.
   */
  public INVSELL createINVSELL() {
    INVSELL part = (INVSELL) factory.createElement("INVSELL"); 
    setINVSELL(part);
    return part;
  }
      
  
  /**
   * Checks for an attribute named SELLTYPE first, then for a child of that name that implements
   * Data; returns that object's data as a String, or null when neither exists.
   */
  public String getSELLTYPE() {
    Object retval = null;
    Object data = null;
    Object attribute = null;
    Data element = null;
    
    attribute = getAttribute("SELLTYPE");
    if (attribute == null) {
      Element node = getElement("SELLTYPE");
      if (node != null && node instanceof Data) 
        attribute = (Data) node;
    }
    if (attribute != null) 
      data = ((Data) attribute).getData();
    retval = data;
  
    return (java.lang.String) retval;
  }
  
  /**
   * Returns the child element itself, ignoring any attribute with the same name.
   */
  public SELLTYPE getSELLTYPEElement() {
    Object retval = getElement("SELLTYPE");
    return (SELLTYPE) retval;
  }
  
  /**
   * Reuses a DataElement child named SELLTYPE or adds one, then stores the value and returns this.
   * Because only the child is written, an attribute named SELLTYPE would still be what getSELLTYPE
   * returns.
   */
  public SELLOTHER setSELLTYPE(String value) {
    java.lang.String data = value;
    
    DataElement element = null;
    Element node = getElement("SELLTYPE");
    if (node instanceof DataElement) 
      element = (DataElement) node;
    if (element == null) 
      element = (DataElement) addElement("SELLTYPE");
    element.setData(data);
    
    return this;
  }
  
  /**
   * Creates the node as an ordered set and appends the two element groups in the target namespace,
   * in the same order as the model.
   */
  protected SELLOTHERImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
    
    append(factory.createElementGroup("INVSELL", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
    append(factory.createElementGroup("SELLTYPE", 
                                       ((Factory)factory).getTargetNamespace(), 
                                       ElementGroup.OCCURRENCE_SEQUENCE)); 
  
    Attribute attribute = null;
  }
  public NodeSet selectNodes(String xpath) throws java.text.ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }
  /**
   * Passes no handler and false for recursion; the recursive and ErrorHandler overloads change
   * only those two arguments.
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
   * Returns -1 unless a LocationAttribute named location exists in the SDOM2 namespace;
   * getColumnNumber uses the same lookup.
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
   * Deep mode clones every attribute and the child group into a copy with no parent. Shallow mode
   * gives the copy the same attribute map and group objects, so edits made through either node
   * affect both.
   */
  private SELLOTHER cloneThis(boolean deep) throws CloneNotSupportedException
  {
    SELLOTHERImpl newNode = new SELLOTHERImpl(qName, null, factory);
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
   * Returns null rather than throwing when cloning fails; shallowClone behaves the same.
   */
  public SELLOTHER deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException e) { }
    return null;
  }   
  public SELLOTHER shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException e) { }
    return null;
  }   
  /**
   * Turns an existing file path into a file URL and passes any other string through unchanged. It
   * then forces validation, sets a new SELLOTHER root and parses the input into it.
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
    doc.setRoot((SELLOTHER) fact.createElement("SELLOTHER"));
    doc.marshal(isrc);
    
    return doc;
  }
  /**
   * Needs the source as args[0], throwing ArrayIndexOutOfBoundsException without it, and writes
   * the parsed document as UTF-8 to standard output.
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
