/*
 * Typed wrapper for an STPCHKRS element in the sdom2 document model. A static content model
 * requires CURDEF, BANKACCTFROM, one or more STPCHKNUM, FEE and FEEMSG, in that order, and the
 * validators check instances against it. Each instance starts with one empty element group per
 * child name, in the same order. Typed getters and setters read and write those children, and
 * clone, XPath and location helpers sit on top of the inherited composite element. A static loader
 * and main parse a file into a validated document and print it as formatted XML.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.CURDEF;
import com.melrolio.psom.bankrs.reference.FEE;
import com.melrolio.psom.bankrs.reference.FEEMSG;
import com.melrolio.psom.bankrs.reference.STPCHKNUM;
import com.melrolio.psom.bankrs.reference.STPCHKRS;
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

public class STPCHKRSImpl extends CompositeElement implements STPCHKRS {

  // Static fields


  private static ModelGroup modelGroup = null;




  // Static code
  static {
    // Runs once when the class loads, so the shared model group is built before any instance can
    // return it from getModelGroup.
    initModelGroup();
  }




  // Model group construction
  private static void initModelGroup() {

    Factory factory = Factory.getFactory();
    List outerParticles = null;
    QName qName = null;

    Stack groupStack = new Stack();

    if (outerParticles != null) {
      groupStack.push(outerParticles);
    }


    // Sequence (anonymous) '<STPCHKRS>'
    List particles = new LinkedList();


      // Element reference 'CURDEF'
      qName = factory.getGlobalElementQName("CURDEF");
      // A particle kind of 0 carries an element QName and no nested group, while kind 1 below
      // carries a group and no QName; the last two arguments are the minimum and maximum counts,
      // here exactly one.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'BANKACCTFROM'
      qName = factory.getGlobalElementQName("BANKACCTFROM");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'STPCHKNUM' (unbounded)
      qName = factory.getGlobalElementQName("STPCHKNUM");
      // An upper bound of -1 marks this particle as unbounded, so a valid STPCHKRS needs at least
      // one STPCHKNUM and may have any number more.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, -1));


      // Element reference 'FEE'
      qName = factory.getGlobalElementQName("FEE");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'FEEMSG'
      qName = factory.getGlobalElementQName("FEEMSG");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


    // The particle list order is the child order the model demands: CURDEF, BANKACCTFROM,
    // STPCHKNUM..., FEE, FEEMSG.
    com.melrolio.sdom2.reference.ModelGroup group =
        new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

    // Global STPCHKRS (com.melrolio.psom.bankrs.reference.impl.STPCHKRSImpl)
    List parentParticles;
    if (!groupStack.empty()) {
      parentParticles = (List) groupStack.pop();
    } else {
      parentParticles = null;
    }
    if (parentParticles != null) {
      parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                        null, group,
                                        1, 1));
    }

    // One static group is shared by every STPCHKRSImpl instance.
    modelGroup = group;

  }




  // Instance accessors and helpers
  public ModelGroup getModelGroup() {
    return modelGroup;
  }




  // DOM marshaler support
  public void marshal(InputSource source)
      throws UnsupportedOperationException,
             IOException,
             ParseException {

    // The default applies only when the caller set no value at all, so an explicit "false" is
    // kept.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }

    super.marshal(source);
  }

  
  // Element accessors
  public com.melrolio.psom.bankrs.reference.BANKACCTFROM getBANKACCTFROM() {
    Element element = null;

    // A plain child element is checked first; a value stored by setBANKACCTFROM goes in as an
    // element group, so the fallback below is what finds it. The result is null when neither
    // exists or the group is not a BANKACCTFROM.
    element = getElement("BANKACCTFROM");
    if (element != null) {
      return (com.melrolio.psom.bankrs.reference.BANKACCTFROM) element;
    }

    ElementGroup group = getElementGroup("BANKACCTFROM");

    if (group != null && group instanceof com.melrolio.psom.bankrs.reference.BANKACCTFROM) {
      return (com.melrolio.psom.bankrs.reference.BANKACCTFROM) getElementGroup("BANKACCTFROM");
    }

    return null;
  }

  // Repeating element accessors
  public int numberOfSTPCHKNUM() throws IndexOutOfBoundsException {
    int retVal = 0;
    Iterator it = null;

    // Direct elements are counted when any exist; otherwise the per-name element group is walked
    // instead. The result is 0 when both are empty.
    it = getElementIterator("STPCHKNUM");
    if (!it.hasNext()) {
      it = getElementGroupIterator("STPCHKNUM");
    }

    while (it.hasNext()) {
      it.next();
      retVal++;
    }

    return retVal;
  }

  public com.melrolio.psom.bankrs.reference.STPCHKNUM getSTPCHKNUM(int i)
                                                            throws IndexOutOfBoundsException {
    Object node = null;
    int count = 0;
    Iterator it = null;


    // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, so it fits the
    // declared throws clause.
    if (i < 0) {
      throw new ArrayIndexOutOfBoundsException(i);
    }

    it = getElementIterator("STPCHKNUM");
    if (!it.hasNext()) {
      it = getElementGroupIterator("STPCHKNUM");
    }

    node = null;
    while (it.hasNext()) {
      node = it.next();

      // The count advances for every node, including any that is not an STPCHKNUM. With two
      // STPCHKNUM nodes, i=1 returns the second one, and i=2 runs off the end and throws.
      if (count == i && node instanceof com.melrolio.psom.bankrs.reference.STPCHKNUM) {
        return (com.melrolio.psom.bankrs.reference.STPCHKNUM) node;
      }
      count++;
    }

    throw new ArrayIndexOutOfBoundsException(i);
  }


  /**
   * Uses the same element-first, group-second fallback as numberOfSTPCHKNUM, so the iterator and
   * the count see the same nodes.
   */
  public Iterator getSTPCHKNUMIterator() {
    Iterator it = getElementIterator("STPCHKNUM");
    if (it.hasNext()) {
      return it;
    }

    return getElementGroupIterator("STPCHKNUM");
  }

  public com.melrolio.psom.bankrs.reference.STPCHKRS setBANKACCTFROM(com.melrolio.psom.bankrs.reference
                                                          .BANKACCTFROM value) {

    // The value must also be an ElementGroup implementation; any other object fails the cast with
    // ClassCastException.
    setElementGroup((ElementGroup) value);
    return this;
  }

  public com.melrolio.psom.bankrs.reference.BANKACCTFROM createBANKACCTFROM() {
    com.melrolio.psom.bankrs.reference.BANKACCTFROM node =
      (com.melrolio.psom.bankrs.reference.BANKACCTFROM) factory.createElement("BANKACCTFROM");

    // The new node is attached before it is returned, so the caller fills it in place and needs no
    // separate set call.
    setBANKACCTFROM(node);
    return node;
  }

  public STPCHKRS appendSTPCHKNUM(com.melrolio.psom.bankrs.reference.STPCHKNUM value) {
    // Adds the value after any existing content, so repeated calls keep insertion order.
    append((SAX2Aware) value);

    return this;
  }

  public com.melrolio.psom.bankrs.reference.STPCHKNUM appendSTPCHKNUM() {
    com.melrolio.psom.bankrs.reference.STPCHKNUM element = (com.melrolio.psom.bankrs.reference.STPCHKNUM) factory.createElement("STPCHKNUM");
    append(element);

    return element;
  }    

  // DataElement accessors
    public String getCURDEF() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("CURDEF");
    // An attribute named CURDEF wins over a child element. The element is used only if it
    // implements Data, and the method returns null when neither is found.
    if (attribute == null) {

      // Then, try an element.
      element = getElement("CURDEF");
      if (element != null && element instanceof Data) {
        attribute = element;
      }
    }

    if (attribute != null) {
      data = (Data) attribute;
    }

    // Return the value.
    if (data != null) {
      value = data.getData();
    }


    return (String) value;
  }


    public double getFEE() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("FEE");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("FEE");
      if (element != null && element instanceof Data) {
        attribute = element;
      }
    }

    if (attribute != null) {
      data = (Data) attribute;
    }

    // Return the value.
    if (data != null) {
      value = data.getData();
    }


    // A missing FEE yields NaN rather than 0, so callers must test with Double.isNaN to tell
    // "absent" from a zero fee.
    if (value == null) {
      return Double.NaN;
    }

    // Assumes the stored data is a Double, which setFEE guarantees; any other stored type throws
    // ClassCastException.
    return ((Double) value).doubleValue();
  }


    public String getFEEMSG() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("FEEMSG");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("FEEMSG");
      if (element != null && element instanceof Data) {
        attribute = element;
      }
    }

    if (attribute != null) {
      data = (Data) attribute;
    }

    // Return the value.
    if (data != null) {
      value = data.getData();
    }


    return (String) value;
  }


  // DataElement element accessors
    public com.melrolio.psom.bankrs.reference.CURDEF getCURDEFElement() {
    // Returns null when there is no CURDEF child, since no fallback to attributes or groups is
    // made here.
    return (com.melrolio.psom.bankrs.reference.CURDEF) getElement("CURDEF");
  }


    public com.melrolio.psom.bankrs.reference.FEE getFEEElement() {
    return (com.melrolio.psom.bankrs.reference.FEE) getElement("FEE");
  }


    public com.melrolio.psom.bankrs.reference.FEEMSG getFEEMSGElement() {
    return (com.melrolio.psom.bankrs.reference.FEEMSG) getElement("FEEMSG");
  }


  // Setters
    public STPCHKRS setCURDEF(String value) {

    // An existing DataElement child is reused; otherwise a new one is added. This setter writes
    // only the element, so an attribute of the same name would still be what getCURDEF returns.
    Element element = getElement("CURDEF");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("CURDEF");
    }

    data.setData(value);

    return this;
  }

    public STPCHKRS setFEE(double value) {

    Element element = getElement("FEE");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("FEE");
    }

    // Boxing into a Double keeps the stored type matching the cast in getFEE.
    data.setData(new Double(value));

    return this;
  }

    public STPCHKRS setFEEMSG(String value) {

    Element element = getElement("FEEMSG");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("FEEMSG");
    }

    data.setData(value);

    return this;
  }


  // Internal constructors
  protected STPCHKRSImpl(QName qName,
                         Element parentNode,
                         com.melrolio.sdom2.reference.Factory factory) {
    // The factory must be this package's Factory, because the steps below cast it to read the
    // target namespace.
    super(qName, parentNode, factory, ElementGroup.ORDERED_SET);

    ElementGroup eg = null;

      // Element 'CURDEF'
      eg = factory.createElementGroup(
        "CURDEF", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      // Each group is appended in the same order as the particles in initModelGroup, one group per
      // child name.
      append(eg);


      // Element 'BANKACCTFROM'
      eg = factory.createElementGroup(
        "BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'STPCHKNUM'
      eg = factory.createElementGroup(
        "STPCHKNUM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'FEE'
      eg = factory.createElementGroup(
        "FEE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'FEEMSG'
      eg = factory.createElementGroup(
        "FEEMSG", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


  }


  // Internal XPath
  public NodeSet selectNodes(String xPath)
      throws java.text.ParseException {

    // Evaluation runs with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

  
  // Internal validation
  public void validate()
      throws ValidationException {

    // Passing false checks this element only; a null handler means failures are thrown as
    // ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }


  public void recursivelyValidate()
      throws ValidationException {

    // Passing true extends the check to descendants.
    ModelGroupValidator.validateElement(this, null, true);
  }


  public void validate(ErrorHandler errorHandler) {
    // With a handler, problems are reported to it; this variant declares no checked exception.
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }


  public int getLineNumber() {
    // Position data lives in a "location" attribute under a fixed namespace. The method returns -1
    // when that attribute is absent or is not a LocationAttribute.
    Attribute locationAttrib =
        getAttribute("location",
                     factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (locationAttrib != null && locationAttrib instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttrib).getLineNumber();
    }

    return -1;
  }


  public int getColumnNumber() {
    // Reads the same location attribute as getLineNumber and returns -1 in the same cases.
    Attribute locationAttrib =
        getAttribute("location",
                     factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (locationAttrib != null && locationAttrib instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttrib).getColumnNumber();
    }

    return -1;
  }


  // Clone implementation
  // Clone helper methods
  private STPCHKRS cloneThis(boolean deep)
      throws CloneNotSupportedException {

    // The copy always starts with no parent node, whether deep or shallow.
    STPCHKRSImpl impl = new STPCHKRSImpl(qName, null, factory);

    if (deep) {
      // Clone attributes.
      Attribute attrib = null;
      Attribute newAttrib = null;
      for (Iterator attribs = getAttributeIterator(); attribs.hasNext();) {
        attrib = (Attribute) attribs.next();
        // Each attribute is copied separately, so changing the clone's attributes leaves the
        // original untouched.
        newAttrib = (Attribute) attrib.cloneNode(true);
        impl.setAttribute(newAttrib);
      }

      if (group != null) {
        impl.group = (SAX2Aware) group.cloneNode(true);
      }
    } else {
      // A shallow clone shares the attribute map and child group with the original, so edits made
      // through either object are seen by both.
      impl.attribMap = attribMap;
      impl.group = group;
    }

    return impl;
  }


  public Node cloneNode(boolean deep)
      throws CloneNotSupportedException {

    return cloneThis(deep);
  }


  public STPCHKRS deepClone() {
    STPCHKRS impl = null;

    // If cloneThis throws, the exception is dropped and null is returned.
    try {
      impl = cloneThis(true);
    } catch (CloneNotSupportedException e) {
    }

    return impl;
  }


  public STPCHKRS shallowClone() {
    STPCHKRS impl = null;

    try {
      impl = cloneThis(false);
    } catch (CloneNotSupportedException e) {
    }

    return impl;
  }


  // Unmarshaling
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
      throws IOException, ParseException {

    Factory factory = Factory.getFactory();
    String filenameURL = null;


    File file = new File(filename);
    // An existing local path is turned into a file URL; any other string is passed through
    // unchanged as a URL.
    if (file.exists()) {
      try {
        filenameURL = file.toURL().toString();
      } catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " +
                              filename);
      }
    } else {
      filenameURL = filename;
    }

    InputSource source = factory.createInputSource(filenameURL);
    // This source is new, so validation is always switched on here, unlike in marshal, which only
    // sets a default.
    source.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is preset to a typed STPCHKRS, so parsing fills this class rather than a generic
    // element.
    doc.setRoot((STPCHKRS)
                factory.createElement("STPCHKRS"));
    doc.marshal(source);

    return doc;
  }


  public static void main(String[] args)
      throws IOException, ParseException {

    // The first argument is required; running with no arguments throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = STPCHKRSImpl.marshalInstance(args[0]);

    OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    // Writes the parsed document back out as formatted UTF-8 XML on standard output.
    writer.writeDocument(doc);
    System.out.flush();
  }

}
