/*
 * Represents a composite element whose content model, built once at class load, requires exactly
 * one INVPOS child. getINVPOS finds that child either as a direct element or as an element group,
 * setINVPOS stores it through setElementGroup, and createINVPOS builds one through the factory and
 * attaches it. marshal turns on validateOnParse unless the caller already set it. marshalInstance
 * loads a file path or URI into a new document rooted at a POSDEBT, and main prints that document
 * as UTF-8 XML. Validation, location lookup and cloning follow the same pattern as the date
 * element above.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.POSDEBT;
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

public class POSDEBTImpl extends CompositeElement implements POSDEBT {

  /**
   * Shared by every instance; it is set once by the static block below.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Adds a single INVPOS particle with bounds 1 and 1, so validation expects exactly one INVPOS
   * child. The optional children in POSMF use bounds 0 and 1.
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
    // No embedded model groups

    ModelGroup model = null;
    model = new com.melrolio.sdom2.reference.ModelGroup(mglist, (byte) 0);
    // On this path insideModel is still null and groupStack is empty, so nothing is wrapped into
    // an outer list, and the sequence built above becomes the model itself.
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
    // The property is set only when it is absent, so a caller who has already set validateOnParse
    // keeps that setting.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }

  public INVPOS getINVPOS() {
    // Checks for a direct child element first, then for an element group of that name that is
    // itself an INVPOS. Returns null if neither exists.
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

  public POSDEBT setINVPOS(INVPOS value) {
    setElementGroup(value);
    return this;
  }

  public INVPOS createINVPOS() {
    // The new child is created by its global name and attached before it is returned, so the
    // caller receives a node that is already in this element's tree.
    INVPOS itemInVPOS = (INVPOS) factory.createElement("INVPOS");
    setINVPOS(itemInVPOS);
    return itemInVPOS;
  }

  protected POSDEBTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // Constructed with ElementGroup.SINGLE, matching the one-child model.
    super(qName, parent, factory, ElementGroup.SINGLE);
  }

  public NodeSet selectNodes(String path) throws java.text.ParseException {
    // The XPath is evaluated with this element as the context node; a bad expression surfaces as
    // java.text.ParseException.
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

  /**
   * The copy has a null parent. A deep clone copies each attribute and the child group. A shallow
   * clone shares both the attribute map and the group, so the child content is common to both
   * elements.
   */
  private POSDEBT cloneThis(boolean deep) throws CloneNotSupportedException {
    POSDEBTImpl cloned = new POSDEBTImpl(qName, null, factory);
    if (deep) {
      Iterator iterator = this.getAttributeIterator();
      while (iterator.hasNext()) {
        Attribute id = (Attribute)iterator.next();
        cloned.setAttribute((Attribute)id.cloneNode(true));
      }
      // A null group, meaning no child was ever set, leaves the clone without one.
      if (this.group != null) {
        cloned.group = (SAX2Aware)this.group.cloneNode(true);
      }
    } else {
      cloned.attribMap = this.attribMap;
      cloned.group = this.group;
    }

    return cloned;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Returns null instead of propagating CloneNotSupportedException.
   */
  public POSDEBT deepClone() {
    try {
        return cloneThis(true);
    } catch (CloneNotSupportedException e2) {
        //should not happen
    }
    return null;
  }

  public POSDEBT shallowClone() {
    try {
        return cloneThis(false);
    } catch (CloneNotSupportedException e2) {
        //should not happen
    }
    return null;
  }

 /**
  * If the string names an existing file, it is turned into a file URL; any other string is passed
  * to the factory unchanged as a URI. Validation on parse is always forced on here, unlike
  * marshal, which keeps a caller's setting.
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
    // The root must be in place before doc.marshal, so the parsed content fills a POSDEBT element.
    doc.setRoot((POSDEBT)factory.createElement("POSDEBT"));
    doc.marshal(is);

    return doc;
  }

  public static void main(String args[]) throws IOException, ParseException {
    // Expects the resource in args[0]; running with no arguments throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter xmlw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    xmlw.writeDocument(doc);
    System.out.flush();
  }
}
