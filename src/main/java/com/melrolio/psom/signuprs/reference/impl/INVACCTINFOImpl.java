/*
 * Models an INVACCTINFO element: a nested INVACCTFROM composite followed by five data children,
 * USPRODUCTTYPE, CHECKING, SVCSTATUS, INVACCTTYPE and OPTIONLEVEL, in that order. A static
 * initializer builds one model group for the class, and validation checks instances against it,
 * both on request and during marshal. The constructor lays out one element group per child in the
 * same order. The nested account is reached through getINVACCTFROM, setINVACCTFROM and
 * createINVACCTFROM. The data children use string getters and setters, except CHECKING, which
 * carries a BooleanType. Cloning, XPath, location lookups and a parse-and-print entry point
 * complete the class.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.signuprs.reference.CHECKING;
import com.melrolio.psom.signuprs.reference.INVACCTFROM;
import com.melrolio.psom.signuprs.reference.INVACCTINFO;
import com.melrolio.psom.signuprs.reference.INVACCTTYPE;
import com.melrolio.psom.signuprs.reference.OPTIONLEVEL;
import com.melrolio.psom.signuprs.reference.SVCSTATUS;
import com.melrolio.psom.signuprs.reference.USPRODUCTTYPE;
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
 * Implementation file for XML Object Model.
 */


public class INVACCTINFOImpl extends CompositeElement implements INVACCTINFO {

