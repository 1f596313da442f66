package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrs.reference.CANPENDING;
import com.melrolio.psom.billpayrs.reference.RECPMTCANCRS;
import com.melrolio.psom.billpayrs.reference.RECSRVRTID;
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

public class RECPMTCANCRSImpl extends CompositeElement implements RECPMTCANCRS {

  private static ModelGroup modelGroup = null;

  static {
    // Create the model group for this class.
    initModelGroup();
  }

  /**
   * Initializes the static members of the class
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Element el = null;
    QName qName = null;
    Stack stack = new Stack();
    List ls = null;

    // ls is null here, so nothing is pushed and the pop below yields null. The child group itself
    // then becomes the class's model group.
    if (ls != null) stack.push(ls);
    List particles = new LinkedList();

    // Particle order must match the order the constructor appends children: RECSRVRTID, then
    // CANPENDING.
    qName = factory.getGlobalElementQName("RECSRVRTID");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("CANPENDING");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

    com.melrolio.sdom2.reference.ModelGroup childGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    ls = (!stack.empty()) ? (List) stack.pop() : null;
    if (ls != null) {
      ls.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, childGroup, 1, 1));
    }
    modelGroup = childGroup;
  }

  /**
   * Returns the model group for this class. The model group is cached and 
   * shared among all instances of the class.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  /**
   * Parses the given input source into this element. Validation is turned
   * on when the <code>validateOnParse</code> property is not set.
   *
   * @throws IOException                   Thrown due to I/O problems
   *                                       with the data in the given character stream.
   * @throws ParseException                Thrown when the parser
   *                                       encounters bad data.
   */
  public void marshal(InputSource inputSource)
          throws UnsupportedOperationException, IOException, ParseException {
    // Only fills in a default. A caller who already set validateOnParse, even to false, keeps that
    // setting.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);


  }

  /** getRECSRVRTID()<br> Optional getter  */
  public String getRECSRVRTID() {
    Element el;
    Object attr = null;
    Data dataElement = null;
    String reslt = null;

    el = null;
    // An attribute named RECSRVRTID wins over a child element. A child that is not Data is ignored
    // and null is returned. Stored data must be a String or the cast throws ClassCastException.
    attr = getAttribute("RECSRVRTID");
    if (attr == null) {
      el = getElement("RECSRVRTID");
      if (el != null && el instanceof Data) {
        attr = (Data) el;
      }
    }

    if (attr != null) {
      dataElement = (Data) attr;
      reslt = (String) dataElement.getData();
    }
    return reslt;
  }

  /** getCANPENDING()<br> Optional getter  */
  public BooleanType getCANPENDING() {
    Element el;
    Object attr = null;
    Data dataElement = null;
    BooleanType reslt = null;

    el = null;
    // Same lookup as getRECSRVRTID, but the stored data must be a BooleanType.
    attr = getAttribute("CANPENDING");
    if (attr == null) {
      el = getElement("CANPENDING");
      if (el != null && el instanceof Data) {
        attr = (Data) el;
      }
    }

    if (attr != null) {
      dataElement = (Data) attr;
      reslt = (BooleanType) dataElement.getData();
    }
    return reslt;
  }


  /** getRECSRVRTIDElement()<br> Optional getter  */
  public RECSRVRTID getRECSRVRTIDElement() {
    Element el = getElement("RECSRVRTID");
    // Returns null when the child is absent. A child of another type makes the cast throw
    // ClassCastException.
    return (RECSRVRTID) el;
  }

  /** getCANPENDINGElement()<br> Optional getter  */
  public CANPENDING getCANPENDINGElement() {
    Element el = getElement("CANPENDING");
    return (CANPENDING) el;
  }


  /** setRECSRVRTID(String)<br> Mutator */
  public RECPMTCANCRS setRECSRVRTID(String value) {
    Element el = null;
    DataElement dataElement = null;

    /**
     * Locate the element, adding it if it is missing or
     * not a Data element, then set the value
     */
    el = getElement("RECSRVRTID");
    if (el instanceof DataElement) dataElement = (DataElement) el;
    // A missing child, or one that is not a DataElement, is replaced by a newly added element. The
    // cast below throws if addElement returns something else.
    if (dataElement == null) {
      el = addElement("RECSRVRTID");
      dataElement = (DataElement) el;
    }
    dataElement.setData(value);

    return this;
  }

