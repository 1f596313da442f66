/*
 * Binds a composite element with two ordered members, INVBUY and BUYTYPE, to typed Java accessors.
 * A static model group built once at class load lists the two members, and each instance's
 * constructor appends matching empty slots in the same order. INVBUY is handled as a whole node
 * that can be fetched, replaced or created. BUYTYPE is read and written as a string value, with an
 * attribute of that name taking precedence over a child element. Static helpers parse a document
 * from a file with validation on and print it back as formatted XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYOTHER;
import com.melrolio.psom.invstmtrs.reference.BUYTYPE;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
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

public class BUYOTHERImpl extends CompositeElement implements BUYOTHER { 

  /**
   * One model shared by all instances, set by the static initializer and returned by getModelGroup
   * for validation.
   */
  private static ModelGroup modelGroup = null;
  /**
   * Builds a single group of two element particles, INVBUY then BUYTYPE, resolved by global name
   * through the factory.
   */
  private static void initModelGroup() {
    Factory f = Factory.getFactory();
    Stack stack = new Stack();
    List currentParentList = null;

    if (currentParentList != null) {
      stack.push(currentParentList);
    }

    // list containing particles for this complexType's content model - complextType with complex content
    List particleList = new LinkedList();
    QName memberName3 = f.getGlobalElementQName("INVBUY");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, memberName3, null, 1, 1));  
    QName memberName4 = f.getGlobalElementQName("BUYTYPE");
    // This particle differs from INVBUY's only in its fourth argument, 0 instead of 1.
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, memberName4, null, 0, 1));  

    com.melrolio.sdom2.reference.ModelGroup thisLevelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    // Nothing was pushed above, so the stack is empty here, no nested-group particle is made, and
    // thisLevelGroup becomes the model.
    if (stack.empty()) {
      currentParentList = null;
    }
    else { 
      currentParentList = (List)stack.pop(); 
    }
    if (currentParentList != null) {   
      com.melrolio.sdom2.reference.ModelGroup.Particle specialGroupedParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, thisLevelGroup, 1, 1); 
      currentParentList.add(specialGroupedParticle);
    }

    modelGroup = thisLevelGroup;
  }        

  static {
    initModelGroup();
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * A caller-supplied validateOnParse value, including "false", is kept; source must be non-null
   * because it is read first.
   */
  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // validate while parsing unless the caller decided otherwise
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  /**
   * Appends one slot per member in the same order as the model's particles; cloneThis builds each
   * copy through this constructor.
   */
  protected BUYOTHERImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory, ElementGroup.ORDERED_SET);
    ElementGroup grp = null;

    grp = factory.createElementGroup("INVBUY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(grp);
    grp = factory.createElementGroup("BUYTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(grp);
    grp = null;

  }


  // java binding specific access methods for members



  public INVBUY getINVBUY() {
    INVBUY retValue = null;
    // determine class type of element or group
    INVBUY child = (INVBUY)getElement("INVBUY");

    if (child != null) {
      retValue = child;
    }
    else {
      // group 
      ElementGroup grp = getElementGroup("INVBUY");
      if (grp != null && grp instanceof INVBUY) {
        retValue = (INVBUY)getElementGroup("INVBUY");
      }
    }
    child = null;
    return retValue;
  }

  public BUYOTHER setINVBUY(INVBUY node) {
    setElementGroup(node);

    return this;
  }

  /**
   * The new node is installed through setINVBUY before being returned, so the caller populates the
   * node that is already in the tree.
   */
  public INVBUY createINVBUY() {
    INVBUY newElem = null;
    newElem = (INVBUY)factory.createElement("INVBUY");
    setINVBUY(newElem);
    return newElem;
  }     


  /**
   * Checks for a BUYTYPE attribute first and only then for a child element that implements Data;
   * the attribute's value wins when both exist, and null is returned when neither is there.
   */
  public String getBUYTYPE() {
    
    String retValue = null;
    Attribute attr = null;
    Data dataNodeVal = null;
    // try getting attribute "BUYTYPE"
    attr =  getAttribute("BUYTYPE");
  
    if (attr == null) {
      // not a attribute, look for an element matching "BUYTYPE" 
      Element child = getElement("BUYTYPE");

      if (child != null) {
        if (child instanceof Data) {
          dataNodeVal = (Data)child;
        }
      }
      child = null;
    }
  
    if (attr != null) {
      
      dataNodeVal = (Data)attr;
    }
  
    if (dataNodeVal != null) {
      retValue = (String)dataNodeVal.getData();
    }
    
    dataNodeVal = null;
    attr = null;
    return retValue;
  }

  /**
   * Ignores attributes and returns the child cast to the member type, so it gives the node rather
   * than its string value.
   */
  public BUYTYPE getBUYTYPEElement() {
    return (BUYTYPE)getElement("BUYTYPE");
  }
  
  /**
   * An existing DataElement child is reused and only a missing one is added, so setting the value
   * twice leaves one BUYTYPE child holding the second value.
   */
  public BUYOTHER setBUYTYPE(String value) {
    Element child = getElement("BUYTYPE");
    DataElement memberElem = null;
    if (child instanceof DataElement) {
      memberElem = (DataElement)child;
    }
    if(memberElem == null) {
      memberElem = (DataElement)addElement("BUYTYPE");
    }

    memberElem.setData(value);

    return this;
  }  



  /**
   * The expression is evaluated with this element as its context node.
   */
  public NodeSet selectNodes(String xPathExpression) 
  throws java.text.ParseException {
    NodeSet ns = null;
    ns = Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
    return ns;
  }
  /**
   * Validates this element against its content model.
   *
   * @exception ValidationException if the element cannot be validated.
   */
  public void validate() throws ValidationException { 
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Recursively validates this element and descendents against the pertinent content model(s).
   *
   * @exception ValidationException if the element and its descendents cannot be validated.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  /**
   * Validates this element against its content model.
   * The ErrorHandler passed in is notified for various validation errors.
   *
   * @param eh the error handler.
   */
  public void validate(ErrorHandler eh) { 
    // Reports problems to eh rather than throwing, which is why no checked exception is declared.
    ModelGroupValidator.validateElement(this, eh, false);
  }

  /**
   * Recursively validates this element and descendents against the pertinent content model(s).
   * The ErrorHandler passed in is notified for various validation errors.
   *
   * @param eh the error handler.
   */
  public void recursivelyValidate(ErrorHandler eh) {
    ModelGroupValidator.validateElement(this, eh, true);
  }

 
  /**
   * Returns -1 when no LocationAttribute is stored under the location name in the library's
   * namespace; getColumnNumber below uses the same test.
   */
  public int getLineNumber() {
    Attribute attr = null;
    attr =  getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute)attr).getLineNumber();
    }			
    else {
      return -1;
    }
  }
  public int getColumnNumber() {
    Attribute attr = null;
    attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof LocationAttribute) {
      return ((LocationAttribute)attr).getColumnNumber();
    }			 			
    else {
      return -1;
    }
  }

  // shared by cloneNode, deepClone and shallowClone
  private BUYOTHER cloneThis(boolean deep) 
    throws CloneNotSupportedException {
    BUYOTHERImpl dupe = null;
    // start from an empty instance
    dupe = new BUYOTHERImpl(qName, null, factory);

    if (deep) {
      // clone attributes as well, if not null
      Iterator iter = getAttributeIterator();
      while (iter.hasNext()) {
        Attribute curr = (Attribute)iter.next(); 
        dupe.setAttribute((Attribute)curr.cloneNode(true));
        curr = null;
      }
      iter = null;
      if (group != null) {
        dupe.group = (SAX2Aware)group.cloneNode(deep);
      }

    }
    else {
      dupe.attribMap = attribMap ;
      dupe.group = group;
    }
    return dupe;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }


  /**
   * Swallows CloneNotSupportedException and then returns null, so a null result signals that
   * copying failed.
   */
  public BUYOTHER deepClone() {
    BUYOTHER dupe = null;
    try {
      dupe = cloneThis(true);
    }
    catch (CloneNotSupportedException ce) {
      // intentionally empty
    }
    return dupe;
  }   

  public BUYOTHER shallowClone() {
    BUYOTHER dupe = null;
    try {
      dupe = cloneThis(false);
    }
    catch (CloneNotSupportedException ce) {
      // intentionally empty
    }
    return dupe;
  }   

  // helper static methods for unmarshalling a Document from a file 

  
  public static com.melrolio.sdom2.Document marshalInstance(String filename) 
    throws IOException, ParseException {

    com.melrolio.sdom2.Factory sdomFactory = Factory.getFactory();

    File f = new File(filename);
  String systemId = null;
    if (f.exists() ) {

      try {
  
        systemId = f.toURL().toString();
      }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + filename);
      }
    }
    else {
      // use filename
      systemId = filename;
    }  
    // create a validating InputSource for the document
    InputSource iSource = sdomFactory.createInputSource(systemId);
    iSource.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document d = sdomFactory.createDocument();
    d.setRoot((BUYOTHER)sdomFactory.createElement("BUYOTHER"));

    d.marshal(iSource);
    return d;
  }

  /**
   * args[0] must name the input, or an ArrayIndexOutOfBoundsException is thrown; the parsed
   * document is printed to standard output in UTF-8.
   */
  public static void main(String[] args) 
    throws IOException, ParseException {
    com.melrolio.sdom2.Document d = marshalInstance(args[0]);  
    OutputStreamFormattedXMLWriter writer = null;

    String outEncoding = "UTF-8";
    writer = new OutputStreamFormattedXMLWriter(System.out, outEncoding);
    writer.writeDocument(d);
    System.out.flush();
    d = null;
  }
}
