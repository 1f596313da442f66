/*
 * Models a DEPMAILRS element as a composite tree node with these children: an account, a mail
 * element, a transaction amount, and an optional user date and fee. A content model is built once
 * when the class loads, and every instance shares it for validation. The constructor appends one
 * element group per child name, in the same order as that model. Composite children are read and
 * replaced through element groups. The three data children are read from an attribute or a data
 * child, and are written by reusing or adding a DataElement. marshalInstance and main parse a file
 * into a document rooted at a new DEPMAILRS and print it.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.DEPMAILRS;
import com.melrolio.psom.bankrs.reference.DTUSER;
import com.melrolio.psom.bankrs.reference.FEE;
import com.melrolio.psom.bankrs.reference.MAIL;
import com.melrolio.psom.bankrs.reference.TRNAMT;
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
 * Element DEPMAILRS, holding BANKACCTFROM, MAIL, TRNAMT, an optional DTUSER and an optional FEE.
 */
public class DEPMAILRSImpl extends CompositeElement implements DEPMAILRS {

  // Static fields


  private static ModelGroup modelGroup = null;




  // Static code
  static {
    // Runs once when the class loads, so modelGroup is filled before any getModelGroup or
    // validation call reads it.
    initModelGroup();
  }




  // Model group construction
  private static void initModelGroup() {

    // The factory supplies the qualified name for each global child element referenced below.
    Factory factory = Factory.getFactory();
    List outerParticles = null;
    QName qName = null;

    // outerParticles is null, so nothing is pushed here; the pop further down then finds an empty
    // stack and the new group is added to no parent particle list.
    Stack groupStack = new Stack();

    if (outerParticles != null) {
      groupStack.push(outerParticles);
    }


    List particles = new LinkedList();


      // Element reference 'BANKACCTFROM'
      qName = factory.getGlobalElementQName("BANKACCTFROM");
      // Each particle is an element reference (kind 0) with its name and no nested group, followed
      // by a minimum and maximum count; 1, 1 requires the child exactly once.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'MAIL'
      qName = factory.getGlobalElementQName("MAIL");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      qName = factory.getGlobalElementQName("TRNAMT");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'DTUSER'
      qName = factory.getGlobalElementQName("DTUSER");
      // The 0, 1 pair here and on FEE lets validation accept the child being absent.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        0, 1));


      // Element reference 'FEE'
      qName = factory.getGlobalElementQName("FEE");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        0, 1));


    // The particles are wrapped in one group in the order they were added, which is the child
    // order the constructor mirrors.
    com.melrolio.sdom2.reference.ModelGroup group =
        new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

    // Global DEPMAILRS (com.melrolio.psom.bankrs.reference.impl.DEPMAILRSImpl)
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

    // Stored statically, so all instances share this one model group.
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

    // Fills in validation only when the caller left it unset, so an explicit setting such as
    // "false" is kept.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }

    super.marshal(source);
  }

  
  // Element accessors
  public com.melrolio.psom.bankrs.reference.BANKACCTFROM getBANKACCTFROM() {
    Element element = null;

    // A direct child element is tried first. If there is none, the element group with the same
    // name is returned only when it itself implements BANKACCTFROM; otherwise the result is null.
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

  public com.melrolio.psom.bankrs.reference.MAIL getMAIL() {
    Element element = null;

    // Same two-step lookup as getBANKACCTFROM, applied to MAIL.
    element = getElement("MAIL");
    if (element != null) {
      return (com.melrolio.psom.bankrs.reference.MAIL) element;
    }

    ElementGroup group = getElementGroup("MAIL");

    if (group != null && group instanceof com.melrolio.psom.bankrs.reference.MAIL) {
      return (com.melrolio.psom.bankrs.reference.MAIL) getElementGroup("MAIL");
    }

    return null;
  }

    public double getTRNAMT() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("TRNAMT");
    // An attribute named TRNAMT takes precedence over a child element, and the child is used only
    // when it holds data.
    if (attribute == null) {

      // Then, try an element.
      element = getElement("TRNAMT");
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


    // NaN marks a missing amount, since 0.0 would be a real amount.
    if (value == null) {
      return Double.NaN;
    }

    // The stored data must be a Double, which is what setTRNAMT stores.
    return ((Double) value).doubleValue();
  }    

  // DataElement accessors
    public DateTimeType getDTUSER() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("DTUSER");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("DTUSER");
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


    // Unlike the numeric getters, an absent DTUSER yields null rather than a sentinel value.
    return (DateTimeType) value;
  }

    public double getFEE() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    attribute = getAttribute("FEE");
    if (attribute == null) {

      element = getElement("FEE");
      if (element != null && element instanceof Data) {
        attribute = element;
      }
    }

    if (attribute != null) {
      data = (Data) attribute;
    }

    if (data != null) {
      value = data.getData();
    }


    // Same NaN convention as getTRNAMT, here for a missing fee.
    if (value == null) {
      return Double.NaN;
    }

    return ((Double) value).doubleValue();
  }

  public com.melrolio.psom.bankrs.reference.DEPMAILRS setBANKACCTFROM(com.melrolio.psom.bankrs.reference
                                                          .BANKACCTFROM value) {

    // The value is cast to ElementGroup, so an argument that is not also an ElementGroup throws
    // ClassCastException.
    setElementGroup((ElementGroup) value);
    return this;
  }

  public com.melrolio.psom.bankrs.reference.DEPMAILRS setMAIL(com.melrolio.psom.bankrs.reference
                                                          .MAIL value) {

    setElementGroup((ElementGroup) value);
    return this;
  }

    public DEPMAILRS setTRNAMT(double value) {

    // An existing TRNAMT data child is reused, so repeated calls overwrite the value; a new child
    // is added only when none exists.
    Element element = getElement("TRNAMT");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("TRNAMT");
    }

    // Boxed as Double, the type getTRNAMT casts back to; a NaN argument is stored as given.
    data.setData(new Double(value));

    return this;
  }

  // Setters
    public DEPMAILRS setDTUSER(DateTimeType value) {

    Element element = getElement("DTUSER");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("DTUSER");
    }

    // The DateTimeType is stored as is, which matches the cast in getDTUSER.
    data.setData(value);

    return this;
  }

    public DEPMAILRS setFEE(double value) {

    Element element = getElement("FEE");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("FEE");
    }

    // Stored as Double so that the cast in getFEE succeeds.
    data.setData(new Double(value));

    return this;
  }

  public com.melrolio.psom.bankrs.reference.BANKACCTFROM createBANKACCTFROM() {
    // The factory builds the child from its name; the cast expects the factory to return a
    // BANKACCTFROM for that name.
    com.melrolio.psom.bankrs.reference.BANKACCTFROM node =
      (com.melrolio.psom.bankrs.reference.BANKACCTFROM) factory.createElement("BANKACCTFROM");

    // The node is attached before it is returned, so the caller fills it in place.
    setBANKACCTFROM(node);
    return node;
  }

  public com.melrolio.psom.bankrs.reference.MAIL createMAIL() {
    com.melrolio.psom.bankrs.reference.MAIL node =
      (com.melrolio.psom.bankrs.reference.MAIL) factory.createElement("MAIL");

    // As in createBANKACCTFROM, the new node is attached before the caller fills it.
    setMAIL(node);
    return node;
  }

    public com.melrolio.psom.bankrs.reference.TRNAMT getTRNAMTElement() {
    // Returns the raw child, or null when it is absent; unlike getTRNAMT, this ignores any TRNAMT
    // attribute.
    return (com.melrolio.psom.bankrs.reference.TRNAMT) getElement("TRNAMT");
  }

  // DataElement element accessors
    public com.melrolio.psom.bankrs.reference.DTUSER getDTUSERElement() {
    return (com.melrolio.psom.bankrs.reference.DTUSER) getElement("DTUSER");
  }

    public com.melrolio.psom.bankrs.reference.FEE getFEEElement() {
    return (com.melrolio.psom.bankrs.reference.FEE) getElement("FEE");
  }


  // Internal constructors
  protected DEPMAILRSImpl(QName qName,
                         Element parentNode,
                         com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parentNode, factory, ElementGroup.ORDERED_SET);

    // One occurrence-sequence group per child name is appended in the factory's target namespace,
    // in the same order as the model group particles.
    ElementGroup eg = null;

      // Element 'BANKACCTFROM'
      eg = factory.createElementGroup(
        "BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'MAIL'
      eg = factory.createElementGroup(
        "MAIL", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'TRNAMT'
      eg = factory.createElementGroup(
        "TRNAMT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'DTUSER'
      eg = factory.createElementGroup(
        "DTUSER", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'FEE'
      eg = factory.createElementGroup(
        "FEE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


  }


  // Internal XPath
  public NodeSet selectNodes(String xPath)
      throws java.text.ParseException {

    // Evaluates the path with this element as the context node, using the factory's shared
    // evaluator.
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

  
  // Internal validation
  public void validate()
      throws ValidationException {

    // Passing false checks only this element against its model, while the recursive variants pass
    // true. With no handler, a problem is raised as ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }


  public void recursivelyValidate()
      throws ValidationException {

    ModelGroupValidator.validateElement(this, null, true);
  }


  /**
   * With a handler, problems are passed to it, so this overload declares no checked exception.
   */
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }


  public int getLineNumber() {
    // The position comes from a LocationAttribute in the SDOM2 namespace, and the result is -1
    // whenever none is attached.
    Attribute locationAttrib =
        getAttribute("location",
                     factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (locationAttrib != null && locationAttrib instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttrib).getLineNumber();
    }

    return -1;
  }


  /**
   * Same lookup as getLineNumber, returning the column instead.
   */
  public int getColumnNumber() {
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
  private DEPMAILRS cloneThis(boolean deep)
      throws CloneNotSupportedException {

    // The copy starts detached with no parent, and takes only the name and factory from this
    // element.
    DEPMAILRSImpl impl = new DEPMAILRSImpl(qName, null, factory);

    if (deep) {
      // Clone attributes.
      Attribute attrib = null;
      Attribute newAttrib = null;
      // For a deep copy, every attribute and the child group are cloned, so edits to the copy
      // leave this element untouched.
      for (Iterator attribs = getAttributeIterator(); attribs.hasNext();) {
        attrib = (Attribute) attribs.next();
        newAttrib = (Attribute) attrib.cloneNode(true);
        impl.setAttribute(newAttrib);
      }

      if (group != null) {
        impl.group = (SAX2Aware) group.cloneNode(true);
      }
    } else {
      // For a shallow copy, the attribute map and child group are the same objects, so a change
      // made through either element shows in both.
      impl.attribMap = attribMap;
      impl.group = group;
    }

    return impl;
  }


  public Node cloneNode(boolean deep)
      throws CloneNotSupportedException {

    return cloneThis(deep);
  }


  public DEPMAILRS deepClone() {
    DEPMAILRS impl = null;

    try {
      // A CloneNotSupportedException is swallowed, which leaves null as the result.
      impl = cloneThis(true);
    } catch (CloneNotSupportedException e) {
    }

    return impl;
  }


  public DEPMAILRS shallowClone() {
    DEPMAILRS impl = null;

    try {
      // As in deepClone, a refused clone yields null.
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


    // A path that exists on disk is turned into a file URL; any other string is passed on
    // unchanged as a URL.
    File file = new File(filename);
    if (file.exists()) {
      try {
        filenameURL = file.toURL().toString();
      } catch (MalformedURLException e) {
        // The MalformedURLException is not chained as the cause; only the filename is reported.
        throw new IOException("Unable to create URL from file: " +
                              filename);
      }
    } else {
      filenameURL = filename;
    }

    InputSource source = factory.createInputSource(filenameURL);
    // Validation is forced on for this entry point, whatever the default is.
    source.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is created as a DEPMAILRS before parsing, so the document parses into that root.
    doc.setRoot((DEPMAILRS)
                factory.createElement("DEPMAILRS"));
    // Parsing fills the prepared root, and a parse failure surfaces as ParseException.
    doc.marshal(source);

    return doc;
  }


  public static void main(String[] args)
      throws IOException, ParseException {

    // Expects the input path or URL as the first argument; with no arguments, args[0] throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = DEPMAILRSImpl.marshalInstance(args[0]);

    OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    // Writes the parsed tree back out as formatted UTF-8 XML on standard output.
    writer.writeDocument(doc);
    System.out.flush();
  }

}
