/*
 * Holds a single numeric amount for a CASHBAL element whose content is text only, stored as a
 * Double. The AMOUNTTYPE data type supplies its validation rules. A class-wide model group of one
 * text particle, built once when the class loads, backs the validator methods. Values are set from
 * a double or parsed from a string, and cloning copies or shares the attributes and the stored
 * number.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CASHBAL;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Implementation of <code>CASHBAL</code>.
 */
public class CASHBALImpl extends DataElement implements CASHBAL {

  /**
   * Reports the shared AMOUNTTYPE data type, so checks on the value come from that type rather
   * than from this class.
   */
  public DataType getDataType() {
    return AMOUNTTYPE_DataType.getInstance();
  }
  
  private static ModelGroup modelGroup = null;
  
  static {
    initModelGroup();
  }
  /**
   * A single text particle, as in the other simple elements, gives this element character content
   * and no child elements.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    ModelGroup mg = null; // current model group
    ModelGroup parent = null;
    Stack mgStack = new Stack(); // stack of containing model groups
    if (parent != null)
        mgStack.push(parent);
    List l = new LinkedList();
    // Particle will be a simpleContent
    l.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    mg = new com.melrolio.sdom2.reference.ModelGroup(l, (byte) 0);
    modelGroup = mg;
  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  /**
   * Returns NaN when no data is set, so callers should test the result with Double.isNaN.
   * Otherwise it unboxes the stored Double.
   */
  public double getValue() 
  {
    Object o = getData();
    if (o == null)
      return Double.NaN;
    return ((Double) o).doubleValue();
  }
    
  /**
   * Boxes the primitive into a Double before storing it, which is the type getValue unboxes.
   */
  public CASHBAL setValue(double value) {
    this.setData(new Double(value));
    return this;
  }
    
  /**
   * Parses with the Double constructor, so "12.50" stores 12.5. An unparsable string such as
   * "12,50", or a null, throws, and that exception is rethrown as a DataValidationException on
   * this element.
   */
  public void setFromString(String stringValue) {
    try {
      this.setData(new Double(stringValue));
    } catch (Exception ex) {
      throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
    }
  }

  /** Creates a new <code>CASHBALImpl</code> instance */
  protected CASHBALImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
    
    // No nested elements
    
    com.melrolio.sdom2.Attribute attrib = null;
    
  }
  
  public void validate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler handler)
  {
    ModelGroupValidator.validateElement(this, handler, false);
  }
  
  public void recursivelyValidate(ErrorHandler handler)
  {
    ModelGroupValidator.validateElement(this, handler, true);
  }
  
  /**
   * Returns -1 unless a LocationAttribute is stored under the location name in the SDOM2
   * namespace.
   */
  public int getLineNumber() {
	com.melrolio.sdom2.Attribute l=getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
	if (l!=null && l instanceof LocationAttribute) return ((LocationAttribute)l).getLineNumber();
    return -1;
  }
  
  public int getColumnNumber() {
	com.melrolio.sdom2.Attribute l=getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
	if (l!=null && l instanceof LocationAttribute) return ((LocationAttribute)l).getColumnNumber();
    return -1;
  }
  
  /**
   * A deep copy clones each attribute and rebuilds non-String data as a new Double parsed from its
   * toString, so a stored 3.0 becomes "3.0" and then a new Double 3.0. Null data on a deep copy is
   * left unset. String data, and the data of every shallow copy, is passed to setData as the same
   * object, and a shallow copy also shares the attribute map.
   */
  public CASHBAL cloneThis(boolean deep) throws CloneNotSupportedException {
    CASHBALImpl clone = new CASHBALImpl(qName, null, factory);
    
    if (deep) {
      Iterator attribs = getAttributeIterator();
      while (attribs.hasNext()) {
        com.melrolio.sdom2.Attribute attrib = (com.melrolio.sdom2.Attribute) attribs.next();
        clone.setAttribute((com.melrolio.sdom2.Attribute) attrib.cloneNode(true));
      }
    } else {
      clone.attribMap = this.attribMap;
    }
    
    if (deep && !(this.dataValue instanceof String)) {
      if (this.dataValue !=null) {
        try {
            clone.setData(new Double(this.dataValue.toString()));
        } catch (Exception ex) {
            throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
        }
      }
    }
    else {
      clone.setData(this.dataValue);
    }
    
    return clone;
  }
  
  /**
   * Create a copy of this node.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }
  
  /**
   * Returns null if CloneNotSupportedException is caught, because the catch block drops it.
   */
  public CASHBAL deepClone() {
    CASHBAL rtn = null;
    try {
      rtn = cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // This should never happen
    }
    return rtn;
  }
  
  /**
   * The copy shares the attribute map and the stored Double with this element.
   */
  public CASHBAL shallowClone() {
    CASHBAL rtn = null;
    try {
      rtn = cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // This should never happen
    }
    return rtn;
  }
  
}
