/*
 * Represents a composite element with a required INVPOS followed by optional UNITSSTREET,
 * UNITSUSER, REINVDIV and REINVCG children. The static model group lists these five particles in
 * that order for validation, and the constructor appends one element group per name in the same
 * order. The value getters look up each optional item as an attribute first, then as a child data
 * element, and unwrap the stored datum. The setters reuse an existing child data element or add
 * one, then store the value. Parsing, validation, location lookup, cloning and the command-line
 * loader work as in POSDEBTImpl.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.POSMF;
import com.melrolio.psom.invstmtrs.reference.REINVCG;
import com.melrolio.psom.invstmtrs.reference.REINVDIV;
import com.melrolio.psom.invstmtrs.reference.UNITSSTREET;
import com.melrolio.psom.invstmtrs.reference.UNITSUSER;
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

public class POSMFImpl extends CompositeElement implements POSMF {

  /**
   * Shared by all instances; assigned once by the static block.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Particles are added in the order validation expects them. INVPOS has bounds 1 and 1; each of
   * the four others has bounds 0 and 1, so each may be absent or appear once.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Stack groupStack = new Stack();
    List mglist = null;
    ModelGroup insideModel = null;
    mglist = new LinkedList();
    QName qn = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle p = null;

    qn = factory.getGlobalElementQName("INVPOS");
    p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1);
    mglist.add(p);

    qn = factory.getGlobalElementQName("UNITSSTREET");
    p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, 1);
    mglist.add(p);

    qn = factory.getGlobalElementQName("UNITSUSER");
    p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, 1);
    mglist.add(p);

    qn = factory.getGlobalElementQName("REINVDIV");
    p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, 1);
    mglist.add(p);

    qn = factory.getGlobalElementQName("REINVCG");
    p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, 1);
    mglist.add(p);

    // No embedded model groups

    ModelGroup model = null;
    model = new com.melrolio.sdom2.reference.ModelGroup(mglist, (byte) 0);
    // insideModel is still null here and the stack is empty, so this branch does nothing and the
    // flat sequence is the model.
    if (insideModel != null) {
      mglist = null;
      if (!groupStack.empty()) {
        mglist = (List)groupStack.pop();
      }
      if (mglist != null) {
        p = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, model, 1, 1);
        mglist.add(p);
      }
    }
    insideModel = model;
    modelGroup = insideModel;
  }

  static {
    initModelGroup();
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException  {
    // Fills validateOnParse only when the caller left it unset.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }

  public INVPOS getINVPOS() {
    // Looks for a direct child element first, then for a group of that name that is itself an
    // INVPOS; returns null if neither exists.
    INVPOS e = (INVPOS) getElement("INVPOS");
    if (e != null) {
      return e;
    }
    ElementGroup eg = getElementGroup("INVPOS");
    if (eg != null && eg instanceof INVPOS) {
      return (INVPOS) getElementGroup("INVPOS");
    }
    return null;
  }

  public POSMF setINVPOS(INVPOS value) {
    setElementGroup(value);
    return this;
  }

  public INVPOS createINVPOS() {
    INVPOS itemInVPOS = (INVPOS) factory.createElement("INVPOS");
    setINVPOS(itemInVPOS);
    return itemInVPOS;
  }

  /**
   * An attribute named UNITSSTREET takes precedence over a child element of that name. Whichever
   * is found is cast to Data, and its datum must be a Long. Long.MIN_VALUE means the value is
   * missing: with no attribute or child, e and data stay null and the method returns
   * Long.MIN_VALUE; a child holding Long 250 returns 250. A stored Long.MIN_VALUE cannot be told
   * apart from a missing value.
   */
  public  long getUNITSSTREET() {
    Object e = null;
    Object data = null;
    e = getAttribute("UNITSSTREET");
    if (e == null) {
      Element element = getElement("UNITSSTREET");
      if (element != null && element instanceof Data) {
        e = element;
      }
    }
    if (e != null) {
      data = ((Data)e).getData();
    }
    return (data == null ? Long.MIN_VALUE : ((Long)data).longValue());
  }

  /**
   * Same lookup order and Long.MIN_VALUE missing-value marker as getUNITSSTREET.
   */
  public long getUNITSUSER() {
    Object e = null;
    Object data = null;
    e = getAttribute("UNITSUSER");
    if (e == null) {
      Element element = getElement("UNITSUSER");
      if (element != null && element instanceof Data) {
        e = element;
      }
    }
    if (e != null) {
      data = ((Data)e).getData();
    }
    return (data == null ? Long.MIN_VALUE : ((Long)data).longValue());
  }

  /**
   * Same attribute-then-child lookup, but a missing value comes back as null, since there is no
   * primitive marker for BooleanType.
   */
  public BooleanType getREINVDIV() {
    Object e = null;
    Object data = null;
    e = getAttribute("REINVDIV");
    if (e == null) {
      Element element = getElement("REINVDIV");
      if (element != null && element instanceof Data) {
        e = element;
      }
    }
    if (e != null) {
      data = ((Data)e).getData();
    }
    return (BooleanType) data;
  }

  /**
   * Returns null when REINVCG is neither an attribute nor a child data element.
   */
  public BooleanType getREINVCG() {
    Object e = null;
    Object data = null;
    e = getAttribute("REINVCG");
    if (e == null) {
      Element element = getElement("REINVCG");
      if (element != null && element instanceof Data) {
        e = element;
      }
    }
    if (e != null) {
      data = ((Data)e).getData();
    }
    return (BooleanType) data;
  }

  /**
   * Returns the child element itself or null; unlike getUNITSSTREET, this never looks at
   * attributes.
   */
  public UNITSSTREET getUNITSSTREETElement() {
    return (UNITSSTREET) getElement("UNITSSTREET");
  }

  public UNITSUSER getUNITSUSERElement() {
    return (UNITSUSER) getElement("UNITSUSER");
  }

  public REINVDIV getREINVDIVElement() {
    return (REINVDIV) getElement("REINVDIV");
  }

  public REINVCG getREINVCGElement() {
    return (REINVCG) getElement("REINVCG");
  }

  /**
   * An existing child is reused only if it is a DataElement; otherwise addElement supplies one.
   * The long is boxed into a Long, which is the type getUNITSSTREET casts back.
   */
  public POSMF setUNITSSTREET(long value) {
    Element e = null;
    DataElement clref = null;
    e = getElement("UNITSSTREET");
    if (e instanceof DataElement) {
      clref = (DataElement)e;
    }
    if (clref == null) {
      clref = (DataElement) addElement("UNITSSTREET");
    }
    clref.setData(new Long(value));
    return this;
  }

  /**
   * Same reuse-or-add path as setUNITSSTREET, storing a boxed Long.
   */
  public POSMF setUNITSUSER(long value) {
    Element e = null;
    DataElement clref = null;
    e = getElement("UNITSUSER");
    if (e instanceof DataElement) {
      clref = (DataElement)e;
    }
    if (clref == null) {
      clref = (DataElement) addElement("UNITSUSER");
    }
    clref.setData(new Long(value));
    return this;
  }

  /**
   * The child is created, if missing, before the value is stored, so calling this method always
   * leaves a REINVDIV child in place, whatever value is passed.
   */
  public POSMF setREINVDIV(BooleanType value) {
    Element e = null;
    DataElement clref = null;
    e = getElement("REINVDIV");
    if (e instanceof DataElement) {
      clref = (DataElement)e;
    }
    if (clref == null) {
      clref = (DataElement) addElement("REINVDIV");
    }
    clref.setData(value);
    return this;
  }

  /**
   * Same reuse-or-add path as setREINVDIV.
   */
  public POSMF setREINVCG(BooleanType value) {
    Element e = null;
    DataElement clref = null;
    e = getElement("REINVCG");
    if (e instanceof DataElement) {
      clref = (DataElement)e;
    }
    if (clref == null) {
      clref = (DataElement) addElement("REINVCG");
    }
    clref.setData(value);
    return this;
  }

  protected POSMFImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // Built as an ORDERED_SET. One group is appended per child name in the target namespace, in
    // the same order as the particles in initModelGroup.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("INVPOS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("UNITSSTREET", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("UNITSUSER", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("REINVDIV", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("REINVCG", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Evaluates the XPath with this element as the context node.
   */
  public NodeSet selectNodes(String path) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, path);
  }

  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, false);
  }

  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

  public int getLineNumber() {
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr == null || !(attr instanceof LocationAttribute)) {
      return -1;
    }
    return ((LocationAttribute)attr).getLineNumber();
  }

  public int getColumnNumber() {
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr == null || !(attr instanceof LocationAttribute)) {
      return -1;
    }
    return ((LocationAttribute)attr).getColumnNumber();
  }

  private POSMF cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy has a null parent, and this constructor call runs the five group appends before the
    // group field is assigned below.
    POSMFImpl cloned = new POSMFImpl(qName, null, factory);
    if (deep) {
      Iterator iterator = this.getAttributeIterator();
      while (iterator.hasNext()) {
        Attribute id = (Attribute)iterator.next();
        cloned.setAttribute((Attribute)id.cloneNode(true));
      }
      if (this.group != null) {
        // A deep clone copies the whole child group, so the INVPOS and optional values in the
        // clone are separate from this element's.
        cloned.group = (SAX2Aware)this.group.cloneNode(true);
      }
    } else {
      cloned.attribMap = this.attribMap;
      // A shallow clone shares the attribute map and the group, so child changes through either
      // element affect both.
      cloned.group = this.group;
    }

    return cloned;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Returns null if cloneThis throws CloneNotSupportedException.
   */
  public POSMF deepClone() {
    try {
        return cloneThis(true);
    } catch (CloneNotSupportedException e2) {
        //should not happen
    }
    return null;
  }

  public POSMF shallowClone() {
    try {
        return cloneThis(false);
    } catch (CloneNotSupportedException e2) {
        //should not happen
    }
    return null;
  }

 /**
  * An existing file path becomes a file URL; any other string is used as a URI unchanged.
  * validateOnParse is always forced to true.
  */
 public static com.melrolio.sdom2.Document marshalInstance(String resource) throws IOException, ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File filename = new File(resource);
    InputSource is = null;
    String protocolManagedResource = null;
    // Does the string represent a file or is this a real URI?
    if (filename.exists()) {
      try {
        protocolManagedResource = filename.toURL().toString();
      } catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + resource);
      }
    } else {
      protocolManagedResource = resource;
    }

    is = factory.createInputSource(protocolManagedResource);
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The POSMF root is set before marshal so the parsed content fills it.
    doc.setRoot((POSMF)factory.createElement("POSMF"));
    doc.marshal(is);

    return doc;
  }

  public static void main(String args[]) throws IOException, ParseException {
    // Needs a resource in args[0]; with no arguments this line throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter xmlw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    xmlw.writeDocument(doc);
    System.out.flush();
  }
}
