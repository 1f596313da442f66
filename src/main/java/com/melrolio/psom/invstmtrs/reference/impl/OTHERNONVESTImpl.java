/*
 * Represents an element whose text content is held as a Double and checked against
 * AMOUNTTYPE_DataType. A static initializer builds one shared model group holding only a text
 * particle. Values enter as a double through setValue or as text through setFromString, which
 * parses the text and wraps any parse failure in a DataValidationException. getValue unboxes the
 * stored Double and gives NaN when nothing is stored. Cloning builds a detached node; a deep copy
 * rebuilds a non-String value by parsing its text form, while a shallow copy shares the attribute
 * map and the value.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OTHERNONVEST;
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

public class OTHERNONVESTImpl extends DataElement implements OTHERNONVEST {

  /**
   * Built once when the class loads and shared by every instance through getModelGroup.
   */
  private static ModelGroup modelGroup = null;

  
  static {
    initModelGroup();
  }
  
  public DataType getDataType() {
    return AMOUNTTYPE_DataType.getInstance();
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
    // A single text particle allows character content and no child elements.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }
  
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  
  public double getValue() {
    Object data = getData();
    
    // A missing value gives NaN rather than an exception, so callers should test with Double.isNaN
    // instead of comparing with ==.
    return (data == null) ? Double.NaN : ((Double)data).doubleValue();
  }
  
  public OTHERNONVEST setValue(double value) {
    // The value is boxed as a Double, which is the type getValue casts back to.
    setData(new Double(value));
    return this;
  }
  
  public void setFromString(String value) {
    try {
      // "12.50" is stored as 12.5. Text such as "abc" raises NumberFormatException, and null
      // raises NullPointerException; both reach the caller as a DataValidationException naming
      // this node.
      setData(new Double(value));
    } catch (Exception e) {
      throw new DataValidationException(e.toString(), this);
    }
  }
 
  protected OTHERNONVESTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  public void validate() throws ValidationException {
    // The handler is null and the flag is false, so descendants are not checked; the variants
    // below change only these two arguments.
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

    // The position is read from the location attribute in the SDOM2 namespace. The result is -1
    // when that attribute is missing or is not a LocationAttribute.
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
  
  public OTHERNONVEST cloneThis(boolean deepClone) throws CloneNotSupportedException {
    // The copy has the same name and factory but no parent.
    OTHERNONVESTImpl newNode = new OTHERNONVESTImpl(qName, null, factory);
   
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
    
    // A deep copy rebuilds a non-null, non-String value from its text form: Double 12.5 becomes
    // "12.5" and then a new Double 12.5. Text that does not parse fails with a
    // DataValidationException. A String value, or any value in a shallow copy, is passed on as the
    // same reference.
    if (deepClone && !(dataValue instanceof String)) {
      if (dataValue != null) {
        try {
          newNode.setData(new Double(dataValue.toString()));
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

  public OTHERNONVEST deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
    	// Callers get null instead of an exception when cloning an attribute fails this way.
    	return null;
    }
  }

  public OTHERNONVEST shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
    	return null;
    }
  }

}
