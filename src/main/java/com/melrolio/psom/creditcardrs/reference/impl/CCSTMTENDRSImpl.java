package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrs.reference.CCCLOSING;
import com.melrolio.psom.creditcardrs.reference.CCSTMTENDRS;
import com.melrolio.psom.creditcardrs.reference.CURDEF;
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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Composite Element Implementation class for CCSTMTENDRS.
 */
public class CCSTMTENDRSImpl extends CompositeElement implements CCSTMTENDRS {

  /* ---- StaticBlock -------------------------------------------------------- */

  private static ModelGroup modelGroup = null;

  static {
    // Runs once when the class loads, so every instance returns the same model group from
    // getModelGroup.
    initModelGroup();
  }

  /**
   * Builds one sequence: CURDEF and CCACCTFROM with bounds 1,1, then CCCLOSING with bounds 0,-1.
   * The constructor appends its groups in this same order.
   */
  private static void initModelGroup() {

    /* ---- Get the field values of Factory -------------------------------- */
    final Factory factory = Factory.getFactory();

    Stack groupStack = new Stack();

    QName groupName;

    /* ---- Create a new Group ---- */
    /* ---- Particle kinds: 0 refers to an element, 1 to a nested model group ---- */
    List groupList = new LinkedList();

    groupName = factory.getGlobalElementQName("CURDEF");
    groupList.add(new Particle((byte) 0, groupName, null, 1, 1));

    groupName = factory.getGlobalElementQName("CCACCTFROM");
    groupList.add(new Particle((byte) 0, groupName, null, 1, 1));

    groupName = factory.getGlobalElementQName("CCCLOSING");
    groupList.add(new Particle((byte) 0, groupName, null, 0, -1));

    /* ---- Create the ModelGroup ---- */
    com.melrolio.sdom2.reference.ModelGroup groupCompositor = new com.melrolio.sdom2.reference.ModelGroup(groupList,
        (byte) 0);

    // Nothing is ever pushed onto groupStack, so parentChildren stays null and the sequence itself
    // becomes modelGroup.
    List parentChildren = null;
    if (!groupStack.empty())
      parentChildren = (List) groupStack.pop();

    if (parentChildren != null) {
      /* ---- Add the ModelGroup to its parent ---- */
      Particle groupParticle = new Particle((byte) 1, null, groupCompositor, 1, 1);
      parentChildren.add(groupParticle);
    }

    modelGroup = groupCompositor;

  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Turns validation on only when the caller left validateOnParse unset. An explicit value,
   * including "false", is kept.
   */
  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    if (source.getProperty("validateOnParse") == null)
      source.setProperty("validateOnParse", "true");
    super.marshal(source);
  }

  /**
   * Looks for a CCACCTFROM element first, then for an element group of that name. Returns null if
   * neither exists or if the group is of another type.
   */
  public CCACCTFROM getCCACCTFROM() {
    CCACCTFROM value = (CCACCTFROM) getElement("CCACCTFROM");
    if (value != null)
      return value;
    else {
      ElementGroup group = getElementGroup("CCACCTFROM");

      return ((group != null && group instanceof CCACCTFROM) ? (CCACCTFROM) getElementGroup("CCACCTFROM") : null);
    }
  }

  /**
   * Counts element children when there are any, otherwise the items of the CCCLOSING element
   * group. Every item counts, whatever its type.
   */
  public int numberOfCCCLOSING() throws IndexOutOfBoundsException {
    Iterator itor = getElementIterator("CCCLOSING");

    if (!itor.hasNext())
      itor = getElementGroupIterator("CCCLOSING");

    int count = 0;

    while (itor.hasNext()) {
      itor.next();
      count++;
    }

    return count;
  }

  /**
   * Walks the same items as numberOfCCCLOSING. Throws ArrayIndexOutOfBoundsException for a
   * negative index, for an index past the end, and when the item at that position is not a
   * CCCLOSING.
   */
  public CCCLOSING getCCCLOSING(final int index) throws IndexOutOfBoundsException {
    if (index < 0)
      throw new ArrayIndexOutOfBoundsException(index);

    Iterator itor = getElementIterator("CCCLOSING");

    if (!itor.hasNext())
      itor = getElementGroupIterator("CCCLOSING");

    int count = 0;

    Object next = null;

    while (itor.hasNext()) {
      next = itor.next();
      if (count == index && (next instanceof CCCLOSING))
        return (CCCLOSING) next;

      count++;
    }

    throw new ArrayIndexOutOfBoundsException(index);
  }

  /**
   * Uses the same fallback as numberOfCCCLOSING: the group iterator is returned only when no
   * element children are found.
   */
  public Iterator getCCCLOSINGIterator() {
    Iterator itor = getElementIterator("CCCLOSING");

    Iterator value = (itor.hasNext() ? itor : getElementGroupIterator("CCCLOSING"));

    return value;
  }

  public CCSTMTENDRS setCCACCTFROM(final CCACCTFROM value) {
    setElementGroup(value);
    return this;
  }

  public CCACCTFROM createCCACCTFROM() {
    final CCACCTFROM entity = (CCACCTFROM) factory.createElement("CCACCTFROM");
    setCCACCTFROM(entity);
    return entity;
  }

  public CCSTMTENDRS appendCCCLOSING(final CCCLOSING value) {
    // The cast throws ClassCastException if the value's class is not SAX2Aware.
    append((SAX2Aware) value);
    return this;
  }

