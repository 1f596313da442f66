/*
 * Composite element holding exactly one MSGSETCORE followed by an optional PRESDIRPROF, with typed
 * get, set and create methods for each child. The static initializer builds the shared model group
 * once from two element particles, in that order. Each constructor call appends one element group
 * per child name, MSGSETCORE first and then PRESDIRPROF. Setters pass values to setElementGroup.
 * Getters try a direct element first and then the element group of that name. marshal and
 * marshalInstance switch validateOnParse on, validation passes the element to ModelGroupValidator,
 * and main prints a parsed document.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1;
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

public class PRESDIRMSGSETV1Impl extends CompositeElement implements PRESDIRMSGSETV1 {
  
  // -------------------- initModelGroup --------------------
  
  private static ModelGroup modelGroup = null;
  
  static {
    // Runs once when the class loads; every instance returns the group built here.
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
    
    // MSGSETCORE: exactly once
    modelGroupParticleList = rootParticles;
    QName MSGSETCOREElemQName = factory.getGlobalElementQName("MSGSETCORE");
    // Bounds 1 and 1: the child must appear exactly once.
    modelGroupParticleList.add(new Particle((byte) 0, MSGSETCOREElemQName, null, 1, 1));
    
    // PRESDIRPROF: optional
    modelGroupParticleList = rootParticles;
    QName PRESDIRPROFElemQName = factory.getGlobalElementQName("PRESDIRPROF");
    // Bounds 0 and 1. It is added after MSGSETCORE, so it is the second particle in the list.
    modelGroupParticleList.add(new Particle((byte) 0, PRESDIRPROFElemQName, null, 0, 1));
    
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
    // Sets validation only when the caller has not chosen, so an explicit "false" is kept.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }
  
  // -------------------- GET CHILD METHODS --------------------
  
  public com.melrolio.psom.profrs.reference.MSGSETCORE getMSGSETCORE() {
    // A direct child named MSGSETCORE must implement MSGSETCORE, or this cast throws
    // ClassCastException.
    com.melrolio.psom.profrs.reference.MSGSETCORE value = (com.melrolio.psom.profrs.reference.MSGSETCORE)this.getElement("MSGSETCORE");
    if (value != null) {
      return value;
    } else {
      // The fallback returns the named element group only if it implements MSGSETCORE, so null
      // means neither form was found.
      com.melrolio.sdom2.ElementGroup elemGroup = this.getElementGroup("MSGSETCORE");
      if ((elemGroup != null) && (elemGroup instanceof com.melrolio.psom.profrs.reference.MSGSETCORE)) {
        return (com.melrolio.psom.profrs.reference.MSGSETCORE)this.getElementGroup("MSGSETCORE");
      } else {
        return null;
      }
    }
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRPROF getPRESDIRPROF() {
    // Same lookup as getMSGSETCORE: first the direct element, then the named group, but only if it
    // is a PRESDIRPROF.
    com.melrolio.psom.profrs.reference.PRESDIRPROF value = (com.melrolio.psom.profrs.reference.PRESDIRPROF)this.getElement("PRESDIRPROF");
    if (value != null) {
      return value;
    } else {
      com.melrolio.sdom2.ElementGroup elemGroup = this.getElementGroup("PRESDIRPROF");
      if ((elemGroup != null) && (elemGroup instanceof com.melrolio.psom.profrs.reference.PRESDIRPROF)) {
        return (com.melrolio.psom.profrs.reference.PRESDIRPROF)this.getElementGroup("PRESDIRPROF");
      } else {
        return null;
      }
    }
  }
  
  // -------------------- SET CHILD METHODS --------------------

  public com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 setMSGSETCORE(com.melrolio.psom.profrs.reference.MSGSETCORE value ) {
    // Hands the value to setElementGroup without checking it, and returns this for chaining.
    this.setElementGroup(value );
    return this;
  }

  public com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 setPRESDIRPROF(com.melrolio.psom.profrs.reference.PRESDIRPROF value ) {
    this.setElementGroup(value );
    return this;
  }

  
  // -------------------- CREATE CHILD METHODS --------------------
  
  public com.melrolio.psom.profrs.reference.MSGSETCORE createMSGSETCORE() {
    // Builds the child through the factory, installs it with the setter, and returns it so the
    // caller can fill it in.
    com.melrolio.psom.profrs.reference.MSGSETCORE newElement = (com.melrolio.psom.profrs.reference.MSGSETCORE)factory.createElement("MSGSETCORE");
    setMSGSETCORE(newElement);
    return newElement;
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRPROF createPRESDIRPROF() {
    com.melrolio.psom.profrs.reference.PRESDIRPROF newElement = (com.melrolio.psom.profrs.reference.PRESDIRPROF)factory.createElement("PRESDIRPROF");
    setPRESDIRPROF(newElement);
    return newElement;
  }
  
  // -------------------- Constructors --------------------
  protected PRESDIRMSGSETV1Impl(final QName qName, final Element parentNode, final com.melrolio.sdom2.reference.Factory factory) {
    // The factory argument must be this package's Factory, because the appends below cast it to
    // read the target namespace.
    super(qName, parentNode, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    
    // The groups are appended in model order, MSGSETCORE then PRESDIRPROF, and each is created in
    // the target namespace.
    this.append(factory.createElementGroup("MSGSETCORE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("PRESDIRPROF", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
  
  // -------------------- XPath -------------------------
  
  public NodeSet selectNodes(String xPath) throws java.text.ParseException {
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
  
  private com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 cloneThis(final boolean deep) throws CloneNotSupportedException {
    // The constructor runs first, so the copy already has its own two element groups before either
    // branch assigns group.
    PRESDIRMSGSETV1Impl newElement = new PRESDIRMSGSETV1Impl(this.qName, null, this.factory);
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
        // Deep-clones the group so the copy's children are independent; when this group is null,
        // the copy keeps whatever the constructor set.
        newElement.group = (SAX2Aware)this.group.cloneNode(true);
      }
      return newElement;
    } else { // shallow
      // Shallow copies share the attribute map and child group with this element, so changes
      // through either show in both.
      newElement.attribMap = attribMap;
      newElement.group = group;
      // do not copy the parent
      return newElement;
    }
  }
  
  public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException ex) {
      // cloning failed, null is returned
    }
    return null;
  }
  
  public com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException ex) {
      // cloning failed, null is returned
    }
    return null;
  }
  
  public static com.melrolio.sdom2.Document marshalInstance(String instancePathOrURL) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    // An existing local path becomes a file URL used as the system id; any other string is passed
    // on unchanged as the system id.
    java.io.File f = new java.io.File(instancePathOrURL);
    String systemId = null;
    if (f.exists()) {
      try {
        systemId = f.toURL().toString();
      } catch (java.net.MalformedURLException murlx) {
        // The URL conversion failure is rethrown as an IOException naming the input.
        throw new java.io.IOException("Unable to create URL from file: " + instancePathOrURL);
      }
    } else {
      systemId = instancePathOrURL;
    }
    com.melrolio.sdom2.InputSource inputSource = factory.createInputSource(systemId);
    // Always on here, unlike marshal, which respects a value the caller has already set.
    inputSource.setProperty("validateOnParse", "true");
    
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The root is set on the document before marshal, so parsing populates this element.
    com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1 root = (com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1)factory.createElement("PRESDIRMSGSETV1");
    document.setRoot(root);
    document.marshal(inputSource);
    
    return document;
  }
  
  public static void main(String args[]) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    // Expects the path or URL in the first argument; with no arguments it throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document document = com.melrolio.psom.profrs.reference.impl.PRESDIRMSGSETV1Impl.marshalInstance(args[0]);
    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter xmlWriter = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    xmlWriter.writeDocument(document);
    // Flushes so the complete output is written before the program exits.
    System.out.flush();
  }
  
}