  /** setCANPENDING(BooleanType)<br> Mutator */
  public RECPMTCANCRS setCANPENDING(BooleanType value) {
    Element el = null;
    DataElement dataElement = null;

    /**
     * Locate the element, adding it if it is missing or
     * not a Data element, then set the value
     */
    el = getElement("CANPENDING");
    if (el instanceof DataElement) dataElement = (DataElement) el;
    if (dataElement == null) {
      el = addElement("CANPENDING");
      dataElement = (DataElement) el;
    }
    dataElement.setData(value);

    return this;
  }


  /**
   * Constructor for the internal implementation of the element. Must be protected
   * because element is instantiated through <code>factory.createElement()</code>
   */
  protected RECPMTCANCRSImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // The children appended below must follow the particle order in initModelGroup.
    super(qname, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

    // append the child element groups.
    append(factory.createElementGroup("RECSRVRTID", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CANPENDING", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Convenience method to get Nodes from this element. See NodeSet
   */
  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }

  /**
   * Validate the current instance of <code>RECPMTCANCRS</code>
   * using the SDOM2 Model Group validator.
   */

  public void validate() throws ValidationException {
    // Without a handler, problems surface as ValidationException. The boolean is false here and
    // true in the recursive variants.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler handler) {
    // The handler variants declare no ValidationException and pass the given handler to the
    // validator.
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  public int getLineNumber() {
    // Returns -1 when no LocationAttribute in the SDOM2 namespace is attached.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute) attr).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute) attr).getColumnNumber();
    }
    return -1;
  }


  private RECPMTCANCRS cloneThis(boolean deep) throws CloneNotSupportedException {
    // The clone gets no parent, so it starts detached from any tree.
    RECPMTCANCRSImpl clone = new RECPMTCANCRSImpl(qName, null, factory);

    if (!deep) {
      // Shallow: the attribute map and child group are shared by reference, so a change made
      // through one instance shows in the other.
      clone.attribMap = attribMap;
      clone.group = group;
    } else {
      // Deep: each attribute and the child group are cloned. A null group stays null.
      Iterator iter = getAttributeIterator();
      while (iter.hasNext()) {
        Attribute attr = (Attribute) iter.next();
        clone.setAttribute((Attribute) attr.cloneNode(true));
      }
      if (group != null) {
        clone.group = (SAX2Aware) group.cloneNode(true);
      }
    }
    return clone;
  }

  /** Implements com.melrolio.sdom2.reference.SAX2Aware interface */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Create a deep clone. A deep clone is an exact copy of the source
   * sub-tree <strong>and any associated validator atoms</strong> including
   * any XML data contained in leaf elements and attributes.
   */
  public RECPMTCANCRS deepClone() {
    // A CloneNotSupportedException is swallowed and null is returned, so callers must check for
    // null.
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {}
    return null;
  }

  /**
   * Create a shallow clone. A shallow clone shares the attributes and
   * child group of the source instead of copying them.
   */
  public RECPMTCANCRS shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {}
    return null;
  }


  public static com.melrolio.sdom2.Document marshalInstance(String xmlFile)
          throws IOException, ParseException {
    com.melrolio.sdom2.Document document;
    InputSource inputSource;
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File file = new File(xmlFile);
    String systemId = null;

    // An existing local path becomes a file URL. Anything else is passed through unchanged as the
    // system ID.
    if (file.exists()) {
      try {
        systemId = file.toURL().toString();
      } catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + xmlFile);
      }
    } else {
      systemId = xmlFile;
    }


    inputSource = factory.createInputSource(systemId);
    // Turn on inline java-based validation
    inputSource.setProperty("validateOnParse", "true");
    document = factory.createDocument();
    // The typed root is set before parsing so the document is filled as a RECPMTCANCRS.
    document.setRoot((RECPMTCANCRS) factory.createElement("RECPMTCANCRS"));
    document.marshal(inputSource);
    return document;
  }

  public static void main(String args[]) throws IOException, ParseException {
    // Expects the path or system ID in args[0]. The parsed document is written to standard output
    // as UTF-8.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter fw =
            new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    fw.writeDocument(document);
    System.out.flush();
  }
}
