/*
 * Represents a composite element holding a numeric CURRATE child and a string CURSYM child in an
 * ordered set, with typed getters and setters, validation, cloning and XML loading. A static
 * initializer builds one model group listing the two children, and all instances share it; the
 * constructor appends a matching element group for each child in the same order. Getters look for
 * a same-named attribute before the child element, while setters always write a child element and
 * create it on first use. marshalInstance and main load a source into a new document with this
 * element as root and print it as formatted XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRATE;
import com.melrolio.psom.invstmtrs.reference.CURSYM;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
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

public class ORIGCURRENCYImpl extends CompositeElement implements ORIGCURRENCY {

  /**
   * Shared by every instance and assigned at the end of initModelGroup.
   */
  private static ModelGroup modelGroup = null;

  
  static {
    initModelGroup();
  }
  
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    QName qName = null;
    Object eg = null;
    Object wc = null;
    
    com.melrolio.sdom2.reference.ModelGroup.Particle parentParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;

    com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
    
    Stack groupStack = new Stack();
    List particles;
    
        
    // Set up modelgroup.
    particles = new LinkedList();

    // Create the ElementParticle for the CURRATE element.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, 
                                                                      factory.getGlobalElementQName("CURRATE"), null, 1, 1);
    // Each child gets one particle with both count arguments set to 1. Particles are listed in the
    // same order in which the constructor appends the element groups.
    particles.add(particle);
    
    // Create the ElementParticle for the CURSYM element.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, 
                                                                      factory.getGlobalElementQName("CURSYM"), null, 1, 1);
    particles.add(particle);
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    
    // Time to link up the modelgroup.
    if (!groupStack.empty()) {
      List parentParticles = (List) groupStack.pop();
      if (parentParticles != null) {
        parentParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1);
        parentParticles.add(parentParticle);
      }
    }
    
    // The local variable of the same name shadows this static field, which is why the
    // class-qualified name is needed to store the result.
    ORIGCURRENCYImpl.modelGroup = modelGroup;   
  }
  
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  
  public double getCURRATE() {
    Object data = null;
    
    // An attribute named CURRATE, when present, takes precedence over the child element. While
    // such an attribute exists, a value stored by setCURRATE is not what this method returns.
    Object attr = getAttribute("CURRATE");
    if (attr == null) {
      Element element = getElement("CURRATE");
      if ((element != null) && (element instanceof Data)) {
        attr = (Data)element;
      }
    }
    if (attr != null) {
      data = ((Data)attr).getData();
    }
    
    // The result is NaN when neither an attribute nor a child provides data. For example, after
    // setCURRATE(1.25), with no CURRATE attribute present, this returns 1.25.
    return (data == null) ? Double.NaN : ((Double) data).doubleValue();
  }

  
  public String getCURSYM() {
    Object data = null;
    
    Object attr = getAttribute("CURSYM");
    if (attr == null) {
      Element element = getElement("CURSYM");
      if ((element != null) && (element instanceof Data)) {
        attr = (Data)element;
      }
    }
    if (attr != null) {
      data = ((Data)attr).getData();
    }
    
    // The result is null when neither source holds data; unlike getCURRATE, there is no substitute
    // value.
    return (String)data;
  }

  
  public CURRATE getCURRATEElement() {
    return (CURRATE) getElement("CURRATE");
  }

  public CURSYM getCURSYMElement() {
    return (CURSYM) getElement("CURSYM");
  }

  
  public ORIGCURRENCY setCURRATE(double CURRATE) {
    Element element = getElement("CURRATE");
    DataElement de = null;
    // An existing child that is not a DataElement is treated as missing, and a new child is added.
    if (element instanceof DataElement) {
      de = (DataElement) element;
    }

    if (de == null) {
      de = (DataElement) addElement("CURRATE");
    }
    // The primitive is boxed as a Double, which is the type getCURRATE casts back to.
    de.setData(new Double(CURRATE));
    return this;
  }
  
  public ORIGCURRENCY setCURSYM(String CURSYM) {
    Element element = getElement("CURSYM");
    DataElement de = null;
    if (element instanceof DataElement) {
      de = (DataElement) element;
    }

    if (de == null) {
      de = (DataElement) addElement("CURSYM");
    }
    // The String is stored as given, including null.
    de.setData(CURSYM);
    return this;
  }

  
  protected ORIGCURRENCYImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // Children are kept as an ordered set. The two groups appended next follow the order of the
    // particles in the model group.
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
      
    append(factory.createElementGroup("CURRATE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CURSYM", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
  
  public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
  
  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // Set validateOnParse flag to "true" if not already set.
    if (source.getProperty("validateOnParse") == null) {
      // A caller's explicit setting, including "false", is left as it is; validation is switched
      // on only when the property is absent.
      source.setProperty("validateOnParse", "true");
    }

    super.marshal(source);
  }
  
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
 
  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }
  
  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }
  
  public int getLineNumber() {
    int lineNumber = -1;

    Attribute attr = getAttribute("location", 
                                  factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if ((attr != null) && (attr instanceof LocationAttribute)) {
      lineNumber = ((LocationAttribute)attr).getLineNumber();
    }
    
    return lineNumber;
  }
  
  public int getColumnNumber() {
    int columnNumber = -1;

    Attribute attr = getAttribute("location", 
                                  factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if ((attr != null) && (attr instanceof LocationAttribute)) {
      columnNumber = ((LocationAttribute)attr).getColumnNumber();
    }
    
    return columnNumber;
  }
  
  private ORIGCURRENCY cloneThis(boolean deepClone) throws CloneNotSupportedException {
    // The copy has no parent. A deep copy clones the attributes and the element group, while a
    // shallow copy refers to the very same attribute map and element group objects, so the
    // children held in that group are the same for both nodes.
    ORIGCURRENCYImpl newNode = new ORIGCURRENCYImpl(qName, null, factory);
   
    if (deepClone) {
      Iterator iter = getAttributeIterator();
      Attribute attr;

      while (iter.hasNext()) {
        attr = (Attribute)iter.next();
        newNode.setAttribute((Attribute)attr.cloneNode(true));
      }
      if (group != null) {
        newNode.group = (SAX2Aware) group.cloneNode(true);
      }
    } else {
      // Share the attribute map.
      newNode.attribMap = attribMap;
      // Share the element group.
      newNode.group = group;
    }
    
    return newNode; 
  }
  
  public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }

  public ORIGCURRENCY deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
    	// Callers get null instead of an exception when an attribute or the element group cannot
    	// be cloned.
    	return null;
    }
  }

  public ORIGCURRENCY shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
    	return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {
    Factory factory = Factory.getFactory();
    
    File file = new File(filename);
    String systemId = filename;
    // A path to an existing file is turned into a file URL. Otherwise the argument is used
    // unchanged as the system id, so it may already be a URL.
    if (file.exists()) {
      try {
        systemId = file.toURL().toString();
      } catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + filename);
      }
    }
    InputSource is = factory.createInputSource(systemId);
    // Validation is always forced on here, unlike marshal, which keeps a setting that is already
    // present.
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The document is given an ORIGCURRENCY root from the factory before marshal reads the source.
    doc.setRoot((ORIGCURRENCY)factory.createElement("ORIGCURRENCY"));
    doc.marshal(is);
    
    return doc;
  }
  
  public static void main(String[] args)  throws IOException, ParseException {
    // The first argument must be a file name or system id; with no arguments the array access
    // throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    // System.out is flushed so that the written document is pushed out before main returns.
    System.out.flush();
  }
}
