/*
 * Implements the RECINTRARQ element as a composite node whose content is a sequence of one
 * RECURRINST followed by one INTRARQ. A static initializer builds that content model once, and
 * getModelGroup hands the same object to every instance. The constructor seeds an ordered set with
 * two named placeholder groups. The typed getters, setters and create methods read or replace
 * those groups. The static marshalInstance parses a document rooted at this element with
 * validation on, and main prints the result.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.INTRARQ;
import com.melrolio.psom.bankrq.reference.RECINTRARQ;
import com.melrolio.psom.bankrq.reference.RECURRINST;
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

public class RECINTRARQImpl
  extends CompositeElement
  implements RECINTRARQ {

  /**
   * Built once by the static initializer and returned by every instance's getModelGroup.
   */
  private static ModelGroup modelGroup;

  static {
    modelGroup = null;
    initModelGroup();
  }

  /**
   * Builds a kind 0 group over the list named sequence, holding RECURRINST then INTRARQ, each with
   * bounds 1 and 1. Nothing is pushed before the pop, so the stack is empty there and children is
   * null. Nothing wraps the sequence group, so it becomes modelGroup as is.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Particle particle = null;
    List children = null;
    com.melrolio.sdom2.reference.ModelGroup group = null;
    Stack stack = new Stack();
    if (group != null) {
      stack.push(group);
    }
    group = null;

    List sequence = new LinkedList();
    // append RECURRINST
    QName qName = factory.getGlobalElementQName("RECURRINST");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    sequence.add(particle);
    // append INTRARQ
    qName = factory.getGlobalElementQName("INTRARQ");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    sequence.add(particle);

    group = new com.melrolio.sdom2.reference.ModelGroup(sequence, (byte) 0);
    if (!stack.empty()) {
      children = (List) stack.pop();
    }
    else {
      children = null;
    }
    if (children != null) {
      particle = new Particle((byte) 1, null, group, 1, 1);
      children.add(particle);
    }
    modelGroup = group;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource source) throws
    UnsupportedOperationException, IOException, ParseException {

    // Sets validation to true only when the caller left it unset, so an explicit value such as
    // "false" is kept.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  public RECURRINST getRECURRINST() {
    // Prefers a directly held RECURRINST element. Otherwise it falls back to the named group, but
    // only if that group implements RECURRINST; a placeholder group that does not yields null.
    RECURRINST value = (RECURRINST)getElement("RECURRINST");
    if (value != null) {
      return value;
    }
    ElementGroup group = getElementGroup("RECURRINST");
    if ((group != null) && (group instanceof RECURRINST)) {
      return (RECURRINST)getElementGroup("RECURRINST");
    }
    return null;
  }

  public INTRARQ getINTRARQ() {
    // Same lookup order as getRECURRINST: the direct element first, then the group only if it
    // implements INTRARQ.
    INTRARQ value = (INTRARQ)getElement("INTRARQ");
    if (value != null) {
      return value;
    }
    ElementGroup group = getElementGroup("INTRARQ");
    if ((group != null) && (group instanceof INTRARQ)) {
      return (INTRARQ)getElementGroup("INTRARQ");
    }
    return null;
  }

  public RECINTRARQ setRECURRINST(RECURRINST value) {
    // Returns this so setter calls can be chained.
    setElementGroup(value);
    return this;
  }

  public RECINTRARQ setINTRARQ(INTRARQ value) {
    setElementGroup(value);
    return this;
  }

  public RECURRINST createRECURRINST() {
    // Creates the child through the factory by element name, stores it through the setter and
    // returns it for the caller to fill in.
    RECURRINST value =
      (RECURRINST)factory.createElement("RECURRINST");

    setRECURRINST(value);
    return value;
  }

  public INTRARQ createINTRARQ() {
    INTRARQ value =
      (INTRARQ)factory.createElement("INTRARQ");

    setINTRARQ(value);
    return value;
  }

  protected RECINTRARQImpl(QName name, Element parent,
                           com.melrolio.sdom2.reference.Factory factory) {
    // The cast requires the factory to be this package's Factory; any other implementation throws
    // ClassCastException. The two placeholder groups are appended in the same order as the content
    // model.
    super(name, parent, factory, ElementGroup.ORDERED_SET);

    append(factory.createElementGroup("RECURRINST",
                                      ((Factory)factory).
                                      getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("INTRARQ",
                                      ((Factory)factory).
                                      getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xpathExpression) throws
    java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
  }

  public void validate() throws ValidationException {
    // Passes no handler and false; the recursive variants pass true, and the handler variants pass
    // the caller's handler instead of null.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this,
                                        handler, true);
  }

  public int getLineNumber() {
    // Position comes from a location attribute in the SDOM2 namespace; -1 is returned when that
    // attribute is absent or is not a LocationAttribute.
    Attribute attr =
      getAttribute("location",
                   factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      return ((LocationAttribute)attr).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    Attribute attr =
      getAttribute("location",
                   factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      return ((LocationAttribute)attr).getColumnNumber();
    }
    return -1;
  }

  private RECINTRARQ cloneThis(boolean deep) throws
    CloneNotSupportedException {
    // The copy has no parent. A deep copy clones each attribute and the content group. A shallow
    // copy assigns this element's attribute map and group objects, so both elements refer to the
    // same ones.
    RECINTRARQImpl obj = new RECINTRARQImpl(qName, null, factory);
    if (deep) {
      for (Iterator it = getAttributeIterator(); it.hasNext(); ) {
        Attribute attr = (Attribute) it.next();
        obj.setAttribute((Attribute)attr.cloneNode(true));
      }
      if (group != null) {
        obj.group = (SAX2Aware) group.cloneNode(true);
      }
    }
    else {
      obj.attribMap = attribMap;
      obj.group = group;
    }
    return obj;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public RECINTRARQ deepClone() {
    try {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public RECINTRARQ shallowClone() {
    try {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String uri)
    throws IOException, ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    // A path naming an existing file is turned into a file URL, and any other string is used as a
    // URI unchanged. Validation is then forced on, whatever was set before.
    File file = new File(uri);
    URL url = null;
    if (file.exists()) {
      try {
        url = file.toURL();
      }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + uri);
      }
      uri = url.toString();
    }
    InputSource is = factory.createInputSource(uri);
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    RECINTRARQ rootElement =
      (RECINTRARQ)factory.createElement("RECINTRARQ");
    document.setRoot(rootElement);
    document.marshal(is);
    return document;
  }

  public static void main(String[] args) throws IOException, ParseException {
    // Expects the path or URI as the first argument and writes the parsed document to standard
    // output as formatted UTF-8.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer =
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

    writer.writeDocument(document);
    System.out.flush();
  }

}
