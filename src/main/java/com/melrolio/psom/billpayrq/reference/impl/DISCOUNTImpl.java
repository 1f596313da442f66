/*
 * Implements the DISCOUNT element as a composite node with four data children, DSCRATE, DSCAMT,
 * DSCDATE and DSCDESC, kept in that order. A static model group, built once when the class loads,
 * records that order and a count pair per child, and getModelGroup exposes it; the validate
 * methods delegate to ModelGroupValidator. The constructor creates one child element group per
 * name, the string getters and setters read or create those children, and the clone methods either
 * copy or share the attribute map and child group. marshalInstance and main parse a source into a
 * document rooted at DISCOUNT with validation turned on, and main prints the result.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.DISCOUNT;
import com.melrolio.psom.billpayrq.reference.DSCAMT;
import com.melrolio.psom.billpayrq.reference.DSCDATE;
import com.melrolio.psom.billpayrq.reference.DSCDESC;
import com.melrolio.psom.billpayrq.reference.DSCRATE;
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

public class DISCOUNTImpl extends CompositeElement implements DISCOUNT{

  /**
   * Shared by all instances and set once by the static initialiser below, before any instance can
   * exist.
   */
  private static ModelGroup modelGroup = null;

  static{
    initModelGroup();
  }

  /**
   * Builds a sequence of four element particles in document order. contentOwner is null, so
   * parentStack stays empty, the wrapping branch at the end is skipped and the plain sequence
   * group becomes modelGroup.
   */
  private static void initModelGroup(){
    Factory factoryTmp = Factory.getFactory();
    Object content = null;
    Object ancestorAttributeQNameTmp = null;
    Object contentOwner  = null;
    Stack parentStack  = new Stack();
    if(contentOwner !=null){
      parentStack.push(contentOwner);
    }
    List particleList  = new LinkedList();
    QName qName  = factoryTmp.getGlobalElementQName("DSCRATE");
    com.melrolio.sdom2.reference.ModelGroup.Particle particle  = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,
      1, 1);
    particleList.add(particle);
    //Start Element
    qName = factoryTmp.getGlobalElementQName("DSCAMT");
    particle  = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,
      1, 1);
    particleList.add(particle);
    //Start Element
    qName = factoryTmp.getGlobalElementQName("DSCDATE");
    // DSCDATE is the only particle whose first count argument is 0; the other three pass 1, 1.
    particle  = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,
      0, 1);
    particleList.add(particle);
    //Start Element
    qName = factoryTmp.getGlobalElementQName("DSCDESC");
    particle  = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,qName,null,
      1, 1);
    particleList.add(particle);
    // Wraps the particles in one group in the order they were added, so changing the add order
    // changes the order the group describes.
    com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
    List parentGroup = null;
    // Always empty here because nothing was pushed, so parentGroup stays null and the group is not
    // nested inside another particle.
    if(!parentStack.empty()){
      parentGroup =(List) parentStack.pop();
    }
    if(parentGroup!=null){
      particle  = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,null,group,
        1, 1);
      parentGroup.add(particle);
    }
    modelGroup=group;
  }

  public ModelGroup getModelGroup(){
    return modelGroup;
  }

  public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException{
    // Turns on validateOnParse only when the caller has not set it, so an explicit "false" from
    // the caller is kept before parsing passes to the base class.
    if(inputSource.getProperty("validateOnParse")==null){
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }
  /**
   * Looks first for an attribute named DSCRATE and only if there is none for a child element of
   * that name that is a Data node. Returns that node's data cast to String, or null when neither
   * is present; a data value that is not a String makes the cast throw ClassCastException.
   */
  public java.lang.String getDSCRATE(){
    Object attribute = null;
    Element element = null;
    Object attributeName = null;
    attribute = getAttribute("DSCRATE");
    if (attribute == null) {
      element = getElement("DSCRATE");
      if (element != null && element instanceof Data) {
        attribute = (Data) element;
      }
    }

    if (attribute != null) {
      Data dataObject = (Data) attribute;
      return (java.lang.String)dataObject.getData();
    }
    return null;
  }

  /**
   * Same lookup as getDSCRATE: attribute first, then a Data child element, otherwise null.
   */
  public java.lang.String getDSCAMT(){
    Object attribute = null;
    Element element = null;
    Object attributeName = null;
    attribute = getAttribute("DSCAMT");
    if (attribute == null) {
      element = getElement("DSCAMT");
      if (element != null && element instanceof Data) {
        attribute = (Data) element;
      }
    }

    if (attribute != null) {
      Data dataObject = (Data) attribute;
      return (java.lang.String)dataObject.getData();
    }
    return null;
  }

  /**
   * Same attribute-then-Data-element lookup as getDSCRATE, returning null when DSCDATE is absent.
   */
  public java.lang.String getDSCDATE(){
    Object attribute = null;
    Element element = null;
    Object attributeName = null;
    attribute = getAttribute("DSCDATE");
    if (attribute == null) {
      element = getElement("DSCDATE");
      if (element != null && element instanceof Data) {
        attribute = (Data) element;
      }
    }

    if (attribute != null) {
      Data dataObject = (Data) attribute;
      return (java.lang.String)dataObject.getData();
    }
    return null;
  }

  /**
   * Same attribute-then-Data-element lookup as getDSCRATE, for DSCDESC.
   */
  public java.lang.String getDSCDESC(){
    Object attribute = null;
    Element element = null;
    Object attributeName = null;
    attribute = getAttribute("DSCDESC");
    if (attribute == null) {
      element = getElement("DSCDESC");
      if (element != null && element instanceof Data) {
        attribute = (Data) element;
      }
    }

    if (attribute != null) {
      Data dataObject = (Data) attribute;
      return (java.lang.String)dataObject.getData();
    }
    return null;
  }

  /**
   * Returns the child element cast to the DSCRATE interface, or null when no such child is found.
   * Unlike getDSCRATE, no attribute is consulted.
   */
  public com.melrolio.psom.billpayrq.reference.DSCRATE getDSCRATEElement(){
    DSCRATE element =  (DSCRATE)getElement("DSCRATE");
    return element;
  }

  /**
   * Child element lookup only, cast to DSCAMT; null when absent.
   */
  public com.melrolio.psom.billpayrq.reference.DSCAMT getDSCAMTElement(){
    DSCAMT element =  (DSCAMT)getElement("DSCAMT");
    return element;
  }

  /**
   * Child element lookup only, cast to DSCDATE; null when absent.
   */
  public com.melrolio.psom.billpayrq.reference.DSCDATE getDSCDATEElement(){
    DSCDATE element =  (DSCDATE)getElement("DSCDATE");
    return element;
  }

  /**
   * Child element lookup only, cast to DSCDESC; null when absent.
   */
  public com.melrolio.psom.billpayrq.reference.DSCDESC getDSCDESCElement(){
    DSCDESC element =  (DSCDESC)getElement("DSCDESC");
    return element;
  }

  /**
   * Reuses the existing DSCRATE child when it is a DataElement and otherwise adds a new one, so
   * repeated calls overwrite one child instead of adding more. Returns this so setters can be
   * chained, as in setDSCRATE(r).setDSCAMT(a).
   */
  public com.melrolio.psom.billpayrq.reference.DISCOUNT setDSCRATE(java.lang.String scalarCont){
    com.melrolio.sdom2.Element element = getElement("DSCRATE");
    com.melrolio.sdom2.DataElement dataElement = null;
    if(element instanceof com.melrolio.sdom2.DataElement){
      dataElement=(com.melrolio.sdom2.DataElement)element;
    }
    if(dataElement==null){
      dataElement = (com.melrolio.sdom2.DataElement)addElement("DSCRATE");
    }
    
    dataElement.setData(scalarCont);
    return this;
  }

  /**
   * Same reuse-or-add pattern as setDSCRATE, returning this for chaining.
   */
  public com.melrolio.psom.billpayrq.reference.DISCOUNT setDSCAMT(java.lang.String scalarCont){
    com.melrolio.sdom2.Element element = getElement("DSCAMT");
    com.melrolio.sdom2.DataElement dataElement = null;
    if(element instanceof com.melrolio.sdom2.DataElement){
      dataElement=(com.melrolio.sdom2.DataElement)element;
    }
    if(dataElement==null){
      dataElement = (com.melrolio.sdom2.DataElement)addElement("DSCAMT");
    }
    
    dataElement.setData(scalarCont);
    return this;
  }

  /**
   * Same reuse-or-add pattern as setDSCRATE, for DSCDATE.
   */
  public com.melrolio.psom.billpayrq.reference.DISCOUNT setDSCDATE(java.lang.String scalarCont){
    com.melrolio.sdom2.Element element = getElement("DSCDATE");
    com.melrolio.sdom2.DataElement dataElement = null;
    if(element instanceof com.melrolio.sdom2.DataElement){
      dataElement=(com.melrolio.sdom2.DataElement)element;
    }
    if(dataElement==null){
      dataElement = (com.melrolio.sdom2.DataElement)addElement("DSCDATE");
    }
    
    dataElement.setData(scalarCont);
    return this;
  }

  /**
   * Same reuse-or-add pattern as setDSCRATE, for DSCDESC.
   */
  public com.melrolio.psom.billpayrq.reference.DISCOUNT setDSCDESC(java.lang.String scalarCont){
    com.melrolio.sdom2.Element element = getElement("DSCDESC");
    com.melrolio.sdom2.DataElement dataElement = null;
    if(element instanceof com.melrolio.sdom2.DataElement){
      dataElement=(com.melrolio.sdom2.DataElement)element;
    }
    if(dataElement==null){
      dataElement = (com.melrolio.sdom2.DataElement)addElement("DSCDESC");
    }
    
    dataElement.setData(scalarCont);
    return this;
  }

  /**
   * Creates the element with ORDERED_SET content and appends one element group per child, in the
   * same order as the model group. The factory passed in must be this package's Factory, because
   * it is cast to read the target namespace; any other factory makes that cast throw.
   */
  protected DISCOUNTImpl(QName name, Element parent,
      com.melrolio.sdom2.reference.Factory factory) {
    super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    com.melrolio.sdom2.ElementGroup child = null;
    child = factory.createElementGroup("DSCRATE",((Factory)factory).getTargetNamespace(),
      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(child);
    child = factory.createElementGroup("DSCAMT",((Factory)factory).getTargetNamespace(),
      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(child);
    child = factory.createElementGroup("DSCDATE",((Factory)factory).getTargetNamespace(),
      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(child);
    child = factory.createElementGroup("DSCDESC",((Factory)factory).getTargetNamespace(),
      com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    append(child);
    Object targetNs = null;
    Object elementQName = null;
  }

/**
 * Evaluates the expression with this element as the context node, using the evaluator shared
 * through Factory.
 */
public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
     return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
   /**
    * Delegates with no error handler and a false flag. The recursive variants differ only by
    * passing true, and the handler variants pass the handler instead of null and declare no
    * checked exception.
    */
   public void validate()throws ValidationException{
     ModelGroupValidator.validateElement(this, null,false);
   }

   public void recursivelyValidate()throws ValidationException{
     ModelGroupValidator.validateElement(this,null, true);
   }

   public void validate(ErrorHandler errorHandler){
     ModelGroupValidator.validateElement(this, errorHandler,false);
   }

   public void recursivelyValidate(ErrorHandler errorHandler){
     ModelGroupValidator.validateElement(this,errorHandler, true);
   }

   // method to return line number if it was parsed from the datastream
   public int getLineNumber(){
     // Reads the "location" attribute in the SDOM2 namespace. Only a LocationAttribute carries a
     // position, so a missing attribute or one of another type yields -1.
     com.melrolio.sdom2.Attribute a = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
     if(a!= null && a instanceof LocationAttribute){
       return ((LocationAttribute)a).getLineNumber();
     }
     else{
       return -1;
     }
   }

   // method to return column number if it was parsed from the datastream
   public int getColumnNumber(){
     // Same lookup as getLineNumber, returning the column instead, or -1.
     com.melrolio.sdom2.Attribute a = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
     if(a!= null && a instanceof LocationAttribute){
       return ((LocationAttribute)a).getColumnNumber();
     }
     else{
       return -1;
     }
   }

   /**
    * Builds a new DISCOUNTImpl with no parent. A deep clone copies every attribute with
    * cloneNode(true) and deep-copies the child group, replacing the empty groups the constructor
    * made; if group is null, those groups remain. A shallow clone instead shares attribMap and
    * group with this element, so a change made through either one shows in both.
    */
   private DISCOUNT cloneThis(boolean deep) throws CloneNotSupportedException {
     DISCOUNTImpl clone =new DISCOUNTImpl(qName, null, factory);
     if(deep){
        Attribute attribute = null;
        Iterator attributeIterator = getAttributeIterator();
         while(attributeIterator.hasNext()){
           attribute = (Attribute)attributeIterator.next();
           clone.setAttribute((Attribute)attribute.cloneNode(true));
         }
         if(group!=null){
            clone.group = (SAX2Aware)group.cloneNode(true);
         }
     }
     else{
       clone.attribMap = attribMap;
       clone.group=group;
     }
     return clone;
   }
    /**
     * Passes CloneNotSupportedException on to the caller, unlike deepClone and shallowClone.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException{
      return cloneThis(deep);
    }
    /**
     * Returns null instead of throwing when cloning fails, so callers must check the result.
     */
    public DISCOUNT deepClone(){
      try{
        return cloneThis(true);
      }catch(CloneNotSupportedException e){
        return null;
      }
    }
    /**
     * The result shares attributes and children with this element; see cloneThis. It is null if
     * cloning fails.
     */
    public DISCOUNT shallowClone(){
      try{
        return cloneThis(false);
      }catch(CloneNotSupportedException e){
        return null;
      }
    }

    /**
     * If filePath names an existing file, it is turned into a file URL string; otherwise the
     * string is passed to createInputSource unchanged, for example a URL. Validation on parse is
     * always forced on, and the DISCOUNT root is set before marshal so that the parsed content
     * fills it. A failed URL conversion becomes an IOException that names the path.
     */
    public static Document marshalInstance(String filePath) throws java.io.IOException,ParseException{
      com.melrolio.sdom2.Factory factoryTmp = Factory.getFactory();
      File file = new File(filePath);
      InputSource in =null;
      String fileSource=null;
      if(file.exists()){
        try{
          fileSource=file.toURL().toString();
        }catch(MalformedURLException e){
          throw new java.io.IOException("Unable to create URL from file: "+filePath);
        }
      }else{
        fileSource = filePath;
      }
      in = factoryTmp.createInputSource(fileSource);
      in.setProperty("validateOnParse", "true");
      Document doc = factoryTmp.createDocument();
      doc.setRoot((DISCOUNT)factoryTmp.createElement("DISCOUNT"));
     
      
      doc.marshal(in);
      return doc;
    }

/**
 * Expects the input path in args[0] and throws ArrayIndexOutOfBoundsException without it. The
 * parsed document is written formatted as UTF-8 to standard output, which is then flushed.
 */
public static void main(String[] args) throws java.io.IOException, ParseException{
    Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out,
                                           "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }
  

 
  
}
