package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.CCSTMTENDRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTENDTRNRS;
import com.melrolio.psom.creditcardrs.reference.ResponseTranInfo;
import com.melrolio.sdom2.Attribute;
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
 * Composite Element Implementation class for CCSTMTENDTRNRS.
 */
public class CCSTMTENDTRNRSImpl extends CompositeElement implements CCSTMTENDTRNRS {

  /**
   * Only ResponseTranInfo with a type other than OCCURRENCE_SEQUENCE becomes a ResponseTranInfoImpl.
   * createResponseTranInfo passes UNKNOWN to reach it, while the constructor goes through the factory
   * with OCCURRENCE_SEQUENCE. Every other name falls to the superclass.
   */
  public ElementGroup createElementGroup(String name, int type) {
    if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      /* ---- Create the ResponseTranInfo implementation of the ElementGroup. ---- */
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new ResponseTranInfoImpl(qName, null, factory);
    } 
    return super.createElementGroup(name, type);
  }  
  
  /* ---- StaticBlock -------------------------------------------------------- */

  private static ModelGroup modelGroup = null;

  static {
    // Runs once when the class loads, so all instances share one model group.
    initModelGroup();
  }

  /**
   * Builds an outer sequence of two particles. The first is the nested ResponseTranInfo group:
   * TRNUID and STATUS with bounds 1,1, then CLTCOOKIE with bounds 0,1. The second is CCSTMTENDRS
   * with bounds 0,1.
   */
  private static void initModelGroup() {

    /* ---- Get the field values of Factory -------------------------------- */
    final Factory factory = Factory.getFactory();

    Stack groupStack = new Stack();

    QName groupName;

    /* ---- Create the outer Group and keep it as parent ---- */
    List outerList = new LinkedList();
    // The outer list must be on the stack before the inner group is built, because the pop below
    // fetches it. Without it, groupList would be null when CCSTMTENDRS is added. The check is
    // always true for a fresh list.
    if (outerList != null)
      groupStack.push(outerList);

    /* ---- Create a new Group ---- */
    /* ---- Particle kinds: 0 refers to an element, 1 to a nested model group ---- */
    List groupList = new LinkedList();

    groupName = factory.getGlobalElementQName("TRNUID");
    groupList.add(new Particle((byte) 0, groupName, null, 1, 1));

    groupName = factory.getGlobalElementQName("STATUS");
    groupList.add(new Particle((byte) 0, groupName, null, 1, 1));

    groupName = factory.getGlobalElementQName("CLTCOOKIE");
    groupList.add(new Particle((byte) 0, groupName, null, 0, 1));

    /* ---- Create the ModelGroup ---- */
    com.melrolio.sdom2.reference.ModelGroup groupCompositor = new com.melrolio.sdom2.reference.ModelGroup(groupList,
        (byte) 0);

    List parentChildren = null;
    if (!groupStack.empty())
      parentChildren = (List) groupStack.pop();

    groupName = factory.getGlobalElementQName("ResponseTranInfo");

    // This nested particle carries the name ResponseTranInfo, unlike the unnamed wrapper particle
    // used further down.
    if (parentChildren != null)
      parentChildren.add(new Particle((byte) 1, groupName, groupCompositor, 1, 1));

    /* ---- Continue with the parent Group ---- */
    groupList = parentChildren;

    // From here groupList is the outer list again, so CCSTMTENDRS follows the ResponseTranInfo
    // particle.
    groupName = factory.getGlobalElementQName("CCSTMTENDRS");
    groupList.add(new Particle((byte) 0, groupName, null, 0, 1));

    /* ---- Create the ModelGroup ---- */
    groupCompositor = new com.melrolio.sdom2.reference.ModelGroup(groupList,
        (byte) 0);

    // The stack is empty by now, so the outer sequence is not wrapped further and becomes
    // modelGroup.
    parentChildren = null;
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
   * Turns validation on only when validateOnParse is unset. An explicit caller value is kept.
   */
  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    if (source.getProperty("validateOnParse") == null)
      source.setProperty("validateOnParse", "true");
    super.marshal(source);
  }

  /**
   * Looks for an element first, then for an element group of that name. Returns null if neither
   * exists or if the group is of another type. getCCSTMTENDRS follows the same rule.
   */
  public ResponseTranInfo getResponseTranInfo() {
    ResponseTranInfo value = (ResponseTranInfo) getElement("ResponseTranInfo");
    if (value != null)
      return value;
    else {
      ElementGroup group = getElementGroup("ResponseTranInfo");

      return ((group != null && group instanceof ResponseTranInfo) ? (ResponseTranInfo) getElementGroup("ResponseTranInfo") : null);
    }
  }

  public CCSTMTENDRS getCCSTMTENDRS() {
    CCSTMTENDRS value = (CCSTMTENDRS) getElement("CCSTMTENDRS");
    if (value != null)
      return value;
    else {
      ElementGroup group = getElementGroup("CCSTMTENDRS");

      return ((group != null && group instanceof CCSTMTENDRS) ? (CCSTMTENDRS) getElementGroup("CCSTMTENDRS") : null);
    }
  }

  public CCSTMTENDTRNRS setResponseTranInfo(final ResponseTranInfo value) {
    setElementGroup(value);
    return this;
  }

  public CCSTMTENDTRNRS setCCSTMTENDRS(final CCSTMTENDRS value) {
    setElementGroup(value);
    return this;
  }

  public ResponseTranInfo createResponseTranInfo() {
    // The UNKNOWN compositor routes through the override above, so the result is a
    // ResponseTranInfoImpl.
    final ResponseTranInfo entity = (ResponseTranInfo) createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
    setResponseTranInfo(entity);
    return entity;
  }

  public CCSTMTENDRS createCCSTMTENDRS() {
    final CCSTMTENDRS entity = (CCSTMTENDRS) factory.createElement("CCSTMTENDRS");
    setCCSTMTENDRS(entity);
    return entity;
  }

  protected CCSTMTENDTRNRSImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory, ElementGroup.ORDERED_SET);

    // Appends placeholder groups in model order, created through the factory with type OCCURRENCE_SEQUENCE.
    append(factory.createElementGroup("ResponseTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CCSTMTENDRS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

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
   * The copy has no parent. A deep copy clones each attribute and the group. A shallow copy shares
   * attribMap and group with this node, so changes show through both.
   */
  private CCSTMTENDTRNRS cloneThis(final boolean deep) throws CloneNotSupportedException {

    final CCSTMTENDTRNRSImpl newNode = new CCSTMTENDTRNRSImpl(qName,(Element) null, factory);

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
    return cloneThis(deep);
  }

  /**
   * A CloneNotSupportedException yields null rather than an exception, here and in shallowClone.
   */
  public CCSTMTENDTRNRS deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException cx) {
      return null;
    }

  }

  public CCSTMTENDTRNRS shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException cx) {
      return null;
    }
  }

  /**
   * An existing file becomes a file URL, and any other name is used as a URI unchanged. Validation
   * is always on, and the root is a new CCSTMTENDTRNRS.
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
    doc.setRoot((CCSTMTENDTRNRS) factory.createElement("CCSTMTENDTRNRS"));
    doc.marshal(source);
    return doc;

  }

  public static void main(String[] args) throws IOException, ParseException {
    // Requires a path or URI as the first argument. Without one, this throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }
}
