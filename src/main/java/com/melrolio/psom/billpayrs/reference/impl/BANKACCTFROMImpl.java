/*
 * Models a BANKACCTFROM element whose children are BANKID, BRANCHID, ACCTID, ACCTTYPE and ACCTKEY.
 * A single static model group, built when the class loads, records each child's name and how many
 * times it may occur. getModelGroup hands that group out to every instance. The constructor then
 * appends one empty slot per child, in the same order. The String getters read a child's value and
 * the setters create the child when it is missing. The clone methods either copy or share the
 * attributes and the child group. marshalInstance parses a file or URL into a document rooted at
 * this element, and main prints that document as UTF-8 XML.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.ACCTID;
import com.melrolio.psom.billpayrs.reference.ACCTKEY;
import com.melrolio.psom.billpayrs.reference.ACCTTYPE;
import com.melrolio.psom.billpayrs.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrs.reference.BANKID;
import com.melrolio.psom.billpayrs.reference.BRANCHID;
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
 * Element BANKACCTFROM, holding BANKID, an optional BRANCHID, ACCTID, ACCTTYPE and an optional
 * ACCTKEY.
 */
public class BANKACCTFROMImpl extends CompositeElement implements BANKACCTFROM {

  // Static fields


  private static ModelGroup modelGroup = null;




  // Static code
  static {
    // This runs once, when the class loads, so every instance shares one model group and
    // getModelGroup never sees the initial null.
    initModelGroup();
  }




