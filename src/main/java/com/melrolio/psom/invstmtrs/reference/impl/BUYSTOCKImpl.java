/*
 * Represents an element whose content is an INVBUY child followed by a BUYTYPE child, and reads
 * such an element from a file. A class-wide model group is built once when the class loads and is
 * handed to the validator methods. The constructor pre-allocates one element group per child, in
 * the same order as that model group. INVBUY is looked up first as a plain element and then as an
 * element group, while BUYTYPE text is read from an attribute or a child data element. Cloning
 * copies or shares attributes and the child group, and marshalInstance and main parse a file into
 * a document and print it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYSTOCK;
import com.melrolio.psom.invstmtrs.reference.BUYTYPE;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class BUYSTOCKImpl extends CompositeElement implements BUYSTOCK {
  /**
   * Shared by every instance; only initModelGroup assigns it, and only the static initializer
   * calls initModelGroup.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Builds a list of two particles and wraps it in one model group. The stack of enclosing lists
   * starts empty, so no parent list receives the new group and it is stored in modelGroup
   * directly.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    QName qName = null; // QName of current particle
    com.melrolio.sdom2.reference.ModelGroup mg = null; // current model group
    List parent = null;
    Stack mgStack = new Stack(); // stack of containing particle lists
    if (parent != null)
      mgStack.push(parent);
    List l = new LinkedList();
    // The list order, INVBUY then BUYTYPE, fixes the child order in the model group. Each particle
    // is built with the same arguments apart from its QName, and the constructor appends its
    // element groups in the same order.
    qName = factory.getGlobalElementQName("INVBUY");
    l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("BUYTYPE");
    l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    mg = new com.melrolio.sdom2.reference.ModelGroup(l, (byte) 0);
    List parentGroup = null;
    if (!mgStack.empty())
      parentGroup = (List)mgStack.pop();
    if (parentGroup != null) {
      parentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
    }
    modelGroup = mg;
  } // end static init methods

  /**
   * Every instance returns the same static object, so a change made through one instance is seen
   * by all of them.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource is)
    throws UnsupportedOperationException, java.io.IOException, ParseException {
    // Default to validate on parse. Can be turned off be explicitly
    // setting the property to validateOnParse to false on the supplied
    // InputSource
    if (is.getProperty("validateOnParse") == null)
      is.setProperty("validateOnParse", "true");
    super.marshal(is);
  }

  /**
   * Looks first for a plain child element named INVBUY and casts it. If there is none, it falls
   * back to the element group of that name and returns it only when that group itself implements
   * INVBUY; otherwise the result is null.
   */
  public INVBUY getINVBUY() {
    INVBUY rtn = (INVBUY) getElement("INVBUY");
    if (rtn != null)
      return rtn;
    ElementGroup group = getElementGroup("INVBUY");
    if (group != null && group instanceof INVBUY)
      return (INVBUY) getElementGroup("INVBUY");
    return null;
  }

  /**
   * Stores the value through setElementGroup, so the child is held as an element group, which the
   * second lookup in getINVBUY finds. Returns this so that calls can be chained.
   */
  public BUYSTOCK setINVBUY(INVBUY value) {
    setElementGroup(value);
    return this;
  }

  /**
   * Creates the child through the factory and attaches it via setINVBUY, then returns the new
   * child rather than this element.
   */
  public INVBUY createINVBUY() {
    INVBUY value = (INVBUY) factory.createElement("INVBUY");
    this.setINVBUY(value);
    return value;
  }

  /**
   * An attribute named BUYTYPE wins over a child element of that name, and a child element is used
   * only when it is Data. With neither present, or when the data is null, the result is null.
   */
  public String getBUYTYPE() {
    String rtn = null;
    QName qName = null;
    Object value = null;
    Attribute attrib = null;
    Element e = null;
    Data da = null;
    attrib = getAttribute("BUYTYPE");
    if (attrib == null) {
      e = getElement("BUYTYPE");
      if (e != null && e instanceof Data) da = (Data) e;
    }
    else {
      da = (Data) attrib;
    }
    if (da != null) {
      value = da.getData();
      if (value != null) {
        rtn = ((String) value);
      }
    }
    return rtn;
  }

  public BUYTYPE getBUYTYPEElement() {
    return (BUYTYPE)getElement("BUYTYPE");
  }

  /**
   * Reuses the existing BUYTYPE child when it is a DataElement and otherwise adds a new child with
   * that name. The string is then stored on that child, and a null value is passed to setData
   * unchanged.
   */
  public BUYSTOCK setBUYTYPE(String value) {
    Element e = getElement("BUYTYPE");
    DataElement de = null;
    if (e instanceof DataElement)
      de = (DataElement) e;
    if (de == null) {
      de = (DataElement) this.addElement("BUYTYPE");
    }
    de.setData(value);
    return this;
  }

  /** Creates a new <code>BUYSTOCKImpl</code> instance */
  protected BUYSTOCKImpl(
    QName qName,
    Element parent,
    com.melrolio.sdom2.reference.Factory factory) {
    // The element is created with the ORDERED_SET group kind. The two element groups appended
    // below are the slots that the getters and setters read and fill, in the same order as the
    // static model group.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    // Allocate particle objects for interesting elements
    this.append(factory.createElementGroup("INVBUY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("BUYTYPE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    com.melrolio.sdom2.Attribute attrib = null;
    attrib = null;
    attrib = null;

  }

  /**
   * Evaluate an XPath expression in the context of this node
   */
  public NodeSet selectNodes(String expression)
    throws java.text.ParseException {
    // Delegates to the factory's shared XPath evaluator, with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }

  /**
   * The overloads without a handler pass null and declare ValidationException. The last argument
   * is false for the plain variants and true for the recursive ones.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Reads the location attribute in the SDOM2 namespace and returns -1 when that attribute is
   * missing or is not a LocationAttribute.
   */
  public int getLineNumber() {
    com.melrolio.sdom2.Attribute l = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (l != null && l instanceof LocationAttribute)
      return ((LocationAttribute) l).getLineNumber();
    return -1;
  }

  /**
   * Uses the same lookup as getLineNumber and returns the column, or -1.
   */
  public int getColumnNumber() {
    com.melrolio.sdom2.Attribute l = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (l != null && l instanceof LocationAttribute)
      return ((LocationAttribute) l).getColumnNumber();
    return -1;
  }

  /**
   * The copy has no parent. A deep copy clones each attribute and, when present, the child group,
   * so edits to either tree stay separate. A shallow copy shares the attribute map and the group
   * object itself, so a change made through one is seen through the other.
   */
  private BUYSTOCK cloneThis(boolean deep) throws CloneNotSupportedException {
    BUYSTOCKImpl clone = new BUYSTOCKImpl(qName, null, factory);
    if (deep) {
      Iterator attribs = getAttributeIterator();
      while (attribs.hasNext()) {
        Attribute attrib = (Attribute)attribs.next();
        clone.setAttribute((Attribute)attrib.cloneNode(true));
      }
      if (group != null) {
        com.melrolio.sdom2.reference.SAX2Aware mainGroup = 
            (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
            
        clone.group = mainGroup;
      }
    }
    else {
      // Not a deep clone, just copy the references
      clone.attribMap = this.attribMap;
      // Copy the composite group reference
      clone.group = this.group;
    }
    return clone;
  }

  /**
   * Create a copy of this node.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Provide a deep copy of this object
   */
  public BUYSTOCK deepClone() {
    // Returns null if cloneThis throws CloneNotSupportedException, because the catch block drops
    // the exception.
    BUYSTOCK rtn = null;
    try {
      rtn = cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // This should never happen
    }
    return rtn;
  }

  /**
   * The result shares its attributes and children with this element; see cloneThis.
   */
  public BUYSTOCK shallowClone() {
    BUYSTOCK rtn = null;
    try {
      rtn = cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // This should never happen
    }
    return rtn;
  }

  /**
   * Helper method for reading document.
   *
   * @param filename location of the doc
   * @return document corresponding to the input source
   * @throws java.io.IOException
   * @throws ParseException
   */
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
      throws java.io.IOException, ParseException {
    // A name that is an existing file is turned into a file URL string for the system id. Any
    // other string, such as a URL, is used as the system id unchanged.
    com.melrolio.sdom2.Factory factory =
        Factory.getFactory();
    String systemId = filename;
    File file = new File(filename);
    if (file != null && file.exists())
      try {
        systemId = file.toURL().toString();
      }
      catch (java.net.MalformedURLException e) {
        throw new java.io.IOException("Unable to create URL from file: "
                                      + filename);
      }
    InputSource in = factory.createInputSource(systemId);
    // Use this flag to get prevalidation
    in.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // get an instance of the document node
    BUYSTOCK node = (BUYSTOCK)factory.createElement("BUYSTOCK");
    doc.setRoot((com.melrolio.sdom2.Element)node);
    doc.marshal(in);
    return doc;
  }

  /**
   * Parses the document named by the first argument and writes it to standard output.
   */
  public static void main(String[] argv)
    throws java.io.IOException, ParseException {
    // Expects the file name as the first argument; with no arguments, argv[0] throws
    // ArrayIndexOutOfBoundsException. The parsed document is written to standard output as
    // formatted UTF-8 XML.
    com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
    OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }

} // BUYSTOCKImpl
