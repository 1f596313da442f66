/*
 * Represents a composite element that holds a BILLPUB child followed by a BILLID child. A model
 * group shared by the whole class is built once at class load and lists the two children in that
 * order; the validate methods check the element against it through ModelGroupValidator. The string
 * getters and setters read and write the children's data, while the element getters return the
 * child nodes themselves. marshalInstance parses a file into a Document rooted at this element
 * with validation switched on, and main prints that document as formatted UTF-8 XML.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.BILLID;
import com.melrolio.psom.billpayrq.reference.BILLPUB;
import com.melrolio.psom.billpayrq.reference.BILLPUBINFO;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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

public class BILLPUBINFOImpl extends CompositeElement implements BILLPUBINFO {
  /**
   * Set once by initModelGroup when the class loads, then returned by getModelGroup to every
   * instance.
   */
  private static ModelGroup modelGroup = null;
  static {
    initModelGroup();
  } 
  /**
   * Adds a BILLPUB particle and then a BILLID particle, each named by the factory's global element
   * QName. The stack starts empty, so no parent list is popped and the built group is stored
   * directly.
   */
  private static void initModelGroup() {
    Factory f = Factory.getFactory();
    Particle p = null;
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    Stack mgStack = new Stack();
    if (mg != null) mgStack.push(mg);
    List particles = new LinkedList();
    QName name;

    /*BILLPUB*/
    name = f.getGlobalElementQName("BILLPUB");
    p = new Particle((byte) 0, name, null, 1, 1);
    particles.add(p);

    /*BILLID*/
    name = f.getGlobalElementQName("BILLID");
    p = new Particle((byte) 0, name, null, 1, 1);
    particles.add(p);

    mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

    List parent = null;
    if (!mgStack.empty()) {
      parent = (List)mgStack.pop();
    }
    if (parent != null) {
      p = new Particle((byte) 1, null, mg, 1, 1);
      parent.add(p);
    }    
    modelGroup = mg;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Sets validateOnParse to "true" only when the caller left it unset, so an explicit "false" is
   * kept. For example, a fresh input source parses with validation on.
   */
  public void marshal(InputSource si) throws UnsupportedOperationException, IOException, ParseException {
    Object validateOnMarshal = si.getProperty("validateOnParse");
    if (validateOnMarshal == null) {
      si.setProperty("validateOnParse", "true");
    }
    super.marshal(si);
  }

  /** Getter for BILLPUB */
  public String getBILLPUB() {
    // An attribute named BILLPUB takes precedence over a child element, and the element is used
    // only if it is a Data node. Otherwise the method returns null.
    Data data = null;
    Attribute attribute = getAttribute("BILLPUB");
    if (attribute == null) {
      Element element = getElement("BILLPUB");
      if (element != null && element instanceof Data) {
        data = (Data)element;
      }
    } else {
      data = (Data)attribute;
    }
    return (data != null) ? (String)data.getData() : null;
  }
  /** Getter for BILLID */
  public String getBILLID() {
    // Uses the same attribute-first lookup as getBILLPUB, here for BILLID.
    Data data = null;
    Attribute attribute = getAttribute("BILLID");
    if (attribute == null) {
      Element element = getElement("BILLID");
      if (element != null && element instanceof Data) {
        data = (Data)element;
      }
    } else {
      data = (Data)attribute;
    }
    return (data != null) ? (String)data.getData() : null;
  }
  /** Getter for BILLPUB element-node */
  public BILLPUB getBILLPUBElement() {
    return (BILLPUB)getElement("BILLPUB");
  }
  /** Getter for BILLID element-node */
  public BILLID getBILLIDElement() {
    return (BILLID)getElement("BILLID");
  }

  /** Setter for BILLPUB */
  public BILLPUBINFO setBILLPUB(String bILLPUB) {
    // Reuses an existing BILLPUB child when it is a DataElement, and otherwise adds a new child
    // before writing the value. Attributes are not consulted, unlike in the getter. Returns this,
    // so calls chain: setBILLPUB(a).setBILLID(b).
    Element element = getElement("BILLPUB");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement)element;
    }
    if (data == null) {
      data = (DataElement)addElement("BILLPUB");
    }
    data.setData(bILLPUB);
    return this;
  }
  /** Setter for BILLID */
  public BILLPUBINFO setBILLID(String bILLID) {
    Element element = getElement("BILLID");
    DataElement data = null;
    if (element instanceof DataElement) {
      data = (DataElement)element;
    }
    if (data == null) {
      data = (DataElement)addElement("BILLID");
    }
    data.setData(bILLID);
    return this;
  }

  /**
   * Builds an ordered set and appends one group per child, BILLPUB then BILLID, in the target
   * namespace. The factory is cast to this package's Factory to read that namespace, so a factory
   * of any other class throws ClassCastException.
   */
  protected BILLPUBINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("BILLPUB", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("BILLID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    Object nsName = null;
  }

  /**
   * Evaluates the expression with this element as the context node.
   */
  public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this,xpathExpr);
  }

  /**
   * The four validate variants differ only in the error handler they pass (null or eh) and the
   * final flag (false here, true in the recursive forms).
   */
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

  /**
   * Reads the location attribute in the library's own namespace and returns -1 when it is absent
   * or not a LocationAttribute.
   */
  public int getLineNumber() {
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      LocationAttribute la = (LocationAttribute)attribute;
      return la.getColumnNumber();
    }
    return -1;
  }

  /**
   * Starts from a new instance with the same name and factory and no parent. A deep clone copies
   * each attribute, and the child group, with cloneNode(true). A shallow clone shares this
   * element's attribute map and group objects.
   */
  private BILLPUBINFO cloneThis(boolean deep) throws CloneNotSupportedException {
    BILLPUBINFOImpl clonedObject = new BILLPUBINFOImpl(qName, null, factory);

    if (deep) {
      Iterator i = getAttributeIterator();
      while (i.hasNext()) {
        Attribute a = (Attribute)i.next();
        Attribute aClone = (Attribute)a.cloneNode(true);
        clonedObject.setAttribute(aClone);
      }
      if (group != null) {
        clonedObject.group = (SAX2Aware)this.group.cloneNode(true);
      }
    } else {
      clonedObject.attribMap = this.attribMap;
      clonedObject.group = this.group;
    }
   
    return clonedObject;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * A CloneNotSupportedException becomes a null result.
   */
  public BILLPUBINFO deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException cnse) {
      return null;
    }  
  }

  public BILLPUBINFO shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException cnse) {
      return null;
    }  
  }


  /**
   * An existing file is turned into a URL string, and any other name is passed through unchanged
   * as the system id. A MalformedURLException is rethrown as an IOException naming the file.
   */
  public static Document marshalInstance(String fileName) throws IOException, ParseException {
    Factory f = Factory.getFactory();
    File file = new File(fileName);
    String systemId = null;

    if (file.exists()) {
      try {
        systemId = file.toURL().toString();
      } catch(MalformedURLException mue) {
        throw new IOException("Unable to create URL from file: " + fileName);
      }
    } else {
      systemId = fileName;
    }
    InputSource si = f.createInputSource(systemId);
    // Validation is set to "true" here unconditionally, before marshal's unset-only default is
    // reached.
    si.setProperty("validateOnParse", "true");
    Document d = f.createDocument();
    d.setRoot((BILLPUBINFO)f.createElement("BILLPUBINFO"));
    d.marshal(si);
    return d;
  }

  public static void main(String args[]) throws IOException, ParseException {
    // The first argument is the file name or system id, so calling with no arguments throws
    // ArrayIndexOutOfBoundsException.
    Document d = BILLPUBINFOImpl.marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter osfxw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    osfxw.writeDocument(d);
    System.out.flush();
  }
}
