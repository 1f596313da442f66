/*
 * Holds a numeric data element whose content is a Double, typed by RATETYPE_DataType and tied to a
 * text-only content model shared by every instance. setFromString parses text into a Double and
 * setValue stores a number directly. getValue returns NaN when nothing is stored.
 * ModelGroupValidator does all validation, and cloneThis builds the copies behind cloneNode,
 * deepClone and shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BASEMATCHPCT;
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
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class BASEMATCHPCTImpl extends DataElement implements BASEMATCHPCT {
  // Local members.
  private static ModelGroup modelGroup = null;

  // Static initializer.
  static {
    initModelGroup();
  }

  public DataType getDataType() {
    return RATETYPE_DataType.getInstance();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
  
    QName qName = null;
    Element child = null;
  
    Stack parseStack = new Stack();
  
    List list = new LinkedList();

    // Text-only content model.
    list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
  
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // Accessors.
  public double getValue() {
    Object data = getData();
    // Null data maps to Double.NaN, so an unset element reads as NaN rather than zero.
    return data == null ? Double.NaN : ((Double)data).doubleValue();
  }
  public BASEMATCHPCT setValue(double value) {
    setData(new Double(value));
    return this;
  }
  public void setFromString(String value) {
  try {
  // The text is parsed as a Double, so "0.05" gives 0.05. A null or unparsable string throws, and
  // that is rewrapped as DataValidationException with the cause's text, pointing at this element.
  setData(new Double(value));
  } catch (Exception e) {
  throw new DataValidationException(e.toString(), this);
  }
  }
  
  // Constructor.
  protected BASEMATCHPCTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    // true extends validation beyond this element. The null handler here is what the ErrorHandler
    // overloads replace with the caller's handler.
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  public int getLineNumber() {
  Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
  if (attr != null && attr instanceof LocationAttribute) {
  return ((LocationAttribute)attr).getLineNumber();
  }
  else {
  return -1;
  }
  }
  
  public int getColumnNumber() {
  // Uses the same location attribute lookup as getLineNumber and returns -1 when that attribute is
  // missing or of another type.
  Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
  if (attr != null && attr instanceof LocationAttribute) {
  return ((LocationAttribute)attr).getColumnNumber();
  }
  else {
  return -1;
  }
  }
  
  public BASEMATCHPCT cloneThis(boolean deepClone) throws CloneNotSupportedException {
    // Name and factory carry over, but the parent is null, so the copy is not attached to any
    // tree.
    BASEMATCHPCTImpl copy = new BASEMATCHPCTImpl(qName, null, this.factory);
    if(deepClone) {
      Iterator i = this.getAttributeIterator();
      while(i.hasNext()) {
        copy.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
      }
    }
    else {
      // Shallow copies point at the very same attribMap, so attributes stay shared between
      // original and copy.
      copy.attribMap = this.attribMap;
    }
    // A deep copy re-parses non-String data from its text, so 0.75 goes to "0.75" and back to a
    // new Double. Null data leaves the copy unset. String data or a shallow copy reuses the
    // reference.
    if(deepClone && !(this.dataValue instanceof String)) {
      if(this.dataValue != null) {
        try {
          copy.setData((Object)new Double(this.dataValue.toString()));
        }
        catch(Exception e) {
          throw new DataValidationException(e.toString(), this);
        }
      }
    }
    else {
      copy.setData(this.dataValue);
    }
    return copy;
  }

  public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
  return cloneThis(deepClone);
  }

  public BASEMATCHPCT deepClone() {
    try {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException e) {
      // The checked exception becomes a null return for callers of deepClone and shallowClone.
      return null;
    }
  }
  
  public BASEMATCHPCT shallowClone() {
    try {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException e) {
      return null;
    }
  }
}
