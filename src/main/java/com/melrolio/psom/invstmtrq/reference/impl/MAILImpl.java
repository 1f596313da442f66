package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrq.reference.DTCREATED;
import com.melrolio.psom.invstmtrq.reference.FROM;
import com.melrolio.psom.invstmtrq.reference.INCIMAGES;
import com.melrolio.psom.invstmtrq.reference.MAIL;
import com.melrolio.psom.invstmtrq.reference.MSGBODY;
import com.melrolio.psom.invstmtrq.reference.SUBJECT;
import com.melrolio.psom.invstmtrq.reference.TO;
import com.melrolio.psom.invstmtrq.reference.USEHTML;
import com.melrolio.psom.invstmtrq.reference.USERID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

/**
 * This class provides a reference implementation of the 'MAIL' interface.<br>
 * 
 */
public class MAILImpl extends CompositeElement implements MAIL 
{
  // cached model group for this content model
  private static ModelGroup modelGroup = null;

  /**
   * Runs once per class load. All MAIL instances share the resulting model group.
   */
  static
  {
    initModelGroup();
  }

  // the helper method which initializes the model group
  private static void initModelGroup()
  {
    // get the factory
    Factory f = Factory.getFactory();

    // initialize temps
    com.melrolio.sdom2.reference.ModelGroup group1 = null;

    // initialize stack and list
    Stack stack = new Stack();
    java.util.List list1 = null;

    // ////////////////////////////////////////////////////////
    // initialize the model group
    // ////////////////////////////////////////////////////////

    // push onto the stack
    if (list1 != null) {
      stack.push(list1);
    }
    list1 = new LinkedList();

    // add particle
    QName name1 = f.getGlobalElementQName("USERID");
    // Eight particles follow, added in the order USERID, DTCREATED, FROM, TO, SUBJECT, MSGBODY,
    // INCIMAGES, USEHTML. The constructor appends its groups in this same order.
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name1, null, 1, 1));

    // add particle
    QName name2 = f.getGlobalElementQName("DTCREATED");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name2, null, 1, 1));

    // add particle
    QName name3 = f.getGlobalElementQName("FROM");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name3, null, 1, 1));

    // add particle
    QName name4 = f.getGlobalElementQName("TO");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name4, null, 1, 1));

    // add particle
    QName name5 = f.getGlobalElementQName("SUBJECT");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name5, null, 1, 1));

    // add particle
    QName name6 = f.getGlobalElementQName("MSGBODY");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name6, null, 1, 1));

    // add particle
    QName name7 = f.getGlobalElementQName("INCIMAGES");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name7, null, 1, 1));

    // add particle
    QName name8 = f.getGlobalElementQName("USEHTML");
    list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name8, null, 1, 1));
    // Built only after all eight particles are in the list.
    group1 = new com.melrolio.sdom2.reference.ModelGroup(list1, (byte) 0);

    // get the stack.pop container
    if (!stack.empty()) {
      list1 = (java.util.List) stack.pop();
    }
    else {
      list1 = null;
    }
    if (list1 != null) {
      list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group1, 1, 1));
    }

    // set the model group
    modelGroup = group1;

  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  // marshal
  public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException
  {
    // validate on parse unless the caller already set this property
    if (inputSource.getProperty("validateOnParse") == null) {
      // Only an unset property is forced on. A value the caller already set, even "false", is
      // kept.
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }

  /*
   * Get the child simple element as a string In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public String getUSERID()
  {
    // get the data from the DataAttribute
    String str1 = null;
    // The attribute form is checked first, so if both an attribute and a child element exist, the
    // attribute's value is returned. A child that is not Data is ignored, giving null.
    Object target = getAttribute("USERID");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("USERID");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      // The cast is unchecked. If the stored data is not a String, this throws ClassCastException
      // instead of returning null.
      str1 = (String) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a DateTimeType In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public DateTimeType getDTCREATED()
  {
    // get the data from the DataAttribute
    DateTimeType str1 = null;
    Object target = getAttribute("DTCREATED");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("DTCREATED");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      // The same lookup as getUSERID, but the data must be a DateTimeType or the cast throws.
      str1 = (DateTimeType) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a string In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public String getFROM()
  {
    // get the data from the DataAttribute
    String str1 = null;
    // The same attribute-then-element order as getUSERID.
    Object target = getAttribute("FROM");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("FROM");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      str1 = (String) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a string In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public String getTO()
  {
    // get the data from the DataAttribute
    String str1 = null;
    Object target = getAttribute("TO");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("TO");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      str1 = (String) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a string In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public String getSUBJECT()
  {
    // get the data from the DataAttribute
    String str1 = null;
    Object target = getAttribute("SUBJECT");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("SUBJECT");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      str1 = (String) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a string In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public String getMSGBODY()
  {
    // get the data from the DataAttribute
    String str1 = null;
    Object target = getAttribute("MSGBODY");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("MSGBODY");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      str1 = (String) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a BooleanType In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public BooleanType getINCIMAGES()
  {
    // get the data from the DataAttribute
    BooleanType str1 = null;
    Object target = getAttribute("INCIMAGES");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("INCIMAGES");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      // The data must be a BooleanType, or the cast throws ClassCastException.
      str1 = (BooleanType) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the child simple element as a BooleanType In reality this returns the value present in either the 'NODE' or its
   * attribute if present. Returns null if neither is present. If the user intends to distingish between the 'NODE' is
   * missing or the attribute, then the user shall use the lower level SelectorDOM APIs instead to achieve that
   * functionality.
   */
  public BooleanType getUSEHTML()
  {
    // get the data from the DataAttribute
    BooleanType str1 = null;
    Object target = getAttribute("USEHTML");
    if (target == null) {
      // get the data from the DataElement
      Element elem = getElement("USEHTML");
      if (elem != null && elem instanceof Data) {
        target = (Data) elem;
      }
    }
    if (target != null) {
      str1 = (BooleanType) ((Data) target).getData();
    }
    return str1;
  }

  /*
   * Get the 'USERID' child simple element.
   */
  public USERID getUSERIDElement()
  {
    // Unlike getUSERID, this reads only the child element and ignores any USERID attribute. It
    // returns null when the element is absent.
    return (USERID) getElement("USERID");
  }

  /*
   * Get the 'DTCREATED' child simple element.
   */
  public DTCREATED getDTCREATEDElement()
  {
    return (DTCREATED) getElement("DTCREATED");
  }

  /*
   * Get the 'FROM' child simple element.
   */
  public FROM getFROMElement()
  {
    return (FROM) getElement("FROM");
  }

  /*
   * Get the 'TO' child simple element.
   */
  public TO getTOElement()
  {
    return (TO) getElement("TO");
  }

  /*
   * Get the 'SUBJECT' child simple element.
   */
  public SUBJECT getSUBJECTElement()
  {
    return (SUBJECT) getElement("SUBJECT");
  }

  /*
   * Get the 'MSGBODY' child simple element.
   */
  public MSGBODY getMSGBODYElement()
  {
    return (MSGBODY) getElement("MSGBODY");
  }

  /*
   * Get the 'INCIMAGES' child simple element.
   */
  public INCIMAGES getINCIMAGESElement()
  {
    return (INCIMAGES) getElement("INCIMAGES");
  }

  /*
   * Get the 'USEHTML' child simple element.
   */
  public USEHTML getUSEHTMLElement()
  {
    return (USEHTML) getElement("USEHTML");
  }

  /*************** Accessor setter methods ********************/

  /*
   * Set the value of the 'USERID' child simple element with a string
   */
  public MAIL setUSERID(String simpleValue)
  {
    // get the DataElement
    DataElement elem = null;
    // An existing DataElement is reused, so repeated calls overwrite one value. A child under this
    // name that is not a DataElement is left in place, and a new element is added.
    Element refElem = getElement("USERID");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      // The result of addElement is cast to DataElement. Any other type throws ClassCastException.
      elem = (DataElement) addElement("USERID");
    }
    // set the data
    elem.setData(simpleValue);
    return this;
  }

  /*
   * Set the value of the 'DTCREATED' child simple element with a DateTimeType
   */
  public MAIL setDTCREATED(DateTimeType simpleValue)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("DTCREATED");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("DTCREATED");
    }
    // set the data
    elem.setData(simpleValue);
    return this;
  }

  /*
   * Set the value of the 'FROM' child simple element with a string
   */
  public MAIL setFROM(String simpleValue)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("FROM");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("FROM");
    }
    // set the data
    elem.setData(simpleValue);
    return this;
  }

  /*
   * Set the value of the 'TO' child simple element with a string
   */
  public MAIL setTO(String simpleValue)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("TO");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("TO");
    }
    // set the data
    elem.setData(simpleValue);
    return this;
  }

  /*
   * Set the value of the 'SUBJECT' child simple element with a string
   */
  public MAIL setSUBJECT(String simpleValue)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("SUBJECT");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("SUBJECT");
    }
    // set the data
    elem.setData(simpleValue);
    return this;
  }

  /*
   * Set the value of the 'MSGBODY' child simple element with a string
   */
  public MAIL setMSGBODY(String simpleValue)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("MSGBODY");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("MSGBODY");
    }
    // set the data
    elem.setData(simpleValue);
    return this;
  }

  /*
   * Set the value of the 'INCIMAGES' child simple element with a BooleanType
   */
  public MAIL setINCIMAGES(BooleanType value)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("INCIMAGES");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("INCIMAGES");
    }
    // set the data
    elem.setData(value);
    return this;
  }

  /*
   * Set the value of the 'USEHTML' child simple element with a BooleanType
   */
  public MAIL setUSEHTML(BooleanType value)
  {
    // get the DataElement
    DataElement elem = null;
    Element refElem = getElement("USEHTML");
    if (refElem instanceof DataElement) {
      elem = (DataElement) refElem;
    }
    if (elem == null) {
      elem = (DataElement) addElement("USEHTML");
    }
    // set the data
    elem.setData(value);
    return this;
  }

  /********* SDOM2 methods **********/

  /** protected instantiation */
  protected MAILImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Appends one element group per child, in the same order as the particles in initModelGroup.
    // Every group uses the factory's target namespace.
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    // factory is cast to this package's Factory. Any other reference Factory throws
    // ClassCastException here.
    append(factory.createElementGroup("USERID", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTCREATED",
        ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("FROM", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("TO", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("SUBJECT", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("MSGBODY", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("INCIMAGES", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("USEHTML", ((Factory) factory).getTargetNamespace(),
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /** Support XPath */
  public com.melrolio.xpath.NodeSet selectNodes(String xpathStr) throws java.text.ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xpathStr);
  }

  // validate top level nodes only
  public void validate() throws com.melrolio.sdom2.ValidationException
  {
    // Checks this node only, not its descendants. With no handler, problems come out as the
    // declared ValidationException.
    ModelGroupValidator.validateElement((Element) this, null, /* recursive */false);
  }

  // validate this node and all subnodes for validity
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
  {
    ModelGroupValidator.validateElement((Element) this, null, /* recursive */true);
  }

  // validate top level nodes only
  public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
  {
    // The handler form declares no exception, so problems are reported to errorHandler instead.
    ModelGroupValidator.validateElement((Element) this, errorHandler, /* recursive */false);
  }

  // validate this node and all subnodes for validity
  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement((Element) this, errorHandler, /* recursive */true);
  }

  // return the source line number for this node, or -1 if unknown
  public int getLineNumber()
  {
    // The position comes from a location attribute in the SDOM2 namespace. It is -1 when that
    // attribute is missing or is not a LocationAttribute.
    com.melrolio.sdom2.Attribute attrib = getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null) {
      if (attrib instanceof LocationAttribute) {
        return ((LocationAttribute) attrib).getLineNumber();
      }
    }
    return -1;
  }

  // return the source column number for this node, or -1 if unknown
  public int getColumnNumber()
  {
    com.melrolio.sdom2.Attribute attrib = getAttribute("location",
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null) {
      if (attrib instanceof LocationAttribute) {
        return ((LocationAttribute) attrib).getColumnNumber();
      }
    }
    return -1;
  }

  /**
   * The clone always has a null parent, so it starts detached. Its constructor has already
   * appended the eight default groups.
   */
  private MAIL cloneThis(boolean deepClone) throws CloneNotSupportedException
  {

    // create the new MAIL instance
    MAILImpl this2 = new MAILImpl(qName, null, factory);

    // see if a deep clone has to be done
    if (deepClone) {

      // clone the attributes into the new implementation
      Iterator i1 = getAttributeIterator();
      // A deep copy clones each attribute separately, so later edits to either node do not reach
      // the other's attributes.
      while (i1.hasNext()) {
        Attribute a1 = (Attribute) i1.next();
        this2.setAttribute((Attribute) a1.cloneNode(true));
      }

      // If the source group is null, the clone keeps the groups its constructor appended.
      if (group != null) {
        this2.group = (SAX2Aware) group.cloneNode(true);
      }

    }
    else {

      // maps to the source - shallow copy
      this2.attribMap = attribMap;
      // A shallow copy shares attribMap and group with the source. Changing children or attributes
      // on one is visible through the other.
      this2.group = group;
    }

    // return the implementation
    return this2;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deepClone) throws CloneNotSupportedException
  {
    return cloneThis(deepClone);
  }

  /**
   * Never throws CloneNotSupportedException. On that failure it returns null, so callers must
   * check for null.
   */
  public com.melrolio.psom.invstmtrq.reference.MAIL deepClone()
  {
    MAIL n1 = null;
    try {
      n1 = cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
      // not cloneable, return null
    }
    return n1;
  }

  public com.melrolio.psom.invstmtrq.reference.MAIL shallowClone()
  {
    MAIL n1 = null;
    try {
      n1 = cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
      // not cloneable, return null
    }
    return n1;
  }

  /**
   * An existing local file is turned into a URL. Any other string is passed on unchanged as a URL.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    java.io.File f1 = new java.io.File(filename);
    String url = null;

    // create an URL
    if (f1.exists()) {
      try {
        url = f1.toURL().toString();
      }
      catch (java.net.MalformedURLException mue) {
        throw new IOException("Unable to create URL from file: " + filename);
      }
    }
    else
      url = filename;

    // create the inputsource
    InputSource is1 = factory.createInputSource(url);
    // Always validates, because the input source here is newly created.
    is1.setProperty("validateOnParse", "true");

    // create the document
    com.melrolio.sdom2.Document d1 = factory.createDocument();

    // create the root node
    MAIL root = (MAIL) factory.createElement("MAIL");
    // The MAIL root is attached before marshal so that parsing fills this typed root.
    d1.setRoot((com.melrolio.sdom2.Element) root);

    // marshal from filename
    d1.marshal(is1);

    // return the document
    return d1;
  }

  /**
   * Expects the file or URL in args[0]. With no arguments it throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws IOException, ParseException
  {
    com.melrolio.sdom2.Document d1 = marshalInstance(args[0]);
    // Writes the parsed document as formatted UTF-8 XML to standard output.
    OutputStreamFormattedXMLWriter w1 = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    w1.writeDocument(d1);
    // Flushes so buffered output is not lost when main returns.
    System.out.flush();
  }

}