  /**
   * Model group shared by all instances; filled once by the static block and exposed through
   * getModelGroup.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Collects six kind 0 particles into one group built with byte 0, the same form INVACCTFROM uses
   * for its two children. Each particle points at a global element QName from the factory and has
   * no nested group. The first four carry the count pair 1,1; INVACCTTYPE and OPTIONLEVEL carry
   * 0,1. Since group is null when first tested, the stack stays empty and the finished group goes
   * straight into modelGroup.
   */
  private static void initModelGroup() {

    com.melrolio.sdom2.reference.ModelGroup group = null;
    com.melrolio.sdom2.reference.ModelGroup newGroup = null;
    List list = null;
    List parentList = null;
    Factory factory = Factory.getFactory();

    // A stack to hold the group particle siblings
    Stack stack = new Stack();

    if (group != null) {
      stack.push(group);
    }

    // begin group
    list = new LinkedList();

    // start model group particle INVACCTFROM
    QName refQName_1 = factory.getGlobalElementQName("INVACCTFROM");
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_1,
      newGroup,
      1,
      1));
    // end model group particle INVACCTFROM

    // start model group particle USPRODUCTTYPE
    QName refQName_2 = factory.getGlobalElementQName("USPRODUCTTYPE");
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_2,
      newGroup,
      1,
      1));
    // end model group particle USPRODUCTTYPE

    // start model group particle CHECKING
    QName refQName_3 = factory.getGlobalElementQName("CHECKING");
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_3,
      newGroup,
      1,
      1));
    // end model group particle CHECKING

    // start model group particle SVCSTATUS
    QName refQName_4 = factory.getGlobalElementQName("SVCSTATUS");
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_4,
      newGroup,
      1,
      1));
    // end model group particle SVCSTATUS

    // start model group particle INVACCTTYPE
    QName refQName_5 = factory.getGlobalElementQName("INVACCTTYPE");
    // This particle and the OPTIONLEVEL one are the only ones given 0,1 instead of 1,1.
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_5,
      newGroup,
      0,
      1));
    // end model group particle INVACCTTYPE

    // start model group particle OPTIONLEVEL
    QName refQName_6 = factory.getGlobalElementQName("OPTIONLEVEL");
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_6,
      newGroup,
      0,
      1));
    // end model group particle OPTIONLEVEL

    group = new com.melrolio.sdom2.reference.ModelGroup(list,
      (byte) 0);
    // end group

    if (!stack.empty()) {
      parentList = (List)stack.pop();
    }
    else {
      parentList = null;
    }

    if (parentList != null) {
      parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        null,
        group,
        1,
        1));
    }
    modelGroup = group;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // Override marshal so that the instance is validated at parsing time.
  public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException {
    // Defaults the property to "true" only when the caller has not set it, keeping any explicit
    // caller choice; super.marshal performs the actual parse.
    if (is.getProperty("validateOnParse") == null) {
      is.setProperty("validateOnParse", "true");
    }
    super.marshal(is);
  }


   /**
    * Tries two lookups in turn. The first is a child element named INVACCTFROM, cast to that
    * interface. The second is the element group registered under that name, used only when the
    * group object itself implements INVACCTFROM. Returns null when neither applies.
    */
   public INVACCTFROM getINVACCTFROM() {

     Element domElem = getElement("INVACCTFROM");
     if (domElem != null) {
       return (INVACCTFROM)domElem;
     }
     ElementGroup group = getElementGroup("INVACCTFROM");
     if (group != null && (group instanceof INVACCTFROM)) {
       return (INVACCTFROM)getElementGroup("INVACCTFROM");
     }
     return null;
   }

   /**
    * An attribute named USPRODUCTTYPE takes priority over a child element of that name. A child is
    * used only if it is Data, and its value is cast to String. Returns null when neither is
    * present.
    */
   public String getUSPRODUCTTYPE() {
     String retStr = null;
     Data data = (Data)getAttribute("USPRODUCTTYPE");

     if (data == null) {
       Element domElem = getElement("USPRODUCTTYPE");
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (String)data.getData();
     }
     return retStr;
   }

   /**
    * Same lookup order as the string getters, but the stored data is cast to BooleanType, which is
    * the type setCHECKING stores; data of any other type would fail the cast.
    */
   public BooleanType getCHECKING() {
     BooleanType retStr = null;
     Data data = (Data)getAttribute("CHECKING");

     if (data == null) {
       Element domElem = getElement("CHECKING");
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (BooleanType)data.getData();
     }
     return retStr;
   }

   public String getSVCSTATUS() {
     String retStr = null;
     Data data = (Data)getAttribute("SVCSTATUS");

     if (data == null) {
       Element domElem = getElement("SVCSTATUS");
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (String)data.getData();
     }
     return retStr;
   }

   /**
    * Same attribute-then-child lookup, for INVACCTTYPE; returns null when neither source exists.
    */
   public String getINVACCTTYPE() {
     String retStr = null;
     Data data = (Data)getAttribute("INVACCTTYPE");

     if (data == null) {
       Element domElem = getElement("INVACCTTYPE");
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (String)data.getData();
     }
     return retStr;
   }

   public String getOPTIONLEVEL() {
     String retStr = null;
     Data data = (Data)getAttribute("OPTIONLEVEL");

     if (data == null) {
       Element domElem = getElement("OPTIONLEVEL");
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (String)data.getData();
     }
     return retStr;
   }

  /**
   * Returns the child node itself, typed by its interface, instead of its data; null when
   * getElement finds nothing.
   */
  public USPRODUCTTYPE getUSPRODUCTTYPEElement() {
    return (USPRODUCTTYPE)getElement("USPRODUCTTYPE");
  }

  public CHECKING getCHECKINGElement() {
    return (CHECKING)getElement("CHECKING");
  }

  public SVCSTATUS getSVCSTATUSElement() {
    return (SVCSTATUS)getElement("SVCSTATUS");
  }

  public INVACCTTYPE getINVACCTTYPEElement() {
    return (INVACCTTYPE)getElement("INVACCTTYPE");
  }

  public OPTIONLEVEL getOPTIONLEVELElement() {
    return (OPTIONLEVEL)getElement("OPTIONLEVEL");
  }

  /**
   * Reuses the existing USPRODUCTTYPE child when it is a DataElement and overwrites its data;
   * otherwise appends a fresh child via addElement and sets its data. Returning this lets calls
   * chain, e.g. info.setUSPRODUCTTYPE(t).setSVCSTATUS(s).
   */
  public INVACCTINFO setUSPRODUCTTYPE(String usproducttype) {

    Element domElement = getElement("USPRODUCTTYPE");
    DataElement targetAdapter = null;

    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(usproducttype);
    }
    else {
      targetAdapter = (DataElement)addElement("USPRODUCTTYPE");
      targetAdapter.setData(usproducttype);

    }
    return  (INVACCTINFO)this;
  }
  /**
   * Stores the BooleanType object itself as the data, which getCHECKING later casts back; follows
   * the same reuse-or-add rule as the other setters.
   */
  public INVACCTINFO setCHECKING(BooleanType checking) {

    Element domElement = getElement("CHECKING");
    DataElement targetAdapter = null;

    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(checking);
    }
    else {
      targetAdapter = (DataElement)addElement("CHECKING");
      targetAdapter.setData(checking);

    }
    return  (INVACCTINFO)this;
  }
  public INVACCTINFO setSVCSTATUS(String svcstatus) {

    Element domElement = getElement("SVCSTATUS");
    DataElement targetAdapter = null;

    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(svcstatus);
    }
    else {
      targetAdapter = (DataElement)addElement("SVCSTATUS");
      targetAdapter.setData(svcstatus);

    }
    return  (INVACCTINFO)this;
  }
  public INVACCTINFO setINVACCTTYPE(String invacctype) {

    Element domElement = getElement("INVACCTTYPE");
    DataElement targetAdapter = null;

    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(invacctype);
    }
    else {
      targetAdapter = (DataElement)addElement("INVACCTTYPE");
      targetAdapter.setData(invacctype);

    }
    return  (INVACCTINFO)this;
  }
  public INVACCTINFO setOPTIONLEVEL(String optionlevel) {

    Element domElement = getElement("OPTIONLEVEL");
    DataElement targetAdapter = null;

    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(optionlevel);
    }
    else {
      targetAdapter = (DataElement)addElement("OPTIONLEVEL");
      targetAdapter.setData(optionlevel);

    }
    return  (INVACCTINFO)this;
  }

   /**
    * Installs the given account through setElementGroup rather than adding a child element by name
    * as the data setters do; returns this for chaining.
    */
   public INVACCTINFO setINVACCTFROM(INVACCTFROM group0) {
    setElementGroup(group0);
    return this;
  }

  /**
   * Has the factory create an INVACCTFROM element, attaches it through setINVACCTFROM, and returns
   * it so the caller can then set BROKERID and ACCTID on it.
   */
  public INVACCTFROM createINVACCTFROM() {
    INVACCTFROM _INVACCTFROM = (INVACCTFROM)this.factory.createElement("INVACCTFROM");
    setINVACCTFROM(_INVACCTFROM);
    return _INVACCTFROM;
  }


  /**
   * Starts as an ordered set and appends six occurrence-sequence element groups in the factory's
   * target namespace, INVACCTFROM first, in the same order as the model group's particles.
   */
  protected INVACCTINFOImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {

    super(qname, parent, factory, ElementGroup.ORDERED_SET);

        
    // eg creation for INVACCTFROM
    append(factory.createElementGroup("INVACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    // de creation for USPRODUCTTYPE
    append(factory.createElementGroup("USPRODUCTTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    // de creation for CHECKING
    append(factory.createElementGroup("CHECKING", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    // de creation for SVCSTATUS
    append(factory.createElementGroup("SVCSTATUS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    // de creation for INVACCTTYPE
    append(factory.createElementGroup("INVACCTTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    // de creation for OPTIONLEVEL
    append(factory.createElementGroup("OPTIONLEVEL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Evaluates the XPath expression with this element as context, using the factory's shared
   * evaluator.
   */
  public NodeSet selectNodes(String expr) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, expr);
  }

  // Start Element Validation
  public void validate() throws ValidationException {
    // Validates just this element with no handler; the handler-less forms declare
    // ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }

  // Recursive Element Validation
  public void recursivelyValidate() throws ValidationException {
    // Flag true asks the validator to descend into child elements as well.
    ModelGroupValidator.validateElement(this, null, true);
  }

  // Start Element Validation
  public void validate(ErrorHandler handler) {
    // Handler form of the single-element check; it declares no ValidationException.
    ModelGroupValidator.validateElement(this, handler, false);
  }

  // Recursive Element Validation
  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Returns the line from the location attribute in the SDOM2 namespace, or -1 when that attribute
   * is missing or is not a LocationAttribute.
   */
  public int getLineNumber() {

    Attribute lnAttribute =
      getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (lnAttribute != null && (lnAttribute instanceof LocationAttribute)) {
      return (((LocationAttribute)lnAttribute).getLineNumber());
    }
    else {
      return (-1);
    }
  }

  /**
   * Column counterpart of getLineNumber, with the same -1 fallback.
   */
  public int getColumnNumber() {

    Attribute lnAttribute =
      getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (lnAttribute != null && (lnAttribute instanceof LocationAttribute)) {
      return (((LocationAttribute)lnAttribute).getColumnNumber());
    }
    else {
      return (-1);
    }
  }

  /**
   * Copies into an instance with no parent, using the same qName and factory. A deep copy clones
   * every attribute and the child group tree. A shallow copy holds this instance's attribMap and
   * group objects, so changes made through one instance are visible through the other.
   */
  private INVACCTINFO cloneThis(boolean deep) throws CloneNotSupportedException {

           
    INVACCTINFOImpl result = new INVACCTINFOImpl(qName, null, factory);
    Iterator children;
    if (deep) {
      children = getAttributeIterator();
      while (children.hasNext()) {
        result.setAttribute((Attribute)((Attribute)children.next()).cloneNode(true));
      }
      if (group != null) {
        result.group = (SAX2Aware)group.cloneNode(true);
      }

    }
    else {
      result.attribMap = attribMap;
      result.group = group;
    }
    return result;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Wraps cloneThis(true) and returns null instead of throwing if cloning is not supported.
   */
  public INVACCTINFO deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  /**
   * Shallow copy that shares state with this instance; returns null on CloneNotSupportedException.
   */
  public INVACCTINFO shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

      
  //-------------------------------------------------------------------
  // Marshaling methods
  //-------------------------------------------------------------------

  public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {
    // Creates a document whose root is an INVACCTINFO element and parses the named source into it
    // with validateOnParse set to "true". A path that exists on disk becomes a file URL; anything
    // else is used verbatim as the system id.
    Factory factory = Factory.getFactory();

    File file = new File(filename);
    String systemId = null;
    if (file.exists()) {
      try {
        systemId = file.toURL().toString();
      } catch (MalformedURLException ex) {
        // A failed URL conversion becomes an IOException naming the file.
        throw new IOException("Unable to create URL from file: " + filename);
      }
    }
    else {
      systemId = filename;
    }

    InputSource is = factory.createInputSource(systemId);
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    INVACCTINFO root = (INVACCTINFO)factory.createElement("INVACCTINFO");
    doc.setRoot(root);
    doc.marshal(is);
    return doc;
  }

  /**
   * Parses args[0], then prints the document to standard output as formatted UTF-8; running with
   * no argument throws ArrayIndexOutOfBoundsException.
   */
  public static void main(String args[]) throws IOException, ParseException {
    com.melrolio.sdom2.Document factoryInstance = INVACCTINFOImpl.marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(factoryInstance);
    System.out.flush();
  }

}