  public CCCLOSING appendCCCLOSING() {
    final CCCLOSING entity = (CCCLOSING) factory.createElement("CCCLOSING");
    append(entity);
    return entity;
  }

  /**
   * An attribute named CURDEF takes precedence over a CURDEF element. Returns null when neither
   * exists.
   */
  public String getCURDEF() {
    String value = null;

    /* ---- get an attribute of the given name ---- */

    Data data = (Data) getAttribute("CURDEF");

    /* ---- attribute was not found, lets check if there is an element ---- */
    if (data == null) {
      /* ---- get an element of the given name ---- */
      Element element = getElement("CURDEF");
      if ((element != null) && (element instanceof Data))
        data = (Data) element;
    }

    /* ---- May be  null  ---- */
    if (data != null) {
      // Throws ClassCastException if the stored data is not a String.
      value = (String) data.getData();
    }
    return value;
  }

  public CURDEF getCURDEFElement() {
    CURDEF value = null;

    /* ---- get an element of the given name ---- */
    Element element = getElement("CURDEF");

    // Throws ClassCastException when the element is not a CURDEF, and returns null when there is
    // none.
    value = (CURDEF) element;
    /* ---- May be  null  --- */
    return value;
  }

  /**
   * Reuses an existing CURDEF data element. If the element is missing or is not a DataElement, a
   * new one is added before the value is set.
   */
  public CCSTMTENDRS setCURDEF(final String value) {
    /* ---- lets check if there is an element ---- */
    Element element = getElement("CURDEF");
    DataElement dataElement = null;
    if (element instanceof DataElement)
      dataElement = (DataElement) element;

    /* ---- dataElement was  null , lets create one ---- */
    if (dataElement == null)
      dataElement = (DataElement) addElement("CURDEF");

    dataElement.setData(value);
    return this;
  }

  protected CCSTMTENDRSImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory, ElementGroup.ORDERED_SET);

    // Appends one group per child, in the model group's order: CURDEF, CCACCTFROM, CCCLOSING.
    append(factory.createElementGroup("CURDEF", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CCACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CCCLOSING", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

  }

  /**
   * Queries this node and retrieves a NodeSet of nodes which match the specified XPath query.
   */
  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }

  /**
   * Verifies that the Element is schema-valid.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Verify that Element and all child nodes in the Element's sub-tree are valid.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Verify that the Element is valid. An ErrorHandler is specified to handle any validation errors.
   */
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  /**
   * Verify that Element and all child nodes in the Element's sub-tree are valid. An ErrorHandler is specified to handle any validation errors.
   */
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Gets the line number of the element in the source XML document, -1 is returned if no location is recorded.
   *
   * @return the line number of the element in the source XML document.
   */
  public int getLineNumber() {
    final Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
      return ((LocationAttribute) locationAttribute).getLineNumber();
    else
      return -1;
  }

  /**
   * Gets the column number of the element in the source XML document, -1 is returned if no location is recorded.
   *
   * @return the column number of the element in the source XML document.
   */
  public int getColumnNumber() {
    final Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (locationAttribute != null && locationAttribute instanceof LocationAttribute)
      return ((LocationAttribute) locationAttribute).getColumnNumber();
    else
      return -1;
  }

  /**
   * The copy has no parent. With deep true, each attribute and the child group are
   * cloned. With false, the copy shares attribMap and group with this node, so a change made
   * through either is seen by both.
   */
  private CCSTMTENDRS cloneThis(final boolean deep) throws CloneNotSupportedException {

    final CCSTMTENDRSImpl newNode = new CCSTMTENDRSImpl(qName,(Element) null, factory);

    if (deep) {
      /* ---- Clone the attributes ---- */
      Iterator itor = getAttributeIterator();
      while (itor.hasNext()) {
        /* ---- Clone the child node ---- */
        newNode.setAttribute((Attribute) ((Attribute) itor.next()).cloneNode(true));
      }

      /* ---- Clone the group ---- */
      if (group != null)
        newNode.group = (SAX2Aware) group.cloneNode(true);

    } else {
      newNode.attribMap = attribMap;
      newNode.group = group;
    }
    return newNode;
  }

  public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
    // Passing deep as false gives the sharing copy, not an empty node.
    return cloneThis(deep);
  }

  public CCSTMTENDRS deepClone() {
    try {
      // A CloneNotSupportedException is swallowed and reported as null, here and in shallowClone.
      return cloneThis(true);
    } catch (CloneNotSupportedException cx) {
      return null;
    }

  }

  public CCSTMTENDRS shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException cx) {
      return null;
    }
  }

  /**
   * An existing file is turned into a file URL, and any other name goes to the factory unchanged
   * as a URI. Validation is always on here, and the root is a new CCSTMTENDRS.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException {

    com.melrolio.sdom2.Factory factory = Factory.getFactory();

    File file = new File(fileName);

    URL url = null;

    String docURI = null;

    if (file.exists()) {
      try {
        url = file.toURL();
        docURI = url.toString();
      } catch (MalformedURLException mx) {
        throw new IOException("Unable to create URL from file: " + fileName);
      }
    } else {
      docURI = fileName;
    }

    InputSource source = factory.createInputSource(docURI);
    source.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    doc.setRoot((CCSTMTENDRS) factory.createElement("CCSTMTENDRS"));
    doc.marshal(source);
    return doc;

  }

  public static void main(String[] args) throws IOException, ParseException {
    // Expects a path or URI as the first argument. With no arguments this throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }
}
