/*
 * Java binding for the PRESACCTTO XML element, built on the sdom2 composite-element classes. A
 * static initializer builds one shared model group that lists nine child elements in a fixed
 * order. Each constructed instance appends one element group per child, in that same order. String
 * getters read a child's text from a same-named attribute or data element, and string setters
 * reuse or add the child data element. Validation, XPath, cloning and location lookups hand off to
 * sdom2 helpers, and the static marshalInstance and main entry points parse a file with this
 * element as the document root.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTID;
import com.melrolio.psom.signuprs.reference.BILLERID;
import com.melrolio.psom.signuprs.reference.BILLERNAME;
import com.melrolio.psom.signuprs.reference.BILLPUB;
import com.melrolio.psom.signuprs.reference.PAYEEID;
import com.melrolio.psom.signuprs.reference.PAYEELSTID;
import com.melrolio.psom.signuprs.reference.PRESACCTTO;
import com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprs.reference.SPNAME;
import com.melrolio.psom.signuprs.reference.USERID;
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
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Children are kept in an ordered set of per-name element groups, so a child's position follows
 * the schema order, not the order in which setters are called.
 */
public class PRESACCTTOImpl
    extends com.melrolio.sdom2.reference.CompositeElement
    implements com.melrolio.psom.signuprs.reference.PRESACCTTO  {


  //-------------------
  // Static Variables
  //-------------------

  
  /**
   * ModelGroup for this element
   */
  private static ModelGroup modelGroup = null;
  
  
  //------------------
  // Static Methods
  //------------------

  
  static {
    // Runs once when the class loads, so every instance shares the same modelGroup and
    // getModelGroup returns it without building it again.
    initModelGroup();
  }


  /**
   * Initializes the ModelGroup for this element.
   */
  private static void initModelGroup() {
    // The dynamic stack is null here, so nothing is pushed, the later pop branch is skipped, and
    // mg is stored directly as the model group.
    Factory f = Factory.getFactory();
    ElementGroup eg     = null;
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    List        groups  = null;
    Stack       stack   = new Stack();
    Stack       dynamic = null;
    if (dynamic != null) {
      stack.push(dynamic);
    }

    // Create the new ModelGroup
    groups = new LinkedList();
    // Each particle names one global child element. The trailing pair of numbers is 1,1 for
    // BILLPUB, BILLERID and ACCTID, and 0,1 for the other six. The list order must match the
    // append order in the constructor.
    com.melrolio.sdom2.QName qName_0 = f.getGlobalElementQName("BILLPUB");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_0, null, 1, 1));
    com.melrolio.sdom2.QName qName_1 = f.getGlobalElementQName("BILLERID");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_1, null, 1, 1));
    com.melrolio.sdom2.QName qName_2 = f.getGlobalElementQName("BILLERNAME");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_2, null, 0, 1));
    com.melrolio.sdom2.QName qName_3 = f.getGlobalElementQName("ACCTID");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_3, null, 1, 1));
    com.melrolio.sdom2.QName qName_4 = f.getGlobalElementQName("PRESNAMEADDRESS");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_4, null, 0, 1));
    com.melrolio.sdom2.QName qName_5 = f.getGlobalElementQName("USERID");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_5, null, 0, 1));
    com.melrolio.sdom2.QName qName_6 = f.getGlobalElementQName("SPNAME");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_6, null, 0, 1));
    com.melrolio.sdom2.QName qName_7 = f.getGlobalElementQName("PAYEEID");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_7, null, 0, 1));
    com.melrolio.sdom2.QName qName_8 = f.getGlobalElementQName("PAYEELSTID");
    groups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
     (byte) 0, qName_8, null, 0, 1));
    // Wraps the nine particles, in list order, into the model group that validation of this
    // element is checked against.
    mg = new com.melrolio.sdom2.reference.ModelGroup(groups, (byte) 0);
    List opGroups = null;
    if(!stack.empty()) {
      opGroups = (List)stack.pop();
    }
    if(opGroups != null) {
      opGroups.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
    }
    modelGroup = mg;
  }


  /**
   * Gets the model group for this element.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  
  
  /**
   * Enables validation when calling marshal().
   */
  public void marshal(InputSource input)
      throws UnsupportedOperationException, java.io.IOException, ParseException {
    // Validation is turned on only when the caller has not set the property. An explicit "false"
    // is kept, so callers can still parse without validating.
    if( input.getProperty("validateOnParse")==null ) {
      // override the default for elements
      input.setProperty("validateOnParse","true");
    }
    super.marshal(input);
  }


  //-------------------
  // Field Methods
  //-------------------
 
 
    
  public PRESNAMEADDRESS getPRESNAMEADDRESS() {
    // Looks first for a child element named PRESNAMEADDRESS. If there is none, it falls back to
    // the element group of that name, but only when that group itself implements PRESNAMEADDRESS.
    // Otherwise it returns null.
    Object retVal = null;
    retVal = getElement("PRESNAMEADDRESS");
    if (retVal != null) {
      return (PRESNAMEADDRESS) retVal;
    }
    retVal = getElementGroup("PRESNAMEADDRESS");
    if (retVal != null && retVal instanceof PRESNAMEADDRESS) {
      return (PRESNAMEADDRESS) getElementGroup("PRESNAMEADDRESS");
    }
    return null;
  }

  public PRESACCTTO setPRESNAMEADDRESS(PRESNAMEADDRESS value) {
    // The value goes in through setElementGroup, not by name, unlike the string setters. The
    // method returns this so calls can be chained.
    setElementGroup(value);
    return this;
  }

  public PRESNAMEADDRESS createPRESNAMEADDRESS() {
    // The factory builds the child by name and the result is cast. If the factory returns some
    // other type, a ClassCastException is thrown before anything is attached.
    Object retVal = factory.createElement("PRESNAMEADDRESS");
    PRESNAMEADDRESS value = (PRESNAMEADDRESS) retVal;
    setPRESNAMEADDRESS(value);
    return value;
  }

  
  /**
   * A same-named attribute takes precedence over a child element, and a child is used only if it
   * is a Data node. The data is cast to String. With neither attribute nor data child the result
   * is null; for example, a PRESACCTTO holding only BILLERID yields null here.
   */
  public java.lang.String getBILLPUB() {
    Object retVal = null;
    retVal = getAttribute("BILLPUB");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("BILLPUB");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * Same lookup as getBILLPUB: a same-named attribute first, then a Data child, with null when
   * neither exists.
   */
  public java.lang.String getBILLERID() {
    Object retVal = null;
    retVal = getAttribute("BILLERID");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("BILLERID");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * BILLERNAME is optional in the model group, so null is the normal result when it is absent.
   */
  public java.lang.String getBILLERNAME() {
    Object retVal = null;
    retVal = getAttribute("BILLERNAME");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("BILLERNAME");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * ACCTID is required in the model group, but this getter still returns null when the child is
   * missing, because it does not validate.
   */
  public java.lang.String getACCTID() {
    Object retVal = null;
    retVal = getAttribute("ACCTID");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("ACCTID");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * USERID uses the same attribute-then-Data-child lookup, returning null when both are absent.
   */
  public java.lang.String getUSERID() {
    Object retVal = null;
    retVal = getAttribute("USERID");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("USERID");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * SPNAME uses the same attribute-then-Data-child lookup, returning null when both are absent.
   */
  public java.lang.String getSPNAME() {
    Object retVal = null;
    retVal = getAttribute("SPNAME");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("SPNAME");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * PAYEEID uses the same attribute-then-Data-child lookup, returning null when both are absent.
   */
  public java.lang.String getPAYEEID() {
    Object retVal = null;
    retVal = getAttribute("PAYEEID");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("PAYEEID");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }

  /**
   * PAYEELSTID uses the same attribute-then-Data-child lookup, returning null when both are
   * absent.
   */
  public java.lang.String getPAYEELSTID() {
    Object retVal = null;
    retVal = getAttribute("PAYEELSTID");
    Object object = null;
    if ((retVal == null)) {
      Object element = getElement("PAYEELSTID");
      if ((element != null)) {
        if (element instanceof com.melrolio.sdom2.Data) {
          retVal = (com.melrolio.sdom2.Data) element;
        }
      }
    }
    if (retVal != null) {
      object = ((Data) retVal).getData();
    }
    return (java.lang.String) object;
  }
  
  
  /**
   * Typed element accessors return the child element itself, cast to its interface, or null when
   * absent. Unlike the string getters, they never consult attributes.
   */
  public BILLPUB getBILLPUBElement() {
    return (BILLPUB)getElement("BILLPUB");
  }

  public BILLERID getBILLERIDElement() {
    return (BILLERID)getElement("BILLERID");
  }

  public BILLERNAME getBILLERNAMEElement() {
    return (BILLERNAME)getElement("BILLERNAME");
  }

  public ACCTID getACCTIDElement() {
    return (ACCTID)getElement("ACCTID");
  }

  public USERID getUSERIDElement() {
    return (USERID)getElement("USERID");
  }

  public SPNAME getSPNAMEElement() {
    return (SPNAME)getElement("SPNAME");
  }

  public PAYEEID getPAYEEIDElement() {
    return (PAYEEID)getElement("PAYEEID");
  }

  public PAYEELSTID getPAYEELSTIDElement() {
    return (PAYEELSTID)getElement("PAYEELSTID");
  }

  
  
  /**
   * An existing DataElement child is reused, so calling this twice overwrites the text instead of
   * adding a second BILLPUB. A new child is added only when none exists or the existing one is not
   * a DataElement. The value, null included, is handed to setData as is.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setBILLPUB(java.lang.String value) {

    Object p = getElement("BILLPUB");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("BILLPUB");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern as setBILLPUB, so at most one BILLERID data child is created by
   * repeated calls.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setBILLERID(java.lang.String value) {

    Object p = getElement("BILLERID");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("BILLERID");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern; setting BILLERNAME makes the optional child present.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setBILLERNAME(java.lang.String value) {

    Object p = getElement("BILLERNAME");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("BILLERNAME");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern for ACCTID, returning this for chaining.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setACCTID(java.lang.String value) {

    Object p = getElement("ACCTID");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("ACCTID");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern for USERID, returning this for chaining.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setUSERID(java.lang.String value) {

    Object p = getElement("USERID");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("USERID");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern for SPNAME, returning this for chaining.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setSPNAME(java.lang.String value) {

    Object p = getElement("SPNAME");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("SPNAME");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern for PAYEEID, returning this for chaining.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setPAYEEID(java.lang.String value) {

    Object p = getElement("PAYEEID");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("PAYEEID");
    }

    f.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern for PAYEELSTID, returning this for chaining.
   */
  public com.melrolio.psom.signuprs.reference.PRESACCTTO setPAYEELSTID(java.lang.String value) {

    Object p = getElement("PAYEELSTID");
    DataElement f = null;

    if ((p instanceof DataElement)) {
      f = (DataElement)p;
    }

    if ((f == null)) {
      f = (DataElement) addElement("PAYEELSTID");
    }

    f.setData(value);
    return this;
  }

 
  
  //-------------------
  // Constructors
  //-------------------

  protected PRESACCTTOImpl(
      com.melrolio.sdom2.QName qName,
      com.melrolio.sdom2.Element parent,
      com.melrolio.sdom2.reference.Factory factory) {
    // The composite is created as an ordered set. The nine appends that follow create one
    // occurrence-sequence group per child name in the target namespace, in the same order as the
    // model group, so added children land in their schema position.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
        append(factory.createElementGroup("BILLPUB",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BILLERID",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BILLERNAME",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ACCTID",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PRESNAMEADDRESS",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("USERID",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SPNAME",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEEID",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEELSTID",((Factory)factory).getTargetNamespace(),     ElementGroup.OCCURRENCE_SEQUENCE));
        PRESNAMEADDRESS presnameaddress = null;
        PRESNAMEADDRESS presnameaddress_1 = null;
  }


  //--------------
  // XPath access
  //--------------

  public NodeSet selectNodes(java.lang.String xpath)
      throws java.text.ParseException {
    // Evaluates the expression with this element as the context node, using the factory's shared
    // XPath evaluator.
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }
  


  //-----------
  // Validation
  //-----------

  public void validate()
      throws ValidationException {
    // Validates through ModelGroupValidator with no handler. The four validate methods differ only
    // in the handler argument and the final flag, which is true for the recursive forms.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
      throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Passes the caller's handler instead of null, and declares no ValidationException.
   */
  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }


  //------------------------------------------
  // Support for line and column numbers
  //------------------------------------------

  public int getLineNumber() {
    // Reads the "location" attribute in the sdom2 namespace that the parser may attach. It returns
    // -1 when that attribute is missing or is not a LocationAttribute, for example on an element
    // built in code rather than parsed.
    Attribute attr = getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr!=null && attr instanceof LocationAttribute) {
      LocationAttribute l = (LocationAttribute)attr;
      return l.getLineNumber();
    }
    return -1;
  }


  public int getColumnNumber() {
    // Uses the same location attribute as getLineNumber, with -1 as the value for an unknown
    // column.
    Attribute attr = getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr!=null && attr instanceof LocationAttribute) {
      LocationAttribute l = (LocationAttribute)attr;
      return l.getColumnNumber();
    }
    return -1;
  }
  


  //------------
  // Cloning.
  //------------
    
  private PRESACCTTO cloneThis(boolean deep)
    throws CloneNotSupportedException {
    // The copy has no parent, and its constructor has already appended nine empty groups. A deep
    // clone copies each attribute and replaces the group with a deep copy. A shallow clone instead
    // shares the attribute map and group objects by reference, so a change through either node
    // shows in both.
    PRESACCTTOImpl newNode = new PRESACCTTOImpl(qName, null, factory);
    if (deep) {
      // simply deep clone all attributes
      for (Iterator it=getAttributeIterator(); it.hasNext();) {
        Attribute attr = (Attribute)it.next();
        Attribute newAttr = (Attribute)attr.cloneNode(true);
        newNode.setAttribute(newAttr);
      }
      // clone the group
      if (this.group!=null) {
        newNode.group = (SAX2Aware)this.group.cloneNode(true);
      }
    } else {
      // shallow-clone only those items meant for shallow cloning.
      newNode.attribMap = this.attribMap;
      newNode.group     = this.group;
    }
    return newNode;
  }

  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException {
    // Exposes cloneThis through the generic Node interface, so the checked
    // CloneNotSupportedException still reaches the caller.
    return cloneThis(deep);
  }

  
  /**
   * Returns null instead of throwing when cloning is not supported, so callers must check for
   * null.
   */
  public PRESACCTTO deepClone() {
    try {
      PRESACCTTO newNode = cloneThis(true);
      return newNode;
    } catch (CloneNotSupportedException ce) {
      return null;
    }
  }
  
  
  /**
   * Returns null on CloneNotSupportedException, like deepClone, and the result shares its state
   * with this node.
   */
  public PRESACCTTO shallowClone() {
    try {
      PRESACCTTO newNode = cloneThis(false);
      return newNode;
    } catch (CloneNotSupportedException ce) {
      return null;
    }
  }


  

  //-------------
  // Root utils
  //-------------
  
  
  /**
   * Marshal the contents of the specified XML document
   * using the SDOM API and this document as the root.
   * 
   * @param   filename        Name of the file to marshal; may be a local file
   *                          or an absolute URI.
   * @return                  The marshalled data
   * @exception java.io.IOException   Thrown on IO errors.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
      throws java.io.IOException, ParseException {
    // A path naming an existing local file is turned into a file URL. Any other string, such as an
    // absolute URI, is passed on unchanged, and a name that is neither fails later during parsing.
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    String filenameURL = null;
    File f = new File(filename);
    if (f.exists()) {
      try {
        filenameURL = f.toURL().toString();
      } catch (MalformedURLException me) {
        throw new java.io.IOException("Unable to create URL from file: "+filename);
      }
    } else {
      filenameURL = filename;
    }
    InputSource is = factory.createInputSource(filenameURL);
    // Validation is forced on here no matter what defaults the input source has.
    is.setProperty("validateOnParse","true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root must be a PRESACCTTO created by the factory and set on the document before marshal,
    // so that parsing fills this element type.
    Element e = factory.createElement("PRESACCTTO");
    doc.setRoot((PRESACCTTO)e);
    doc.marshal(is);
    return doc;
  }
  
  
  /**
   * Marshals the given file and writes it to standard output.
   */
  public static void main(String[] args)
      throws java.io.IOException, ParseException {
    // Expects the file name or URI as the first argument; running with no arguments throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter w =
      new OutputStreamFormattedXMLWriter(
            System.out, "UTF-8");
    // Writes the parsed document as formatted UTF-8 to standard output and then flushes, so the
    // output is complete before the program exits.
    w.writeDocument(doc);
    System.out.flush();
  }

}
