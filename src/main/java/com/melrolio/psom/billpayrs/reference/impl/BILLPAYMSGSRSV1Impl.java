/*
 * Typed composite element whose children are two repeatable groups, BillpayPayeeResponse and then
 * Unknown0, both created empty by the constructor inside an ordered set. A static content model is
 * built once when the class loads and is exposed through getModelGroup; the validate methods hand
 * this element to ModelGroupValidator. Counting, indexed lookup and iteration look at direct child
 * elements first and fall back to the element groups when there are none. New children come from
 * createElementGroup, which returns a typed group for the two known names. Parsing turns
 * validation on unless the input source already sets it, and marshalInstance and main parse a file
 * or system id and print it as formatted XML.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1;
import com.melrolio.psom.billpayrs.reference.BillpayPayeeResponse;
import com.melrolio.psom.billpayrs.reference.Unknown0;
import com.melrolio.sdom2.Attribute;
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

public class BILLPAYMSGSRSV1Impl extends CompositeElement implements BILLPAYMSGSRSV1 {

  /**
   * One content model shared by all instances; the static initializer assigns it before any
   * instance can be built.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  //Create appropriate ElementGroup for this element.
  public ElementGroup createElementGroup(String name, int type) {

    // Only the two known child names get typed groups; any other name, or either name with
    // OCCURRENCE_SEQUENCE, goes to the superclass.
    if (name.equals("BillpayPayeeResponse")) {
      // A request of type OCCURRENCE_SEQUENCE is left to the superclass. Any other type, including the UNKNOWN passed
      // by the no-argument append methods, yields a typed group.
      if (type != ElementGroup.OCCURRENCE_SEQUENCE) {
        // The child's QName reuses this element's namespace, and the typed group is created with a
        // null parent.
        QName newQName = factory.getQName(name, qName.getNamespace());
        return new BillpayPayeeResponseImpl(newQName, null, factory);
      }
    }

    if (name.equals("Unknown0")) {
      if (type != ElementGroup.OCCURRENCE_SEQUENCE) {
        QName newQName = factory.getQName(name, qName.getNamespace());
        return new Unknown0Impl(newQName, null, factory);
      }
    }

    return super.createElementGroup(name, type);
  }

  /**
   * Builds the content model with a stack of particle lists: each inner list of leaf particles is
   * wrapped in a group, then added as a named particle to the outer list popped from the stack.
   */
  private static void initModelGroup() {

    Factory factory = Factory.getFactory();
    List elements = null;
    ElementGroup group = null;
    Stack groupStack = new Stack();
    // group is null at this point, so the only list ever pushed is the outer one.
    if (group != null) groupStack.push(group);
    elements = new LinkedList();
    if (elements != null) groupStack.push(elements);
    List list;
    QName qName;

    list = new LinkedList();

    qName = factory.getGlobalElementQName("PAYEETRNRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("PAYEESYNCRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    // First inner group, kind 1, over the two leaf particles; it becomes the content of the
    // BillpayPayeeResponse particle.
    com.melrolio.sdom2.reference.ModelGroup curGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);

    if (!groupStack.empty())
      elements = (List)groupStack.pop();
    else
      elements = null;
    qName = factory.getGlobalElementQName("BillpayPayeeResponse");
    // The named particles carry 0 and -1 where each leaf particle carries 1 and 1.
    if (elements != null) elements.add(new Particle((byte) 1, qName, curGroup, 0, -1));

    // The outer list is pushed back so that the Unknown0 particle can be added to it in the same
    // way.
    if (elements != null) groupStack.push(elements);
    list = new LinkedList();

    qName = factory.getGlobalElementQName("PMTTRNRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("RECPMTTRNRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("PMTINQTRNRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("PMTMAILTRNRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("PMTSYNCRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("RECPMTSYNCRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    qName = factory.getGlobalElementQName("PMTMAILSYNCRS");
    list.add(new Particle((byte) 0, qName, null, 1, 1));

    curGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 1);

    if (!groupStack.empty())
      elements = (List)groupStack.pop();
    else
      elements = null;
    qName = factory.getGlobalElementQName("Unknown0");
    if (elements != null) elements.add(new Particle((byte) 1, qName, curGroup, 0, -1));

    // Outer group, kind 0, over the two named particles in the order BillpayPayeeResponse then
    // Unknown0; this is the group stored in modelGroup.
    curGroup = new com.melrolio.sdom2.reference.ModelGroup(elements, (byte) 0);

    // The stack is empty after the second pop, so elements becomes null and no wrapping particle
    // is added.
    if (!groupStack.empty())
      elements = (List)groupStack.pop();
    else
      elements = null;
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

  public int numberOfBillpayPayeeResponse() throws IndexOutOfBoundsException {
    int  counter = 0;
    Iterator iter;
    iter = getElementIterator("BillpayPayeeResponse");
    // When there is no direct element with this name, the items of the element group are counted
    // instead.
    if (!iter.hasNext()) iter = getElementGroupIterator("BillpayPayeeResponse");

    // Every item the iterator yields is counted, whatever its type.
    while (iter.hasNext())
    {
      iter.next();
      counter++;
    }
    return counter;

  }

  public int numberOfUnknown0() throws IndexOutOfBoundsException {
    int  counter = 0;
    Iterator iter;
    iter = getElementIterator("Unknown0");
    if (!iter.hasNext()) iter = getElementGroupIterator("Unknown0");

    while (iter.hasNext())
    {
      iter.next();
      counter++;
    }
    return counter;

  }

  public BillpayPayeeResponse getBillpayPayeeResponse(int index) throws IndexOutOfBoundsException {
    // A negative index is rejected before any iteration.
    if (index < 0) throw new java.lang.ArrayIndexOutOfBoundsException(index);
    Iterator iter;
    iter = getElementIterator("BillpayPayeeResponse");
    if (!iter.hasNext()) iter = getElementGroupIterator("BillpayPayeeResponse");

    Object curObj = null;
    int  counter = 0;
    while (iter.hasNext())
    {
      curObj = iter.next();
      // The counter advances on every item, so an item at the requested position that is not a
      // BillpayPayeeResponse is skipped, and the method ends in the exception below.
      if (counter == index && curObj instanceof BillpayPayeeResponse)
        return (BillpayPayeeResponse)curObj;
      counter++;
    }
    // Reached when the iterator runs out first: with two items and index 2, the counter ends at 2
    // without a match.
    throw new java.lang.ArrayIndexOutOfBoundsException(index);

  }

  public Unknown0 getUnknown0(int index) throws IndexOutOfBoundsException {
    if (index < 0) throw new java.lang.ArrayIndexOutOfBoundsException(index);
    Iterator iter;
    iter = getElementIterator("Unknown0");
    if (!iter.hasNext()) iter = getElementGroupIterator("Unknown0");

    Object curObj = null;
    int  counter = 0;
    while (iter.hasNext())
    {
      curObj = iter.next();
      if (counter == index && curObj instanceof Unknown0)
        return (Unknown0)curObj;
      counter++;
    }
    throw new java.lang.ArrayIndexOutOfBoundsException(index);

  }

  public java.util.Iterator getBillpayPayeeResponseIterator() {
    Iterator iter;
    iter = getElementIterator("BillpayPayeeResponse");
    // The element iterator is returned only when it has items; otherwise the group iterator is
    // returned, even if that one is empty too.
    if (iter.hasNext()) return iter;
    return getElementGroupIterator("BillpayPayeeResponse");

  }

  public java.util.Iterator getUnknown0Iterator() {
    Iterator iter;
    iter = getElementIterator("Unknown0");
    if (iter.hasNext()) return iter;
    return getElementGroupIterator("Unknown0");

  }

  public BILLPAYMSGSRSV1 appendBillpayPayeeResponse(BillpayPayeeResponse item) {
    // Returns this so calls can be chained; an item that is not SAX2Aware fails the cast with
    // ClassCastException.
    append((SAX2Aware)item);
    return (BILLPAYMSGSRSV1)this;
  }

  public BILLPAYMSGSRSV1 appendUnknown0(Unknown0 item) {
    append((SAX2Aware)item);
    return (BILLPAYMSGSRSV1)this;
  }

  public BillpayPayeeResponse appendBillpayPayeeResponse() {
    // Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup return the typed
    // BillpayPayeeResponseImpl, which is appended and handed back for the caller to fill.
    BillpayPayeeResponse child = (BillpayPayeeResponse)createElementGroup("BillpayPayeeResponse", ElementGroup.UNKNOWN);
    append(child);
    return child;
  }

  public Unknown0 appendUnknown0() {
    Unknown0 child = (Unknown0)createElementGroup("Unknown0", ElementGroup.UNKNOWN);
    append(child);
    return child;
  }

  protected BILLPAYMSGSRSV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // The two groups are appended in the same order as the particles in the content model.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    // The namespace comes from the factory, which must be this package's Factory type or the cast
    // fails.
    append(factory.createElementGroup("BillpayPayeeResponse", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("Unknown0", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
    // Position data is read from a "location" attribute in the namespace built here, which the
    // parser may attach.
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute)
    {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getLineNumber();
    }
    // -1 means there is no location attribute or it is not a LocationAttribute.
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

  private BILLPAYMSGSRSV1 cloneThis(boolean deepCopy) throws java.lang.CloneNotSupportedException {
    // The copy starts with the same QName and no parent.
    BILLPAYMSGSRSV1Impl newElem = new BILLPAYMSGSRSV1Impl(qName, null, factory);
    if (deepCopy)
    {
      Iterator iter = getAttributeIterator();
      while (iter.hasNext())
      {
        Attribute item = (Attribute)iter.next();
        // A deep copy clones each attribute and the whole child group, so later edits to either
        // tree do not reach the other.
        newElem.setAttribute((Attribute)item.cloneNode(true));
      }

      if (group != null)
        newElem.group = (SAX2Aware)group.cloneNode(true);
    }
    else
    {
      // A shallow copy shares the attribute map and child group objects with the original, so
      // changes made through one show in the other.
      newElem.attribMap = attribMap;
      newElem.group = group;
    }
    return (BILLPAYMSGSRSV1)newElem;
  }

  public Node cloneNode(boolean deepCopy) throws java.lang.CloneNotSupportedException {
    return cloneThis(deepCopy);
  }

  public BILLPAYMSGSRSV1 deepClone() {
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

  public BILLPAYMSGSRSV1 shallowClone() {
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
    // An existing file is turned into a URL string to use as the system id.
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
      // Anything else, such as a URL, is passed to the input source as given.
      systemId = src;
    }

    InputSource is = factory.createInputSource(systemId);
    // Validation is forced on here, unlike marshal, which only supplies a default.
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root must be created before marshal so the parsed content is built into this element
    // type.
    doc.setRoot((BILLPAYMSGSRSV1)factory.createElement("BILLPAYMSGSRSV1"));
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
