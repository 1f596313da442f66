/*
 * Represents an element whose content is a single text value, stored and returned as a String,
 * with validation, cloning and source-position lookup. A static initializer builds one model group
 * holding only a text particle, and all instances share it. No getDataType override is declared
 * here, so whatever DataElement supplies applies. setFromString wraps any failure in a
 * DataValidationException that names this node. Cloning creates a detached node; a deep copy
 * clones the attributes and turns the value into a String, while a shallow copy shares the
 * attribute map and the value.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OTHERNONVESTAMT;
import com.melrolio.sdom2.Attribute;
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

public class OTHERNONVESTAMTImpl extends DataElement implements OTHERNONVESTAMT {

  /**
   * Assigned once by the static initializer and returned to every instance by getModelGroup.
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
    
    Stack groupStack = new Stack();
    List particles;
    
        
    // Set up modelgroup.
    particles = new LinkedList();
    
    // Add in the text particle.
    particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    // A text particle as the only member means the element holds character content and no child
    // elements.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }
  
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  
  public String getValue() {
    // The stored value is cast to String. A value set through setValue or setFromString is always
    // a String or null.
    return (String)getData();
  }
  
  public OTHERNONVESTAMT setValue(String value) {
    setData(value);
    return this;
  }
  
  public void setFromString(String value) {
    try {
      // A null argument makes the String copy constructor throw NullPointerException, which is
      // rethrown as a DataValidationException.
      setData(new String(value));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }
 
  protected OTHERNONVESTAMTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  public void validate() throws ValidationException {
    // A null handler and a false flag: only this element is checked, not its descendants.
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

    // The source position comes from the location attribute in the SDOM2 namespace. The result is
    // -1 when that attribute is absent or is of another type; getColumnNumber follows the same
    // rule.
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
  
  public OTHERNONVESTAMT cloneThis(boolean deepClone) throws CloneNotSupportedException {
    // The copy keeps the name and factory but has no parent, so it is not attached to any tree.
    OTHERNONVESTAMTImpl newNode = new OTHERNONVESTAMTImpl(qName, null, factory);
   
    if (deepClone) {
      Iterator iter = getAttributeIterator();
      Attribute attr;

      while (iter.hasNext()) {
        attr = (Attribute)iter.next();
        newNode.setAttribute((Attribute)attr.cloneNode(true));
      }
    } else {
      // Share the attribute map.
      newNode.attribMap = attribMap;
    }
    
    // For example, a deep copy of a non-String value such as a Double 3.0 stores the String "3.0".
    // A String value, or any value in a shallow copy, is passed on as the same reference. A null
    // value in a deep copy is never set on the new node.
    if (deepClone && !(dataValue instanceof String)) {
      if (dataValue != null) {
        try {
        newNode.setData(new String(dataValue.toString()));
        } catch (Exception e) {
          throw new DataValidationException(e.toString(), this);
        }
      }
    } else {
      newNode.setData(dataValue);
    }
    
    return newNode;        
  }
  
  public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }

  public OTHERNONVESTAMT deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
    	// Callers get null instead of the exception when cloning an attribute fails.
    	return null;
    }
  }

  public OTHERNONVESTAMT shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
    	return null;
    }
  }

}
