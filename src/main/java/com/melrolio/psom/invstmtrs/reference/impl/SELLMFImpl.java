/*
 * Wraps a SELLMF node in the same typed sdom2 tree. A static model group describes its four
 * children: INVSELL, SELLTYPE, AVGCOSTBASIS and RELFITID. The constructor appends one element
 * group per child in that order, and the accessors locate children by name inside those groups.
 * String fields come back as null and the numeric field as NaN when missing. Validation, XPath
 * selection, source-location lookup and cloning work through the inherited CompositeElement state
 * (attribMap, group, factory). The static marshalInstance and main methods load a SELLMF document
 * with validation on and print it as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AVGCOSTBASIS;
import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.RELFITID;
import com.melrolio.psom.invstmtrs.reference.SELLMF;
import com.melrolio.psom.invstmtrs.reference.SELLTYPE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.util.Iterator;

/**
 * Each child is reached by its local name, not by index, so the accessors work regardless of which
 * optional children are present.
 */
public class SELLMFImpl extends CompositeElement implements SELLMF {

  /**
   * Shared by all instances and filled once during class loading; getModelGroup never builds a new
   * one.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  
  static {
    // Ensures the model group is built before the class is first used.
    initModelGroup();
  }
  
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Element e = null;
    Attribute attr = null;
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    java.util.List parentMg = null;
    java.util.Stack modelGroupStack = new java.util.Stack();
    if (parentMg != null) {
      modelGroupStack.push(parentMg);
    }    
    java.util.List particles = new java.util.LinkedList();
    // Particle order fixes the child order: INVSELL, SELLTYPE, AVGCOSTBASIS, RELFITID. The first
    // two get counts 1 and 1, the last two 0 and 1.
    QName qName = factory.getGlobalElementQName("INVSELL");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("SELLTYPE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("AVGCOSTBASIS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
    qName = factory.getGlobalElementQName("RELFITID");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
    mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
    if (!modelGroupStack.empty()) {
      parentMg = (java.util.List)modelGroupStack.pop();
    }
    else {
      parentMg = null;
    }
    if (parentMg != null) {
      parentMg.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, mg, 1, 1));
    }
    modelGroup = mg;
  }
  
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }

  
  /**
   * Only fills in validateOnParse when it is absent, so a value the caller put on the InputSource
   * takes precedence.
   */
  public void marshal(InputSource source) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }
  

  public INVSELL getINVSELL() {
    // Prefers a real INVSELL child element. Failing that, it returns the INVSELL element group if
    // the group object is an INVSELL, and null in every other case.
    INVSELL INVSELL = (INVSELL)getElement("INVSELL");
    if (INVSELL != null) {
      return INVSELL;
    }
    else {
      ElementGroup elementGroup = getElementGroup("INVSELL");
      if (elementGroup != null && elementGroup instanceof INVSELL) {
        return (INVSELL)getElementGroup("INVSELL");
      }
    }
    return null;
  }
  
  public SELLMF setINVSELL(INVSELL INVSELL) {
    // The argument replaces the INVSELL group via setElementGroup; returning this allows chained
    // calls.
    setElementGroup(INVSELL);
    return this;
  }
  
  public INVSELL createINVSELL() {
    // The factory-made node is installed before being handed back, so edits to it show up in this
    // element.
    INVSELL t = (INVSELL)factory.createElement("INVSELL");
    setINVSELL(t);
    return t;
  }


  
  public String getSELLTYPE() {
    Object attribute = null;
    String value = null;
    Element element = null;
    // Attribute first, then a child implementing Data. For example, with only a SELLTYPE child
    // holding a String, that String is returned; if the stored data is not a String, the cast
    // throws ClassCastException.
    attribute = getAttribute("SELLTYPE");
    if (attribute == null) {
      element = getElement("SELLTYPE");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      value = (String)((Data)attribute).getData();
    }
    return value;
  }
  
  
  
  
  
  public double getAVGCOSTBASIS() {
    Object attribute = null;
    Double value = null;
    Element element = null;
    attribute = getAttribute("AVGCOSTBASIS");
    if (attribute == null) {
      element = getElement("AVGCOSTBASIS");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      value = (Double)((Data)attribute).getData();
    }
    // A missing AVGCOSTBASIS yields NaN rather than 0, so check with Double.isNaN. A stored value
    // that is not a Double fails the cast.
    return value == null ? Double.NaN : value.doubleValue();
  }
  
  

  
  public String getRELFITID() {
    Object attribute = null;
    String value = null;
    Element element = null;
    // Same attribute-then-child lookup as getSELLTYPE; null when RELFITID is absent.
    attribute = getAttribute("RELFITID");
    if (attribute == null) {
      element = getElement("RELFITID");
      if (element != null && element instanceof Data) {
        attribute = (Data)element;
      }
    }
    if (attribute != null) {
      value = (String)((Data)attribute).getData();
    }
    return value;
  }
  
  

  
  public SELLTYPE getSELLTYPEElement() {
    // Direct cast of the child; a child that is not a SELLTYPE throws ClassCastException.
    return (SELLTYPE)getElement("SELLTYPE");
  }


  
  
  public AVGCOSTBASIS getAVGCOSTBASISElement() {
    return (AVGCOSTBASIS)getElement("AVGCOSTBASIS");
  }


  
  
  public RELFITID getRELFITIDElement() {
    return (RELFITID)getElement("RELFITID");
  }


  
  
  public SELLMF setSELLTYPE(String value) {
    // An existing DataElement child is updated in place; if there is none, or the child is not a
    // DataElement, addElement creates one first.
    Element element = getElement("SELLTYPE");
    DataElement dataElement = null;
    if (element instanceof DataElement) {
      dataElement = (DataElement)element;
    }
    if (dataElement == null) {
      dataElement = (DataElement)this.addElement("SELLTYPE");
    }
    dataElement.setData(value);
    return this;
  }




  public SELLMF setAVGCOSTBASIS(double value) {
    Element element = getElement("AVGCOSTBASIS");
    DataElement dataElement = null;
    if (element instanceof DataElement) {
      dataElement = (DataElement)element;
    }
    if (dataElement == null) {
      dataElement = (DataElement)this.addElement("AVGCOSTBASIS");
    }
    // Boxed as Double to match the cast in getAVGCOSTBASIS. Passing NaN stores a value the getter
    // cannot tell from a missing one.
    dataElement.setData(new Double(value));
    return this;
  }




  public SELLMF setRELFITID(String value) {
    // Same reuse-or-add logic as setSELLTYPE, keyed on RELFITID.
    Element element = getElement("RELFITID");
    DataElement dataElement = null;
    if (element instanceof DataElement) {
      dataElement = (DataElement)element;
    }
    if (dataElement == null) {
      dataElement = (DataElement)this.addElement("RELFITID");
    }
    dataElement.setData(value);
    return this;
  }




  
  protected SELLMFImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // Groups are appended in particle order, all in the factory's target namespace. The cast
    // requires the factory to be this package's Factory subclass.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
    
    this.append(factory.createElementGroup("INVSELL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    
    
    
    append(factory.createElementGroup("SELLTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    
    
    
    append(factory.createElementGroup("AVGCOSTBASIS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    
    
    
    append(factory.createElementGroup("RELFITID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    
    
  }
  
  
  public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
    // Runs the XPath expression with this node as context through the evaluator shared by Factory.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }
  
  
  public void validate() throws ValidationException {
    // false validates this element only; the recursivelyValidate forms pass true. A null handler
    // is passed here.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  
  public void validate(ErrorHandler errorHandler) {
    // The handler-taking forms declare no ValidationException, unlike the two forms above.
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  
  
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }


  public int getLineNumber() {
    // Returns the line stored in the location attribute of the SDOM2 namespace, or -1 when it is
    // missing or not a LocationAttribute.
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      return ((LocationAttribute)attribute).getLineNumber();
    }
    return -1;
  }
  
  
  public int getColumnNumber() {
    // Mirrors getLineNumber for the column.
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      return ((LocationAttribute)attribute).getColumnNumber();
    }
    return -1;
  }



  
  private com.melrolio.psom.invstmtrs.reference.SELLMF cloneThis(boolean deep) throws CloneNotSupportedException {
    SELLMFImpl result = null;
    Iterator i = null;
    
    // Built without a parent through the constructor, so the copy already holds four empty groups;
    // a deep copy of a node with a null group keeps them.
    result = new SELLMFImpl(qName, null, factory);
    
    if (deep) {
      // Each attribute and the group tree are cloned through cloneNode(true) and set on the copy.
      i = getAttributeIterator();
      while (i.hasNext()) {
        result.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)i.next()).cloneNode(true));
      }
      if (group != null) {
        result.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
      }
    }
    else {
      // The shallow copy reuses this node's attribute map and group objects, so adding an
      // attribute or child through either node affects both.
      result.attribMap = attribMap;
      result.group = group;
    }
		return result;
  }
  
  
  
  
  
  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    // Exceptions from cloneThis are passed on here, whereas deepClone and shallowClone turn them
    // into a null return.
    return cloneThis(deep);
  }
  
  
  public SELLMF deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException exception) {
      return null;
    }
  }
  
  
  public SELLMF shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException exception) {
      return null;
    }
  }
  
  
  
  
  public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    InputSource source = null;
    com.melrolio.sdom2.Document document = null;
    String inputSourceUri = null;
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    
    java.io.File file = new java.io.File(fileName);
    java.net.URL url = null;
    
    // If the name refers to an existing file, it is converted to a file URL string; otherwise it
    // is used as given, for example a URL. A MalformedURLException is rethrown as IOException.
    if (file.exists() == true) {
      try {
        inputSourceUri = file.toURL().toString();
      } catch (java.net.MalformedURLException malformedURLException) {
        throw new java.io.IOException("Unable to create URL from file: " + fileName);
      }
    }
    else {
      inputSourceUri = fileName;
    }
    
    source = factory.createInputSource(inputSourceUri);
    // Validation is always requested for this entry point. The factory-created SELLMF root is set
    // before marshal so the parsed content lands in it.
    source.setProperty("validateOnParse", "true");
    document = factory.createDocument();
    document.setRoot((SELLMF)factory.createElement("SELLMF"));
    document.marshal(source);
    return document;
  }
  
  
  
  public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    // args[0] must be present or ArrayIndexOutOfBoundsException is thrown; the parsed document is
    // printed to System.out as formatted UTF-8 and flushed.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(document);
    System.out.flush();
  }
}
