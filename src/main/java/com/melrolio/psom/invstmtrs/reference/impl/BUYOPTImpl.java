/*
 * Binds a composite element with three ordered members, INVBUY, OPTBUYTYPE and SHPERCTRCT, to
 * typed Java accessors. A static model group is built once at class load and describes the member
 * sequence. Each instance's constructor appends one element group per member in that same order,
 * so parsing, validation and the accessors all work against matching slots. Getters look for a
 * member as an attribute first and then as a child element, and setters reuse or add the child and
 * return this for chaining. Static helpers parse a whole document from a file with validation on
 * and print it as formatted XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYOPT;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
import com.melrolio.psom.invstmtrs.reference.OPTBUYTYPE;
import com.melrolio.psom.invstmtrs.reference.SHPERCTRCT;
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

public class BUYOPTImpl extends CompositeElement implements BUYOPT { 

  /**
   * Shared by every instance and filled in once by the static initializer below; getModelGroup
   * hands it to validation.
   */
  private static ModelGroup modelGroup = null;
  /**
   * Builds the content model as one group of three element particles, each found by global name
   * through the factory, in the order INVBUY, OPTBUYTYPE, SHPERCTRCT.
   */
  private static void initModelGroup() {
    Factory f = Factory.getFactory();
    Stack stack = new Stack();
    List currentParentList = null;

    // currentParentList was just set to null, so nothing is pushed and the stack stays empty.
    if (currentParentList != null) {
      stack.push(currentParentList);
    }

    // list containing particles for this complexType's content model - complextType with complex content
    List particleList = new LinkedList();
    QName memberName3 = f.getGlobalElementQName("INVBUY");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, memberName3, null, 1, 1));  
    QName memberName4 = f.getGlobalElementQName("OPTBUYTYPE");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, memberName4, null, 1, 1));  
    QName memberName5 = f.getGlobalElementQName("SHPERCTRCT");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, memberName5, null, 1, 1));  

    com.melrolio.sdom2.reference.ModelGroup thisLevelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    // With the stack empty, the parent list stays null, the nested-group particle below is not
    // created, and thisLevelGroup becomes the top-level model.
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
   * source must be non-null, because its property is read before the base class parses.
   */
  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // validate while parsing unless the caller decided otherwise
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  /**
   * Every instance starts with three empty slots in the target namespace, appended in the same
   * order as the particles in initModelGroup; cloneThis also starts its copy from these slots.
   */
  protected BUYOPTImpl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qname, parent, factory, ElementGroup.ORDERED_SET);
    ElementGroup grp = null;

    grp = factory.createElementGroup("INVBUY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(grp);
    grp = factory.createElementGroup("OPTBUYTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(grp);
    grp = factory.createElementGroup("SHPERCTRCT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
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

  /**
   * Replaces the INVBUY slot with node and returns this, so setters can be chained.
   */
  public BUYOPT setINVBUY(INVBUY node) {
    setElementGroup(node);

    return this;
  }

  /**
   * Creates the member through the factory, installs it with setINVBUY and returns it so the
   * caller can fill it in.
   */
  public INVBUY createINVBUY() {
    INVBUY newElem = null;
    newElem = (INVBUY)factory.createElement("INVBUY");
    setINVBUY(newElem);
    return newElem;
  }     


  /**
   * An attribute named OPTBUYTYPE wins over a child element of that name; the child is used only
   * when it implements Data, and null is returned when neither yields a value.
   */
  public String getOPTBUYTYPE() {
    
    String retValue = null;
    Attribute attr = null;
    Data dataNodeVal = null;
    // try getting attribute "OPTBUYTYPE"
    attr =  getAttribute("OPTBUYTYPE");
  
    if (attr == null) {
      // not a attribute, look for an element matching "OPTBUYTYPE" 
      Element child = getElement("OPTBUYTYPE");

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
   * Uses the same lookup order as getOPTBUYTYPE but reads the stored value as a Double; NaN is
   * returned both when no attribute or Data child exists and when the node holds null, so callers
   * must test with Double.isNaN, since NaN never equals itself.
   */
  public double getSHPERCTRCT() {
    
    Double retValue = null;
    Attribute attr = null;
    Data dataNodeVal = null;
    // try getting attribute "SHPERCTRCT"
    attr =  getAttribute("SHPERCTRCT");
  
    if (attr == null) {
      // not a attribute, look for an element matching "SHPERCTRCT" 
      Element child = getElement("SHPERCTRCT");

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
      retValue = (Double)dataNodeVal.getData();
      if(retValue == null) {
        return Double.NaN;
      }
      else {
        return retValue.doubleValue();
      }  
    }
    
    
    dataNodeVal = null;
    attr = null;
    return Double.NaN;

  }

  /**
   * Unlike getOPTBUYTYPE, this ignores attributes and casts the child element straight to the
   * member type, giving the node rather than its value.
   */
  public OPTBUYTYPE getOPTBUYTYPEElement() {
    return (OPTBUYTYPE)getElement("OPTBUYTYPE");
  }
  
  public SHPERCTRCT getSHPERCTRCTElement() {
    return (SHPERCTRCT)getElement("SHPERCTRCT");
  }
  
  /**
   * Reuses the existing OPTBUYTYPE child when it is a DataElement and otherwise adds a new one, so
   * repeated calls overwrite one child instead of appending more.
   */
  public BUYOPT setOPTBUYTYPE(String value) {
    Element child = getElement("OPTBUYTYPE");
    DataElement memberElem = null;
    if (child instanceof DataElement) {
      memberElem = (DataElement)child;
    }
    if(memberElem == null) {
      memberElem = (DataElement)addElement("OPTBUYTYPE");
    }

    memberElem.setData(value);

    return this;
  }  

  public BUYOPT setSHPERCTRCT(double value) {
    Element child = getElement("SHPERCTRCT");
    DataElement memberElem = null;
    if (child instanceof DataElement) {
      memberElem = (DataElement)child;
    }
    if(memberElem == null) {
      memberElem = (DataElement)addElement("SHPERCTRCT");
    }

    // The primitive is boxed because the data node stores objects; getSHPERCTRCT unboxes it again,
    // so a NaN written here reads back as NaN.
    Double dblVal = new Double(value);


    memberElem.setData(dblVal);

    return this;
  }  



  /**
   * Evaluates the expression with this element as the context node, using the evaluator that
   * Factory supplies statically.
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
    // This overload declares no checked exception; problems go to eh instead of being thrown.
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
   * Reads the location attribute in the library's own namespace and returns -1 when the element
   * has no LocationAttribute there; getColumnNumber follows the same rule.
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
  private BUYOPT cloneThis(boolean deep) 
    throws CloneNotSupportedException {
    BUYOPTImpl dupe = null;
    // start from an empty instance
    dupe = new BUYOPTImpl(qName, null, factory);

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
   * Returns null instead of throwing if cloning raises CloneNotSupportedException, so callers
   * should check the result.
   */
  public BUYOPT deepClone() {
    BUYOPT dupe = null;
    try {
      dupe = cloneThis(true);
    }
    catch (CloneNotSupportedException ce) {
      // intentionally empty
    }
    return dupe;
  }   

  public BUYOPT shallowClone() {
    BUYOPT dupe = null;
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
    // The root is created and attached before marshalling, so the document already has a BUYOPT
    // root when parsing starts.
    d.setRoot((BUYOPT)sdomFactory.createElement("BUYOPT"));

    d.marshal(iSource);
    return d;
  }

  /**
   * Expects the input path or URL in args[0], and with no arguments it fails with
   * ArrayIndexOutOfBoundsException; the parsed document is written to standard output as formatted
   * UTF-8 XML.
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