  // Model group construction
  private static void initModelGroup() {

    // The factory supplies the global QNames used for the particles below.
    Factory factory = Factory.getFactory();
    List outerParticles = null;
    QName qName = null;

    Stack groupStack = new Stack();

    if (outerParticles != null) {
      groupStack.push(outerParticles);
    }


    List particles = new LinkedList();


      // Element reference 'BANKID'
      qName = factory.getGlobalElementQName("BANKID");
      // A kind-0 particle carries a QName and no nested group. Its last two arguments are the
      // minimum and maximum occurrences, so 1, 1 makes BANKID required exactly once.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'BRANCHID'
      qName = factory.getGlobalElementQName("BRANCHID");
      // With 0, 1, BRANCHID is optional and may appear at most once.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        0, 1));


      qName = factory.getGlobalElementQName("ACCTID");
      // ACCTID is required exactly once, like BANKID.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'ACCTTYPE'
      qName = factory.getGlobalElementQName("ACCTTYPE");
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        1, 1));


      // Element reference 'ACCTKEY'
      qName = factory.getGlobalElementQName("ACCTKEY");
      // ACCTKEY is optional (0, 1), the same as BRANCHID.
      particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        qName, null,
        0, 1));


    // The particles stay in insertion order: BANKID, BRANCHID, ACCTID, ACCTTYPE, ACCTKEY. This is
    // the same order the constructor appends the child slots.
    com.melrolio.sdom2.reference.ModelGroup group =
        new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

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

    // The five-particle group becomes the element's model group as it is, with no wrapping
    // particle around it.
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

    // Validation is switched on only when the caller left the property unset. An explicit "false"
    // set by the caller is kept.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }

    super.marshal(source);
  }

  
  // DataElement accessors
    public String getBANKID() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("BANKID");
    // An attribute named BANKID takes precedence over a child element of that name. The child
    // element is used only if it implements Data.
    if (attribute == null) {

      // Then, try an element.
      element = getElement("BANKID");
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


    // The result is null when there is neither such an attribute nor a Data child, or when the
    // stored value is itself null.
    return (String) value;
  }    

    /**
     * This uses the same attribute-first, then Data-element lookup as getBANKID, here for
     * BRANCHID.
     */
    public String getBRANCHID() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("BRANCHID");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("BRANCHID");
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

    public String getACCTID() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("ACCTID");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("ACCTID");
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

    /**
     * ACCTTYPE is read the same way, so an attribute of that name hides the child element.
     */
    public String getACCTTYPE() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("ACCTTYPE");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("ACCTTYPE");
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

    public String getACCTKEY() {
    Data data = null;
    Node attribute = null;
    Element element = null;
    Object value = null;

    // First, try an attribute
    attribute = getAttribute("ACCTKEY");
    if (attribute == null) {

      // Then, try an element.
      element = getElement("ACCTKEY");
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

  // Setters
    public BANKACCTFROM setBANKID(String value) {

    Element element = getElement("BANKID");
    DataElement data = null;
    // A missing child, or one that is not a DataElement, leaves data null so that a new child is
    // added below.
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      // The setter writes only the child element. If a BANKID attribute exists, getBANKID still
      // returns the attribute's value after this call.
      data = (DataElement) addElement("BANKID");
    }

    data.setData(value);

    return this;
  }

    public BANKACCTFROM setBRANCHID(String value) {

    Element element = getElement("BRANCHID");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      // Setting BRANCHID creates the optional child, so after this call it is present even when
      // the value is null.
      data = (DataElement) addElement("BRANCHID");
    }

    data.setData(value);

    return this;
  }

    public BANKACCTFROM setACCTID(String value) {

    Element element = getElement("ACCTID");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("ACCTID");
    }

    data.setData(value);

    return this;
  }

    public BANKACCTFROM setACCTTYPE(String value) {

    Element element = getElement("ACCTTYPE");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("ACCTTYPE");
    }

    data.setData(value);

    return this;
  }

    public BANKACCTFROM setACCTKEY(String value) {

    Element element = getElement("ACCTKEY");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement) element;
    }

    if (data == null) {
      data = (DataElement) addElement("ACCTKEY");
    }

    // Like the other setters, this returns this, so calls can be chained, for example
    // setBANKID(a).setACCTID(b).
    data.setData(value);

    return this;
  }

  // DataElement element accessors
    public com.melrolio.psom.billpayrs.reference.BANKID getBANKIDElement() {
    // Returns the child element cast to its typed interface, or null when there is no BANKID
    // child.
    return (com.melrolio.psom.billpayrs.reference.BANKID) getElement("BANKID");
  }

    public com.melrolio.psom.billpayrs.reference.BRANCHID getBRANCHIDElement() {
    return (com.melrolio.psom.billpayrs.reference.BRANCHID) getElement("BRANCHID");
  }

    public com.melrolio.psom.billpayrs.reference.ACCTID getACCTIDElement() {
    return (com.melrolio.psom.billpayrs.reference.ACCTID) getElement("ACCTID");
  }

    public com.melrolio.psom.billpayrs.reference.ACCTTYPE getACCTTYPEElement() {
    return (com.melrolio.psom.billpayrs.reference.ACCTTYPE) getElement("ACCTTYPE");
  }

    public com.melrolio.psom.billpayrs.reference.ACCTKEY getACCTKEYElement() {
    return (com.melrolio.psom.billpayrs.reference.ACCTKEY) getElement("ACCTKEY");
  }


  // Internal constructors
  protected BANKACCTFROMImpl(QName qName,
                         Element parentNode,
                         com.melrolio.sdom2.reference.Factory factory) {
    // ORDERED_SET keeps the appended child slots in the order they are added below.
    super(qName, parentNode, factory, ElementGroup.ORDERED_SET);

    ElementGroup eg = null;

      // Element 'BANKID'
      eg = factory.createElementGroup(
        "BANKID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      // Each child gets its own OCCURRENCE_SEQUENCE slot in the target namespace. The append order
      // must match the particle order in initModelGroup.
      append(eg);


      // Element 'BRANCHID'
      eg = factory.createElementGroup(
        "BRANCHID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'ACCTID'
      eg = factory.createElementGroup(
        "ACCTID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'ACCTTYPE'
      eg = factory.createElementGroup(
        "ACCTTYPE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


      // Element 'ACCTKEY'
      eg = factory.createElementGroup(
        "ACCTKEY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);

      append(eg);


  }


  // Internal XPath
  public NodeSet selectNodes(String xPath)
      throws java.text.ParseException {

    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

  
  // Internal validation
  public void validate()
      throws ValidationException {

    ModelGroupValidator.validateElement(this, null, false);
  }


  public void recursivelyValidate()
      throws ValidationException {

    ModelGroupValidator.validateElement(this, null, true);
  }


  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }


  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }


  public int getLineNumber() {
    Attribute locationAttrib =
        getAttribute("location",
                     factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (locationAttrib != null && locationAttrib instanceof LocationAttribute) {
      return ((LocationAttribute) locationAttrib).getLineNumber();
    }

    return -1;
  }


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
  private BANKACCTFROM cloneThis(boolean deep)
      throws CloneNotSupportedException {

    // The copy has no parent, and its constructor has already created five empty child slots.
    BANKACCTFROMImpl impl = new BANKACCTFROMImpl(qName, null, factory);

    if (deep) {
      // Clone attributes.
      Attribute attrib = null;
      Attribute newAttrib = null;
      for (Iterator attribs = getAttributeIterator(); attribs.hasNext();) {
        attrib = (Attribute) attribs.next();
        // Every attribute is cloned deeply and added to the copy, so editing the copy's attributes
        // leaves this element's attributes unchanged.
        newAttrib = (Attribute) attrib.cloneNode(true);
        impl.setAttribute(newAttrib);
      }

      if (group != null) {
        // The deep clone of the child group replaces the empty slots the constructor built. If
        // group is null, those empty slots remain.
        impl.group = (SAX2Aware) group.cloneNode(true);
      }
    } else {
      // A shallow copy shares the same attribute map and child group objects, so a change made
      // through either element shows in the other.
      impl.attribMap = attribMap;
      impl.group = group;
    }

    return impl;
  }


  public Node cloneNode(boolean deep)
      throws CloneNotSupportedException {

    return cloneThis(deep);
  }


  public BANKACCTFROM deepClone() {
    // The exception is swallowed, so callers get null when cloning is not supported.
    BANKACCTFROM impl = null;

    try {
      impl = cloneThis(true);
    } catch (CloneNotSupportedException e) {
    }

    return impl;
  }


  public BANKACCTFROM shallowClone() {
    BANKACCTFROM impl = null;

    // As with deepClone, a CloneNotSupportedException leads to a null result.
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
    // A name that points to an existing local file is turned into a file URL. Any other string is
    // passed on unchanged and treated as a URL.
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
    // Validation on parse is always turned on here, whatever default the input source has.
    source.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is created as a BANKACCTFROM before parsing, so the document parses into that root.
    doc.setRoot((BANKACCTFROM)
                factory.createElement("BANKACCTFROM"));
    // The root is already a BANKACCTFROM before parsing, so marshal fills that element and does
    // not choose the root type itself.
    doc.marshal(source);

    return doc;
  }


  public static void main(String[] args)
      throws IOException, ParseException {

    // args[0] must be present. Running main with no arguments throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = BANKACCTFROMImpl.marshalInstance(args[0]);

    OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    // Flushes System.out once the writer has written the whole document.
    System.out.flush();
  }

}
