/*
 * Models an SDOM2 element holding a fixed sequence of six simple children: FITID, SRVRTID,
 * DTTRADE, DTSETTLE, REVERSALFITID and MEMO. In the static model group, FITID and DTTRADE are the
 * only two with the pair 1, 1. Each value getter reads an attribute of the child's name first and
 * falls back to a Data child element. Each setter writes only to a child DataElement, creating it
 * through addElement when it is missing. The constructor pre-appends one occurrence group per
 * child in model order; validation, XPath, location, cloning and marshalInstance work as in the
 * INVSTMTTRNRS element.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.DTSETTLE;
import com.melrolio.psom.invstmtrs.reference.DTTRADE;
import com.melrolio.psom.invstmtrs.reference.FITID;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.MEMO;
import com.melrolio.psom.invstmtrs.reference.REVERSALFITID;
import com.melrolio.psom.invstmtrs.reference.SRVRTID;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class INVTRANImpl
extends CompositeElement
implements INVTRAN {

  /**
   * Shared by every instance and set only by initModelGroup, which the static initializer calls.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Needs Factory.getFactory() to work at class load time.
    initModelGroup();
  }

  /**
   * Builds one flat sequence of six kind 0 particles, in this order: FITID (1, 1), SRVRTID (0, 1),
   * DTTRADE (1, 1), DTSETTLE (0, 1), REVERSALFITID (0, 1) and MEMO (0, 1). No list is ever pushed,
   * so the pop finds the stack empty. particleList then becomes null and the wrapping add is
   * skipped, leaving the flat group as the result.
   */
  private static void initModelGroup()
  {
    Factory factory_ = Factory.getFactory();
    List particleList = null;
    com.melrolio.sdom2.reference.ModelGroup subModelGroup = null;
    List subParticleList = null;

    //Stack to track parent and current particle list
    Stack particleListStack = new Stack();

    //Add top level model group to stack
    if (particleList != null) particleListStack.push(particleList);

    particleList = new LinkedList();

    //refer to a declared element
    com.melrolio.sdom2.QName particleQName = factory_.getGlobalElementQName("FITID");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("SRVRTID");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("DTTRADE");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("DTSETTLE");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("REVERSALFITID");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("MEMO");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));

    // This flat group is what modelGroup receives.
    subModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    //Remove the particle list for this model group from the stack
    if (!particleListStack.empty()) particleList = (List)particleListStack.pop();
    else particleList = null;

    //Create new particle for this model group and put it on the list
    if (particleList != null) particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, subModelGroup, 1, 1));

    modelGroup = subModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(com.melrolio.sdom2.InputSource source)
  throws UnsupportedOperationException, IOException, ParseException {

    // Keeps a caller-supplied validateOnParse value and sets it to "true" only when it is absent.
    if (source.getProperty("validateOnParse") == null) source.setProperty("validateOnParse", "true");
    super.marshal(source);
  }

  /**
   * An attribute named FITID wins over a child element: the element is looked up only when the
   * attribute is absent, and a child that is not Data is ignored. Either source is read as Data,
   * and its data must be a String or the cast fails. Returns null when neither source exists.
   */
  public String getFITID()
  {
    com.melrolio.sdom2.Data element = null;

    Object attribute = getAttribute("FITID");

    if (attribute == null) {
      com.melrolio.sdom2.Element element_ = getElement("FITID");
      if (element_ != null && element_ instanceof com.melrolio.sdom2.Data) element = (com.melrolio.sdom2.Data)element_;
    }

    if (element != null) attribute = element;

    Object value = null;
    if (attribute != null) value = ((com.melrolio.sdom2.Data)attribute).getData();
    return (String)value;
  }

  /**
   * Same attribute-then-element lookup as getFITID; returns null when SRVRTID is found in neither
   * place.
   */
  public String getSRVRTID()
  {
    com.melrolio.sdom2.Data element = null;

    Object attribute = getAttribute("SRVRTID");

    if (attribute == null) {
      com.melrolio.sdom2.Element element_ = getElement("SRVRTID");
      if (element_ != null && element_ instanceof com.melrolio.sdom2.Data) element = (com.melrolio.sdom2.Data)element_;
    }

    if (element != null) attribute = element;

    Object value = null;
    if (attribute != null) value = ((com.melrolio.sdom2.Data)attribute).getData();
    return (String)value;
  }

  /**
   * Same lookup, but the stored data must be a DateTimeType, so a String value would fail the
   * cast.
   */
  public DateTimeType getDTTRADE()
  {
    com.melrolio.sdom2.Data element = null;

    Object attribute = getAttribute("DTTRADE");

    if (attribute == null) {
      com.melrolio.sdom2.Element element_ = getElement("DTTRADE");
      if (element_ != null && element_ instanceof com.melrolio.sdom2.Data) element = (com.melrolio.sdom2.Data)element_;
    }

    if (element != null) attribute = element;

    Object value = null;
    if (attribute != null) value = ((com.melrolio.sdom2.Data)attribute).getData();
    return (DateTimeType)value;
  }

  /**
   * Same as getDTTRADE, reading DTSETTLE from an attribute or a Data child.
   */
  public DateTimeType getDTSETTLE()
  {
    com.melrolio.sdom2.Data element = null;

    Object attribute = getAttribute("DTSETTLE");

    if (attribute == null) {
      com.melrolio.sdom2.Element element_ = getElement("DTSETTLE");
      if (element_ != null && element_ instanceof com.melrolio.sdom2.Data) element = (com.melrolio.sdom2.Data)element_;
    }

    if (element != null) attribute = element;

    Object value = null;
    if (attribute != null) value = ((com.melrolio.sdom2.Data)attribute).getData();
    return (DateTimeType)value;
  }

  /**
   * Same as getFITID for REVERSALFITID, with the same String cast.
   */
  public String getREVERSALFITID()
  {
    com.melrolio.sdom2.Data element = null;

    Object attribute = getAttribute("REVERSALFITID");

    if (attribute == null) {
      com.melrolio.sdom2.Element element_ = getElement("REVERSALFITID");
      if (element_ != null && element_ instanceof com.melrolio.sdom2.Data) element = (com.melrolio.sdom2.Data)element_;
    }

    if (element != null) attribute = element;

    Object value = null;
    if (attribute != null) value = ((com.melrolio.sdom2.Data)attribute).getData();
    return (String)value;
  }

  /**
   * Same as getFITID, reading MEMO.
   */
  public String getMEMO()
  {
    com.melrolio.sdom2.Data element = null;

    Object attribute = getAttribute("MEMO");

    if (attribute == null) {
      com.melrolio.sdom2.Element element_ = getElement("MEMO");
      if (element_ != null && element_ instanceof com.melrolio.sdom2.Data) element = (com.melrolio.sdom2.Data)element_;
    }

    if (element != null) attribute = element;

    Object value = null;
    if (attribute != null) value = ((com.melrolio.sdom2.Data)attribute).getData();
    return (String)value;
  }

  /**
   * Returns the typed child element itself rather than its value, and ignores any attribute of
   * that name. Yields whatever getElement returns when there is no such child; a child of another
   * type fails the cast.
   */
  public FITID getFITIDElement()
  {
    return (FITID)getElement("FITID");
  }

  public SRVRTID getSRVRTIDElement()
  {
    return (SRVRTID)getElement("SRVRTID");
  }

  /**
   * The cast requires the DTTRADE child to implement DTTRADE, whatever data it holds.
   */
  public DTTRADE getDTTRADEElement()
  {
    return (DTTRADE)getElement("DTTRADE");
  }

  public DTSETTLE getDTSETTLEElement()
  {
    return (DTSETTLE)getElement("DTSETTLE");
  }

  public REVERSALFITID getREVERSALFITIDElement()
  {
    return (REVERSALFITID)getElement("REVERSALFITID");
  }

  public MEMO getMEMOElement()
  {
    return (MEMO)getElement("MEMO");
  }

  /**
   * Reuses an existing FITID child when it is a DataElement; otherwise a new one is added, even if
   * a non-DataElement child of that name stays in place. Stores the value and returns this for
   * chaining. An attribute named FITID is left untouched, so getFITID keeps returning that
   * attribute's value after this call.
   */
  public INVTRAN setFITID(String value)
  {
    com.melrolio.sdom2.DataElement element = null;

    com.melrolio.sdom2.Element element_ = getElement("FITID");
    if (element_ instanceof com.melrolio.sdom2.DataElement) element = (com.melrolio.sdom2.DataElement)element_;

    if (element == null) element = (com.melrolio.sdom2.DataElement)addElement("FITID");
    element.setData(value);
    return this;
  }

  /**
   * Same reuse-or-add step for SRVRTID; the value, null included, is passed straight to setData.
   */
  public INVTRAN setSRVRTID(String value)
  {
    com.melrolio.sdom2.DataElement element = null;

    com.melrolio.sdom2.Element element_ = getElement("SRVRTID");
    if (element_ instanceof com.melrolio.sdom2.DataElement) element = (com.melrolio.sdom2.DataElement)element_;

    if (element == null) element = (com.melrolio.sdom2.DataElement)addElement("SRVRTID");
    element.setData(value);
    return this;
  }

  /**
   * Stores the DateTimeType object itself as the data, which getDTTRADE later casts back.
   */
  public INVTRAN setDTTRADE(DateTimeType value)
  {
    com.melrolio.sdom2.DataElement element = null;

    com.melrolio.sdom2.Element element_ = getElement("DTTRADE");
    if (element_ instanceof com.melrolio.sdom2.DataElement) element = (com.melrolio.sdom2.DataElement)element_;

    if (element == null) element = (com.melrolio.sdom2.DataElement)addElement("DTTRADE");
    element.setData(value);
    return this;
  }

  /**
   * Same as setDTTRADE, for DTSETTLE.
   */
  public INVTRAN setDTSETTLE(DateTimeType value)
  {
    com.melrolio.sdom2.DataElement element = null;

    com.melrolio.sdom2.Element element_ = getElement("DTSETTLE");
    if (element_ instanceof com.melrolio.sdom2.DataElement) element = (com.melrolio.sdom2.DataElement)element_;

    if (element == null) element = (com.melrolio.sdom2.DataElement)addElement("DTSETTLE");
    element.setData(value);
    return this;
  }

  /**
   * Same as setFITID, for REVERSALFITID.
   */
  public INVTRAN setREVERSALFITID(String value)
  {
    com.melrolio.sdom2.DataElement element = null;

    com.melrolio.sdom2.Element element_ = getElement("REVERSALFITID");
    if (element_ instanceof com.melrolio.sdom2.DataElement) element = (com.melrolio.sdom2.DataElement)element_;

    if (element == null) element = (com.melrolio.sdom2.DataElement)addElement("REVERSALFITID");
    element.setData(value);
    return this;
  }

  /**
   * Same as setFITID, for MEMO; an attribute named MEMO still shadows the element in getMEMO.
   */
  public INVTRAN setMEMO(String value)
  {
    com.melrolio.sdom2.DataElement element = null;

    com.melrolio.sdom2.Element element_ = getElement("MEMO");
    if (element_ instanceof com.melrolio.sdom2.DataElement) element = (com.melrolio.sdom2.DataElement)element_;

    if (element == null) element = (com.melrolio.sdom2.DataElement)addElement("MEMO");
    element.setData(value);
    return this;
  }

  /**
   * Appends one occurrence group per child, in the model group's particle order and in the
   * factory's target namespace.
   */
  protected INVTRANImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("FITID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("SRVRTID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTTRADE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTSETTLE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("REVERSALFITID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("MEMO", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Evaluates the expression with this element as the context node.
   */
  public NodeSet selectNodes(String xPath)
  throws java.text.ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

  /**
   * Without a handler, problems surface as a ValidationException; the recursive variants pass true
   * instead of false.
   */
  public void validate()
  throws com.melrolio.sdom2.ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
  throws com.melrolio.sdom2.ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * The handler variants report through the ErrorHandler and declare no checked exception.
   */
  public void validate(com.melrolio.sdom2.ErrorHandler handler)
  {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
  {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Returns -1 unless the element carries a LocationAttribute named location in the SDOM2
   * namespace.
   */
  public int getLineNumber() {
    com.melrolio.sdom2.Attribute attrib = getAttribute("location",
         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if (attrib!=null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getLineNumber();
    }

    return -1;
  }

  /**
   * Column counterpart of getLineNumber.
   */
  public int getColumnNumber() {
    com.melrolio.sdom2.Attribute attrib = getAttribute("location",
         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getColumnNumber();
    }

    return -1;
  }

  /**
   * Copies have no parent. A deep copy clones each attribute and, if present, the child group. A
   * shallow copy shares the same attribute map and group object with this element, so edits
   * through one appear in the other.
   */
  private INVTRAN cloneThis(boolean deep)
  throws CloneNotSupportedException
  {
    INVTRANImpl target = new INVTRANImpl(qName, null, factory);
    if (deep) {
      Iterator it = getAttributeIterator();
      while (it.hasNext()) {
        com.melrolio.sdom2.Attribute attrib = (com.melrolio.sdom2.Attribute)it.next();
        target.setAttribute((com.melrolio.sdom2.Attribute)attrib.cloneNode(true));
      }
      if (group!=null) target.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
    }
    else {
      target.attribMap = attribMap;
      target.group = group;
    }
    return target;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Returns null rather than propagating CloneNotSupportedException.
   */
  public INVTRAN deepClone(){
    try {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }

  /**
   * Shallow variant with the same null fallback; the result shares state with this element.
   */
  public INVTRAN shallowClone(){
    try {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }

  /**
   * A string naming an existing file is turned into a file URL; anything else is used unchanged as
   * the URL. A conversion failure becomes an IOException naming the input.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String urlString)
    throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File file = new File(urlString);
    String url = null;

    if (file.exists()) {
      try {
        url = file.toURL().toString();
      }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: "+urlString);
      }
    }
    else {
      url = urlString;
    }

    com.melrolio.sdom2.InputSource input = factory.createInputSource(url);
    // Validation is switched on explicitly before parsing, whatever the default would be.
    input.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The factory must map INVTRAN to a type implementing INVTRAN, or this cast fails.
    document.setRoot((INVTRAN)factory.createElement("INVTRAN"));
    document.marshal(input);
    return document;
  }

  /**
   * Needs the path or URL as args[0]. Prints the parsed document to standard output as formatted
   * UTF-8 XML and then flushes it.
   */
  public static void main(String[] args)
  throws IOException, ParseException
  {
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(document);
    System.out.flush();
  }
}
