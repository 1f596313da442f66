/*
 * Holds a single string value for a BUYTYPE element whose content is text only. Values are checked
 * by the BUYTYPES data type, which limits them to a fixed set of strings. A class-wide model group
 * holding one text particle is built once when the class loads and is used by the validator
 * methods. Getters and setters read and write the underlying data object, and cloning copies
 * attributes and data either deeply or by sharing references.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYTYPE;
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
 * Implementation of <code>BUYTYPE</code>.
 */
public class BUYTYPEImpl extends DataElement implements BUYTYPE {

  /**
   * Every instance reports the same singleton data type, whose validate method checks the length
   * and the enumerated values.
   */
  public DataType getDataType() {
    return BUYTYPES_DataType.getInstance();
  }
  
  private static ModelGroup modelGroup = null;
  
  static {
    initModelGroup();
  }
  /**
   * The content model is a single text particle, so the element holds character data and no child
   * elements.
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
   * Returns null when no data is set; otherwise it casts the stored object to String.
   */
  public String getValue() 
  {
    Object o = getData();
    if (o == null)
      return null;
    return (String) o;
  }
    
  public BUYTYPE setValue(String value) {
    this.setData(value);
    return this;
  }
    
  /**
   * Any exception from this step is rethrown as a DataValidationException tied to this element. A
   * null argument makes new String throw, and that is reported the same way.
   */
  public void setFromString(String stringValue) {
    try {
      this.setData(new String(stringValue));
    } catch (Exception ex) {
      throw new com.melrolio.sdom2.DataValidationException(ex.toString(), this);
    }
  }

  /** Creates a new <code>BUYTYPEImpl</code> instance */
  protected BUYTYPEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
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
   * A deep copy clones each attribute, while a shallow copy shares the attribute map. On a deep
   * copy, non-String data becomes a new String built from its toString, and null data is left
   * unset. String data, and the data of every shallow copy, is passed to setData as the same
   * object.
   */
  public BUYTYPE cloneThis(boolean deep) throws CloneNotSupportedException {
    BUYTYPEImpl clone = new BUYTYPEImpl(qName, null, factory);
    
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
            clone.setData(new String(this.dataValue.toString()));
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
  public BUYTYPE deepClone() {
    BUYTYPE rtn = null;
    try {
      rtn = cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // This should never happen
    }
    return rtn;
  }
  
  /**
   * The copy shares the attribute map and the data object with this element.
   */
  public BUYTYPE shallowClone() {
    BUYTYPE rtn = null;
    try {
      rtn = cloneThis(false);
    } catch (CloneNotSupportedException e) {
      // This should never happen
    }
    return rtn;
  }
  
}
