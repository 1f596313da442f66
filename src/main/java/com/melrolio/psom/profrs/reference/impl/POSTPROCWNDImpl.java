/*
 * Holds one number as a Double inside a data element whose content model is a single text
 * particle. The static initializer builds that model group once, when the class loads. Every
 * instance then returns the same shared group. Values come in through setValue or setFromString
 * and go out through getValue, which answers NaN when nothing is set. Validation passes the
 * element to ModelGroupValidator, the location getters read the SDOM2 location attribute, and
 * cloneThis backs all three clone methods.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.POSTPROCWND;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class POSTPROCWNDImpl extends DataElement implements POSTPROCWND {
  
  // -------------------- initModelGroup --------------------
  
  private static ModelGroup modelGroup = null;
  
  static {
    // Runs when the class loads, so modelGroup is already built before any instance can call
    // getModelGroup.
    initModelGroup();
  }
  
  /**
   * Reports the content type through the NUMERIC_DataType singleton, whatever value the element
   * holds.
   */
  @Override
  public DataType getDataType(){
    return NUMERIC_DataType.getInstance();
  }
  
  private static void initModelGroup() {
    // make sure the factory is initialized
    Factory.getFactory();
    
    Stack<List> modelGroupStack = new Stack<List>();
    List<Particle> rootParticles = new LinkedList<Particle>();
    List<Particle> modelGroupParticleList = null;
    
    // text
    modelGroupParticleList = rootParticles;
    // The root list gets one text particle and no element particles.
    modelGroupParticleList.add(Particle.createTextParticle());
    
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(rootParticles, (byte) 0);  
  }
  
  
  @Override
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // -------------------- Value Accessors --------------------
  
  public double getValue() {
    // getData must hold a Double or null: null becomes NaN, and any other type fails the cast with
    // ClassCastException.
    Object data = getData();
    if (data == null) {
      return Double.NaN;
    } else {
      return ((Double)data).doubleValue();
    }
  }

  public com.melrolio.psom.profrs.reference.POSTPROCWND setValue(double value) {
    // Boxes the value and returns this, so calls can be chained.
    setData(new Double(value));
    return this;
  }
  
  @Override
  public void setFromString( String valueStr ){
    try{
      // Parses with Double's string rules: "2.5" gives 2.5, and surrounding spaces are trimmed.
      // "abc" throws NumberFormatException and null throws NullPointerException.
      setData( new Double( valueStr ) );
    }
    catch( Exception ex ){
      // Any parse failure leaves the old data in place and becomes a DataValidationException that
      // carries this element.
      throw new DataValidationException( ex.toString(), this );
    }
  }
  // -------------------- Constructors --------------------
  protected POSTPROCWNDImpl(final QName qName, final Element parentNode, final com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parentNode, factory);
  }
  
  // -------------------- Validation --------------------
  
  @Override
  public void validate() throws ValidationException {
    // A null handler means the throwing signature is used; the false/true flag is the only
    // difference between validate and recursivelyValidate.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  @Override
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  @Override
  public void validate(final ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  
  @Override
  public void recursivelyValidate(final ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }
  
  // -------------------- Location Info Access --------------------
  
  public int getLineNumber() {
    // Looks up the attribute named location in the SDOM2 namespace and gives -1 when it is absent
    // or is not a LocationAttribute.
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
  
  public com.melrolio.psom.profrs.reference.POSTPROCWND cloneThis(final boolean deep) throws CloneNotSupportedException {
    // The copy is built with a null parent, so it is detached from any tree.
    POSTPROCWNDImpl newDataElement = new POSTPROCWNDImpl(this.qName, null, this.factory); 
    
    // Deep copies each attribute with cloneNode(true); shallow makes both elements share one
    // attribMap, so an attribute change on one shows on the other.
    if (deep) {
      // copy the attributes
      
      Iterator attributeIterator = this.getAttributeIterator();
      while (attributeIterator.hasNext()) {
        Attribute attr = (Attribute)attributeIterator.next();
        Attribute newAttribute = (Attribute)attr.cloneNode(true);
        newDataElement.setAttribute(newAttribute);
      }
      
      // no children to deep clone
      
    } else { // shallow
      // share the attributes
      
      newDataElement.attribMap = this.attribMap;
      
      // do not copy the parent node
      
    }
    
    // Deep copies of non-String data are rebuilt through toString, for example 2.5 to "2.5" to a
    // new Double 2.5. Null data leaves the copy unset. Shallow copies and String data pass the
    // same reference on.
    if (deep && !(this.dataValue instanceof String)) {
      if (this.dataValue != null) {
        try {
          newDataElement.setData(new Double(this.dataValue.toString()));
        } catch (Exception ex) {
          throw new DataValidationException(ex.toString(), this);
        }
      }
    } else {
      newDataElement.setData(this.dataValue);
    }
    
    return newDataElement;
  }
  
  public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }
  
  public com.melrolio.psom.profrs.reference.POSTPROCWND deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException ex) {
      // cloning failed, null is returned
    }
    // Reached only after CloneNotSupportedException, so callers of deepClone and shallowClone must
    // check for null.
    return null;
  }
  
  public com.melrolio.psom.profrs.reference.POSTPROCWND shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException ex) {
      // cloning failed, null is returned
    }
    return null;
  }
  
}
