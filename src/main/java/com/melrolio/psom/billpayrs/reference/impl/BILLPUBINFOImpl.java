/*
 * Typed composite element with two single-valued text children, BILLPUB and then BILLID, whose
 * empty groups the constructor creates inside an ordered set. A static content model listing the
 * two children in that order is built when the class loads and is exposed through getModelGroup.
 * The string getters read an attribute of the same name first and fall back to a data child
 * element, while the setters write only to the child element, reusing it or adding it. Parsing
 * turns validation on unless the input source already sets it, and marshalInstance and main parse
 * a file or system id and print it as formatted XML.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BILLID;
import com.melrolio.psom.billpayrs.reference.BILLPUB;
import com.melrolio.psom.billpayrs.reference.BILLPUBINFO;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class BILLPUBINFOImpl extends CompositeElement implements BILLPUBINFO {

  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() {

    Factory factory = Factory.getFactory();
    List elements = null;
    ElementGroup group = null;
    Stack groupStack = new Stack();
    // group is null, so nothing is pushed and the stack stays empty.
    if (group != null) groupStack.push(group);
    List list;
    QName qName;

    list = new LinkedList();

    qName = factory.getGlobalElementQName("BILLPUB");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("BILLID");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    // Group of kind 0 over BILLPUB then BILLID, each leaf particle with 1 and 1; it is the group
    // stored in modelGroup.
    com.melrolio.sdom2.reference.ModelGroup curGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

    if (!groupStack.empty())
      elements = (List)groupStack.pop();
    else
      elements = null;
    // The stack is empty, so elements is null and no wrapping particle is added.
    if (elements != null) elements.add(new Particle((byte) 1, null, curGroup, 1, 1));

    modelGroup = curGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource is) throws java.lang.UnsupportedOperationException, java.io.IOException, ParseException {
    // Validation is switched on only when the caller left the property unset, so an explicit
    // "false" is kept.
    if (is.getProperty("validateOnParse") == null)
      is.setProperty("validateOnParse", "true");
    super.marshal(is);
  }

  public String getBILLPUB() {
    // An attribute named BILLPUB takes precedence over a child element of that name.
    Object item = getAttribute("BILLPUB");
    if (item == null)
    {
      Element element = getElement("BILLPUB");
      // A child element is used only when it holds data; otherwise the method returns null.
      if (element != null && element instanceof Data)
        item = element;
    }
    // The stored data is cast to String.
    if (item != null)
      return (String)((Data)item).getData();
    return null;

  }

  public String getBILLID() {
    Object item = getAttribute("BILLID");
    if (item == null)
    {
      Element element = getElement("BILLID");
      if (element != null && element instanceof Data)
        item = element;
    }
    if (item != null)
      return (String)((Data)item).getData();
    return null;

  }

  public BILLPUB getBILLPUBElement() {
    // Typed view of the child; a child of another type fails the cast with ClassCastException.
    return (BILLPUB)getElement("BILLPUB");
  }

  public BILLID getBILLIDElement() {
    return (BILLID)getElement("BILLID");
  }

  public BILLPUBINFO setBILLPUB(String data) {
    DataElement element = null;
    Element current = getElement("BILLPUB");
    // An existing data child is reused, so repeated calls overwrite one value instead of adding
    // elements.
    if (current instanceof DataElement)
      element = (DataElement)current;
    // Otherwise a new BILLPUB child is added.
    if (element == null)
      element = (DataElement)addElement("BILLPUB");
    // Only the child element changes: if a BILLPUB attribute is also present, getBILLPUB still
    // returns the attribute's value after this call.
    element.setData(data);
    return (BILLPUBINFO)this;
  }

  public BILLPUBINFO setBILLID(String data) {
    DataElement element = null;
    Element current = getElement("BILLID");
    if (current instanceof DataElement)
      element = (DataElement)current;
    if (element == null)
      element = (DataElement)addElement("BILLID");
    element.setData(data);
    return (BILLPUBINFO)this;
  }

  protected BILLPUBINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // The two groups are appended in the same order as the particles in the content model.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    append(factory.createElementGroup("BILLPUB", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("BILLID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xpathQuery) throws java.text.ParseException {
    // Evaluates the query with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xpathQuery);
  }

  public void validate() throws ValidationException {
    // The boolean selects recursion: false checks only this element, true is passed by the
    // recursivelyValidate variants.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }

  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

  public int getLineNumber() {
    // Line and column are read from a "location" attribute in the namespace built here; without a
    // LocationAttribute both getters return -1.
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute)
    {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute)
    {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getColumnNumber();
    }
    return -1;
  }

  private BILLPUBINFO cloneThis(boolean deepCopy) throws java.lang.CloneNotSupportedException {
    // The copy starts with the same QName and no parent.
    BILLPUBINFOImpl newElem = new BILLPUBINFOImpl(qName, null, factory);
    if (deepCopy)
    {
      Iterator iter = getAttributeIterator();
      while (iter.hasNext())
      {
        Attribute item = (Attribute)iter.next();
        newElem.setAttribute((Attribute)item.cloneNode(true));
      }

      if (group != null)
        newElem.group = (SAX2Aware)group.cloneNode(true);
    }
    else
    {
      // A shallow copy shares the attribute map and child group with the original, so edits
      // through one show in the other.
      newElem.attribMap = attribMap;
      newElem.group = group;
    }
    return (BILLPUBINFO)newElem;
  }

  public Node cloneNode(boolean deepCopy) throws java.lang.CloneNotSupportedException {
    return cloneThis(deepCopy);
  }

  public BILLPUBINFO deepClone() {
    try
    {
      return cloneThis(true);
    }
    catch (java.lang.CloneNotSupportedException ex)
    {
      // A failed clone is reported as null rather than as an exception.
      return null;
    }
  }

  public BILLPUBINFO shallowClone() {
    try
    {
      return cloneThis(false);
    }
    catch (java.lang.CloneNotSupportedException ex)
    {
      return null;
    }
  }

  //Utility method for marshalling unmarshalling via sample instance document.
  public static com.melrolio.sdom2.Document marshalInstance(String src) throws IOException, ParseException {
    Factory factory;

    factory = Factory.getFactory();

    File sampleFile = new File(src);
    String systemId = null;
    // An existing file is turned into a URL string; anything else is used as the system id as
    // given.
    if (sampleFile.exists() == true) {
      try
      {
        systemId = sampleFile.toURL().toString();
      }
      catch (java.net.MalformedURLException mue)
      {
        throw new IOException("Unable to create URL from file: " + src);
      }
    }
    else
    {
      systemId = src;
    }

    InputSource is = factory.createInputSource(systemId);
    // Validation is forced on here, unlike marshal, which only supplies a default.
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    doc.setRoot((BILLPUBINFO)factory.createElement("BILLPUBINFO"));
    doc.marshal(is);
    return doc;
  }

  public static void main(String[] args) throws IOException, ParseException {

    // The first argument is required; without one, args[0] throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer;
    //Use UTF-8 to handle extended characters.
    writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }
}
