/*
 * Models an element whose content is a BROKERID child followed by an ACCTID child, and reads and
 * writes those two values as strings. A content model shared by every instance is built once when
 * the class loads, and the validators check instances against it. Getters look for an attribute of
 * the child's name first and fall back to the child element, while setters update an existing
 * child or add one. Parsing through this class forces validation on. A command-line entry point
 * parses a file and prints the result as formatted XML.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.BROKERID;
import com.melrolio.psom.signuprq.reference.INVACCTTO;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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


public class INVACCTTOImpl extends CompositeElement implements INVACCTTO {

  /**
   * One content model for the class, filled in by the static initializer before any instance can
   * be created; getModelGroup returns it for validation.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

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

    // start model group particle BROKERID
    QName refQName_1 = factory.getGlobalElementQName("BROKERID");
    newGroup = null;
    // The particles are added in list order, BROKERID before ACCTID, which sets the child order
    // the model expects.
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_1,
      newGroup,
      1,
      1));
    // end model group particle BROKERID

    // start model group particle ACCTID
    QName refQName_2 = factory.getGlobalElementQName("ACCTID");
    newGroup = null;
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 0,
      refQName_2,
      newGroup,
      1,
      1));
    // end model group particle ACCTID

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
    // Publishes the finished group; until this line runs, getModelGroup would return null.
    modelGroup = group;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // Override marshal so that the instance is validated at parsing time.
  public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException {
    // Sets validation on only when the caller has not set the property, so an explicit caller
    // setting such as "false" is kept.
    if (is.getProperty("validateOnParse") == null) {
      is.setProperty("validateOnParse", "true");
    }
    super.marshal(is);
  }


   public String getBROKERID() {
     String retStr = null;
     // An attribute named BROKERID wins over a child element; the child is used only when no such
     // attribute exists.
     Data data = (Data)getAttribute("BROKERID");

     if (data == null) {
       Element domElem = getElement("BROKERID");
       // A child that is not a Data node is ignored, so the getter returns null both when BROKERID
       // is missing and when it holds the wrong node type.
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (String)data.getData();
     }
     return retStr;
   }

   public String getACCTID() {
     String retStr = null;
     Data data = (Data)getAttribute("ACCTID");

     if (data == null) {
       Element domElem = getElement("ACCTID");
       if (domElem != null && (domElem instanceof Data)) {
         data = (Data)domElem;
       }
     }
     if (data != null) {
       retStr = (String)data.getData();
     }
     return retStr;
   }

  public BROKERID getBROKERIDElement() {
    return (BROKERID)getElement("BROKERID");
  }

  public ACCTID getACCTIDElement() {
    return (ACCTID)getElement("ACCTID");
  }

  public INVACCTTO setBROKERID(String val) {

    Element domElement = getElement("BROKERID");
    DataElement targetAdapter = null;

    // instanceof is false for null, so a missing child falls through to the branch that creates
    // one.
    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(val);
    }
    else {
      // Adds a new BROKERID child and stores the value in it; repeated calls reuse that child
      // rather than adding more.
      targetAdapter = (DataElement)addElement("BROKERID");
      targetAdapter.setData(val);

    }
    // Returns this object so setters can be chained, for example setBROKERID("b").setACCTID("a").
    return  (INVACCTTO)this;
  }
  public INVACCTTO setACCTID(String val) {

    Element domElement = getElement("ACCTID");
    DataElement targetAdapter = null;

    if (domElement instanceof DataElement) {
      targetAdapter = (DataElement)domElement;
    }

    if (targetAdapter != null) {
      targetAdapter.setData(val);
    }
    else {
      targetAdapter = (DataElement)addElement("ACCTID");
      targetAdapter.setData(val);

    }
    return  (INVACCTTO)this;
  }

  protected INVACCTTOImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {

    // ORDERED_SET together with appending BROKERID before ACCTID keeps the children in the same
    // order as the content model.
    super(qname, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        
    // eg creation for BROKERID
    append(factory.createElementGroup("BROKERID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    // eg creation for ACCTID
    append(factory.createElementGroup("ACCTID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Evaluates the XPath expression with this element as the context node.
   */
  public NodeSet selectNodes(String expr) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, expr);
  }

  // Start Element Validation
  public void validate() throws ValidationException {
    // The false flag checks only this element; the recursivelyValidate variants pass true so that
    // descendants are checked as well.
    ModelGroupValidator.validateElement(this, null, false);
  }

  // Recursive Element Validation
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  // Start Element Validation
  public void validate(ErrorHandler handler) {
    // Unlike the no-argument form, this overload declares no ValidationException; problems go to
    // the given handler.
    ModelGroupValidator.validateElement(this, handler, false);
  }

  // Recursive Element Validation
  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  public int getLineNumber() {

    // Reads position information from the location attribute in the SDOM2 namespace.
    Attribute lnAttribute =
      getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (lnAttribute != null && (lnAttribute instanceof LocationAttribute)) {
      return (((LocationAttribute)lnAttribute).getLineNumber());
    }
    else {
      // Returns -1 when the location attribute is absent or is not a LocationAttribute.
      return (-1);
    }
  }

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

  private INVACCTTO cloneThis(boolean deep) throws CloneNotSupportedException {

           
    // The copy starts with no parent, so a clone is detached from the tree that the source belongs
    // to.
    INVACCTTOImpl result = new INVACCTTOImpl(qName, null, factory);
    Iterator children;
    if (deep) {
      children = getAttributeIterator();
      while (children.hasNext()) {
        result.setAttribute((Attribute)((Attribute)children.next()).cloneNode(true));
      }
      // In a deep copy, each attribute and the child group are cloned; a null group is left unset
      // instead of being cloned.
      if (group != null) {
        result.group = (SAX2Aware)group.cloneNode(true);
      }

    }
    else {
      // In a shallow copy, the attribute map and the child group are shared, so later edits
      // through either object show up in the other.
      result.attribMap = attribMap;
      result.group = group;
    }
    return result;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public INVACCTTO deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // Returns null instead of throwing, so callers must check for null.
      return null;
    }
  }

  public INVACCTTO shallowClone() {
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
    Factory factory = Factory.getFactory();

    File file = new File(filename);
    String systemId = null;
    // An existing local file is turned into a URL; any other string is passed on unchanged as the
    // system id.
    if (file.exists()) {
      try {
        systemId = file.toURL().toString();
      } catch (MalformedURLException ex) {
        throw new IOException("Unable to create URL from file: " + filename);
      }
    }
    else {
      systemId = filename;
    }

    InputSource is = factory.createInputSource(systemId);
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is created through the factory and attached before parsing, so the parse fills this
    // element in.
    INVACCTTO root = (INVACCTTO)factory.createElement("INVACCTTO");
    doc.setRoot(root);
    doc.marshal(is);
    return doc;
  }

  public static void main(String args[]) throws IOException, ParseException {
    // The file name or system id comes from the first argument; running with no arguments fails
    // with ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document factoryInstance = INVACCTTOImpl.marshalInstance(args[0]);
    // Writes the parsed document to standard output in UTF-8, and the flush afterwards makes sure
    // all of it is emitted.
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(factoryInstance);
    System.out.flush();
  }

}
