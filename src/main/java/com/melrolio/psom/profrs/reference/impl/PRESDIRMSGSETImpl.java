/*
 * Root composite element whose content is one or more PRESDIRMSGSETV1 children; it can also load
 * and print a whole document from a path or URL. The static initializer builds the shared model
 * group once: a single element particle for PRESDIRMSGSETV1. The count, index and iterator
 * accessors first look for direct child elements of that name, and look at element groups of that
 * name only when there are none. marshal and marshalInstance both make sure validateOnParse is on
 * before parsing. main chains marshalInstance with a UTF-8 formatted writer to System.out.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PRESDIRMSGSET;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PRESDIRMSGSETImpl extends CompositeElement implements PRESDIRMSGSET {
  
  // -------------------- initModelGroup --------------------
  
  private static ModelGroup modelGroup = null;
  
  static {
    // Runs once when the class loads, so every instance shares the group built here.
    initModelGroup();
  }
  
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    
    List<Particle> modelGroupParticleList = null;
    Stack<List> modelGroupStack = new Stack<List>();
    // keep the enclosing particle list, if there is one
    if (modelGroupParticleList != null) {
      modelGroupStack.push(modelGroupParticleList);
    }
    List<Particle> rootParticles = new LinkedList<Particle>();
    
    // PRESDIRMSGSETV1: one or more
    modelGroupParticleList = rootParticles;
    QName PRESDIRMSGSETV1ElemQName = factory.getGlobalElementQName("PRESDIRMSGSETV1");
    // Byte 0 goes with an element name and no nested group, unlike the byte 1 form below that
    // carries a group. The bounds are minimum 1 and maximum -1, where -1 is the open upper bound.
    modelGroupParticleList.add(new Particle((byte) 0, PRESDIRMSGSETV1ElemQName, null, 1, -1));
    
    com.melrolio.sdom2.reference.ModelGroup groupModelGroup = new com.melrolio.sdom2.reference.ModelGroup(rootParticles, (byte) 0);
    
    // pop the stack of model groups
    
    modelGroupParticleList = (!modelGroupStack.empty()) ? (List<Particle>)modelGroupStack.pop() : null;
    if (modelGroupParticleList != null) {
      modelGroupParticleList.add(new Particle((byte) 1, null, groupModelGroup, 1, 1));
    }
    
    // Stored as the class-wide group that getModelGroup returns to every instance.
    modelGroup = groupModelGroup;
  }
  
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  
  // -------------------- marshal --------------------
  
  public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
    // Turns validation on only when the caller has not set the property, so an explicit "false" is
    // kept.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }
  
  // -------------------- APPEND ELEMENT METHODS --------------------
  
  public int numberOfPRESDIRMSGSETV1() throws IndexOutOfBoundsException {
    Iterator children = null;
    // The element-group iterator is used only when there are no direct children of that name; the
    // two sources are never merged.
    children = this.getElementIterator("PRESDIRMSGSETV1");
    if (!children.hasNext()) {
      children = this.getElementGroupIterator("PRESDIRMSGSETV1");
    }
    int count = 0;
    Object child = null;
    while (children.hasNext()) {
      child = children.next();
      // Counts every item the iterator yields, whatever its type.
      ++count;
    }
    return count;
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 getPRESDIRMSGSETV1(int index) throws IndexOutOfBoundsException {
    // Negative indexes are rejected before any children are walked.
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    Iterator children = null;
    children = this.getElementIterator("PRESDIRMSGSETV1");
    if (!children.hasNext()) {
      children = this.getElementGroupIterator("PRESDIRMSGSETV1");
    }
    int count = 0;
    Object child = null;
    while (children.hasNext()) {
      child = children.next();
      // The counter advances for every child, so index counts all items. Index 2 returns the third
      // item, but only if that item is a PRESDIRMSGSETV1.
      if ((count == index) && (child instanceof com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1)) {
        return (com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1)child;
      }
      ++count;
    }
    // Reached when the walk ends without a match, for example index 3 when there are three
    // children.
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public Iterator getPRESDIRMSGSETV1Iterator() {
    Iterator children = null;
    children = this.getElementIterator("PRESDIRMSGSETV1");
    if (!children.hasNext()) {
      children = this.getElementGroupIterator("PRESDIRMSGSETV1");
    }
    return children;
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRMSGSET appendPRESDIRMSGSETV1(com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 value) {
    // The value must also be SAX2Aware, or the cast throws ClassCastException; the child is
    // appended after the existing ones.
    this.append((SAX2Aware)value);
    return this;
  }

  public com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 appendPRESDIRMSGSETV1() {
    // The factory builds the child by its local name; it is appended and returned so the caller
    // can fill it in.
    com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 newElement = (com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1)factory.createElement("PRESDIRMSGSETV1");
    this.append(newElement);
    return newElement;
  }
  
  // -------------------- Constructors --------------------
  protected PRESDIRMSGSETImpl(final QName qName, final Element parentNode, final com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parentNode, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
  }
  
  // -------------------- XPath -------------------------
  
  public NodeSet selectNodes(String xPath) throws java.text.ParseException {
    // Evaluates the expression with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }  
  
  // -------------------- Validation --------------------
  
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }
  
  // -------------------- Location Info Access --------------------
  
  public int getLineNumber() {
    Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      return ((LocationAttribute)attr).getLineNumber();
    } else {
      return -1;
    }
  }

  public int getColumnNumber() {
    Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      return ((LocationAttribute)attr).getColumnNumber();
    } else {
      return -1;
    }
  }

  // -------------------- Clone --------------------
  
  private com.melrolio.psom.profrs.reference.PRESDIRMSGSET cloneThis(final boolean deep) throws CloneNotSupportedException {
    // The copy gets no parent, so it starts detached.
    PRESDIRMSGSETImpl newElement = new PRESDIRMSGSETImpl(this.qName, null, this.factory);
    if (deep) {
      // copy the attributes
      Iterator attributeIterator = this.getAttributeIterator();
      while (attributeIterator.hasNext()) {
        Attribute attr = (Attribute)attributeIterator.next();
        Attribute newAtt = (Attribute)attr.cloneNode(true);
        newElement.setAttribute(newAtt);
      }
      
      // copy the child elements
      if (this.group != null) {
        // Deep-clones the child group, so edits to the copy's children do not reach this element;
        // a null group is left as is.
        newElement.group = (SAX2Aware)this.group.cloneNode(true);
      }
      return newElement;
    } else { // shallow
      // Shallow copies share both the attribute map and the child group object, so a change
      // through either element shows in both.
      newElement.attribMap = attribMap;
      newElement.group = group;
      // do not copy the parent
      return newElement;
    }
  }
  
  public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRMSGSET deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException ex) {
      // cloning failed, null is returned
    }
    return null;
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRMSGSET shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException ex) {
      // cloning failed, null is returned
    }
    return null;
  }
  
  public static com.melrolio.sdom2.Document marshalInstance(String instancePathOrURL) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    // A path that exists locally becomes a file URL used as the system id. Any other string, such
    // as an http URL, is passed on unchanged.
    java.io.File f = new java.io.File(instancePathOrURL);
    String systemId = null;
    if (f.exists()) {
      try {
        systemId = f.toURL().toString();
      } catch (java.net.MalformedURLException murlx) {
        // The URL conversion failure is rethrown as an IOException that names the input.
        throw new java.io.IOException("Unable to create URL from file: " + instancePathOrURL);
      }
    } else {
      systemId = instancePathOrURL;
    }
    com.melrolio.sdom2.InputSource inputSource = factory.createInputSource(systemId);
    // Set unconditionally, so documents loaded this way are always validated while parsing.
    inputSource.setProperty("validateOnParse", "true");
    
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The root element is created and set on the document before marshal, so parsing fills that
    // root.
    com.melrolio.psom.profrs.reference.PRESDIRMSGSET root = (com.melrolio.psom.profrs.reference.PRESDIRMSGSET)factory.createElement("PRESDIRMSGSET");
    document.setRoot(root);
    document.marshal(inputSource);
    
    return document;
  }
  
  public static void main(String args[]) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    // Needs one argument; running with none throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document document = com.melrolio.psom.profrs.reference.impl.PRESDIRMSGSETImpl.marshalInstance(args[0]);
    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter xmlWriter = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    xmlWriter.writeDocument(document);
    // Flushes so the whole XML reaches the console before the program exits.
    System.out.flush();
  }
  
}
